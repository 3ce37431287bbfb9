/*
 * Converts regular-expression validator definitions between XML elements and JboDTRegExpValidator
 * objects. Reading binds this object to the element and copies the attribute name, message id,
 * inverse flag, pattern and flags into a new validator. Writing creates an empty element in the
 * validator's tag and namespace, binds to it, and fills in the same values. Flags are kept as text
 * in the Flags attribute and converted to and from the validator's integer form on each pass.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.dt.objects.JboDTRegExpValidator;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.rules.JboRegExpValidator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JUDTRegExpValidator extends JUDTValidator {

  public JUDTRegExpValidator() {
    super();
  }
  
  public JboValidator createValidatorFromElement(Element validatingElement,
                                                 JboValidationManager parent,
                                                 JboResourceOwner resOwner,
                                                 TransactionManager tm) {

    // Binding must precede the getters below, which all read attributes of this element.
    this.initializeFromElement(tm, validatingElement);
    JboDTRegExpValidator jboDTRegExpValidator =
        new JboDTRegExpValidator(this.getValidatingAttributeName(),
                                 resOwner, parent);
    jboDTRegExpValidator.setErrorMessageId(this.getErrorMessageId());
    jboDTRegExpValidator.setInverseFlag(this.isInverse());
    jboDTRegExpValidator.setPattern(this.getPattern());
    // The element stores flags as a string; getRegExpFlagInt turns that string into the int the
    // validator keeps.
    jboDTRegExpValidator.setFlagValue( JboRegExpValidator.getRegExpFlagInt(this.getFlagValue()));

    return jboDTRegExpValidator;
  }

  public Element createElementFromValidator(JboValidator validator, Document document, TransactionManager tm) {
    JboDTRegExpValidator jboRegExpValidator = (JboDTRegExpValidator)validator;
    Element regExpValidatorElem = document.createElementNS(getNameSpaceUrl(), jboRegExpValidator.getXMLElementTag());
    this.initializeFromElement(tm, regExpValidatorElem);
    this.saveNameSpace();

    this.setValidatingAttributeName(jboRegExpValidator.getAttributeName());
    this.setErrorMessageId(jboRegExpValidator.getErrorMessageId());
    this.setInverseFlag(jboRegExpValidator.isInverse());
    this.setPattern(jboRegExpValidator.getPattern());
    // This reverses the read path: the validator's int flags become the string written to the
    // Flags attribute.
    this.setFlagValue(JboDTRegExpValidator.getRegExpFlagStr(jboRegExpValidator.getFlagValue()));

    return regExpValidatorElem;
  }
  

  public Object getPattern() {
    return this.getAttribute("Pattern");
  }

  /**
   * The pattern is stored via toString(), so a null argument throws NullPointerException.
   */
  public void setPattern(Object mPattern) {
    this.setAttribute("Pattern", mPattern.toString());
  }

  public String getFlagValue() {
    return this.getAttribute("Flags");
  }

  public void setFlagValue(String mFlagValue) {
    this.setAttribute("Flags", mFlagValue);
  }
}
