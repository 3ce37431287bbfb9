// Stand-in for the IDE's formatter list: a "none" entry, then the date or the number and currency formatters a control hint may name.
package oracle.jbo.dt.ui.main.misc;

import java.util.Arrays;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;

import oracle.jbo.dt.objects.JboAttributeInterface;

public class FormatterListModel extends DefaultComboBoxModel
{
  private static final String[] NUMBER_PRIMITIVES = { "byte", "short", "int", "long", "float", "double" };

  /**
   * The formatters for the attribute's Java type: the date formatter for a date, the number and
   * currency formatters for a number (or numeric primitive); only "none" for other types.
   */
  public FormatterListModel(JboAttributeInterface attr)
  {
    addElement(new FormatterInfo("<None>", null));
    String typeName = attr == null ? null : attr.getJavaTypeFullName();
    Class type = null;
    try
    {
      type = typeName == null ? null : Class.forName(typeName, false, FormatterListModel.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      // a primitive or a class this design time cannot load
    }
    if (type != null && Date.class.isAssignableFrom(type))
    {
      addElement(new FormatterInfo("Simple Date", "oracle.jbo.format.DefaultDateFormatter"));
    }
    else if ((type != null && Number.class.isAssignableFrom(type)) ||
             Arrays.asList(NUMBER_PRIMITIVES).contains(typeName))
    {
      addElement(new FormatterInfo("Number", "oracle.jbo.format.DefaultNumberFormatter"));
      addElement(new FormatterInfo("Currency", "oracle.jbo.format.DefaultCurrencyFormatter"));
    }
  }
}
