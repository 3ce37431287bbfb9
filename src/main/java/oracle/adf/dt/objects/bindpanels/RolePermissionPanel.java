package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.Permission;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import oracle.adf.model.binding.DCUtil;
import oracle.adf.share.security.authorization.ADFPermission;
import oracle.adf.share.security.authorization.PermissionActionDescriptor;
import oracle.adf.share.security.authorization.PolicyInspector;
import oracle.adf.share.security.authorization.PolicyStatement;
import oracle.adf.share.security.authorization.spi.PolicyInspection;
import oracle.adf.share.security.identitymanagement.AttributeFilter;
import oracle.adf.share.security.identitymanagement.Role;
import oracle.adf.share.security.identitymanagement.RoleManager;
import oracle.adf.share.security.identitymanagement.User;
import oracle.adf.share.security.identitymanagement.UserManager;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

// This is where it all happens -- we hold a tablemodel to manage the table
// and all actions relating to fetching/setting permissions are in here.
//--------------------------------
public class RolePermissionPanel extends JPanel
{
  JScrollPane _scrollPane;
  TableModel _tm;
  JTable _table;
  Vector _columnNames;
  ArrayList _operations;
  // this is a list of the all the role names
  ArrayList _roleList;
  RoleManager _roleMgr;
  // this is the binding object passed from the bindings editor
  Object _selObject;
  // keeps track of state/initialization
  boolean _init;
  // this hashmap holds the policy statements that are set up
  HashMap _currentPolicyStmts;
  // this hashmap holds any policy statements that should be removed from the
  // shared user manager prior to the wizard commiting to respect user denials
  HashMap _removePolicyStmts;
  // the user manager to maintain a handle on
  UserManager _userMgr;
  // user list in case we add any users
  ArrayList _userList;
  // parent
  AuthorizationPanel _parent = null;
  // the selection listener is registered once, on the first init
  private boolean _tableListenerAdded = false;
  private static final String LOCAL_CONFIG_PATH = ".adf/META-INF/app-jazn-data.xml";

  private void initFields()
  {
    _scrollPane = new JScrollPane();
    _tm = null;
    _table = new JTable();
    _columnNames = new Vector();
    _operations = null;
    _roleList = null;
    _roleMgr = null;
    _selObject = null;
    _init = true;
    _currentPolicyStmts = new HashMap();
    _removePolicyStmts = new HashMap();
    _userMgr = null;
    _userList = new ArrayList();
    _parent = null;
  }

  public RolePermissionPanel(AuthorizationPanel parent)
  {
    initFields();
    _parent = parent;
    _table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    this.setLayout(new BorderLayout(5, 5));
    setBorder(new EmptyBorder(5, 5, 5, 5));
    initRoleList();
    _table.setModel(new DefaultTableModel());
    this.add(_table, BorderLayout.CENTER);
    _scrollPane.getViewport().add(_table, null);
    this.add(_scrollPane, BorderLayout.CENTER);
  }

  // set up the panel for the given binding object
  //----------------------------------------------------------------------------------------------------
  public void init(final Object o)
  {
    // The static inspector is dropped so the next lookup rebuilds it and re-reads the local policy
    // file, which may have changed since the last target.
    _init = true;
    _policyInspector = null;
    // pass in the binding object with which we are setting permissions
    _selObject = o;
    _operations = new ArrayList();
    // The order matters: the column names must exist before the model is built, the model before
    // the editors, and the editors before resizeColumns(), which uses the header renderers set in
    // initTableEditors().
    initColumnNames();
    // return the name of the selected target - will vary based on object type
    final String targetName = getTargetName();
    _tm = new PermissionTableModel(_roleList, _columnNames, targetName, this);
    _table.setModel(_tm);
    initTableEditors();
    // populate the table
    populateTable(getPolicyStatements());
    // resize columns to fit the data
    resizeColumns();
    // initialize the listener that looks for table list selection
    initTableListener();
    // While _init is true, updatePolicy() returns at once, so check marks set while loading the
    // table are not recorded as user edits.
    _init = false;
  }
  
  public void selectionChanged() 
  {
    // This rebuilds the model for the current target. _currentPolicyStmts and _removePolicyStmts
    // are not cleared, so edits made on earlier targets are kept.
    init(_selObject);
  }

