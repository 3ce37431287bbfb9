package oracle.adf.dt.controls.treemodel;

import java.beans.MethodDescriptor;
import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.bean.meta.BeanMethodDefinition;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.NamedDefinition;

/**
 * The node that represents a MethodDescriptor in the tree.
 */
public class MethodTreeNode extends DefaultDataControlAccessorNode
{
  /**
   * Flag indicating whether or not we have loaded this nodes children.
   */
  private boolean _hasLoadedChildren;
  
  /**
   * The method this node represents.
   */
  private MethodDescriptor _method;
  
  /**
   * The method text displayed to the user.
   */
  private String _methodText;

  /**
   * This variable caches the BeanMethodDefinition for this tree node.
   */
  private BeanMethodDefinition _definition;

  /**
   * This field stores whether the method is a local object reference.
   */
  private boolean _isLocalObjectReference;

  /**
   * Called from both constructors before any other setup.
   */
  private void initFields()
  {
    _hasLoadedChildren = false;
    _isLocalObjectReference = false;
  }

  // Default constructor. Stores the DataControl that this tree node belongs to.
  public MethodTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl)
  {
    // This constructor sets neither icon nor method. loadChildNodes and getModelPath cope with
    // that, but getModelObjectName and getDefaultBindingName need a method.
    super(model, dataControl);
    initFields();
  }
  
  public MethodTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl, 
                        MethodDescriptor method)
  {
    super(model, dataControl);
    initFields();
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.METHOD_IMG));
    _method = method;
    setUserObject(method);
    StringBuffer rs = new StringBuffer(1024);
    // As in JotMethodTreeNode, the return type is appended only to find offset. Example: "int
    // count(String[][], int)" is stored as "count(String[][], int)".
    rs.append(trimPackage(method.getMethod().getReturnType().getName())).append(" ");
    int offset = rs.length();
    rs.append(method.getName())
      .append("(");
    Class[] params = method.getMethod().getParameterTypes();
    if ( params != null && params.length > 0 )
    {
      this.setAllowsChildren(true);
      // first parameter
      String paramName = params[0].getName();
      Class cl = params[0];
      String append = "";
      // Class.getName returns a descriptor for arrays. The first parameter is therefore rebuilt
      // from its innermost component plus one "[]" per dimension, so String[][] shows as
      // "String[][]".
      if (cl.isArray())
      {
        while(cl.isArray())
        {
          if (append == null)
          {
            append = "[]";
          }
          else
          {
            append = new StringBuffer().append(append).append("[]").toString();
          }
          cl = cl.getComponentType();
        }
        paramName = new StringBuffer().append(cl.getName()).append(append).toString();
      }
      rs.append(trimPackage(paramName != null ? paramName: "Unknown Type"));
      // subsequent parameters
      for ( int i = 1; i < params.length; i++ )
      {
        // Later array parameters, too, show their innermost component plus one "[]" per
        // dimension, as getTypeName gives them.
        String param = params[i].getTypeName();
        rs.append(", ")
          .append(trimPackage(param != null ? param: "Unknown Type"));
      }
    }
    rs.append(")");
    _methodText = rs.toString();
    _methodText = _methodText.substring(offset);
  }

  public void setIsLocalObjectReference(boolean isLocalObjectRef)
  {
    _isLocalObjectReference = isLocalObjectRef;
  }

  public boolean isLocalObjectReference()
  {
    return _isLocalObjectReference;
  }
  
  /**
   * This simply returns false as a method itself never requires an iterator.
   * @return false always.
   * @see oracle.adf.dt.controls.treemodel.MethodReturnNode
   */
  public boolean requiresIterator()
  {
    return false;
  }

  /**
   * This method is provided as a properly typed accessor to the MethodDescriptor for this tree node.
   * @return the method descriptor this tree node represents.
   */
  public MethodDescriptor getMethodDescriptor()
  {
    return _method;
  }

  public int getNodeType()
  {
    return DataControlTreeNode.METHOD_NODE;
  }

  private String trimPackage(String s)
  {
    // Trim off package name
    int pindex = s.lastIndexOf('.');
    // A name starting with a period is kept whole, and a name with no period is returned
    // unchanged.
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
  public String getModelObjectName() { return _method.getName(); }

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
   * This method returns the model object types name, which is always null for this node.
   * @return the model object types name.
   */
  public String getModelObjectType() { return null; }

  /**
   * This method is used to initialized the child nodes for this node.
   * If the method has parameters, a parameters node is added.
   */
  public void loadChildNodes()
  {
    // Guards against adding the parameters folder twice, and against a node created without a
    // method.
    if (_hasLoadedChildren) return;
    if (_method == null) return;
    
    // Look for parameters.
    if (_method.getMethod().getParameterTypes() != null && 
        _method.getMethod().getParameterTypes().length > 0)
    {
      // Add a MethodsParametersNode to the result tree.
      MethodParametersNode parameterTree =
        new MethodParametersNode(getModel(), getDataControl(), this);
      // The parameters folder always goes to index 0 and is inserted through the model so
      // listeners are notified.
      getModel().insertNodeInto(parameterTree, this, 0);
    }

    _hasLoadedChildren = true;
  }

  public String getDefaultBindingName()
  {
    return _method.getName();
  }

  public void initializeActionBinding(JUDTCtrlAction methodAction)
  {
    super.initializeActionBinding(methodAction);
    // The local reference flag is set after the superclass setup, even when the user object is not
    // a MethodDescriptor.
    methodAction.setIsLocalObjectReference(isLocalObjectReference());
    if (getUserObject() != null && getUserObject() instanceof MethodDescriptor)
    {
      methodAction.initializeFromMethodDescriptor((MethodDescriptor) getUserObject());
    }
  }

  /**
   * Compute the full model path to the node, followed by the method text.
   * @return the model path to the tree node
   */
  public String getModelPath()
  {
    String basicPath = super.getModelPath();
    if (_method == null)
    {
      return basicPath;
    }
    // Example: "base.count(String[][], int)".
    return new StringBuffer().append(basicPath).append('.').append(_methodText).toString();
  }

  public NamedDefinition getDefinition()
  {
    if (_definition == null)
    {
      NamedDefinition parentDefinition = null;

      // The parent definition comes from the master node when there is one, and is otherwise null.
      // The result is cached.
      if (getMasterNode() != null)
      {
        parentDefinition = getMasterNode().getDefinition();
      }
      _definition = new BeanMethodDefinition(_method, parentDefinition);
    }
    return _definition;
  }

  /**
   * Method nodes always bind with a DCMethodAction.
   */
  public String getActualBindingType(String ignored)
  {
    // The argument is not read.
    return "DCMethodAction";
  }
}
