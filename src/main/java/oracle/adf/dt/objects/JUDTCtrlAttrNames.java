package oracle.adf.dt.objects;

/**
 * JUDTCtrlAttrNames -- The objectfied version of the user interface
 * model/control "AttrNames" element. Can be used to represent multiple
 * attribute names.
 */
public class JUDTCtrlAttrNames extends JUDTBaseObject
{

  private Object[]  _names;
  private String    _elementName;


  private void initFields()
  {
    _elementName = "AttrNames";
  }

  public JUDTCtrlAttrNames(String[]   names)
  {
    this.initFields();
    _names = names;
  }

  /**
   * The element name must be assigned after initFields(), which would otherwise reset it to the
   * default "AttrNames" tag.
   */
  public JUDTCtrlAttrNames(Object[] names, String elementName)
  {
    this.initFields();
    _names = names;
    _elementName = elementName;
  }

  public String getXMLElementTag()
  {
    return _elementName;
  }

  public String getNameSpaceUrl()
  {
    return "http://xmlns.oracle.com/adfm/uimodel";
  }
}
