package oracle.adf.dt.jdbcdc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DataControlsTree;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.bc4j.BC4JModelViewObjectTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adf.dt.dbpanel.DataBindingAddin;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.dbpanel.DataBindingPanel;
import oracle.adf.dt.dbpanel.DataSourceDockableFactory;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTViewReferenceAccessorDefinition;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.db.Database;
import oracle.javatools.db.ora.OracleDatabase;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.pkg.PKPackageCombo;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdeveloper.cm.dt.browser.jdbc.RelationNode;

/*
 * The DataControlCreator provides bridging logic between the DataBindingManager class
 * and the BC4J Business Components DT API. It provides methods for
 * creating a new data control based on database tables and/or views.
 */

public class DataControlCreator
{
  /**
   * An empty selectedTableName means no table is preferred, so no view is picked for the tree
   * selection.
   */
  private void initFields()
  {
    selectedTableName = "";
    dataControlTreeNode = null;
    dbm = null;
    dbp = null;
  }

  public DataControlCreator()
  {
    initFields();
  }

  public DataBindingPanel getPanel()
  {
     return dbp;
  }

  public DataBindingManager getDataBindingManager()
  {
     return dbm;
  }

  public DataControlTreeNode getSelectedNode()
  {
     return dataControlTreeNode;
  }

  public void setSelectedTableName( String tabName )
  {
    selectedTableName = tabName;
  }
  
  /**
   * Creates a data control from the tables selected in the current
   * data binding context, e.g. in the JDeveloper Database Navigator.
   */
  public JUDTDataControl createDataControl()
  {
    Context cntxt = DataBindingManager.getContext();
    return createDataControl(cntxt);
  }

  public JUDTDataControl createDataControl(RelationNode relNode, Context cntxt)
  {
    RelationNode[] relNodeArr = new RelationNode[1];
    relNodeArr[0] = relNode;
    return createDataControl(relNodeArr, cntxt);
  }

  public JUDTDataControl createDataControl(Context cntxt)
  {
    JUDTDataControl dc = null;

    if (cntxt == null)
    {
      return dc;
    }

    cntxt.getSelection();
    RelationNode[] nodes = getRelationNodesFromContext( cntxt );
    if (nodes == null)
      return dc;
    dc = createDataControl(nodes, cntxt);
    return dc;
  }

  public JUDTDataControl createDataControl(RelationNode[] relationalNodes)
  {
    Context cntxt = DataBindingManager.getContext();
    return createDataControl(relationalNodes, cntxt);
  }

  /**
   * Only the first node is checked for null. Its database decides the connection of a newly
   * created application. Returns the data control of the palette node selected for the picked
   * table (see getSelectedNode), or null when none was.
   */
  public JUDTDataControl createDataControl(RelationNode[] relationalNodes, Context cntxt)
  {
    dataControlTreeNode = null;
    if (relationalNodes == null || relationalNodes.length == 0 || relationalNodes[0] == null || cntxt == null)
    {
      return null;
    }
    // find or create the BC4J application in the current project
    JboApplication app = findOrCreateBC4JApplication(cntxt, relationalNodes[0].getDatabase());

    // create the business components for the selected nodes
    try
    {
      createEOsFromTables(app, relationalNodes, cntxt);

    } catch ( Exception e )
    {
      if (app != null)
        app.setJboNodeUpdateEnable(true, true);
      e.printStackTrace();
    }

    return dataControlTreeNode == null ? null : dataControlTreeNode.getDataControl();
  }

