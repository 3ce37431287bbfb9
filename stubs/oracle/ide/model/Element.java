// Stand-in for the IDE's element: an item of the IDE's model (a node, a project, a selection).
package oracle.ide.model;

public interface Element extends Displayable
{
  /** The object this element stands for (a node answers itself). */
  Object getData();
}
