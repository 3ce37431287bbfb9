/*
 * Models a "variableIterator" element, an iterator binding whose id also serves as its view object
 * name and model path. getVariableNames lists the Name of each "variable" child, reading them
 * under the transaction manager's read lock.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

public class JUDTVariablesIterator extends JUDTIteratorBinding {

    public JUDTVariablesIterator() {
    }

    public String getXMLElementTag() {
        return "variableIterator";
    }

    /**
     * Gives an element with no id the id "variables" before the base class reads it, so getId, and
     * with it getVOName and getModelPath, has a value to return.
     */
    public void initializeFromElement(TransactionManager transactionManager, Element iElem) {
        if (!iElem.hasAttribute("id")) {
            iElem.setAttribute("id", "variables");
        }
        super.initializeFromElement(transactionManager, iElem);
    }

    public String getModelPath() {
        return this.getVOName();
    }

    public String getVOName() {
        return getId();
    }

    public ArrayList getVariableNames() {
        FetchingTask ft = new FetchingTask() {
            public Object run() {
                ArrayList names = new ArrayList();  
                // Names keep child order. A child without a Name attribute adds the empty string
                // that DOM returns for a missing attribute.
                ArrayList variableChildren = getSimilarChildrenList("variable");
                
                if (variableChildren.size() == 0) {
                    return names;
                }     
    
                for(int i = 0; i < variableChildren.size(); i++) {
                    Element varElem = (Element) variableChildren.get(i);
                    names.add(varElem.getAttributeNS(null, "Name"));
                }
                
                return names;
            }
        };
        
        return (ArrayList)getTransactionManager().fetchUnderReadLock(ft);            
    }
}
