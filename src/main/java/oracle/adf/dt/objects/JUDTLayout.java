/*
 * Reads the layout and constraint class names from the attributes of a Layout element.
 */
package oracle.adf.dt.objects;

public class JUDTLayout extends JUDTBaseElementObject {

  public String getLayoutClassName() {
    return getAttribute("LayoutClass");
  }

  public String getLayoutConsClassName() {
    return getAttribute("LayoutConsClass");
  }

  public String getXMLElementTag() {
    return "Layout";
  }
}