  // return the rolemanager
  //-----------------------------------------------------------------------------
  RoleManager getRoleManager()
  {
    // there should really be only one JAZNIdentityManagementProvider instance
    if (_roleMgr != null)
      return _roleMgr;
    _roleMgr =
 new RoleManager("oracle.adf.share.security.providers.jazn.JAZNIdentityManagementProvider");
    return _roleMgr;
  }

  // get the user manager to maintian
  //--------------------------------------------------------
  UserManager getUserManager()
  {
    if (_userMgr != null)
      return _userMgr;
    _userMgr =
 new UserManager("oracle.adf.share.security.providers.jazn.JAZNIdentityManagementProvider");
    return _userMgr;
  }


  // put getting the targetname in one central place
  //-------------------------------------------------------------------------------
  String getTargetName()
  {
    return _parent.getSelectedTargetName();
  }


  // build the column headings: the role column followed by one column per operation
  //---------------------------------------------------------------------------------
  void initColumnNames()
  {
    _columnNames = new Vector();
    _columnNames.add(BindPanelsArb.getString(BindPanelsArb.ROLE_COL_TEXT));
    // populate the column headings w/ the operations, add all to end same as table
    final ArrayList ops = this.getOperationsList();
    for (int i = 0; i < ops.size(); i++)
      _columnNames.add(ops.get(i));
  }

  // create the role list -- has to be sorted correctly
  //------------------------------------------------------------------------
  void initRoleList()
  {
    try
  {
    // A failure to set the property, for example a SecurityException, is ignored and loading goes
    // on.
    System.setProperty("jaas.username.simple", "false");
  }
  catch (final Exception e)
  {
  }
  getRoleManager();
 
  // Rows are held in name order. Row index i of the role part of the table is _roleList.get(i).
  _roleList = getSortedRoleList(_roleMgr.getRoleList(100, new AttributeFilter[] {  }));
  }

  
  // return a vector of policy statements that are associated with the target, IE page1
  //------------------------------------------------------------------------------------------------------
  ArrayList getPolicyStatements()
  {
    final ArrayList statements = new ArrayList();
    // the list is the entire list of ops passed in
    final ArrayList iterOps = getOperationsList();
    // the policy inspector
    PolicyInspector pi = getPolicyInspector();
    // fetch the local/user policy statements, package up into PolicyStatement objects
    // user PolicyInspector to fetch statements and add to our vector of policystatements
    for (int x = 0; x < iterOps.size(); x++)
    {
      try
      {
        // create a permission to query the target policy statements
        // targetname may need to be calculated differently
        final Permission p = newPermission(getTargetName(), (String)iterOps.get(x));
        // This throws if the provider is not visible to the system class loader. Each operation is
        // then skipped and its stack trace printed.
        ClassLoader.getSystemClassLoader().loadClass(
                                          "oracle.adf.share.security.providers.jazn.JAZNPolicyProvider");
        final PolicyStatement[] stmts =
          pi.getPolicyStatements(p.getName(),p.getClass());
        for (int z = 0; z < stmts.length; z++)
        {
          final Principal pal = stmts[z].getPrincipal();
          // This is a case-insensitive substring test on the action string. A statement that holds
          // several actions is added once for each operation it matches; populateTable() folds the
          // duplicates by key.
          if (stmts[z].getPermission().getActions().toLowerCase().indexOf(((String)iterOps.get(x)).toLowerCase()) >= 0)
            statements.add(stmts[z]);
        }
      }
      catch (final Exception e)
      {
        e.printStackTrace();
      }
    }
    return statements;
  }

  
  // populate the table with any policy statements we found at the specified datasource
  //----------------------------------------------------------------------------------------------------
  private void populateTable(final ArrayList statements)
  {
    PolicyStatement stmt = null;
    final String targetName = getTargetName();
    
    // first determine our list of rolenames
    for (int i = 0; i < statements.size(); i++)
    {
      stmt = (PolicyStatement)statements.get(i);
      // determine if its a user or role
      String s = getPrincipalName(stmt.getPrincipal());
      // Principals that are neither a known role nor a known user have no name and are left out.
      if (s == null)
        continue;
      PolicyStatementKey key = new PolicyStatementKey(s, targetName);
      // add to hashmap, unless the user has already edited this key
      if (!_removePolicyStmts.containsKey(key))
        _currentPolicyStmts.put(key, stmt);
    }
    
    // this is the list of operations and use this as a gauge for table setup
    final ArrayList operations = getOperationsList();    
    // iterate over the hash to populate the table data
    Iterator iter = _currentPolicyStmts.keySet().iterator();
    while (iter.hasNext())
    {
      // the key is the role/user + targetname
      final PolicyStatementKey key = (PolicyStatementKey)iter.next();
      // are we currently managing this target = exists in modal
      if (!Objects.equals(targetName, key.getTargetName()))
        continue;
      // this is a PolicyStatement
      stmt = (PolicyStatement)_currentPolicyStmts.get(key);
      // map back from the principal to our list of roles; if the role isn't
      // found, look for a user instead
      Principal pal = stmt.getPrincipal();
      // var for member principal
      Role r = null;
      User u = null;
      r = _roleMgr.getRole(pal);
      if (r == null)
      {
        // is this a user?
        u = this.getUserManager().getUser(pal);
        if (u == null)
          // not a user not a role!
          continue;
      }
      // the actions
      final Vector actions = ADFPermission.parseActions(stmt.getPermission().getActions().toLowerCase());
      // iterate over the possible actions and see what matces, add into the table - checkbox
      for (int i = 0; i < operations.size(); i++)
      {
        // The model's column 0 holds the principal, so operation i is shown in column i + 1.
        if (actions.contains(((String)operations.get(i)).toLowerCase()))
        {
          // found - iterate rows to search for role name IE get index of the row and
          // add into the table
          int rowIndex = -1;
          if (r != null)
            rowIndex = _roleList.indexOf(r);
          else
          {
            // is this user already in our list?
            if (_userList.indexOf(u) == -1)
            {
              _userList.add(u);
              // add to table structure
              ((PermissionTableModel)_tm).addRow(new Object[] { u });
            }
            // the table model appends user rows to the same list as the roles
            rowIndex = _roleList.indexOf(u);
          }
          if (rowIndex != -1)
            ((PermissionTableModel)_tm).setValueAt(new Boolean("true"), rowIndex, i + 1);
        }
      }
    }
  }


