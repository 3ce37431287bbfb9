/*
 * Holds an icon together with its relative path; toString returns the path, so lists or combo
 * boxes that render toString show the path.
 */
package oracle.adf.dt.objects.bindpanels;

import javax.swing.Icon;

class IconRelativePathClass
{
  private Icon mIcon;
  private String mRelativePath;
  
  public IconRelativePathClass(Icon icon, String relativePath)
  {
    this.mIcon = icon;
    this.mRelativePath = relativePath;
  }
  
  public String getRelativePath()
  {
    return mRelativePath;
  }
  
  public Icon getIcon()
  {
    return mIcon;
  }
  
  public String toString()
  {
    return mRelativePath;
  }
}
