package oracle.adf.dt.controls.treemodel.bean;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.NamedDefinition;

/**
 * Base class for nodes built from a bean. It adds attribute, accessor and method children and
 * keeps name-to-node maps that the lookups use.
 */
public abstract class BeanStructureTreeNode extends DefaultDataControlAccessorNode
  implements ContainerNode
{
  private JUDTBean _bean;

  /**
   * Map of nodes represenged in the tree.
   */
  private HashMap _attributeNodes;
  /**
   * Maps an accessor id to its node. This is filled only by addAttributeAccessors.
   */
  private HashMap _accessorNodes;

  private boolean _isDataControlBean;

  /**
   * Cached java.lang.Object class, used to hide methods declared by Object.
   */
  private static Class objectClass;

  /**
   * Runs in the constructor before any child can be added, so the maps are never null.
   */
  private void initFields()
  {
    _attributeNodes = new HashMap();
    _accessorNodes = new HashMap();
    _isDataControlBean = false;
  }
  
  public BeanStructureTreeNode(DataControlsTreeModel model, JUDTDataControl xmlDataControl, boolean isDataControlBean)
  {
    this(model, xmlDataControl, new TreeNodesChooser(isDataControlBean));
    // Bean structure nodes have folder icons by default.
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.JAVABEAN_ICON));
  }

  public BeanStructureTreeNode(DataControlsTreeModel model, JUDTDataControl xmlDataControl, TreeNodesChooser treeNodesChooser)
  {
    super(model, xmlDataControl, treeNodesChooser);
    initFields();

    setAllowsChildren(true);
    
    // Bean structure nodes have folder icons by default.
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.JAVABEAN_ICON));
  }

  /**
   * Return a tree node for the named attribute in this structure.  Return
   * null if there is no such named attribute in the structure
   */
  public BeanModelAttributeTreeNode getAttributeNode(String attrName)
  {
    // Children are loaded first so that the map is filled. The result is null when the name is
    // absent or when attribute nodes are hidden.
    loadChildNodes();
    // When two attributes share a name, the map keeps only the later node.
    return (BeanModelAttributeTreeNode)_attributeNodes.get(attrName);
  }

  /**
   * Return a tree node for the named accessor attribute in this structure.
   * Return null if there is no such named attribute in the structure
   */
  public BeanModelAccessorTreeNode getAccessorNode(String accessorName)
  {
    loadChildNodes();
    return (BeanModelAccessorTreeNode)_accessorNodes.get(accessorName);
  }

  /**
   * Mark whether the bean of this node is the data control's own bean.
   */
  public void setIsDataControlBean(boolean set)
  {
    _isDataControlBean = set;
  }

  public boolean isDataControlBean()
  {
    return _isDataControlBean;
  }

  /**
   * @param bean  set the data class information for later use for attributes
   */
  protected void setDTBean(JUDTBean bean)
  {
    _bean = bean;
  }

  protected JUDTBean getDTBean()
  {
    return _bean;
  }

  boolean getShowAttributeNode()
  {
    return getTreeNodesChooser().getShowAttrs();
  }

  /**
   * Return a collection list of attribute names for this structure. If
   * no model is available, we return an empty list of attributes.
   */
  public ArrayList getAttributeNames()
  {
    // An empty list is returned when there is no bean or the bean has no attributes.
    ArrayList retValue = new ArrayList();

    if (_bean == null) {
      return retValue;
    }

    try {
      _bean.acquireReadLock();

      // Iterate over the attributes to pick up the names
      ArrayList al = _bean.getAttributes();

      if (al != null) {
        for (int i = 0; i < al.size(); i++) {
          retValue.add(((JUDTGenericAttr)al.get(i)).getName());
        }
      }
    } finally {
      // The read lock is always released, even if reading the attributes throws.
      _bean.releaseReadLock();
    }

    return retValue;
  }

  /**
   *  Add nodes for each attribute of this structure to the tree model.  If
   *  no model is available, then there is nothing to add
   */
  protected void addAttributes(String nodeInstanceName)
  {
    if (_bean == null) {
      return;
    }

    try {
      _bean.acquireReadLock();

      // Iterate over the attributes to pick up the names
      ArrayList al = _bean.getAttributes();

      if (al != null) {
        // Nodes are created and entered in the map only when attribute nodes are shown, so
        // getAttributeNode then finds nothing.
        if (getShowAttributeNode()) {
          for (int i = 0; i < al.size(); i++) {
            // Create a new node for use by caller
            JUDTGenericAttr attr = (JUDTGenericAttr)al.get(i);

            // Create a node for the new node and set its state
            BeanModelAttributeTreeNode node =
              new BeanModelAttributeTreeNode(getModel(), getDataControl(),
                                             this, _bean, attr);
            
            // A null prefix gives the bare attribute name. Otherwise the name is "prefix.attr",
            // for example "DeptDC.root.name".
            if (nodeInstanceName == null) {
              node.setInstanceName(attr.getName());
            } else {
              node.setInstanceName(new StringBuffer().append(nodeInstanceName)
                                                     .append(".")
                                                     .append(attr.getName())
                                                     .toString());
            }
            
            // Save the name/attribute
            _attributeNodes.put(attr.getName(), node);
            
            // The attribute added to the temporary structure
            add(node);
          }
        }
      }
    } finally {
      _bean.releaseReadLock();
    }
  }

  /**
   *  Add nodes for each accessor of this structure to the tree
   */
  protected void addAttributeAccessors(String nodeInstanceName)
  {
    if (_bean == null) {
      return;
    }

    try {
      _bean.acquireReadLock();

      // Iterate over the accessors of the bean.
      ArrayList ala = _bean.getAccesors();

      // The chooser is not consulted here, so callers decide whether accessors are shown.
      for (int i = 0; i < ala.size(); i++) {
        JUDTBeanAccessorAttribute attr = (JUDTBeanAccessorAttribute)ala.get(i);
        String instanceName;
        
        if (nodeInstanceName == null) {
          instanceName = attr.getId();
        } else {
          instanceName =
              new StringBuffer().append(nodeInstanceName).append(".")
                                           .append(attr.getId()).toString();
        }
        BeanModelAccessorTreeNode node =
            new BeanModelAccessorTreeNode(getDataControl(), this, attr,
                                          instanceName, getTreeNodesChooser());

        // Save the accessor node for later use in getAccessorNode() if necessary
        _accessorNodes.put(attr.getId(), node);

        // The accessor is good - add it in
        add(node);
      }
    } finally {
      _bean.releaseReadLock();
    }
  }

  protected boolean isBeanAttribute(MethodDescriptor mdi)
  {
    // Only a one-argument "set" method or a no-argument "get" method counts. An "is" getter does
    // not.
    if ((mdi.getMethod().getParameterTypes().length == 1) &&
        (mdi.getName().startsWith("set"))) {

      // Setters
      return true;
    }

    if ((mdi.getMethod().getParameterTypes().length == 0) &&
        (mdi.getName().startsWith("get"))) {

      // Getters
      return true;
    }

    return false;
  }

  /**
   *  Create a Bean Method node and add it to the actions folder for this
   *  Data Control Accessor node.  Return the newly created node to the
   *  caller.
   */
  protected BeanMethodNode addBeanMethodNode(MethodDescriptor methodDI)
  {
    BeanMethodNode node =
      new BeanMethodNode(getModel(), getDataControl(), this, methodDI);

    // The node goes into the actions folder rather than directly under this node.
    getActionsFolder().add(node);
    return node;
  }

  protected void addMethods(String nodeInstanceName)
  {
    if (_bean == null) {
      return;
    }

    try {
      _bean.acquireReadLock();

      _bean.isDefaultBeanInfo();
      ArrayList mds = getMethods(nodeInstanceName);

      // Never null here, because getMethods returns null only when there is no bean.
      for (int i = 0; i < mds.size(); i++) {
        BeanMethodNode methodNode = (BeanMethodNode)mds.get(i);
        add(methodNode);
      }
    } finally {
      _bean.releaseReadLock();
    }
  }

  /**
   * Method createMethodNode... This method exists so that subclasses of this
   * class can manufacture a custom node type.  The instanceName argument is
   * the new node's instance name.  The md argument is the new node's
   * MethodDescriptor.  Override this method for your custom node type.
   */
  protected BeanMethodNode createMethodNode(String instanceName,
                                            MethodDescriptor md)
  {
    BeanMethodNode returnVal = null;

    // The data control's own bean gets a plain method node. A nested bean gets a binding method
    // node sourced from the method return node.
    if (isDataControlBean()) {
      returnVal = new BeanMethodNode(getModel(), getDataControl(), this, md);
    } else {
      returnVal = new BeanBindingMethodNode(getDataControl(), md, this);
      returnVal.setIteratorSourcenode(((DataControlAccessorNode)getMethodReturnNode()));
    }

    returnVal.setInstanceName(instanceName);

    return returnVal;
  }

  /**
   * Override this method with your custom node type initialization.
   */
  protected void initializeMethodNode(String instanceName, BeanMethodNode node)
  {
    node.setInstanceName(instanceName);

    // Only void methods are changed. A void method allows children only when it takes parameters,
    // and a non-void method keeps its current setting.
    if (node.getMethodDescriptor().getMethod().getReturnType()
            .getName().equals("void")) {
      Class[] args =
        node.getMethodDescriptor().getMethod().getParameterTypes();

      // A void method only expands when it has parameters
      node.setAllowsChildren(((args != null) && (args.length > 0)));
    }
  }

  /**
   *  Creates an Accessor Method Return Node.
   *  This method exists so that subclasses of this
   *  class can manufacture a custom node type.
   */
  protected BeanMethodReturnNode createMethodReturnNode(BeanMethodNode methodNode, 
                                                            JUDTMethod accessor){
    BeanMethodReturnNode returnNode = new BeanMethodReturnNode(getDataControl(), 
                                                 accessor, methodNode, 
                                                 getTreeNodesChooser());
                                                 
    intializeMethodReturnNode(returnNode);
    return returnNode;
  }
  
  /**
   *  Override this method with custom initialization.
   */
  protected void intializeMethodReturnNode(BeanMethodReturnNode node){
    // The return node shares this structure's instance name.
    node.setInstanceName(getInstanceName());
  }
    

  /**
   * Method createMethodScalarNode... This method exists 
   * so that subclasses of this
   * class can manufacture a custom node type.
   * Override this method for your custom node type.
   */
  protected BeanMethodScalarReturnNode createScalarMethodReturnNode(BeanMethodNode methodNode)
  {
    BeanMethodScalarReturnNode node = 
      new BeanMethodScalarReturnNode(getModel(), getDataControl(),
                                     methodNode.getMethodDescriptor()
                                               .getMethod().getReturnType()
                                               .getName(), methodNode);
                                          
    intializeScalarMethodReturnNode(node);
    return node;                                      
  }

  /**
   * Override this method with your custom Method Scalar node type 
   * initialization.
   */
  protected void intializeScalarMethodReturnNode(BeanMethodScalarReturnNode node){
    // For example, "DeptDC.root" becomes "DeptDC.dataProvider".
    node.setInstanceName(getInstanceName().replaceFirst("\\.root",
                                                        ".dataProvider"));
  }
  

  /**
   * Return a collection list of method nodes for this structure. If
   * no model is available, we return null.
   */
  public ArrayList getMethods(String nodeInstanceName)
  {
    // Returns null, not an empty list, when there is no bean.
    if (_bean == null) {
      return null;
    }

    ArrayList methods = new ArrayList();
    
    try {
      _bean.acquireReadLock();

      boolean isDefaultBeanInfo = _bean.isDefaultBeanInfo();

      // Iterate over the methods of the bean
      ArrayList mds = _bean.getMethods();

      for (int i = 0; i < mds.size(); i++) {
        MethodDescriptor md = (MethodDescriptor)mds.get(i);

        // This is to hide methods that comes from Object as it pollutes results.
        Class baseClass = md.getMethod().getDeclaringClass();
        // The Object class is looked up once and kept in a static field for later calls.
        Class objectClass = BeanStructureTreeNode.objectClass;
        
        if (objectClass == null) {
          objectClass = classForName("java.lang.Object");
          BeanStructureTreeNode.objectClass = objectClass;
        }
        
        if (!baseClass.equals(objectClass)) {
          // With default bean info, getters and setters are left out because they already appear
          // as attributes. With explicit bean info, every method not declared by Object is kept.
          if (!isDefaultBeanInfo || !isBeanAttribute(md)) {
              BeanMethodNode methodNode = createMethodNode(nodeInstanceName, md);
              
              // The method's master node is the current Data Control
              // This is needed if we haven't inserted the method node in
              // the tree yet and need to have a definition, which requires
              // the parent/master node to exist
              if (!_isDataControlBean) {
                // This overrides the iterator source that createMethodNode set, so a nested bean's
                // methods resolve against this structure.
                methodNode.setMasterNode(this);
                methodNode.setIteratorSourcenode(this);
              }
          
              methods.add(methodNode);
              // This can clear allowsChildren for a void method, and that setting decides the
              // accessor branch below.
              initializeMethodNode(nodeInstanceName, methodNode);
              
              // Add a Method Return Node if this method has
              // a scalar return type or a Bean Return Type
              if (methodNode.hasReturnType()){
                  // First check if this method has an Accessor
                  JUDTMethod accessor =
                    _bean.findMethodAccessor(md.getName());
                  // A method with no matching accessor gets a scalar return child and is always
                  // allowed children, even after initializeMethodNode cleared that.
                  if (accessor == null) {
                    // This is a scalar return type
                    BeanMethodScalarReturnNode scalarNode = 
                              createScalarMethodReturnNode(methodNode);                      
                    methodNode.add(scalarNode);
                    methodNode.setAllowsChildren(true);
                  } else if (methodNode.getAllowsChildren()){
                    // Only add Accessor Return Node if the method node
                    // allows children.
                    BeanMethodReturnNode returnNode = 
                          createMethodReturnNode(methodNode, accessor);
                    methodNode.add(returnNode);                          
                  }
                }         
            }
         }
        }
    } finally {
      _bean.releaseReadLock();
    }
    
    return methods;
  }

  public NamedDefinition getDefinition()
  {
    if (_bean == null) {
      return null;
    }

    try {
      _bean.acquireReadLock();

      // A new row set definition is built under the read lock on every call.
      return new JUDTBeanRowSetInfo(_bean.getProject(),_bean);
    } finally {
      _bean.releaseReadLock();
    }

  }

  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      // A missing class is rethrown as an Error, so callers need no checked-exception handling.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
