/*
 * Serves as the abstract base for validator elements in the validation namespace. It keeps the
 * inverse flag, the validated attribute, the error message id and the operand type as the element
 * attributes "Inverse", "OnAttribute", "ResId" and "OperandType". Subclasses convert between such
 * an element and the validator objects of the business components layer, in both directions.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class JUDTValidator extends JUDTBaseElementObject {
    
    public JUDTValidator() {
    }
    
    public boolean isInverse() {
        return getBooleanAttribute("Inverse") ;
    }
       
    public void setInverseFlag(boolean iIsInverse) {
        setBooleanAttribute("Inverse", iIsInverse);
    }   
 
    public String getValidatingAttributeName() {
        return getAttribute("OnAttribute") ;
    }
       
    public void setValidatingAttributeName(String iValidAttrName) {
        setAttribute("OnAttribute", iValidAttrName);
    }  
    
    public String getErrorMessageId() {
        return getAttribute("ResId");
    }
       
    public void setErrorMessageId(String iResId) {
        setAttribute("ResId", iResId);
    } 
    
    public String getRhsType() {
        return getAttribute("OperandType");
    }
       
    public void setRhsType(String iRhsType) {
        setAttribute("OperandType", iRhsType);
    }  
    
    /**
     * No fixed tag is given here, so a subclass that builds elements must take the tag from
     * elsewhere; the usage subclass takes it from its validator.
     */
    public String getXMLElementTag() {
        return null;
    }
                     
    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/validation";
     }  
    
    /**
     * Implementations read the element's attributes into a new validator for the given owner and
     * manager.
     */
    public abstract JboValidator createValidatorFromElement(Element iElem, 
                                    JboValidationManager iValMgr, 
                                    JboResourceOwner iEntityObj, 
                                    TransactionManager transactionManager); 
                                    
    public abstract Element createElementFromValidator(JboValidator iValidator,
                                   Document iDoc,
                                   TransactionManager transactionManager); 
}
