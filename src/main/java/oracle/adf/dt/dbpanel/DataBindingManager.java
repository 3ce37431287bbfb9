package oracle.adf.dt.dbpanel;

import java.beans.PropertyVetoException;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.controls.treemodel.jsr227.ConstructorOperationDefinitionNode;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.ADFmMessageBundle;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.view.View;

/**
 * Creates the bindings of a page definition for the nodes of the Data Control Palette: the
 * iterator a node needs (with its masters), its control binding with a unique name, and the
 * action bindings of a collection. Equal action bindings are reused; value bindings are always
 * new.
 */
public class DataBindingManager
{
  /**
   * The navigation operations of a collection, in button order: First, Previous, Next, Last.
   */
  private static final int[] NAVIGATION_ACTIONS = { 12, 11, 10, 13 };
  private static final String[] NAVIGATION_ACTION_NAMES = { "First", "Previous", "Next", "Last" };

  private BindingNameGenerator _bindingNameGenerator;

  public DataBindingManager()
  {
    _bindingNameGenerator = new DefaultBindingNameGenerator();
  }

  /**
   * The IDE context the data binding tools work in: that of the view last active in the main
   * window, else the active workspace and project with the current editor's node.
   */
  public static Context getContext()
  {
    IdeMainWindow mainWindow = Ide.getMainWindow();
    if (mainWindow != null)
    {
      View view = mainWindow.getLastActiveView();
      if (view != null && view.getContext() != null)
      {
        return view.getContext();
      }
    }
    return Context.newIdeContext();
  }

  public BindingNameGenerator getBindingNameGenerator()
  {
    return _bindingNameGenerator;
  }

  /**
   * A null generator puts back the default one, which names a binding after its palette node.
   */
  public void setBindingNameGenerator(BindingNameGenerator generator)
  {
    _bindingNameGenerator = (generator == null) ? new DefaultBindingNameGenerator() : generator;
  }

  /**
   * The generator's name for the binding, made fit for an id and, when the page definition already
   * has a binding or iterator of that name, followed by the first free number: "Next", "Next1",
   * "Next2", ...
   */
  public String getUniqueBindingName(JUDTBaseBindingContainer container,
                                     DataControlTreeNode node,
                                     String name,
                                     String iterBindingId,
                                     String bindingType)
  {
    String baseName = _bindingNameGenerator.generateControlBindingName(container, node, name,
                                                                       iterBindingId, bindingType);
    if (baseName == null || baseName.length() == 0)
    {
      baseName = bindingType;
    }
    baseName = JUDTServices.cleanUpObjectId(baseName);
    String uniqueName = baseName;
    int counter = 1;
    while (container.isBindingIdTaken(uniqueName))
    {
      uniqueName = baseName + counter++;
    }
    return uniqueName;
  }

  /**
   * Creates the binding of the given type for the node in the page definition, with the iterator
   * it needs. An action binding equal to one the page definition has already is not added again:
   * that one is returned. A new action with parameters opens its editor when the IDE's main window
   * is showing; cancelling it removes the action again.
   *
   * @return the binding, or null for a type that no binding class is registered for
   * @throws BindingCreationCancelledException when the node is not ready for binding or the user
   *   cancels
   */
  public JUDTControlBinding createControlBinding(JUDTBaseBindingContainer container,
                                                 String type,
                                                 DataControlTreeNode node)
  {
    if (!node.isReadyForBinding())
    {
      throw new BindingCreationCancelledException(AdfDtRes.getString(AdfDtRes.NODE_NOT_READY_FOR_BINDING));
    }
    JUDTControlBinding binding = container.createControlBinding(type, null);
    if (binding == null)
    {
      return null;
    }
    binding.setBindingContainer(container);

    String iterBindingId = null;
    if (node.requiresIterator())
    {
      JUDTIteratorBinding iterator = findOrCreateIteratorBinding(node, container);
      if (iterator != null)
      {
        iterBindingId = iterator.getId();
      }
    }

    if (binding instanceof JUDTCtrlAction)
    {
      return addActionBinding(container, (JUDTCtrlAction)binding, node, iterBindingId, type);
    }

    if (iterBindingId != null)
    {
      binding.setIterBindingName(iterBindingId);
    }
    // A tree gets its attributes per node type in its own editor.
    if (binding instanceof JUDTCtrlValue && !(binding instanceof JUDTCtrlHier))
    {
      ArrayList attrNames = node.getAttributeBindings();
      if (attrNames != null && !attrNames.isEmpty())
      {
        ((JUDTCtrlValue)binding).setAttrNames((String[])attrNames.toArray(new String[attrNames.size()]));
      }
    }
    setBindingId(binding, getUniqueBindingName(container, node, null, iterBindingId, type));
    container.addControlBinding(binding);
    return binding;
  }

