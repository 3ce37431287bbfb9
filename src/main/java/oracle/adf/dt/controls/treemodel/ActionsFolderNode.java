package oracle.adf.dt.controls.treemodel;

import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.controls.BasicTreeNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.resource.AdfDtRes;

/**
 * A fixed folder whose text and icon come from resources. loadChildNodes does nothing, so its
 * children must be inserted from outside.
 */
public class ActionsFolderNode extends DefaultMutableTreeNode implements BasicTreeNode {
  
    public String getNodeText() {
      return AdfDtRes.getString(AdfDtRes.ACTIONS_FOLDER_TEXT);
    }

    public String getTooltipText() {
      return AdfDtRes.getString(AdfDtRes.ACTIONS_FOLDER_TOOLTIP);
    }

    public Icon getNodeIcon() {
      return AdfDtRes.getIcon(AdfDtRes.ACTIONS_FOLDER_ICON);
    }

    public boolean shouldExpandNode() {
      return false;
    }
    
    /**
     * This does nothing; shouldExpandNode always returns false.
     */
    public void setShouldExpand(boolean shouldExpand) {
    }
    
    public void loadChildNodes() {};

    /**
     * Find the first data control node below this folder whose node text equals the given text.
     */
    public DefaultMutableTreeNode findActionNodeWithText(String nodeText) {
        String currentNodeText;
        
        // The enumeration is post-order, so deeper nodes are tested before their parents. A null
        // nodeText never matches.
        for (Enumeration theChildren = depthFirstEnumeration(); theChildren.hasMoreElements(); ) {
            DefaultMutableTreeNode currentChild = (DefaultMutableTreeNode)theChildren.nextElement();
            if (currentChild instanceof DataControlTreeNode) {
                currentNodeText = ((DataControlTreeNode)currentChild).getNodeText();
                if (currentNodeText != null && currentNodeText.equals(nodeText)) {
                    return currentChild;
                }
            }
        }
        return null;
    }

    /**
     * Override so we will use the node text to display to the end user. By default, a user
     * object is shown.
     *
     * @return the node text
     */
    public String toString() {
        return getNodeText();
    }

}
