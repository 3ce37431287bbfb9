/*
 * Represents a bean method in the data control tree and prepares action bindings for it. Both
 * constructors start with the iterator requirement off, and setRequiresIterator can switch it on.
 * When an action binding is initialized, the superclass setup runs first. A return name is then
 * derived from the data control id, this node's instance name and the method name, so each method
 * gets its own result name under the data control's methodResults prefix.
 */
package oracle.adf.dt.controls.treemodel.bean;

import java.beans.MethodDescriptor;

import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.MethodTreeNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfmdt.log.LogUtil;

/**
 * BeanMethodNode represents a node (in the tree) representing a
 * method on the bean.
 * @see BeanClassTreeNode
 * @see BeanStructureTreeNode
 */
public class BeanMethodNode extends MethodTreeNode {

    private boolean _requiresIterator;

    // We keep a pointer to our parent bean.  
    private BeanStructureTreeNode _bean; // may be null
    
    
    public BeanMethodNode(DataControlsTreeModel model, JUDTDataControl dataControl) {
        // This constructor leaves the parent bean node null.
        super(model, dataControl);
        _requiresIterator = false;
    }
    
    public BeanMethodNode(DataControlsTreeModel model, JUDTDataControl dataControl, BeanStructureTreeNode beanDefNode, MethodDescriptor methodDesc) {
        super(model, dataControl, methodDesc);
        _requiresIterator = false;
        _bean = beanDefNode;  
    }

    public boolean requiresIterator() {
        return _requiresIterator;
    }

    public void setRequiresIterator(boolean requiresIterator) {
        _requiresIterator = requiresIterator;
    }

    /**
     * Returns false if the method's return type is void.
     */
    public boolean hasReturnType() {
        
        // This compares the reflected return class name with void. Class.getName yields void only
        // for the primitive void type, so a method returning java.lang.Void still counts as having
        // a return type.
        if (getMethodDescriptor().getMethod().getReturnType().getName().equals("void")) {
            return false;
        }
        else {
            
            return true;
        }
        
    }
    
    public void initializeActionBinding(JUDTCtrlAction actionBinding) {

          super.initializeActionBinding(actionBinding);

          
          try {
              MethodDescriptor myDescriptor = getMethodDescriptor();
              
              String binNodePackage = getDataControl().getId() + 
              ".methodResults";

              // The binding id is the fallback name when no method descriptor is present.
              String theMethodName = actionBinding.getId();
              if (myDescriptor != null) theMethodName = myDescriptor.getMethod().getName();   // user friendly version
              
              String resultName = 
              this.getInstanceName() + 
              "_" + 
              theMethodName + 
              "_result";
      
              // Dots are turned into underscores so the instance name adds no extra levels. For
              // example, instance dc.root and method find give dc_root_find_result, and with data
              // control id myDc the result is myDc.methodResults.dc_root_find_result.
              resultName = resultName.replace('.', '_');
      
              resultName = binNodePackage + "." + resultName;

          
              
              // We need to set the return type for all methods.
              actionBinding.setReturnName(resultName);
              
              
          }
          catch (Exception e) {
              // Any failure while building the name is logged and printed instead of rethrown, so
              // the caller's initialization carries on even if no return name was set.
              LogUtil.getLogger().throwing(this.getClass().getName(), "initializeActionBinding", e);
                  e.printStackTrace();
          }

    }
    

}
