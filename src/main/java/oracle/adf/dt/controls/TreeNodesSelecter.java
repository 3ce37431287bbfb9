/*
 * Records, per node type code, whether a node of that type may be selected in a data controls
 * browser. DetailAppModelView, for example, allows method nodes and disallows action nodes. All
 * eight flags start true.
 */
package oracle.adf.dt.controls;

public class TreeNodesSelecter
{
  private boolean mSelectCollectionNode;
  private boolean mSelectAccesorNode;
  private boolean mSelectActionNode;
  private boolean mSelectMethodNode;
  private boolean mSelectAttributeNode;
  private boolean mSelectDataControlNode;
  private boolean mSelectApplicationModuleNode;
  private boolean mSelectJavaBean;
  
  public TreeNodesSelecter()
  {
    mSelectCollectionNode = true;
    mSelectAccesorNode = true;
    mSelectActionNode = true;
    mSelectMethodNode = true;
    mSelectAttributeNode = true;
    mSelectDataControlNode = true;
    mSelectApplicationModuleNode = true;
    mSelectJavaBean = true;
  }
  
  /**
   * Only the eight codes from COLLECTION_NODE (10) to JAVA_BEAN (80) have flags. Any other code,
   * such as METHOD_PARAMETER (90) or CONSTRUCTOR_NODE (112), is ignored without error.
   */
  public void setSelectionAllowed(int nodeType, boolean allowed)
  {
    switch (nodeType)
    {
      case DataControlTreeNode.COLLECTION_NODE :
        mSelectCollectionNode = allowed;
        break;
      case DataControlTreeNode.ACCESSOR_NODE :
        mSelectAccesorNode = allowed;
        break;
      case DataControlTreeNode.ACTION_NODE :
        mSelectActionNode = allowed;
        break;
      case DataControlTreeNode.METHOD_NODE :
        mSelectMethodNode = allowed;
        break;
      case DataControlTreeNode.ATTRIBUTE_NODE :
        mSelectAttributeNode = allowed;
        break;
      case DataControlTreeNode.DATA_CONTROL_NODE :
        mSelectDataControlNode = allowed;
        break;
      case DataControlTreeNode.APPLICATION_MODULE :
        mSelectApplicationModuleNode = allowed;
        break;
      case DataControlTreeNode.JAVA_BEAN :
        mSelectJavaBean = allowed;
        break;
    }
  }
  
  /**
   * Looks up the flag for a type code. For example, after setSelectionAllowed(ACTION_NODE, false),
   * isNodeSelectionAllowed(30) returns false.
   */
  public boolean isNodeSelectionAllowed(int nodeType)
  {
    switch (nodeType)
    {
      case DataControlTreeNode.COLLECTION_NODE :
        return mSelectCollectionNode;
      case DataControlTreeNode.ACCESSOR_NODE :
        return mSelectAccesorNode;
      case DataControlTreeNode.ACTION_NODE :
        return mSelectActionNode;
      case DataControlTreeNode.METHOD_NODE :
        return mSelectMethodNode;
      case DataControlTreeNode.ATTRIBUTE_NODE :
        return mSelectAttributeNode;
      case DataControlTreeNode.DATA_CONTROL_NODE :
        return mSelectDataControlNode;
      case DataControlTreeNode.APPLICATION_MODULE :
        return mSelectApplicationModuleNode;
      case DataControlTreeNode.JAVA_BEAN :
        return mSelectJavaBean;
    }
    
    // Codes without a flag fall through to true, so node types such as PARAMETERS_FOLDER (100) can
    // never be made unselectable here.
    return true;
  }
}
