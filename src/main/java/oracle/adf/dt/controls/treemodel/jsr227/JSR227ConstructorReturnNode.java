/*
 * Serves as the child of a constructor node, labelled with the attributes text and never ready for
 * binding itself. On first load it reads the structure of the return type held by its superclass.
 * It then adds the inherited attribute children and qualifying accessors as leaf accessor nodes
 * mastered by this node, and a flag keeps later loads from adding duplicates.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import java.util.Iterator;

import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * The return node of a constructor operation of a data control.
 */
public class JSR227ConstructorReturnNode extends JSR227MethodReturnNode
{
  private void initFields()
  {
    _childrenLoaded = false;
  }
  
  public JSR227ConstructorReturnNode(DataControlsTreeModel model, 
                          JUDTDataControl dc, 
                          OperationDefinitionNode owningNode, 
                          MethodReturnDefinition type, TreeNodesChooser chooser)
  {
    super(model, dc, owningNode, type, chooser);
    initFields();
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.CREATORS_FOLDER_ICON));
    setIsReadyForBinding(false);
  }

  public String getNodeText()
  {
    return AdfDtRes.getString(AdfDtRes.ATTRIBUTES_TEXT);
  }
  
  private void loadNonCollectionAccessorChildNodes(StructureDefinition structDef)
  {
    Iterator methods = structDef.getAccessorDefinitions().iterator();
    // The chooser is checked on every pass; when accessors are hidden nothing is added.
    while (getTreeNodesChooser().getShowAccessorNodes() && methods.hasNext())
    {
      AccessorDefinition accessorDef = (AccessorDefinition) methods.next();
      if (JSR227Util.isVisible(accessorDef))
      {
        if (!accessorDef.isCollection())
        {
          // Only visible non-collection accessors get a child node
          AccessorDefinitionNode javaMethodNode = new AccessorDefinitionNode(getModel(), getDataControl(), accessorDef, getTreeNodesChooser());
          javaMethodNode.setMasterNode(this);
          // Made a leaf, so these accessor nodes cannot be expanded under the return node.
          javaMethodNode.setAllowsChildren(false);
          add(javaMethodNode);
        }
      }
    }
  }
  
  public void loadChildNodes()
  {
    // If we are already loaded, do not reload
    if (_childrenLoaded)
    {
      return;
    }

    StructureDefinition structDef = _type.getStructure();

    // A return type without a structure adds nothing but still counts as loaded.
    if (structDef != null)
    {
      loadAttributeChildNodes(structDef);
      
      loadNonCollectionAccessorChildNodes(structDef);
    }
    
    _childrenLoaded = true;
  }
  
  private boolean _childrenLoaded;
}