  // this represents a cached list of action names
  //----------------------------------------------------------------------------
  ArrayList getOperationsList()
  {
    // An empty list counts as not yet loaded. If the permission class has no descriptors, the
    // lookup is repeated on every call. _operations must be non-null, which init() ensures before
    // any call.
    if (_operations.size() > 0)
      return _operations;
    // ask the permission class for its action descriptors
    try
    {
      final Class permClass = getPermissionClass();
      if (permClass != null)
      {
        // getPermissionActionDescriptors is called as a static, no-argument method on the
        // permission class. Any reflection failure leaves the list empty.
        final Method m = permClass.getMethod("getPermissionActionDescriptors", null);
        final PermissionActionDescriptor[] descriptors =
          (PermissionActionDescriptor[])m.invoke(null, (Object[])null);
        for (int x = 0; x < descriptors.length; x++)
          _operations.add(descriptors[x].getValue());
      }
    }
    catch (final Exception e)
    {
    }

    return _operations;
  }

  // return the list of the policy statements that should be added
  //---------------------------------------------------------------------------------------------
  public ArrayList getAddPolicyStatements()
  {
    // collect the values of the _currentPolicyStmts hash
    final ArrayList al = new ArrayList();
    Iterator iter = _currentPolicyStmts.keySet().iterator();
    while (iter.hasNext())
    {
      final Object permKey = iter.next();
      al.add(_currentPolicyStmts.get(permKey));
    }
    return al;
  }

  // return the list of the policy statments that should be removed programmatically from the userManager
  //-----------------------------------------------------------------------------------------------------------
  public ArrayList getRemovePolicyStatements()
  {
    final ArrayList al = new ArrayList();
    Iterator iter = _removePolicyStmts.keySet().iterator();
    while (iter.hasNext())
    {
      final Object permKey = iter.next();
      al.add(_removePolicyStmts.get(permKey));
    }
    return al;
  }

  // these handle making sure "linkage" of listeners is done correctly
  //---------------------------------------------------------------------------------
  public void addTableModelListener(final TableModelListener l)
  {
    _table.getModel().addTableModelListener(l);
  }

  //---------------------------------------------------------------------------------
  public void removeTableModelListener(final TableModelListener l)
  {
    _table.getModel().removeTableModelListener(l);
  }

