// Stand-in for the IDE's expression language property: a named, typed value shown in the expression builder.
package oracle.jdeveloper.el;

import javax.swing.Icon;

import oracle.ide.model.Displayable;

public abstract class Property implements Displayable
{
  public abstract String getShortLabel();

  public abstract String getLongLabel();

  public abstract String getToolTipText();

  public abstract Icon getIcon();

  /** The property's type name. */
  public abstract String getType();

  /** The element type name of an array property, else null. */
  public abstract String getComponentType();
}
