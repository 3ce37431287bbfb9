// Stand-in for the IDE's list-of-strings editor: a text area holding one string per line.
package oracle.jbo.dt.common.controls;

import java.util.ArrayList;

import javax.swing.JTextArea;

public class ListOfStringsField extends JTextArea
{
  public ListOfStringsField()
  {
    super(5, 20);
  }

  /**
   * One line per string; null shows an empty list.
   */
  public void setListOfStrings(String[] strings)
  {
    StringBuffer buf = new StringBuffer();
    if (strings != null)
    {
      for (int i = 0; i < strings.length; i++)
      {
        if (i > 0)
        {
          buf.append('\n');
        }
        buf.append(strings[i] == null ? "" : strings[i]);
      }
    }
    setText(buf.toString());
  }

  /**
   * The lines of the text, trimmed, without empty lines.
   */
  public String[] getListOfStrings()
  {
    ArrayList list = new ArrayList();
    String[] lines = getText().split("\r\n|\r|\n");
    for (int i = 0; i < lines.length; i++)
    {
      String line = lines[i].trim();
      if (line.length() > 0)
      {
        list.add(line);
      }
    }
    return (String[])list.toArray(new String[list.size()]);
  }
}