  // selection accessors delegating to the table
  //---------------------------------------------------------------------------
  public int getSelectedRowCount()
  {
    return _table.getSelectedRowCount();
  }

  //---------------------------------------------------------------------------
  public int getSelectedRow()
  {
    return _table.getSelectedRow();
  }

  //---------------------------------------------------------------------------
  public int[] getSelectedRows()
  {
    return _table.getSelectedRows();
  }

  // get the role object thats related to the selected role
  //---------------------------------------------------------------------------
  Role getCurrentRole()
  {
    // The selected row must be a role row. getSelectedRow() returns -1 when nothing is selected.
    return ((PermissionTableModel)_tm).getRole(getSelectedRow());
  }

  // return the users
  //------------------------------------------------------------------------
  public ArrayList getUsers()
  {
    return _userList;
  }

  // add users into the tables
  //-----------------------------------------------------------------------
  public void addUsers(final Object[] values)
  {
    for (int i = 0; i < values.length; i++)
    {
      // Each value must be a String user name. No check is made for users already in _userList.
      final User u = new User((String)values[i]);
      _userList.add(u);
      // add to table structure
      ((PermissionTableModel)_tm).addRow(new Object[] { u });
    }
  }


  // simple this will space the columns correctly
  //-------------------------------------------------------------------------------------
  private void resizeColumns()
  {
    int width = 0, rowMax = 0;
    final int rows = 0;
    Component comp = null;
    for (int col = 0; col < _columnNames.size(); col++)
    {
      final TableColumn column = _table.getColumnModel().getColumn(col);
      // initialize value
      if (col == 0)
      {
        // Column 0 is sized to its widest role name, measured with the header renderer. User rows
        // are not measured.
        for (int i = 0; i < _roleList.size(); i++)
        {
          comp =
              column.getHeaderRenderer().getTableCellRendererComponent(null, _table.getValueAt(i, col), false,
                                                                            false, i, col);

          width = comp.getPreferredSize().width;
          if (width > rowMax)
            rowMax = width;
        }
      }
      else
      {
        // Operation columns are sized to their header text only.
        comp =
            column.getHeaderRenderer().getTableCellRendererComponent(null, column.getHeaderValue(), false, false,
                                                                          0, col);
        rowMax = comp.getPreferredSize().width;
      }
      // With no roles, column 0 has no row to measure and keeps the widest width so far.
      column.setPreferredWidth(comp == null ? rowMax : Math.max(comp.getPreferredSize().width, rowMax));
    }
    _table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    _table.doLayout();
  }


  // set up the renderers and editors of the table columns
  //-------------------------------------------------------------------------------------
  private void initTableEditors()
  {
    final TableColumn columnZero = _table.getColumnModel().getColumn(0);
    columnZero.setCellRenderer(new textCellRenderer());
    columnZero.setMaxWidth(180);
    columnZero.setMinWidth(20);
    columnZero.setHeaderRenderer(new headerCellRenderer());
    columnZero.setResizable(true); 
    // add an operation column
    final ArrayList ops = getOperationsList();
    for (int i = 0; i < ops.size(); i++)
    {
      final TableColumn col = _table.getColumnModel().getColumn(i + 1);
      col.setCellEditor(new DefaultCellEditor(new JCheckBox()));
      col.setCellRenderer(new CheckboxRenderer());
      col.setResizable(true);
      col.setMaxWidth(150);
      col.setMinWidth(20);
      col.setHeaderRenderer(new headerCellRenderer());
    }
    // set the rows a bit smaller
    _table.setRowHeight(18);
    final TableCellRenderer renderer = _table.getTableHeader().getDefaultRenderer();
    // This cast assumes the table header's default renderer is a JLabel, as the Swing default
    // DefaultTableCellRenderer is.
    final JLabel headerLabel = (JLabel)renderer;
    headerLabel.setHorizontalAlignment(SwingConstants.LEFT);
    _table.getTableHeader().setDefaultRenderer(renderer);
    _table.getTableHeader().setResizingAllowed(true);
  }

