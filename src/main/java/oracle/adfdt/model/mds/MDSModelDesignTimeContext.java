/*
 * Holds the state of one model design-time session: an optional runtime binding context and page
 * binding container, the application, a name generator, settings, and one instance of each MDS
 * service. Every constructor calls initServices, which creates the services with this context as
 * owner. initServices also registers design-time element factories with the shared FactoryManager.
 * It reads factory class names from the binding context's application definition when there is
 * one, and otherwise from the application found by name or from the top-level cpx. getApplication
 * resolves and caches the application on first use when it is not already set.
 */
package oracle.adfdt.model.mds;

import java.util.ArrayList;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.share.common.ClassUtils;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.ApplicationService;
import oracle.adfdt.model.BeanStructureService;
import oracle.adfdt.model.ConfigurationService;
import oracle.adfdt.model.DataControlService;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.ModelDesignTimeContextSettings;
import oracle.adfdt.model.PageDefinitionService;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.binding.DefaultNameGenerator;
import oracle.adfdt.model.binding.NameGenerator;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.DTFactory;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.ElementObjectFactory;
import oracle.binding.meta.NamedDefinition;
import oracle.jbo.uicli.mom.CpxUtils;
import oracle.jbo.uicli.mom.JUApplicationDefImpl;

public class MDSModelDesignTimeContext implements ModelDesignTimeContext {
    /**
     * When non-null, its definition supplies the factory class names and the default application
     * name.
     */
    private BindingContext  _ctx;
    /**
     * Its application definition name, when non-empty, takes precedence over the binding context's
     * name in getApplication.
     */
    private DCBindingContainer _rtPage;
    /**
     * Cached application; while null, getApplication looks it up again on each call.
     */
    private Application _application;
    private NameGenerator   _nameGenerator;
    private MDSPageDefinitionService  _pageDefinitionService;
    private MDSBeanStructureService   _beanStructureService;
    private MDSApplicationService     _applicationService;
    private MDSConfigurationService   _configurationService;
    private MDSDataControlService     _dataControlService;
    
    private static ADFLogger _logger = ADFLogger.createADFLogger(MDSModelDesignTimeContext.class);
    private ModelDesignTimeContextSettings _settings = new ModelDesignTimeContextSettings();
    
    public MDSModelDesignTimeContext() {
        _ctx = null;
        // With no binding context and no name, initServices falls back to the top-level cpx name
        // to find the application and its factories.
        initServices(null);
    }
    
    public MDSModelDesignTimeContext(BindingContext ctx) {
        _ctx = ctx;
        initServices(null);
    }
    
    public MDSModelDesignTimeContext(String activeApplicationFullName) {
        _ctx = null;
        initServices(activeApplicationFullName);        
    }
    
    public MDSModelDesignTimeContext(String activeApplicationFullName, DCBindingContainer rtPage) {
        _ctx = null;
        // The page is stored before initServices, but factories still come from the named or
        // top-level application because _ctx stays null.
        _rtPage = rtPage;
        initServices(activeApplicationFullName);        
    }

    public MDSModelDesignTimeContext(BindingContext ctx, DCBindingContainer rtPage, DataControl dataControl, NameGenerator nameGenerator) {
        // _ctx is set before initServices because initServices reads it to choose where factory
        // class names come from.
        _ctx = ctx;
        _rtPage = rtPage; 
        _nameGenerator = nameGenerator;
        initServices(null);        
    }    
    
    public MDSModelDesignTimeContext(BindingContext ctx, DCBindingContainer rtPage, DataControl dataControl) {
        _ctx = ctx;
        _rtPage = rtPage; 
        initServices(null);     
    }
    
    public void initializeApplication(BindingContext bindingContext) {
        // Replacing the binding context clears the cached application so the next getApplication
        // resolves it again; factories are not registered again.
        _ctx = bindingContext;
        _application = null;
    }
    
    public void initialzePageDefinition(DCBindingContainer rtPage) {
        _rtPage = rtPage;
    }
    
