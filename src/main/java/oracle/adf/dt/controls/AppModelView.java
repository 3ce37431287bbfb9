package oracle.adf.dt.controls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.adf.dt.controls.treemodel.ActionsFolderNode;
import oracle.adf.dt.controls.treemodel.CreatableTypeNode;
import oracle.adf.dt.controls.treemodel.CreatorsFolder;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.bc4j.BC4JModelViewObjectTreeNode;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTViewReferenceRowSetInfo;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Data controls tree whose selection is filtered by node type through mSelecter, and which can
 * select a node from an iterator name or a data control id.
 */
public class AppModelView
  extends DataControlsTree
{
  TreeNodesChooser      mChooser;
  TreeNodesSelecter     mSelecter;

  private Context       ctx;

  // Indicates whether this AppModelView is being used by the Data Binding Editor in Attribute mode.
  private boolean       isAttrBindingEditor;

  // The binding container for the currently selected page definition file.
  protected JUDTBaseBindingContainer container; 

  // Caches the tree node found for each selected path string
  private HashMap pathToNodeMap;
  
  /**
   * Defaults only. The constructor overwrites the map, flag and container right after this call.
   */
  private void initFields()
  {
    mSelecter = new TreeNodesSelecter();
    isAttrBindingEditor = false;
    container = null;
    pathToNodeMap = null;
  }

  // ------------------------------
  //  Constructors
  // ------------------------------

  public AppModelView(Context context)
  {
    this(context, null, false, null);
  }

  public AppModelView(Context context, boolean isAttrBindingEditor, JUDTBaseBindingContainer container)
  {
    this(context, null, isAttrBindingEditor, container);
  }

  public AppModelView(Context context, TreeNodesChooser chooser)
  {
    this(context, chooser, false, null);
  }

  /**
   * Order matters. The chooser is set before setContext, mSelecter exists before initSelecter
   * configures it, and the filtering selection model is installed last, so it never sees a null
   * mSelecter.
   */
  public AppModelView(Context context, TreeNodesChooser chooser, boolean isAttrBindingEditor, JUDTBaseBindingContainer container)
  {
    super();

    initFields();

    pathToNodeMap = new HashMap();
    this.isAttrBindingEditor = isAttrBindingEditor;
    this.container = container;

    setTreeNodesChooser(chooser);
    setContext(context);

    // This call is virtual. A subclass override runs here, before the subclass constructor body.
    initSelecter(); 

    // setSelectionPath is routed through setSelectionPaths so that single-path selections are
    // filtered the same way.
    setSelectionModel(new DefaultTreeSelectionModel()
    {
      public void setSelectionPath(TreePath path)
      {
        if (path == null) 
        {
          setSelectionPaths(null);
        }
        else
        {
          setSelectionPaths(new TreePath[] {path});
        }
      }

      // The tree can have multiple paths selected.  Iterate over that array
      // and determine if all the path elements should be selectable.
      // If so, select the paths.  If not, remove selection
      public void setSelectionPaths(TreePath[] paths)
      {
        if (paths == null) 
        {
          super.setSelectionPaths(null);
          return;
        }

        // Keeps only paths that end in a DataControlTreeNode whose node type the selecter allows.
        // Null paths and other node kinds are dropped.
        Vector goodPaths = new Vector(paths.length);

        for (int i = 0; i < paths.length; i++) 
        {
          TreePath path = paths[i];
          if (path != null) 
          {
            Object o = path.getLastPathComponent();
            if (o != null) 
            {
              if (o instanceof DataControlTreeNode)
              {
                DataControlTreeNode selectedNode = (DataControlTreeNode) o;
                if (mSelecter.isNodeSelectionAllowed(selectedNode.getNodeType()))
                {
                  goodPaths.add(path);
                }
              }
            }
          }
        }

        if (goodPaths.size() > 0)
        {
          // ----- set selection on goodPaths
          TreePath[] tpaths = new TreePath[goodPaths.size()];
          for (int i=0; i<goodPaths.size(); i++)
            tpaths[i] = (TreePath)goodPaths.elementAt(i);

          super.setSelectionPaths(tpaths);
        }
          
        else
        {
          // The net effect is an empty selection when none of the given paths is allowed.
          super.setSelectionPaths(paths);
          super.clearSelection(); // no paths to select
        }
      } 
    });
    // In single selection mode, DefaultTreeSelectionModel keeps only the first of several paths.
    getSelectionModel().setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
  }
  
  public void setContext(Context context)
  {
    super.setContext(context);
    this.ctx = context;
  }


  protected boolean isAttributeBindingEditor()
  {
    return this.isAttrBindingEditor;
  }

  void initSelecter() 
  {
    // Only node type 80 is enabled. Types never set here stay under the selecter's own default.
    mSelecter.setSelectionAllowed(DataControlTreeNode.JAVA_BEAN, true);
  }

  // ----------------------------------------------------------------------------------------------------------------	
  //  Methods used by other classes to set/get a reference to the TreeNodesChooser
  // ----------------------------------------------------------------------------------------------------------------	

  public void setTreeNodesChooser(TreeNodesChooser chooser)
  {
    this.mChooser = chooser;
  }
  
  public TreeNodesChooser getTreeNodesChooser()
  {
    return this.mChooser;
  }

  /**
   * Default chooser, used only when none was passed in.
   */
  private TreeNodesChooser createTreeNodeChooser()
  {
    TreeNodesChooser chooser = new TreeNodesChooser();
    chooser.setShowViewObjectMethods(false);
    chooser.setShowAppModuleMethods(false);
    chooser.setShowAttrs(false);
    chooser.setShowTransactionNodes(false);
    chooser.setShowActionNodes(false);
    chooser.setShowClientMethod(false);
    chooser.setShowClientMethod(false);
    chooser.setShowAccessorNodes(true);
    return chooser;
  }
  
  /**
   * A chooser created here is stored in mChooser, so getTreeNodesChooser returns it afterwards.
   */
  protected DataControlsTreeModel createDataControlsTreeModel()
  {
    if (mChooser == null)
    {
        setTreeNodesChooser(createTreeNodeChooser());
    }
    return new DataControlsTreeModel(mChooser, true);
  }

  /**
   * Walks data control, then the folder titled by resource 151, then the class name, then the
   * method signature. It stops without selecting when the data control or class node is missing.
   */
  public void setSelectedViewFromConstructorAction(JUDTCtrlMethodAction action)
  {
    DataControlsTreeModel dataControlsTreeModel = (DataControlsTreeModel)this.getModel();
    DefaultMutableTreeNode dcNode = (DefaultMutableTreeNode)dataControlsTreeModel.findDataControlNode(action.getDataControlName());
    if (dcNode == null) 
    {
      return;
    }

    DefaultMutableTreeNode methodsFolderNode = dataControlsTreeModel.findChildNodeWithNodeText(dcNode, AdfDtRes.getString(AdfDtRes.CREATORS_FOLDER_TEXT));
    
    DefaultMutableTreeNode methodNode = dataControlsTreeModel.findChildNodeWithNodeText(methodsFolderNode, action.getClassName());
    if (methodNode == null) 
    {
      return;
    }

    DefaultMutableTreeNode viewNode = dataControlsTreeModel.findChildNodeWithNodeText(methodNode, action.getMethodNameWithParameters());
    if (viewNode != null) 
    {
      TreePath treePath = new TreePath(viewNode.getPath());
      setSelectionPath(treePath);
    }

  }

  // set the selected node based on iterator name
  // called from editor
  public void setSelectedItem(String selectedIteratorName)
  {
    // A null name leaves the selection unchanged.
    if (selectedIteratorName == null) 
    {
      return;
    }

    // retrieve the selected tree node from the hash map if possible
    // this is done to reduce the complexity of finding the selected node in the tree model
    if (pathToNodeMap.containsKey(selectedIteratorName)) 
    {
      // Cached nodes are keyed by the exact iterator name. Entries are added but never removed in
      // this class.
      DefaultDataControlTreeNode mappedNode = (DefaultDataControlTreeNode)pathToNodeMap.get(selectedIteratorName);
      
      // select the node if it doesn't match the selected tree node
      if (!mappedNode.equals(getSelectedNode())) 
      {
        TreePath treePath = new TreePath(mappedNode.getPath());
        setSelectionPath(treePath);
      }  
      return;
    }

    DefaultDataControlTreeNode foundNode = findMatchingTreeNode(selectedIteratorName);

    if (foundNode != null) 
    {
      // put the selected iterator name/selected node combination into the map in the
      // event we need to access the same info later
      pathToNodeMap.put(selectedIteratorName, foundNode);

      // if a node was found that did not match the selected tree node, select the node
      if (!foundNode.equals(getSelectedNode())) 
      {
        TreePath treePath = new TreePath(foundNode.getPath());
        setSelectionPath(treePath);
      }
    }
    else 
    {
      // When no node matches, the selection is left as it was and nothing is cached.
      LogUtil.getLogger().warning(this.getClass().getName(), "setSelectedItem", "IteratorNameNotFound--" + selectedIteratorName);
    }
  }

  /**
   * Returns null unless the model is a DefaultTreeModel with a DefaultMutableTreeNode root. The
   * search expands nodes as it goes.
   */
  public DefaultDataControlTreeNode findMatchingTreeNode(String selectedIteratorName)
  {
    TreeModel treeModel = getModel();
    if (!(treeModel instanceof DefaultTreeModel))
    {
      return null;
    }
    
    // Grab the root node in the metadata tree...
    DefaultTreeModel defaultTreeModel = (DefaultTreeModel)treeModel;
    Object rootObject = defaultTreeModel.getRoot();
    if (!(rootObject instanceof DefaultMutableTreeNode))
    {
      return null;
    }

    // ...and recursively iterate it in search of the node that matches the root of the
    // selected adf binding node in the definitions tree.
    return findMatchingDataControlTreeNode((DefaultMutableTreeNode)rootObject, selectedIteratorName);
  }
  
  /**
   * A null name, or a model or root of another type, is a no-op. Only the root's direct children
   * are compared.
   */
  public void selectRootNodeForDataControl(String dataControlName)
  {
    if (dataControlName == null) 
    {
      return;
    }
    
    TreeModel treeModel = getModel();
    if (!(treeModel instanceof DefaultTreeModel))
    {
      return;
    }

    // Grab the root node in the metadata tree...
    DefaultTreeModel defaultTreeModel = (DefaultTreeModel)treeModel;
    Object rootObject = defaultTreeModel.getRoot();
    if (!(rootObject instanceof DefaultMutableTreeNode))
    {
      return;
    }

    // ...and recursively iterate it in search of the node that matches the dataControlName
    DefaultDataControlTreeNode foundNode = selectRootNodeForDataControl((DefaultMutableTreeNode)rootObject, dataControlName);
    if (foundNode != null)
    {
      // Set the selected node in the tree
      setSelectionPath(new TreePath(foundNode.getPath()));
    }
  }

  /**
   * Expands only the first child of the root. Does nothing when the root has no children.
   */
  public void expandRootNode()
  {
    TreeModel treeModel = getModel();
    if (!(treeModel instanceof DefaultTreeModel))
    {
      return;
    }

    // Grab the root node in the metadata tree...
    DefaultTreeModel defaultTreeModel = (DefaultTreeModel)treeModel;
    Object rootObject = defaultTreeModel.getRoot();
    if (rootObject instanceof DefaultMutableTreeNode)
    {
      // only expand the tree if it has children
      DefaultMutableTreeNode defaultTreeNode = (DefaultMutableTreeNode)rootObject;
      
      if (defaultTreeNode.getChildCount() > 0) 
      {
        // grab the root ADF node and programmatically expand it
        DefaultMutableTreeNode adfTreeNode = (DefaultMutableTreeNode)defaultTreeNode.getChildAt(0);
        TreePath treePath = new TreePath(adfTreeNode.getPath());
        expandPath(treePath);
      }
    }
  }

  /**
   * Searches one level only. A child matches when its own data control id, or the id of the data
   * control the application resolves it to, equals the given name.
   */
  private DefaultDataControlTreeNode selectRootNodeForDataControl(DefaultMutableTreeNode defaultMutableTreeNode, String com)
  {
    if (defaultMutableTreeNode == null)
    {
      return null;
    }
    
    expandChildNodesIfNeeded(defaultMutableTreeNode);

    int childCount = defaultMutableTreeNode.getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      DefaultMutableTreeNode defaultTreeChildNode = (DefaultMutableTreeNode)defaultMutableTreeNode.getChildAt(i);
      if (defaultTreeChildNode instanceof DefaultDataControlTreeNode)
      {   
        DefaultDataControlTreeNode defaultDataControlTreeChildNode = (DefaultDataControlTreeNode)defaultTreeChildNode;
        JUDTDataControl dataControl = defaultDataControlTreeChildNode.getDataControl();
        if (dataControl != null)
        {
          // Assumes a data control always has a non-null id.
          String id = dataControl.getId();
          if (id.equals(com)) // Now we have the node we want!
          {
            return defaultDataControlTreeChildNode;
          }
          else 
          {
            // Check if the .cpx file contains a renamed bc4j def, like config[1].xml
            // so that the real bc4j def is returned
            JUDTApplication app = ApplicationManager.getDTApplication(ctx.getProject());
            if (app != null)
            {
              JUDTDataControl realDataControl = app.findDataControl(dataControl);
              if (realDataControl != null)
              {
                id = realDataControl.getId();
                if (id.equals(com))
                {
                  return defaultDataControlTreeChildNode;
                }
              }
            }
          }
        }
      }
    }
        
    return null;
  }
  
  private DefaultDataControlTreeNode findMatchingDataControlTreeNode(DefaultMutableTreeNode defaultMutableTreeNode, 
                                                  String selectedIteratorName)
  {
    if (defaultMutableTreeNode == null)
    {
      return null;
    }
    
    expandChildNodesIfNeeded(defaultMutableTreeNode);
    
    int childCount = defaultMutableTreeNode.getChildCount();
    // As in selectRootNodeForDataControl, the project may have no design-time application, in
    // which case no data control is resolved.
    JUDTApplication app = ApplicationManager.getDTApplication(ctx.getProject());
    
    // first pass to search children for diff AMs
    for (int i = 0; i < childCount; i++)
    {
      DefaultMutableTreeNode defaultTreeChildNode = (DefaultMutableTreeNode)defaultMutableTreeNode.getChildAt(i);
      String newName = selectedIteratorName;
      if (defaultTreeChildNode instanceof DefaultDataControlTreeNode)
      {   
        DefaultDataControlTreeNode defaultDataControlTreeChildNode = (DefaultDataControlTreeNode)defaultTreeChildNode;
        JUDTDataControl dc = defaultDataControlTreeChildNode.getDataControl();
        JUDTDataControl realDC = (app != null) ? app.findDataControl(dc) : null;
        {
          // Rewrites the name to the tree's data control id. For example, with tree id "AM1",
          // resolved id "AM" and name "AM.Emp1", the new name is "AM1" plus ".Emp1", giving
          // "AM1.Emp1". If the name does not contain the resolved id, only "AM1" is searched.
          if (realDC != null && !(realDC.getId().equals(dc.getId()))) 
          {
            StringBuffer sb = new StringBuffer(dc.getId());
            String realDCId = realDC.getId();
            if (selectedIteratorName.indexOf(realDCId) >= 0)
              sb.append(selectedIteratorName.substring(realDCId.length()));
            newName = sb.toString();
          }
        }
        // match or search the child node
        DefaultDataControlTreeNode foundNode = null;
        if (matchFound(defaultDataControlTreeChildNode, newName))
          foundNode = defaultDataControlTreeChildNode;
        else if (shouldSearchChildNodes(defaultDataControlTreeChildNode, newName))
          foundNode = findMatchingTreeNode(defaultTreeChildNode, newName);
        if (foundNode != null)
          return foundNode;
      }
    }
    // Nodes expanded during a failed search are collapsed again. A found node's ancestors stay
    // expanded.
    collapseChildNodesIfNeeded(defaultMutableTreeNode);
    return null;
  }
  
  /**
   * Depth-first search. A child is descended into only when shouldSearchChildNodes allows it.
   */
  private DefaultDataControlTreeNode findMatchingTreeNode(DefaultMutableTreeNode defaultMutableTreeNode, 
                                                  String selectedIteratorName)
  {
    if (defaultMutableTreeNode == null)
    {
      return null;
    }
    
    expandChildNodesIfNeeded(defaultMutableTreeNode);
    
    int childCount = defaultMutableTreeNode.getChildCount();

    for (int i = 0; i < childCount; i++)
    {
      DefaultMutableTreeNode defaultTreeChildNode = (DefaultMutableTreeNode)defaultMutableTreeNode.getChildAt(i);
      
      if (defaultTreeChildNode instanceof DefaultDataControlTreeNode)
      {   
        DefaultDataControlTreeNode defaultDataControlTreeChildNode = (DefaultDataControlTreeNode)defaultTreeChildNode;
        
        if (matchFound(defaultDataControlTreeChildNode, selectedIteratorName))
        {
          return defaultDataControlTreeChildNode;
        }
        else if (shouldSearchChildNodes(defaultDataControlTreeChildNode, selectedIteratorName))
        {
          DefaultDataControlTreeNode foundNode = findMatchingTreeNode(defaultDataControlTreeChildNode, selectedIteratorName);
          if (foundNode != null)
          {
            return foundNode;
          }
        }
      }
      else if (defaultTreeChildNode instanceof ActionsFolderNode) 
      {
        DefaultDataControlTreeNode foundNode = findMatchingTreeNode(defaultTreeChildNode, selectedIteratorName);
        if (foundNode != null)
        {
          return foundNode;
        }
      }
    }
    
    collapseChildNodesIfNeeded(defaultMutableTreeNode);
    return null;
  }
    
  /**
   * Accessor nodes are compared by model path, other nodes by instance name. The comparison is
   * exact and case-sensitive, and a null name never matches.
   */
  private boolean matchFound(DefaultDataControlTreeNode defaultDataControlTreeChildNode, 
                             String selectedIteratorName) 
  {        
    String name = null;
    if (defaultDataControlTreeChildNode instanceof DataControlAccessorNode) 
      name = ((DataControlAccessorNode)defaultDataControlTreeChildNode).getModelPath();
    
    else 
      name = defaultDataControlTreeChildNode.getInstanceName();

    if (name == null) 
    {
      return false;
    }
    
    if (name.equals(selectedIteratorName))
    {
      return true;
    }
    
    return false;
  }
  
  /** 
   * This method determines whether or not we need to check the children of the 
   * current metadata tree node. This should mainly be used as a performance
   * optimization where a determination is made as to whether or not there's 
   * any chance that a match can occur between some portion of the 
   * selectedPath and the passed-in defaultDataControlTreeChildNode.  If the 
   * answer is no, there's somewhere else in the tree to be checked.
   */
  private boolean shouldSearchChildNodes(DefaultDataControlTreeNode defaultDataControlTreeChildNode, 
                                         String selectedPath) 
  {
    // Returns true if the passed-in tree node could have children, or false if 
    // the passed-in node should be treated like a leaf node.  Most of the 
    // checks below would work, except for the overhead incurred by 
    // initializing the children of leaf nodes. 
    //
    // As an example: if we're currently looking at a View Object leaf 
    // ("Employees"), and we're searching for the "Employees1" 
    // node, it makes no sense to try to find "Employees1.EmployeeId".
    
    if  (defaultDataControlTreeChildNode instanceof CreatorsFolder ||
         defaultDataControlTreeChildNode instanceof CreatableTypeNode)
    {
      // return true if these two types of nodes
      return true;
    }
    
    // Same name choice as matchFound, so the pruning agrees with the matching.
    String name = null;
    if (defaultDataControlTreeChildNode instanceof DataControlAccessorNode)
      name = ((DataControlAccessorNode)defaultDataControlTreeChildNode).getModelPath();
    
    else
      name = defaultDataControlTreeChildNode.getInstanceName();

    // Order matters here. firstPartMatches rejects a null name before countChars, which would
    // throw on null. A node whose name has 1 dot is descended into only for paths with 1 or more
    // dots.
    if (firstPartMatches(name, selectedPath) && (countChars(selectedPath, '.') >= countChars(name, '.'))) 
    {
      return true;
    }
    else
    {
      return false;
    }
  }
                                        
  /**
   * Throws on a null string. An empty string gives 0.
   */
  static int countChars(String str, char ch) 
  {
    int count = 0;
    for (int i=0; i < str.length(); i++)
      if (str.charAt(i) == ch)
        count++;
    return count;
  }
    
    
  /** 
   * Walks the tree of AppModuleTreeNodes underneath defaultMutableTreeNode
   * looking to see whether a particular View Object (specified by viewName) 
   * appears underneath the Accessor node path (pathName) to detail view.
   */
  private boolean isDetailView(BC4JModelViewObjectTreeNode defaultMutableTreeNode,
                               String viewName) 
  {
    // Expands nodes as it walks and never collapses them.
    if (defaultMutableTreeNode == null)
    {
      return false;
    }
    
    expandChildNodesIfNeeded(defaultMutableTreeNode);

    int childCount = defaultMutableTreeNode.getChildCount();
    

    for (int i = 0; i < childCount; i++)
    {
      TreeNode defaultTreeChildNode = defaultMutableTreeNode.getChildAt(i);
      if (defaultTreeChildNode instanceof BC4JModelViewObjectTreeNode)
      {   
      
        BC4JModelViewObjectTreeNode defaultDataControlTreeChildNode = 
            (BC4JModelViewObjectTreeNode)defaultTreeChildNode;
        if (defaultDataControlTreeChildNode.getInstanceName().equals(viewName))
        {
          // Now we have the name we want!
          return true;
        }
        else
        {
          // handles case where current pathName is DefaultHRServicesDetail1 
          // and we're looking at Application Module node 
          // "DefaultHRServicesDetail"
          if (viewName.startsWith(defaultDataControlTreeChildNode.getInstanceName()))
          {
            return true;
          }
          
          // only the first view object child is searched
          return isDetailView(defaultDataControlTreeChildNode,viewName);
        }
      }
    }
    
    return false;
  }


  /**
   * Only DataControlTreeNode instances are expanded. The root and other node kinds are left
   * unchanged.
   */
  void expandChildNodesIfNeeded(DefaultMutableTreeNode defaultMutableTreeNode)
  {
    if (defaultMutableTreeNode instanceof DataControlTreeNode)
    {
      DataControlTreeNode node = (DataControlTreeNode)defaultMutableTreeNode;

      TreePath treePath = new TreePath(defaultMutableTreeNode.getPath());
      expandPath(treePath);
    }
  }
  
  void collapseChildNodesIfNeeded(DefaultMutableTreeNode defaultMutableTreeNode)
  {
    if (defaultMutableTreeNode instanceof DataControlTreeNode)
    {
      DataControlTreeNode node = (DataControlTreeNode)defaultMutableTreeNode;

      TreePath treePath = new TreePath(defaultMutableTreeNode.getPath());
      collapsePath(treePath);
    }
  }
  
  /**
   * False when either name is null.
   */
  private boolean nameBeginsWith(String versionOfName, String potentiallyGreaterName)
  {
    if (versionOfName == null || potentiallyGreaterName == null)
    {
      return false;
    }

    if (potentiallyGreaterName.startsWith(versionOfName))
    {
      return true;
    }

    return false;
  }


  /**
   * Returns true iff the first parts of the passed-in name strings match.
   */
  private boolean firstPartMatches(String name, String potentiallyGreaterName)
  {
    // False when either name is null. First parts are taken by JboNameUtil.getFirstPartOfName and
    // compared exactly.
    if (name == null || potentiallyGreaterName == null)
    {
      return false;
    }

    if (JboNameUtil.getFirstPartOfName(name).equals(
        JboNameUtil.getFirstPartOfName(potentiallyGreaterName)))
    {
      return true;
    }

    return false;
  }


  /**
   * Returns an empty string, not null, when nothing is selected.
   */
  public String getSelectedItem()
  {
    DataControlTreeNode dataControlsTreeNode = getSelectedNode();
    if (dataControlsTreeNode != null)
    {
      return dataControlsTreeNode.getInstanceName();
    }
    else
    {
      return "";
    }
    
  }

  /**
   * Same as getSelectedItem.
   */
  public String getSelectedView()
  {
    return this.getSelectedItem();
  }
  
  /**
   * Returns the iterator model reference of the selected accessor node, or an
   * empty string if no accessor node is selected.
   */

  public String getIteratorModelReference()
  {
     DataControlTreeNode selectedNode = getSelectedNode();
     String retString="";
     
     if (selectedNode != null && selectedNode instanceof DataControlAccessorNode) 
     {
          retString=((DataControlAccessorNode)selectedNode).getIteratorModelReference();
     }

     return retString;
  }
  

  /** 
   * Returns a string array of the attribute bindings for the selected 
   * tree node.
   */  
  public String[] getAttributesForSelectedItem()
  {
    // Returns null when the selection is empty or is not a DefaultDataControlTreeNode.
    Object selected = getLastSelectedPathComponent();
    if (selected instanceof DefaultDataControlTreeNode)
    {
      return convertArrayListToArray(((DefaultDataControlTreeNode)selected).getAttributeBindings());
    }
    else
    {
      return null;
    }
  }
 


  // The selecter is fixed by initSelecter; the passed-in one is ignored.
  public void setTreeNodesSelecter(TreeNodesSelecter selecter)
  {
  }
  
  public TreeNodesSelecter getTreeNodesSelecter()
  {
    return mSelecter;
  }
  
    String[] convertArrayListToArray(ArrayList al)
    {
       // Every element must be a String, or toArray throws ArrayStoreException.
       String[] arr = (String[]) al.toArray(new String[al.size()]);       
       return arr;
    }    

  void dump(String s, String s1)
  {
  }


  // ----------------------------------------------------------------------------------------------------------------
  // CUSTOM INNER CLASSES
  // ----------------------------------------------------------------------------------------------------------------

  // LISTENER CLASSES
  class DataSelectionListener implements TreeSelectionListener
  {
    /**
     * Removes a just-made selection whose node type the selecter does not allow.
     */
    public void valueChanged(TreeSelectionEvent event)
    {
      TreePath newPath = event.getPath();
      if (newPath == null)
        return;
      Object o = newPath.getLastPathComponent();
      if (o != null)
      {
        if (o instanceof DataControlTreeNode)
        {
          System.out.println("... " + o.getClass().toString());
          DataControlTreeNode selectedNode = (DataControlTreeNode)o;
          if (!mSelecter.isNodeSelectionAllowed(selectedNode.getNodeType()))
          {
            getSelectionModel().removeSelectionPath(newPath);
          }
        }
      }
    }
  }

  /**
   * View references and beans give a row set info. Other user object types, and an accessor
   * attribute without a bean, give null.
   */
  public StructureDefinition getStructureDefinitionFromSelection()
  {
    DataControlTreeNode selectedNode = getSelectedNode();
     
    if (selectedNode != null && selectedNode instanceof DefaultMutableTreeNode) 
    {
      Object selObj = ((DefaultMutableTreeNode)selectedNode).getUserObject();
      if (selObj != null)
      {
        if (selObj instanceof JboViewReference)
        {
          JboViewReference vo = (JboViewReference)selObj;
          Project prj=(Project)vo.getAppModule().getApplication().getIdeProject();
          return new JUDTViewReferenceRowSetInfo(prj, vo);
        }
        if (selObj instanceof JUDTBean) 
        {
          JUDTBean bean = (JUDTBean)selObj;
          return new JUDTBeanRowSetInfo(bean.getProject(), bean);
        }
        if (selObj instanceof JUDTBeanAccessorAttribute)
        {
          JUDTBean bean = ((JUDTBeanAccessorAttribute)selObj).getBeanDefinition();
          if (bean != null)
          {
            return new JUDTBeanRowSetInfo(bean.getProject(), bean);
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns an empty string for a null name, no structure for the selection, or an unknown
   * attribute.
   */
  public String getAttributeType(String attrName)
  {
    if (attrName == null) return "";
    
     StructureDefinition sdef = getStructureDefinitionFromSelection();
     
     if (sdef == null) return "";
     
     AttributeDefinition ad = (AttributeDefinition)sdef.getAttributeDefinitions().find(attrName);
     
     if (ad != null) return ad.getJavaTypeString();
     
     return "";
     
  }

  /** 
   * Iterator name attribute defs may be prepended with the container view usage name;
   * the recognized suffixes are hard coded. 
   */
  
  protected boolean checkNameMatch(DefaultDataControlTreeNode node, String pathName)
  {    
     // A null instance name never matches. Beyond an exact match, only names ending in ".root",
     // ".dataProvider" or ".result" are compared by their container part.
     String instName = node.getInstanceName();
     
     if (instName == null) return false;
                 
     if (instName.equals(pathName)) return true;
    
    if (!instName.endsWith(".root") && !instName.endsWith(".dataProvider") && 
        !instName.endsWith(".result")) return false;
        
    return JboNameUtil.getContainerPartOfName(instName).equals(pathName);      
  }


}