  // intialize the table listeners
  //-----------------------------------------------------------------------------
  void initTableListener()
  {
    if (_tableListenerAdded)
      return;
    _tableListenerAdded = true;
    _table.getSelectionModel().addListSelectionListener(new ListSelectionListener(){

      public void valueChanged(final ListSelectionEvent e)
      {
        // Intermediate events from a drag are ignored. Controls refresh only once the selection
        // settles on at least one row.
        if (e.getValueIsAdjusting())
          return;
        final ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        if (lsm.isSelectionEmpty())
        {
          //no rows are selected
        }
        else
        {
          final int selectedRow = lsm.getMinSelectionIndex();
          _parent.updateControls();
        }
      }});
    
  }


  // this method will attempt to setup the policy inspector
  //---------------------------------------------------------------------------------------------------
  static PolicyInspector _policyInspector = null;
  static PolicyInspector getPolicyInspector()
  {
    // The inspector is cached statically and shared by every panel. If building the provider
    // fails, it stays null and the next call tries again.
    if (_policyInspector == null)
    {
    try
    {
  final Class c =
      ClassLoader.getSystemClassLoader().loadClass("oracle.adf.share.security.providers.jazn.JAZNPolicyProvider");
  
    final PolicyInspection provider = (PolicyInspection)c.newInstance();
    try {
      //Obtain the local jazn-data.xml and set the path on the JAZNPolicyProvider.
      Workspace workspace = Ide.getActiveWorkspace();
      // The JaznDataNode class is loaded once and cached in the static field.
      Class tempjaznDataNodeClass = jaznDataNodeClass;
      if (tempjaznDataNodeClass == null)
      {
        tempjaznDataNodeClass = classForName("oracle.jdeveloper.xml.oc4j.jazn.JaznDataNode");
        jaznDataNodeClass = tempjaznDataNodeClass;
      }
      // The path is resolved against the directory that holds the workspace file. With
      // createIfMissing false, the result is null when the file does not exist, and no local path
      // is set.
      Node localJaznData = new DescriptorNodeFactory(LOCAL_CONFIG_PATH, tempjaznDataNodeClass).findOrCreateIn(URLFileSystem.getParent(workspace.getURL()),
                                                                                                                null,
                                                                                                                false);
      if ( localJaznData != null )
      {
         // Unsaved editor changes are written first, so the provider reads the same content the
         // IDE shows.
         if (localJaznData.isDirty())
            localJaznData.save();
         final Method m = c.getMethod("setLocalConfigPath", new Class[] { Class.forName("java.lang.String") });
         m.invoke(provider, new Object[] {localJaznData.getURL().toString() });
      }
    } catch (final Exception e) {
      e.printStackTrace();
    }
    _policyInspector = new PolicyInspector(provider);
  }
  catch (final Exception e)
  {
  }
    }
    return _policyInspector;
  }

