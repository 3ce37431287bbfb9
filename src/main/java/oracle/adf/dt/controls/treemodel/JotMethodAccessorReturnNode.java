/*
 * Tree node for the value returned by a method node, which acts as this node's master. Its model
 * path is the method's path plus ".result". It counts as a collection when the return type is an
 * array, a collection class, or a class that oracle.jbo.Row can be assigned to. That decision sets
 * the node type, whether an iterator is needed and whether the node is scalar. Most other queries,
 * including iterator name and iterator matching, pass straight to the method node.
 */
package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.parser.java.v2.model.JavaType;

public class JotMethodAccessorReturnNode
  extends DefaultDataControlAccessorNode
  implements MethodReturnNode
{
  private JotMethodTreeNode _methodNode;
  private Class<?> _returnClass;
  private boolean _isArrayType;
  private String _returnType;
  /**
   * Cached once per JVM on the first collection check that gets past the earlier tests.
   */
  private static Class<?> classOracleJboRow = null;

  private void initFields()
  {
    _isArrayType = false;
  }

  public JotMethodAccessorReturnNode(JotMethodTreeNode node)
  {
    super(node.getModel(), node.getDataControl(), node.getTreeNodesChooser());
    
    initFields();
    
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.METHOD_RETURN_ICON));
    _methodNode = node;
    setMasterNode(_methodNode);
    // Replaces the data control that the superclass constructor set as user object with the method
    // node's user object. Instance-name handling in the base class tests this value for JavaMethod
    // or MethodDescriptor.
    setUserObject(_methodNode.getUserObject());
    setInstanceName(node.getInstanceName());
    setIteratorSourcenode(this);

    JavaType returnJType = _methodNode.getMethod().getReturnType();
    if (returnJType.isArray())
      _isArrayType = true;

      // Runs for array and non-array returns alike, and isCollectionType treats a null loaded
      // class as a non-collection.
      _returnType = returnJType.getQualifiedName();
      _returnClass = BeanManager.loadClass(getDataControl().getDefProject(),
                                           _returnType);

  }

  public String getIteratorSubType()
  {
    return "DCAccessorIterator";
  }

  public void loadChildNodes()
  {
    super.loadChildNodes();
  }

  public String getModelObjectName()
  {
    return _methodNode.getModelObjectName();
  }
  
  public String getModelObjectType()
  {
    return _methodNode.getModelObjectType();
  }

  /**
   * Returns the simple name of the return type: "java.util.List" gives "List", and a name with no
   * dot comes back unchanged.
   */
  public String getNodeText()
  {
    // Simple name of the return type string.
    String text = _returnType;
    int ind = text.lastIndexOf('.');
    if (ind != -1)
    {
      text = text.substring(ind + 1);
    }
    return text;
  }

  private boolean isCollectionType()
  {
    // The array test comes first, so an array return counts as a collection even when its class
    // could not be loaded.
    if (_isArrayType)
      return true;

    if (_returnClass == null)
      return false;

    if (BeanManager.isCollectionType(_returnClass))
      return true;

    Class<?> iRowClass = classOracleJboRow;
    if (iRowClass == null)
    {
      // If oracle.jbo.Row cannot be loaded, classForName throws NoClassDefFoundError instead of
      // returning null.
      iRowClass = classForName("oracle.jbo.Row");
      classOracleJboRow = iRowClass;
    }

    // True when the return class is oracle.jbo.Row itself or any type that Row extends or
    // implements.
    if (_returnClass.isAssignableFrom(iRowClass))
      return true;

    return false;
  }

  public int getNodeType()
  {
    if (isCollectionType())
    {
      return DataControlTreeNode.COLLECTION_NODE;
    }
    else
    {
    return DataControlTreeNode.ATTRIBUTE_NODE;
    }
  }

  public String getTooltipText()
  {
    return _methodNode.getTooltipText();
  }

  public NamedDefinition getDefinition()
  {
    return _methodNode.getDefinition();
  }

  public ArrayList getAttributeBindings()
  {
    return _methodNode.getAttributeBindings();
  }

  public boolean isViewObjectMethod()
  {
    return _methodNode.isViewObjectMethod();
  }
  
  /**
   * Retrieves the parent method node.
   */
  public DefaultDataControlTreeNode getMethodNode()
  {
    return _methodNode;
  }

  public boolean isScalarMethodReturnNode()
  {
    return isScalar();
  }

  public boolean isScalar()
  {
    return !(isCollectionType());
  }
  
  public String getDefaultBindingName()
  {
    return _methodNode.getDefaultBindingName();
  }

  /**
   * Only collection-valued returns prompt for an iterator; scalar returns bind without one.
   */
  public boolean requiresIterator()
  {
    return isCollectionType();
  }

  public void initializeActionBinding(JUDTCtrlAction action)
  {
      _methodNode.initializeActionBinding(action);
  }
  
  public String getIteratorName()
  {
    return _methodNode.getIteratorName();
  }

  public boolean iteratorRepresentsNode(JUDTIteratorBinding iter)
  {
    return _methodNode.iteratorRepresentsNode(iter);
  }

  public String getModelPath()
  {
    StringBuffer strBuf = new StringBuffer();
    // For example, the method path "dc.findEmp" gives "dc.findEmp.result".
    strBuf.append(_methodNode.getModelPath()).append(".").append("result");
    return strBuf.toString();
  }


   // Class.forName throws a checked exception, so we wrap it in an error.
   static Class<?> classForName(String className)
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
