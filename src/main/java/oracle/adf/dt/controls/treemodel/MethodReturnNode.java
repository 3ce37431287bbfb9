package oracle.adf.dt.controls.treemodel;

/**
 * Implemented by nodes that stand for a method's return value.
 */
public interface MethodReturnNode
{
  /**
   * Returns the method node whose return value this node represents.
   */
  public DefaultDataControlTreeNode getMethodNode();

  /**
   * Indicates whether the method returns a scalar value.
   * @return true if the method's return value is scalar.
   */
  public boolean isScalar();

  public String getModelObjectType();

}
