/*
 * Represents one Parameter element of a data control, built from a name and value, in the data
 * control namespace.
 */
package oracle.adf.dt.objects;

public class JUDTDataControlParameter extends JUDTParameter {

    public JUDTDataControlParameter(String name, String value) {
        super(name,value);
    }
    
    public String getXMLElementTag() {
        return "Parameter";
    }
    
    public String getNameSpaceUrl() {
        return JUDTDataControl.NAME_SPACE;
    }	

}
