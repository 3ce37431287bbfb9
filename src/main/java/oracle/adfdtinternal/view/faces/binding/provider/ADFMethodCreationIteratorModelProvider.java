/*
 * Builds an iterator model for a method's return type: the operation definition's return type is
 * handed to the superclass. customizeIterator first applies the shared executable customization
 * and then requires a method iterator. It then registers an action reference named "invoke" plus
 * the method action's id, placed before that iterator in the binding container.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTActionBindingReference;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;

public class ADFMethodCreationIteratorModelProvider 
  extends ADFCreationIteratorModelProvider
{ 
  public ADFMethodCreationIteratorModelProvider(ADFDesignTimeContext dtCtx, Definition definition, DataControlTreeNode node) 
  {
    // The definition must be an OperationDefinition. Otherwise the cast in the super argument
    // throws ClassCastException.
    super(dtCtx, (((OperationDefinition)definition).getOperationReturnType()), node);
  }

  protected void customizeIterator(JUDTIteratorBinding iteratorBinding)
  {
    customizeExecutable(iteratorBinding);

    if (!(iteratorBinding instanceof JUDTMethodIteratorBinding))
    {
      throw new CancelCreationException("Iterator is not a method iterator.");
    }

    JUDTBaseBindingContainer bc = getDTBaseBindingContainer();
    JUDTMethodIteratorBinding methodIterBinding = (JUDTMethodIteratorBinding)iteratorBinding;
    JUDTCtrlAction methodBinding = methodIterBinding.getMethodAction();
    JUDTActionBindingReference actionBinding = 
      createActionRef(bc, methodBinding, "invoke" + methodBinding.getId());
              
    // createActionRef may return null, and in that case no executable is added.
    if (actionBinding != null)
      bc.addExecutableBefore(methodIterBinding, actionBinding);
  }
}
