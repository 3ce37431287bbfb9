/*
 * Represents one bind variable of a view object as a leaf node inside a parameters folder. The
 * variable's name supplies the node text, model name, tooltip and single attribute binding, and
 * its Java type name is the model type. The node always reports that it needs an iterator, and its
 * definition comes unchanged from the superclass.
 */
package oracle.adf.dt.controls.treemodel.bc4j;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.NamedDefinition;
import oracle.jbo.Variable;

/**
 * Represents a parameter (variable) of a view object.
 */
public class BC4JViewObjectParameterTreeNode extends DefaultDataControlTreeNode {

    private BC4JViewObjectParametersFolder _folder;
    private Variable _variable;


    public BC4JViewObjectParameterTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl, BC4JViewObjectParametersFolder folder, Variable variable) {
        // Unlike the attribute node, this node passes no tree-nodes chooser to the superclass.
        super(model, dataControl);
        setNodeIcon(AdfDtRes.getIcon(AdfDtRes.PARAMETER_ICON));
        setAllowsChildren(false);
        _folder = folder;
        _variable = variable;
    }

    public ArrayList getAttributeBindings()  {

        ArrayList attrs = new ArrayList();
        // Each call returns a fresh one-element list holding only the variable name.
        attrs.add(_variable.getName());
        return attrs;
    }
    
    public String getNodeText() {
        return _variable.getName();
    }

    public int getNodeType() {
        return DataControlTreeNode.METHOD_PARAMETER;
    }

    public String getModelObjectName() {
        return _variable.getName();
    }

    public String getModelObjectType() {
        
        return _variable.getJavaTypeName();
    }

    public String getTooltipText() {
        return _variable.getName();
    }


    public NamedDefinition getDefinition() {
        return super.getDefinition();
    }

    public boolean requiresIterator() {
        // Always returns true, whatever the variable's type.
        return true;
    }


}
