/*
 * Represents a non-collection value returned by a Java method as a leaf attribute node under that
 * method's node. Most answers are delegated to the method node: the name, tooltip, attribute
 * bindings, default binding name and action binding setup. The node's own data is the type string
 * given at construction, which serves as the model type and, cut to its simple name, as the node
 * text. The return definition is built on first use from the method descriptor stored as the
 * method node's user object, then cached.
 */
package oracle.adf.dt.controls.treemodel.bean;

import java.beans.MethodDescriptor;
import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.MethodReturnNode;
import oracle.adf.dt.controls.treemodel.MethodTreeNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.bean.ScalarMethodReturnDefinition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;

/**
 * This node represents a scalar (non collection) return type from a java method
 */
public class BeanMethodScalarReturnNode extends DefaultDataControlTreeNode implements MethodReturnNode {

    /**
     * This is the full class name of the returned value. It must be non-null, because getNodeText
     * calls lastIndexOf on it.
     */
    String _type;
    MethodTreeNode _methodNode;
    private MethodReturnDefinition _definition;


    public BeanMethodScalarReturnNode(DataControlsTreeModel model, JUDTDataControl dataControl, String classType, MethodTreeNode methodNode) {
        super(model, dataControl);
        _type = classType;
        _methodNode = methodNode;
        setAllowsChildren(false);
        // The node shares the method node's user object. getDefinition reads that same object from
        // the method node and casts it to a MethodDescriptor, so it must be one.
        setUserObject(methodNode.getUserObject());
        setNodeIcon(AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON));
    }


    public String getModelObjectType() {
        return _type;
    }

    public ArrayList getAttributeBindings()  {

        return _methodNode.getAttributeBindings();

    }


    public NamedDefinition getDefinition() {
        // Once built, the definition stays cached in _definition, so later calls return the same
        // object even if the method node changes.
        if (_definition == null) {
            MethodDescriptor methodDesc = (MethodDescriptor) _methodNode.getUserObject();
            if (methodDesc.getMethod().getReturnType() != null) {
                _definition = new ScalarMethodReturnDefinition(methodDesc.getMethod().getReturnType(), 
                    (OperationDefinition) _methodNode.getDefinition());
            }
        }
        return _definition;
    }

    
    public String getModelObjectName() {
        // we re-use the method name as our name since we do not have a separate instance name
        // for this scalar return type.
        return _methodNode.getModelObjectName();
    }

    public String getNodeText() {
        String tmp = _type;

        // For example, java.lang.Integer gives Integer, while a name without dots, such as int,
        // comes back unchanged.
        int dotIndex = tmp.lastIndexOf('.');
        if (dotIndex != -1) {
            tmp = tmp.substring(dotIndex + 1);
        }

        return tmp;
    }


    public int getNodeType() {
        return DataControlTreeNode.ATTRIBUTE_NODE;
    }


    public String getTooltipText() {
        return _methodNode.getTooltipText();
    }

    public boolean isRuntimeEditable() {
        // Always false, whereas the bean method return node reports true.
        return false;
    }


    
    public DefaultDataControlTreeNode getMethodNode() {
        return _methodNode;
    }

    /**
     * Both scalar checks return true whatever the type.
     */
    public boolean isScalar() {
        return true;
    }

    public boolean isScalarMethodReturnNode() {
        return true;
    }

    public boolean requiresIterator() {
        // Always false, regardless of the return type.
        return false;
    }

    /**
     * Uses the method node's default binding name.
     */
    public java.lang.String getDefaultBindingName() {
        return _methodNode.getDefaultBindingName();
    }

    
    public void initializeActionBinding(JUDTCtrlAction actionBinding) {
        // Action binding setup is handed to the method node, so the return name comes from that
        // node's logic, such as the methodResults name when it is a BeanMethodNode.
        _methodNode.initializeActionBinding(actionBinding);
    }



}
