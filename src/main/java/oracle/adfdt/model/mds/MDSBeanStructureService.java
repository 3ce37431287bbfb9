/*
 * Loads or creates bean-structure metadata documents through the current MDS session and wraps
 * each document's root element in a BeanStructure tied to the owning design-time context. A fully
 * qualified class name becomes a document path by turning dots into slashes, adding a leading
 * slash and an ".xml" suffix. Both lookup methods read the session from the current ADFContext on
 * every call. Both report failure by logging and returning null rather than throwing.
 */
package oracle.adfdt.model.mds;

import oracle.adf.share.ADFContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.BeanStructureService;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.providers.LazyJarDataControlProvider;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.jbo.common.JBOClass;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.exception.ReadOnlyStoreException;
import oracle.mds.internal.MDSConstants;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MDSBeanStructureService implements BeanStructureService {
    
    /**
     * The design-time context handed to every BeanStructure this service returns.
     */
    private MDSModelDesignTimeContext _modelcontext;
    
    private static ADFLogger _logger = ADFLogger.createADFLogger(MDSBeanStructureService.class);
      
   
    public MDSBeanStructureService(MDSModelDesignTimeContext modelcontext) {
        _modelcontext = modelcontext;  
    }
        
    /* Retrieve a BeanStructure for the given bean class fully qualified name
     */
    public BeanStructure findBeanStructure(String sFullName) {
        // The session is taken from the current ADFContext, so it belongs to whatever context is
        // active on the calling thread.
        MDSSession mdsSession = (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();
        try {
            Document document;
            String sDefPath = sFullName;
                    // Dots become slashes, so "a.b.Emp" resolves to "/a/b/Emp.xml".
                    sDefPath = "/" + sDefPath.replace('.', '/') + ".xml";
                    MOReference moRef = mdsSession.getMOReference(sDefPath);
                    MetadataObject mo = null;
                    Object oldLoader = null;
                    ClassLoader newLoader = null;
                    try {
                        // The session's current base class loader override is saved so the finally
                        // block can put it back; the thread-local loader from
                        // LazyJarDataControlProvider stays installed only while the metadata
                        // object is fetched.
                        oldLoader = 
                                mdsSession.getProperty(MDSConstants.OVERRIDE_BASE_CLASSLOADER);
                        newLoader = LazyJarDataControlProvider.getTLClassLoader();
                        if (newLoader != null) {
                            mdsSession.setProperty(MDSConstants.OVERRIDE_BASE_CLASSLOADER, newLoader);                        
                        }
                        try {                    
                            // A mutable object is tried first; for a read-only store the read-only
                            // object is used instead, and the original exception is rethrown only
                            // when that lookup also gives null.
                            mo = mdsSession.getMutableMO(moRef);
                        } catch (ReadOnlyStoreException t) {
                            mo = mdsSession.getMetadataObject(moRef);
                            if (mo == null)
                                throw t;
                        }
                    } finally {
                        // The saved value is restored only when a new loader was installed, so the
                        // session is left untouched otherwise.
                        if (newLoader != null) {
                            mdsSession.setProperty(MDSConstants.OVERRIDE_BASE_CLASSLOADER, oldLoader);
                        }
                    }
                    document = mo.getDocument();                
                    
            // Each call builds a fresh transaction manager and BeanStructure, so structures
            // returned by separate calls share no state.
            SimpleTransactionManager txnManager = new SimpleTransactionManager();
            BeanStructure beanStructure = new BeanStructure();
            beanStructure.initializeFromElement(txnManager, document.getDocumentElement());
            beanStructure.setDesigntimeContext(_modelcontext);
            return beanStructure;
        }
        catch (Throwable e) {
            // Any Throwable, including the rethrown read-only exception, is logged at info level
            // and the method falls through to return null.
            _logger.info(e);
        }
        return null;
    }

    /**
     * Returns a BeanStructure for the document at the derived path, creating that document when it
     * cannot be fetched as mutable; unlike findBeanStructure, no class loader override is applied.
     */
    public BeanStructure createBeanStructure(String sFullName) {
        MDSSession mdsSession = (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();
            try {
                SimpleTransactionManager txnManager = new SimpleTransactionManager();
                BeanStructure beanStructure = new BeanStructure();
                             
                String sDefPath = sFullName;
                sDefPath = "/" + sDefPath.replace('.', '/') + ".xml";    
                MOReference moRef = mdsSession.getMOReference(sDefPath);               
                MetadataObject mo = null;
                try {
                    mo = mdsSession.getMutableMO(moRef);
                } catch (Exception e) {
                    // Any exception from the fetch is treated as absence: a new document holding
                    // only an empty root element, named and namespaced from the BeanStructure's
                    // own tag and URL, is created at the same path.
                    XMLDocument _doc = new XMLDocument();
                    // build the root element namespace url
                    Element elem = 
                        _doc.createElementNS(beanStructure.getNameSpaceUrl(), beanStructure.getXMLElementTag());
                    _doc.appendChild(elem);
                    mo = mdsSession.createMetadataObject(sDefPath, _doc);
                }
                    
                Document document = mo.getDocument();            
                beanStructure.initializeFromElement(txnManager, document.getDocumentElement());
                beanStructure.setDesigntimeContext(_modelcontext);
                return beanStructure;
            }
            catch (Exception e) {
                // Failures during creation or initialization are logged at info level and give
                // null.
                _logger.info(e);
            }            
            return null;                
    
    }
    
    public Class findClass(String sClass) {
        try {
            // Any exception from the class lookup is swallowed and reported as a null result.
            return JBOClass.forName(sClass);
        }
        catch(Exception e) {
            return null;
        }
    }
    
}
