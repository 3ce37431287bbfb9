/*
 * Wraps one ParameterInfo element that holds a Type and an optional isStructured flag;
 * isSameDefinition compares tag, namespace, type and flag.
 */
package oracle.adf.dt.objects;

public class JUDTMethodParameter extends JUDTBaseElementObject {

    public JUDTMethodParameter() {
        super();
    }

    public String getType() {
        return getAttribute("Type");
    }

    public void setType(String type) {
        setAttribute("Type", type);
    }

    /**
     * A missing attribute reads as false, so an element written without it matches a parameter
     * explicitly marked false.
     */
    public boolean isStructured(){
        if(!this.hasAttribute("isStructured")){
            return false;
        }
        return getBooleanAttribute("isStructured");
    }

    public void setIsStructured(boolean structured){
        setBooleanAttribute("isStructured",structured);
    }


    public String getXMLElementTag() {
        return "ParameterInfo";
    }

    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/uimodel";
    }

    /**
     * The other object must also be a JUDTMethodParameter; Type is compared with equals on the
     * other parameter's value.
     */
    public boolean isSameDefinition(JUDTBaseObject bo) {
        if (!super.isSameDefinition(bo))
            return false;
        
        boolean result = super.isSameDefinition(bo);
        if (result == false)
            return result;

        if (!(bo instanceof JUDTMethodParameter)) {
            return false;
        }

        JUDTMethodParameter param = (JUDTMethodParameter)bo;

        if (param.getXMLElementTag().equals(getXMLElementTag()) == false) {
            return false;
        }
        if (param.getNameSpaceUrl().equals(getNameSpaceUrl()) == false) {
            return false;
        }
        if (param.getType().equals(getType()) == false) {
            return false;
        }
        if (param.isStructured() != isStructured()){
            return false;
        }

        return true;
    }


}