  private JboApplication findOrCreateBC4JApplication(Context cntxt, Database db)
  {
    // Falls back to the active project when the context has none.
    Project vgprj = cntxt.getProject();
    if( vgprj == null )
      vgprj = Ide.getActiveProject();
    JboApplication app;

    // A project without business components gets a new application. Its connection, SQL flavor and
    // type map all come from the database's named connection.
    if( !JdvApplication.isJboProject( vgprj ) )
    {
      // for view project, create BC4J project beneath it
      app = JdvApplication.createApplication( vgprj, new DtuUIListener( SysIde.getIdeFrame() ) );
      DtuUtil.saveObject( null, app, false, false, false );

      // set up default connection in BC4J model
      JboConnection jc = app.getConnection();

      jc.setConnection( db.getConnection() );

      String namedDB = db.getConnectionName();
      jc.setNamedConnection( namedDB );
      app.setSqlFlavor( JboConnection.getDefaultSQLFlavor(namedDB) );
      app.setSqlTypeMap( JboConnection.getDefaultTypeMap(namedDB) );
      jc.setName( namedDB );
      try {
        // Connection failures are logged and printed, not thrown, so the application is returned
        // even when unconnected.
        jc.connect();
      }
      catch ( Exception e )
      {
        LogUtil.getLogger().throwing( getClass().getName(), "findOrCreateBC4JApplication", e );
        e.printStackTrace();
      }

      try {
        app.saveObject( true, true ); }
      catch ( Exception e ) {
      e.printStackTrace();
      }
    } else {
      // An existing application is reconnected on every call.
      app = JdvApplication.findApplicationInstance( vgprj );
      JboConnection conn = app.getConnection();

          try
          {
            conn.connect();
          } catch ( Exception e )
          {
            LogUtil.getLogger().throwing( getClass().getName(), "findOrCreateBC4JApplication", e );
            e.printStackTrace();
          }
    }
    return app;
  }

