package oracle.adf.dt.objects;

import java.beans.PropertyVetoException;

import oracle.adfdt.transaction.SimpleTransactionManager;

import oracle.xml.parser.v2.XMLDocument;

/**
 * A parameter corresponds to one parameter in the ADF binding model
 * 
 * Eg : <parameter name="startIndex" value="0"/>
 *
 * <parameter>
 * ....
 * </parameter>
 *
 */

public class JUDTParameter extends JUDTBaseElementObject {
    public JUDTParameter() {
    }

    public JUDTParameter(String id, String value) {
        initializeFromElement(new SimpleTransactionManager(),
                              new XMLDocument().createElementNS(getNameSpaceUrl(), getXMLElementTag()));
        setExpression(value); // Parameter value
        try {
            // An invalid name is swallowed, leaving the name
            // unset.
            setId(id); // Parameter name
        } catch (Exception e) {
        }
    }

    public String getId() {
      // The parameter's id is kept in the name attribute, not in an id attribute.
      return getAttribute("name");
    }

    /**
     * Sets the parameter name.  Throws a PropertyVetoException if the name is an invalid java identifier name.
     * The name may be specified using dot notation, in which case the portion of the name representing the
     * parameter name will be validated.  The name is stored with setAttribute(...).
     */
    public void setId(String id) throws PropertyVetoException {
        // Test for null, which can happen from a reference so we might as well throw our exception now
        if (id == null || id.indexOf(';') != -1) {
            throwInvalidIdException(id);
        }
        // Only the part after the last dot is validated and stored; "bindings.startIndex" stores
        // "startIndex", while "startIndex." leaves an empty name and is rejected.
        int lastDot = id.lastIndexOf('.');
        if (lastDot >= 0) {
            id = id.substring(lastDot + 1, id.length());
            // If our substring is bad, throw the same exception as before, but with our negotiated string
            if (id == null || id.equals("")) {
                throwInvalidIdException(id);
            }
        }
        validateIdAsJavaIdentifier(id);
        // Only set the id if it's different from the current one
        if (getId() == null || !getId().equals(id)) {
            setAttribute("name", id);
        }
    }

    public String getXMLElementTag() {
        return "parameter";
    }

    public String getExpression() {
        return getAttribute("value");
    }

    public void setExpression(String value) {
        setAttribute("value", value);
    }

    public String getParameterName() {
        return getId();
    }

    public String getParameterValue() {
        return getExpression();
    }
}