  /**
   * The iterator the node's bindings read from: found or created for the node's iterator source
   * (with its master iterators); for a constructor, the iterator over the object it creates. Null
   * when the node has no iterator source.
   */
  public JUDTIteratorBinding findOrCreateIteratorBinding(DataControlTreeNode node,
                                                         JUDTBaseBindingContainer container)
  {
    DataControlAccessorNode sourceNode = node.getIteratorSourceNode();
    if (sourceNode == null)
    {
      return null;
    }
    if (node instanceof ConstructorOperationDefinitionNode)
    {
      return IteratorManager.findOrCreateConstructorIterator(sourceNode, container);
    }
    return IteratorManager.findOrCreateIterator(sourceNode, container);
  }

  /**
   * A new iterator for the accessor node even when an equal one exists; see
   * IteratorManager.createNonUniqueIterator.
   */
  public JUDTIteratorBinding createNonUniqueIterator(DataControlAccessorNode accessorNode,
                                                    JUDTBaseBindingContainer container)
  {
    return IteratorManager.createNonUniqueIterator(accessorNode, container);
  }

  /**
   * Adds to bindings the navigation actions (First, Previous, Next, Last) of the collection node
   * that its data control supports, bound to the iterator.
   */
  public void createActionBindingsForNode(JUDTBaseBindingContainer container,
                                          DataControlTreeNode collectionNode,
                                          String iterBindingId,
                                          ArrayList bindings)
  {
    for (int i = 0; i < NAVIGATION_ACTIONS.length; i++)
    {
      if (!collectionNode.isOperationSupported(NAVIGATION_ACTIONS[i]))
      {
        continue;
      }
      DataControlTreeNode actionNode = findActionNode(collectionNode, NAVIGATION_ACTIONS[i], null);
      if (actionNode == null)
      {
        actionNode = createActionNode(collectionNode, NAVIGATION_ACTIONS[i],
                                      ADFmMessageBundle.getResString(NAVIGATION_ACTION_NAMES[i]));
      }
      JUDTControlBinding binding = createActionBinding(container, actionNode, iterBindingId);
      if (binding != null)
      {
        bindings.add(binding);
      }
    }
  }

  /**
   * The binding of one operation of the node's collection, bound to the iterator: the operation
   * with that id (for a custom method, 999, the one with that name).
   */
  public JUDTControlBinding createSubActionBindingForNode(JUDTBaseBindingContainer container,
                                                         DataControlTreeNode parentNode,
                                                         String iterBindingId,
                                                         String operationName,
                                                         int operationId)
  {
    DataControlTreeNode actionNode = findActionNode(parentNode, operationId, operationName);
    if (actionNode == null)
    {
      actionNode = createActionNode(parentNode, operationId, operationName);
    }
    return createActionBinding(container, actionNode, iterBindingId);
  }

  private JUDTControlBinding createActionBinding(JUDTBaseBindingContainer container,
                                                 DataControlTreeNode actionNode,
                                                 String iterBindingId)
  {
    String type = actionNode.getActualBindingType("DCAction");
    JUDTControlBinding binding = container.createControlBinding(type, null);
    if (!(binding instanceof JUDTCtrlAction))
    {
      return null;
    }
    binding.setBindingContainer(container);
    return addActionBinding(container, (JUDTCtrlAction)binding, actionNode,
                            actionNode.requiresIterator() ? iterBindingId : null, type);
  }

