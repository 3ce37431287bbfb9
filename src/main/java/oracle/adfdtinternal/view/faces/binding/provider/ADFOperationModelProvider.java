/*
 * Exposes an action control binding as expressions for a page. It either creates the binding from
 * a definition and node, using the subtype from getOperationSubType, or wraps a binding that
 * already exists. Every expression is built from the binding id. The operation name and the
 * outcome both come from the binding's full name, captured at construction.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.OperationModelProvider;
import oracle.binding.meta.Definition;

public class ADFOperationModelProvider extends ADFBaseProvider implements OperationModelProvider
{
  private final JUDTControlBinding _binding;
  private final String _opName;

  public ADFOperationModelProvider(ADFDesignTimeContext dtCtx, Definition definition, DataControlTreeNode node)
  {
    super(dtCtx, node.getDataControl());
    // getOperationSubType is called during construction, so a subclass override runs before that
    // subclass's own fields are set. The shown override only returns a constant.
    _binding = ADFBindingUtils.createControlBinding(getDTBaseBindingContainer(), definition, 
                                         node, this.getOperationSubType());
    _opName = _binding.getFullName();
  }

  /**
   * Create a provider from an already existing binding.
   */
  public ADFOperationModelProvider(ADFBaseProvider parent, JUDTControlBinding binding)
  {
    super(parent);
    _binding = binding;
    _opName = binding.getFullName();
  }

  /**
   * @inheritDoc
   */
  public String getActionExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "outcome");
  }

  /**
   * @inheritDoc
   */
  public String getActionListenerExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "execute");
  }

  /**
   * @inheritDoc
   */
  public String getOutcome()
  {
    return getOperationName();
  }

  /**
   * @inheritDoc
   */
  public String getOperationDisplayValueExpression()
  {
    return null;
  }

  /**
   * @inheritDoc
   */
  public String getOperationName()
  {
    return _opName;
  }

  /**
   * @inheritDoc
   */
  public String getOperationDisabledExpression()
  {
    // This is the inverse of the "enabled" property, so it always agrees with
    // getOperationEnabledExpression.
    return ADFBindingUtils.createInverseBaseExpression(_binding.getId(), "enabled");
  }

  /**
    * @inheritDoc
    */
  public String getOperationEnabledExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "enabled");
  }

  /**
   * @inheritDoc
   */
  public boolean requiresImmediateProcessing()
  {
    // Returns true only for a JUDTCtrlAction whose action code is 101, and false for any other
    // binding. requiresResetActionListener uses the same test, so the two methods always agree.
    return (_binding instanceof JUDTCtrlAction) ?
      ((JUDTCtrlAction)_binding).getAction() == 101:false;
  }

  public boolean requiresResetActionListener()
  {
    return (_binding instanceof JUDTCtrlAction) ?
      ((JUDTCtrlAction)_binding).getAction() == 101:false;
  }

  protected String getOperationSubType()
  {
    return "DCAction";
  }
}
