package oracle.adfdt.model.providers;

import oracle.adfdt.model.ApplicationService;
import oracle.adfdt.model.BeanStructureService;
import oracle.adfdt.model.ConfigurationService;
import oracle.adfdt.model.DataControlService;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.ModelDesignTimeContextSettings;
import oracle.adfdt.model.PageDefinitionService;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.binding.NameGenerator;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.binding.meta.NamedDefinition;

/**
 * Provide access to a context passed in a constructor.
 */
public class ProxyContext implements ModelDesignTimeContext {
    /**
     * This stays null until a constructor or setContext supplies a context. Every method checks
     * for null, so an unset proxy returns null from getters and ignores setters.
     */
    private ModelDesignTimeContext proxied = null;

    /**
     * Default constructor. Call setContext to supply the proxied context.
     */
    public ProxyContext() {}

    /**
     * Constructor taking the context to delegate to
     * @param proxied the context to act as your proxy
     */
    public ProxyContext(ModelDesignTimeContext proxied) {
        this.proxied = proxied;
    }

    /**
     * Change the context for this proxy instance
     * @param proxied the new context
     */
    public void setContext(ModelDesignTimeContext proxied){
        // Later calls go to the new context. Passing null turns the proxy into a no-op.
        this.proxied = proxied;
    }
    /**
     * Get the DesignTime's current Application instance.
     * @return null or the context's Application
     */
    public Application getApplication() {
        // With no context, this returns null instead of throwing, so callers must check the
        // result.
        return proxied != null ? proxied.getApplication() : null;
    }

    /**
     * Access the storage for the current Application's PageDef and Bindings.
     * @return null or the context's PageDefinitionService
     */
    public PageDefinitionService getPageDefintionService() {
        return proxied != null ? proxied.getPageDefintionService() : null;
    }

    /**
     * Access the service that will provide BeanStructure instances.
     * @return null or the context's BeanStructureService for the Application object
     */
    public BeanStructureService getBeanStructureService() {
        return proxied != null ? proxied.getBeanStructureService() : null;
    }

    /**
     * Access the context's application service.
     * @return null or the context's ApplicationService
     */
    public ApplicationService getApplicationService() {
        return proxied != null ? proxied.getApplicationService() : null;
    }
    
    /**
     * Set the DesignTime's current Application instance.
     * @param app the new Application instance
     */
    public void setApplication(Application app) {
        if(proxied != null) {
            // With no context, the application is dropped silently and a later getApplication
            // returns null.
            proxied.setApplication(app);
        }
    }

    /**
     * Returns the context's NameGenerator.
     * @return null or the context's NameGenerator instance
     */
    public NameGenerator getNameGenerator() {
        return proxied != null ? proxied.getNameGenerator() : null;
    }

    /**
     * Attempt to show the context's ObjectEditor for the new object
     * @param def the definition of the new object
     * @param object the object to edit
     * @throws BindingCreationCancelledException to indicate that the proposed binding must not be created
     */
    public void showObjectEditorIfNecessary(NamedDefinition def, BaseElementObject object) throws BindingCreationCancelledException {
        // With no context, no editor is shown and no BindingCreationCancelledException is thrown,
        // so binding creation goes ahead.
        if(proxied != null) {
           proxied.showObjectEditorIfNecessary(def, object);
        }
    }
    /**
     * Access the current's DesignTime's DataControlService.
     * @return null or the context's DataControlService
     */
    public DataControlService getDataControlService(){
        return proxied != null ? proxied.getDataControlService() : null;
    }
    
    /**
     * Sets the context's NameGenerator
     * @param nameGenerator
     */
    public void setNameGenerator(NameGenerator nameGenerator){
        if(proxied != null) {
            // With no context, the generator is dropped and getNameGenerator returns null.
            proxied.setNameGenerator(nameGenerator);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public ModelDesignTimeContextSettings getSettings(){
        return proxied != null ? proxied.getSettings() : null;
    }

    /**
     * {@inheritDoc}
     */
    public ConfigurationService getConfigurationService(){
        return proxied != null ? proxied.getConfigurationService() : null;
    }
}
