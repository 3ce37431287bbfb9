/*
 * Wraps a page-definition tree binding whose DOM element holds one nodeDefinition child per tree
 * level, rebuilding CtrlHierTypeBinding wrappers from those elements on each getTypeBindings call.
 * The root node (the first wrapper) supplies attribute names and attribute hints, so attribute
 * names cannot be added directly. getChildAccessors pairs the bound iterator's accessor
 * definitions with the accessor names listed on the node definitions, exposing only those names.
 * init converts runtime type bindings into new child elements, and setServiceConfiguration writes
 * a ServiceConfiguration element in front of all other children.
 */
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;

import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.model.resource.Res;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.uicli.binding.JUCtrlHierBinding;
import oracle.jbo.uicli.binding.JUCtrlHierDef;
import oracle.jbo.uicli.binding.JUCtrlHierTypeBinding;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class CtrlHier extends CtrlValue
{


  /**
   * Built lazily by getHintsMap from the first node's attribute definitions and reused on later
   * calls, even if the node definitions change afterwards.
   */
  private CtrlHierHintsMap _hintsMap = null;

  @Override
  public String[] getAttrNames()
  {
    // Use the root node's attribute names; fall back to super when there is no root.
    CtrlHierTypeBinding root = getRootNode();
    if (root == null)
      return super.getAttrNames();
    return root.getAttrNames();
  }        

  /**
   * Returns the Root tree node for hierarchical bindings
   */
  public CtrlHierTypeBinding getRootNode()
  {
    // Index 0 is the first nodeDefinition element in document order, which is taken as the root.
    ArrayList nodeDefs = getTypeBindings();
    if(nodeDefs.isEmpty()) 
      return null;
    else  
      return (CtrlHierTypeBinding)nodeDefs.get(0);
  }      


  @Override
  protected DCDefBase createDefInstance()
  {
    return new JUCtrlHierDef();
  }

  /**
   * This getXMLElementTag()  method returns "tree".
   */
  @Override
  public String getXMLElementTag()
  {
    return "tree";
  }

  public DefinitionContainer getChildAccessors()
  {
          // The node definitions act as a filter: without any, no accessor container is returned
          // at all, even when the iterator has accessors.
          ArrayList RulesBinding = getTypeBindings();
          if (RulesBinding != null && RulesBinding.size() > 0)
          {
                  IteratorBinding iterator = getIteratorBinding();
                  if (iterator == null)
                          return null;
                  StructureDefinition sDef = iterator.getDefinition();
                  if (sDef == null)
                          return null;
                  DefinitionContainer defContainer = sDef.getAccessorDefinitions();

                  // The wrapper holds the list built here and does not re-read the DOM, so nodes
                  // added later are not reflected in it.
                  DefinitionContainer newDef = new DefinitionContainerLocalImpl(defContainer,RulesBinding);
                  return newDef;
          }
          return null;
  }
  /**
   * Read-only view over another DefinitionContainer that hides each named definition whose name is
   * not listed as an accessor on one of the node definitions.
   */
  class DefinitionContainerLocalImpl implements DefinitionContainer
  {
          private  DefinitionContainer mDefContainer;
          private  ArrayList mRulesBindings;
          public DefinitionContainerLocalImpl(DefinitionContainer defContainer, ArrayList RulesBinding)
          {
                  mDefContainer = defContainer;
                  mRulesBindings = RulesBinding;
          }

          @Override
          public Definition find(String definitionId)
          {
                  // Non-named definitions skip the name filter and are returned as found, so only
                  // named ones can be hidden.
                  Definition def = mDefContainer.find(definitionId);
                  if (def instanceof NamedDefinition)
                  {
                          if (isAccessorExposed(((NamedDefinition)def).getName()))
                                  return def;
                          else
                                  return null;
                  }
                  else
                  return def;
          }

          @Override
          public Iterator iterator()
          {
                  ArrayList accessorsDefinitions = new ArrayList();

                  // Results follow node order, then accessor order within each node. A name listed
                  // on two nodes is looked up and added twice: nodes A and B both listing "Emps"
                  // yield two entries.
                  for (int i = 0; i < mRulesBindings.size(); i++)
                  {
                          CtrlHierTypeBinding ctrlHierBnd = (CtrlHierTypeBinding)mRulesBindings.get(i);
                          String[] accessors = ctrlHierBnd.getAccessorNamesArray();
                          if (accessors != null && accessors.length > 0)
                          {
                                  for(int k=0; k < accessors.length; k++)
                                  {
                                          // Going through find applies the exposure filter and
                                          // drops names with no definition in the wrapped
                                          // container.
                                          Definition defn = find(accessors[k]);
                                          if (defn != null)
                                                  accessorsDefinitions.add(defn);
                                  }
                          }
                  }
                  return accessorsDefinitions.iterator();
          }

          @Override
          public boolean isEmpty()
          {
                  // An empty wrapped container answers at once. Otherwise the full filtered list
                  // is built just to check whether it has a first entry.
                  boolean empty = mDefContainer.isEmpty();
                  if (empty)
                          return empty;
                  else {
                          Iterator iter = this.iterator();

                          if(iter != null && iter.hasNext())
                                  return false;
                          else
                                  return true;


                  }
          }

          /**
           * Linear scan over every accessor of every node with case-sensitive equals: "Emps" does
           * not match "emps".
           */
          private boolean isAccessorExposed(String name)
          {
                  for (int i = 0; i < mRulesBindings.size(); i++)
                  {
                        CtrlHierTypeBinding ctrlHierBnd = (CtrlHierTypeBinding)mRulesBindings.get(i);
                        String[] accessors = ctrlHierBnd.getAccessorNamesArray();
                          if (accessors != null && accessors.length > 0)
                          {
                                  for (int k = 0; k < accessors.length; k++)
                                {
                                        if (accessors[k].equals(name))
                                                return true;

                                 }
                          }
                  }
                  return false;
          }

          private Definition getExposedAccessor(String name)
          {
                  return mDefContainer.find(name);
          }
  }

  /**
   * This method is used to set the list of
   * CtrlHierTypeBinding objects that make up this
   * hierarchical binding.  Each one is appended
   * to the child nodes list.
   *
   */
   public void setTypeBindings(ArrayList typeBindings)
  {
    // A null list is ignored. Nodes already present are not removed, so each call adds to what is
    // there.
    if (typeBindings != null)
    {
      for (int i = 0; i < typeBindings.size(); i++)
      {
        // Each binding is cast, so every list element must be a CtrlHierTypeBinding.
        appendChild((CtrlHierTypeBinding)typeBindings.get(i));
      }
    }

  }


  /**
   * This method returns an array list of the child nodes.
   *
   *
   */
  public ArrayList getTypeBindings()
  {
    if (hasChildNodes() )
    {
      // DOM getElementsByTagName returns all descendant elements with this tag in document order,
      // not only direct children.
      NodeList contentNodes = getElementsByTagName("nodeDefinition");
      ArrayList ctrlHierList = new ArrayList();
      for (int i = 0;
           (contentNodes != null) && (i < contentNodes.getLength());
           i++)
      {
        Element nodeDefElement = (Element)contentNodes.item(i);
        // Goes through the overridable factory so subclasses can supply their own node type; the
        // element is read once to find the discriminator column.
        CtrlHierTypeBinding  ctrlHierBnd= createJUDTCtrlHierTypeBindingClass();
        ctrlHierBnd.initializeFromElement(getTransactionManager(), nodeDefElement);
        String discrColumnName = ctrlHierBnd.getDiscrColumnName();
        // A non-empty discriminator column makes this node a TreeDiscrAttrTypeBinding. The plain
        // wrapper is dropped and the new one is initialised again from the same element.
        if ((discrColumnName != null) && !(discrColumnName.equals("")))
        {
          ctrlHierBnd = new TreeDiscrAttrTypeBinding();
          ctrlHierBnd.initializeFromElement(getTransactionManager(), nodeDefElement);
        }
        
        // Every node gets this binding's iterator as its parent, read again for each node.
        ctrlHierBnd.setParentIteratorBinding(getIteratorBinding());
        ctrlHierList.add(ctrlHierBnd);
      }
      return ctrlHierList;
    }
    // With no children, an empty list is returned rather than null, so callers may call isEmpty or
    // size directly.
    return new ArrayList();
  }
  
  // Subclasses may override this to plug in a different TypeBinding.

  public CtrlHierTypeBinding createJUDTCtrlHierTypeBindingClass()
  {
    return new CtrlHierTypeBinding();
  }

  @Override
  protected String getDefaultBindingClassName()
  {
      return JUCtrlHierBinding.class.getName();
  }

  @Override
  protected String getDefaultDefClassName()
  {
    return JUCtrlHierDef.class.getName();
  }

  @Override
  public void init(HashMap initValues)
  {
    super.init(initValues);
    // The init map must carry the runtime node bindings as an array under the "TypeBindings" key.
    JUCtrlHierTypeBinding [] rtHierTypeBindings = (JUCtrlHierTypeBinding[])initValues.get("TypeBindings");
    ArrayList typeBindingList = new ArrayList(rtHierTypeBindings.length);
    for(int i = 0;i < rtHierTypeBindings.length;++i)
    {
      CtrlHierTypeBinding    binding = new CtrlHierTypeBinding(rtHierTypeBindings[i]);
      // Each runtime node gets a fresh element from this binding's owner document, made from the
      // wrapper's own namespace and tag. It is not yet attached to the tree.
      Element element = getOwnerDocument().createElementNS(binding.getNameSpaceUrl(),
                               binding.getXMLElementTag());
      // The wrapper is bound to its empty element first, and then initFromRTDef copies the runtime
      // definition into it.
      binding.initializeFromElement(getTransactionManager(), element);
      binding.initFromRTDef();                         
      typeBindingList.add(binding);
    }
    //setting bindings                                                                          
    setTypeBindings(typeBindingList)    ;
  }


  /**
   * Intentionally empty: this binding takes its attributes from its node definitions, not from a
   * definition's attribute list.
   */
  @Override
  public void initializeFromDefinition(DataControl dataControl,
                                       NamedDefinition defn, Collection attrNames)
  {
  }

  public void initializeFromDefinition(DataControl dataControl,
                                       NamedDefinition defn)
  {
     //this is really a dummy method for initializeFromDefinition
  }

  @Override
  public boolean supportsAttributeNames()
  {
    // Returns false to match getAttrNames and addAttrName, which go through the root node rather
    // than a list kept on this binding.
    return false;
  }

  @Override
  public boolean hasCustomDialog()
  {
    return true;
  }

  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.TREE_DIALOG_TOOLTIP);
  }

  @Override
  public String getCustomDialogTitle()
  {
    if (isNewInstance())
      return Res.getString(Res.CREATE_TREE_BINDING);
    else
      return Res.getString(Res.EDIT_TREE_BINDING);
  }

  public boolean hasIterators()
  {
    // With no binding container the empty list stays in place, so the answer is false.
    PageDefinition baseContainer = this.getBindingContainer();
    ArrayList iterators = new ArrayList();
    if (baseContainer != null)
    {
      iterators = baseContainer.getIterators();
    }
    if (iterators == null || iterators.isEmpty())
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  @Override
  public Icon getIcon()
  {
    return OracleIcons.getIcon("treebinding.png");
  }

  @Override
  protected Map getHintsMap()
  {
    // Returns the cached map when present; a null result is not cached, so it is computed again on
    // the next call.
    if (_hintsMap != null)
    {
      return _hintsMap;
    }
    else
    {
      ArrayList typeBindings = getTypeBindings();
      if (typeBindings != null && typeBindings.size() > 0)
      {
        // Only the first node (the root) supplies hints; attributes found only on deeper nodes get
        // none.
        CtrlHierTypeBinding ctrlHierBnd =
          (CtrlHierTypeBinding)typeBindings.get(0);
        if (ctrlHierBnd != null)
        {
          DefinitionContainer attrs =
            ctrlHierBnd.getAttributeDefinitions();
          _hintsMap = new CtrlHierHintsMap(attrs);
          return _hintsMap;
        }
      }
    }

    return null;
  }

  @Override
  public void addAttrName(String name)
  {
  }

  public void setServiceConfiguration(Map<String, Object> serviceConfiguration)
  {
    // Each value is cast to String, so a non-String value under any of these keys throws
    // ClassCastException. Absent keys give null and are skipped.
    String cacheabilityValue =
      (String)serviceConfiguration.get("Cacheability");
    String noStoreValue =
      (String)serviceConfiguration.get("NoStore");
    String maxAgeValue =
      (String)serviceConfiguration.get("MaxAge");
    String revalidationValue =
      (String)serviceConfiguration.get("Revalidation");
    String visibilityString =
      (String)serviceConfiguration.get("Visibility");
    String autoExpandLimit =
      (String)serviceConfiguration.get("AutoExpandLimit");
    String optimizeRowByKeyAccessString =
      (String)serviceConfiguration.get("OptimizeRowByKeyAccess");
    String dynamicallyGenerateAccessors =
      (String)serviceConfiguration.get("DynamicallyGenerateAccessors");
    String enableCompactViewString =
      (String)serviceConfiguration.get("EnableCompactView");
    String enableDateEffRangeValString =
      (String)serviceConfiguration.get("EnableDateEffectiveRangeValidation");
    String enableRowContextLOVString =
      (String)serviceConfiguration.get("EnableRowContextLOV");

    // No element is written unless at least one of the eleven keys has a value.
    if (cacheabilityValue != null ||
        noStoreValue != null ||
        maxAgeValue != null ||
        revalidationValue != null ||
        visibilityString != null ||
        autoExpandLimit != null ||
        optimizeRowByKeyAccessString != null ||
        dynamicallyGenerateAccessors != null ||
        enableCompactViewString != null ||
        enableDateEffRangeValString != null ||
        enableRowContextLOVString != null)
    {
      Element ancestorElement = getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                         "ServiceConfiguration");

      // CacheControl is created only when one of its four keys has a value. For example, only
      // MaxAge "60" yields ServiceConfiguration containing CacheControl containing MaxAge with
      // text 60.
      if (cacheabilityValue != null ||
          noStoreValue != null ||
          maxAgeValue != null ||
          revalidationValue != null)
      {
        Element parentElement = getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                         "CacheControl");
        if (cacheabilityValue != null)
        {
          Element childElement = getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                          "Cacheability");
          Text childText = getOwnerDocument().createTextNode(cacheabilityValue);
          childElement.appendChild(childText);
          parentElement.appendChild(childElement);
        }
        if (noStoreValue != null)
        {
          Element childElement = getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                          "NoStore");
          Text childText = getOwnerDocument().createTextNode(noStoreValue);
          childElement.appendChild(childText);
          parentElement.appendChild(childElement);
        }
        if (maxAgeValue != null)
        {
          Element childElement = getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                          "MaxAge");
          Text childText = getOwnerDocument().createTextNode(maxAgeValue);
          childElement.appendChild(childText);
          parentElement.appendChild(childElement);
        }
        if (revalidationValue != null)
        {
          Element childElement = getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                          "Revalidation");
          Text childText = getOwnerDocument().createTextNode(revalidationValue);
          childElement.appendChild(childText);
          parentElement.appendChild(childElement);
        }
        ancestorElement.appendChild(parentElement);
      }
      // The remaining settings become attributes on ServiceConfiguration itself. For example, only
      // Visibility "private" yields an element with that attribute and no CacheControl child.
      if (visibilityString != null)
      {
        ancestorElement.setAttribute("Visibility", visibilityString);
      }
      if (autoExpandLimit != null)
      {
        ancestorElement.setAttribute("AutoExpandLimit", autoExpandLimit);
      }
      if (optimizeRowByKeyAccessString != null)
      {
        ancestorElement.setAttribute("OptimizeRowByKeyAccess",
                                optimizeRowByKeyAccessString);
      }
      if (dynamicallyGenerateAccessors != null)
      {
        ancestorElement.setAttribute("DynamicallyGenerateAccessors",
                                dynamicallyGenerateAccessors);
      }
      if (enableCompactViewString != null)
      {
        ancestorElement.setAttribute("EnableCompactView",
                                enableCompactViewString);
      }
      if (enableDateEffRangeValString != null)
      {
        ancestorElement.setAttribute("EnableDateEffectiveRangeValidation",
                                enableDateEffRangeValString);
      }
      if (enableRowContextLOVString != null)
      {
        ancestorElement.setAttribute("EnableRowContextLOV",
                                enableRowContextLOVString);
      }


      // Placed ahead of all existing children. When there are none, the DOM treats insertBefore
      // with a null reference as an append.
      insertBefore(ancestorElement, getFirstChild());
    }
  }

  /**
   * Hints map that overrides only get. It creates an AttributeHintsMap for an attribute name on
   * first request and returns that same instance on later requests.
   */
  class CtrlHierHintsMap extends HashMap
  {
    private DefinitionContainer _attrs = null;
    /**
     * Per-name cache. Only names that resolve to a definition are stored, so unknown names are
     * looked up again each time.
     */
    private HashMap<String, AttributeHintsMap> _foundAttributeHintsMap =
      new HashMap<String, AttributeHintsMap>();

    public CtrlHierHintsMap(DefinitionContainer attrs)
    {
      _attrs = attrs;
    }

    @Override
    public Object get(Object key)
    {
      if (_attrs != null)
      {
        // The key must be a String; any other key type fails the cast below unless already cached.
        if (_foundAttributeHintsMap.containsKey(key))
        {
          return _foundAttributeHintsMap.get(key);
        }
        else
        {
          AttributeDefinition attrDef = null;
          // Assumes the container returns AttributeDefinition instances; another definition type
          // fails this cast.
          attrDef = (AttributeDefinition)_attrs.find((String)key);
          if (attrDef != null)
          {
            AttributeHintsMap hintsMap = new AttributeHintsMap(attrDef);
            _foundAttributeHintsMap.put((String)key, hintsMap);
            return hintsMap;
          }
        }
      }
      // Also returned when the binding had no attribute container.
      return null;
    }
  }
}
