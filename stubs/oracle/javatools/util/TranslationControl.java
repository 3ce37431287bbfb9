// Stand-in for the IDE's oracle.javatools.util.TranslationControl: bundles are looked up as classes only.
package oracle.javatools.util;

import java.util.ResourceBundle;

public class TranslationControl
{
  public static ResourceBundle.Control getClassFormatTranslationControl()
  {
    return ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_CLASS);
  }
}
