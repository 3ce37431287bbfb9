/*
 * Supplies five schema section captions as a standard ListResourceBundle keyed by string.
 */
package oracle.adf.dt.resource;

import java.util.ListResourceBundle;

public class SchemaResources extends ListResourceBundle {
  /**
   * ATTRIBUTES_TEXT is read from AdfDtRes when this class initializes; the other four are fixed
   * English literals.
   */
  private static final Object[][] contents = { { "ATTRIBUTES_TEXT", AdfDtRes.getString(AdfDtRes.ATTRIBUTES_TEXT) }, 
                                               { "CONTENTS_TEXT", "Contents" }, 
                                               { "PARAMETERS_TEXT", "Parameters" }, 
                                               { "ITERATORS_TEXT", "Iterators" }, 
                                               { "BINDINGS_TEXT", "Bindings" } };
  
  public Object[][] getContents() {
    return contents;
  }
}