    public Application getApplication() {
        if (_application == null)  {
            try {
                // The binding context definition's full name is read first, so with a null _ctx
                // the resulting exception is caught, logged and null returned even when a page is
                // set.
                String appName = _ctx.getDef().getFullName();
                if (_rtPage != null) {
                    String name =_rtPage.getAppDefName();
                    if (name != null && name.length() > 0)
                        appName = name;
                    else
                        System.err.println("CRITICAL: !!! no appDefName set !!! pageDef: " + _rtPage.getFullName());
                }
                // A null result is not cached, so later calls try the lookup again.
                _application = _applicationService.findApplication(appName);
            }
            catch (Exception e) {
                _logger.info(e);
                return null;
            }
             
        }
        
        return _application;       
    }

    public void setApplication(Application app) {
        _application = app;
    }
    
    public NameGenerator getNameGenerator() {
        // Provide a default NameGenerator if not already set.
        if (_nameGenerator == null) {
            // Created once and reused afterwards unless replaced through setNameGenerator.
            _nameGenerator = new DefaultNameGenerator();
        }
        return _nameGenerator;
    }

    public void setNameGenerator(NameGenerator nameGenerator) {
        _nameGenerator = nameGenerator;
    }
    
    public PageDefinitionService getPageDefintionService() {
        return _pageDefinitionService;
    }
    
    public BeanStructureService getBeanStructureService() {
        return _beanStructureService;
    }
    
    public ApplicationService getApplicationService() {
        return _applicationService;   
    }
    
    public ConfigurationService getConfigurationService() {
        return _configurationService;
    }
    
    private void initServices(String activeApplication) {
        
        // Every service receives this context, which they attach to the objects they build.
        _pageDefinitionService = new MDSPageDefinitionService(this);
        _beanStructureService = new MDSBeanStructureService(this);
        _applicationService = new MDSApplicationService(this);
        _configurationService = new MDSConfigurationService(this);
        _dataControlService = new MDSDataControlService(this);
        
        if (_ctx != null) {
            // Each class named by the binding context's definition is loaded, instantiated through
            // its no-argument constructor and registered; a failure for one class is logged at
            // info level without stopping the others.
            JUApplicationDefImpl appdef = (JUApplicationDefImpl)_ctx.getDef();
            ArrayList<String> classNames = appdef.getDTFactoryClassNames();
            for (int i = 0; i < classNames.size(); ++i) {
                try {
                    Class factoryClass = ClassUtils.forName(classNames.get(i));
                    ElementObjectFactory factory = 
                        (ElementObjectFactory)factoryClass.newInstance();
                    FactoryManager.getInstance().registerFactory(factory);
                } catch (Exception e) {
                    _logger.info(e);
                }                
            }
        } else {

            if (activeApplication == null) {
                // Without a binding context, the given application name is used, or the top-level
                // cpx name when none is given; if both are null, only the services exist
                // afterwards.
                activeApplication = CpxUtils.getTopLevelCpxName();
            }
            if (activeApplication != null) {

                // The application found here is cached in _application, so getApplication does not
                // look it up again.
                _application = _applicationService.findApplication(activeApplication);
                if (_application==null) {        
                    // An application is not registered.  Exit, since we just have a skeletal structure
                    return;
                }
                // Factory classes are read from the application's design-time factory entries,
                // with the same per-class loading and error handling as above.
                DTFactory[] factories = _application.getDesigntimeFactories();
                        
                for (int i = 0; i < factories.length; i++) {
                    try {
                        Class factoryClass = ClassUtils.forName(factories[i].getClassName());
                        ElementObjectFactory factory = (ElementObjectFactory) factoryClass.newInstance();
                        FactoryManager.getInstance().registerFactory(factory);
                    }
                    catch (Exception e) {
                        _logger.info(e);
                    }                
                }            
            }
        }
    }
    
    /* 
     * No object editor is shown in this context.
     */
    public void showObjectEditorIfNecessary(NamedDefinition def, BaseElementObject object) throws BindingCreationCancelledException {
    }
    
    public BindingContext getBindingContext() {
        return _ctx;
    }
    
    public ModelDesignTimeContextSettings getSettings() {
        // The same settings instance, created with the context, is returned on every call, so
        // changes made by callers persist.
        return _settings;
    }

    public DataControlService getDataControlService() {
        return _dataControlService;
    }    
}
