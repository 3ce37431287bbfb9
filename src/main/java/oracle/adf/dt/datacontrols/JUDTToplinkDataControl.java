package oracle.adf.dt.datacontrols;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.bean.toplink.ToplinkBeanModelDataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Element;

/**
 * A Toplink based DataControl.
 */
public class JUDTToplinkDataControl extends JUDTDataControl {
  public String getXMLElementTag() {
    return "ToplinkDataControl";
  }
  
  /**
   * Session-backed data controls get the BeanModel tree node. All other Toplink controls get the
   * node the base data control builds.
   */
  public DataControlTreeNode createDataControlTreeNode(DataControlsTreeModel treeModel, TreeNodesChooser pNodeChooser) { 
    DataControlTreeNode node =null;
    
    // if the object is a session, we create the BeanModel UI otherwise we create the
    // regular one
    if(isBeanSession()) {
      node = new ToplinkBeanModelDataControlTreeNode(treeModel, this, pNodeChooser);
    } else {
      node = super.createDataControlTreeNode(treeModel,pNodeChooser);
    }
    
    return node;
  }
  
  /**
   * pStructureName must not be null. Example: with id "dc1", "dc1.root.All.Dept" becomes
   * "root.All.Dept", then "All.Dept", then "Dept", and "Dept" goes to the base lookup.
   */
  public StructureDefinition getStructureDefinition(String pStructureName) {
    StructureDefinition structDef = null;
    // The pStructureName that is passed to this method starts with the dc's
    // id, followed by the path inside the data control. The leading elements
    // (id, root, All) are stripped off before the lookup.
    JUDTBean beanObj = getBeanDefinition();

    // Without a bean definition there is nothing to describe, so the lookup yields no structure.
    if(beanObj == null)
      return null;

    // In the case where the user selected the query, we return the root structure which
    // contains everything.
    if(pStructureName.endsWith("query") || pStructureName.endsWith("query.all")) {
      // The query suffixes are checked on the full name, before any prefix is stripped, so any
      // path ending in "query" gets the root row set.
      return new JUDTBeanRowSetInfo(beanObj.getProject(), beanObj, getDataControlDefinition());

    } else  {
      // strip off the name of the dc.
      if(pStructureName.startsWith(getId() + ".")) {
          // The +1 also drops the separator after the id.
          pStructureName = pStructureName.substring(getId().length()+1);
      }
      // The tree path can start with root if we are a ToplinkBean model data control object
      if(pStructureName.startsWith("root.")) {
        pStructureName = pStructureName.substring("root.".length());
      }
      if(pStructureName.startsWith("All.")) {
        pStructureName = pStructureName.substring("All.".length());
      }
      // In this case we need to return the RowSetMetadata object 
      if(pStructureName.equals("All")) {
        return new JUDTBeanRowSetInfo(beanObj.getProject(), beanObj, getDataControlDefinition());
      } else if(structDef == null){
        // Any other remaining path is resolved by the base data control.
        structDef = super.getStructureDefinition(pStructureName);
        // return the structure defnition in this case
        return structDef;
      }
    }
    
    return structDef;
  }
  
  public void configureClientProject(Context pContext, Project pProject) {
    PathsConfiguration pathCfg = PathsConfiguration.getInstance(pProject);
    pathCfg.getClassPath();

    // The base configuration runs before the Toplink runtime library is added.
    super.configureClientProject(pContext, pProject);
    // Add the toplink lib to the project.
    JProjectLibraries jpl = JProjectLibraries.getInstance(pProject);
    jpl.addLibrary("ADF Toplink Runtime");
  }

  /**
   * Definitions match only when the base check passes, the other object is also a Toplink control,
   * and both have equal definition classes.
   */
  public boolean isSameDefinition(JUDTBaseObject pOther) {
    if(!super.isSameDefinition(pOther))
      return false;
      
    if(!(pOther instanceof JUDTToplinkDataControl))
      return false;
      
    if(!((JUDTToplinkDataControl)pOther).getDefinitionClass().equals(getDefinitionClass()))
      return false;
      
    return true;
    
  }

  /**
   * This data control type has no default factory class.
   */
  protected String getDefaultFactoryClassName() {
    return null;
  }

  /**
   * The defaults below run after the base initialization, so attributes read from the element are
   * already set and take precedence.
   */
  public void initializeFromElement(TransactionManager pTransactionMgr, Element pElem) {
    // Make sure that the base class logic ran.
    super.initializeFromElement(pTransactionMgr, pElem);

    // Apply the default capability flags of this data control type.
    Task setDefaults = new Task() {
      // Each capability default applies only when its attribute is absent. The project configurer
      // is always overwritten.
      public void run() {
        // Only set the flags that the element does not specify already.
        if(!hasAttribute("SupportsTransactions")) {
          setSupportsTransactions(true);
        }
        if(!hasAttribute("SupportsFindMode")) {
          setSupportsFindmode(false);
        }
        if(!hasAttribute("SupportsResetState")) {
          setSupportsResetState(false);
        }
        if(!hasAttribute("SupportsRangesize")) {
          setSupportsRangeSize(true);
        }
        
        setProjectConfigurer("oracle.adf.dt.configurers.ToplinkProject");
      }
    };
    // The defaults are applied as one transaction task named after this method.
    this.getTransactionManager().runTaskUnderTransaction("initializeFromElement", setDefaults);
  }

  public String getMethodIteratorModelPathSuffix() {
    // Toplink data controls return their results with the name "result".
    return "result";
  }

  /**
   * Returns the logical path to use when looking up the
   * specified action binding from the binding container.
   * @return the logical path 
   * @param pActionBinding the action binding to find.
   */
  public  String getActionBindingModelPath(JUDTCtrlAction pActionBinding) {
    if(pActionBinding == null)
      return null;

    String ctrlName    = pActionBinding.getDataControlName();
    String instName = pActionBinding.getActionBindingInstanceName();
      
    // With no instance name, the path is just the data control name and no method name is
    // appended.
    if(instName == null) {
      return ctrlName;
    }
    StringBuffer path = new StringBuffer();
    if(instName.endsWith("query")) {
      // The -1 drops the dot before the suffix. For example, "Dept.query" gives "Dept".
      path.append(instName.substring(0, instName.lastIndexOf("query")-1)); 
    } else if(instName.endsWith("query.all")) {
      // "Dept.query.all" ends with "all", not "query", so it reaches this branch and also gives
      // "Dept".
      path.append(instName.substring(0, instName.lastIndexOf("query.all")-1)); 
    } else {
      path.append(instName);
    }
    String mName       = pActionBinding.getMethodName();
      
    // With method name "m", the path becomes "Dept.m".
    if(mName != null) {
      path.append(".");
      path.append(mName);
    }
    return path.toString();
  }
}
