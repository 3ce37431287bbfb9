package oracle.adfdt.model.factories.adapter;

import java.util.Map;

import oracle.adf.model.BindingContext;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterContext;
import oracle.adf.share.ADFContext;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.common.JBOClass;

import org.w3c.dom.Element;

//This class contains the code to create a design-time data control
//from an adapter data control definition.
 
public class DCAdapterFactory {
    
    public static final String PROP_TRANSACTION_TOKEN = "__TransactionToken__";

    /**
     * Builds a design-time data control from the definition and adds it to the configuration at
     * configPath, creating that configuration when missing. A control with the same name is
     * replaced.
     */
    public DataControl createDataControl(final ModelDesignTimeContext mdsCtx, final AbstractDefinition dcDef, final String configPath,
            final Map properties) throws Exception{
        if (dcDef == null)
            throw new Exception("Unexpected: null DC definition");
        // Attach the binding context of the session to the definition
        BindingContext bctx = (BindingContext) ADFContext.getCurrent().getSessionScope().
            get("data");
        dcDef.setAdapterContext(new AdapterContext(bctx));
        // enable caching on the definition
        dcDef.setCachingMode(1);
        // Ensure we have a valid VA configuration available, if one has
        // been passed in.
        Configuration configuration =
            mdsCtx.getConfigurationService().findConfiguration(configPath);
        if (configuration == null) {
            configuration = mdsCtx.getConfigurationService().
                createConfiguration(configPath);
        }

        // Look up an existing data control with the same name
        DataControl control = null;
        // The old control is removed by the definition name before the new one is added, so this
        // call does not leave two controls of that name.
        control = configuration.findDataControl(dcDef.getName());

        // Kill existing DC
        if (control != null)
            configuration.removeDataControl(dcDef.getName());
        
        // Create the data control
        control = 
                createAndInitDC(dcDef, configuration, properties);
            // Set the mds context of the new DC
            control.setDesigntimeContext(mdsCtx);

            // Make the VA configuration that was used the config parent
            // of the DC
            control.setConfigurationParent(configuration);

            // Add the DC to the VA configuration DOM
            configuration.addDataControl(control);        
        return control;
    }
    
    private   JUDTAdapterDataControl createAndInitDC(        final AbstractDefinition def, final Configuration configuration,
            final Map properties) throws Exception {
        
        // The class named by the definition is created reflectively. It needs a public no-argument
        // constructor and must extend JUDTAdapterDataControl, or this throws.
        final JUDTAdapterDataControl  adapterControl = (JUDTAdapterDataControl )JBOClass.forName(def.getJUDTDataControlName()).newInstance();
        // The element is created in the configuration's document, with namespace and tag taken
        // from the control itself, e.g. RestDataControl.
        Element elem = configuration.getDocument().createElementNS(adapterControl.getNameSpaceUrl(), adapterControl.getXMLElementTag());    
        Task task  = new Task() {
            public void runHandlingExceptions() throws Exception {
                // Order matters: the element must be bound before the definition is set, since
                // setDef in JUDTRestDataControl throws otherwise.
                adapterControl.initializeFromElement(configuration.getTransactionManager(), elem);
                // Set the id of the data control from the definition name
                adapterControl.setId(def.getName());
                adapterControl.initializeFromDef(def);

                String defClass = def.getStructure().getFullName();
                adapterControl.setDefinitionClass(defClass);
            } 
        }    ;
         
        TransactionManager tm = configuration.getTransactionManager();
        // The whole initialization runs as one transaction named "Create Data Control".
        tm.runTaskUnderTransaction("Create Data Control", task);
        return adapterControl;
            
     }


}
