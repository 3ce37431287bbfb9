/*
 * Stores a reference as a dc element in the application namespace, identified by its path
 * attribute.
 */
package oracle.adf.dt.objects;

public class JUDTDataControlReference extends JUDTBaseElementObject {
    public void setPath(String path) {
        setAttribute("path",
                     path);
    }
    
    public String getPath() {
        return getAttribute("path");
    }
    
    public String getXMLElementTag() {
        return "dc";
    }
    
    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/application";
    }
    
    //same definition only when the paths match
    public boolean isSameDefinition(JUDTBaseObject test_) {
        // The base comparison and the type check run before the paths are compared.
        if (!super.isSameDefinition(test_))
            return false;
            
        if (!(test_ instanceof JUDTDataControlReference))
            return false;
            
        // The other object's path is the receiver of equals, so it must be non-null.
        if (((JUDTDataControlReference)test_).getPath().equals(getPath())) {
            return true;
        }
        return false;
    }
    
}
