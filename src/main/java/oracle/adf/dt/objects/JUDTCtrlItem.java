/*
 * Represents an Item element in the UI model namespace, carrying one string value given at
 * construction.
 */
package oracle.adf.dt.objects;

class JUDTCtrlItem
  extends JUDTBaseObject
{
  // Attributes
  private String _value;

  public JUDTCtrlItem(String pValue)
  {
    super() ;
    _value = pValue;
  }

  static final String XML_ELEMENT_TAG = "Item";

  public String getXMLElementTag() {
    return XML_ELEMENT_TAG;
  }

  static final String NS_URL = "http://xmlns.oracle.com/adfm/uimodel";

  public String getNameSpaceUrl() {
    return NS_URL;
  }
}
