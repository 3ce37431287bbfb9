/*
 * Holds the visibility flags that decide which kinds of nodes a data controls tree model shows.
 * DetailAppModelView, for example, builds one with attributes, transaction nodes, action nodes and
 * method parameters turned off, then passes it to DataControlsTreeModel. Each of the sixteen flags
 * has a setter and a getter. Every flag starts true except attributes, which follow the
 * constructor argument.
 */
package oracle.adf.dt.controls;

public class TreeNodesChooser
{
  private boolean mShowAttrs;
  private boolean mShowViewObjectMethods;
  private boolean mShowViewLinks;
  private boolean mShowViews;
  private boolean mShowAppModuleMethods;
  private boolean mShowNestedAppModules;
  private boolean mShowTransactionNodes;
  private boolean mShowActionNodes;
  private boolean mShowAccessors;
  private boolean mShowClientMethod;
  private boolean mShowStructAttribute;
  private boolean mShowBC4JAssociations;
  private boolean mShowMethodParameters;
  private boolean mShowMethodReturn;
  private boolean mShowClientMethodWithScalarReturn;
  private boolean mShowCreatorsFolder;


  /**
   * The no-argument form shows every node kind, attributes included.
   */
  public TreeNodesChooser()
  {
    this(true);
  }

  /**
   * All flags start true. mShowAttrs is then overwritten with showAttributes through the setter,
   * so new TreeNodesChooser(false) differs from the default only in hiding attributes.
   */
  public TreeNodesChooser(boolean showAttributes)
  {
    mShowAttrs = true;
    mShowViewObjectMethods = true;
    mShowViewLinks = true;
    mShowViews = true;
    mShowAppModuleMethods = true;
    mShowNestedAppModules = true;
    mShowTransactionNodes = true;    
    mShowActionNodes = true;
    mShowAccessors = true;
    mShowClientMethod = true;
    mShowStructAttribute = true;
    mShowBC4JAssociations = true;
    mShowMethodParameters = true;
    mShowMethodReturn = true;
    mShowClientMethodWithScalarReturn = true;
    mShowCreatorsFolder = true;
    
    this.setShowAttrs(showAttributes);
  }

  public void setShowCreatorsFolder(boolean show)
  {
    mShowCreatorsFolder = show;
  }

  /**
   * Unlike the other getters, this one has no "get" prefix, so callers read it as
   * showCreatorsFolder().
   */
  public boolean showCreatorsFolder()
  {
    return mShowCreatorsFolder;
  }

  public void setShowAttrs(boolean show)
  {
    mShowAttrs = show;
  }

  public boolean getShowAttrs()
  {
    return mShowAttrs;
  }

  public void setShowViewObjectMethods(boolean show)
  {
    mShowViewObjectMethods = show;
  }

  public boolean getShowViewObjectMethods()
  {
    return mShowViewObjectMethods;
  }

  public void setShowViewLinks(boolean show)
  {
    mShowViewLinks = show;
  }

  public boolean getShowViewLinks()
  {
    return mShowViewLinks;
  }

  public void setShowViews(boolean show)
  {
    mShowViews = show;
  }

  public boolean getShowViews()
  {
    return mShowViews;
  }

  public void setShowAppModuleMethods(boolean show)
  {
    mShowAppModuleMethods = show;
  }

  public boolean getShowAppModuleMethods()
  {
    return mShowAppModuleMethods;
  }

  public void setShowNestedAppModules(boolean show)
  {
    mShowNestedAppModules = show;
  }

  public boolean getShowNestedAppModules()
  {
    return mShowNestedAppModules;
  }

  public void setShowTransactionNodes(boolean show)
  {
    mShowTransactionNodes = show;
  }

  public boolean getShowTransactionNodes()
  {
    return mShowTransactionNodes;
  }

  public void setShowActionNodes(boolean show)
  {
    mShowActionNodes = show;
  }

  public boolean getShowActionNodes()
  {
    return mShowActionNodes;
  }

  /**
   * The setter and getter say AccessorNodes, while the field they use is mShowAccessors.
   */
  public void setShowAccessorNodes(boolean show)
  {
    mShowAccessors = show;
  }

  public boolean getShowAccessorNodes()
  {
    return mShowAccessors;
  }

  public void setShowClientMethod(boolean show)
  {
    mShowClientMethod = show;
  }

  public boolean getShowClientMethod()
  {
    return mShowClientMethod;
  }

  public void setShowStructAttribute(boolean show)
  {
    mShowStructAttribute = show;
  }

  public boolean getShowStructAttribute()
  {
    return mShowStructAttribute;
  }

  public void setShowBC4JAssociations(boolean show)
  {
    mShowBC4JAssociations = show;
  }

  public boolean getShowBC4JAssociations()
  {
    return mShowBC4JAssociations;
  }

  public void setShowMethodParameters(boolean show)
  {
    mShowMethodParameters = show;
  }

  public boolean getShowMethodParameters()
  {
    return mShowMethodParameters;
  }

  /**
   * DetailAppModelView sets this to true while setting method parameters to false.
   */
  public void setShowMethodReturn(boolean show)
  {
    mShowMethodReturn = show;
  }

  public boolean getShowMethodReturn()
  {
    return mShowMethodReturn;
  }

  public void setShowClientMethodWithScalarReturn(boolean show)
  {
    mShowClientMethodWithScalarReturn = show;
  }

  public boolean getShowClientMethodWithScalarReturn()
  {
    return mShowClientMethodWithScalarReturn;
  }

}
