package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.objects.JUDTCtrlParameter;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;

/**
 * Editor of an attribute value binding: the iterator and the one attribute it is bound to.
 * A page parameter is edited with the same panel; its value becomes the expression that reads
 * the chosen attribute of the current row of the chosen iterator.
 */
public class JUDTControlAttrEditor extends AbstractEditor
{
  /**
   * The parameter value written for an iterator and an attribute, e.g.
   * "${bindings.DeptIter.currentRow.dataProvider.Deptno}".
   */
  private static final Pattern PARAMETER_EXPRESSION =
    Pattern.compile("[$#]\\{\\s*bindings\\.([^.}\\s]+)\\.currentRow\\.dataProvider\\.([^.}\\s]+)\\s*\\}");

  private final JUDTControlBinding _binding;
  private AttributeBindPanel _panel;

  public JUDTControlAttrEditor(JUDTCtrlAttrs binding)
  {
    super(binding);
    _binding = binding;
  }

  public JUDTControlAttrEditor(JUDTCtrlParameter parameter)
  {
    super(parameter);
    _binding = parameter;
  }

  protected Component createEditorPanel()
  {
    _panel = new AttributeBindPanel(_binding);
    return _panel;
  }

  protected void initializePanel()
  {
    String iterator = null;
    String[] attributes = null;
    if (_binding instanceof JUDTCtrlAttrs)
    {
      iterator = _binding.getIterBindingName();
      attributes = ((JUDTCtrlAttrs)_binding).getAttrNames();
    }
    else if (_binding instanceof JUDTCtrlParameter)
    {
      String expression = ((JUDTCtrlParameter)_binding).getExpression();
      if (expression != null)
      {
        Matcher m = PARAMETER_EXPRESSION.matcher(expression.trim());
        if (m.matches())
        {
          iterator = m.group(1);
          attributes = new String[] { m.group(2) };
        }
      }
    }
    // The attributes are stored first: choosing the iterator reloads the attribute list, and
    // refresh then selects the stored attributes in it.
    _panel.setSelectedAttributes(attributes);
    if (iterator != null)
    {
      _panel.setSelectedIteratorName(iterator);
    }
    _panel.refresh();
  }

  protected void commit()
  {
    String iterator = _panel.getSelectedIteratorName();
    String[] attributes = _panel.getSelectedAttributes();
    if (_binding instanceof JUDTCtrlAttrs)
    {
      _binding.setIterBindingName(iterator);
      ((JUDTCtrlAttrs)_binding).setAttrNames(attributes);
    }
    else if (_binding instanceof JUDTCtrlParameter)
    {
      ((JUDTCtrlParameter)_binding).setExpression("${bindings." + iterator + ".currentRow.dataProvider." +
                                                  attributes[0] + "}");
    }
  }
}
