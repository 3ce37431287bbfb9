package oracle.adf.dt.controls.treemodel.bean;

import java.beans.MethodDescriptor;

import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;

/**
 * Method node for a binding method. Its action runs against an iterator's current row, so it
 * always requires an iterator.
 */
public class BeanBindingMethodNode extends BeanMethodNode {

    public BeanBindingMethodNode(JUDTDataControl dataControl, MethodDescriptor methodDescriptor, DefaultDataControlTreeNode parent) {
        // The bean structure node is passed as null; the instance name is copied from the parent
        // instead.
        super(parent.getModel(), dataControl, null, methodDescriptor);
        setInstanceName(parent.getInstanceName());
        setRequiresIterator(true);   // binding methods require iterators
        
        setAllowsChildren(true); // binding methods may have return nodes, so lets allow children

    }


    protected void setActionInstanceName(JUDTCtrlAction action) {
        
        // E.g. iterator binding "EmpIter" gives instance name "EmpIter.currentRow".
        action.setInstanceName(action.getIterBindingName() + ".currentRow");   // subtype action using iterator
    }
    
    public void initializeActionBinding(JUDTCtrlAction actionBinding) {

        super.initializeActionBinding(actionBinding);
        actionBinding.setAction(999);

        actionBinding.setIsLocalObjectReference(true);

        // Return type of this action gets updated in the update model phase
        actionBinding.setRequiresUpdateModel(true);



        // Overwrites the return name set by super. E.g. data control id "DC1" and method "find"
        // give "DC1.methodResults.find", with no instance name in it.
        String binNodePackage = getDataControl().getId() + 
        ".methodResults";

        String retNodeName = binNodePackage + 
        "." + 
        actionBinding.getMethodName();

        actionBinding.setReturnName(retNodeName);

    }

    public String getModelPath() {
        if (getMasterNode() == null) {
            return getInstanceName(); // <--- top level data control object
        }
        else {
            return getMasterNode().getModelPath() + "." + getModelObjectName();  // <--- any child/structure node
        }
    }


}
