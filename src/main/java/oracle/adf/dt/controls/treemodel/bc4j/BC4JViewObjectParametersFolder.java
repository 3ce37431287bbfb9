/*
 * Fills a folder node on demand with one parameter child for each bind variable of its view
 * object. Children are appended in the order the variable manager returns them. A flag turns later
 * calls into no-ops, so expanding the folder again does not add duplicates.
 */
package oracle.adf.dt.controls.treemodel.bc4j;

import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.ParametersFolder;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.jbo.Variable;

/**
 * Represents a folder node holding the parameters of a view object.
 */
public class BC4JViewObjectParametersFolder extends ParametersFolder {

    private BC4JModelViewObjectTreeNode _voTreeNode;
    private boolean _hasLoadedChildren = false;


    public BC4JViewObjectParametersFolder(DataControlsTreeModel model, JUDTDataControl dc,  BC4JModelViewObjectTreeNode viewObjectNode) {
        super(model, dc);
        _voTreeNode = viewObjectNode;
    }
    
    
    public void loadChildNodes() {

        if (_hasLoadedChildren) {
            return;
        }

        // When the view object has no variables, the loop adds nothing, but the flag is still set,
        // so the manager is not queried again.
        Variable vars[] = _voTreeNode.getModelObject().getVariableManager().getVariables();

        for (int i = 0; i < vars.length; i++) {
            BC4JViewObjectParameterTreeNode parameterNode = 
                    new BC4JViewObjectParameterTreeNode(getModel(), getDataControl(), this, vars[i]);

            // Inserting at the current child count appends each node after the ones already there,
            // which keeps the variable order.
            this.getModel().insertNodeInto(parameterNode, this, getChildCount()); 
        }
        
        
        
        _hasLoadedChildren = true;
    }

    

}
