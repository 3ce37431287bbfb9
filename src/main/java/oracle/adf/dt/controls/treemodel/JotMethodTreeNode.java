package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.managers.ProjectManager;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.bc4j.JotMethodOperationDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;

/**
 * The node that represents a JavaMethod in the tree.
 * Attribute bindings are not supported for this node.
 * This node does not override get/setUserObject and stores the JavaMethod as user object.
 */
public class JotMethodTreeNode extends DefaultDataControlAccessorNode implements ContainerNode
{

  /**
   * The method this node represents.
   */
  private JavaMethod _method;

  /**
   * The method text displayed to the user.
   */
  private String _methodText;

  /**
   * A flag indicating whether this node requires an iterator instance or not.
   */
  private boolean _requiresIterator;

  /**
   * This field will hold the definition for the underlying method.
   */
  private JotMethodOperationDefinition _definition;

  /**
   * Cache for oracle.jbo.Row, kept apart from the one in JotMethodReturnNode and filled on the
   * first call to getRowClass.
   */
  private static Class rowClass;

  // Default constructor. Stores the DataControl that this node belongs to.
  public JotMethodTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl)
  {
    // This constructor leaves _method null. getModelPath allows for that, but most other accessors
    // dereference it, so setMethod has to run before they are used.
    super(model, dataControl);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.METHOD_IMG));
  }

  public JotMethodTreeNode(DataControlsTreeModel model,
                           JUDTDataControl dataControl, 
                           JavaMethod method)
  {
    super(model, dataControl);
    setMethod(method);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.METHOD_IMG));
  }

  /**
   * Get the name of the iterator binding to use.
   * The name of the method followed with "Iter".
   * Do not use '.' as part of iterator name
   * @return the name of the iterator
   */
  public String getIteratorName()
  {
    // create iterator name
    String s = new StringBuffer().append(_method.getName()).append("Iter").toString();
    // replace . with _
    s = s.replace('.','_');
    // Example: a method named findAll gives "findAllIter".
    return s;
  }

  /**
   * Set the method the node represents.
   * @param method the method the node represents
   */
  protected void setMethod(JavaMethod method)
  {
    // The JavaMethod is kept both as _method and as the user object, and initializeActionBinding
    // reads it back from the user object.
    _method = method;
    setUserObject(method);
    // The return type is appended only to measure its length. The text is then cut at offset, so
    // _methodText holds just the name and parameters. Example: "String find(int, Date)" is stored
    // as "find(int, Date)".
    StringBuffer rs = new StringBuffer(1024);
    rs.append(trimPackage(method.getReturnType().getQualifiedName())).append(" ");
    int offset = rs.length();
    rs.append(method.getName())
      .append("(");
    JavaType params[] = method.getParameterTypes();
    // Any method with parameters allows children, so the parameters node can be added.
    if ( params != null && params.length > 0 )
    {
      this.setAllowsChildren(true);
      // first parameter
      rs.append(trimPackage(params[0] != null ? params[0].getQualifiedName(): "Unknown Type"));
      // subsequent parameters
      for ( int i = 1; i < params.length; i++ )
      {
        // A null parameter type is shown as "Unknown Type".
        rs.append(", ")
          .append(trimPackage(params[i] != null ? params[i].getQualifiedName(): "Unknown Type"));
      }
    }
    rs.append(")");
    _methodText = rs.toString();
    _methodText = _methodText.substring(offset);
  }

  public JavaMethod getMethod()
  {
    return _method;
  }

  /**
   * A flag indicating whether this node requires an iterator instance or not.
   * @return a flag indicating whether this node requires an iterator instance or not.
   */
  public boolean requiresIterator()
  {
    return _requiresIterator;
  }

  /**
   * This method sets the flag which indicates whether the method node requires an
   * iterator instance or not.
   * @param requiresIterator indicates whether the method node requires an
   * iterator instance or not.
   */
  public void setRequiresIterator(boolean requiresIterator)
  {
    _requiresIterator = requiresIterator;
  }

  public int getNodeType()
  {
    return DataControlTreeNode.METHOD_NODE;
  }
  
  /**
   * Because pindex must be greater than 0, a name starting with a period is kept whole. A name
   * with no period comes back unchanged.
   */
  private String trimPackage(String s)
  {
    // Trim off package name
    int pindex = s.lastIndexOf('.');
    if ( pindex > 0 )
    {
      s = s.substring(pindex + 1);
    }
    return s;
  }

  /**
   * This method returns the name (identifier) of the method as a String. This
   * is the raw method without prefixes and brackets containing parameter info.
   * @return the name of the method as a String.
   */
  public String getModelObjectName()
  {
    return _method.getName();
  }

  public String getNodeText()
  {
    return _methodText;
  }

  /**
   * This method returns the tooltip text to be displayed when the
   * mouse hovers over this node.
   * @return the tool tip text.
   */
  public String getTooltipText()
  {
    return _methodText;
  }

  /**
   * Attribute bindings are not supported for this node.
   * @return an empty ArrayList.
   */
  public ArrayList getAttributeBindings() { return new ArrayList(); }

  /**
   * This method returns the model object types name. In the scope of the Jot implemenation
   * support this will not do anything and returns null.
   * @return the model object types name.
   */
  public String getModelObjectType() { return null; }

  /**
   * This method adds a parameters node if the method has parameters.
   */
  private void loadParameters()
  {
    // At most one parameters node is added, and only when the method has parameters.
    if (_method.getParameters().size() > 0)
    {
      JotMethodParametersTreeNode parameterTree = new JotMethodParametersTreeNode(getModel(), getDataControl(), this);
      add(parameterTree);
    }
  }

  private static Class getRowClass()
  {
    if (rowClass == null) rowClass = classForName("oracle.jbo.Row");
    return rowClass;
  }

  /**
   * This method is used to initialized the child nodes for this node.
   * If there are parameters to the method, they will be added first
   * Return types will be added only if there is a return type.
   */
  public void loadChildNodes()
  {
    // if the method has parameters, add that node first
    loadParameters();

    // if the method has a return type, add that node
    String returnType = _method.getReturnType().getQualifiedName();
    // A "void" or missing return type adds no return node. The node stays a container only if it
    // has parameters.
    if(returnType == null || returnType.equals("void"))
    {
      /*
       * This method has no return type so make the node a leaf node in the tree.
       * Unless it has parameters, in which case it allows children.
       */
      setAllowsChildren(_method.getParameters().size() > 0);
      return;
    }
    else
    {
      JavaType returnTypeDef = _method.getReturnType();
      JavaType baseType = returnTypeDef;
      /*
       * Remember whether the return type is an array, then strip the array
       * dimensions to get at the component type.
       */
      boolean originalTypeIsArray = baseType.isArray();
      // Array dimensions are stripped before loading: "String[][]" is loaded as String.
      // originalTypeIsArray keeps the fact that it was an array.
      while (baseType != null && baseType.isArray())
      {
        baseType = baseType.getComponentType();
      }
      // Without a component type, loading ends with only the parameters node.
      if (baseType == null) {
        return;
      }
      Class returnClass = BeanManager.loadClass(getDataControl().getDefProject(),
                                                baseType.getQualifiedName());
      // Primitive types are never retried. A non-primitive class that is not found triggers a
      // project compile and a second load; if that also fails, no return node is added.
      if (returnClass == null && !baseType.isPrimitive())
      {
        // not found, so try again after compilation
        ProjectManager.compileProject(getDataControl().getDefProject());
        returnClass = BeanManager.loadClass(getDataControl().getDefProject(), baseType.getQualifiedName());
        if (returnClass == null) return;
      }
      if (returnClass != null)
      {
        // Collections, and Row or any supertype of it, get an accessor return node.
        if (BeanManager.isCollectionType(returnClass) || returnClass.isAssignableFrom(getRowClass()))
        {
          // There is a collection returned by the method, so add the node.
          JotMethodAccessorReturnNode returnTypeNode = new JotMethodAccessorReturnNode(this);
          add(returnTypeNode);
          return;
        }
      }
      /*
       * The return type is not a collection type, so arrays get an accessor node and
       * anything else gets a node which allows no children.
       */
      if (originalTypeIsArray){    
        // Arrays whose component is not a collection also get an accessor node. This branch is
        // also reached for primitive components.
        JotMethodAccessorReturnNode returnTypeNode = new JotMethodAccessorReturnNode(this);
        add(returnTypeNode);
      }else{
        // Any other return type gets a JotMethodReturnNode that may not have children.
        JotMethodReturnNode returnTypeNode = new JotMethodReturnNode(getModel(), this);
        returnTypeNode.setAllowsChildren(false);
        add(returnTypeNode);
      }
      return;
    }
  }

  public String getDefaultBindingName()
  {
    return _method.getName();
  }

  public void initializeActionBinding(JUDTCtrlAction methodAction)
  {
    super.initializeActionBinding(methodAction);
    // The cast relies on the user object being the JavaMethod stored by setMethod.
    methodAction.initializeFromJotMethod((JavaMethod) getUserObject());
    // Periods in the instance name become underscores. Example: data control "DC", instance "a.b"
    // and method "find" give "DC.methodResults.a_b_find_result".
    String path = getInstanceName().replace('.', '_');
    methodAction.setReturnName(new StringBuffer().append(getDataControl().getId()).append('.').append(
     "methodResults"
     ).append('.').append(path).append('_').append(methodAction.getMethodName()).append('_').append(
     "result"
     ).toString());
  }

  public void initializeIteratorBinding(JUDTIteratorBinding iteratorBinding)
  {
    // Only method iterator bindings receive the data control id; other bindings are left
    // unchanged.
    if (iteratorBinding instanceof JUDTMethodIteratorBinding)
    {
      ((JUDTMethodIteratorBinding) iteratorBinding).setDataControlName(getDataControl().getId());
    }
  }

  /**
   * Compute the full model path to the node, based on the iterator source node's
   * path when that is another node, followed by the method text.
   * @return the model path to the tree node
   */
  public String getModelPath()
  {
    DataControlAccessorNode iteratorSourceNode = getIteratorSourceNode();
    String basicPath = null;
    // When the iterator source is another node, the path continues from that node's path;
    // otherwise it continues from this node's own path. Example: "base.find(int, Date)".
    if (iteratorSourceNode != null && iteratorSourceNode != this)
    {
      basicPath = iteratorSourceNode.getModelPath();
    }
    else
    {
      basicPath = super.getModelPath();
    }
    if (getMethod() == null)
    {
      return basicPath;
    }
    return new StringBuffer().append(basicPath).append('.').append(_methodText).toString();
  }

  public NamedDefinition getDefinition()
  {
    if (_definition == null)
    {
      // Created with no parent definition and cached, so a later setMethod does not rebuild it.
      _definition = new JotMethodOperationDefinition(null, _method);
    }
    return _definition;
  }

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
