// Stand-in for the IDE's string helpers for translated labels: '&' marks the mnemonic letter ("&Name"), "&&" a literal '&'.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * Returns the label without its mnemonic marker: "&Name" gives "Name", "A && B" gives "A & B".
   */
  public static String stripMnemonic(String label)
  {
    if (label == null || label.indexOf('&') < 0)
    {
      return label;
    }
    StringBuffer buff = new StringBuffer(label.length());
    int length = label.length();
    for (int i = 0; i < length; i++)
    {
      char c = label.charAt(i);
      if (c == '&' && i + 1 < length)
      {
        // "&&" stands for one '&'; "&x" drops the marker and keeps x.
        i++;
        buff.append(label.charAt(i));
      }
      else if (c != '&')
      {
        buff.append(c);
      }
    }
    return buff.toString();
  }

  /**
   * Returns the key code of the letter that follows the first single '&' of the label, or 0 when
   * the label has no mnemonic.
   */
  public static int getMnemonicKeyCode(String label)
  {
    int index = _getMnemonicIndex(label);
    if (index < 0)
    {
      return 0;
    }
    char c = label.charAt(index);
    int code = KeyEvent.getExtendedKeyCodeForChar(c);
    return (code == KeyEvent.VK_UNDEFINED) ? 0 : code;
  }

  // Index in the label of the mnemonic character, or -1.
  private static int _getMnemonicIndex(String label)
  {
    if (label == null)
    {
      return -1;
    }
    int length = label.length();
    for (int i = 0; i < length - 1; i++)
    {
      if (label.charAt(i) == '&')
      {
        if (label.charAt(i + 1) == '&')
        {
          i++;
        }
        else
        {
          return i + 1;
        }
      }
    }
    return -1;
  }
}
