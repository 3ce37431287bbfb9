package oracle.adf.dt.controls.treemodel.bc4j;

import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;

/**
 * Node to represent transaction commands displayed for a BC4J
 * node
 */
public class BC4JActionNode extends ActionNode
  {
    /**
     * Constructs a new BC4JActionNode with the given type
     * and given labels
     */
    public BC4JActionNode(DefaultDataControlTreeNode lastContainer,
                          JUDTDataControl dataControl,
                          int nodeType,
                          String actionInstanceText,
                          String toolTipText)
    {
      // Takes the tree model from lastContainer, so the action node always joins the same model as
      // the container it is shown under.
      super(lastContainer.getModel(), lastContainer,
            dataControl, null, nodeType, 
            actionInstanceText, toolTipText);
    }
    
  }
