// Stand-in for the IDE's business-components design time: a regular-expression rule.
package oracle.jbo.dt.objects;

import java.util.regex.Pattern;

/**
 * Flags are java.util.regex.Pattern flags; as text they are names joined by "|" (CaseInsensitive,
 * MultiLine, DotAll, UnicodeCase, CanonEq, UnixLines, Comments), the form the runtime rule reads.
 */
public class JboDTRegExpValidator extends JboValidator
{
  private static final int[] FLAGS =
    { Pattern.CASE_INSENSITIVE, Pattern.MULTILINE, Pattern.DOTALL, Pattern.UNICODE_CASE,
      Pattern.CANON_EQ, Pattern.UNIX_LINES, Pattern.COMMENTS };
  private static final String[] FLAG_NAMES =
    { "CaseInsensitive", "MultiLine", "DotAll", "UnicodeCase", "CanonEq", "UnixLines", "Comments" };

  private Object _pattern;
  private int _flagValue;

  public JboDTRegExpValidator(String attributeName, JboResourceOwner owner, JboValidationManager manager)
  {
    super(attributeName, owner, manager);
  }

  /** The flag names joined by "|"; "" for no flags. */
  public static String getRegExpFlagStr(int flags)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < FLAGS.length; i++)
    {
      if ((flags & FLAGS[i]) != 0)
      {
        if (sb.length() > 0)
        {
          sb.append('|');
        }
        sb.append(FLAG_NAMES[i]);
      }
    }
    return sb.toString();
  }

  public String getXMLElementTag()
  {
    return "RegExpValidationBean";
  }

  public Object getPattern()
  {
    return _pattern;
  }

  public void setPattern(Object pattern)
  {
    _pattern = pattern;
  }

  public int getFlagValue()
  {
    return _flagValue;
  }

  public void setFlagValue(int flagValue)
  {
    _flagValue = flagValue;
  }
}
