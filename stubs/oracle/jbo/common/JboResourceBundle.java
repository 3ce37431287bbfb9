// Stand-in for the binding runtime's oracle.jbo.common.JboResourceBundle: the base of generated message bundles.
package oracle.jbo.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Set;

public class JboResourceBundle extends ListResourceBundle
{
  /** The base holds no messages of its own. */
  protected Object[][] getContents()
  {
    return new Object[0][];
  }

  /**
   * The key-value pairs of both arrays; where a key stands in both, the pair of the first wins.
   */
  public Object[][] getMergedArray(Object[][] first, Object[][] second)
  {
    List merged = new ArrayList();
    Set keys = new HashSet();
    for (int i = 0; i < first.length; i++)
    {
      merged.add(first[i]);
      keys.add(first[i][0]);
    }
    for (int i = 0; i < second.length; i++)
    {
      if (!keys.contains(second[i][0]))
      {
        merged.add(second[i]);
      }
    }
    return (Object[][])merged.toArray(new Object[merged.size()][]);
  }
}
