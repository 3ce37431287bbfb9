// Stand-in for the IDE's displayable: an object the IDE shows with a label, tooltip and icon.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
  String getShortLabel();

  String getLongLabel();

  String getToolTipText();

  Icon getIcon();

  String toString();
}
