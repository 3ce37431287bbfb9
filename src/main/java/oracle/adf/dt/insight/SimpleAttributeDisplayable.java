package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

/**
 * An expression language property known only by its name and Java type, such as the
 * "dataProvider" of a binding's current row. Two are equal when name and type are.
 */
public class SimpleAttributeDisplayable extends Property
{
  public SimpleAttributeDisplayable(String name, String type)
  {
    _name = name;
    _type = type;
  }

  public String getName()
  {
    return _name;
  }

  public String getShortLabel()
  {
    return _name;
  }

  public String getLongLabel()
  {
    return _name;
  }

  public String getToolTipText()
  {
    return _name + " : " + _type;
  }

  public Icon getIcon()
  {
    return AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON);
  }

  public String getType()
  {
    return _type;
  }

  /**
   * The element type of an array type written as "T[]", else null.
   */
  public String getComponentType()
  {
    if (_type != null && _type.endsWith("[]"))
    {
      return _type.substring(0, _type.length() - 2);
    }
    return null;
  }

  public String toString()
  {
    return getShortLabel();
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof SimpleAttributeDisplayable))
    {
      return false;
    }
    SimpleAttributeDisplayable other = (SimpleAttributeDisplayable)obj;
    return _equal(_name, other._name) && _equal(_type, other._type);
  }

  public int hashCode()
  {
    return ((_name != null) ? _name.hashCode() : 0) * 31 +
           ((_type != null) ? _type.hashCode() : 0);
  }

  private static boolean _equal(Object a, Object b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  private final String _name;
  private final String _type;
}
