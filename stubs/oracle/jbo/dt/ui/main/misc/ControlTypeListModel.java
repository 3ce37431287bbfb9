// Stand-in for the IDE's control type list: the names of the control types the UI hint manager knows, in order of their codes.
package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

import oracle.jbo.dt.objects.DTUIHintManager;

public class ControlTypeListModel extends DefaultComboBoxModel
{
  public ControlTypeListModel()
  {
    final Map types = DTUIHintManager.getControlTypes();
    ArrayList names = new ArrayList();
    if (types != null)
    {
      for (Iterator it = types.keySet().iterator(); it.hasNext(); )
      {
        names.add(it.next());
      }
    }
    Collections.sort(names, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        int ca = code(types.get(a));
        int cb = code(types.get(b));
        return ca < cb ? -1 : (ca == cb ? 0 : 1);
      }
    });
    for (int i = 0; i < names.size(); i++)
    {
      addElement(names.get(i));
    }
  }

  private static int code(Object value)
  {
    try
    {
      return Integer.parseInt(String.valueOf(value).trim());
    }
    catch (NumberFormatException e)
    {
      return Integer.MAX_VALUE;
    }
  }
}
