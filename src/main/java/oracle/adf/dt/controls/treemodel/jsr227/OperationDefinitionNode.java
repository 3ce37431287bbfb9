/*
 * Shows one operation definition as a node in the data controls tree, and derives its label,
 * tooltip, model path and iterator name from that definition. The constructor sets the instance
 * name by cutting the trailing operation name off the full name, builds the signature text, and
 * decides whether the node may have children. loadChildNodes builds the children lazily: a
 * parameters folder with one node per parameter, plus a return node. A flag stops that work from
 * running twice. getNodeText, getTooltipText and getModelPath each prefer the definition's
 * method-text property when it is set.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

public class OperationDefinitionNode extends DefaultDataControlAccessorNode
  implements ContainerNode
{
  // the OperationDefinition for this node
  protected OperationDefinition _def;
  /**
   * Signature text without the return type, such as "foo(String, int)". buildMethodText sets it
   * during construction.
   */
  protected String _methodText = null;
  
  /**
   * Set on every exit path of loadChildNodes that gets past the early return, so later calls add
   * no duplicate folders or return nodes.
   */
  private boolean _hasLoadedChildren = false;
  /**
   * Fixed once in the constructor from JSR227Util.operationRequiresIterator and only read
   * afterwards by requiresIterator.
   */
  private boolean _requiresIterator = false;
  
  public OperationDefinitionNode(DataControlsTreeModel model, 
                                 JUDTDataControl dataControl,                                  
                                 OperationDefinition def, 
                                 TreeNodesChooser ntc)
  {
    super(model, dataControl, ntc);
    _def = def;
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.METHOD_IMG));

    
    // Example: full name "dc.getUser" and name "getUser" give finalIndex = 10 - 7 - 1 = 2, so the
    // instance name is "dc". The extra 1 drops the dot. If the full name equals the name,
    // finalIndex is -1 and the full name is kept.
    String fullName = _def.getFullName();
    String namePartial = _def.getName();
    if (fullName != null && namePartial != null)
    {
      if (fullName.endsWith(namePartial))
      {
        // If the full name is <foo>.getUser(...), we want a full "instance name"
        // of <foo>, not <foo>.getUser(...).
        int finalIndex = fullName.length() - namePartial.length() - 1;
        if (finalIndex > 0)
        {
          fullName = fullName.substring(0, finalIndex);
        }
      }
    }
    setInstanceName(fullName);
    // Runs after _def is assigned, because it reads the return type, name and parameters from it.
    buildMethodText();
    
    // An operation with no return type and no parameters has nothing to expand. Otherwise only the
    // property "__EXPAND_CHILDREN__" set to exactly "false" blocks expansion.
    if (_def.getOperationReturnType() == null && 
        _def.getOperationParameters().isEmpty())
    {
      setAllowsChildren(false);
    }
    else
    {
      String property = (String) 
        _def.getProperty("__EXPAND_CHILDREN__");
      if (property != null && property.equals("false"))
      {
        setAllowsChildren(false);
      }
      else
      {
        setAllowsChildren(true);
      }
    }
    
    if (JSR227Util.operationRequiresIterator(_def))
    {
      _requiresIterator = true;
    }
  }

  /**
   * Keeps the text after the last dot, so "java.lang.String" becomes "String". Null comes back as
   * null, and a name with no dot, or with its only dot at position 0, is returned unchanged.
   */
  protected String trimPackage(String className)
  {
    if (className != null)
    {
      int pos = className.lastIndexOf('.');
      if (pos > 0)
      { 
        className = className.substring(pos + 1);
      }
    }
    return className;
  }
  
  private void buildMethodText()
  {
    // Build a string which represents the "method text" for this
    // OperationDefinitionNode, e.g. "foo(String, int)". The return type
    // is written first and then cut off again.
    StringBuffer buf = new StringBuffer(1024);
    
    if (_def.getOperationReturnType() != null)
    {
      buf.append(trimPackage(_def.getOperationReturnType().getName()));
      buf.append(" ");
    }

    // Records where the operation name starts so the return type prefix can be cut off at the end.
    // For example, return type "java.util.List" writes "List " with offset 5, and "List foo(int)"
    // becomes "foo(int)".
    final int offset = buf.length();    
    buf.append(_def.getName());
    buf.append("(");
    
    DefinitionContainer params = _def.getOperationParameters();
    if (params != null && !params.isEmpty())
    {
      boolean firstTime = true;
      for (Iterator i = params.iterator(); i.hasNext(); )
      {
        ParameterDefinition param = (ParameterDefinition) i.next();
        String javaParamType = param.getJavaTypeString();
  
        if (!firstTime)
        {
          buf.append(", ");
        }    
        // A parameter with no Java type string is shown as "Unknown Type".
        buf.append(trimPackage(javaParamType != null ? 
                               javaParamType : "Unknown Type"));
        firstTime = false;
      }
    }
    
    buf.append(")");
    
    _methodText = buf.toString();
 
    _methodText = _methodText.substring(offset);
  }

  public NamedDefinition getDefinition()
  {
    return _def;
  }

  /**
   * Returns the parameter names in the container's iteration order, or an empty list when there
   * are none.
   */
  public ArrayList getAttributeBindings()
  {
    ArrayList list = new ArrayList();
    if (_def.getOperationParameters().isEmpty())
      return list;
    DefinitionContainer params = _def.getOperationParameters();
    for (Iterator i = params.iterator(); i.hasNext(); )
    {
      ParameterDefinition param = (ParameterDefinition) i.next();
      list.add(param.getName());
    }
    return list;
  }

  public String getIteratorModelReference()
  {
    return _def.getName();
  }

  public String getModelObjectType()
  {
    return null;
  }

  public String getModelObjectName()
  {
    return _def.getName();
  }
  

  /**
   * Order of preference: the method-text property, then the built signature, then the plain name.
   * The plain name is used only if _methodText is null.
   */
  public String getNodeText()
  {
    if (JSR227Util.getMethodTextProperty(_def) != null)
    {
      return JSR227Util.getMethodTextProperty(_def);
    }
    else
    {
      if (_methodText != null)
      {
        return _methodText;
      }
      else
      {
        return _def.getName();
      }
    } 
  }

  public String getMethodtext()
  {
    return _methodText;
  }
  
  public int getNodeType()
  {
    return DataControlTreeNode.METHOD_NODE;
  }

  public String getIteratorSubType()
  {
    return "DCMethodIterator";
  }
  
  public String getTooltipText()
  {
    if (JSR227Util.getMethodTextProperty(_def) != null)
    {
      return JSR227Util.getMethodTextProperty(_def);
    }
    else
    {
      return _def.getFullName();
    }
  }
  
  /**
   * Appends "Iter" and turns every dot into an underscore, so "a.b" gives "a_bIter".
   */
  public String getIteratorName()
  {
    return new StringBuffer().
      append(_def.getName()).append("Iter").toString().replace('.', '_');
  }
  
  public void initializeActionBinding(JUDTCtrlAction judtCtrlAction)
  {
    // The generic action setup runs first; the JSR 227 specific settings are then applied on top
    // of it.
    super.initializeActionBinding(judtCtrlAction);
    // Initialize the jsr 227 specific aspects of the action binding 
    // configuration.
    judtCtrlAction.initializeFromJSR227Method(getDataControl(), _def);
  }
  
  public void initializeIteratorBinding(JUDTIteratorBinding judtIteratorBinding)
  {
    // Only method iterator bindings receive the data control id; other iterator bindings are left
    // untouched.
    if (judtIteratorBinding instanceof JUDTMethodIteratorBinding)
    {
      ((JUDTMethodIteratorBinding)judtIteratorBinding).
        setDataControlName(getDataControl().getId());
    }
  }

  public void loadChildNodes()
  {
    if (_hasLoadedChildren)
    {
      return;
    }

    boolean addParams = true;
    String property = (String)
      _def.getProperty("__SHOW_PARAMETERS__");
    // When the property is "false", property.equals("true") is false, so parameters are hidden. An
    // absent property or any other value keeps them shown.
    if (property != null && property.equals("false"))
    {
      addParams = property.equals("true");
    }

    // The parameters folder also needs the chooser to allow method parameters and at least one
    // parameter to exist.
    if (addParams &&
        getTreeNodesChooser().getShowMethodParameters() && 
        !_def.getOperationParameters().isEmpty())
    {
      JSR227ParametersFolder  paramFolder = 
        new JSR227ParametersFolder(getModel(), getDataControl());
      add(paramFolder);

      DefinitionContainer params = _def.getOperationParameters();
      for (Iterator i = params.iterator(); i.hasNext(); )
      {
        ParameterDefinition param = (ParameterDefinition) i.next();
        paramFolder.add(new JSR227OperationParameterNode(getModel(), 
                                                         getDataControl(),
                                                         this, 
                                                         param));
      }
    }

    MethodReturnDefinition methodReturn = _def.getOperationReturnType();
    
    // Only bother attempting to add the return node if it is a non-void data object
    if (methodReturn == null) 
    {
      _hasLoadedChildren = true;
      return;
    }
    if (methodReturn.getJavaTypeString() != null && methodReturn.getJavaTypeString().equals("void"))
    {
      _hasLoadedChildren = true;
      return;
    }
    
    // The return node is added only when the chooser shows method returns.
    if (getTreeNodesChooser().getShowMethodReturn() && 
        methodReturn != null)
    {
      JSR227MethodReturnNode methodReturnNode = 
        new JSR227MethodReturnNode(getModel(), 
                                   getDataControl(), 
                                   this, 
                                   methodReturn,
                                   getTreeNodesChooser());
      
      // the return node of a constructor operation is not ready for binding
      if (JSR227Util.isConstructorOperation(_def))
      {
        methodReturnNode.setIsReadyForBinding(false);
      }
      
      add(methodReturnNode);
    }
      
    _hasLoadedChildren = true; 
  }

  public String getActualBindingType(String iteratorType)
  {
    return "DCMethodAction";
  }
  
  public boolean requiresIterator()
  {
    return _requiresIterator;
  }

  /**
   * Returns a short model path to this node. If this node has a master
   * node, the path is built from the master node's model path.
   */
  public String getModelPath()
  {
    // The name is chosen in the same order as getNodeText. It is prefixed by the master's model
    // path, unless the master is null or is the data control node; then the instance name from the
    // constructor is used, giving for example "dc.getUser(String)".
    String methodName = _def.getName();
    
    if (JSR227Util.getMethodTextProperty(_def) != null)
    {
      methodName = JSR227Util.getMethodTextProperty(_def);
    }
    else if (_methodText != null)
    {
      methodName = _methodText;
    }

    if ((getMasterNode() != null) && 
        (getMasterNode().getNodeType() != DataControlTreeNode.DATA_CONTROL_NODE))
    {
      return new StringBuffer().
        append(getMasterNode().getModelPath()).
        append(".").
        append(methodName).toString();
    }
    else
    {
      return new StringBuffer().
                 append(getInstanceName()).
                 append(".").
                 append(methodName).toString();
    }
  }  
}
