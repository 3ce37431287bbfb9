/*
 * Finds or creates data control configuration (.dcx) documents in the current MDS session and
 * returns them as MDSConfiguration objects. Each returned object is linked to the design-time
 * context and to its metadata object, so later data control edits can be audited. A name maps to a
 * path by dropping a trailing ".dcx", turning dots into slashes, adding a leading slash and
 * appending ".dcx" again. Both "a.b.DataControls" and "a.b.DataControls.dcx" therefore give
 * "/a/b/DataControls.dcx". Failures end in a log entry and a null result.
 */
package oracle.adfdt.model.mds;

import oracle.adf.share.ADFContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.ConfigurationService;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MDSConfigurationService implements ConfigurationService {

    // CreateConfiguration means that we're creating the entire dcx file
    private static final String CONFIGURATION_EVENT = "CreateConfiguration";
    private MDSModelDesignTimeContext _modelcontext;

    private static ADFLogger _logger = ADFLogger.createADFLogger(MDSConfigurationService.class);

    public MDSConfigurationService(MDSModelDesignTimeContext modelcontext) {
        _modelcontext = modelcontext;
    }
  public Configuration findConfiguration(String sFullName) {
      MDSSession mdsSession = (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();
    try {

      String sDefPath = sFullName;
      // A trailing ".dcx" is stripped first so its dot is not turned into a slash.
      if (sDefPath.endsWith(".dcx"))
        sDefPath = sDefPath.substring(0, sDefPath.lastIndexOf('.'));
      sDefPath = "/" + sDefPath.replace('.', '/') + ".dcx";
      MOReference moRef = mdsSession.getMOReference(sDefPath);
      MetadataObject mo = mdsSession.getMutableMO(moRef);
      org.w3c.dom.Document document = mo.getDocument();

      SimpleTransactionManager txnManager = new SimpleTransactionManager();
      MDSConfiguration configuration = new MDSConfiguration();
      configuration.initializeFromElement(txnManager, document.getDocumentElement());
      configuration.setDesigntimeContext(_modelcontext);
      // Attaching the metadata object lets later add and remove calls on the configuration raise
      // audit events against this document.
      configuration.setMetadataObject(mo);
      return configuration;
    }
      catch (MetadataNotFoundException ex) {
          // A missing document is an expected case here: it is logged only at finest level, with a
          // generated message when the exception carries none, and null is returned.
          if (_logger.isFinest()) {
              String exMsg;
              if (ex.getMessage() != null) {
                  exMsg = ex.getMessage();
              } else {
                  exMsg = "No metadata found for object \"" + sFullName + "\"";
              }
              _logger.finest(exMsg);
          }
      }
    catch (Exception e) {
      // Any other failure is logged at info level and also gives null.
      _logger.info(e);
    }
    return null;

  }
  
  public Configuration createConfiguration(String sFullName) {
      MDSSession mdsSession = (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();
      try {
        SimpleTransactionManager txnManager = new SimpleTransactionManager();
        MDSConfiguration configuration = new MDSConfiguration();
        String sDefPath = sFullName;
        if (sDefPath.endsWith(".dcx"))
            sDefPath = sDefPath.substring(0, sDefPath.lastIndexOf('.'));
        sDefPath = "/" + sDefPath.replace('.', '/') + ".dcx";    
        MOReference moRef = mdsSession.getMOReference(sDefPath);
        MetadataObject mo = null;
        try {
            // if the mo is not found then a MetadataNotFoundException is thrown
            mo = mdsSession.getMutableMO(moRef, true);
        } catch (MetadataNotFoundException e) {
            // When no document exists, a new one holding only an empty root element is created.
            // The element is named and namespaced from the configuration's own tag and URL. An
            // audit event for the whole document is raised when enabled, and the object is then
            // fetched again as mutable.
            XMLDocument _doc = new XMLDocument();
            // build the root element namespace url
            Element elem = 
                _doc.createElementNS(configuration.getNameSpaceUrl(), 
                                     configuration.getXMLElementTag());
            _doc.appendChild(elem);
            mo = mdsSession.createMetadataObject(sDefPath, _doc);
            
            // Auditing.
            if (MDSAuditHelper.isAuditEnabled(mo, CONFIGURATION_EVENT)) {
                MDSAuditHelper.raiseCustomAuditEvent(mo, 
                                       CONFIGURATION_EVENT,
                                       CONFIGURATION_EVENT,
                                       MDSConfiguration.
                                       CONFIGURATION_OBJECT_TYPE,
                                       sFullName,
                                       "Full Name:" + sFullName);
            }
            // try again for writeable
            mo = mdsSession.getMutableMO(moRef, true);
        } catch (Exception ex) {
            // Other fetch failures are logged as severe, with the cause appended when its message
            // is non-empty, and are not rethrown; an exception thrown inside the not-found handler
            // above is not caught here but by the outer catch.
            if (_logger.isSevere()) {
                String exMsg = "Creation of data control configuration " +
                        "metadata failed.";
                if (ex.getMessage() != null && ex.getMessage().length() > 0) {
                    exMsg += "Cause: " + ex.getMessage();
                }
                _logger.severe(exMsg);
            }
        }
          
        org.w3c.dom.Document document = mo.getDocument();
                    
        configuration.initializeFromElement(txnManager, document.getDocumentElement());
        configuration.setDesigntimeContext(_modelcontext);
        // Save information about the configuration.
        String sName = sFullName;
        // The name, minus any ".dcx", is split at its last dot: "a.b.DataControls" gives package
        // "a.b" and id "DataControls"; a name with no dot makes substring(0, -1) throw, so the
        // outer catch logs it and null is returned.
        if (sName.endsWith(".dcx"))
            sName = sName.substring(0, sName.lastIndexOf('.'));
        String packageName = sName.substring(0, 
                                                sName.lastIndexOf('.'));
        String id = sName.substring(sName.lastIndexOf('.') + 1);

        configuration.setPackageName(packageName);
        configuration.setId(id);
        // The metadata object is attached so the configuration's audit events refer to this
        // document.
        configuration.setMetadataObject(mo);

        return configuration;
    }
    catch (Exception e) {
        // Failures outside the fetch step, including reading a document, are logged at info level
        // and give null.
        _logger.info(e);
    }        
    return null;

  }
  
}
