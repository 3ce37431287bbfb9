/*
 * Links an attribute to a named validator type and converts that link between its XML form and a
 * validator usage object. Reading binds this object to an element, then builds the usage from the
 * element's attributes and from its "NamedData" children, each turned into a typed value. Writing
 * creates a new element, binds to it, stores the usage's fields, and appends one "NamedData" child
 * for each non-null property value. getValidatorType and setValidatorType carry the type name,
 * bean class and named properties in each direction.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.objects.JboValidatorUsage;
import oracle.jbo.mom.PropertyNameValueDef;
import oracle.jbo.server.util.JboNamedData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTValidatorUsage extends JUDTValidator {
    public JUDTValidatorUsage() {
    }

    public JboValidator createValidatorFromElement(Element iElem,
                                                   JboValidationManager iValMgr,
                                                   JboResourceOwner iEntityObj,
                                                   TransactionManager transactionManager) {
        // Binding must come first, because every getter below reads attributes of the element just
        // bound.
        initializeFromElement(transactionManager, iElem);
        JboValidatorUsage valU =
            new JboValidatorUsage(getValidatingAttributeName(), iEntityObj,
                                  iValMgr);
        valU.setErrorMessageId(getErrorMessageId());
        // The right-hand operand type is set to index 0 here instead of being read from
        // OperandType.
        valU.setRhsType(0);
        valU.setInverseFlag(isInverse());
        valU.setValidatorType(getValidatorType());
        return valU;
    }

    public Element createElementFromValidator(JboValidator iVal,
                                              Document iDoc, TransactionManager transactionManager) {
        JboValidatorUsage valUsage = (JboValidatorUsage) iVal;
        // The tag comes from the usage object, because getXMLElementTag on this class returns
        // null.
        String tagName = valUsage.getXMLElementTag();
        Element iElem = iDoc.createElementNS(this.getNameSpaceUrl(), tagName);

        initializeFromElement(transactionManager, iElem);
        saveNameSpace();
        
        setValidatingAttributeName(valUsage.getAttributeName());
        setErrorMessageId(valUsage.getErrorMessageId());
        // The stored OperandType is the entry of mRhsTypeVals at the usage's integer operand type,
        // so that integer must be a valid index into the array.
        setRhsType(JboValidator.mRhsTypeVals[valUsage.getRhsType()]);
        setInverseFlag(valUsage.isInverse());
        setValidatorType(valUsage.getValidatorType());
        return iElem;
    }

    public String getValidatorName() {
        return getAttribute("Name");
    }

    public void setValidatorName(String iName) {
        setAttribute("Name", iName);
    }

    public String getBeanClassName() {
        return getAttribute("ValidationBeanClass");
    }

    public void setBeanClassName(String iName) {
        setAttribute("ValidationBeanClass", iName);
    }

    /**
     * Builds a fresh type object on each call. getElementsByTagName searches all descendants, not
     * only direct children, and entries are keyed by NDName, so two elements with the same name
     * leave only the later one in the map.
     */
    public JboValidatorType getValidatorType() {
        JboValidatorType vt = new JboValidatorType();
        vt.setName(getValidatorName());
        vt.setTypeName(getBeanClassName());
        NodeList lst = getElementsByTagName("NamedData");
        HashMap hm = new HashMap();
        int count = lst.getLength();
        for (int i = 0; i < count; ++i) {
            Element elm = (Element) lst.item(i);

            hm.put(elm.getAttributeNS(null, "NDName"), getNamedData(elm));
        }
        vt.setChanges(hm);
        return vt;
    }

    /**
     * The value stays null for the "%null%" marker. A Vector type is parsed from comma-separated
     * text, and any other type goes through TypeFactory, falling back to the raw string if that
     * conversion throws.
     */
    private JboNamedData getNamedData(Element iElm) {
        String nm = iElm.getAttributeNS(null, "NDName");
        String type = iElm.getAttributeNS(null, "NDType");
        String val = iElm.getAttributeNS(null, "NDValue");
        Object value = null;

        if (val != null)
            if (!"%null%".equals(val))
                if (!type.equals("java.util.Vector")) {
                    try {
                        value = TypeFactory.getInstance(type, val);
                    } catch (Exception e) {
                        value = val;
                    }
                } else {
                    value = PropertyNameValueDef.convertToVector(val, ",");
                }

        return new JboNamedData(nm, type, value);
    }

    /**
     * Entries whose value is null are skipped, and the NDName and NDType attributes are left off
     * when empty. A Vector value is written as comma-joined text only when its declared type is
     * assignable to Vector; otherwise, or if that check throws, its toString is stored.
     */
    public void setValidatorType(JboValidatorType iVt) {
        setValidatorName(iVt.getName());
        setBeanClassName(iVt.getTypeName());

        for (Iterator it = iVt.getChanges().values().iterator();
             it.hasNext(); ) {
            JboNamedData nd = (JboNamedData) it.next();
            Object val = nd.getValue();
            if (val != null) {
                Element elm =
                    getDocument().createElementNS(getNameSpaceUrl(),
                                                  "NamedData");
                if (nd.getName() != null && !nd.getName().equals(""))
                    elm.setAttributeNS(null, "NDName", nd.getName());
                if (nd.getTypeName() != null && !nd.getTypeName().equals(""))
                    elm.setAttributeNS(null, "NDType", nd.getTypeName());
                boolean f = true;

                if (val instanceof Vector)
                    try {
                        Class cls = nd.getType();
                        if ((vectorClass != null ? vectorClass :
                             (vectorClass = classForName("java.util.Vector"))).isAssignableFrom(cls)) {
                            elm.setAttributeNS(null, "NDValue",
                                               PropertyNameValueDef.convertToText((Vector) val,
                                                                                  ","));
                            f = false;
                        }
                    } catch (Exception e) {
                        f = true;
                    }

                if (f) {
                    elm.setAttributeNS(null, "NDValue", val.toString());
                }
                appendChild(elm);
            }
        }
    }

    /**
     * Holds java.util.Vector once it is loaded, shared by all instances.
     */
    private static Class vectorClass;

    static Class classForName(String iClssName) {
        try {
            return (Class.forName(iClssName));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
