/*
 * Lets an object read and write strings by resource id.
 */
package oracle.adf.dt.objects;

public interface JUDTResourceBundleOwner  {

  public String getResourceString(String resID);

  public void     setResourceString(String resID, String resString);

}
