package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.bindpanels.GenericListAttrBindPanel;

/**
 * Editor of a list binding that sets an attribute of the base data source: either to a value
 * of a fixed list or to an attribute of the current row of a list data source. The panels call
 * back the validation helpers of this editor when OK is pressed.
 */
public class JUDTControlListEditor extends AbstractEditor
{
  private final JUDTCtrlList _list;
  private GenericListAttrBindPanel _panel;

  public JUDTControlListEditor(JUDTCtrlList list)
  {
    super(list);
    _list = list;
  }

  /**
   * The list binding edited.
   */
  public JUDTCtrlList getControlDef()
  {
    return _list;
  }

  protected Component createEditorPanel()
  {
    _panel = new GenericListAttrBindPanel(_list);
    return _panel;
  }

  /**
   * The panel of the fixed and dynamic lists, once built.
   */
  protected GenericListAttrBindPanel getListPanel()
  {
    return _panel;
  }

  protected void initializePanel()
  {
    _panel.initFromDef(_list);
  }

  protected void validatePanel() throws PropertyVetoException
  {
    _panel.validateEditPanel(this);
  }

  protected void commit()
  {
    _panel.saveToDef(_list);
  }

  /**
   * Vetoes, showing "no attribute selected", when no attribute is given.
   */
  public void validateAttributes(String[] attributes) throws PropertyVetoException
  {
    validateAttributes(attributes, Res.getString(Res.NO_ATTRIBUTE));
  }

  /**
   * Vetoes, showing the message, when no attribute is given.
   */
  public void validateAttributes(String[] attributes, String message) throws PropertyVetoException
  {
    if (attributes == null || attributes.length == 0)
    {
      showErrorDialog(getTitle(), message);
    }
  }
}