  // update the policy statements for the specified action and datasource
  // IE is this user allowed to perform an action on a particular usage id ?
  //---------------------------------------------------------------------------------------
  public void updatePolicy(final String targetName, final Object o, final String action, final boolean addAction)
  {
    // just return if we are initializing the panel as nothing has changed
    if (_init)
      return;

    Principal newPrin = null;
    String oldPrin = null;
    Permission newPerm = null;
    
    // o may be a role or a user...depends
    String userOrRoleName = null;
    if (o instanceof Role)
    {
      userOrRoleName = ((Role)o).getName();
      newPrin = _roleMgr.getPrincipal(userOrRoleName);
    }
    else
    {
      userOrRoleName = ((User)o).getUsername();
      newPrin = this.getUserManager().getPrincipal(userOrRoleName);
    }
    
    // now alter the added/removed policies
    PolicyStatementKey key = new PolicyStatementKey(userOrRoleName, targetName);
    // A key's existing statement is kept for removal only the first time it is changed. Later
    // edits to the same key leave that entry alone, so it keeps the statement as it was when first
    // edited.
    if (!this._removePolicyStmts.containsKey(key))
    {
      // get the old one if one exists
      Object o2 = this._currentPolicyStmts.get(key);
      if (o2 != null)
      {
        this._removePolicyStmts.put(key, o2);
      }
    }
    // actions are compared in lower case
    String actL = action.toLowerCase();
    // A new statement is created only when adding an action to a principal that has no statement
    // for this target.
    if (_currentPolicyStmts.containsKey(key) == false && addAction == true )
    {
      // create a new permission
      newPerm = newPermission(targetName, actL);
      // now create new policy statment and add to list
      // the name will be either role or user
      PolicyStatement ps = new PolicyStatement(newPrin, newPerm);
      // and add to map
      _currentPolicyStmts.put(key, ps);
    }
    else
    {
      // we have an existing
      Permission oldPerm =
             ((PolicyStatement)_currentPolicyStmts.get(key)).getPermission();
      if (oldPerm.getName().equalsIgnoreCase(targetName))
      {
        // its a match so add or remove the action and create a new object
        String allActions = oldPerm.getActions().toLowerCase();
        if (addAction)
        {
          // This is a substring test, so an action already present is not appended twice. Example:
          // "read" plus "update" gives "read,update".
          if (allActions.indexOf(actL) == -1)
          {
            if (allActions.length() > 0)
              allActions += ",";
            // add the action back in
            allActions += actL;
            // create a new permission and new PolicyStatement and add to hashmap
            newPerm = newPermission(targetName, allActions);
            // now create new policy statment and add to list
            // the name will be either role or user
            PolicyStatement ps = new PolicyStatement(newPrin, newPerm);
            // and add to map
            _currentPolicyStmts.put(key, ps);
          }
        }    
        else
        {
          // Actions are re-joined with commas, in their parsed order. Example: removing "update"
          // from "read,update,delete" gives "read,delete".
          Vector actions = ADFPermission.parseActions(allActions);
          // remove the operation
          if (actions.contains(actL))
          {
            actions.remove(actL);
          }
          // just create a permission -- if we have remaining actions
          if (actions.size() > 0)
          {
            String newActions = "";
            for (int i = 0; i < actions.size(); i++)
            {
              if (i > 0 && i < actions.size())
                newActions += ",";
              newActions += (String) actions.elementAt(i);
            }
            oldPerm = newPermission(targetName, newActions);
            PolicyStatement ps = new PolicyStatement(newPrin, oldPerm);
            _currentPolicyStmts.put(key, ps);
          }
          else
          {
            // When the last action is removed, the principal has no current statement. The
            // original statement stays in _removePolicyStmts.
            _currentPolicyStmts.remove(key);
          }
        }
      }
    }
  }

  // search the permission map to return the permission class to use for the selected object
  //------------------------------------------------------------------------------------
  Class getPermissionClass()
  {
    String mPermission = null;
    // iterate over the entity map entries
    for (int x = 0; x < mPermissionMap.length; x++)
    {
      String ent = mPermissionMap[x].mDefClass;
      if (ent.equals(_selObject.getClass().getName()))
      {
        mPermission = mPermissionMap[x].mPermissionClass;
        break;
      }
      else
      {
        // test assignable
        try
        {
        if (Class.forName(ent).isAssignableFrom(_selObject.getClass()))
        {
          mPermission = mPermissionMap[x].mPermissionClass;
          break;
        }
        }
        catch (final ClassNotFoundException e)
        {
        }
      }
    }
    if (mPermission == null)
      return null;
    return DCUtil.findClass(mPermission);
  }

