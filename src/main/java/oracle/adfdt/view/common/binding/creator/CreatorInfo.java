package oracle.adfdt.view.common.binding.creator;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This interface models the methods and properties describing
 * a binding and component creation given the user's drop of a binding
 * object onto a node in the customer's web page.
 */
public interface CreatorInfo
{

  /**
   * Provides a creator name that uniquely identifies this CreatorInfo
   * @return String the unique name of this creator
   */ 
   String getName();
  
  /**
   * Provides a local name of this creator info.
   */
  String getLocalName();
  
  /**
   * Namespace paired with getLocalName. CreationContext.getCreatorInfo looks infos up by the
   * getName key, despite its parameter name, so getName is what must differ between infos.
   */
  String getNamespace();

  /**
   * The representative local name is paired with the representative namespace.
   *
   * See also getRepresentativeNamespace.
   */
  String getRepresentativeLocalName();
  
 /**
  * See also getRepresentativeLocalName
  */
  String getRepresentativeNamespace();

  /**
   * @param typeToPubliciseOrHide allows filtering such that this Creator knows
   * whether it cares about the bindings type.
   * @return boolean true if this CreatorInfo knows it supports this type.
   */
  boolean supportsBindingsType(BindingsType typeToPubliciseOrHide);
  
  /**
   * Provides a human readable description of how the results will look like.
   */
  String getDescription();
  
  /**
   * CreationContext neither reads nor sorts by this value.
   */
  float getRank();

  
  /** 
   * Asks whether this creator can create the objects needed to support the
   * creation of the rendered component.
   * @param droppedOnDOMNode the node the binding object was dropped on.
   * @return true if this CreatorInfo supports creation on the dropped node.
   */
  boolean supportsCreate(Node droppedOnDOMNode);
  
  /**
   * Creates the document fragment to be added for the drop.
   * @param dropNode the node the binding object was dropped on.
   * @return the created document fragment, or null if nothing is to be added.
   */
  public DocumentFragment createDocumentFragment(
                              ADFDesignTimeContext dtContext,
                              CreationContext creationContext, 
                              ModelProvider activeModelProvider, 
                              Node dropNode,
                              Map params);
  
   /**
    * Returns true if the creator supports rebinding to a new ModelProvider.
    * @param docFrag
    * @param dropNode
    * @return true if rebinding must be supported
    */
   public boolean supportsRebind(Node docFrag,Element dropNode);
   
   /**
    * Rebinds the given node to the given ModelProvider.
    * @param rootNode node to rebind.
    * @param dropNode the node the binding object was dropped on.
    * @param params properties that override the creator's own, or null.
    * @see #supportsRebind
    */
   public void bindDocumentFragment(ADFDesignTimeContext dtContext,
                                     CreationContext creationContext,
                                     ModelProvider activeModelProvider,
                                     Node rootNode,
                                     Element dropNode,
                                     Map params);

   /**
    * Called by creator templates (as $dispatch) to have another creator
    * create a part of the fragment; returns the markup to emit in its place.
    */
   public String forwardToCreator(String name, ModelProvider modelProvider,
                                  CreationContext creationContext, Map properties);

   public String forwardToCreator(String name, ModelProvider modelProvider,
                                  CreationContext creationContext, Map properties,
                                  String namespace, String localName);

   public String forwardToCreator(String name, ModelProvider modelProvider,
                                  CreationContext creationContext, Map properties,
                                  String namespace, String localName,
                                  String pageDefName, String bindingsTypeString);

   public String forwardToCreator(String name, ModelProvider modelProvider,
                                  CreationContext creationContext, Map properties,
                                  String namespace, String localName,
                                  String pageDefName, String bindingsTypeString,
                                  String id, String refId);


  /** 
   * Property that holds a hint as to the read only behavior of the generated fragment.
   */
  public static  final String PROPERTY_READ_ONLY = "readOnly";

  
  /**
   * Property that holds a hint as to whether the creator only supports rebinding.
   */
  public static final String PROPERTY_REBIND_ONLY = "rebindOnly";
  /**
   * Property key, read through getPropertyValue, hinting that the creator is to be skipped for
   * both creation and rebinding.
   */
  public static final String PROPERTY_IGNORE_ON_CREATE_OR_REBIND = "ignore";
 
  
  /**
   * Returns the string value for a property name such as the PROPERTY_ keys above.
   */
  public String getPropertyValue(String name);


}
