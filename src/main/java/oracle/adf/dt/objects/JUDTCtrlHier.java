package oracle.adf.dt.objects;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.adf.dt.objects.editors.JUDTCtrlHierEditor;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCDefBase;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.uicli.binding.JUCtrlHierDef;
import oracle.jbo.uicli.binding.JUCtrlHierTypeBinding;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * JUDTCtrlHier -- the objectified version of the user interface modelling
 * "tree" element.
 *
 */
public class JUDTCtrlHier extends JUDTCtrlValue
{

  /**
   * list of type-specific TypeBindings (JUDTCtrlHierTypeBinding)
   * written out by writeNonContentsChildren().
   */
  private ArrayList  mTypeBindings;

  private void initFields()
  {
    // Only entries in this list are written by writeNonContentsChildren(). setTypeBindings()
    // appends DOM children instead.
    mTypeBindings = new ArrayList(5);
  }


  public JUDTCtrlHier()
  {
    super();
    initFields();
  }

  protected DCDefBase createDefInstance()
  {
    return new JUCtrlHierDef();
  }

  public String getXMLElementTag()
  {
    return "tree";
  }

  ///////////////////////////////////////////////////////////////////////////////
  //
  // Methods for accessing and manipulating the embedded TypeBindings
  //

  /**
   * This method gets the control's exposed child accessor definitions,
   * or null when there are no type bindings or no row definition.
   */
  public DefinitionContainer getChildAccessors()
  {
    ArrayList rulesBindings = getTypeBindings();

    // Null is returned when there are no type bindings, no iterator binding, or no row definition.
    if ( rulesBindings != null && rulesBindings.size() > 0 )
    {
      JUDTIteratorBinding iBinding = getIteratorBinding();
      if ( iBinding == null )
      {
        return null;
      }

      StructureDefinition rowDef = iBinding.getDefinition();
      if ( rowDef == null )
      {
        return null;
      }

      DefinitionContainer dc = rowDef.getAccessorDefinitions();

      // The wrapper hides accessors that no type binding names. It holds the list built by this
      // call.
      return new DefinitionContainerLocalImpl(dc, rulesBindings);
    }
    else
    {
      return null;
    }

  }
  /**
   * This method appends the given type bindings
   * (JUDTCtrlHierTypeBinding) as child nodes of this control.
   */
  public void setTypeBindings(ArrayList typeList)
  {
    // A null list is ignored. Bindings are appended after any existing children rather than
    // replacing them. Each element must be a JUDTCtrlHierTypeBinding, otherwise a
    // ClassCastException is thrown.
    if ( typeList == null )
    {
      return;
    }
    else
    {
      for ( int i = 0; i < typeList.size(); i++ )
      {
        appendChild((JUDTCtrlHierTypeBinding)typeList.get(i));
      }
    }
  }

  /**
   * This method gets the control's "nodeDefinition" type bindings as an
   * ArrayList. If the control has no child nodes, this method returns null.
   */

  public ArrayList getTypeBindings()
  {
    // Returns null only when there are no child nodes at all. With children but no nodeDefinition
    // elements, it returns an empty list. The search also covers nested descendants.
    if ( hasChildNodes() )
    {
      NodeList typeList = getElementsByTagName("nodeDefinition");
      ArrayList typeBindings = new ArrayList(2);
      for ( int i = 0; typeList != null && i < typeList.getLength(); i++ )
      {
        Element mElement = (Element)typeList.item(i);
        // Created through an overridable factory so subclasses can supply their own binding type.
        JUDTCtrlHierTypeBinding rb = this.createJUDTCtrlHierTypeBindingClass();
        rb.initializeFromElement(getTransactionManager(), mElement);
        // Handles Tree tag 
        String discrColumnName = rb.getDiscrColumnName();
        // A non-empty discriminator column replaces the factory-built binding with a discriminator
        // binding, initialized again from the same element.
        if(discrColumnName != null && !discrColumnName.equals(""))
        {
          rb = new JUDTTreeDiscrAttrTypeBinding();
          rb.initializeFromElement(getTransactionManager(), mElement);
        }

        // Every binding shares the control's current iterator binding, which may be null.
        rb.setParentIteratorBinding(getIteratorBinding());

        typeBindings.add(rb);
      }
      return typeBindings;
    }
    else
    {
      return null;
    }
  }
  public JUDTCtrlHierTypeBinding createJUDTCtrlHierTypeBindingClass()
  {
    return new JUDTCtrlHierTypeBinding();
  }

