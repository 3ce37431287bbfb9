package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.bc4j.JotMethodReturnTypeDefinition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.javatools.parser.java.v2.model.JavaType;

/**
 * Node for the return value of a Jot method node. Names, bindings, iterator details and tooltip
 * are delegated to that method node; only the collection check and node text come from the return
 * type held here.
 */
public class JotMethodReturnNode extends DefaultDataControlTreeNode implements MethodReturnNode, ContainerNode
{
  /**
   * Holds the JotMethodTreeNode which this node represents.
   */
  private JotMethodTreeNode _methodNode;

  /**
   * This fields caches the class object that is returned by the method.
   */
  private Class _returnClass;

  /**
   * A flag indicating whether the return type is an array or not.
   */
  private boolean _isArrayType;

  /**
   * This field is the definition of the return type of the method. It will be used for resolving
   * the type of the node and any child nodes that this node might have.
   */
  private JavaType _returnType;

  /**
   * This field holds an instance of JotMethodReturnTypeDefinition which is
   * lazy instantiated via getDefinition().
   */
  private MethodReturnDefinition _definition;

  /**
   * Only resets the array flag, before the constructor reads anything from the method node.
   */
  private void initFields()
  {
    _isArrayType = false;
  }

  /**
   * Creates the node for the return value of the given method node, sets its icon
   * and the instance name of this node.
   *
   * @param model the DataControlsTreeModel which this node belongs too.
   * @param methodNode the JotMethodTreeNode of which this node represents the return value.
   */
  public JotMethodReturnNode(DataControlsTreeModel model, JotMethodTreeNode methodNode)
  {
    // The data control and tree node chooser come from the method node, so this node shares them
    // with its owner.
    super(model, methodNode.getDataControl(), methodNode.getTreeNodesChooser());
    initFields();
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.METHOD_RETURN_ICON));
    _methodNode = methodNode;
    setUserObject(_methodNode.getUserObject());
    setInstanceName(methodNode.getInstanceName());
    // A method node without a method leaves _returnType and _returnClass null. The node then has
    // null text and counts as scalar.
    if (_methodNode.getMethod() != null) _returnType = _methodNode.getMethod().getReturnType();
    if (_returnType != null)
    {
      if (_returnType.isArray()) _isArrayType = true;
      // The class is looked up by the full qualified name. A null result is tolerated:
      // isCollectionType then relies on the array flag alone.
      _returnClass = BeanManager.loadClass(getDataControl().getDefProject(),
                                           _returnType.getQualifiedName());
    }
  }

  /**
   * This method will trigger loading of all of this nodes children (if any).
   * This method is only provided in case you need to load children explicitly.
   */
  public void loadChildNodes()
  {
    super.loadChildNodes();
  }

  /**
   * This method calls into the Methods TreeNode and gets it's model object name.
   * @return the model object name of the associated JotMethodTreeNode.
   */
  public String getModelObjectName() { return _methodNode.getModelObjectName(); }

  /**
   * This method calls into the Methods TreeNode and gets it's model object type.
   * @return the model object type of the associated JotMethodTreeNode.
   */
  public String getModelObjectType() { return _methodNode.getModelObjectType(); }

  /**
   * This method returns the unqualified name of the method's return type.
   * @return the node text for this tree node.
   */
  public String getNodeText()
  {
    String returnName = null;
    // Example: "java.util.List" shows as "List". A name without a period is shown unchanged, and
    // no return type gives null text.
    if (_returnType != null)
    {
      returnName = _returnType.getQualifiedName();
      /*
       * Exclude the package information as we want to display only the class name.
       * Ex: should display String instead of java.lang.String.
       */
      int lastPeriod = returnName.lastIndexOf('.');
      if (lastPeriod != -1)
      {
        returnName = returnName.substring(lastPeriod + 1);
      }
    }
    return returnName;
  }

  /**
   * Utility method that determines whether this tree node is mapped to a collection of some
   * sort. This includes array types, or what ever is typically viewed as a collection.
   * We do have to load the class in order to introspect it for the collection interface
   * and there is no way to do this without actually loading the class.
   * @return true if this return type is a collection.
   */
  private boolean isCollectionType()
  {
    // Arrays count as collections without loading anything.
    if (_isArrayType) return true;
    if (_returnClass == null) return false;
    else
    {
      if (BeanManager.isCollectionType(_returnClass)) return true;
      // isAssignableFrom is checked from the return class toward Row, so this holds for
      // oracle.jbo.Row and for any supertype of it.
      if (_returnClass.isAssignableFrom(getRowClass())) return true;
    }
    return false;
  }

  /**
   * Shared by all instances and filled on the first call to getRowClass.
   */
  private static Class rowClass;

  private Class getRowClass()
  {
    // If the Row class is missing, classForName turns that into a NoClassDefFoundError.
    if (rowClass == null) rowClass = classForName("oracle.jbo.Row");
    return rowClass;
  }

  /**
   * This method determines if this tree node is a collection or not and returns the appropriate
   * node type for a collection or for a scalar return value.
   * @return the node type for this tree node.
   */
  public int getNodeType()
  {
    // getNodeType, isScalar and requiresIterator all derive from isCollectionType, so a collection
    // return always needs an iterator and is never scalar.
    if (isCollectionType()) return DataControlTreeNode.COLLECTION_NODE;
    return DataControlTreeNode.ATTRIBUTE_NODE;
  }

  /**
   * This method returns the tooltip text to be displayed when the mouse hovers over this node.
   * @return the tool tip text.
   */
  public String getTooltipText()
  {
    return _methodNode.getTooltipText();
  }

  /**
   * This will return the NamedDefinition that represents the method's return type.
   * This is lazy constructed from the method node definition.
   *
   * @return a MethodReturnDefinition that represents the method's return type.
   */
  public NamedDefinition getDefinition()
  {
    // Built once and cached. The method node's definition must be an OperationDefinition or the
    // cast fails. _returnType may be null here.
    if (_definition == null)
    {
      _definition = new JotMethodReturnTypeDefinition(
        (OperationDefinition) _methodNode.getDefinition(), _returnType);
    }
    return _definition;
  }

  /**
   * AttributeBindings are taken from the underlying MethodNode as this is the actual
   * node which is bindable.
   * @return the underlying MethodsTreeNodes AttributeBindings.
   */
  public ArrayList getAttributeBindings()
  {
    return _methodNode.getAttributeBindings();
  }

  /**
   * This method returns true if the underlying method node represents a view object method.
   * @return true if the underlying node represents a view object method.
   */
  public boolean isViewObjectMethod()
  {
    return _methodNode.isViewObjectMethod();
  }

  /**
   * This method returns this tree nodes underlying method node.
   * @return the JotMethodTreeNode this tree node represents.
   */
  public DefaultDataControlTreeNode getMethodNode()
  {
    return _methodNode;
  }

  /**
   * Same as isScalar().
   * @return true it this node represents a scalar method return value.
   */
  public boolean isScalarMethodReturnNode()
  {
    return isScalar();
  }

  /**
   * Always the inverse of requiresIterator.
   */
  public boolean isScalar() { return !isCollectionType(); }

  public String getDefaultBindingName()
  {
    return _methodNode.getDefaultBindingName();
  }

  public boolean requiresIterator()
  {
    return isCollectionType();
  }

  public void initializeActionBinding(JUDTCtrlAction methodAction)
  {
    _methodNode.initializeActionBinding(methodAction);
  }

  /**
   * Get the name of the iterator binding to use, as provided by the method node.
   * @return the name of the iterator
   */
  public String getIteratorName()
  {
    return _methodNode.getIteratorName();
  }

  /**
   * Determine the class the represents the context
   * within which the iterator is to operate.  This is the
   * context that is passed to the iterator when it is created.
   * @return the class that is used to create the iterator context
   */
  public Class getIteratorClass()
  {
    return _methodNode.getIteratorClass();
  }

  /**
   * Return the subtype of the generated iterator, as provided by the method node.
   * @return the subtype for the generated iterator
   */
  public String getIteratorSubType()
  {
    return _methodNode.getIteratorSubType();
  }

  /**
   * Does the iterator found represent the node, as decided by the method node.
   * @param iteratorBinding An IteratorBindings that may be used to populate
   * this node.
   * @return true if the iterator represents this aggregate node
   */
  public boolean iteratorRepresentsNode(JUDTIteratorBinding iteratorBinding)
  {
    return _methodNode.iteratorRepresentsNode(iteratorBinding);
  }

  /**
   * Get the source node that holds the iterator.
   * @return the iterator source node of the underlying method node
   */
  public DataControlAccessorNode getIteratorSourceNode()
  {
    return _methodNode.getIteratorSourceNode();
  }

  /**
   * Turns the checked ClassNotFoundException into an Error, so callers need no throws clause.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
