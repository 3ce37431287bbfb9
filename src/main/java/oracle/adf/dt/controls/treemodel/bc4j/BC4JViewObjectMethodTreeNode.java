package oracle.adf.dt.controls.treemodel.bc4j;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.javatools.parser.java.v2.model.JavaMethod;

/**
 * A BC4JViewObjectMethodTreeNode represents a method on the view object.
 * It only matches method actions that are view object methods on the same instance.
 */
public class BC4JViewObjectMethodTreeNode extends BC4JMethodTreeNode {

    private BC4JModelViewObjectTreeNode _viewNode;

    public BC4JViewObjectMethodTreeNode(BC4JModelViewObjectTreeNode parentViewNode, JUDTDataControl dataControl, JavaMethod methodDescriptor)
    {
        super(parentViewNode.getModel(), dataControl, methodDescriptor);
        _viewNode = parentViewNode;
    }


    /**
     * Checks whether the given action binding represents this node.
     * @param controlAction
     */
    public boolean actionRepresentsNode(JUDTCtrlAction controlAction) {
        // Actions that are not method actions skip both checks below and are judged by the
        // superclass alone.
        if (controlAction instanceof JUDTCtrlMethodAction) {

            JUDTCtrlMethodAction methodAction = (JUDTCtrlMethodAction) controlAction;

            if (!methodAction.getIsViewObjectMethod()) {
                // different type
                return false;
            }

            // Instance names must match exactly. A null instance name on the action throws
            // NullPointerException here.
            if (methodAction.getInstanceName().equals(getInstanceName())) {
                // same instance name
            }
            else {
                return false;
            }
        } 

        // Passing the checks above only narrows the match; the superclass still has to accept the
        // action.
        return super.actionRepresentsNode(controlAction);
    }

    
    public boolean iteratorRepresentsNode(JUDTIteratorBinding binding) {
        // Only method iterators can match, because the match is made through the iterator's method
        // action.
        if (!(binding instanceof JUDTMethodIteratorBinding)) {
            return false; 
        }

        JUDTMethodIteratorBinding methodIterator = (JUDTMethodIteratorBinding) binding;

        JUDTCtrlAction action = methodIterator.getMethodAction();

        if (action == null) {
            // can't match without a method action
            return false;
        }

        // Reuses the action test, so an iterator matches exactly when its method action would.
        if (!actionRepresentsNode(action)) {
            return false;
        }
        
        return true;
    }

    
    public DataControlAccessorNode getIteratorSourceNode() {
        return _viewNode;
    }

}
