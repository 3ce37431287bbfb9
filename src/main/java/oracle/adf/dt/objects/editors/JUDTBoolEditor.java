package oracle.adf.dt.objects.editors;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTCtrlBool;
import oracle.adf.dt.objects.bindpanels.BooleanBindPanel;

/**
 * Editor of a boolean (check box) binding: the iterator, the attribute, and the attribute values
 * that stand for true and false. The two values are kept as the binding's value list, true value
 * first.
 */
public class JUDTBoolEditor extends AbstractEditor
{
  private final JUDTCtrlBool _binding;
  private BooleanBindPanel _panel;

  public JUDTBoolEditor(JUDTCtrlBool binding)
  {
    super(binding);
    _binding = binding;
  }

  protected Component createEditorPanel()
  {
    _panel = new BooleanBindPanel(_binding);
    return _panel;
  }

  protected void initializePanel()
  {
    _panel.setSelectedAttributes(_binding.getAttrNames());
    if (_binding.getIterBindingName() != null)
    {
      _panel.setSelectedIteratorName(_binding.getIterBindingName());
    }
    String[] values = _binding.getValueList();
    if (values != null && values.length > 0)
    {
      _panel.setTrueValue(values[0]);
    }
    if (values != null && values.length > 1)
    {
      _panel.setFalseValue(values[1]);
    }
    _panel.refresh();
  }

  protected void commit()
  {
    _binding.setIterBindingName(_panel.getSelectedIteratorName());
    _binding.setAttrNames(_panel.getSelectedAttributes());
    _binding.setValueList(new String[] { _panel.getTrueValue().trim(), _panel.getFalseValue().trim() });
  }
}
