/*
 * Loads, creates and deletes page definitions stored as metadata objects in the current ADF
 * context's MDS session. A dotted full name is mapped to an XML document path, and the metadata
 * object is fetched as mutable. Its DOM root then initializes a new MDSPageDefinition, which also
 * receives the binding factory, the design-time context and the metadata object for later audit
 * events. Failures are caught and logged, and the find and create methods then return null rather
 * than throwing.
 */
package oracle.adfdt.model.mds;

import oracle.adf.share.ADFContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.PageDefinitionService;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MDSPageDefinitionService implements PageDefinitionService {
		
		/**
		 * Audit event key and operation text, used only when createPageDefinition has to build a
		 * new document.
		 */
		private static final String  CREATE_PAGEDEF_EVENT = "CreatePageDefinition";
		/**
		 * Design-time context handed to every page definition this service returns.
		 */
		private MDSModelDesignTimeContext _modelcontext;
		private static ADFLogger _logger = ADFLogger.createADFLogger(MDSPageDefinitionService.class); 

	    public MDSPageDefinitionService(MDSModelDesignTimeContext modelcontext) {
			_modelcontext = modelcontext;
		}

		@Override
		public PageDefinition findPageDefinition(String sFullName) {
	        // Get MDS session
	        MDSSession mdsSession = (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();
	        
	        try {
	        	// A reference or object that cannot be obtained ends up in the catch below and
	        	// yields null.
	        	MOReference moRef = getMORefForPageDef(mdsSession, sFullName);
	            // get MO from MDS
	            MetadataObject mo = mdsSession.getMutableMO(moRef);
	            // get DOM
	            Document document = mo.getDocument();
	            
	            // Each call gets its own transaction manager, so page definitions returned by
	            // separate calls share no transaction state.
	            SimpleTransactionManager txnManager = new SimpleTransactionManager();
	            MDSPageDefinition pageDef = new MDSPageDefinition();
	            pageDef.setAppControlBindingFactory(DefaultBindingFactoryImpl.getInstance());
	                     
	            // Initialize based on the XML
	            pageDef.initializeFromElement(txnManager, document.getDocumentElement());
	            pageDef.setDesigntimeContext(_modelcontext);
	            // Attached last, after initialization; from here on the page definition's audit
	            // checks use this object.
	            pageDef.setMetadataObject(mo);

	            return pageDef;

	        } catch (Exception e) {
	        	// Logged at fine level and swallowed; the caller sees only the null return.
	        	_logger.fine(e);;
	        }

	        return null;
		}

		@Override
		public PageDefinition createPageDefinition(String sFullName) {
	        // Get MDS session
	        MDSSession mdsSession = (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();

	        try {
	            // Create a new PageDef
	            SimpleTransactionManager txnManager = new SimpleTransactionManager();
	            MDSPageDefinition pageDef = new MDSPageDefinition();	            
 		        String sDefPath = sFullName;
	            // Example: view.pageDefs.MainPageDef becomes /view/pageDefs/MainPageDef.xml, the
	            // same mapping getMORefForPageDef applies.
	            sDefPath  = '/' + sDefPath.replace('.', '/') + ".xml";
 		        

 		       MOReference moRef = mdsSession.getMOReference(sDefPath);
	           MetadataObject mo = null;
	            // get a PageDef MO, creating it when it cannot be loaded
  		       try {
		           // Any exception while loading, not only absence, leads into the branch that
		           // builds a new document at this path.
		           mo = mdsSession.getMutableMO(moRef);
 		       } catch( Exception e) {
 		            // Create DOM
 		            XMLDocument _doc = new XMLDocument();
 		            Element elem = _doc.createElementNS(pageDef.getNameSpaceUrl(), pageDef.getXMLElementTag());
 		            _doc.appendChild(elem);
 		            
 		            // For view.pageDefs.MainPageDef, id is MainPageDef and Package is
 		            // view.pageDefs. A name with no dot makes lastIndexOf return -1, so
 		            // substring(0, -1) throws, and the outer catch logs that and returns null.
 		            String sId = sFullName.substring(sFullName.lastIndexOf('.')+1);
 		            String sPackage = sFullName.substring(0,sFullName.lastIndexOf('.'));
 		            
 		            elem.setAttributeNS(null, "id", sId);
 		            elem.setAttributeNS(null, "Package", sPackage);
 		            
 		            // Empty parameters, executables and bindings sections are added under the
 		            // root, in that order.
 		            Element parameters = _doc.createElementNS(pageDef.getNameSpaceUrl(), "parameters");
 		            elem.appendChild(parameters);
 		            Element executables = _doc.createElementNS(pageDef.getNameSpaceUrl(), "executables");
 		            elem.appendChild(executables);
 		            Element bindings = _doc.createElementNS(pageDef.getNameSpaceUrl(), "bindings");
 		            elem.appendChild(bindings);
 		            
 		            //create MO, then reload it as mutable
 		            mo = mdsSession.createMetadataObject(sDefPath, _doc);
 		            // The created object is looked up again by path and loaded as mutable, so the
 		            // page definition holds the mutable copy.
 		            moRef = mdsSession.getMOReference(sDefPath);
 		            mo = mdsSession.getMutableMO(moRef, true);
 		            
 		            //audit creating the pagedef
 		            if (MDSAuditHelper.isAuditEnabled(mo, CREATE_PAGEDEF_EVENT)) {
 		            	 // Raised only for newly created documents; returning an existing one
 		            	 // raises no creation event.
 		            	 MDSAuditHelper.raiseCustomAuditEvent(mo, CREATE_PAGEDEF_EVENT, CREATE_PAGEDEF_EVENT, MDSPageDefinition.PAGEDEF_OBJECT_TYPE, sFullName, "Full Name:" + sFullName );
 		            }

 		       }
 		       
 		        // get DOM
	            Document document = mo.getDocument();
	            
	           
	            pageDef.setAppControlBindingFactory(DefaultBindingFactoryImpl.getInstance());
	                     
	            // Initialize based on the XML
	            pageDef.initializeFromElement(txnManager, document.getDocumentElement());
	            pageDef.setDesigntimeContext(_modelcontext);
	            pageDef.setMetadataObject(mo);
	            
	            
	            return pageDef;

	        } catch (Exception e) {
	        	// Unlike find and remove, failures here are logged at info level.
	        	_logger.info(e);
	        }

	        return null;
		}

		@Override
		public void removePageDefinition(String sFullName) {
	        // Get MDS session
	        MDSSession mdsSession = (MDSSession) ADFContext.getCurrent().getMDSSessionAsObject();

	        try {
	        	MOReference moRef = getMORefForPageDef(mdsSession, sFullName);
	        	// Failures, including a missing object, are logged at fine level and swallowed, so
	        	// the caller gets no signal.
	        	mdsSession.deleteMetadataObject(moRef);

	        } catch (Exception e) {
	        	_logger.fine(e);
	        }
		}
		
		/**
		 * Maps a dotted full name to a slash-separated path rooted at / with an .xml suffix, then
		 * asks the session for its reference.
		 */
		private MOReference getMORefForPageDef(MDSSession mdsSession, String sFullName) throws Exception {
            // Map the dotted full name to its document path
 		    String sDefPath = sFullName;
 		    sDefPath = '/' + sDefPath.replace('.', '/') + ".xml";	            
		    return mdsSession.getMOReference(sDefPath);
		}
		

}
