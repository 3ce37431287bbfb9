/*
 * Converts compare validators between their XML element form and JboDTCompareValidator objects.
 * Reading binds this wrapper to an element, then copies attribute name, message id, inverse flag,
 * compare value and operator into a new validator. Writing creates a new element, binds this
 * wrapper to it and copies the validator's fields back as XML attributes. The compare value and
 * operator are kept in the CompareValue and CompareType attributes.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.dt.objects.JboDTCompareValidator;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JUDTCompareValidator extends JUDTValidator
{
    public JUDTCompareValidator()
    {
        super();
    }
    public JboValidator createValidatorFromElement(Element element, JboValidationManager parent, JboResourceOwner owner, TransactionManager manager){
        initializeFromElement(manager,element);
        JboDTCompareValidator compareValidator = new JboDTCompareValidator(getValidatingAttributeName(),owner,parent);
        compareValidator.setErrorMessageId(getErrorMessageId());
        // The right-hand side type is set to 0 on read rather than taken from the element.
        compareValidator.setRhsType(0);
        compareValidator.setInverseFlag(isInverse());
        compareValidator.setRhs(getRhsValue());
        compareValidator.setType(JboDTCompareValidator.parseOperatorTypeStr(getType()));
        return compareValidator;
    }

    public Element createElementFromValidator(JboValidator validator, Document doc, TransactionManager manager)
    {
        JboDTCompareValidator cv = (JboDTCompareValidator)validator;
        Element element = doc.createElementNS(getNameSpaceUrl(), cv.getXMLElementTag());
        // The new element must be bound before the setters below run, because they write their
        // attributes onto it.
        initializeFromElement(manager,element);
        saveNameSpace();        
        setValidatingAttributeName(cv.getAttributeName());
        setErrorMessageId(cv.getErrorMessageId());
        // The rhs type and operator ints index lookup arrays, so they must lie within those
        // arrays' bounds.
        setRhsType(JboValidator.mRhsTypeVals[cv.getRhsType()]);
        setInverseFlag(cv.isInverse());
        setRhsValue(cv.getRhs());
        setType(JboDTCompareValidator.mOperTypeVals[cv.getType()]);
        return element;
    }
    public Object getRhsValue()
    {
        return getAttribute("CompareValue");
    }
    
    public void setRhsValue(Object value)
    {
        // Stored in its toString form; a null value throws NullPointerException here.
        setAttribute("CompareValue", value.toString());
    }
    
    public String getType()
    {
        return getAttribute("CompareType");
    }
    
    public void setType(String string)
    {
        setAttribute("CompareType", string);
    }
}
