/*
 * Represents a variable in a UI model document as a generic attribute written under the "variable"
 * tag.
 */
package oracle.adf.dt.objects;

public class JUDTVariable extends JUDTGenericAttr {

    public JUDTVariable() {
    }

    public String getXMLElementTag() {
        return "variable";
    }

    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/uimodel";
    }
}
