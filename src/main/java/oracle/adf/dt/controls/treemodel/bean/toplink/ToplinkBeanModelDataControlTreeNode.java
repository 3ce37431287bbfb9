package oracle.adf.dt.controls.treemodel.bean.toplink;

import java.util.Iterator;

import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.toplink.addin.application.TopLinkProjectContext;
import oracle.toplink.addin.application.TopLinkSessionsContext;
import oracle.toplink.addin.manager.MWJDeveloperMediator;
import oracle.toplink.tsceditor.model.session.TopLinkMapContainer;
import oracle.toplink.workbench.model.MWProject;
import oracle.toplink.workbench.model.desc.MWClassDescriptor;
import oracle.toplink.workbench.model.query.MWQuery;
import oracle.toplink.workbench.model.query.MWQueryParameter;

/**
 * Tree node for a TopLink-backed bean data control. Children are built lazily: a read-all node and
 * one node per named query of the bean's descriptor, then transaction nodes if the chooser asks
 * for them.
 */
public class ToplinkBeanModelDataControlTreeNode
  extends BaseToplinkModelDataControlTreeNode
{
  /** Prefix of the default read-all query name. */
  public static String DEFAULT_QUERY_NAME = "readAll";

  private boolean _loadedChildren = false; // so we only load children once

  static String DEFAULT_NODE_TEXT = 
      "<"+DEFAULT_QUERY_NAME+">";

  /** Convenience constructor which shows the Transaction nodes. */
  public ToplinkBeanModelDataControlTreeNode
    (DataControlsTreeModel model, JUDTDataControl dc)
  {
    this (model, dc, true);
  }

  /** Create a Toplink ADF Model Methods tree node for the specified JUDTDataControl.

     @param model The controller of the tree
     @param dc The JUDTDataControl to be represented by this node
     @param showTransactionNodes This is a switch to show or hide transaction nodes
    */
  public ToplinkBeanModelDataControlTreeNode
    (DataControlsTreeModel model, JUDTDataControl dc, boolean showTransactionNodes)
  {
    this (model, dc, 
          new TreeNodesChooser (showTransactionNodes));
  }

  public ToplinkBeanModelDataControlTreeNode
    (DataControlsTreeModel model, JUDTDataControl dc, TreeNodesChooser chooser)
  {
    super (model, dc, chooser);
    // The instance name "<dcId>.dataProvider" is the prefix that query nodes use in their model
    // paths and action instance names.
    setInstanceName (dc.getId()+".dataProvider");
  }

  /** Lazy loading of the accessor's methods' nodes. */
  public void loadChildNodes ()
  {
    if (_loadedChildren)
      return;  // already loaded

    // Load once per instantiation, only.
    _loadedChildren = true;

    // Query nodes appear only when a matching TopLink project context is found. Transaction nodes
    // do not depend on that.
    addQueryNodes();

    // If the controller user has chosen to see transaction nodes, add them:
    if (getTreeNodesChooser().getShowTransactionNodes())
      addTransactionNodes (getDataControl().getId());
  }

  private void buildReadAllQueryNode()
  {
    JUDTBean judtBean = getDTBean();

    String qryName = getDefaultReadAllQueryNodeName();

    ReadAllQueryTreeNode returnDefNode = new ReadAllQueryTreeNode(this, 
                                                                  getModel(),
                                                                  getDataControl(),
                                                                  judtBean,
                                                                  getTreeNodesChooser(),
                                                                  qryName);
    returnDefNode.setNodeText(qryName+"()");


    // This synthetic method describes the read-all result as a collection of the bean class.
    JUDTMethod m = judtBean.createMethod();
    m.setBeanClass(judtBean.getBeanClass(), false);
    m.setReturnType(judtBean.getBeanClass());
    m.setIsCollectionType(true);
    ToplinkBeanMethodReturnNode rnode =
      new ToplinkBeanMethodReturnNode(judtBean, getDataControl(), m, returnDefNode, getTreeNodesChooser());
    rnode.setInstanceName(qryName);

    String label = "return";
    // The tooltip looks like "com.acme.Dept(java.util.Collection)". The Collection class is looked
    // up once and kept in collectionClassCache.
    String desc = judtBean.getBeanClass()+ "(" + (collectionClassCache != null ? collectionClassCache : (collectionClassCache = ToplinkBeanModelDataControlTreeNode.classForName("java.util.Collection"))).getName() + ")";
    rnode.setNodeText(label);
    rnode.setToolTipText(desc);
    returnDefNode.add(rnode);

    add(returnDefNode);
  }

  /**
   * Adds a node for each named query of the bean's descriptor in the given project context.
   */
  private void buildNodesForUserDefinedQueries(TopLinkProjectContext projectContext)
  {
    JUDTBean judtBean = getDTBean();
    MWClassDescriptor classDescriptor = 
        (MWClassDescriptor)projectContext.getMwProject().getDescriptorForClassNamed(judtBean.getBeanClass()) ;
    Iterator userQueries = classDescriptor.getQueryManager().queries();
    while (userQueries.hasNext())
    {
        MWQuery query = (MWQuery)userQueries.next();
        String qryName = query.getName();
        ToplinkModelQueryTreeNode returnDefNode = 
            new ToplinkModelQueryTreeNode(this, getModel(), getDataControl(), judtBean, query,
                                          getTreeNodesChooser());


        JUDTMethod m = judtBean.createMethod();
        m.setReturnType(judtBean.getBeanClass());
        m.setBeanClass(judtBean.getBeanClass(), false);
        // Builds a signature such as "findByName(String, int)", with each parameter type stripped
        // of its package.
        StringBuffer buff = new StringBuffer();
        buff.append(qryName).append("(");
        for(Iterator i = query.parameters(); i.hasNext();)
        {
            MWQueryParameter param = (MWQueryParameter)i.next();
            buff.append(trimPackage(param.getType()));
            if (i.hasNext())
                buff.append(", ");
        }
        buff.append(")");
        returnDefNode.setNodeText(buff.toString());
        boolean returnsCollection = query.isReadAllType();
        m.setIsCollectionType(returnsCollection);
        ToplinkBeanMethodReturnNode rnode =
          new ToplinkBeanMethodReturnNode(judtBean, getDataControl(), m, returnDefNode, getTreeNodesChooser());
        rnode.setInstanceName(qryName);

        String label = "return";
        String desc = judtBean.getBeanClass();
        // Only read-all queries get the collection suffix in the tooltip.
        if (returnsCollection)
           desc += "(" + (collectionClassCache != null ? collectionClassCache : (collectionClassCache = ToplinkBeanModelDataControlTreeNode.classForName("java.util.Collection"))).getName() + ")";
        rnode.setNodeText(label);
        rnode.setToolTipText(desc);
        returnDefNode.add(rnode);

        add(returnDefNode);
    }

  }
  /**
   * Finds the TopLink project context that matches the data control's parameters.
   * @return null if no matching TopLink project context is found.
   */
  private  TopLinkProjectContext getAssociatedTopLinkMappings()
  {
        Project model = getDataControl().getDefProject();

        String deploymentFileName = getDataControl().getParameter("DeploymentDescriptorFileName");
        String tlSessionName = getDataControl().getParameter("TopLinkSessionName");
        String sessionJXMLFileName = getDataControl().getParameter("TopLinkSessionsXMLFileName");

      // A deployment descriptor file name takes precedence. The session name and sessions XML pair
      // is used only when it is absent, and both of them must be set. Otherwise null is returned
      // and no query nodes are built.
      if (deploymentFileName != null)
      {
            // check for projects or session that have this project as descriptor path
            for(Iterator contexts = MWJDeveloperMediator.instance().getTopLinkProjectContexts(model).iterator(); 
                contexts.hasNext();)
            {
              TopLinkProjectContext projectContext = (TopLinkProjectContext)contexts.next();
              MWProject plProject = projectContext.getMwProject();
              
              // Paths match after backslashes become '/' and one leading '/' is dropped from each.
              // For example, "\app\proj.xml" equals "app/proj.xml". The comparison stays
              // case-sensitive.
              String filePath = plProject.getProjectDeploymentXmlDirectory() + plProject.getProjectDeploymentXmlFileName();
              // fail-safe to compare file paths
              filePath = filePath.replace('\\', '/');
              String dcFilePath = deploymentFileName.replace('\\', '/');
              // in the case, where some of the files has
              // no leading "/" in the name, i.e. "path/sessions.xml" vs "/path/sessions.xml"
              
              if (filePath.startsWith("/"))
                filePath = filePath.substring(1);
  
              if (dcFilePath.startsWith("/"))
                dcFilePath = dcFilePath.substring(1);
  
              if(dcFilePath.equals(filePath) && plProject.getDescriptorForClassNamed(getDTBean().getBeanClass()) != null)
              {
                return projectContext;
              }
            }
      }
      else if ((tlSessionName != null) && (sessionJXMLFileName != null))
      {
            // in the case, where some of the files has
            // no leading "/" in the name, i.e. "path/sessions.xml" vs "/path/sessions.xml"
            sessionJXMLFileName = sessionJXMLFileName.replace('\\', '/');
            if (sessionJXMLFileName.startsWith("/"))
              sessionJXMLFileName = sessionJXMLFileName.substring(1);
  
          // check for sessions and all projects belonging to this session, for 
          // non-null descriptor
          // first check for session  
          for (Iterator sesContexts = MWJDeveloperMediator.instance().getTopLinkSessionsContexts(model).iterator();
              sesContexts.hasNext();)
          {
              TopLinkSessionsContext sesContext = (TopLinkSessionsContext)sesContexts.next();
              // match the session file ?
              String relPath = PathsConfiguration.getInstance(model).getSourcePath().toRelativePath(sesContext.getNode().getURL());
              if (relPath == null)
                continue;
  
              if (!sessionJXMLFileName.equals(relPath))
                continue;
              
              // session file for this context. match session name
              Object session = sesContext.getTopLinkSessions().getSession(tlSessionName);
              if (session == null)
                session = sesContext.getTopLinkSessions().getSessionBroker(tlSessionName);
              
              if (session == null)
                continue;
              
              // first check for corresponding project existence in the workbench
              for(Iterator plCons = ((TopLinkMapContainer)session).toplinkProjectContexts();
                  plCons.hasNext();)
              {
                TopLinkProjectContext projectContext = (TopLinkProjectContext)plCons.next();
                
                // The first project in the matched session whose descriptors cover the bean class
                // wins.
                if (projectContext.getMwProject().getDescriptorForClassNamed(getDTBean().getBeanClass()) != null)
                {
                  return projectContext;
                }
            }
        }
      }

     return null;

  }

  /**
     Lazy-adds the nodes that represent the query methods
     for this data control's bean
  */
  private void addQueryNodes ()
  {
      TopLinkProjectContext projectContext  = getAssociatedTopLinkMappings();
      if (projectContext != null)
      {
            buildReadAllQueryNode();
            buildNodesForUserDefinedQueries(projectContext);
      }
  }

  /**
      We parse the model name for constructing the default query name
  */
  private String getDefaultReadAllQueryNodeName()
  {
      // Examples: "com.acme.Dept" gives "readAllDept", and "com.acme.Dept.class" also gives
      // "readAllDept". A null bean class gives "<readAll>".
      String cname = getDTBean().getBeanClass();
      if (cname != null)
      {
        int bPos = 0;
        int ePos = 0;
        bPos = 0;
          ePos = cname.lastIndexOf(".class");
          if (ePos >= 0)
          {
            // When ".class" starts at 0, ePos-1 is -1 and lastIndexOf returns -1. The name then
            // becomes empty and the result is just "readAll".
            bPos = cname.lastIndexOf('.',ePos-1);
            if (bPos >= 0)
              cname = cname.substring(bPos+1,ePos);
            else
              cname = cname.substring(0,ePos);
          }
          else
          {
            ePos = cname.lastIndexOf('.');
            if (ePos >= 0)
              cname = cname.substring(ePos+1);
          }
          cname = DEFAULT_QUERY_NAME + cname;
          return cname;
      }
    else
      return DEFAULT_NODE_TEXT;
  }
  
  private String trimPackage(String className)
  {
      int lastDotPos = className.lastIndexOf('.');
      // "> 0" leaves a name that starts with its only dot unchanged. "java.lang.String" becomes
      // "String", and a name without a dot is returned as is.
      if (lastDotPos > 0)
        className = className.substring(lastDotPos + 1);
      return className;
  }



  // ---------------------------------------------------------------------
  // Strictly-model methods
  // ---------------------------------------------------------------------

  /** Answer a new object that models the JUDTBean as a StructureDefinition. */
  public StructureDefinition getStructureDefinition()
  {
    return new JUDTBeanRowSetInfo(getDataControl().getDefProject(), getDTBean());
  }

  public NamedDefinition getDefinition()
  {
    return getStructureDefinition();
  }

  /**
   * A missing class surfaces as NoClassDefFoundError. The helper always throws, so null is never
   * returned.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      incompatibleClassChangeError(e);
      return null;
    }
  }

  static void incompatibleClassChangeError(ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
  }

  /**
   * Filled lazily on first use by either tooltip builder.
   */
  private static Class collectionClassCache = null;
}
