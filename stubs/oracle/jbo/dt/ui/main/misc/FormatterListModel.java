// Stand-in for the IDE's formatter list: a "none" entry, then the date, number and currency formatters a control hint may name.
package oracle.jbo.dt.ui.main.misc;

import javax.swing.DefaultComboBoxModel;

import oracle.jbo.dt.objects.JboAttributeInterface;

public class FormatterListModel extends DefaultComboBoxModel
{
  /**
   * The attribute interface of this design time does not tell an attribute's Java type, so every
   * formatter is offered.
   */
  public FormatterListModel(JboAttributeInterface attr)
  {
    addElement(new FormatterInfo("<None>", null));
    addElement(new FormatterInfo("Simple Date", "oracle.jbo.format.DefaultDateFormatter"));
    addElement(new FormatterInfo("Number", "oracle.jbo.format.DefaultNumberFormatter"));
    addElement(new FormatterInfo("Currency", "oracle.jbo.format.DefaultCurrencyFormatter"));
  }
}
