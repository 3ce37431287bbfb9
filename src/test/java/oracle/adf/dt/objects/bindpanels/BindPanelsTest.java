package oracle.adf.dt.objects.bindpanels;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        // a saved preset chooses its button; the mask can be tried against its characters
        mask.setFormatString("(***)-***-****");
        assertEquals("(***)-***-****", mask.getFormatString());
        assertTrue(mask.testFTF.getParent() != null);
        assertEquals(8, mask.list.getModel().getSize());
      }
    });
  }

  /** Each preset regular expression compiles, in each language of the panels. */
  @Test
  public void presetRegularExpressionsCompile()
  {
    Locale[] locales = { Locale.ROOT, Locale.JAPANESE };
    for (int i = 0; i < locales.length; i++)
    {
      ResourceBundle bundle = ResourceBundle.getBundle(BindPanelsArb.class.getName(), locales[i]);
      for (int key = BindPanelsArb.RADIOBUTTON1_EXPR; key <= BindPanelsArb.RADIOBUTTON4_EXPR; key++)
      {
        Pattern.compile(bundle.getString(String.valueOf(key)));
      }
    }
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
