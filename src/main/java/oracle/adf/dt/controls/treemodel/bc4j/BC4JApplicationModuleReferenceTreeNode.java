package oracle.adf.dt.controls.treemodel.bc4j;

import java.util.ArrayList;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * Tree node for an application module used by reference inside another module.
 * BC4JDataControlTreeNode.populateWithBC4JModel fills it, passing this node as the container for
 * the referenced module's content.
 */
public class BC4JApplicationModuleReferenceTreeNode
  extends DefaultDataControlTreeNode
  implements ContainerNode
  {
    JboAppModule _parentApplicationModule;
    JboAppModuleReference _applicationModuleReference;

    /**
   * Constructs a new BC4JApplicationModuleReferenceTreeNode
   */
  public BC4JApplicationModuleReferenceTreeNode(DataControlsTreeModel model,
                                                JUDTDataControl dataControl,
                                                JboAppModule applicationModule, 
                                                JboAppModuleReference applicationModuleReference)
  {
    super( model, dataControl);
    setAllowsChildren(true);
    setUserObject(applicationModuleReference);
    _parentApplicationModule = applicationModule;
    _applicationModuleReference = applicationModuleReference;
    setNodeIcon( DtuImageLoader.getImageIcon( "applicationModule.png" ));
    
  }
  
  /**
   * Returns the type of Node being accessed.
   */
  public int getNodeType()
  {
    // Node type code for module references, distinct from 60 for the data control and 50 for
    // domain attributes.
    return DataControlTreeNode.APPLICATION_MODULE;
  }
  
  /**
   * Returns a String describing the object being accessed
   */
  public String getModelObjectType()
  {
    // Reports the application module type, since the reference stands for a module, while the
    // name, label and tooltip come from the reference.
    return JboAppModule.getTypeName();
  }

  /**
   * Returns the unique name of the object being accessed.
   */
  public String getModelObjectName()
  {
    return _applicationModuleReference.getName();
  }

  /**
   * Returns the text that will appear in the node label of the tree
   */
  public String getNodeText()
  {
    return _applicationModuleReference.getName();
  }
  
  /**
   * Returns the tooltip text to display for the node
   */
  public String getTooltipText()
  {
    return _applicationModuleReference.getFullName();
  }

  /**
   * Returns the list of attributes bound for this node;
   * an application module reference has none.
   */
  public ArrayList getAttributeBindings()
  {
    return new ArrayList();
  }
  
  
  
}