  ///////////////////////////////////////////////////////////////////////////////

  protected String getDefaultBindingClassName()
  {
    return ctrlHierBindingClass().getName();
  }

  protected String getDefaultDefClassName()
  {
    return ctrlHierDefClass().getName();
  }


  /**
   * overriden init() method for initializing a JUDTCtrlHier object from a
   * JUCtrlHierDef object.  The hashmap supplied to this method includes
   * the JUCtrlHierTypeBindings for this element.
   */
  public void init(HashMap initMap)
  {
    super.init(initMap);
    // initMap must map "TypeBindings" to a non-null JUCtrlHierTypeBinding array, or tags.length
    // throws.
    JUCtrlHierTypeBinding[] tags = (JUCtrlHierTypeBinding[])initMap.get("TypeBindings");
    ArrayList typeList = new ArrayList(tags.length);
    // initialize a JUDTCtrlHierTypeBinding from each runtime type binding
    for ( int i = 0; i < tags.length; i++ )
    {
      JUDTCtrlHierTypeBinding rb = new JUDTCtrlHierTypeBinding(tags[i]);
      // The element is created in this control's owner document so it can be appended here. It
      // uses the binding's own namespace and tag.
      Element mElement = 
      this.getOwnerDocument().createElementNS(rb.getNameSpaceUrl(),
                                              rb.getXMLElementTag());
      rb.initializeFromElement(getTransactionManager(), mElement);
      // Runs after initializeFromElement() so the runtime definition's values land on the freshly
      // attached element.
      rb.initFromRTDef();
      typeList.add(rb);
    }
    setTypeBindings(typeList);
  }
  
  public void writeNonContentsChildren(DefWriter writer)
  {
    // Inherited children are written first, then each entry of mTypeBindings in list order.
    super.writeNonContentsChildren(writer);
    
    for ( int i = 0; i < mTypeBindings.size(); i++ )
    {
        JUDTCtrlHierTypeBinding rtBinding = (JUDTCtrlHierTypeBinding)mTypeBindings.get(i);
        writer.writeObject(rtBinding);
    }    
  }

  ////////////////////////////////////////////////////////////////////////////////

