package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTCtrlScroll;
import oracle.adf.dt.objects.bindpanels.RowCountViewObjectBindPanel;

/**
 * Editor of a scroll bar binding: its iterator, whether it scrolls to the current row and,
 * for business components data controls, whether it uses the estimated row count.
 */
public class JUDTControlScrollEditor extends AbstractEditor
{
  private final JUDTCtrlScroll _binding;
  private RowCountViewObjectBindPanel _panel;

  public JUDTControlScrollEditor(JUDTCtrlScroll binding)
  {
    super(binding);
    _binding = binding;
  }

  protected Component createEditorPanel()
  {
    _panel = new RowCountViewObjectBindPanel(_binding);
    return _panel;
  }

  protected void initializePanel()
  {
    if (_binding.getIterBindingName() != null)
    {
      _panel.setSelectedIteratorName(_binding.getIterBindingName());
    }
    _panel.setScrollToCurrentRow(_binding.isScrollCurrRow());
    _panel.setUseEstimatedRowCount(_binding.isUseEstRC());
    // Shows the estimated row count choice when the iterator's data control supports it.
    _panel.refresh();
  }

  protected void validatePanel() throws PropertyVetoException
  {
    validateIteratorName(_panel.getSelectedIteratorName());
  }

  protected void commit()
  {
    _binding.setIterBindingName(_panel.getSelectedIteratorName());
    _binding.setScrollCurrRow(_panel.getScrollToCurrentRow());
    if (_panel.isEstimatedRowCountVisible())
    {
      _binding.setUseEstRC(_panel.getUseEstimatedRowCount());
    }
  }
}
