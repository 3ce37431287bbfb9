package oracle.adfdt.model.managers;

import java.util.HashMap;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.ElementObjectFactory;
import oracle.adfdt.model.resource.AdfDtRes;

import org.w3c.dom.Element;

/**
 * Finds the {@link ElementObjectFactory} instances registered for the
 * model element name spaces.
 *
 */
public class FactoryManager {

    private static FactoryManager _instance = null;
    private HashMap _map = new HashMap();
    private static ADFLogger _logger = ADFLogger.createADFLogger(FactoryManager.class);
    
    private FactoryManager() {
    }
    
    /**
     * Lazily created single instance. DefaultBindingFactoryImpl is registered as soon as it is
     * made.
     */
    public static FactoryManager getInstance() {
      if (_instance == null) {
          _instance = new FactoryManager();
          _instance.registerFactory(DefaultBindingFactoryImpl.getInstance());
      }
      return _instance;
    }

    public ElementObjectFactory findFactory(String sNameSpace) {
        ElementObjectFactory factory = (ElementObjectFactory)_map.get(sNameSpace); 
        // An unknown namespace is logged as a warning and null is returned, so callers must handle
        // null.
        if (factory == null) {
            // log name spaces that have no registered factory
            String message = AdfDtRes.format(AdfDtRes.MSG_CANT_FIND_FACTORY_FOR_NAMESPACE, sNameSpace);
            _logger.warning(message);
        }
        return factory; 
    }    

    public ElementObjectFactory findFactory(Element element) {
        // An element without a namespace looks up the null key, which HashMap accepts.
        return findFactory(element.getNamespaceURI());
    }

    /** Add an ElementObjectFactory, keyed by the URI of the
        namespace for the elements it handles.
    */
    public void registerFactory(ElementObjectFactory factory) {
        // A second factory with the same namespace URL replaces the first.
        this._map.put(factory.getNameSpaceUrl(), factory);
    }
     
}
