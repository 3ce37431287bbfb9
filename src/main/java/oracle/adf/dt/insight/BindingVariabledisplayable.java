package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

/**
 * A variable of a page definition's variables iterator, as an entry of the expression language
 * "bindings" map. Only its name is known. Two are equal when their names are.
 */
public class BindingVariabledisplayable extends Property
{
  public BindingVariabledisplayable(String name)
  {
    _name = name;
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
    return _name;
  }

  public Icon getIcon()
  {
    return AdfDtRes.getIcon(AdfDtRes.PARAMETER_ICON);
  }

  public String getType()
  {
    return "java.lang.Object";
  }

  public String getComponentType()
  {
    return null;
  }

  public String toString()
  {
    return getShortLabel();
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof BindingVariabledisplayable))
    {
      return false;
    }
    String otherName = ((BindingVariabledisplayable)obj)._name;
    return (_name == null) ? otherName == null : _name.equals(otherName);
  }

  public int hashCode()
  {
    return (_name != null) ? _name.hashCode() : 0;
  }

  private final String _name;
}
