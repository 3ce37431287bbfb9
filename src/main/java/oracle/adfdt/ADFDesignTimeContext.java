package oracle.adfdt;

import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * Services one design-time view offers to the model layer. Each implementation is tied to a single
 * view and its document.
 */
public interface ADFDesignTimeContext
{
  /**
   * This method is a central access method to get the document for the view.
   * This is needed since each view is associated with a particular document
   * because of the protocol for reading/writing documents. Further based on the
   * type of document, it is parsed appropirately. Each view is responsibile for
   * caching the document it returns.
   */
  public Document getViewDocument();

  /**
   * This method returns the default locale for the current view. Useful for
   * providing locale based values for example in CDATA nodes.
   */
  public Locale getDefaultLocale();

  public JUDTBaseBindingContainer findOrCreatePageDefinition(
    JUDTPageDefinitionUsage pageDefinitionUsage);

  public JUDTBaseBindingContainer findOrCreatePageDefinition();

  /**
   * Takes the application, which findOrCreateApplication supplies. The usage returned here is what
   * findOrCreatePageDefinition(usage) expects.
   */
  public JUDTPageDefinitionUsage findOrCreatePageDefinitionUsage(
    JUDTApplication appMgr);

  public JUDTApplication findOrCreateApplication();

  /**
   * The map carries the namespaces of the tag the fragment belongs under, so prefixes in content
   * can be resolved.
   */
  public DocumentFragment parseDocumentFragment(Map parentTagNameSpaces,
    String content);

  /**
   * Call before appending elementToAppend to self.
   */
  public void prepareAppendElement(Element self, Element elementToAppend);

  /**
   * This method is to generate Unique Id For View
   */
  public String generateUniqueIdForView(String targetType);

  /**
   * The caller receives the returned stream and is responsible for closing it.
   */
  public InputStream getStreamForExtensionResource(String resource,
    String resourceId);

  /**
   * This method is needed by the model layer so that it can make code generation
   * decisions.  The critical decision are the "strict java mode" which if true
   * require generated EL expressions to be EL escaped and trimNamespaces which
   * if false require fully qualifying generated Java class names.
   */
  public void setupEnvironmentForView();

  /**
   * This method is needed by the model layer so that it can make code generation
   * decisions.  The critical decision are the "strict java mode" which if true
   * require generated EL expressions to be EL escaped and trimNamespaces which
   * if false require fully qualifying generated Java class names.
   */
  public void setupEnvironmentForADFModelController();

  /**
   * This method is needed by the model layer so that it can make code generation
   * decisions.  The critical decision are the "strict java mode" which if true
   * require generated EL expressions to be EL escaped and trimNamespaces which
   * if false require fully qualifying generated Java class names.
   */
  public void setupEnvironmentForDataControl(JUDTDataControl dataControl);
  
  public String getNormalizedPagePath();
  
  public boolean launchBindingEditor(JUDTControlBinding controlBinding);
  
  /**
   * This method will return an IDE like object that can provide an environment
   * for doing lookups into the ADFBC name space. Doing a lookup will basically
   * return a reference to the specific ADFBC class you requested on the design
   * time. For example, if you did a lookup on: "PDApplicationModule", you will
   * get a reference to the class:
   * oracle.adf.model.datacontrols.view.design.ui.nodes.PDApplicationModule.
   */
  public Object getEnvironmentContext();

}
