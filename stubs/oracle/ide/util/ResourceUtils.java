// Stand-in for the IDE's resource utilities: label and button text with an '&' mnemonic marker.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  /** Sets the label's text (without the '&'), its mnemonic and the component it labels. */
  public static void resLabel(JLabel label, Component component, String text)
  {
    int index = mnemonicIndex(text);
    label.setText(strip(text, index));
    if (index >= 0)
    {
      label.setDisplayedMnemonic(text.charAt(index + 1));
      label.setDisplayedMnemonicIndex(index);
    }
    label.setLabelFor(component);
  }

  /** Sets the button's text (without the '&') and its mnemonic. */
  public static void resButton(AbstractButton button, String text)
  {
    int index = mnemonicIndex(text);
    button.setText(strip(text, index));
    if (index >= 0)
    {
      button.setMnemonic(text.charAt(index + 1));
      button.setDisplayedMnemonicIndex(index);
    }
  }

  /** The index of the '&' that marks the mnemonic ("&&" is a literal '&'), or -1. */
  private static int mnemonicIndex(String text)
  {
    if (text == null)
    {
      return -1;
    }
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) == '&')
        {
          i++;
          continue;
        }
        return i;
      }
    }
    return -1;
  }

  private static String strip(String text, int index)
  {
    if (text == null)
    {
      return null;
    }
    if (index >= 0)
    {
      text = text.substring(0, index) + text.substring(index + 1);
    }
    return text.replaceAll("&&", "&");
  }
}
