/*
 * Adapts a page definition parameter to the expression language Property so it can be listed and
 * looked up. The name and both labels come from the parameter's id, and the type is always
 * reported as java.lang.Object with no component type.
 */
package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.objects.JUDTCtrlParameter;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

/**
 * A parameter of a page definition, as an entry of the expression language "bindings" map. Its
 * tooltip shows the parameter's value expression. Two are equal when their ids are.
 */
public class BindingParameterDisplayable extends Property
{
  public BindingParameterDisplayable(JUDTCtrlParameter parameter)
  {
    // The parameter must not be null, since the name, labels, tooltip, equality and hash all read
    // it.
    _parameter = parameter;
  }

  public JUDTCtrlParameter getParameter()
  {
    return _parameter;
  }

  public String getName()
  {
    return _parameter.getId();
  }

  public String getShortLabel()
  {
    return getName();
  }

  public String getLongLabel()
  {
    return getName();
  }

  public String getToolTipText()
  {
    String expression = _parameter.getExpression();
    // A null expression leaves just the id: id p1 with expression ${x} gives "p1 = ${x}", and
    // without an expression gives "p1".
    return (expression != null) ? getName() + " = " + expression : getName();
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
    if (!(obj instanceof BindingParameterDisplayable))
    {
      return false;
    }
    String name = getName();
    String otherName = ((BindingParameterDisplayable)obj).getName();
    // Two parameters whose ids are both null count as equal.
    return (name == null) ? otherName == null : name.equals(otherName);
  }

  public int hashCode()
  {
    String name = getName();
    // A null id hashes to 0, matching equals, which treats null ids as equal.
    return (name != null) ? name.hashCode() : 0;
  }

  private final JUDTCtrlParameter _parameter;
}
