package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.controls.BasicTreeNode;
import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;

/**
 * Base for folder nodes grouping a method's parameters. Its text and tooltip come from resources,
 * and it offers nothing to bind.
 */
public abstract class ParametersFolder extends DefaultDataControlTreeNode
  implements ContainerNode, BasicTreeNode
{
  public ParametersFolder(DataControlsTreeModel model, JUDTDataControl dataControl)
  {
    super(model, dataControl);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.PARAMETERS_FOLDER_ICON));
    // Always a container, even before any parameter node is loaded.
    setAllowsChildren(true);
  }

  /**
   * This method returns the the text which will be displayed on the tree
   * for this tree node.
   *
   * @return the text for this node.
   */
  public String getNodeText()
  {
    return AdfDtRes.getString(AdfDtRes.PARAMETERS_FOLDER_TEXT);
  }

  /**
   * This method returns the tooltip text for this folder node.
   * @return the tool tip text.
   */
  public String getTooltipText()
  {
    return AdfDtRes.getString(AdfDtRes.PARAMETERS_FOLDER_TOOLTIP);
  }

  public DefaultMutableTreeNode findActionNodeWithText(String actionName)
  {
    // A depth-first enumeration visits children before their parents and ends with this folder
    // itself, so the first match in that order wins and the folder can match its own text.
    Enumeration childrenNodes = this.depthFirstEnumeration();
    DefaultMutableTreeNode currentChildNode = null;
    while ( childrenNodes.hasMoreElements() )
    {
      currentChildNode = (DefaultMutableTreeNode) childrenNodes.nextElement();
      if ( (currentChildNode instanceof DataControlTreeNode) )
      {
        String proposedActionName = ((DataControlTreeNode) currentChildNode).getNodeText();
        // Nodes with null text never match, and a null actionName matches nothing.
        if ( proposedActionName != null && proposedActionName.equals(actionName) ) { return currentChildNode; }
      }
    }
    return null;
  }

  /**
   * This method returns the string value representation of this node, which is its node text.
   * @return the node text.
   */
  public String toString()
  {
    // DefaultMutableTreeNode would otherwise return the user object's text. This override makes
    // default tree rendering show the folder text instead.
    return getNodeText();
  }

  /**
   * This method is provided for implementing the BasicTreeNode interface.
   * This always will return null for a method parameter folder node.
   * @return always returns null.
   * @see oracle.adf.dt.controls.BasicTreeNode
   */
  public ArrayList getAttributeBindings()
  {
    // Returns null rather than an empty list, so callers must check for null.
    return null;
  }

  /**
   * This method is provided for implementing the BasicTreeNode interface.
   * This always will return null for a method parameter folder node as it will never
   * be bound to.
   * @return always returns null.
   * @see oracle.adf.dt.controls.BasicTreeNode
   */
  public String getModelObjectName()
  {
    return null;
  }
  
  /**
   * This method is provided for implementing the BasicTreeNode interface.
   * This always will return null for a method parameter folder node as it will never
   * be bound to.
   * @return always returns null.
   * @see oracle.adf.dt.controls.BasicTreeNode
   */
  public String getModelObjectType()
  {
    return null;
  }

  /**
   * This method returns the tree node type of this node.
   * @see oracle.adf.dt.controls.DataControlTreeNode
   * @return the tree node type for a parameters folder.
   */
  public int getNodeType()
  {
    return DataControlTreeNode.PARAMETERS_FOLDER;
  }
}
