/*
 * Converts a length validator between its XML element and a `JboDTLengthValidator`. Reading binds
 * this object to the given element and copies its attributes onto a new validator. Writing creates
 * a namespaced element, binds to it, and stores the validator's fields as attributes on it. Data
 * type and operator travel as strings in XML but as numeric codes in the validator.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.dt.objects.JboDTLengthValidator;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JUDTLengthValidator extends JUDTValidator {
    public JUDTLengthValidator() {
    }

    public JboValidator createValidatorFromElement( Element element, JboValidationManager vm, JboResourceOwner ro,
                                                    TransactionManager tm) {
        // This must run before the getters below, because they read the element's attributes.
        initializeFromElement(tm, element);

        JboDTLengthValidator val = new JboDTLengthValidator(getValidatingAttributeName(), ro, vm);
        val.setErrorMessageId(getErrorMessageId());
        val.setInverseFlag(isInverse());
        // The stored strings are parsed into the validator's numeric codes;
        // `createElementFromValidator` maps those codes back to strings.
        val.setDataType(JboDTLengthValidator.parseDataTypeStr(getDataType()));
        val.setOperType(JboDTLengthValidator.parseOperatorTypeStr(getOperType()));
        val.setRhsValue(getRhsValue());

        return val;
    }

    public Element createElementFromValidator( JboValidator iValidator, Document document, TransactionManager tm) {
        JboDTLengthValidator iLenVal = (JboDTLengthValidator) iValidator;

        Element mElement = document.createElementNS(getNameSpaceUrl(), iLenVal.getXMLElementTag());
        // The element is created first, then bound, so the setters below write onto this new
        // element.
        initializeFromElement(tm, mElement);
        saveNameSpace();

        setValidatingAttributeName(iLenVal.getAttributeName());

        setErrorMessageId(iLenVal.getErrorMessageId());
        setInverseFlag(iLenVal.isInverse());
        // The numeric code is used as an index into `dataTypeVals`, so a code outside that array's
        // range throws `ArrayIndexOutOfBoundsException`.
        setDataType(JboDTLengthValidator.dataTypeVals[iLenVal.getDataType()]);
        setOperType(JboDTLengthValidator.operTypeVals[iLenVal.getOperType()]);
        setRhsValue(iLenVal.getRhsValue());

        return mElement;
    }

    public Object getRhsValue() {
        // This returns the stored string, not the original object type. For example, an `Integer`
        // 10 saved through `setRhsValue` comes back as "10".
        return getAttribute("CompareLength");
    }

    public void setRhsValue(Object iValue) {
        // Calls `toString` on the value, so a null value throws `NullPointerException`.
        setAttribute("CompareLength", iValue.toString());
    }

    public String getOperType() {
        return getAttribute("CompareType");
    }

    public void setOperType( String operType) {
        setAttribute("CompareType", operType);
    }

    public String getDataType() {
        return getAttribute("DataType");
    }

    public void setDataType( String dataType) {
        setAttribute("DataType", dataType);
    }

}
