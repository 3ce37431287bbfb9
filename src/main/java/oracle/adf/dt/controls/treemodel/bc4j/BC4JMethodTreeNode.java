package oracle.adf.dt.controls.treemodel.bc4j;

import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.JotMethodTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.javatools.parser.java.v2.model.JavaMethod;

/**
 * Method node for BC4J data controls. It counts as a view object method only after
 * setIsViewObjectMethodNode(true) is called.
 */
public class BC4JMethodTreeNode extends JotMethodTreeNode
  {
    private boolean mIsViewObjectMethod = false;
    
  public BC4JMethodTreeNode(DataControlsTreeModel model, 
                            JUDTDataControl jotAppModule, 
                            JavaMethod javaMethod)
  {
    super( model, jotAppModule, javaMethod );
  }

  /**
   * Returns whether this method node represents a method
   * declared on a BC4J ViewObject.
   */
  public boolean isViewObjectMethod()
  {
    return mIsViewObjectMethod;
  }

  /**
   * Marks whether this node represents a method defined on a view object
   * @param isVOMethod
   */
  public void setIsViewObjectMethodNode(boolean isVOMethod)
  {
    mIsViewObjectMethod = isVOMethod;
  }
}
