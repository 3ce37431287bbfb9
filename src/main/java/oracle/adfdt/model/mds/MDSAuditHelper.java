package oracle.adfdt.model.mds;

import oracle.adf.share.ADFContext;
import oracle.mds.audit.MDSSessionAuditSupport;
import oracle.mds.audit.event.MDSCustomAuditEvent;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataObject;

/**
 * Static helpers for the MDS audit calls. Every call reads the MDS session from the current
 * ADFContext, so they work only while that context holds one.
 */
class MDSAuditHelper {
    
    /**
     * Name of the audit component.
     */
    protected static final String ADF_AUDIT_COMPONENT_NAME = "ADF";
    
    /**
     * Retrieves the MDSSessionAuditSupport object associated with the local MDS
     * session. This object can be used to create and raise audit events.
     * 
     * @return MDSSessionAuditSupport
     */
    protected static MDSSessionAuditSupport getAuditSupport() {
        return getMDSSession().getAuditSupport(ADF_AUDIT_COMPONENT_NAME);
    }

    /**
     * Fetches the MDSSession saved in the ADFContext
     * 
     * @return the current MDSSession
     */
    protected static MDSSession getMDSSession() {
        // The cast assumes the ADFContext holds an MDSSession; any other type throws
        // ClassCastException.
        return (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();
    }
    
    /**
     * Checks if auditing is enabled for a particular event type. 
     * 
     * @return true if the event is auditable for the metadata object
     * @param metadataObject 
     * @param auditEvent 
     */
    protected static boolean isAuditEnabled(MetadataObject metadataObject, 
                                         String auditEvent) {
        MDSSessionAuditSupport auditSupp = getAuditSupport();
        
        // The session-wide check comes first, and the per-event check runs only when the "ADF"
        // component is auditable at all; otherwise the answer is false.
        if (auditSupp.isAuditable()) {
            return auditSupp.isAuditable(auditEvent, metadataObject);
        }
        return false;
    }
    
    /**
     * Raises a custom audit event via the MDSSession with arguments describing
     * the configuration change. 
     * 
     * @param metadataObject 
     * @param eventType 
     * @param operation 
     * @param objectType 
     * @param objectName 
     * @param descOfOperation 
     */
    protected static void raiseCustomAuditEvent(MetadataObject metadataObject,
                                             String eventType, 
                                             String operation, 
                                             String objectType, 
                                             String objectName, 
                                             String descOfOperation) {
        
        MDSSessionAuditSupport auditSupp = getAuditSupport();
        // The event is built and raised on the same audit support instance, both under the "ADF"
        // component.
        MDSCustomAuditEvent auditEvent = 
            auditSupp.createCustomAuditEvent(eventType, operation, objectType,
                                             objectName,
                                             descOfOperation);
        auditSupp.raiseCustomAuditEvent(auditEvent, metadataObject);
    }
}
