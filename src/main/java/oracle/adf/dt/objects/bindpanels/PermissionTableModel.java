/*
 * Backs a table of roles or users against permission columns: column 0 shows each principal's name
 * and every later column a Boolean permission. Rows live in roleList, and rowMap maps each
 * principal object to a Vector of its flags, shifted by one because column 0 is not stored there.
 * Each flag edit is reported to the RolePermissionPanel through updatePolicy. setImpliedColumns
 * then applies mPermissionActionMap to set or clear related flags in the same row and reports each
 * of those changes too.
 */
package oracle.adf.dt.objects.bindpanels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import oracle.adf.share.security.identitymanagement.Role;
import oracle.adf.share.security.identitymanagement.User;

class PermissionTableModel extends AbstractTableModel {
  private ArrayList roleList;
  private Vector columnIdentifier;
  private HashMap rowMap;
  private String target;
  private RolePermissionPanel panel;

  /**
   * True entries spread a grant downward: Grant sets Edit, Customize, Personalize and View, and
   * Update sets Read. False entries spread a removal upward: clearing View clears Grant, Edit,
   * Customize and Personalize, and clearing Read clears Update. Every implied pair is listed
   * directly, because setImpliedColumns looks only at entries for the edited column and does not
   * recurse.
   */
  static final PermissionActionMap[] mPermissionActionMap = {
    new PermissionActionMap("Grant", "Edit", true),
    new PermissionActionMap("Grant", "Customize", true),
    new PermissionActionMap("Grant", "Personalize", true),
    new PermissionActionMap("Grant", "View", true),
    new PermissionActionMap("Edit", "Customize", true),
    new PermissionActionMap("Edit", "Personalize", true),
    new PermissionActionMap("Edit", "View", true),
    new PermissionActionMap("Customize", "Personalize", true),
    new PermissionActionMap("Customize", "View", true),
    new PermissionActionMap("Personalize", "View", true),
    new PermissionActionMap("View", "Grant", false),
    new PermissionActionMap("View", "Edit", false),
    new PermissionActionMap("View", "Customize", false),
    new PermissionActionMap("View", "Personalize", false),
    new PermissionActionMap("Update", "Read", true),
    new PermissionActionMap("Read", "Update", false)};


  /**
   * Defaults that the constructor overwrites right away; initializeDataVector runs only after the
   * real fields are assigned, since it needs columnIdentifier.
   */
  private void initFields() {
    roleList = new ArrayList();
    columnIdentifier = null;
    rowMap = new HashMap();
    target = "";
    panel = null;
  }

  PermissionTableModel(ArrayList roleName, Vector columnIdentifier,
                       String target, RolePermissionPanel panel) {
    initFields();
    this.columnIdentifier = columnIdentifier;
    // The caller's list is stored by reference, so addRow also grows the caller's list.
    this.roleList = roleName;
    this.target = target;
    this.panel = panel;

    initializeDataVector();
  }

  /**
   * Gives every existing principal a Vector of columnCount-1 false flags. With 5 columns (name
   * plus 4 permissions), each row gets 4 entries, indices 0 to 3 for columns 1 to 4.
   */
  void initializeDataVector() {
    for (int i = 0; i < getRowCount(); i++) {
      Vector data = new Vector();
      for (int j = 1; j < getColumnCount(); j++) {
        //the first column is taken by the name Role
        data.add(j-1, new Boolean("false"));
      }
      rowMap.put(roleList.get(i), data);
    }
  }

  /**
   * rowData[0] is the principal and becomes both the row entry and the rowMap key. Any remaining
   * elements are stored as the flags as given; otherwise every permission starts false. An empty
   * array adds nothing. Adding a principal that is already present appends a second row, and both
   * rows then read the newly stored flags.
   */
  public void addRow(Object[] rowData) {
    if (rowData.length == 0) {
      return;
    }
    roleList.add(rowData[0]); // role Name, col 0
    Vector data = new Vector();
    if (rowData.length > 1) { // contain permission
      for (int i = 1; i < rowData.length; i++) { // permission
        data.add(i - 1, rowData[i]);
      }
    }
    else { // default, new Role
      for (int i = 1; i < getColumnCount(); i++) { // permission
        data.add(i - 1, new Boolean("false"));
      }
    }

    rowMap.put(rowData[0], data);

    // The new row is always last, so listeners are told of rows rn-1 to rn-1.
    int rn = getRowCount();
    fireTableRowsInserted(rn - 1, rn - 1);
  }

