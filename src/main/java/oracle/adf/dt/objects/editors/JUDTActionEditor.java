package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.MethodDescriptor;
import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.bindpanels.ActionBindingPanel;
import oracle.binding.meta.OperationDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;

/**
 * Editor of an action or method action binding: the data collection, the operation or method it
 * invokes, the iterator it acts on and the values passed to the parameters. Choosing another
 * operation or method sets the binding up for it as a new binding would be.
 */
public class JUDTActionEditor extends AbstractEditor
{
  private final JUDTCtrlAction _action;
  private final boolean _nodeSelectable;
  private final String _dialogTitle;
  private ActionBindingPanel _panel;

  private DataControlTreeNode _initialNode;
  private int _initialActionId;
  private String _initialMethodName;

  /**
   * @param nodeSelectable false keeps the data collection fixed, for an action whose collection is
   *                       given by the drop that created it; the operation and the parameter
   *                       values stay editable
   */
  public JUDTActionEditor(JUDTCtrlAction action, boolean nodeSelectable)
  {
    super(action);
    _action = action;
    _nodeSelectable = nodeSelectable;
    _dialogTitle = null;
  }

  /**
   * @param dialogTitle the title of the dialog, in place of the one the caller passes to
   *                    showEditorInDialog
   */
  public JUDTActionEditor(JUDTCtrlAction action, String dialogTitle)
  {
    super(action);
    _action = action;
    _nodeSelectable = true;
    _dialogTitle = dialogTitle;
  }

  public boolean showEditorInDialog(Component owner, String title)
  {
    return super.showEditorInDialog(owner, _dialogTitle != null ? _dialogTitle : title);
  }

  protected Component createEditorPanel()
  {
    _panel = new ActionBindingPanel(_action);
    return _panel;
  }

  protected void initializePanel()
  {
    int actionId = _action.getAction();
    // The method name picks the entry of a method action once the collection is selected.
    _panel.setMethodName(_action.getMethodName());
    if (_action.getIterBindingName() != null)
    {
      // Selecting the iterator selects its collection in the tree, which fills the actions.
      _panel.setSelectedIteratorName(_action.getIterBindingName());
    }
    if (_panel.getSelectedNode() == null)
    {
      if (_action instanceof JUDTCtrlMethodAction && _action.isConstructorAction())
      {
        _panel.setSelectedViewFromConstructorAction((JUDTCtrlMethodAction)_action);
      }
      else
      {
        _panel.selectRootNodeForDataControl(_action.getDataControlName());
      }
    }
    if (actionId != -1)
    {
      _panel.setSelectedAction(actionId);
      // Methods are listed by name, operations with their parameter types.
      String methodName = _action.getMethodName();
      if (methodName != null && !methodName.equals(_panel.getMethodName()))
      {
        _panel.setMethodName(_action.getMethodNameWithParameters());
        _panel.setSelectedAction(actionId);
      }
    }
    _panel.setTypeOfExecution(actionId);
    ArrayList parameters = _action.getParameters();
    if (parameters != null && !parameters.isEmpty())
    {
      _panel.setNamedData(parameters);
    }
    if (!_nodeSelectable)
    {
      TreeNodesSelecter selecter = _panel.getViewTreeSelecter();
      selecter.setSelectionAllowed(DataControlTreeNode.COLLECTION_NODE, false);
      selecter.setSelectionAllowed(DataControlTreeNode.ACCESSOR_NODE, false);
      selecter.setSelectionAllowed(DataControlTreeNode.APPLICATION_MODULE, false);
    }

    _initialNode = _panel.getSelectedNode();
    _initialActionId = _panel.getSelectedAction();
    _initialMethodName = _panel.getMethodName();
  }

  /**
   * True when another collection, operation or method was chosen than the one the binding had.
   */
  private boolean isInvocationChanged()
  {
    if (_panel.getSelectedNode() != _initialNode || _panel.getSelectedAction() != _initialActionId)
    {
      return true;
    }
    String methodName = _panel.getMethodName();
    return methodName == null ? _initialMethodName != null : !methodName.equals(_initialMethodName);
  }

  protected void commit()
  {
    // Text still being typed in the parameter table is taken too.
    _panel.closeCellEditors(true);

    _action.setIterBindingName(emptyToNull(_panel.getSelectedIteratorName()));

    if (isInvocationChanged())
    {
      Object method = _panel.getSelectedMethod();
      DataControlTreeNode node = _panel.getSelectedNode();
      if (method instanceof DataControlTreeNode)
      {
        ((DataControlTreeNode)method).initializeActionBinding(_action);
      }
      else if (method instanceof OperationDefinition)
      {
        _action.initializeFromJSR227Method(node.getDataControl(), (OperationDefinition)method);
      }
      else if (method instanceof JavaMethod)
      {
        node.initializeActionBinding(_action);
        _action.initializeFromJotMethod((JavaMethod)method);
      }
      else if (method instanceof MethodDescriptor)
      {
        node.initializeActionBinding(_action);
        _action.initializeFromMethodDescriptor((MethodDescriptor)method);
      }
    }

    // Execute and Find are stored with the level they run at: the iterator or the whole page.
    int actionId = _panel.getSelectedAction();
    if (actionId >= 0 && actionId <= 3)
    {
      actionId = _panel.getLevelOfExecution();
    }
    if (actionId >= 0 && !(_action instanceof JUDTCtrlMethodAction))
    {
      _action.setAction(actionId);
    }

    _action.setParameters(_panel.getNamedData());
  }
}
