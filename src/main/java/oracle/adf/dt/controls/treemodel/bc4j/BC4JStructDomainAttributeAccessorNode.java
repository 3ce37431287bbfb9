package oracle.adf.dt.controls.treemodel.bc4j;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTViewRowSetInfo;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.ADFmMessageBundle;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomainAttr;

/**
 * Represents structure (sub-object) attributes of a domain.
 * The attribute node is an additional level of
 * nodes and can have additional structures below it
 */
public class BC4JStructDomainAttributeAccessorNode extends DefaultDataControlAccessorNode
{
  /**
   * Holds the node passed to the constructor. getModelPath and createAttributeNode read it.
   */
  private DataControlAccessorNode _parent;

  // Our JboDomainAttr instance
  private JboDomainAttr _attribute;

  // Have the child nodes been built?
  private boolean _loadedChildren;

  private StructureDefinition _definition;


  private void initFields()
  {
    _loadedChildren = false;
  }

  public BC4JStructDomainAttributeAccessorNode(JUDTDataControl dataControl,
                                       DataControlAccessorNode node,
                                       JboDomainAttr attr)
  {
    // The model is taken from the parent node, so this node belongs to the same tree model.
    super(node.getModel(), dataControl);
    initFields();

    _parent = node;
    _attribute = attr;
    setMasterNode(node);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.OBJECT_ICON));
    // Allow children
    setAllowsChildren(true);
    // For example, parent "EmpView1.Address" with attribute "Street" gives
    // "EmpView1.Address.Street".
    setInstanceName(node.getInstanceName()
                    + "." + attr.getName());
  }

  /**
    * The model path is the parent's model path followed by
    * the attribute name.
    */
   public String getModelPath() {
    // Same shape as the instance name, but built from the parent's model path on each call.
    return _parent.getModelPath() + "." + _attribute.getName();
   }

   public boolean isRuntimeVisible()
   {
     return _attribute.isRuntimeVisible();
   }

   /*
    * @return True iff this attribute is editable
    */
   public boolean isRuntimeEditable()
   {
     return !_attribute.isReadOnly();
   }

   // Return the node type of this node
   public int getNodeType()
   {
     return DataControlTreeNode.JAVA_BEAN;
   }

   /*
    * @return A string containing the full name of the java
    *         type of this attribute.
    */
   public String getModelObjectType()
   {
     return _attribute.getJavaTypeFullName();
   }

   /* @return Name of the attribute.
    */
   public String getModelObjectName()
   {
     return _attribute.getName();
   }

   public String getNodeText()
   {
     return _attribute.getName();
   }

   /*
    * @return This node's tooltip text, which is its
    *         instance name.
    */
   public String getTooltipText()
   {
     return getInstanceName();
   }

  public NamedDefinition getDefinition() {
    if (_definition == null){
      NamedDefinition ownerDef = null;
      if (getMasterNode() != null) {
        ownerDef = getMasterNode().getDefinition();
      }

      // Built once from the attribute's domain and cached. The owner is the master node's
      // definition, or null.
      _definition =
          new JUDTViewRowSetInfo(getDataControl().getDefProject(),
                                 _attribute.getDomain(),
                                 ownerDef, //ownerComp,
                                 getDataControl().getDataControlDefinition());
    }

    return _definition;
  }

  /**
   * This node is its own iterator source
   */
  public DataControlAccessorNode getIteratorSourceNode(){
    return this;
  }

  public String getIteratorName() {
    // The suffix here is "Iter", not "Iterator": "Street" gives "StreetIter".
    String iteratorName = getModelObjectName() + "Iter";
    iteratorName = iteratorName.replace('.', '_');
    return iteratorName;
  }


  private DefaultDataControlTreeNode createAttributeNode(JboAttribute attr)
  {
    DefaultDataControlTreeNode node = null;

    TreeNodesChooser nodesChooser = getTreeNodesChooser();
    // Settings come from the parent when it is a tree node, so nested levels follow the node
    // above. Otherwise this node's own settings apply.
    if (_parent instanceof DefaultDataControlTreeNode)
    {
      nodesChooser = ((DefaultDataControlTreeNode) _parent).getTreeNodesChooser();
    }

    if (attr instanceof JboDomainAttr)
    {
      JboDomainAttr domainAttr = (JboDomainAttr) attr;
      // 2002 is java.sql.Types.STRUCT
      if (domainAttr.getSQLTypeId() == 2002
          && nodesChooser.getShowStructAttribute())
      {
        // A STRUCT domain attribute creates another node of this class, so nesting goes as deep as
        // the domains do.
        node = new BC4JStructDomainAttributeAccessorNode(getDataControl(),
                                                          this,
                                                          domainAttr);
      }
    } 

    if (node == null)
    {
      if (nodesChooser.getShowAttrs())
      {
        node = new BC4JDomainAttributeTreeNode(getModel(), getDataControl(), this, attr);
      }
    } 
    return node;
  }

  public void loadChildNodes()
  {
    // If we've already loaded the children, simply return;
    if (_loadedChildren)
    {
      return;
    } 

    // Get all the domain attributes
    JboAttribute[] list = _attribute.getDomain().getAttributes();

    for (int i = 0; i < list.length; i++)
    {
      DefaultDataControlTreeNode node = createAttributeNode(list[i]);

      if (node != null)
      {
        // add bypasses the model, so no insertion event fires for these children.
        add(node);
      }
    }

    // Action visibility uses this node's own settings, not the parent's settings used for
    // attributes.
    if (getTreeNodesChooser().getShowActionNodes())
    {
      addActionNodes();
    } 

    // Set this to let others know that we've already loaded
    // the children
    _loadedChildren = true;
  }

  protected void addActionNodes()
  {
    DefaultMutableTreeNode actionsFolder = getActionsFolder();

    ArrayList actionNodes = getActionNodes();
    for (int i = 0; i < actionNodes.size(); i++)
    {
      actionsFolder.add((DefaultMutableTreeNode) actionNodes.get(i));
    }
  }

  /*
   * Get a list of the attributes from the domain of this attribute. The
   * attributes are returned in the order in which they appear in the
   * domain definition.
   * @return an array the size of the number of attributes in the
   *         domain and containing only the attributes
   *         names.
   */
  public ArrayList getAttributeBindings()
  {
    ArrayList simpleAtts = new ArrayList();

    ArrayList list =
      _attribute.getDomain().getAttributesList();
    // Lists every runtime-visible domain attribute, whatever the node settings say.
    for (int i = 0; i < list.size(); i++)
    {
      JboAttribute attr = (JboAttribute) list.get(i);
      if (attr.isRuntimeVisible())
      {
        simpleAtts.add(attr.getName());
      }
    }
    return simpleAtts;
  }

  public String  getIteratorSubType() {
    return "DCAccessorIterator";
  }


  public String getIteratorModelReference() {
    // Returns only the attribute name, not the full instance name.
    return _attribute.getName();
  }

  public void initializeIteratorBinding(JUDTIteratorBinding binding) {
    // Fill in the binding VO name and bean class from the attribute
      JUDTAccessorIterator accessorBinding =
        (JUDTAccessorIterator) binding;
      // The cast throws ClassCastException for any binding that is not a JUDTAccessorIterator.
      accessorBinding.setObjectType(true);
      accessorBinding.setVOName(_attribute.getName());
      accessorBinding.setBeanClass(_attribute.getType());
  }


  public ArrayList getActionNodes()
  {
    ArrayList actionNodes = new ArrayList(5);

    //Check if create operation is supported
    if (isOperationSupported(40))
    {
      ActionNode service =
        new ActionNode(getModel(),
                       this,
                       getDataControl(),
                       this,
                       40,
                       getInstanceName(),
                       ADFmMessageBundle.getResString("Create"));
      service.setInstanceName(getInstanceName());
      actionNodes.add(service);
    }

    //Check if delete operation is supported
    if (isOperationSupported(30))
    {
      ActionNode service =
        new ActionNode(getModel(),
                       this,
                       getDataControl(),
                       this,
                       30,
                       getInstanceName(),
                       ADFmMessageBundle.getResString("Delete"));
      actionNodes.add(service);
    }

    return actionNodes;
  }
}