  // with the correct permission class in hand, create a new permission of this type with the appropriate 
  // object and action NOT NECESSARILY CAPITALIZED CORRECTLY
  //-----------------------------------------------------------------------------------------------------
  Permission newPermission(final String target, final String action)
  {
    // The permission class must have a public (String target, String actions) constructor. On any
    // failure, the trace is printed and null is returned, so callers get a null permission.
    try
    {
      final Class permClass = getPermissionClass();
      final Constructor constr =
        permClass.getConstructor( new Class[] { classForName("java.lang.String"), classForName("java.lang.String") });
      return (Permission)constr.newInstance(new Object[] {target, action });
    }
    catch (final Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }
  
  // return a list of sorted Role objects
  //--------------------------------------------------------------------------------
  ArrayList getSortedRoleList(final ArrayList roles)
  {
    ArrayList newList = new ArrayList();
    Vector v = new Vector();
    Vector returnList = new Vector();
    // load name into vector
    for (int i = 0; i < roles.size(); i++)
      v.add(((Role)roles.get(i)).getName());
    // loop over and sort
    for (int i = 0; i < v.size(); i++)
    {
      // Each pass keeps the smallest remaining name in val and swaps larger ones back into v.
      // Example: [c, a, b] gives a, then b, then c. The compare is case-sensitive, so upper case
      // sorts before lower case.
      String val = (String) v.elementAt(i);
      for (int j = i+1 ; j < v.size(); j++)
      {
        if (val.compareTo((String) v.elementAt(j)) > 0 )
        {
          // swap and set value back
          val = (String) v.set(j, val);
        }
      }
      returnList.add(i, val);
    }
    for (int i = 0; i < returnList.size(); i++)
    {
      for (int j = 0; j < roles.size(); j++)
      {
        // Roles are matched back by name, and the first role with a given name wins. If two roles
        // share a name, that first role is added once for each.
        if (returnList.elementAt(i).equals(((Role)roles.get(j)).getName()))
        {
          newList.add(roles.get(j));
          break;
        }
      }
    }
    return newList;
  }
  
  // get the name of the role or user based on the principal
  //-------------------------------------------------------------------------------------------
  String getPrincipalName(Principal p)
  {
    // Roles are checked before users, so a principal known to both is named as a role.
    Role r = _roleMgr.getRole(p);
    if (r != null)
      return r.getName();
    RoleManager uMgr = null;
    User u = this.getUserManager().getUser(p);
    if (u != null)
      return u.getUsername();
    return null;
  }
  
  static Class jaznDataNodeClass = null;
  static final PermissionMap[] mPermissionMap =
                               {

                                  // attrs
                                  //---------------------------------------------------
                                  new PermissionMap("oracle.adf.dt.objects.JUDTCtrlAttrs",
                                                                          "oracle.adf.share.security.authorization.AttributePermission"),
                                  new PermissionMap("oracle.adf.dt.objects.JUDTCtrlValue",
                                                                            "oracle.adf.share.security.authorization.AttributePermission"),

                                 // itterator
                                 //----------------------------------------------
                                 new PermissionMap("oracle.adf.dt.objects.JUDTIteratorBinding",
                                                                         "oracle.adf.share.security.authorization.RowSetPermission"),
                                 
                                 // method
                                 new PermissionMap("oracle.adf.dt.objects.JUDTCtrlMethodAction",
                                                                            "oracle.adf.share.security.authorization.MethodPermission"),
                                 
                                 // Bindings
                                 //------------------------------------------------
                                 new PermissionMap("oracle.adf.dt.objects.JUDTBaseBindingContainer",
                                                                            "oracle.adf.share.security.authorization.RegionPermission"),

                                 new PermissionMap("oracle.adf.dt.objects.JUDTPageDefinitionUsage",
                                                                            "oracle.adf.share.security.authorization.RegionPermission")
                                };
  
  class headerCellRenderer extends DefaultTableCellRenderer
  {
    public headerCellRenderer()
    {
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column)
    {
      // draw a simple label
      JLabel label = new JLabel(value.toString());
      label.setOpaque(true);
      label.setBackground(Color.lightGray);
      label.setForeground(Color.black);
      label.setToolTipText(value.toString());
      return label;
    }
  }
  
  class textCellRenderer extends DefaultTableCellRenderer
  {
    public textCellRenderer()
    {
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column)
    {
      // check boolean flag to draw simple label
      if (value == null)
        return new JLabel("");
      JLabel label = new JLabel(value.toString());
      label.setOpaque(true);
      if (isSelected)
      {
        label.setBackground(Color.lightGray);
        label.setForeground(Color.white);
      }
      else
      {
        label.setBackground(Color.white);
        label.setForeground(Color.black);
      }
      return label;
    }
  }

  // checkbox private class
  //-----------------------------------------------------
  class CheckboxRenderer extends JCheckBox implements TableCellRenderer
  {
    public CheckboxRenderer()
    {
      setHorizontalAlignment(SwingConstants.CENTER);
    }

    public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                            boolean hasFocus, int row, int column)
    {
      if (isSelected)
      {
        setForeground(table.getSelectionForeground());
        setBackground(table.getSelectionBackground());
      }
      else
      {
        setForeground(table.getForeground());
        setBackground(table.getBackground());
      }
      // A null value shows as unchecked. Any other value must be a Boolean.
      setSelected(value != null && ((Boolean)value).booleanValue());
      setHorizontalAlignment(SwingConstants.CENTER);
      return this;
    }
  }
  
  
  // load a class by name, turning a missing class into an error
  //------------------------------------------------------------------------------------------------------
  private static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException cnfexception)
    {
      // A missing class becomes an Error, so callers that catch only Exception will not catch it.
      throw new NoClassDefFoundError(cnfexception.getMessage());
    }
  }
}