  /**
   * Returns the new business components, or null when a node uses another connection or the user
   * declines to overwrite.
   */
  private ArrayList createEOsFromTables( JboApplication app, RelationNode[] relationalNodes, final Context cntxt ) throws Exception
  {
    // determine the business components package
    PKPackageCombo pcb = new PKPackageCombo(app, false);
    String packageName = pcb.getPackageName();
    JboPackage jp = app.findPackageByName( packageName ); 

    ArrayList newObjects = new ArrayList();

    // disable .jbo File change listener in file system
    app.setJboNodeUpdateEnable(false, false);
    // make sure all metadata changes are saved before initializing model objects
    app.saveObject(true, true);

    ArrayList entitySelections = new ArrayList();

    for (int i = 0; i < relationalNodes.length; i++)
    {
      // Every node must use the application's named connection. On the first mismatch node updates
      // are turned back on and nothing is created.
      if (!relationalNodes[i].getDatabase().getConnectionName().equals(
              app.getConnection().getNamedConnection()))
      {
        jp.setJboNodeUpdateEnable(true, true);
        app.setJboNodeUpdateEnable(true, true);
        return null; 
      }

      String prefix = "";
      // For Oracle, a table in the connecting user's own schema gets no prefix. Otherwise the
      // prefix is the schema, e.g. schema HR with user SCOTT gives "HR.".
      if ("Oracle Database".equals(relationalNodes[i].getDatabase().getDatabaseType()))
      {
        String user = ((OracleConnection)((OracleDatabase)relationalNodes[i].getDatabase()).getConnection()).getUserName();

        //JDeveloper model accepts null prefix if user is default for connection.
        if (!user.equals(relationalNodes[i].getSchema()))
          prefix = relationalNodes[i].getSchema() + ".";
      } else
        prefix = relationalNodes[i].getSchema() + ".";

      // add all table/view nodes to table selection for EO creation
      String dbObjectName = relationalNodes[i].getRelationName();
      // Prepare String for DB object name appropriately.
      if (dbObjectName.lastIndexOf(" ") > 0)
      {
        // A name with a blank is quoted after the prefix, e.g. HR."ORDER ITEMS".
        PKEntitySelection pkes = new PKEntitySelection(jp, prefix + '\"' + dbObjectName + '\"');

        pkes.setPackageName(packageName);
        entitySelections.add(pkes);
      } else
      {
        PKEntitySelection pkes = new PKEntitySelection(jp, prefix + dbObjectName);
        pkes.setPackageName(packageName);
        entitySelections.add(pkes);
      }
    }

    // Check for any duplicate name views
    String dbObjectName = relationalNodes[0].getRelationName();
    // Only the first node's table is checked for an existing view.
    JboView existingVO = getExistingViewObject(app, jp, dbObjectName, null, true);

    // Alert the user and get cancel/overwrite input
    if (existingVO != null)
    {
      final JButton cntrB = new JButton(StringUtils.stripMnemonic(Res.getString(Res.USE_EXISTING_VIEW)));
      final JButton okB = new JButton(StringUtils.stripMnemonic(Res.getString(Res.CREATE_NEW_VIEW)));

      cntrB.setMnemonic(StringUtils.getMnemonicKeyCode( Res.getString(Res.USE_EXISTING_VIEW)) );
      okB.setMnemonic(StringUtils.getMnemonicKeyCode( Res.getString(Res.CREATE_NEW_VIEW)) );
      final Object[] options = {cntrB, okB};

      final JOptionPane optionPane = new JOptionPane(Res.format(Res.VIEW_EXIST, existingVO.getName(), dbObjectName),
              JOptionPane.QUESTION_MESSAGE,
              JOptionPane.YES_NO_OPTION,
              null,
              options,
              options[0]);

      cntrB.addActionListener(
              new ActionListener()
              {

                public void actionPerformed(ActionEvent actionEvent)
                {
                  // Setting the value closes the dialog built by createDialog, which listens for
                  // value changes.
                  optionPane.setValue(new Integer(0));
                }
              });

      okB.addActionListener(
              new ActionListener()
              {
                public void actionPerformed(ActionEvent actionEvent)
                {
                  optionPane.setValue(new Integer(1));
                }
              });


      final JDialog dialog =
              optionPane.createDialog(Ide.getMainWindow(), Res.getString(Res.CONFIRM_CREATE_TITLE));
      dialog.setVisible(true);

      // A dialog closed without a button leaves option at -1 and is handled like button 0.
      int option = -1;
      if( optionPane.getValue() != null )
        option = ((Integer) optionPane.getValue()).intValue();
      // continue only if the user chooses Overwrite
      if (option != 1)
      {
        // On cancel the existing view's tree node is selected instead, and nothing is created.
        app.setJboNodeUpdateEnable(true, true);
        populateDefaultTreeNode( existingVO );
        return null;
      }
    }

    // build string to hold default application module name
    String appObjName = PKEntitySelection.getDefaultAppModuleName(app.getDefaultBusinessPackage(), null);

    JboAppModule[] apps = app.getAppModules();
    int appObjFlag = 0;
    if( apps == null || apps.length <= 0 )
      appObjFlag = 1;

    HashMap createFlags = new HashMap();

    createFlags.put(PKEntityThread.INIT_ENTITIES, entitySelections );

    // name of default application module
    createFlags.put(PKEntityThread.INIT_APP_MODULE_NAME, appObjName);

    // package name and XML-only editor option
    createFlags.put(PKEntityThread.INIT_APP_MODULE_PACKAGE, packageName);

    createFlags.put(PKEntityThread.INIT_XML_ONLY, new Boolean(true));
    createFlags.put(PKEntityThread.INIT_VIEWS_AUTOCREATE, new Boolean(true));

    PKEntityThread q = new PKEntityThread( app, createFlags );
    try
    {
      Ide.getWaitCursor().show();

      SysIde.getInstance().setStatusMessage(Res.getString(Res.CREATINGOBJECTWAIT), "");
      // run() is called directly, so creation has finished before the cursor and status are reset.
      q.run();

      // New objects are collected only when the creation finished; otherwise newObjects stays
      // empty.
      if( q.isFinishComplete() )
      {
        // add any new objects to complete work vector
        for( int k = 0; k < q.getNewObjects().size(); k++ )
        {
          newObjects.add( q.getNewObjects().get( k ) );
        }
      }

    } catch ( Exception e )
    {
      e.printStackTrace();
    }
    finally
    {
      Ide.getWaitCursor().hide();
      SysIde.getInstance().setStatusMessage("", "");
      app.setJboNodeUpdateEnable(true, true);
    }

    JboView toNamedView = null;
    // Find the view based on the selected table before updating the UI
    if( selectedTableName != null && !selectedTableName.equals("") )
    {
      for( int k = 0; k < newObjects.size(); k++ )
      {
        Object o = newObjects.get( k );
        if( o instanceof JboView )
        {
           JboView v = (JboView)o;
           String vo_name = v.getDefaultReferenceName();
           vo_name = v.getUsages()[0].getEntity().getDBObjectName();
           vo_name = vo_name.substring(vo_name.lastIndexOf('.') + 1);
           if( selectedTableName.equals( vo_name ) ||
               new StringBuffer().append("\"").append(selectedTableName).append("\"").toString().equals(vo_name) )
           {
              toNamedView = v;
              break;
           }
        }
      }
    }

    // save the configuration file of each new application module
    for( int k = 0; k < newObjects.size(); k++ )
    {
      Object o = newObjects.get( k );
      if( o instanceof JboAppModule )
      {
        JboAppModule amod = (JboAppModule)o;
        amod.getPackage().getConfigFile();
        // refresh .jpx file timestamp
        SysIde.getInstance().saveJavaNode( JboConfigFile.getConfigFileURL(amod) );
      }
    }

    populateDefaultTreeNode( toNamedView );
    return newObjects;
  }

