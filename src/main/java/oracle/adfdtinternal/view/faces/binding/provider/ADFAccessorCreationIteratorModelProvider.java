/*
 * Creation iterator provider for accessor definitions. It builds a new iterator binding for the
 * definition and node, then links that definition's "Create" operation binding to the container as
 * an action reference executable. The base class calls createIteratorBindingImpl first and then
 * customizeIterator on the result.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTActionBindingReference;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.binding.meta.Definition;

public class ADFAccessorCreationIteratorModelProvider extends ADFCreationIteratorModelProvider
{

  public ADFAccessorCreationIteratorModelProvider(ADFDesignTimeContext dtContext, Definition metaDef,
                                                  DataControlTreeNode node)
  {
    super(dtContext, metaDef, node);
  }

  /**
   * Replaces the parent's find-or-create lookup with ADFBindingUtils.createUniqueIteratorBinding,
   * passing the same definition, node and binding container.
   */
  protected JUDTIteratorBinding createIteratorBindingImpl()
  {
    return ADFBindingUtils.createUniqueIteratorBinding(getMetaDefinition(), getDataControlTreeNode(),
                                                       getDTBaseBindingContainer());
  }

  protected void customizeIterator(final JUDTIteratorBinding newItorBinding)
  {
    final JUDTBaseBindingContainer dtBC = getDTBaseBindingContainer();
    // The Create operation is looked up against the iterator just built, and the result is cast on
    // the assumption that it is an action binding.
    final JUDTCtrlAction createActionBinding =
      (JUDTCtrlAction)ADFBindingUtils.getNamedOperationBinding(dtBC, getMetaDefinition(), getDataControlTreeNode(),
                                                               newItorBinding, CREATE_ACTION);
    // createActionRef returns null when a reference to this action already exists, so a repeated
    // customization adds no second executable; the id starts as invokeCreate and gets a numeric
    // suffix if that id is taken.
    JUDTActionBindingReference actionRef = createActionRef(dtBC, createActionBinding, "invokeCreate");
    if (actionRef != null)
      dtBC.addExecutable(actionRef);
  }

}
