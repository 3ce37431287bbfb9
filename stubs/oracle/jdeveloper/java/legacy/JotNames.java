// Stand-in for the IDE's Java name utilities: checks Java identifiers.
package oracle.jdeveloper.java.legacy;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class JotNames
{
  private static final Set _keywords = new HashSet(Arrays.asList(new String[] {
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
    "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
    "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
    "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
    "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
    "volatile", "while", "true", "false", "null" }));

  private JotNames()
  {
  }

  /** True for a Java identifier: a letter (or _ or $) then letters or digits, and no keyword. */
  public static boolean isValidIdentifier(String name)
  {
    if (name == null || name.length() == 0 || _keywords.contains(name))
    {
      return false;
    }
    if (!Character.isJavaIdentifierStart(name.charAt(0)))
    {
      return false;
    }
    for (int i = 1; i < name.length(); i++)
    {
      if (!Character.isJavaIdentifierPart(name.charAt(i)))
      {
        return false;
      }
    }
    return true;
  }
}
