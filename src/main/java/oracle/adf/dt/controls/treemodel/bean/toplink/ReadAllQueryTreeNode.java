/*
 * Represents one named read-all query under a TopLink bean data control node, and binds actions
 * and iterators to it. Every name is derived from the query name. The instance name is
 * "<dcId>.<query>", the iterator name is "<query>Iter", and the model path is
 * "<dcId>.dataProvider.<query>". initializeActionBinding fills an action with these names and with
 * the query's parameters, which ToplinkEditorUtils looks up for the bean class and project. Child
 * nodes load only once, and each accessor child added gets this node's iterator class.
 * getDefinition builds a method definition that uses the parent's structure definition and returns
 * rows of the bean.
 */
package oracle.adf.dt.controls.treemodel.bean.toplink;

import java.util.ArrayList;

import javax.swing.tree.MutableTreeNode;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.bean.BeanMethodNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.MethodReturnDef;
import oracle.binding.meta.NamedDefinition;
import oracle.jbo.server.util.JboNamedData;
import oracle.toplink.addin.pub.ClassUnmappedException;
import oracle.toplink.addin.pub.ToplinkEditorUtils;

/**
 * Represents the ReadAll query definition in the TopLink data control browser; handles
 * inline query parameter support detection, as well as supplying the proper iterator class.
 */
public class ReadAllQueryTreeNode extends BeanMethodNode implements DataControlAccessorNode
{

  private String nodeText;
  /**
   * Guard flag that keeps loadChildNodes from running the super load more than once per node.
   */
  private boolean _loadedChildren;
  /**
   * The parent data control node; getDefinition uses its structure definition.
   */
  private ToplinkBeanModelDataControlTreeNode parent;
  private String queryName;

  private void initFields()
  {
    _loadedChildren = false;
  }

  public ReadAllQueryTreeNode(ToplinkBeanModelDataControlTreeNode parent, DataControlsTreeModel tm, JUDTDataControl dataControl, 
                              JUDTBean beanDef, TreeNodesChooser treeNodesChooser, String methodName)
  {
    super(tm, dataControl);
    initFields();
    this.parent = parent;
    this.queryName = methodName;
    // For example, data control "HR" and query "findAll" give "HR.findAll", which
    // getIteratorModelReference also returns.
    String instanceName = dataControl.getId()+"."+methodName;
    setInstanceName(instanceName);
    // The user object must be a JUDTBean, because getDTBean casts it back.
    setUserObject(beanDef);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));
  }

  public int getNodeType()
  {
    return DataControlTreeNode.METHOD_NODE;
  }

  public String getModelObjectName()
  {
    return queryName;
  }

  public String getModelObjectType()
  {
    return "query";
  }

  public String getTooltipText()
  {
    // Both text getters return null until setNodeText has been called.
    return nodeText;
  }

  public String getNodeText()
  {
    return nodeText;
  }

  public void setNodeText(String nodeText)
  {
    this.nodeText = nodeText;
  }

  /**
   * Loads the child nodes only once.
   */
  @Override
  public void loadChildNodes()
  {
    if (_loadedChildren)
      return;
    // ensure we don't load the children more than once
    _loadedChildren = true;
    // The flag is set before this call, so a later call returns at once even if this load throws.
    super.loadChildNodes();
  }

  @Override
  public void add(MutableTreeNode node)
  {
    super.add(node);
    // Only accessor children receive the iterator class; other nodes are added unchanged.
    if (node instanceof DataControlAccessorNode)
    {
      ((DataControlAccessorNode)node).setIteratorClass(getIteratorClass());
    }
  }

  private JUDTBean getDTBean()
  {
    return (JUDTBean) getUserObject();
  }

  public String getDefaultBindingName()
  {
    return queryName;
  }

  /**
   * Set this action up as a toplink 'query execute' action.
   * @param action
   */
  @Override
  public void initializeActionBinding(JUDTCtrlAction action)
  {
    super.initializeActionBinding(action);
    // These setters run after the super initialization, so their values replace any that it set
    // for the same properties.
    action.setAction(999);
    action.setMethodName(queryName);
    // For example, "HR" and "findAll" give "HR.methodResults.findAllIterResult".
    action.setReturnName(getDataControl().getId()+".methodResults."+getIteratorName()+"Result");
    // The instance name is the same "<dcId>.dataProvider.query.all" for every query.
    action.setInstanceName(getDataControl().getId()+".dataProvider."+"query.all");
    getDTBean().getBeanClass();
    getDTBean().getProject();
    String[][] params;
    try
    {
      // Each row holds a parameter name at index 0 and a type at index 1. An unmapped bean class
      // yields an empty array, so the query gets no parameters.
      params = ToplinkEditorUtils.getParametersForNamedQuery(queryName, getDTBean().getBeanClass(), getDTBean().getProject());
    }
    catch (ClassUnmappedException e)
    {
      params = new String[0][0];
    }
    
    JboNamedData param;
    ArrayList paramList = new ArrayList();
    for (int x=0; x<params.length; x++)
    {
      String paramName = params[x][0];
      String paramType = params[x][1];
      // Every parameter is created with a null value.
      param = new JboNamedData(paramName, paramType, null, true);
      paramList.add(param);
    }
    // setParameters runs only if the query has at least one parameter, so a query with none keeps
    // whatever the super initialization set.
    if (paramList.size() > 0)
    {
      action.setParameters(paramList);
    }
  }

  public String getIteratorName()
  {
    return queryName+"Iter";
  }

  public boolean actionRepresentsNode(JUDTCtrlAction action)
  {
    if (action.getMethodName() != null)
    {
      // When the action names a method, name equality alone decides the match.
      return queryName.equals(action.getMethodName());
    }
    else
    {
      return super.actionRepresentsNode(action);
    }
  }

  public String getIteratorModelReference()
  {
    return getInstanceName();
  }

  public String getIteratorSubType()
  {
    return "DCIterator";
  }

  public boolean iteratorRepresentsNode(JUDTIteratorBinding iterator)
  {
    // Only an iterator on the same data control that carries this query's iterator name matches.
    // A null iterator or a null data control name never matches.
    if (iterator == null || iterator.getDataControlName() == null)
    {
      return false;
    }
    // The iterator's data control name is compared with this data control's id.
    if (!iterator.getDataControlName().equals(getDataControl().getId()))
    {
      return false;
    }
    else
    {
      return getIteratorName().equals(iterator.getId());
    }
  }

  public void initializeIteratorBinding(JUDTIteratorBinding iterator)
  {
  }

  public String getModelPath()
  {
    // For example, "HR" and "findAll" give "HR.dataProvider.findAll".
    StringBuffer sb = new StringBuffer();
    sb.append(getDataControl().getId()).append(".dataProvider.");
    sb.append(getModelObjectName());
    return sb.toString();
  }

  public NamedDefinition getDefinition()
  {
    // A new definition is built on each call, with the return typed as the bean's row set
    // information.
    JUDTBeanRowSetInfo returnDataTypes = new JUDTBeanRowSetInfo(getDataControl().getDefProject(), getDTBean());
    MethodDef getCollectionMethod = new MethodDef(queryName, parent.getStructureDefinition());
    getCollectionMethod.setReturnType(new MethodReturnDef("return", returnDataTypes, getCollectionMethod, true));
    return getCollectionMethod;
  }
}