  public boolean hasCustomDialog()
  {
    return true;
  }

  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.TREE_DIALOG_TOOLTIP);
  }

  public boolean showEditorDialog(Component caller)
  {
    boolean retVal = false;
    // check to make sure there's a containing iterator binding.
    if ( ! hasIterators() )
    {
      return false;
    }

    JUDTCtrlHierEditor editor =
      new JUDTCtrlHierEditor(this);

    retVal = editor.showEditorInDialog( Ide.getMainWindow()
                                      , Res.getString(Res.TREE_EDITOR_TITLE));

    return retVal;
  }

  /**
   * Returns true if at least one JUDTIteratorBinding node
   * is present for this control.  Displays a standard
   * error message dialog explaining the necessity for
   * having an iterator, when no iterators are present.
   */
  protected boolean hasIterators()
  {
    boolean retVal = false;
    JUDTBaseBindingContainer pBC = this.getBindingContainer();
    ArrayList iBindings = new ArrayList();
    // A missing binding container is treated the same as having no iterators.
    if ( pBC != null )
    {
      iBindings = pBC.getIterators();
    }

    if ( iBindings == null || iBindings.isEmpty() )
    {
      // Shows a modal error as a side effect, so this check is not silent.
      DtuUtil.errorMessageDialog(
        Ide.getMainWindow(),
        Res.getString(Res.TREE_EDITOR_TITLE),
        Res.getString(Res.ITERATOR_NOT_DEFINED),
        null);
    }
    else
    {
      retVal = true;
    }
    return retVal;
  }

  /**
   * Returns the IDE presentation icon for this object.
   */
  public Icon getIcon()
  {
    return AdfDtRes.getIcon(AdfDtRes.TREE_BINDING_ICON);
  }



  /**
   * Defer loading of the classes as long as possible, since
   * these classes are only needed if a user actually creates a control
   * attribute model.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static                   Class ctrlHierDefClass;
  private static                   Class  ctrlHierBindingClass;


  static Class ctrlHierDefClass()
  {
    if ( ctrlHierDefClass == null )
    {
      ctrlHierDefClass = loadClass("oracle.jbo.uicli.binding.JUCtrlHierDef");
    }
    return ctrlHierDefClass;
  }


  static Class ctrlHierBindingClass()
  {
    if ( ctrlHierBindingClass == null )
    {
      ctrlHierBindingClass = loadClass("oracle.jbo.uicli.binding.JUCtrlHierBinding");
    }
    return ctrlHierBindingClass;
  }


  
  ///////////////////////////////
  // Wrapper DefinitionContainer
  // for preventing the display of
  // non-exposed accessors.
  //
  class DefinitionContainerLocalImpl implements DefinitionContainer
  {
    private DefinitionContainer mDefContainer;
    private ArrayList           mRulesBindings;
    private ArrayList           definitionList;
    
    public DefinitionContainerLocalImpl(DefinitionContainer dc,
                                        ArrayList rulesBindings)
    {
      mDefContainer = dc;
      mRulesBindings = rulesBindings;
    }
    
    // NamedDefinition
    public Definition find(String name)
    {
      // Named definitions not listed by any type binding are hidden as null. Definitions that are
      // not named, and null results, pass through unfiltered.
      Definition obj = mDefContainer.find(name);
      if (obj instanceof NamedDefinition)
      {
        if (isAccessorExposed(((NamedDefinition)obj).getName()))
        {
          return obj;
        }
        else
        {
          return null;
        }
      }
      else
      {
        return obj;
      }
    }
    
    // Iterator of Definition
    public Iterator iterator()
    {
      // Order follows the type bindings, then their accessor names. A name listed by two bindings
      // appears twice, and names that find() rejects are skipped.
      ArrayList defs = new ArrayList();
      for (int i=0; i < mRulesBindings.size(); i++)
      {
        JUDTCtrlHierTypeBinding h = (JUDTCtrlHierTypeBinding)mRulesBindings.get(i);
        String [] namesArray = h.getAccessorNamesArray();
        if (namesArray != null && namesArray.length > 0)
        {
          for (int n=0; n < namesArray.length; n++)
          {
            Definition def = this.find(namesArray[n]);
            if (def != null)
            {
              defs.add(def);
            }
          }
        }
      }
      return defs.iterator();
    }
    
    public boolean isEmpty()
    {
      boolean empty = mDefContainer.isEmpty();
      // An empty underlying container short-circuits. Otherwise the full filtered list is built
      // just to test for one element.
      if (empty)
      {
        return empty;
      }
      
      Iterator it = this.iterator();
      if (it == null || !it.hasNext())
      {
        return true;
      }
      
      return false;
    }
    
    private boolean isAccessorExposed(String name)
    {
      for (int i=0; i < mRulesBindings.size(); i++)
      {
        JUDTCtrlHierTypeBinding h = (JUDTCtrlHierTypeBinding)mRulesBindings.get(i);
        String [] namesArray = h.getAccessorNamesArray();
        if (namesArray != null && namesArray.length > 0)
        {
            for (int n=0; n < namesArray.length; n++)
            {
              // Matching is exact and case-sensitive. A null entry in a names array would throw
              // here.
              if (namesArray[n].equals(name))
              {
                return true;
              }
            }
        }
      }
      return false;
    }
    
    private Definition getExposedAccessor(String name)
    {
      Definition obj = mDefContainer.find(name);
        return obj;
    }
  }
}
