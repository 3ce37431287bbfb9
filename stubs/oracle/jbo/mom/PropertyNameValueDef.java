// Stand-in for the binding runtime's property value helper: list values to and from separated text.
package oracle.jbo.mom;

import java.util.StringTokenizer;
import java.util.Vector;

public class PropertyNameValueDef
{
  /**
   * Splits text at the separator characters; "a,b,c" with "," gives [a, b, c].
   */
  public static Vector convertToVector(String text, String separator)
  {
    Vector values = new Vector();
    if (text != null)
    {
      StringTokenizer tokens = new StringTokenizer(text, separator);
      while (tokens.hasMoreTokens())
      {
        values.add(tokens.nextToken().trim());
      }
    }
    return values;
  }

  /**
   * Joins the values with the separator, the inverse of convertToVector.
   */
  public static String convertToText(Vector values, String separator)
  {
    StringBuffer buf = new StringBuffer();
    if (values != null)
    {
      for (int i = 0; i < values.size(); i++)
      {
        if (i > 0)
        {
          buf.append(separator);
        }
        buf.append(values.get(i));
      }
    }
    return buf.toString();
  }
}
