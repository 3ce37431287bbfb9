/*
 * Extends a variable with a data control name and a "Binds" target, stored as the "DataControl"
 * and "Binds" attributes. It is written under the "variableUsage" tag instead of "variable".
 */
package oracle.adf.dt.objects;

public class JUDTVariableUsage extends JUDTVariable {

    public JUDTVariableUsage() {
    }

    public void setDataControlName(String iDcName) {
        setAttribute("DataControl", iDcName);
    }

    public String getDataControlName() {
        return getAttribute("DataControl");
    }

    public void setBindsTo(String iBinds) {
        setAttribute("Binds", iBinds);
    }

    public String getBindsTo() {
        return getAttribute("Binds");
    }

    public String getXMLElementTag() {
        return "variableUsage";
    }

}
