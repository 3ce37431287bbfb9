/*
 * Represents one TopLink named query as a method node in the data control tree. The parent data
 * control node creates it, sets its display text from the query name and parameter types, and adds
 * a return child node beneath it. The node uses the query's name to build action bindings, match
 * existing actions and iterator bindings, and form model paths. getDefinition describes the query
 * as a MethodDef whose return row set is the bean and whose parameters come from the workbench
 * query.
 */
package oracle.adf.dt.controls.treemodel.bean.toplink;

import java.util.ArrayList;
import java.util.Iterator;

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
import oracle.toplink.workbench.model.query.MWQuery;
import oracle.toplink.workbench.model.query.MWQueryParameter;

/**
  Builds a node to represent toplink named queries defined in existing ToplinkProject
 */
public class  ToplinkModelQueryTreeNode
  extends BeanMethodNode
  implements DataControlAccessorNode
{

  /**
   * Stays null until the parent calls setNodeText; both getNodeText and getTooltipText return this
   * same value.
   */
  private String nodeText;
  /**
   * Used only in getDefinition, to supply the owning structure definition for the MethodDef.
   */
  private ToplinkBeanModelDataControlTreeNode parent;
  private MWQuery mwQuery;

  /** Create a new tree node representing a TopLink named query. */
  public ToplinkModelQueryTreeNode
    (ToplinkBeanModelDataControlTreeNode parent, DataControlsTreeModel model,
     JUDTDataControl dc, JUDTBean cls, MWQuery query, TreeNodesChooser chooser)
  {
    super (model, dc);
    this.parent = parent;
    mwQuery = query;
    // With data control id "MyDC" and query "findByName" this gives "MyDC.findByName", which
    // getIteratorModelReference also returns.
    setInstanceName (dc.getId()+"."+query.getName());
    setUserObject (cls);
    setNodeIcon (AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));
  }

  public int getNodeType() { return DataControlTreeNode.METHOD_NODE; }

  public String getModelObjectName() { return mwQuery.getName(); }

  public String getModelObjectType() { return "query"; }

  public String getTooltipText() { return nodeText; }


  public String getNodeText()
  {
    return nodeText;
  }

  public void setNodeText(String text)
  {
    nodeText = text;
  }

  /**
   * Guards loadChildNodes so the superclass loading runs at most once per node.
   */
  private boolean _loadedChildren = false; // so we only load once

  public void loadChildNodes ()
  {
    if (_loadedChildren)
      return;

    // Load only once per instantiation
    _loadedChildren = true;

    super.loadChildNodes();

  }


  /** Passes this node's iterator class on to accessor children. */
  public void add (MutableTreeNode s)
  {
    // The child is added before the iterator class is set, so every accessor child, including the
    // return node, gets this node's iterator class.
    super.add(s);

    if (s instanceof DataControlAccessorNode)
    {
      DataControlAccessorNode cframeChild =
        (DataControlAccessorNode)s;

      Class iteratorClass = getIteratorClass();

      cframeChild.setIteratorClass(iteratorClass);
    }
  }
  
  private JUDTBean getDTBean() {
    return (JUDTBean) getUserObject();
  }

  /** Default base for the name of a binding generated from this node. */
  public String getDefaultBindingName()
  {
    return mwQuery.getName();
  }

  public void initializeActionBinding
    (oracle.adf.dt.objects.JUDTCtrlAction a)
  {
      super.initializeActionBinding(a);
      a.setAction(999);
      a.setMethodName(mwQuery.getName());
      // For data control "MyDC" and query "findByName" the return name is
      // "MyDC.methodResults.findByNameIterResult", built from getIteratorName.
      a.setReturnName (getDataControl().getId()+".methodResults."+getIteratorName()+"Result");
      // Read-all queries bind to "<dc>.dataProvider.query.all" and all other queries to
      // "<dc>.dataProvider.query".
      String instanceName = mwQuery.isReadAllType() ? "query.all" : "query";
      a.setInstanceName(getDataControl().getId()+".dataProvider."+instanceName);
      getDTBean().getBeanClass();
      getDTBean().getProject();
      JUDTBean bean = getDTBean();
      String[][] parameters;
      String qryName = mwQuery.getName();
      try{
          // Each row holds a parameter name at index 0 and its type at index 1; an unmapped bean
          // class yields an empty array, so no parameters are built.
          parameters = ToplinkEditorUtils.getParametersForNamedQuery(qryName, bean.getBeanClass(), bean.getProject());
          }
      catch(ClassUnmappedException e)
      {
        parameters = new String[0][0];
      }

      ArrayList parameterList = new ArrayList();
      for(int i = 0; i < parameters.length; i++)
      {
          String parameterName = parameters[i][0];
          String parameterType = parameters[i][1];
          JboNamedData data = new JboNamedData(parameterName, parameterType, null, true);
          parameterList.add(data);
      }

      // An empty list leaves the action's parameters unchanged, because setParameters is called
      // only when at least one parameter exists.
      if (parameterList.size() > 0)
          a.setParameters(parameterList);
    }

  public String getIteratorName()
  {
    return mwQuery.getName() + "Iter";
  }

  public boolean actionRepresentsNode (JUDTCtrlAction a)
  {
    String mname = a.getMethodName();

    // An action with a method name matches only when that name equals the query name; without one,
    // matching falls back to the superclass.
    if (mname != null)
      return mwQuery.getName().equals(mname);
    else
      return super.actionRepresentsNode (a);
  }

  public String getIteratorModelReference()
  {
    return getInstanceName();
  }

  /** The subtype we give the NJUIterator isn't necessarily the same as
     the type shown by the icon on this node's JUComponentRef. */

 public String getIteratorSubType () { return "DCIterator"; }

  public boolean iteratorRepresentsNode (JUDTIteratorBinding b)
  {
    // Only an iterator binding of the same data control that carries this query's iterator name matches.
    if (b == null || b.getDataControlName() == null)
    {
      return false;
    }

    if (!b.getDataControlName().equals(getDataControl().getId()))
    {
      return false;
    }
    // The iterator binding id must equal "<queryName>Iter", the same name used for the return name
    // in initializeActionBinding.
    return getIteratorName().equals(b.getId());
  }

  public void initializeIteratorBinding (JUDTIteratorBinding b)
  {
  }

  /** Return the model reference for this query.  It starts with
     the name of the data control.

     An example:
     "MyDC.dataProvider.myQuery"
  */
  public String getModelPath ()
  {
    StringBuffer refBuff = new StringBuffer();

    refBuff.append(getDataControl().getId());
    refBuff.append(".dataProvider.");

    // This path includes ".dataProvider.", unlike the instance name set in the constructor, so for
    // "MyDC" and "findByName" it is "MyDC.dataProvider.findByName".
    refBuff.append(getModelObjectName());

    return refBuff.toString();
  }

  public NamedDefinition getDefinition()
  {
    String qryName = mwQuery.getName();
    JUDTBeanRowSetInfo flatRS = new JUDTBeanRowSetInfo(getDataControl().getDefProject(), getDTBean());
    MethodDef methodDef = new MethodDef(qryName, parent.getStructureDefinition());
    // The return definition marks a collection only for read-all queries, which matches the
    // collection flag the parent sets on the return method.
    MethodReturnDef returnDef = new MethodReturnDef("return", flatRS, methodDef, mwQuery.isReadAllType()); 
    methodDef.setReturnType(returnDef);

    // Parameters are added in the order the workbench query lists them, taking names and types
    // from the query model itself rather than from ToplinkEditorUtils.
    for(Iterator parameters = mwQuery.parameters(); parameters.hasNext();)
    {
        MWQueryParameter parameter = (MWQueryParameter)parameters.next();
        String name = parameter.getName();
        String type = parameter.getType();
        methodDef.addParameter(name, type);
    }
    return methodDef;
  }

}
