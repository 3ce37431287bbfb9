/*
 * Represents a constructor operation as a node that always needs a method iterator. The structure
 * being built is the operation's definition parent, which each method here casts to
 * StructureDefinition. The iterator binding receives that structure's full name as its bean class.
 * The action binding names the structure as method and class, with no instance. Children load once
 * and are at most one return node listing the built structure's members.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import java.util.Iterator;

import oracle.adf.dt.controls.ConstructorNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.MethodReturnNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * A constructor operation of a structure definition.
 */
public class ConstructorOperationDefinitionNode extends OperationDefinitionNode implements ConstructorNode, MethodReturnNode
{
  private void initFields()
  {
    _hasLoadedChildren    = false;
  }

  public ConstructorOperationDefinitionNode(DataControlsTreeModel model, JUDTDataControl dc, OperationDefinition op, TreeNodesChooser chooser)
  {
    super(model, dc, op, chooser);
    initFields();
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.CONSTRUCTOR_ICON));
    // The node is its own iterator source, which fits requiresIterator returning true.
    setIteratorSourcenode(this);
  }

  public void initializeIteratorBinding(JUDTIteratorBinding b)
  {
    super.initializeIteratorBinding(b);
    if (b instanceof JUDTMethodIteratorBinding)
    {
      JUDTMethodIteratorBinding jmib = (JUDTMethodIteratorBinding)b;
      // Runs after the inherited setup; only method iterator bindings get the structure's full
      // name as their bean class name.
      jmib.setBeanClassName((((StructureDefinition)_def.getDefinitionParent()).getFullName()));
    }
  }

  public void initializeActionBinding(JUDTCtrlAction a)
  {
    super.initializeActionBinding(a);
    if (!(a instanceof JUDTCtrlMethodAction))
    { // sanity check
      return;
    }
    JUDTCtrlMethodAction jb = (JUDTCtrlMethodAction)a;
    StructureDefinition structDef = (StructureDefinition)_def.getDefinitionParent();
    // The structure's short name serves as the method name and its full name as the class name.
    jb.setMethodName((structDef.getName()));
    jb.setDataControlName(getDataControl().getId());
    // The instance name is cleared; the call is identified by data control, method name and class
    // name instead.
    jb.setInstanceName(null);
    jb.setClassName((structDef.getFullName()));
  }

  public boolean requiresIterator()
  {
    return true;
  }

  public String getIteratorSubType()
  {
    return "DCMethodIterator";
  }

  public DefaultDataControlTreeNode getMethodNode()
  {
    return this;
  }

  public boolean isScalar()
  {
    return false;
  }

  public String getModelObjectType()
  {
    StructureDefinition structDef = (StructureDefinition)_def.getDefinitionParent();
    return structDef.getFullName();
  }

  public boolean isMethodReturnChildNode()
  {
    return false;
  }

  public String getModelPath()
  {
    StructureDefinition structDef = (StructureDefinition)_def.getDefinitionParent();
    StringBuffer sb = new StringBuffer();
    // Example: data control id DC, structure p.Emp and two parameters give
    // DC.Constructors.p.Emp(A, B), where A and B are their types after trimPackage. With no
    // parameters the path ends in an empty pair of parentheses. A parameter with no type string
    // appears as Unknown Type.
    sb.append(getDataControl().getId()).append(".Constructors.");            
    sb.append(structDef.getFullName());
    sb.append("(");
    DefinitionContainer parameters = _def.getOperationParameters();
    if ((parameters != null) && !parameters.isEmpty())
    {
      boolean isFirst = true;
      for (Iterator i = parameters.iterator(); i.hasNext(); )
      {
        ParameterDefinition pd = (ParameterDefinition)i.next();
        String javaTypeString = pd.getJavaTypeString();
        if (!isFirst)
        {
          sb.append(", ");
        }
        sb.append(trimPackage((javaTypeString != null) ? javaTypeString : "Unknown Type"));
        
        isFirst = false;
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Loads the constructor return node as the only child, once.
   */
  public void loadChildNodes()
  {
    // The flag is set on every exit, so a missing or void return type, or a chooser that hid
    // method returns at the first load, is not checked again later.
    if (_hasLoadedChildren)
    {
      return;
    }

    MethodReturnDefinition ot = _def.getOperationReturnType();
    
    // if there is no return type or it is void then there is not
    // implicit MethodReturn Node, otherwise add it
    if (ot == null)
    {
      _hasLoadedChildren = true;
      return;
    }
    if (ot.getJavaTypeString() != null)
    {
      if (ot.getJavaTypeString().equals("void"))
      {
        _hasLoadedChildren = true;
        return;
      }
    }
    
    if (getTreeNodesChooser().getShowMethodReturn())
    {
      if (ot != null)
      {
        JSR227ConstructorReturnNode node =
          new JSR227ConstructorReturnNode(getModel(), getDataControl(), this, ot, getTreeNodesChooser());
        // Added with add rather than through the model, so the model sends no insert notice for
        // this child.
        add(node);
      }
    }
    _hasLoadedChildren = true;
  }

  private boolean _hasLoadedChildren;
}
