package oracle.adf.dt.objects.bindpanels;

import java.io.File;
import java.io.FilenameFilter;

/*
 * A file name filter to filter the supported icon types
 */
class IconFileNameFilter implements FilenameFilter
{
  String[] filter = null;  

  /**
   * Constructor
   */
  public IconFileNameFilter()
  {
    this.filter = new String[4];
    filter[0] = "gif";
    filter[1] = "png";
    filter[2] = "jpeg";    
    filter[3] = "jpg";
  }
  
  /**
   * File filter method for examining extension types
   */
  public boolean accept(File dir, String name) 
  {
    if ((name == null) || (dir == null))
      return false;
    
    int i = name.lastIndexOf(".");
    // i > 0 rejects names without a dot and names whose only dot is first, such as ".gif".
    if (i > 0)
    {
       String ext = name.substring(i+1);
       for (int x=0; x<this.filter.length; x++)
       {
         // Exact, case-insensitive match, so "jpg" and "jpeg" are listed separately.
         if (ext.equalsIgnoreCase(filter[x]))
           return true;
       }
    }
    
    return false;
  }

}
