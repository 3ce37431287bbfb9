// Stand-in for the binding runtime's regular-expression validator: turns its flag names into java.util.regex flags.
package oracle.jbo.rules;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class JboRegExpValidator
{
  /**
   * The flags named in text, or-ed together: "CaseInsensitive", "MultiLine", "DotAll",
   * "UnicodeCase", "CanonEq", "UnixLines", "Comments" (case does not matter), separated by "|",
   * "," or spaces. A number is taken as the flag value itself; null or empty text gives 0.
   */
  public static int getRegExpFlagInt(String text)
  {
    int flags = 0;
    if (text == null)
    {
      return flags;
    }
    StringTokenizer tokens = new StringTokenizer(text, "|, ");
    while (tokens.hasMoreTokens())
    {
      String name = tokens.nextToken();
      if (name.equalsIgnoreCase("CaseInsensitive"))
      {
        flags |= Pattern.CASE_INSENSITIVE;
      }
      else if (name.equalsIgnoreCase("MultiLine"))
      {
        flags |= Pattern.MULTILINE;
      }
      else if (name.equalsIgnoreCase("DotAll"))
      {
        flags |= Pattern.DOTALL;
      }
      else if (name.equalsIgnoreCase("UnicodeCase"))
      {
        flags |= Pattern.UNICODE_CASE;
      }
      else if (name.equalsIgnoreCase("CanonEq"))
      {
        flags |= Pattern.CANON_EQ;
      }
      else if (name.equalsIgnoreCase("UnixLines"))
      {
        flags |= Pattern.UNIX_LINES;
      }
      else if (name.equalsIgnoreCase("Comments"))
      {
        flags |= Pattern.COMMENTS;
      }
      else
      {
        try
        {
          flags |= Integer.parseInt(name);
        }
        catch (NumberFormatException e)
        {
          // an unknown flag name adds nothing
        }
      }
    }
    return flags;
  }
}
