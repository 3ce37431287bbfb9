package oracle.adf.dt.objects.bindpanels;

import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The format panels and the table column properties, as the binding editors use them.
 */
public class BindPanelsTest
{
  /**
   * A Java date pattern typed stays as typed, and reads in SQL tokens on the SQL card; the preset
   * masks are the ones their labels name.
   */
  @Test
  public void formatPanelsGiveThePatternChosen() throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        FormatBindPanel formats = new FormatBindPanel();
        DateFormatPanel date = formats.getDateFormatPanel();
        date.jdfPanel.formatTextField.setText("dd.MM.yyyy");
        assertEquals("dd.MM.yyyy", date.getFormatString());
        // shown as SQL, a Java pattern reads in SQL tokens and stays as typed
        date.switchToSQLDateFormatPanel();
        date.jdfPanel.formatTextField.setText("d-MMM-yy");
        assertEquals("DD-MON-YY", date.sdfPanel.formatTextField.getText());
        assertEquals("d-MMM-yy", date.getFormatString());

        MaskFormatPanel mask = formats.getMaskFormatPanel();
        mask.setPhoneNumberSelected(true);
        assertEquals("(***)-***-****", mask.getFormatString());
        mask.setSocSecuritySelected(true);
        assertEquals("***-**-****", mask.getFormatString());
      }
    });
  }

  /** The column rows follow the attributes chosen: a deselected attribute's row goes. */
  @Test
  public void tableColumnRowsFollowTheSelectedAttributes() throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        TableAttrPropBindPanel columns = new TableAttrPropBindPanel(null);
        columns.setSelectedViewName("hr.Emp");
        columns.setSelectedAttribute(new String[] { "empno", "ename", "hired" });
        columns.refresh();
        columns.setSelectedViewName("hr.Emp");
        columns.setSelectedAttribute(new String[] { "hired", "empno" });
        columns.refresh();
        assertEquals(2, columns.getRowCount());
        assertEquals("hired", columns.getAttrName(0));
        assertEquals("empno", columns.getAttrName(1));
      }
    });
  }
}
