/*
 * Folder node under a data control that lists the types the data control can create. On its first
 * loadChildNodes call it asks the data control for its creatable types and appends one
 * CreatableTypeNode per type through the model. Later calls do nothing, even if the data control's
 * types change. Each type node loads its own constructor and factory children only when it is
 * loaded itself.
 */
package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.controls.BasicTreeNode;
import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTCreatableType;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;

public class CreatorsFolder extends DefaultDataControlTreeNode
  implements ContainerNode, BasicTreeNode {

  /**
   * private function to save time in copying and pasting in
   * initialization all the fields to their default values.
   */
  private void initializeFields() {
    _loadedChildNodes = false;
  }

  public CreatorsFolder(DataControlsTreeModel model,
                        JUDTDataControl dataControl) {
    super(model, dataControl);
    initializeFields();
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.CREATORS_FOLDER_ICON));
    // Marked as able to have children so it can be expanded before its types are loaded.
    setAllowsChildren(true);
  }

  public String getNodeText() {
    return AdfDtRes.getString(AdfDtRes.CREATORS_FOLDER_TEXT);
  }

  public String getTooltipText() {
    return AdfDtRes.getString(AdfDtRes.CREATORS_FOLDER_TOOLTIP);
  }

  public String toString() {
    return getNodeText();
  }

  public ArrayList getAttributeBindings() {
    return null;
  }

  public String getModelObjectName() {
    return null;
  }

  public String getModelObjectType() {
    return null;
  }

  public int getNodeType() {
    return DataControlTreeNode.CREATORS_NODE;
  }

  public void loadChildNodes() {
    if (_loadedChildNodes) {
      return;
    }

    ArrayList types = getDataControl().getCreatableTypes();
    // Types are appended in list order, so the tree shows them in the order the data control
    // returns them.
    for (Iterator it = types.iterator(); it.hasNext(); ) {
        JUDTCreatableType type = (JUDTCreatableType)it.next(); 
        CreatableTypeNode typeNode = new CreatableTypeNode(getModel(), getDataControl(), type);
        getModel().insertNodeInto(typeNode, this, getChildCount());
    }

    _loadedChildNodes = true;    
  }


  /**
   * Guards loadChildNodes so the type nodes are added once; initializeFields sets it to false.
   */
  private boolean _loadedChildNodes;
}
