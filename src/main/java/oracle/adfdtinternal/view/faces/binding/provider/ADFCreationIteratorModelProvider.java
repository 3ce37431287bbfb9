/*
 * Base class for iterator providers behind creation forms. It routes iterator creation so that
 * each new iterator binding goes straight to the subclass's customizeIterator. It gives subclasses
 * createActionRef, which builds an action binding reference for the container's executables. Each
 * such reference refreshes at renderModel, and only when the request is not a postback and the
 * exceptions list is empty. It also keeps the definition and node that its subclasses use for
 * lookups.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import java.beans.PropertyVetoException;
import java.util.List;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTActionBindingReference;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTExecutable;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.binding.meta.Definition;

public abstract class ADFCreationIteratorModelProvider extends ADFIteratorModelProvider
{
  /**
   * Operation name used by the creation providers and checked by the factory before it offers a
   * creation form.
   */
  public static final String CREATE_ACTION = "Create";

  public ADFCreationIteratorModelProvider(final ADFDesignTimeContext dtContext, final Definition metaDef,
                                          final DataControlTreeNode node)
  {
    super(dtContext, metaDef, node);
    _node = node;
    _definition = metaDef;
  }

  /**
   * The parent's getItorBinding caches its result, so the customization runs once per provider,
   * right after creation and before the binding is first returned.
   */
  protected JUDTIteratorBinding createIteratorBinding()
  {
    final JUDTIteratorBinding retVal = createIteratorBindingImpl();
    customizeIterator(retVal);
    return retVal;
  }

  /**
   * Default creation is the parent's find-or-create; subclasses may replace it.
   */
  protected JUDTIteratorBinding createIteratorBindingImpl()
  {
    return super.createIteratorBinding();
  }

  protected abstract void customizeIterator(final JUDTIteratorBinding newItorBinding);

  protected final void customizeExecutable(final JUDTExecutable execBC)
  {
    execBC.setImplicitRefreshFlagFromString("renderModel");
    execBC.setImplicitRefreshExpression("${!adfFacesContext.postback and empty bindings.exceptionsList}");
  }

  /**
   * Returns null when the container already holds a reference to ctrlAction. Otherwise it picks a
   * free id by appending 2, 3 and so on: invokeCreate, then invokeCreate2 if that is taken, then
   * invokeCreate3. The reference is not added to the container here; the caller adds it.
   */
  protected final JUDTActionBindingReference createActionRef(final JUDTBaseBindingContainer dtBC,
                                                             final JUDTCtrlAction ctrlAction, final String id)
  {
    if (_actionReferenceExists(dtBC, ctrlAction))
    {
      return null;
    }

    String idToUse = id;
    int counter = 2;
    while (dtBC.findExecutable(idToUse) != null)
    {
      idToUse = new StringBuffer().append(id).append(counter++).toString();
    }

    JUDTActionBindingReference actionRef = dtBC.createActionBindingReference();
    actionRef.setReferenceActionBinding(ctrlAction);

    // A vetoed id change is rethrown unchecked.
    try
    {
      actionRef.setId(idToUse);
    }
    catch (PropertyVetoException e)
    {
      throw new RuntimeException(e);
    }

    customizeExecutable(actionRef);
    return actionRef;
  }

  protected DataControlTreeNode getDataControlTreeNode()
  {
    return _node;
  }

  protected Definition getMetaDefinition()
  {
    return _definition;
  }

  /**
   * Matches by comparing the action's id with each reference's binds name; a null executables list
   * counts as no match.
   */
  private boolean _actionReferenceExists(final JUDTBaseBindingContainer container, final JUDTCtrlAction ctrlAction)
  {
    List<JUDTExecutable> existingExecutables = container.getExecutables();
    if (existingExecutables == null)
    {
      return false;
    }

    for (JUDTExecutable existingExecutable : existingExecutables)
    {
      if (existingExecutable instanceof JUDTActionBindingReference)
      {
        String name = ((JUDTActionBindingReference)existingExecutable).getBindsName();
        if (ctrlAction.getId().equals(name))
        {
          return true;
        }
      }
    }
    return false;
  }

  private final Definition _definition;
  private final DataControlTreeNode _node;

}
