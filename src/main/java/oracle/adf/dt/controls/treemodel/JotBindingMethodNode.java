/*
 * Leaf method node that borrows its iterator and tooltip details from a parent accessor node
 * instead of computing its own. The constructor resolves the return class by name in the active
 * project and binds the first declared method with the given name. When an action binding is
 * created for it, the action gets code 999, is marked as a local object reference that updates the
 * model, and receives a return name built from the data control id and the method name.
 */
package oracle.adf.dt.controls.treemodel;

import java.util.Collection;
import java.util.Iterator;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Ide;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jdeveloper.java.JavaManager;

/**
 * Method node for a method declared on a class, bound through its parent accessor node.
 */
public class JotBindingMethodNode extends JotMethodTreeNode
{
  private DataControlAccessorNode _parent;

  public JotBindingMethodNode(JUDTDataControl dc, String returnClass, String aName, DataControlAccessorNode parent)
  {
    super(parent.getModel(), dc);
    
	_parent = parent;
    // The node shares the parent's instance name, so both resolve to the same data control
    // instance.
    setInstanceName(_parent.getInstanceName());
    setRequiresIterator(true);
    setAllowsChildren(false);

	JavaManager jm = JavaManager.getJavaManager(Ide.getActiveProject());
	JavaClass javaClass = jm.getClass(returnClass);

	if (javaClass != null)
	{
	  // The loop breaks after its first element, so only one overload is bound. If the class
	  // cannot be found or declares no method by that name, setMethod is never called.
	  Collection methods = javaClass.getDeclaredMethods(aName);
	  Iterator methodsIter = methods.iterator();
	  while (methodsIter.hasNext())
	  {
		JavaMethod aMethod = (JavaMethod)methodsIter.next();
		setMethod(aMethod);
		break;
	  }
	}
  }

  public String getIteratorSubType()
  {
    return _parent.getIteratorSubType();
  }

  /**
   * Returning the parent makes iterator lookups go through the accessor rather than through this
   * method node.
   */
  public DataControlAccessorNode getIteratorSourceNode()
  {
    return _parent;
  }
  
  public String getIteratorName()
  {
    return _parent.getIteratorName();
  }

  public String getIteratorModelReference()
  {
    return _parent.getIteratorModelReference();
  }

  public String getTooltipText()
  {
    return _parent.getTooltipText();
  }

  public void initializeActionBinding(JUDTCtrlAction action)
  {
    super.initializeActionBinding(action);

    // These settings come after the inherited initialization, so they override anything it set for
    // the same properties.
    action.setAction(999);
    action.setIsLocalObjectReference(true);
    action.setRequiresUpdateModel(true);
    // For example, data control id "dc" and method name "find" give "dc.methodResults.find".
    action.setReturnName(getDataControl().getId()+".methodResults."+action.getMethodName());
  }

  protected void setActionInstanceName(JUDTCtrlAction action)
  {
    // The iterator binding name replaces the node's instance name, skipping the base class
    // handling of dataProvider paths.
    action.setInstanceName(action.getIterBindingName());
  }

}
