/*
 * Represents the return value of a method node. It derives a short type label and whether it may
 * have children from the MethodReturnDefinition, and passes naming, tooltip, binding setup and
 * iterator name through to the owning OperationDefinitionNode. Children load lazily, first from
 * the return type's structure and then from its collection structure, and both passes share one
 * actions folder for non-method operations. The node counts as ready for binding unless a
 * structured return type has no structure, and callers can override that with
 * setIsReadyForBinding.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.MethodReturnNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class JSR227MethodReturnNode extends DefaultDataControlAccessorNode
  implements MethodReturnNode, ContainerNode
{
  private String _returnType;
  private OperationDefinitionNode _methodNode;
  /**
   * Holds the return definition that the node type, children and iterator choices below all depend
   * on.
   */
  protected MethodReturnDefinition _type;
  private boolean _childrenLoaded;
  /**
   * Starts true in initializeFields; the constructor sets it to false for a structured return type
   * that lacks a structure.
   */
  private boolean _isReadyForBinding;

  private void initializeFields()
  {
    this._childrenLoaded = false;
    this._isReadyForBinding = true;
  }

  public JSR227MethodReturnNode(DataControlsTreeModel model, JUDTDataControl dataControl, OperationDefinitionNode parentNode, MethodReturnDefinition returnTypeDef, TreeNodesChooser nodesChooser)
  {
    super(model, dataControl, nodesChooser);

    initializeFields();

    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.METHOD_RETURN_ICON));

    // Reuses the parent method's instance name, so parentNode must not be null; the same node is
    // stored as _methodNode below.
    setInstanceName(parentNode.getInstanceName());

    // A structured return is labelled by its definition name and any other by its Java type
    // string. A null label becomes empty, and only the part after the last dot is kept, so
    // "java.util.List" gives "List".
    if (returnTypeDef.isStructured())
    {
      this._returnType = returnTypeDef.getName();
    }
    else
    {
      this._returnType = returnTypeDef.getJavaTypeString();
    }

    if (this._returnType == null)
    {
      this._returnType = "";
    }

    int i = this._returnType.lastIndexOf('.');

    if (i != -1)
    {
      this._returnType = this._returnType.substring(i + 1);
    }

    // Only structured or collection returns can expand; a scalar return stays a leaf.
    setAllowsChildren((returnTypeDef.isStructured()) || (returnTypeDef.isCollection()));

    this._methodNode = parentNode;
    this._type = returnTypeDef;

    if ((returnTypeDef.isStructured()) && (returnTypeDef.getStructure() == null))
    {
      this._isReadyForBinding = false;
    }
  }

  public void initializeActionBinding(JUDTCtrlAction ctrlActionBinding)
  {
    this._methodNode.initializeActionBinding(ctrlActionBinding);
  }

  public void initializeIteratorBinding(JUDTIteratorBinding ctrlIteratorBinding)
  {
    this._methodNode.initializeIteratorBinding(ctrlIteratorBinding);
  }

  /**
   * Uses the same test as setAllowsChildren: a structured or collection return needs an iterator
   * to bind against.
   */
  public boolean requiresIterator()
  {
    return (this._type.isStructured()) || (this._type.isCollection());
  }

  public String getModelPath()
  {
    String path = null;

    // An accessor-style return starts from "returnValue" and any other from the display text.
    // Whenever a method node is set, its path plus ".return" replaces that value, so "findDept"
    // becomes "findDept.return".
    if (JSR227Util.isAccessorReturnType(this._type))
    {
      path = "returnValue";
    }
    else
    {
      path = getNodeText();
    }

    if (this._methodNode != null)
    {
      path = this._methodNode.getModelPath() + ".return";
    }

    return path;
  }

  public String getModelObjectName()
  {
    return this._methodNode.getModelObjectName();
  }

  public String getModelObjectType()
  {
    // A structured return reports the full name of its structure; any other reports the return
    // definition's own full name.
    if (this._type.isStructured())
    {
      return this._type.getStructure().getFullName();
    }

    return this._type.getFullName();
  }

  public String getNodeText()
  {
    return JSR227Util.getPromptProperty(this._type, this._returnType);
  }

  private boolean isCollectionType()
  {
    return this._type.isCollection();
  }

  /**
   * Anything that is not a collection, including a single structured object, is reported as an
   * attribute node.
   */
  public int getNodeType()
  {
    if (isCollectionType()) {
      return DataControlTreeNode.COLLECTION_NODE;
    }

    return DataControlTreeNode.ATTRIBUTE_NODE;
  }

  public String getTooltipText()
  {
    return this._methodNode.getTooltipText();
  }

  public NamedDefinition getDefinition()
  {
    return this._type;
  }

  public ArrayList getAttributeBindings()
  {
    ArrayList bindings = new ArrayList();

    // Collects only the names of the structure's attributes, so a non-structured return yields an
    // empty list.
    if (this._type.isStructured())
    {
      for (Iterator it = this._type.getStructure().getAttributeDefinitions().iterator(); it.hasNext(); )
      {
        NamedDefinition attrDef = (NamedDefinition)it.next();

        bindings.add(attrDef.getName());
      }
    }

    return bindings;
  }

  public boolean isViewObjectMethod()
  {
    return this._methodNode.isViewObjectMethod();
  }

  public DefaultDataControlTreeNode getMethodNode()
  {
    return this._methodNode;
  }

  public boolean isScalarMethodReturnNode()
  {
    return isScalar();
  }

  /**
   * Scalar means neither a collection nor structured, which is the reverse of requiresIterator.
   */
  public boolean isScalar()
  {
    return (!isCollectionType()) && (!this._type.isStructured());
  }

  public String getDefaultBindingName()
  {
    return this._methodNode.getDefaultBindingName();
  }

  public String getIteratorName()
  {
    return this._methodNode.getIteratorName();
  }

  /**
   * An accessor-style return always uses the accessor iterator subtype; any other takes the method
   * node's subtype.
   */
  public String getIteratorSubType()
  {
    if (JSR227Util.isAccessorReturnType(this._type))
    {
      return "DCAccessorIterator";
    }

    return this._methodNode.getIteratorSubType();
  }

  /**
   * Structured, collection and accessor-style returns act as their own iterator source. A plain
   * scalar return falls back to the method node's source.
   */
  public DataControlAccessorNode getIteratorSourceNode()
  {
    if ((this._type.isStructured()) || (this._type.isCollection()))
    {
      return this;
    }

    if (JSR227Util.isAccessorReturnType(this._type))
    {
      return this;
    }

    return this._methodNode.getIteratorSourceNode();
  }

  /**
   * Adds an ActionNode for each operation except id 999 method entries. A null structure or list
   * leaves the list unchanged.
   */
  private void addActionNodes(ArrayList actionNodes, StructureDefinition structureDef)
  {
    if ((structureDef == null) || (actionNodes == null)) {
      return;
    }

    for (Iterator it = structureDef.getOperationDefinitions().iterator(); it.hasNext(); )
    {
      OperationDefinition operDef = (OperationDefinition)it.next();

      if (operDef.getOperationId() == 999) {
        continue;
      }

      actionNodes.add(new ActionNode(getModel(), this, getDataControl(), this, getInstanceName(), operDef));
    }
  }

  /**
   * Actions from the collection structure come before those from the structure, and no chooser or
   * visibility filter applies here.
   */
  public ArrayList getActionNodes()
  {
    ArrayList actionNodes = new ArrayList();

    StructureDefinition collectionStructureDef = this._type.getCollectionStructure();

    addActionNodes(actionNodes, collectionStructureDef);

    StructureDefinition structureDef = this._type.getStructure();

    addActionNodes(actionNodes, structureDef);

    return actionNodes;
  }

  /**
   * Unlike the data control node, this sets the flag even when both structures are null, so a node
   * with nothing to load never retries.
   */
  public void loadChildNodes()
  {
    if (this._childrenLoaded) {
      return;
    }
    StructureDefinition structureDef = this._type.getStructure();

    StructureDefinition collectionStructureDef = this._type.getCollectionStructure();

    DefaultMutableTreeNode fldr = null;

    if (structureDef != null)
    {
      loadAttributeChildNodes(structureDef);

      loadAccessorChildNodes(structureDef);

      // The folder returned by the structure pass is handed to the collection pass, so the actions
      // folder is fetched at most once across both passes.
      fldr = loadOperationChildNodes(structureDef, null);
    }

    if (collectionStructureDef != null)
    {
      loadAttributeChildNodes(collectionStructureDef);

      loadAccessorChildNodes(collectionStructureDef);

      loadOperationChildNodes(collectionStructureDef, fldr);
    }

    this._childrenLoaded = true;
  }

  /**
   * The chooser flag is read in the loop condition, so the loop body never runs when attributes
   * are hidden. Children are attached with add directly rather than through the model's
   * insertNodeInto.
   */
  protected void loadAttributeChildNodes(StructureDefinition strDef)
  {
    for (Iterator it = strDef.getAttributeDefinitions().iterator(); (getTreeNodesChooser().getShowAttrs()) && (it.hasNext()); )
    {
      AttributeDefinition attrDef = (AttributeDefinition)it.next();

      if (JSR227Util.isVisible(attrDef))
      {
        AttributeDefinitionNode attrNode = new AttributeDefinitionNode(getModel(), getDataControl(), attrDef);

        attrNode.setIteratorSourcenode(this);

        add(attrNode);
      }

    }

  }

  private void loadAccessorChildNodes(StructureDefinition strDef)
  {
    for (Iterator it = strDef.getAccessorDefinitions().iterator(); (getTreeNodesChooser().getShowAccessorNodes()) && (it.hasNext()); )
    {
      AccessorDefinition accessorDef = (AccessorDefinition)it.next();

      if (JSR227Util.isVisible(accessorDef))
      {
        AccessorDefinitionNode accessorNode = new AccessorDefinitionNode(getModel(), getDataControl(), accessorDef, getTreeNodesChooser());

        accessorNode.setMasterNode(this);

        add(accessorNode);
      }

    }

  }

  private DefaultMutableTreeNode loadOperationChildNodes(StructureDefinition strDef, DefaultMutableTreeNode parentFolder)
  {
    DefaultMutableTreeNode fldr = parentFolder;

    // Both method and action children need client methods shown, and the loop runs only while
    // action nodes are shown.
    if (!getTreeNodesChooser().getShowClientMethod())
    {
      return fldr;
    }

    for (Iterator it = strDef.getOperationDefinitions().iterator(); (getTreeNodesChooser().getShowActionNodes()) && (it.hasNext()); )
    {
      OperationDefinition operDef = (OperationDefinition)it.next();

      if (operDef.getOperationId() == 999)
      {
        OperationDefinitionNode methodNode = null;
        if (JSR227Util.isViewObject(operDef))
        {
          methodNode = new VOOperationDefinitionNode(getModel(), getDataControl(), operDef, getTreeNodesChooser());
        }
        else
        {
          methodNode = new OperationDefinitionNode(getModel(), getDataControl(), operDef, getTreeNodesChooser());

          // Only plain method nodes take this node as their iterator source; view-object variants
          // keep their own.
          methodNode.setIteratorSourcenode(this);
        }

        // Each nested method node is named by this return node's model path, so its own path
        // builds on the ".return" form.
        methodNode.setInstanceName(getModelPath());

        methodNode.setMasterNode(this);

        add(methodNode);
      }
      else if ((getTreeNodesChooser().getShowTransactionNodes()) && (JSR227Util.isVisible(operDef)) && (isOperationSupported(operDef.getOperationId())))
      {
        // An action needs transaction nodes shown, a visible definition and an id that
        // isOperationSupported accepts. The folder is fetched on first need and returned for
        // reuse.
        ActionNode actionNode = new ActionNode(getModel(), this, getDataControl(), this, getInstanceName(), operDef);

        if (fldr == null) {
          fldr = getActionsFolder();
        }
        fldr.add(actionNode);
      }

    }

    return fldr;
  }

  public boolean isMethodReturnChildNode()
  {
    return true;
  }

  /**
   * Overrides the readiness that the constructor computed.
   */
  public void setIsReadyForBinding(boolean isReadyForBinding)
  {
    this._isReadyForBinding = isReadyForBinding;
  }

  public boolean isReadyForBinding()
  {
    return this._isReadyForBinding;
  }
}
