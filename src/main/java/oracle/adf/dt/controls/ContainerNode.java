/*
 * Lets a node fill in its children on demand through loadChildNodes.
 */
package oracle.adf.dt.controls;

public interface ContainerNode
{
  public void loadChildNodes();
}