  public int getColumnCount() {
    return columnIdentifier.size();
  }

  public int getRowCount() {
    return roleList.size();
  }

  /**
   * Column c reads flag c-1 of the row's Vector. A row or column past the end yields false instead
   * of throwing.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    if (rowIndex < getRowCount()) {
      if (columnIndex == 0) { // role name at col 0
        return getNameAtRow(rowIndex);
      }
      else if (columnIndex < columnIdentifier.size()){
        //start with the second colum
        return (Boolean) ( (Vector) rowMap.get(roleList.get(rowIndex))).get(
            columnIndex - 1);
      }
    }
    return (new Boolean("false"));
  }

  public String getColumnName(int column) {
    return (String) columnIdentifier.elementAt(column);
  }

  static private Class stringClass;
  static private Class booleanClass;

  /**
   * Each Class object is looked up once and cached in the static fields. Column 0 is String, and
   * every other column is Boolean, so JTable shows those cells as checkboxes.
   */
  public Class getColumnClass(int columnIndex) {
    // first col of role name, followed by boolean permission
    return (columnIndex == 0 ) ?
        (stringClass != null ? stringClass :
         (stringClass = classForName("java.lang.String"))) :
        (booleanClass != null ? booleanClass :
         (booleanClass = classForName("java.lang.Boolean"))) ;
  }

  /**
   * Names are read-only; every permission column can be toggled.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return columnIndex > 0;
  }

  /**
   * Stores the flag at col-1, reports it to the panel with the column name as the action, then
   * cascades to implied flags. The whole table is refreshed only if the cascade changed another
   * cell. value must be a Boolean, or the cast throws ClassCastException.
   */
  public void setValueAt(Object value, int row, int col) {
    if (row < getRowCount() && col > 0) { //permission column
      //the first column is taken by the name Privilege
      Vector data = (Vector) rowMap.get(roleList.get(row));

      data.setElementAt(value, col - 1);
      boolean value_val = ( (Boolean) value).booleanValue();
      panel.updatePolicy(target, roleList.get(row), getColumnName(col),
                         value_val);
      if (setImpliedColumns(value, row, col) == true) {
        fireTableDataChanged();
      }
    }
    return;
  }

  /**
   * Example: setting Edit to true on a row where Customize and Personalize are false and View is
   * already true matches three entries. Only Customize and Personalize change, since View already
   * equals the value, and the method returns true. An implied column that is absent from the table
   * gives -1 and is skipped. Column names are matched ignoring case.
   */
  boolean setImpliedColumns(Object value, int row, int col) {
    String colName = getColumnName(col);
    boolean value_val = ( (Boolean) value).booleanValue();
    boolean needUpdate = false;
    Vector data = (Vector) rowMap.get(roleList.get(row));

    for (int i = 0; i < mPermissionActionMap.length; i++) {
      if (colName.equalsIgnoreCase(mPermissionActionMap[i].mAction) &&
          value_val == mPermissionActionMap[i].mFlag) {
        //we found a mapping
        int impliedColIndex = findColumnIndex(mPermissionActionMap[i].
                                              mImplAction);

        if (impliedColIndex != -1 &&
            !value.equals(getValueAt(row, impliedColIndex))) {
          // imply
          data.setElementAt(value, impliedColIndex - 1);
          panel.updatePolicy(target, roleList.get(row),
                             getColumnName(impliedColIndex), value_val);
          needUpdate = true;
        }
      }
    }

    return needUpdate;
  }

  /**
   * Searches the headers ignoring case, column 0 included, and returns -1 when the name is absent.
   */
  int findColumnIndex(String name) {
    for (int i = 0; i < columnIdentifier.size(); i++) {
      if ( ( (String) columnIdentifier.elementAt(i)).equalsIgnoreCase(name)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Any entry that is not a Role is cast to User, so roleList may hold only those two types.
   */
  String getNameAtRow(int row) {
    if (roleList.get(row) instanceof Role) {
      return ((Role) roleList.get(row)).getName();
    }
    else {
      return ( (User) roleList.get(row)).getUsername();
    }
  }

  /**
   * Returns null for row -1 and for rows that hold a User.
   */
  public Role getRole(int row) {
    if (row != -1){
      if ((roleList.get(row)) instanceof Role){
        return (Role)(roleList.get(row));
      }
    }
    return null;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked error, so getColumnClass needs no
   * throws clause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
