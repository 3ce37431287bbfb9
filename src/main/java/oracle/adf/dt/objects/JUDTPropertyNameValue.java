/*
 * Maps to a NamedData element; all other element handling comes from JUDTBaseElementObject.
 */
package oracle.adf.dt.objects;

public class JUDTPropertyNameValue extends JUDTBaseElementObject {
  private String mName;
  private Object mValue;
  private String mType;

    public String getXMLElementTag() {
        return "NamedData";
    }
}
