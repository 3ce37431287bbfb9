package oracle.adf.dt.objects;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

import oracle.adf.dt.objects.actions.EditSecurityAction;
import oracle.adf.dt.objects.editors.JUDTAuthorizationEditor;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCDefBase;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Displayable;
import oracle.ide.model.SupportsInspection;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.PersistentDefinition;
import oracle.jdeveloper.java.legacy.JotNames;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base class for all of the Jdeveloper representations of ADF model data controls
 * and their content
 */
public abstract class JUDTBaseObject implements Displayable, PersistentDefinition, 
                                                SupportsInspection
{
    public JUDTBaseObject()
    {
    }

    
/**
 * Constant for the id attribute
 */
public static String PNAME_id = "id";

/**
 * used to identify the XML element that will be used
 * to define the objects instance data
 */
abstract public String getXMLElementTag();

/**
 * returns true if both the concrete XML Element Definitions and the concrete
 * Java object represent the same obect
 */
public boolean isSameDefinition(JUDTBaseObject def)
{
  // A null argument is never the same definition, and any non-null object passes this base check,
  // so subclasses must add their own field comparisons after calling it.
  if(def == null)
    return false;
  return true;
}

/**
 * Returns the full name of the encompassing tree structure.
 * Here it should be same as to getShortLabel().
 */
public String getFullName()
{
  // The full name is the bare id here; subclasses that sit under a parent, such as accessor
  // attributes, prefix the parent's full name.
  return getId();
}

/**
 * What is an ID for?
 * This should be used to return the persistence/XML ID of the
 * definition.
 * getShortLable() should be used to return any name/label used to
 * describe the definition within the tree view
 */
public String getId()
{
  return this._Id;
}
  /**
   * Set the id associated with name.  This Id is generally used in keys and xml so any non qualifying
   * characters need to be removed.
   */
public void setId(String id)
       throws java.beans.PropertyVetoException
  {
    /* The identifiers are stored as a part of model and shared with other
       tools that may store them without [modeling] separators. Hence, the 
       ID with separators is not allowed. */
    if (id == null || id.indexOf(';')!=-1)
    {
      //throw internal error
      throwInvalidIdException(id);
    }

    /* 
     * Ids may be given with a package name in front; drop everything up to
     * and including the last . 
     */

    int index = id.lastIndexOf('.');
    if ( index >= 0 )
    {
      // Keeps only the part after the last dot, so "pkg.Dept" becomes "Dept", and an id ending in
      // a dot is rejected as empty.
      id = id.substring( index + 1, id.length() );
      if ( id == null || id.equals( "" ) )
      {
        throwInvalidIdException(id);
      }
    }

    // The stripped remainder must still be a valid Java identifier, so "a.1b" is rejected because
    // "1b" is not one.
    validateIdAsJavaIdentifier(id);
    // Setting the id it already has does nothing. The comparison uses the stripped value, so
    // "pkg.Dept" on an object already named "Dept" changes nothing.
    if(getId() != null && getId().equals(id))
      return;

    String oldName = _Id;
    String newName = _Id;

    _Id = id;  }
  
  /**
   * This method always throws, and setId relies on that to stop before assigning. The event
   * carries the current id as the old value and the rejected one as the new value.
   */
  protected void throwInvalidIdException(String id) 
        throws java.beans.PropertyVetoException
  {
    // throw internal error
    PropertyChangeEvent pce = 
      new PropertyChangeEvent(this, "id", _Id, id);
    
    LogUtil.getLogger().warning(this.getClass().getName(), "throwInvalidIdException", 
                                 "InvalidDTObjectID" + id);
    throw new java.beans.PropertyVetoException(AdfDtRes.getString(AdfDtRes.INVALID_BINDING_ID)+":"+id, pce);      
  }


  protected final void validateIdAsJavaIdentifier(String id)
       throws java.beans.PropertyVetoException
  {
    // Every id accepted by setId passes through this check, including ids that came from a
    // package-qualified name.
    if (!JotNames.isValidIdentifier( id ))
    {
      // throw internal error
      throwInvalidIdException(id);
    }
    
  }                                                                  
  /** IsNewInstance tracks whether the instance is new or was merely loaded from the file.
   *  this is useful when dealing with the DesignChangeHandling's 
   */
  public final boolean isNewInstance()
  {
    // False until setNewInstance is called; nothing else in this class changes it.
    return _isNewInstance;
  }
  public final void setNewInstance(boolean f)
  {
    _isNewInstance = f;
  }

  /** 
   * returns the Definition Class for this instance of a DC Source.
   */
  public final String getDefClassName()
  {
   return _DefClassName;
  }
  /*
   * Sets the Definition class for this instance of a data control source.  It is used
   * when externally stored and generated things need to be created at run time.
   * @param str the name of the class such as oracle.adf.rt.def.mock.generic.SingleAttributeDef
   */
  public void setDefClassName(String str)
  {
    _DefClassName = str;
  }

  /**
   * Returns the default DefClassName for this type of declared data source. A DefClass
   * equal to this value is not written out. By default there is none; override it here
   * to return the right value.
  */
  protected String getDefaultDefClassName()
  {
    return null;
  }
  
  public void writeContents(DefWriter writer)
      throws DefPersistenceException
  {
    // internally assures the 'id' will be the first attribute in the file
    if (getId() != null)
    {
      writer.writeString( PNAME_id, getId());
    }
    
    
    // DefClass is written only when it is set and differs from the subclass default. With the base
    // default of null, any non-null class name is written.
    if(_DefClassName != null && !_DefClassName.equals(getDefaultDefClassName()))
    {
      writer.writeString("DefClass", getDefClassName());
    }
  }

  public void writeChildren(DefWriter writer)
      throws DefPersistenceException
  {
    // Non-contents children are written before the Contents element, so they come ahead of it in
    // the output.
    writeNonContentsChildren(writer);

    // Contents children are gathered into a scratch container first, so an empty Contents element
    // is never written.
    JUDTContents contentsChildren = new JUDTContents();
    writeChildren(contentsChildren);
    // Only write out the <Contents> tag if there are actually children
    if(contentsChildren.hasChildren())
    {
      writer.writeObject(contentsChildren);
    }
  }

  // DCContentsElement:
  /**
   * Whenever you have anything that needs to be persisted on this element, implement this
   * call.
   */
  public void writeChildren(JUDTContents defElement)
  {
  }

  // DCDefElement
  /**
   * override this methods 
   */
  public void writeNonContentsChildren(DefWriter writer)
  {
  }

  /**
   * Serialize an Integer array into an Xml element
   * @param writer DefWriter for the object being written
   * @param elementTag String for the Xml tag name
   * @param intArray int[] for the data to be readied for writing
   */
  public static final void writeXMLIntArray(DefWriter writer,
                                            String elementTag,
                                            int[] intArray)
  {
    // A null array writes nothing. Otherwise each int becomes its decimal string, so {3, 7} is
    // written as "3" and "7"; an empty array still calls the writer with an empty iterator.
    if (intArray != null)
    {
      com.sun.java.util.collections.ArrayList primaryKeyStringArray = new com.sun.java.util.collections.ArrayList();
      for (int nInxCols = 0; nInxCols < intArray.length; nInxCols++)
      {
        primaryKeyStringArray.add(new Integer(intArray[nInxCols]).toString());
      }
      writer.writeStringArrayElement(elementTag, primaryKeyStringArray.iterator());
    }
  }

  /**
   * Serialize an Object array into an Xml element
   * @param writer DefWriter for the object being written
   * @param elementTag String for the Xml tag name
   * @param intArray Object[] for the data to be readied for writing
   */
  public static final void writeXMLStringArray(DefWriter writer,
                                            String elementTag,
                                            Object[] intArray)
  {
    // A null array writes nothing. Entries are handed to the writer without any conversion.
    if (intArray != null)
    {
      com.sun.java.util.collections.ArrayList primaryKeyStringArray = new com.sun.java.util.collections.ArrayList();
      for (int nInxCols = 0; nInxCols < intArray.length; nInxCols++)
      {
        primaryKeyStringArray.add(intArray[nInxCols]);
      }
      writer.writeStringArrayElement(elementTag, primaryKeyStringArray.iterator());
    }
  }

  protected void initFromRTDef()
  {
    // initialize from the RtDef, if there is one
    if(getRTDef() != null)
    {                  
      // If the runtime definition's name is rejected as an id, the veto is swallowed and the id
      // keeps its previous value. DefClass is still copied afterwards.
      try
      {
        setId(getRTDef().getName());
      }
      catch (PropertyVetoException pve)
      {
      }
      setDefClassName(getRTDef().getDefClassName());
    }    
  }
  /**
   * returns the Runtime Definition that this Dialog represents.
   * The RTDef is the Reference object that the attributes for this object are loaded from
  */  
  protected DCDefBase getRTDef()
  {
    return this._RTDef;
  }


  /**
   *  If a Concrete Class overrides this and getEditor it can use custom dialog
   */
  public boolean hasCustomDialog()
  {
    return false;
  }

  /**
   * Shows the editor dialog for this object. By default there is none and this returns true.
   */
  public boolean showEditorDialog(Component parentComp)
  {
   // Returns true without showing anything; subclasses that have an editor override this.
   return true;
  }

  public final void setContext( Context ctx )
  {
    this._Context = ctx;
  }
 
  public Icon getIcon()
  {
    return AdfDtRes.getIcon( AdfDtRes.DEFAULT_BINDING_ICON );
  }
  
  public String getShortLabel()
  {
    return getId();
  }
  
  public String getLongLabel()
  {
    return getShortLabel() ;
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }
  
  protected void readContents(DefElement defElement)
  {
    // Assigns the field directly and bypasses setId, so ids loaded from XML skip package stripping
    // and identifier validation.
    _Id = defElement.readString(PNAME_id);
  }
  
  public final void writeObject( DefWriter writer )
  throws DefPersistenceException
  {
    // Writes the XML Contents of this Object in general
    writer.writeObject(this);
  }
  
  public static void reportExceptionToUser(Throwable t)
    {
      // While running under tests, errors are not shown in a modal dialog. Once
      // setRunningKavaTests is called, the flag is never cleared.
      if(!_runningKavaTests)
        ExceptionDialog.showExceptionDialog(Ide.getMainWindow(),  t, 
                     AdfDtRes.getString(AdfDtRes.ERR_TITLE),  t.getLocalizedMessage(), null);   
    }
  
  public String getHelpTopicId()
  {
    return "f1_adfuimodeltab_html";
  }
  public static void setRunningKavaTests()
  {
    _runningKavaTests=true;
  }

  // debugging, can be overriden
  public String toString()
  {
    return getShortLabel();
  }
  
  
  private boolean _isNewInstance = false; 
  
    /**
     * Unique Id
     */
    protected String _Id;
    protected String _DefClassName;
    protected DCDefBase _RTDef;
    private static boolean _runningKavaTests = false;
    
    public static  String JCLIENT_NAME_SPACE = "http://xmlns.oracle.com/adfm/jcuimodel";
    public static String XML_NAMESPACE_TAG = "xmlns";

  protected Context _Context;
  

  /* UTIL METHODS FOR SUBCLASSES TO MAKE PARSING XML less painful */
  protected final String readStringAttribute(Node ele, String attrib)
  {
      String respStr = null;
     // Returns null when the attribute is absent.
     if(ele.getAttributes().getNamedItem(attrib) != null)
     respStr = ele.getAttributes().getNamedItem(attrib).getNodeValue(); 
    
    return respStr;
  }
  /**
   * Initializes this instance using values from the specified HashMap
   * @param map the new hashmap
   */
  public void init(HashMap map)
  {

    Object currentObj = null;

    // Initialize Name
    if((currentObj = map.get("Name")) != null)
    {
      try
      {
        // Name and id both go through setId. Any failure is logged and skipped so the remaining
        // keys are still applied.
        setId(currentObj.toString());
      }
      catch (Exception e)
      {
        LogUtil.getLogger().throwing(this.getClass().getName(), "init", e);
        e.printStackTrace();
      }
    }

    // Initialize ID
    if((currentObj = map.get("id")) != null)
    {
      try
      {
        // Processed after Name, so when the map holds both, the id wins.
        setId(currentObj.toString());
      }
      catch (Exception e)
      {
        LogUtil.getLogger().throwing(this.getClass().getName(), "init", e);
        e.printStackTrace();
      }
    }

    // Initialize DefClass
    if((currentObj = map.get("DefClass")) != null)
    {
      try
      {
        setDefClassName(currentObj.toString());
      }
      catch (Exception e)
      {
        LogUtil.getLogger().throwing(this.getClass().getName(), "init", e);
        e.printStackTrace();
      }
    }
  }
  
  /**
   * This method will write out this oracle.jbo.ac.JUDTBaseObject to an Xml Element.
   * Uses the getNameSpaceUrl to write the contents and children into the
   * element.
   * @param Element is the Xml Element for this Object.
   */
  public void initializeElementFromObject(Element ele)
  {
    // Writes contents before children into the given element, using this object's namespace URL,
    // which the base class leaves as "".
    DefWriter defWriter = new ElementDefWriter(getNameSpaceUrl(), ele);
    writeContents(defWriter);
    writeChildren(defWriter);
  }
  
  /**
   * returns the NamespaceUrl for this Data Control Source.
   * Can be overriden by children of oracle.jbo.ac.JUDTBaseObject.
   * @return the namespaceurl for this object.
   */
  public String getNameSpaceUrl()
  {
    return "";
  }

  /**
   * Adds the object's context menu actions to a navigator context menu.
   */
  public void buildContextMenuEntries(ContextMenu contextMenu) {
      Action [] actions = getContextMenuActions();
      for (int i = 0; i < actions.length; i++) {
        contextMenu.add(new JMenuItem(actions[i]));
      }
  }

  //
  // Context menu actions: the security action plus whatever subclasses add
  // 
  private ArrayList _contextMenuActions = new ArrayList();
  
  public final Action [] getContextMenuActions() 
  {   
    int i = 0;

    // The shared list is rebuilt on every call, so the result reflects the current security state
    // and subclass actions. The security action, when present, is always first.
    _contextMenuActions.clear();
    
    // Only offer the security action when there is a security dialog.
    if (hasSecurityDialog())
    {
      _contextMenuActions.add(new EditSecurityAction(this));
    }
    
    buildContextActionList(_contextMenuActions);
    Action [] actions = new Action[_contextMenuActions.size()];
    for (i = 0; i < _contextMenuActions.size(); i++) {
      actions[i] = (Action) _contextMenuActions.get(i);
    }
    return actions;
  }

  protected void buildContextActionList(ArrayList actionList) {
  }

  /**
   * If your class can handle custom actions you must override this method
   */
    protected void buildActionList(ArrayList actionList)
    {
  
    }
    public boolean hasSecurityDialog()
    {
    return false; 
    }
    public Icon getSecurityDialogIcon()
    {
      return AdfDtRes.getIcon(AdfDtRes.SECURITY_PROPERTIES);
    }
    public String getSecurityDialogToolTipText()
    {
      return AdfDtRes.getString(AdfDtRes.SECURITY_DIALOG_TEXT);
    }


    public boolean showSecurityDialog(Component ownerComp) {
        // Without a security dialog this returns true and shows nothing.
        if(!hasSecurityDialog()) return true;
        JUDTAuthorizationEditor ae = new JUDTAuthorizationEditor(this);
        return ae.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.SECURITY_DIALOG_TITLE));
    }
    /**
     * Implement this method to return an instance to an editor.  This editor will be
     * used as the default component created for the dialog and also for showing the customDialog
     * it MUST return an instance of the AbstractEditor Class as it 
     */
   public Object getEditor()
    {
      return null;
    }
}
