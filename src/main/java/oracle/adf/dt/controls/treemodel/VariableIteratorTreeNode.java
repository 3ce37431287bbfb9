/*
 * Shows a page definition's variables iterator as a childless tree node, reading its id, full name
 * and variable names from the wrapped iterator on each call rather than caching them.
 */
package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTVariablesIterator;
import oracle.adf.dt.resource.AdfDtRes;

/**
 * VariableIterator under a page def
 **/
public class VariableIteratorTreeNode extends DefaultDataControlTreeNode
{
  JUDTVariablesIterator varIterator;

  public VariableIteratorTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl, JUDTVariablesIterator varIterator)
  {
    super(model, dataControl);
    this.varIterator = varIterator;
    // The node is a leaf and stays collapsed, so no child loading is expected.
    setAllowsChildren(false);
    setShouldExpand(false);
    setUserObject(varIterator);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));
    // The id serves as instance name, node text and model object name alike.
    setInstanceName(varIterator.getId());
  }

  public String getNodeText()
  {
    return varIterator.getId();
  }

  public String getTooltipText()
  {
    return varIterator.getFullName();
  }

  public String getModelObjectName()
  {
    return varIterator.getId();
  }

  public ArrayList getAttributeBindings()
  {
    // The iterator's variable names are the values a binding can be made on.
    return varIterator.getVariableNames();
  }

  public int getNodeType()
  {
    return DataControlTreeNode.VARIABLE_ITERATOR_NODE;
  }

  public String getModelObjectType()
  {
    return null;
  }
}
