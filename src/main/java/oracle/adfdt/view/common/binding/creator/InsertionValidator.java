package oracle.adfdt.view.common.binding.creator;

import org.w3c.dom.Node;

/**
 * Decides whether a creator may create its component under a node.  A
 * creator names its validator by class in the creator configuration, so
 * implementations need a public no-argument constructor.
 */
public interface InsertionValidator
{
  /**
   * @param droppedOnDOMNode the node the binding object was dropped on.
   * @return true if the component can be created under that node.
   */
  public boolean supportsCreate(Node droppedOnDOMNode);
}
