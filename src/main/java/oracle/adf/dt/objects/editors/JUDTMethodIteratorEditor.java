/*
 * Edits a method iterator, which iterates the collection returned by a method action.
 * initializePanel loads the id and selects a tree node, and records that node. A later pick of a
 * different node object counts as a method change. validatePanel checks the id and requires a
 * non-scalar method return. commit renames the iterator if the id changed. On a method change,
 * commit finds or adds the matching method action and sets the iterator up again from the chosen
 * node, keeping its range size.
 */
package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.MethodReturnNode;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adf.dt.objects.bindpanels.MethodIteratorBindPanel;

/**
 * Editor of a method iterator: an iterator over the collection returned by a method action.
 * Choosing another method return finds the method action for it in the page definition, or
 * adds one, and points the iterator at its result.
 */
public class JUDTMethodIteratorEditor extends AbstractEditor
{
  private final JUDTMethodIteratorBinding _iterator;
  private final boolean _editable;
  private MethodIteratorBindPanel _panel;
  /**
   * The node selected right after loading; only a different node object means the user chose
   * another method return.
   */
  private DataControlTreeNode _initialNode;

  public JUDTMethodIteratorEditor(JUDTMethodIteratorBinding iterator)
  {
    this(iterator, true);
  }

  /**
   * @param editable false shows the id and the method return without letting them change
   */
  public JUDTMethodIteratorEditor(JUDTMethodIteratorBinding iterator, boolean editable)
  {
    super(iterator);
    _iterator = iterator;
    _editable = editable;
  }

  protected Component createEditorPanel()
  {
    _panel = new MethodIteratorBindPanel(_editable, _iterator);
    return _panel;
  }

  protected void initializePanel()
  {
    _panel.setId(_iterator.getId());
    JUDTCtrlAction action = _iterator.getMethodAction();
    // A constructor method action selects its node from the action itself; other iterators are
    // located by their model path, and only when they already have a collection.
    if (action instanceof JUDTCtrlMethodAction && action.isConstructorAction())
    {
      _panel.setSelectedViewFromConstructorAction((JUDTCtrlMethodAction)action);
    }
    else if (_iterator.getVOName() != null)
    {
      _panel.setSelectedView(_iterator.getModelPath());
      _panel.refresh();
    }
    _initialNode = _panel.getSelectedNode();
  }

  private boolean isMethodChanged()
  {
    DataControlTreeNode node = _panel.getSelectedNode();
    // The check compares identity, not equality, so any newly selected node object counts as a
    // change, even one for the same method.
    return node != null && node != _initialNode;
  }

  protected void validatePanel() throws PropertyVetoException
  {
    String title = getTitle();
    validateId(_panel.getId(), _iterator, _iterator.getBindingContainer());
    if (isMethodChanged())
    {
      MethodReturnNode returnNode = _panel.getSelectedNode().getMethodReturnNode();
      // A missing or scalar return has no rows for the iterator to walk.
      if (returnNode == null || returnNode.isScalar())
      {
        showErrorDialog(title, Res.getString(Res.NO_METHOD_RETURN));
      }
    }
    else if (_iterator.getVOName() == null)
    {
      // Nothing new was picked and the iterator has no collection yet, so it would iterate
      // nothing.
      showErrorDialog(title, Res.getString(Res.NO_METHOD_RETURN));
    }
  }

  protected void commit() throws Exception
  {
    String id = _panel.getId().trim();
    // The id is compared after trimming, so an id that differs only by surrounding spaces is not
    // rewritten.
    if (!id.equals(_iterator.getId()))
    {
      _iterator.setId(id);
    }
    if (isMethodChanged())
    {
      DataControlTreeNode node = _panel.getSelectedNode();
      JUDTBaseBindingContainer container = _iterator.getBindingContainer();
      JUDTCtrlAction action = findOrCreateMethodAction(node.getMethodReturnNode().getMethodNode(), container);
      // The range size is read before setting up the iterator again and written back afterwards,
      // so a size set by the user survives; 0 stands for "no attribute", and then the setup's
      // value is kept.
      int rangeSize = _iterator.hasAttribute("RangeSize") ? _iterator.getRangeSize() : 0;
      IteratorManager.initializeMethodIteratorProperties(node, _iterator, action.getId(), container);
      if (rangeSize != 0)
      {
        _iterator.setRangeSize(rangeSize);
      }
    }
  }

  /**
   * The method action of the page definition that calls the method of the node; a new one is
   * added when there is none.
   */
  private JUDTCtrlAction findOrCreateMethodAction(DataControlTreeNode methodNode,
                                                  JUDTBaseBindingContainer container) throws Exception
  {
    // A throwaway action, initialized for the method, serves only as the key for
    // findBindingDefinition; it is given an id and added only when no equal action exists.
    JUDTCtrlAction action = (JUDTCtrlAction)container.createControlBinding("DCMethodAction", null);
    methodNode.initializeActionBinding(action);
    JUDTCtrlAction existing = (JUDTCtrlAction)container.findBindingDefinition(action);
    if (existing != null)
    {
      return existing;
    }
    String base = action.getMethodName();
    if (base == null)
    {
      base = methodNode.getDefaultBindingName();
    }
    base = JUDTServices.cleanUpObjectId(base);
    String id = base;
    // Numbers are appended until the id is free: if "getEmps" and "getEmps1" are taken, the action
    // gets "getEmps2".
    for (int i = 1; container.isBindingIdTaken(id); i++)
    {
      id = base + i;
    }
    action.setId(id);
    container.addControlBinding(action);
    return action;
  }
}