  /**
   * Search through the data control tree for the node that matches
   * the given view object. The node found is kept as the selected node.
   * @param startView
   */
  private void populateDefaultTreeNode( JboView startView )
  {
    if( dbp == null )
    {
      // Get the docked window for JUDT Data Control Panel
      DataSourceDockableFactory dsdf = DataSourceDockableFactory.getInstance();
      dsdf.menuItemSelected();
      dbp = DataBindingAddin.getInstance().getDbPanel();
    }
    DataControlsTree tree = dbp.getDataControlsTree();
    dbm = dbp.getBindingManager();
    Object rootNode = tree.getModel().getRoot();
    boolean found = false;
    // Stops at the first top-level node with a matching child.
    int topRootChildCount = ((DefaultMutableTreeNode)rootNode).getChildCount();
    // Iterate beneath the multiple "root" nodes of data control tree
    for(int i=0; startView != null && i < topRootChildCount; i++)
    {
      found = findMatchingView( ((DefaultMutableTreeNode)rootNode).getChildAt(i), startView );
      if( found )
        break;
    }
  }

  /**
   * Search the application's entities for one based on the given table
   * and return the view object that has its default view name.
   * @param app
   * @param jp
   * @param startTableName
   * @param viewNameSuffix
   * @param compareSupplied
   */
  private JboView getExistingViewObject(JboApplication app, JboPackage jp, String startTableName, String viewNameSuffix,
                                        boolean compareSupplied)
  {
    // Get text for name of default entity
    Hashtable entityObjects = app.getAllEntities();
    Hashtable viewObjects = app.getAllViews();
    
    JboEntity entity = null;
    JboView view = null;
    String prefixEntityName = null;

    Enumeration enum_eo = entityObjects.keys();
    
    while (enum_eo.hasMoreElements())
    {
      entity = (JboEntity) entityObjects.get(enum_eo.nextElement());
      String objectName = entity.getDBObjectName();
      if( objectName == null ) objectName = "";
      objectName = objectName.substring(objectName.lastIndexOf('.') + 1);

      // Compare entity's DB object name with table name
      if( !objectName.equals( startTableName ) )
      {
        // try the name without quotes, and then with quotes
        if( !objectName.equals(new StringBuffer().append("\"").append(startTableName).append("\"").toString()) )
           continue;
      }
      // Generate the default viewObject name
      prefixEntityName = PKEntitySelection.getDefaultViewName(null, entity.getName(), viewNameSuffix);

      // Look for a view with the default view name
      view = getViewWithName( viewObjects, prefixEntityName );
      if( view != null )
        return view;
    }
    return null;
  }

  /**
   * Search hashtable of JboView objects and return any with same name as supplied one
   * @param table
   * @param viewObjName
   */
  private JboView getViewWithName( Hashtable table, String viewObjName )
  {
    Enumeration enum_vo = table.keys();
    while( enum_vo.hasMoreElements() )
    {
      JboView view_obj = (JboView)table.get( enum_vo.nextElement() );
      String viewObjectName = view_obj.getName();
      // Compare view name with the supplied name
      if( viewObjectName.equals( viewObjName ) )
      {
        return view_obj;
      }
    }
    return null;
  }


