package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTCtrlRange;
import oracle.adf.dt.objects.bindpanels.AttributeListBindPanel;

/**
 * Editor of a range (table) binding: the iterator and the attributes shown as columns, in their
 * order.
 */
public class JUDTControlRangeEditor extends AbstractEditor
{
  private final JUDTCtrlRange _binding;
  private AttributeListBindPanel _panel;

  public JUDTControlRangeEditor(JUDTCtrlRange binding)
  {
    super(binding);
    _binding = binding;
  }

  protected Component createEditorPanel()
  {
    _panel = new AttributeListBindPanel(_binding);
    // A table shows any number of attributes.
    _panel.setAllSelected(true);
    return _panel;
  }

  protected void initializePanel()
  {
    // The attributes must be known before the iterator is chosen: choosing it fills the shuttle
    // and selects them.
    _panel.setSelectedAttributes(_binding.getAttrNames());
    if (_binding.getIterBindingName() != null)
    {
      _panel.setSelectedIteratorName(_binding.getIterBindingName());
    }
  }

  protected void validatePanel() throws PropertyVetoException
  {
    validateIteratorName(_panel.getSelectedIteratorName());
  }

  protected void commit()
  {
    _binding.setIterBindingName(_panel.getSelectedIteratorName());
    _binding.setAttrNames(_panel.getSelectedAttributes());
  }
}