  private JUDTControlBinding addActionBinding(JUDTBaseBindingContainer container,
                                              JUDTCtrlAction action,
                                              DataControlTreeNode node,
                                              String iterBindingId,
                                              String type)
  {
    node.initializeActionBinding(action);
    if (iterBindingId != null)
    {
      action.setIterBindingName(iterBindingId);
    }
    JUDTControlBinding existing = container.findBindingDefinition(action);
    if (existing != null)
    {
      return existing;
    }
    setBindingId(action, getUniqueBindingName(container, node, null, iterBindingId, type));
    container.addControlBinding(action);

    IdeMainWindow mainWindow = Ide.getMainWindow();
    ArrayList parameters = action.getParameters();
    if (parameters != null && !parameters.isEmpty() && mainWindow != null && mainWindow.isShowing())
    {
      // The parameter values are asked for once the action is in place.
      if (!action.showEditorIfNecessary())
      {
        container.removeControlBinding(action);
        throw new BindingCreationCancelledException(AdfDtRes.getString(AdfDtRes.CREATION_CANCELLED));
      }
    }
    return action;
  }

  /**
   * The node of the collection's operation with that id, or for a custom method (999) with that
   * name; null when the node lists no such operation.
   */
  private static DataControlTreeNode findActionNode(DataControlTreeNode collectionNode,
                                                    int operationId,
                                                    String operationName)
  {
    if (!(collectionNode instanceof DefaultDataControlAccessorNode))
    {
      return null;
    }
    ArrayList actionNodes = ((DefaultDataControlAccessorNode)collectionNode).getActionNodes();
    for (int i = 0; i < actionNodes.size(); i++)
    {
      DefaultMutableTreeNode actionNode = (DefaultMutableTreeNode)actionNodes.get(i);
      if (!(actionNode instanceof DataControlTreeNode))
      {
        continue;
      }
      if (operationId != 999)
      {
        if (actionNode instanceof ActionNode &&
            new Integer(operationId).equals(actionNode.getUserObject()))
        {
          return (DataControlTreeNode)actionNode;
        }
      }
      else if (operationName != null &&
               operationName.equals(((DataControlTreeNode)actionNode).getDefaultBindingName()))
      {
        return (DataControlTreeNode)actionNode;
      }
    }
    return null;
  }

  private static DataControlTreeNode createActionNode(DataControlTreeNode parentNode,
                                                      int operationId,
                                                      String operationName)
  {
    DataControlAccessorNode sourceNode = (parentNode instanceof DataControlAccessorNode)
      ? (DataControlAccessorNode)parentNode : parentNode.getIteratorSourceNode();
    return new ActionNode(parentNode.getModel(), parentNode, parentNode.getDataControl(),
                          sourceNode, operationId, parentNode.getInstanceName(), operationName);
  }

  private static void setBindingId(JUDTControlBinding binding, String id)
  {
    try
    {
      binding.setId(id);
    }
    catch (PropertyVetoException e)
    {
      LogUtil.getLogger().throwing(DataBindingManager.class.getName(), "setBindingId", e);
    }
  }

  /**
   * Names a binding after what it is made from: the name asked for, else the node's default
   * binding name (an attribute's or collection's name, an operation's name), else the node's model
   * object, else the binding type.
   */
  private static class DefaultBindingNameGenerator
    implements BindingNameGenerator
  {
    public String generateControlBindingName(JUDTBaseBindingContainer container,
                                             DataControlTreeNode node,
                                             String attrName,
                                             String iterBindingId,
                                             String bindingType)
    {
      String name = attrName;
      if (name == null && node != null)
      {
        name = node.getDefaultBindingName();
        if (name == null)
        {
          name = node.getModelObjectName();
        }
      }
      return (name == null) ? bindingType : name;
    }
  }
}
