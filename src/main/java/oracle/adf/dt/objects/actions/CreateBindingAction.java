package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adf.dt.objects.BindingFactoryItem;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;

/**
 * Creates a control binding of one factory type in a page definition: the binding gets a unique
 * id (the type without its "DC" prefix and a number, e.g. "ComboBox1"), is added last to the
 * page definition and its editor is opened. Cancelling the editor removes it again.
 */
public class CreateBindingAction extends AbstractAction
{
  public CreateBindingAction(JUDTBaseBindingContainer container, BindingFactoryItem factoryItem)
  {
    super(StringUtils.stripMnemonic(AdfDtRes.getString(AdfDtRes.CREATE_BINDING_MENU)));
    _container = container;
    _factoryItem = factoryItem;
    setEnabled(container != null && factoryItem != null);
  }

  /**
   * Creates the binding and opens its editor. The event may be null.
   */
  public void actionPerformed(ActionEvent e)
  {
    _result = false;
    _binding = null;
    if (_container == null || _factoryItem == null)
    {
      return;
    }

    JUDTControlBinding binding = _container.createControlBinding(_factoryItem.getType(), null);
    if (binding == null)
    {
      return;
    }
    try
    {
      binding.setId(_createUniqueId());
    }
    catch (Exception ex)
    {
      LogUtil.getLogger().throwing(getClass().getName(), "actionPerformed", ex);
    }
    _container.addControlBinding(binding);

    boolean ok = true;
    if (binding.hasCustomDialog())
    {
      ok = binding.showEditorDialog(Ide.getMainWindow());
    }
    if (!ok)
    {
      _container.removeControlBinding(binding);
      return;
    }
    _binding = binding;
    _result = true;
  }

  /**
   * @return true if the last actionPerformed created a binding.
   */
  public boolean getResult()
  {
    return _result;
  }

  /**
   * @return the binding created by the last actionPerformed, or null.
   */
  public JUDTControlBinding getControlBinding()
  {
    return _binding;
  }

  private String _createUniqueId()
  {
    String base = _factoryItem.getType();
    if (base.startsWith("DC") && base.length() > 2)
    {
      base = base.substring(2);
    }
    int i = 1;
    while (_container.findControlBinding(base + i) != null ||
           _container.findIteratorBinding(base + i) != null)
    {
      i++;
    }
    return base + i;
  }

  private final JUDTBaseBindingContainer _container;
  private final BindingFactoryItem _factoryItem;
  private JUDTControlBinding _binding;
  private boolean _result;
}
