// Stand-in for the IDE's business-components wizard helpers: lists a view object's attributes.
package oracle.jbo.dt.ui.wizards.util;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

public class Bc4jDT
{
  /**
   * The view's attributes (JboViewAttr), in the view's order.
   */
  public static ArrayList getAttributeList(JboView view)
  {
    ArrayList list = new ArrayList();
    JboViewAttr[] attrs = view == null ? null : view.getAttributes();
    if (attrs != null)
    {
      for (int i = 0; i < attrs.length; i++)
      {
        list.add(attrs[i]);
      }
    }
    return list;
  }
}
