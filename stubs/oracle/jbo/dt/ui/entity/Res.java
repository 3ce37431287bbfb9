// Stand-in for the IDE's business-components design-time entity UI texts: an index-keyed bundle.
package oracle.jbo.dt.ui.entity;

import oracle.ide.util.ArrayResourceBundle;

public final class Res extends ArrayResourceBundle
{
  private static final Object[] _contents = new Object[426];

  static
  {
    _contents[29] = "Apply &Precision Rule";
    _contents[30] = "&Precision:";
    _contents[31] = "&Scale:";
    _contents[32] = "Precision and Scale";
    _contents[33] = "Attribute Settings";
    _contents[34] = "The default value does not match the attribute type.";
    _contents[70] = "<Import Domain...>";
    _contents[72] = "Accessor Attribute";
    _contents[415] = "&Id:";
    _contents[416] = "&Collection:";
    _contents[417] = "Field &Type:";
    _contents[418] = "&Element Type:";
    _contents[419] = "&Bean Class:";
    _contents[420] = "C&ollection Bean Class:";
    _contents[421] = "Accessor Attribute";
    _contents[422] = "The accessor attribute needs an id.";
    _contents[423] = "The accessor attribute could not be changed.";
    _contents[424] = "The bean has no properties to edit.";
    _contents[425] = "Bean Properties";
  }

  private static final Res _resources = new Res();

  protected Object[] getContents()
  {
    return _contents;
  }

  public static String getString(int key)
  {
    return _resources.getStringImpl(key);
  }
}
