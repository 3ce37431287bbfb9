/*
 * Design-time model of a tree node definition, kept as attributes and child elements of an XML
 * element tagged nodeDefinition. initFromRTDef copies a runtime hierarchy type definition into
 * those attributes, and the getters and setters read and write them. getAttributeDefinitions and
 * getAccessorDefinitions resolve the named attributes or accessors against the structure of an
 * iterator binding and cache the result. If the node has no iterator binding of its own, they use
 * the parent iterator set by setParentIteratorBinding. When a view definition name is set, the
 * structure must match it, either directly or as the target of one of its accessors.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.uicli.binding.JUCtrlHierTypeBinding;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JUDTCtrlHierTypeBinding
  extends JUDTCtrlValue
{
  // Attributes
  protected String mIconName ;
  protected String mOpenIconName ;
  protected String mClosedIconName ;
  /**
   * Cached results of the two definition lookups; null means not yet computed. Nothing in this
   * class clears them after construction, so once a result is stored, later changes to names, view
   * definition or iterators are not seen.
   */
  private DefinitionContainer mAttrDefinitions;
  private DefinitionContainer mAccessorDefinitions;
  private JUDTIteratorBinding parentIteratorBinding;
  
  private void initFields() {            
    mAttrDefinitions = null;
    mAccessorDefinitions = null;     
    parentIteratorBinding = null;
  }

  public JUDTCtrlHierTypeBinding()
  {
    super() ;
    initFields();
  }

  /**
   * Must be called before the first definition lookup to have effect, because a missing iterator
   * caches an empty container that is not recomputed.
   */
  public void setParentIteratorBinding(JUDTIteratorBinding iter) {
     parentIteratorBinding = iter;
  }
  
  /**
   * Builds a container holding only the attribute definitions named by getAttrNames. No names, no
   * iterator or no structure each cache an empty container. With no view definition name, the
   * iterator's own structure is used. Otherwise the structure must match the name, or else the
   * first accessor target that matches it is used.
   */
  @SuppressWarnings("unchecked")
  public DefinitionContainer getAttributeDefinitions() {
      
      if (mAttrDefinitions != null)
          return mAttrDefinitions;

      String[] aAttrNames = getAttrNames();
      if (aAttrNames == null || aAttrNames.length == 0) {
          mAttrDefinitions = EmptyDefinitionContainer.getInstance();
          return mAttrDefinitions;
      }
      JUDTIteratorBinding iterBinding = getIteratorBinding();
      if (iterBinding == null)
          iterBinding = parentIteratorBinding;
      
      if (iterBinding == null) {
          mAttrDefinitions = EmptyDefinitionContainer.getInstance();
          return mAttrDefinitions;          
      }
      
      StructureDefinition sdef = iterBinding.getDefinition();
      if (sdef == null) {
            mAttrDefinitions = EmptyDefinitionContainer.getInstance();
            return mAttrDefinitions;            
      }

      // See if the viewInstance type is specified, and if so, if it matches the iterator type.
      // If there is no match, then return an empty container.
      String viewDefName = getViewDefName();
      if (viewDefName == null) {
        DefinitionContainer dc = sdef.getAttributeDefinitions();
        mAttrDefinitions = new SelectedAttributeDefinitionContainer(dc, aAttrNames);
        return mAttrDefinitions;
      }

      if (isCorrectStructure(sdef, viewDefName)) {
              DefinitionContainer dc = sdef.getAttributeDefinitions();
              mAttrDefinitions = new SelectedAttributeDefinitionContainer(dc, aAttrNames);
              return mAttrDefinitions;
      }
      else {          
         // The iterator's structure is not the named one, so the accessors' target structures are
         // searched in order and the first match wins. If none match, an empty container is
         // returned without being cached, so the next call searches again.
         DefinitionContainer aDefs = sdef.getAccessorDefinitions();
         for (Object obj: aDefs) {
          if (obj instanceof AccessorDefinition) {
             AccessorDefinition aDef = (AccessorDefinition) obj;
             StructureDefinition structDef = aDef.getStructure();
             if (isCorrectStructure(structDef, viewDefName)) {
                 DefinitionContainer dc = structDef.getAttributeDefinitions();
                 mAttrDefinitions = new SelectedAttributeDefinitionContainer(dc, aAttrNames);
                 return mAttrDefinitions;
             }                
         }
      }
    }

    return EmptyDefinitionContainer.getInstance();
  }

  /**
   * Resolves the same way as getAttributeDefinitions, but selects the accessor definitions named
   * in the Accessors element. getAccessorNamesArray returns an empty array rather than null when
   * no such element exists, so that case caches an empty container.
   */
  @SuppressWarnings("unchecked")
  public DefinitionContainer getAccessorDefinitions() {
      
      if (mAccessorDefinitions != null)
          return mAccessorDefinitions;

      String[] aAccessorNames = getAccessorNamesArray();
      if (aAccessorNames == null || aAccessorNames.length == 0) {
          mAccessorDefinitions = EmptyDefinitionContainer.getInstance();
          return mAccessorDefinitions;
      }
      JUDTIteratorBinding iterBinding = getIteratorBinding();
      if (iterBinding == null)
          iterBinding = parentIteratorBinding;
      
      if (iterBinding == null) {
          mAccessorDefinitions = EmptyDefinitionContainer.getInstance();
          return mAccessorDefinitions;          
      }
      
      StructureDefinition sdef = iterBinding.getDefinition();
      if (sdef == null) {
            mAccessorDefinitions = EmptyDefinitionContainer.getInstance();
            return mAccessorDefinitions;            
      }

      // See if the viewInstance type is specified, and if so, if it matches the iterator type.
      // If there is no match, then return an empty container.
      String viewDefName = getViewDefName();
      if (viewDefName == null) {
        DefinitionContainer dc = sdef.getAccessorDefinitions();
        mAccessorDefinitions = new SelectedAttributeDefinitionContainer(dc, aAccessorNames);
        return mAccessorDefinitions;
      }

      if (isCorrectStructure(sdef, viewDefName)) {
              DefinitionContainer dc = sdef.getAccessorDefinitions();
              mAccessorDefinitions = new SelectedAttributeDefinitionContainer(dc, aAccessorNames);
              return mAccessorDefinitions;
      }
      else {          
         DefinitionContainer aDefs = sdef.getAccessorDefinitions();
         for (Object obj: aDefs) {
          if (obj instanceof AccessorDefinition) {
             AccessorDefinition aDef = (AccessorDefinition) obj;
             StructureDefinition structDef = aDef.getStructure();
             if (isCorrectStructure(structDef, viewDefName)) {
                 // Takes the accessors of the matched target structure, not those of the
                 // iterator's own structure.
                 DefinitionContainer dc = structDef.getAccessorDefinitions();
                 mAccessorDefinitions = new SelectedAttributeDefinitionContainer(dc, aAccessorNames);
                 return mAccessorDefinitions;
             }                
         }
      }
    }

    return EmptyDefinitionContainer.getInstance();
  }

  /**
   * viewDefName must be non-null, and both callers check this. A view row set is matched by its
   * view's full name, a structure whose model object is a bean by the bean class name, and any
   * other structure by its own full name.
   */
  private boolean isCorrectStructure(StructureDefinition sdef, String viewDefName) {
      if (sdef instanceof JUDTViewRowSetInfo) {
              return viewDefName.equals(((JUDTViewRowSetInfo)sdef).getView().getFullName());
      }
      else {
          Object modelObject = JSR227Util.getModelObjectProperty(sdef);
          if (modelObject instanceof JUDTBean) {
              return viewDefName.equals(((JUDTBean) modelObject).getBeanClass());
          }
          else {
              return viewDefName.equals(sdef.getFullName());
          }
      }
  }
  
  /**
   * Wraps an existing runtime definition; initFields runs after super(), so the caches and the
   * parent iterator start out null.
   */
  public JUDTCtrlHierTypeBinding(JUCtrlHierTypeBinding pBindingDef)
  {
    super() ;
    initFields();
    _RTDef = pBindingDef;
  }

  protected DCDefBase createDefInstance()
  {
    return new JUCtrlHierTypeBinding() ;
  }

  protected void initializeDefClassName()
  {
    super.initializeDefClassName() ;
    // Does not override the default Def class name
  }

  /**
   * Loads the runtime binding class once and keeps it in the static field; a missing class
   * surfaces as NoClassDefFoundError from loadClass.
   */
  protected String getDefaultBindingClassName()
  {
    return hierTypeBindingClass == null ?
           (hierTypeBindingClass =
              loadClass("oracle.jbo.uicli.binding.JUCtrlHierTypeBinding"))
              .getName() :
           hierTypeBindingClass.getName();
  }

  @Override
  protected void initFromRTDef()
  {
    super.initFromRTDef() ;
    // Precondition: the runtime definition must be a JUCtrlHierTypeBinding, or this cast throws
    // ClassCastException.
    JUCtrlHierTypeBinding lRTDef = (JUCtrlHierTypeBinding)getRTDef() ;

    initializeDefClassName() ;
    setAttribute("DefClass", getDefaultBindingClassName()) ;

    setViewDefName(lRTDef.getViewDefName());

    // Example: a runtime value that is null or equal to the view definition name leaves DiscrName
    // and DiscrValue unset, while any other value writes both.
    Object lDiscrColumnValue = lRTDef.getDiscrColumnValue();

    // Set the discrName and discrValue attribute only if there
    // is an intermediate level. Otherwise...keep 'em out.
    if (lDiscrColumnValue != null && !lDiscrColumnValue.equals(lRTDef.getViewDefName()))
    {
      setDiscrColumnName(lRTDef.getDiscrColumnName());
      setDiscrColumnValue(lDiscrColumnValue);
    }

    // Set the attribute names
    setAttrNames(lRTDef.getAttrNames());

    // Set the array accessor names
    ArrayList lAccessorsList = xferToArrayList(lRTDef.getAccessorNames()) ;
    // Accessor names are written as child Item elements of an Accessors element rather than as
    // attributes.
    setAccessorNames(lAccessorsList);

    setViewInstanceName(lRTDef.getViewInstanceName());
  }

  public void setViewDefName(String pViewDefName)
  {
    setAttribute("DefName", pViewDefName);
  }

  public String getViewDefName()
  {
    return getAttribute("DefName");
  }

  public void setViewInstanceName(String pViewInstanceName)
  {
      setAttribute("DTViewInstanceName", pViewInstanceName);
  }
    
  public String getViewInstanceName()
  {
      return getAttribute("DTViewInstanceName");
  }
    
  public void setDiscrColumnName(String pDiscrColumnName)
  {
    setAttribute("DiscrName", pDiscrColumnName);
  }

  public String getDiscrColumnName()
  {
    return getAttribute("DiscrName");
  }

  /**
   * Stores the value's string form, so getDiscrColumnValue returns a String, and a null argument
   * throws NullPointerException.
   */
  public void setDiscrColumnValue(Object pDiscrColumnValue)
  {
    setAttribute("DiscrValue", pDiscrColumnValue.toString());
  }

  public Object getDiscrColumnValue()
  {
    return getAttribute("DiscrValue");
  }

  public void setAccessorNames(ArrayList pAccessorNamesList)
  {
    String[] lAccessorNames = null;

    if (pAccessorNamesList != null)
    {
      lAccessorNames = (String[])pAccessorNamesList.toArray(
                         new String[pAccessorNamesList.size()]);
    }

    setAccessorNamesArray(lAccessorNames);
  }

  /**
   * Reuses the first existing Accessors element, or creates and appends one, then removes its old
   * children before adding one Item per name. A null array removes the Accessors element entirely,
   * while an empty array leaves an empty one in place. Every entry must be non-null, since
   * toString is called on it.
   */
  public void setAccessorNamesArray(String[] pAccessorNames)
  {
    // Get or create the "Accessors" element
    Element loETDCTLOp = null;

    NodeList lNodeList = getElementsByTagName("Accessors") ;
    if ((lNodeList != null) && (lNodeList.getLength() != 0))
    {
      loETDCTLOp = (Element)lNodeList.item(0) ;
    }
    else
    {
      loETDCTLOp = getDocument().createElementNS(getNameSpaceUrl(), "Accessors") ;
      appendChild(loETDCTLOp) ;
    }

    removeChildNodes(loETDCTLOp) ;

    if (pAccessorNames != null)
    {
      // Add an "Item" element per accessor name
      for (int i = 0; i < pAccessorNames.length ; i++)
      {
        Element loRC = getDocument().createElementNS(getNameSpaceUrl(), "Item") ;
        loRC.setAttributeNS(null, "Value", pAccessorNames[i].toString()) ;
        loETDCTLOp.appendChild(loRC) ;
      }
    }
    else removeChild(loETDCTLOp);
  }

  /**
   * One entry per Item element. With no "Accessors" element, the result is an empty array, never
   * null.
   */
  public String[] getAccessorNamesArray()
  {
    // Get the "Accessors" element
    NodeList lNodeList = getElementsByTagName("Accessors") ;
    if ((lNodeList != null) && (lNodeList.getLength() != 0))
    {
      // Get the children
      NodeList lChildren = ((Element)lNodeList.item(0)).getChildNodes() ;
      ArrayList lAccessorNames = new ArrayList() ;
      // Loop through the Accessors children
      for (int i = 0; i < lChildren.getLength() ; i++)
      {
        // Validates it
        if (lChildren.item(i).getNodeType() == Node.ELEMENT_NODE)
        {
          // Any element child counts, whatever its tag, and under the DOM API a missing Value
          // attribute yields an empty string.
          lAccessorNames.add(((Element)lChildren.item(i)).getAttributeNS(null, "Value")) ;
        }
      }
      return (String[])lAccessorNames.toArray(new String[lAccessorNames.size()]) ;
    }
    else
    {
      // Return an empty array if no accessors list found
      return new String[0];
    }
  }

  /**
   * Same contents as getAccessorNamesArray.
   */
  public ArrayList getAccessorNames()
  {
    String[] lAccessorNamesArray = getAccessorNamesArray() ;

    // Turns the array into a array list
    ArrayList lAccessorNames = new ArrayList(lAccessorNamesArray.length);
    for (int i = 0; i < lAccessorNamesArray.length ; i++)
    {
      lAccessorNames.add(lAccessorNamesArray[i]);
    }

    return lAccessorNames ;
  }

  public void setIconName(String pIconName)
  {
    mIconName = pIconName;

  }

  public String getIconName()
  {
    return mIconName;
  }

  public void setClosedIconName(String pClosedIconName)
  {
    mClosedIconName = pClosedIconName;
  }

  public String getClosedIconName()
  {
    return mClosedIconName;
  }

  public void setOpenIconName(String pOpenIconName)
  {
    mOpenIconName = pOpenIconName;
  }

  public String getOpenIconName()
  {
    return mOpenIconName;
  }

  static final String XML_ELEMENT_TAG = "nodeDefinition";

  public String getXMLElementTag() {
    return XML_ELEMENT_TAG;
  }

  public String toString()
  {
    String lToString = BindPanelsArb.getString(BindPanelsArb.VO_RULE) + " " +
                       getViewDefName() + ", " +
                       getFirstAttribute();

    String[] lAccessorNamesArray = getAccessorNamesArray() ;
    if (lAccessorNamesArray != null && lAccessorNamesArray.length != 0)
      lToString += ", " + lAccessorNamesArray[0] ;
    else
      lToString += ", " + "<none>" ;

    return lToString;
  }
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
   * class lookups need no throws clause.
   */
  static Class loadClass(String s)
  {
     try
     {
         return Class.forName(s);
     } catch(ClassNotFoundException classnotfoundexception)
     {
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
     }
  }  
  /**
   * Shared by all instances and filled on first use by getDefaultBindingClassName.
   */
  private static Class hierTypeBindingClass;

}
