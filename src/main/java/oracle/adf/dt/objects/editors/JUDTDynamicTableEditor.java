package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTDynamicTable;
import oracle.adf.dt.objects.bindpanels.DynTableBindPanel;

/**
 * Editor of a dynamic table binding. Its columns follow the attributes of the collection at run
 * time, so only the iterator is chosen.
 */
public class JUDTDynamicTableEditor extends AbstractEditor
{
  private final JUDTDynamicTable _binding;
  private DynTableBindPanel _panel;

  public JUDTDynamicTableEditor(JUDTDynamicTable binding)
  {
    super(binding);
    _binding = binding;
  }

  protected Component createEditorPanel()
  {
    _panel = new DynTableBindPanel(_binding);
    return _panel;
  }

  protected void initializePanel()
  {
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
  }
}
