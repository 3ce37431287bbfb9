/*
 * Converts range validator definitions between their XML element form and JboDTRangeValidator
 * design-time objects, in both directions. createValidatorFromElement binds this object to an
 * existing element, then copies the attribute name, message id, inverse flag and bounds onto a new
 * validator. createElementFromValidator creates an empty element in the validator's tag, binds
 * this object to it, and writes the same values back as attributes. Both bounds are stored as text
 * in the MinValue and MaxValue attributes.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.dt.objects.JboDTRangeValidator;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JUDTRangeValidator extends JUDTValidator {
  
  public JUDTRangeValidator() {
    super();
  }

  public JboValidator  createValidatorFromElement(Element validatingElement,
                                                JboValidationManager parent, 
                                                JboResourceOwner resOwner,
                                                TransactionManager tm ) {
    
    // Binding must come first, since every getter used below reads its value from the bound
    // element.
    this.initializeFromElement(tm, validatingElement);
    JboDTRangeValidator jboDTRangeValidator =
        new JboDTRangeValidator(this.getValidatingAttributeName(),
                                resOwner, parent);
    jboDTRangeValidator.setErrorMessageId(this.getErrorMessageId());
    // The right-hand side type is always set to 0 here; the element is not consulted for it.
    jboDTRangeValidator.setRhsType(0);
    jboDTRangeValidator.setInverseFlag(this.isInverse());
    jboDTRangeValidator.setMin(this.getMin());
    jboDTRangeValidator.setMax(this.getMax());

    return jboDTRangeValidator;
  }

  public Element createElementFromValidator(JboValidator validator, Document document, TransactionManager tm) {

    JboDTRangeValidator jboDTValidator = (JboDTRangeValidator)validator;
    Element rangeValidatorElem = document.createElementNS(getNameSpaceUrl(), jboDTValidator.getXMLElementTag());
    this.initializeFromElement(tm, rangeValidatorElem);
    this.saveNameSpace();

    this.setValidatingAttributeName(jboDTValidator.getAttributeName());
    this.setErrorMessageId(jboDTValidator.getErrorMessageId());
    // The validator's numeric rhs type is used as an index into JboValidator.mRhsTypeVals to get
    // the stored value, so it must lie within that array's bounds.
    this.setRhsType(JboValidator.mRhsTypeVals[jboDTValidator.getRhsType()]);
    this.setInverseFlag(jboDTValidator.isInverse());
    this.setMin(jboDTValidator.getMin());
    this.setMax(jboDTValidator.getMax());
    
    return rangeValidatorElem;
  }
  

  /**
   * Returns whatever text the MinValue attribute holds, typed as Object.
   */
  public Object getMin() {
    return this.getAttribute("MinValue");
  }

  /**
   * Stores the bound's toString() text, so a null argument throws NullPointerException.
   */
  public void setMin(Object mMinVal) {
    this.setAttribute("MinValue", mMinVal.toString());
  }

  public Object getMax() {
    return this.getAttribute("MaxValue");
  }

  public void setMax(Object mMaxVal) {
    this.setAttribute("MaxValue", mMaxVal.toString());
  }
}