  /**
   * Search the children of the given node for a data control node whose object matches the supplied view.
   * @param node
   * @param view - view object created for the database table currently being processed
   */
  private boolean findMatchingView( Object node, JboView view )
   {
     if( !(node instanceof DefaultDataControlTreeNode) )
       return false;

     DefaultDataControlTreeNode ddctn = (DefaultDataControlTreeNode)node;

     // expand whenever leaf node detected
     ddctn.loadChildNodes();

     // Loop through child nodes until matching node is found
     int childCount = ddctn.getChildCount();
     for(int i = 0; i < childCount; i++ )
     {
       TreeNode child = ddctn.getChildAt( i );
       if( child instanceof DataControlTreeNode && isMatchingTreeNode( (DataControlTreeNode)child, view ))
       {
         dataControlTreeNode = (DataControlTreeNode)child;
         return true;
       }
     }
     return false;
   }

  /**
   * Compare underlying data control node object with provided view object
   * @param dataControlTreeNode
   * @param view
   */
  private boolean isMatchingTreeNode( DataControlTreeNode dataControlTreeNode, JboView view )
  {
    // Prepare name of default viewObject
    String viewObjName = view.getName();

    // View object nodes match by equality or by name; accessor nodes match by definition name or
    // by their referenced view.
    if( dataControlTreeNode instanceof BC4JModelViewObjectTreeNode )
    {
      if( ((BC4JModelViewObjectTreeNode)dataControlTreeNode).getModelObject().equals( view ))
        return true;
      if( ((BC4JModelViewObjectTreeNode)dataControlTreeNode).getModelObject().getName().equals( viewObjName ))
        return true;
    }
    else
      if( dataControlTreeNode instanceof AccessorDefinitionNode )
      {
         NamedDefinition metaObject = ((AccessorDefinitionNode)dataControlTreeNode).getDefinition();
         if (metaObject.getName().equals(viewObjName))
            return true;
         else
         if( metaObject instanceof JUDTViewReferenceAccessorDefinition )
         {
            JUDTViewReferenceAccessorDefinition vraDef = (JUDTViewReferenceAccessorDefinition)metaObject;
            JboView vo = vraDef.getViewReference().getView();
            if( (vo == view) || (viewObjName.equals( vo.getName() )))
               return true;
         }
      }
    return false;
  }

  /**
   * Search through selected nodes in Database Navigator and
   * return an array of RelationNodes that have been selected.
   * @param ctx
   */
  public static RelationNode[] getRelationNodesFromContext(Context ctx)
  {
    Element eltArr[] = ctx.getSelection();
    ArrayList relNodesArr = null;
    // With no selection the context element is used alone. Null is returned when it is absent or
    // not a RelationNode.
    if (eltArr == null)
    {
      Element elt = ctx.getElement();
      if (elt == null)
      {
        return null;
      }

      if (elt instanceof RelationNode)
      {
        RelationNode[] onlyRel = null;
        onlyRel = new RelationNode[1];
        onlyRel[0] = (RelationNode) elt;
        return onlyRel;
      }
      return null;
    }

    relNodesArr = new ArrayList();

    // Non-relation selections are dropped, so the result may be empty but is never null on this
    // path.
    for (int i = 0; i < eltArr.length; i++)
    {
      Object obj = eltArr[i].getData();
      if (obj instanceof RelationNode)
      {
        relNodesArr.add(obj);
      }
    }
    return (RelationNode[])relNodesArr.toArray(new RelationNode[relNodesArr.size()]);
  }

  /**
   * Selected nodes come first in selection order. relNode is appended only if it is not already
   * among them by equals.
   */
  public static RelationNode[] createRelationalNodesArr(RelationNode relNode)
  {
    RelationNode nodeArr[] = null;
     Context cntxt = DataBindingManager.getContext();
     RelationNode[] nodes = getRelationNodesFromContext( cntxt );
    if (nodes != null)
    {
      ArrayList relNodesArr = new ArrayList();
      for (int i = 0; i < nodes.length; i++)
      {
        relNodesArr.add(nodes[i]);
      }
      if (!relNodesArr.contains(relNode))
      {
        relNodesArr.add(relNode);
      }
      nodeArr = (RelationNode[])relNodesArr.toArray(new RelationNode[relNodesArr.size()]);
    }
    else
    {
      nodeArr = new RelationNode[1];
      nodeArr[0] = relNode;
    }
    return nodeArr;
  }

  private String selectedTableName;
  private DataControlTreeNode dataControlTreeNode;
  private DataBindingManager dbm;
  private DataBindingPanel dbp;
}
