package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Ide;
import oracle.javatools.dialogs.ExceptionDialog;

/**
 * DataControlsTreeModel is the base model class for the tree
 * model of dialogs that show the contents of a data control.
 * The DataControlsTreeModel implements the base behaviour for
 * listing root instances of a data control to help initialize the
 * tree.
 */
public class DataControlsTreeModel extends DefaultTreeModel {

  /**
   * By default, actions are shown as a separate node.
   */
  public DataControlsTreeModel() {
    this(true);
  }
  
  /**
   * Construct the model with a default TreeNodesChooser built from the
   * given flag.
   */
  public DataControlsTreeModel(boolean separateActionsNode) {
    this(new TreeNodesChooser(separateActionsNode));
  }
  
  public DataControlsTreeModel(TreeNodesChooser treePreferences) {
    this(treePreferences, false);
  }
  
  /**
   * asksAllowsChildren is true, so a node is a leaf exactly when it does not allow children. The
   * root stays null until the first data control node is added.
   */
  public DataControlsTreeModel(TreeNodesChooser treePreferences, boolean filterByState) {
    super(null, true);
    mChooser = treePreferences;
    try {
      // Any exception is shown in a dialog, and the model keeps whatever nodes were added before
      // it.
      ArrayList dataControls = DataControlManager.getInstance().getAllDataControls(filterByState);
      
      for (int i = 0; i < dataControls.size(); i++) {      
        JUDTDataControl dataControl = (JUDTDataControl)dataControls.get(i);
        // Null entries in the list are skipped.
        if (dataControl != null) {
          addSessionContentsToTree(dataControl, i > 0);
        }
      }
    }
    catch (Exception exc) { 
        ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), exc);
    }
  }

  public boolean getShowAttributeNode() {
     return mChooser.getShowAttrs();
  }

  /**
   * Populates the tree model with the Data Control node. 
   * @param dataControl the data control whose node is to be added to the
   * tree. If the root of the tree is not defined it will be created.
   * @param dcNode the node of the Data Control to add under the root
   */
  private void populateTreeWithDataControlNode(JUDTDataControl dataControl,
                                                   DataControlTreeNode dcNode) {

    // if the root is not defined yet we will define it here
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)getRoot();
    // A null node adds nothing and does not create the root.
    if (dcNode == null) {
      return;
    }
    // The root is created on first insert, so with no data control nodes getRoot stays null.
    if (root == null) {
      // placeholder root that is not displayed
      root = new DefaultMutableTreeNode("not shown");
      setRoot(root);
    }
    insertNodeInto(dcNode, root, root.getChildCount());
  }

  /**
   * Adds the node that contains the data control under the root
   * of the tree.
   * 
   * @param dataControl the data control whose value is to be added. 
   */
  private void addSessionContentsToTree(JUDTDataControl dataControl,
                                            boolean appendHint) {
    if (dataControl == null) {
      return;
    }

    // Now we add the Data Control node to the tree.
    DataControlTreeNode dcNode = 
      dataControl.createDataControlTreeNode(this, mChooser);
    if (dcNode != null) {
      populateTreeWithDataControlNode(dataControl, dcNode);
    }
  }

  /**
   * This method is used to get the Datacontrol node for an Datacontrol
   * It returns null if the node is not there in the tree
   * @param id the id of the Datacontrol 
   */
  public DataControlTreeNode findDataControlNode(String id) {
    // Searches only the direct children of the root. The root must already exist.
    DefaultMutableTreeNode currentTreeNode;
    for (Enumeration theChildren = ((DefaultMutableTreeNode)getRoot()).children(); 
         theChildren.hasMoreElements(); ) {
      currentTreeNode = (DefaultMutableTreeNode)theChildren.nextElement();
      if (currentTreeNode instanceof DataControlTreeNode) {
        if (((DataControlTreeNode)currentTreeNode).getDataControl().getId().equals(id)) {
          return (DataControlTreeNode)currentTreeNode;
        }
      }
    }
    return null;
  }

  public DefaultMutableTreeNode findChildNodeWithUserObject(DefaultMutableTreeNode node, 
                                                Object userObject) {
    DefaultMutableTreeNode currentTreeNode;

    // The post-order enumeration ends with the node itself, so the node can also match.
    for (Enumeration theChildren = node.depthFirstEnumeration(); 
         theChildren.hasMoreElements(); ) {
      currentTreeNode = (DefaultMutableTreeNode)theChildren.nextElement();
      if (currentTreeNode.getUserObject() != null) {
        if (currentTreeNode.getUserObject().equals(userObject)) {
          return currentTreeNode;
        }
      }
    }
    return null;
  }
  /**
   * Loads the parent's children first so that lazily built nodes are searched. Deeper container
   * nodes are searched only as far as they are already loaded.
   */
  public DefaultMutableTreeNode 
    findChildNodeWithNodeText(DefaultMutableTreeNode parentNode, 
                              String nodeText) {
    // We want to make sure the node has been loaded
    if (parentNode instanceof ContainerNode) {
      if (parentNode.getAllowsChildren()) {
        ((ContainerNode)parentNode).loadChildNodes();
      }
    }
    for (Enumeration theChildren = parentNode.depthFirstEnumeration(); theChildren.hasMoreElements(); ) {
      DefaultMutableTreeNode currentChild = (DefaultMutableTreeNode)theChildren.nextElement();
      if (currentChild != null) {
        // Matches on toString, which several nodes override to return their node text.
        String currentNodeText = currentChild.toString();
        if (currentNodeText != null) {
          if (currentNodeText.equals(nodeText)) {
            // Loads the children of the matched node so callers can search below it next.
            if (currentChild instanceof ContainerNode) {
              if (currentChild.getAllowsChildren()) {
                ((ContainerNode)currentChild).loadChildNodes();
              }
            }
            return currentChild;
          }
        }
      }
    }
    return null;
  }

  
  private TreeNodesChooser mChooser;
}
