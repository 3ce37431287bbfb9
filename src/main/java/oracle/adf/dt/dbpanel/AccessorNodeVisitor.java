package oracle.adf.dt.dbpanel;

import oracle.adf.dt.controls.DataControlAccessorNode;

/**
 * Visits the accessor nodes of a palette branch, e.g. a node and its masters.
 */
public interface AccessorNodeVisitor
{
  void visit(DataControlAccessorNode node);
}
