/*
 * Represents a data control "Factory" element that names a method and lists its parameters in
 * nested "Parameter" elements. isReferringTo matches this description against an operation
 * definition: the method name must be the same, and the parameter Java types must agree in order
 * and in number.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTTypeFactory extends JUDTBaseElementObject {

    public String getMethodName(){
        return getAttribute("MethodName");
    }

    public void setMethodName(String iMethodName){
        setAttribute("MethodName",iMethodName);
    }

    public String getXMLElementTag() {
        return "Factory";
    }

    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/datacontrol";
    }

    /**
     * Collects the "type" attribute of every descendant element named "Parameter" in any
     * namespace, in document order. When none are found the list is empty, never null.
     */
    public ArrayList getParameterTypes() {
        ArrayList parmTypes = new ArrayList();

        // iterate through parameters
        NodeList parmsList =
                   this.getElementsByTagNameNS("*","Parameter");
        if (parmsList == null || parmsList.getLength() == 0) {
            return parmTypes;
        }

        for (int j = 0; j < parmsList.getLength(); j++) {
            Element parmElement = (Element) parmsList.item(j);
            String parmType =
                parmElement.getAttribute("type");

            parmTypes.add(parmType);
        }

        return parmTypes;
    }
    
    /**
     * For example, a factory listing int then java.lang.String matches an operation whose
     * parameters report those two types in that order. With a third factory type, the loop ends
     * with the index at 2 rather than 3, so the result is false.
     */
    public boolean isReferringTo(OperationDefinition iOpDef) {
        if (!getMethodName().equals(iOpDef.getName())) {
            return false;
        }

        ArrayList parmTypesInFactory = getParameterTypes();
        DefinitionContainer opParamDefs = iOpDef.getOperationParameters();
        // Only emptiness is compared here; the loop below also requires the counts to agree.
        if (parmTypesInFactory.isEmpty() != opParamDefs.isEmpty()) {
            return false;
        }

        Iterator opParamDefsIter =  opParamDefs.iterator();
        int ii = 0;
        while(opParamDefsIter.hasNext()) {
            ParameterDefinition paramDef =
                    (ParameterDefinition) opParamDefsIter.next();
            if (ii >= parmTypesInFactory.size()) {
                return false;
            }
            String parmTypeInFactory = (String)parmTypesInFactory.get(ii++);      
            if (!parmTypeInFactory.equals(paramDef.getJavaTypeString())) {
                return false;   
            }
        }
        return ii == parmTypesInFactory.size();                            
    }
}
