/*
 * Extends the data control configuration with MDS auditing. Each add or remove of a data control
 * definition first updates the base configuration. If MDS auditing accepts the event for the
 * associated metadata object, a custom audit event is then raised through MDSAuditHelper. The
 * configuration services attach the metadata object with setMetadataObject after initializing the
 * configuration from its document.
 */
package oracle.adfdt.model.mds;

import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.mds.core.MetadataObject;

class MDSConfiguration extends Configuration {

    /**
     * Object type reported in audit events raised by this class, and by MDSConfigurationService
     * when it creates a whole configuration document.
     */
    protected static final String CONFIGURATION_OBJECT_TYPE = "ADFm Configuration";
    /**
     * The metadata object that this configuration scope is associated with.
     */
    private MetadataObject metadataObject;

    /**
     * Enumeration of audit events associated with this type of configuration.
     */
    protected enum ConfigurationAuditEvents {
        /**
         * Each constant's name, through toString, is the event type that is checked and raised;
         * its operation text is a localized string read from AuditEventStrings when the enum class
         * initializes.
         */
        ConfigurationAddDataControlDefinition(AuditEventStrings.getString(AuditEventStrings.addDataControlDefinition)),
        ConfigurationRemoveDataControlDefinition(AuditEventStrings.getString(AuditEventStrings.removeDataControlDefinition));
        
        private static final long serialVersionUID = 1L;
        
        private final String operation;
        
        ConfigurationAuditEvents(String operation) {
            this.operation = operation;
        }
        
        public String getOperation() {
            return operation;
        }
    }
    
    @Override
    public void addDataControl(DataControl control) {
        super.addDataControl(control);
        // The audit check runs after the base update, so an event is raised only when
        // super.addDataControl returns normally; the control's id goes into the event description.
        if (isAuditEnabled(ConfigurationAuditEvents.ConfigurationAddDataControlDefinition)) {
            raiseCustomAuditEvent(ConfigurationAuditEvents.ConfigurationAddDataControlDefinition, control.getId());
        }
    }
    
    @Override
    public void removeDataControl(String sName) {        
        super.removeDataControl(sName); 
        // The removed name itself is the id placed in the event description.
        if (isAuditEnabled(ConfigurationAuditEvents.ConfigurationRemoveDataControlDefinition)) {
            raiseCustomAuditEvent(ConfigurationAuditEvents.ConfigurationRemoveDataControlDefinition, sName);
        }
    }
    
    @Override
    public void removedDataControl(DataControl control) {
        super.removedDataControl(control);
        // Raises the same removal event type as removeDataControl, identifying the control by its
        // id instead of a name.
        if (isAuditEnabled(ConfigurationAuditEvents.ConfigurationRemoveDataControlDefinition)) {
            raiseCustomAuditEvent(ConfigurationAuditEvents.ConfigurationRemoveDataControlDefinition, control.getId());
        }
    }
    
    
    // MDS specific methods
    
    protected void setMetadataObject(MetadataObject metadataObject) {
        this.metadataObject = metadataObject;
    }
    
    protected MetadataObject getMetadataObject() {
        return metadataObject;
    }
    
    /**
     * Checks if auditing is enabled for a particular 
     * ConfigurationAuditEvents type.
     * 
     * @param event 
     * @return boolean
     */
    private boolean isAuditEnabled(ConfigurationAuditEvents event) {
        // Passes the constant's name as the event type; MDSAuditHelper first requires auditing to
        // be on for the session's "ADF" component, then asks whether this event is auditable for
        // the metadata object.
        return MDSAuditHelper.isAuditEnabled(metadataObject, event.toString());
    }

    /**
     * Raises a custom event via the MDSSession with arguments describing the
     * configuration change.
     *
     * @param event 
     * @param sId 
     */
    private void raiseCustomAuditEvent(ConfigurationAuditEvents event,
                                       String sId) {
        // The event type is the constant's name, the operation is its localized text, the object
        // name is this configuration's full name, and the description is the id formatted with the
        // IdMessage pattern.
        MDSAuditHelper.raiseCustomAuditEvent(metadataObject,
                              event.toString(),
                              event.getOperation(),
                              CONFIGURATION_OBJECT_TYPE, getFullName(),
                              AuditEventStrings.format(AuditEventStrings.IdMessage, sId));
    }
}
