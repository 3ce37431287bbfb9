package oracle.adf.dt.controls.treemodel.bc4j;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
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
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboViewAttr;

/** <p/>
 *  Generic attribute which implements a structure.
 */
public class BC4JObjectAttributeAccessorTreeNode extends
  BC4JViewObjectAttributeTreeNode implements DataControlAccessorNode, ContainerNode
{

  /**
   * Taken from the entity attribute's domain. The constructor needs attr.getEntityAttr() to be
   * non-null, which the view object node checks before creating this node.
   */
  private JboDomain _domain;

  // Have the child nodes been built?
  private boolean _loadedChildren;

  /**
   * Stays null until setIteratorClass is called.
   */
  private Class _iteratorClass;
  private StructureDefinition _definition;

  private void initFields()
  {
    _loadedChildren = false;
    _iteratorClass = null;
  }

  public BC4JObjectAttributeAccessorTreeNode(DataControlsTreeModel model,
                                      JUDTDataControl dataControl,
                                      BC4JModelViewObjectTreeNode master,
                                      JboViewAttr attr)
  {
    super(model, dataControl, master, attr);
    initFields();

    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.OBJECT_ICON));

    // Allow children
    setAllowsChildren(true);

    _domain = attr.getEntityAttr().getDomain();
  }

  public DataControlAccessorNode getIteratorSourceNode()
  {
    return this;
  }

  /**
   * return the accessor node of this accessor (e.g the iterator folder whose parent is the
   * viewRowSetIterator)
   */
  public DataControlAccessorNode getMasterNode()
  {
    // The cast throws ClassCastException when the parent is not a DataControlAccessorNode. With no
    // parent this returns null.
    return (DataControlAccessorNode) _parent;
  }

  private DefaultDataControlTreeNode createAttributeNode(JboAttribute attr)
  {
    DefaultDataControlTreeNode node = null;

    TreeNodesChooser nodesChooser = getTreeNodesChooser();
    // Only domain attributes of SQL type STRUCT become nested accessor nodes. Others become plain
    // domain attribute nodes, or null when attributes are hidden.
    if (attr instanceof JboDomainAttr)
    {
      JboDomainAttr domainAttr = (JboDomainAttr) attr;
      // 2002 is java.sql.Types.STRUCT
      if (domainAttr.getSQLTypeId() == 2002
          && nodesChooser.getShowStructAttribute())
      {
        node = new BC4JStructDomainAttributeAccessorNode (getDataControl(),
                                                          this,
                                                          domainAttr);
      }

    } 

    if (node == null)
    {
      // NULL node means that we should display the attribute node
      if (nodesChooser.getShowAttrs())
      {
        node = new BC4JDomainAttributeTreeNode (getModel(), getDataControl(), this, attr);
      }
    } 
    return node;
  }

  protected void addActionNodes()
  {
    DefaultMutableTreeNode actionsFolder = getActionsFolder();

    ArrayList actionNodes = getActionNodes();
    for (int i = 0; i < actionNodes.size(); i++)
    {
      // Nodes are added to the folder directly, not through the model, so no insertion event is
      // sent for them.
      actionsFolder.add((DefaultMutableTreeNode) actionNodes.get(i));
    }     
  }

  // Load all the child nodes of this one: the domain
  // attributes and optionally the actions.
  public void loadChildNodes()
  {
    // If we've already loaded the children, simply return;
    if (_loadedChildren)
    {
      return;
    } 

    // Get all the domain attributes
    JboAttribute[] children = _domain.getAttributes();

    for (int i = 0; i < children.length; i++)
    {
      // Children are attached with add rather than through the model, so no insertion event fires
      // for them.
      DefaultDataControlTreeNode node = createAttributeNode(children[i]);
      if (node != null)
      {
        add(node);
      }
    }

    if (getTreeNodesChooser().getShowActionNodes())
    {
      addActionNodes();
    } 

    // Set this to let others know that we've already loaded
    // the children
    _loadedChildren = true;
  }

  /**
   * Get a list of the attributes from this domain. The
   * attributes are returned in the order in which they appear in the
   * domain.
   * @return an array the size of the number of attributes in the
   *         domain and containing only the attributes
   *         names.
   */
  public ArrayList getAttributeBindings()
  {
    ArrayList simpleAtts = new ArrayList();

    ArrayList list = _domain.getAttributesList();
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

  // Return the node type of this node
  public int getNodeType()
  {
    return DataControlTreeNode.JAVA_BEAN;
  }

  /**
   * Return the sub type of the iterator bound to this node.
   */
  public String getIteratorSubType()
  {
    return "DCAccessorIterator";
  }

  public String getIteratorName()
  {
    String iteratorName = getModelObjectName() + "Iterator";
    iteratorName = iteratorName.replace('.', '_');
    return iteratorName;
  }

  public NamedDefinition getDefinition()
  {
    if (_definition == null)
    {
      NamedDefinition ownerDef = null;
      if (getMasterNode() != null)
      {
        ownerDef = getMasterNode().getDefinition();
      } 

      // Built once from the domain. The owner is the master node's definition, or null when there
      // is no master.
      _definition =
          new JUDTViewRowSetInfo(getDataControl().getDefProject(),
                                 _domain,
                                 ownerDef, //ownerComp,
                                 getDataControl().getDataControlDefinition());
    } 

    return _definition;
  }

  public void initializeIteratorBinding(JUDTIteratorBinding binding)
  {
    // Fill in the binding VO name and bean class from the attribute
    JUDTAccessorIterator accessorBinding = (JUDTAccessorIterator) binding;
    // The cast throws ClassCastException for any binding that is not a JUDTAccessorIterator.
    accessorBinding.setObjectType(true);
    accessorBinding.setVOName(getAttribute().getName());
    accessorBinding.setBeanClass(getAttribute().getType());
  }

  /**
   * Return the iterator/ attr name combo reference (i.e. text
   * of the node)
   */
  public String getIteratorModelReference()
  {
    return getInstanceName();
  }

  public Class getIteratorClass()
  {
    return _iteratorClass;
  }

  public void setIteratorClass(Class iteratorClass)
  {
    _iteratorClass = iteratorClass;
  }

  public int getDefaultIteratorRangeSize()
  {
    return 0;
  }

  /**
   * Check if an iterator belongs to the data control of this node
   */
  public boolean iteratorRepresentsNode(JUDTIteratorBinding iteratorItem)
  {
    if (iteratorItem != null && iteratorItem.getDataControlName() != null)
    {
      // Only the data control name is compared, so any iterator of the same data control matches.
      // A null iterator or a null name gives false.
      if (!iteratorItem.getDataControlName().equals(getDataControl().getId()))
      {
        return false;
      } 
      return true;
    } else
    {
      return false;
    } 
  }

  public String getModelPath()
  {
    if (getMasterNode() == null)
    {
      // With no master, only the attribute name is returned. Master path "DeptView1.EmpView" with
      // attribute "Address" gives "DeptView1.EmpView.Address".
      return getAttribute().getName();
    } else
    {
      String accessorName_ = getAttribute().getName();
      return getMasterNode().getModelPath() + "." + accessorName_;
    } 
  }

  public ArrayList getActionNodes()
  {
    // Create is checked before delete, so when both are supported the create node comes first.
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
