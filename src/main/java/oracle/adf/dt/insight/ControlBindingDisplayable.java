package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.jdeveloper.el.Property;

/**
 * A control or iterator binding of a page definition, as an entry of the expression language
 * "bindings" map: named by its id, typed by its runtime binding class (so that its own
 * properties can be looked up in turn). Two are equal when their ids are.
 */
public class ControlBindingDisplayable extends Property
{
  public ControlBindingDisplayable(JUDTControlBinding binding)
  {
    _binding = binding;
  }

  public JUDTControlBinding getControlBinding()
  {
    return _binding;
  }

  public String getName()
  {
    return _binding.getId();
  }

  public String getShortLabel()
  {
    return getName();
  }

  public String getLongLabel()
  {
    return _binding.getLongLabel();
  }

  public String getToolTipText()
  {
    return _binding.getToolTipText();
  }

  public Icon getIcon()
  {
    return _binding.getIcon();
  }

  /**
   * The runtime binding class, or java.lang.Object when it is not known.
   */
  public String getType()
  {
    String type = _binding.getActualBindingClassName();
    return (type != null) ? type : "java.lang.Object";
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
    if (!(obj instanceof ControlBindingDisplayable))
    {
      return false;
    }
    String name = getName();
    String otherName = ((ControlBindingDisplayable)obj).getName();
    return (name == null) ? otherName == null : name.equals(otherName);
  }

  public int hashCode()
  {
    String name = getName();
    return (name != null) ? name.hashCode() : 0;
  }

  private final JUDTControlBinding _binding;
}
