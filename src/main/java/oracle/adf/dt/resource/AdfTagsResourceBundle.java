/*
 * A ListResourceBundle with a single entry mapping the lifecycle display-name key to "lifecycle";
 * getContents hands this array to the standard lookup.
 */
package oracle.adf.dt.resource;

import java.util.ListResourceBundle;

public class AdfTagsResourceBundle extends ListResourceBundle 
{
  public static String UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY =
                                                    "UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY";
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  private static final Object[][] contents = {
      {UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY, "lifecycle"},
};
}
