/*
 * Builds the authorization tab for a selected binding object. It shows a multi-line instruction
 * label on top and, below it, a combo of permission target names above a scrolling
 * RolePermissionPanel. The constructor stores the selected object and writes a security
 * environment entry taken from its binding container. It then derives the target names from the
 * object's type and initializes the role panel with the same object. Changing the combo selection
 * calls back into the role panel, and saveChanges applies the role panel's pending removals and
 * additions through the shared PolicyInspector.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.share.ADFContext;
import oracle.adf.share.security.authorization.PolicyInspector;
import oracle.adf.share.security.authorization.PolicyStatement;
import oracle.adf.share.security.identitymanagement.AttributeFilter;
import oracle.adf.share.security.identitymanagement.User;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

public class AuthorizationPanel  extends JPanel {
  /**
   * _rolePane is created in the constructor and holds the pending policy statements that
   * saveChanges applies; the combo listener calls into it, so it must exist before any user
   * selection.
   */
  Component parent;    protected RolePermissionPanel _rolePane;    private JPanel _controlPanel;
  private JPanel _grantPanel;
  private JUDTBaseObject _def;
  /**
   * The selected design-time object; its runtime type decides the security environment setup, the
   * target names offered in the combo and what the role panel is initialized with.
   */
  private Object _selObject;
  private JLabel _controlPanelLabel;
  private JMultiLineLabel _mainLabel;
  /**
   * Starts at 2 and is applied to the main label at construction; setInstLabel replaces it
   * together with the label text.
   */
  private int _preferredRows;
  private String _selected;
  private JSplitPane splitPane;
  private JComboBox _targetSelectCombo;
        /**
         * The fields have no declaration initializers, so the constructor calls this first, before
         * _grantPanel is filled.
         */
        private void initFields() {
    _rolePane = null;
    _controlPanel = new JPanel(new BorderLayout());
    _grantPanel = new JPanel(new BorderLayout());
    _def = null;
    _selObject = null;
    _controlPanelLabel = null;
    _preferredRows = 2;
    _selected = null;
    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    _targetSelectCombo = null;
  }


  public AuthorizationPanel() {
    // With no selected object, initSecurityContext returns at once and getTargetNames yields a
    // single empty string, so the combo holds one blank entry.
    this(null);
  }


  public AuthorizationPanel(Object object) {
    initFields();
    _selObject = object;

    setBorder(BorderFactory.createEmptyBorder(5, 0, 15, 0));
    setLayout(new BorderLayout());

        Context context = Context.newIdeContext();
        context.setProject(Ide.getActiveProject());
        context.setWorkspace(Ide.getActiveWorkspace());

                // The model title may carry a mnemonic marker; the marker is stripped from the
                // shown text and turned into the label's mnemonic key.
                _controlPanelLabel = new JLabel(StringUtils.stripMnemonic(_modelTitle()));        _controlPanelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle()));
                _controlPanelLabel.setBorder(BorderFactory.createEmptyBorder(0,0,5,0));

                JLabel help = new JLabel(BindPanelsArb.getString(BindPanelsArb.GRANT_PERMISSION));
                help.setBorder(BorderFactory.createEmptyBorder(0,0,5,0));

                // The combo is filled before its item listener is attached, so the selection of
                // the first added item fires no event while _rolePane is still null.
                _targetSelectCombo = createComboSelect();
                help.setLabelFor(_targetSelectCombo);
                _targetSelectCombo.setEnabled(true);

                Box labelLine = Box.createHorizontalBox();
                labelLine.add(help);
                JPanel comboPanel = new JPanel();
                comboPanel.setLayout(new BorderLayout());
                comboPanel.add(_targetSelectCombo, BorderLayout.WEST);
                labelLine.add(comboPanel);

        _grantPanel.add(labelLine, BorderLayout.NORTH);
                // Runs before RolePermissionPanel is constructed, so the embedded location entry
                // is already in the security environment when that panel is built.
                initSecurityContext();
        _rolePane = new RolePermissionPanel(this);
        JScrollPane scroll = new JScrollPane(_rolePane);
        scroll.setPreferredSize(new Dimension(420,150));

        _grantPanel.add(scroll, BorderLayout.CENTER);
        _grantPanel.setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 0));

        // The instruction text starts as the default details string at the preferred row count;
        // setInstLabel can replace both later.
        _mainLabel = new JMultiLineLabel();    _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.AUTHORIZATION_DETAILS));    _mainLabel.setPreferredRows(_preferredRows);
    add(_mainLabel, BorderLayout.NORTH);
        add(_grantPanel, BorderLayout.CENTER);

    // The role panel is initialized last, after layout, with the same object the target names were
    // derived from.
    _rolePane.init(_selObject);      }
    /**
     * Takes the binding container from the selected object: the object itself, or a control
     * binding's container. For any other type, or a null container, the environment is left
     * untouched.
     */
    void initSecurityContext() {
          JUDTBaseBindingContainer bindingContainer = null ;
          if (_selObject instanceof  JUDTBaseBindingContainer) {
            bindingContainer = (JUDTBaseBindingContainer) _selObject;
        } else if (_selObject instanceof JUDTControlBinding) {
            bindingContainer = ((JUDTControlBinding)_selObject).getBindingContainer();
        }

          if (bindingContainer == null)
              return;

          String clientType = bindingContainer.getDTApplication().getClientType();

          ADFContext ctx = null;
          try {
                ctx = ADFContext.getCurrent();
                Hashtable env = ctx.getSecurityContext().getEnvironment();

                String locDir = null;
                // JClient clients get an empty location; every other client type, null included,
                // gets the absolute path of the embedded OC4J configuration directory.
                if(clientType != null && clientType.equals("JClient"))
                {
                    locDir = "";
                }else {
                    locDir = Oc4jConfigAdmin.getEmbeddedOc4jConfigDir().getAbsolutePath();
                }

                // The entry goes into the shared security environment Hashtable. Any exception
                // raised in this try block is caught and dropped, so the panel still opens without
                // the entry.
                env.put("oracle.adf.security.embedded.location", locDir);
          } catch (Exception e) {
          }
    }

        /**
         * Adds one item per target name, in order. On a change, only the SELECTED half of the
         * ItemEvent pair notifies the role panel, so each switch causes one selectionChanged call,
         * not two.
         */
        JComboBox createComboSelect() {
      JComboBox combo = new JComboBox();
          ArrayList targetNames = getTargetNames();
          for (int i = 0; i < targetNames.size(); i++) {
              combo.addItem((String)targetNames.get(i));
          }
          combo.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent e) {
              if (e.getStateChange() == ItemEvent.SELECTED) {
                  _rolePane.selectionChanged();
              }
          }});
      return combo;
    }


  /**
   * Fixed size; getMinimumSize returns the same value, so layouts cannot shrink the panel below
   * 650 by 850.
   */
  public Dimension getPreferredSize() {
    return new Dimension(650, 850);
  }                                      public Dimension getMinimumSize() {
    return getPreferredSize();
  }                                       public void refresh() {
  }    protected String _modelTitle() {
    return BindPanelsArb.getString(BindPanelsArb.CHOOSE_DATACONTROLS);
  }

                              /**
                               * Only usable after construction, since the label is created in the
                               * constructor.
                               */
                              public void setModelTitle(String title) {
    _controlPanelLabel.setText(StringUtils.stripMnemonic(title));
    _controlPanelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(title));
  }


  /**
   * A null label is ignored entirely, so preferredRows is not applied either; otherwise the text
   * also becomes the panel's accessible description.
   */
  public void setInstLabel(String label, int preferredRows) {
    if (label != null) {
      _mainLabel.setText(label);
            getAccessibleContext().setAccessibleDescription(label);
      _preferredRows = preferredRows;
      _mainLabel.setPreferredRows(preferredRows);
    }
  }


  /**
   * Only stores the object. The combo entries, the security entry and the role panel were built
   * from the constructor's object and are not rebuilt here.
   */
  public void setBaseObjectDef(Object selObject) {
    _selObject = selObject;
  }
    /**
     * Builds permission target names from the selected object's type. A value binding yields one
     * name per attribute, all sharing one prefix. Every other case yields exactly one name, which
     * stays empty when no branch matches.
     */
    ArrayList getTargetNames() {
        ArrayList<String> targets = new ArrayList<String>();
        JUDTDataControl dataControl = null;
        StringBuffer path = new StringBuffer();
        if (_selObject instanceof JUDTControlBinding)
            dataControl = ((JUDTControlBinding) _selObject).getDataControl();

        // For a value binding on data control HRDC with iterator VO name Emp.result and attributes
        // Name and Sal, the prefix is HRDC.Emp. and the targets are HRDC.Emp.Name and
        // HRDC.Emp.Sal. With no iterator binding, or a null VO name, the bare attribute names are
        // used.
        if (_selObject instanceof JUDTCtrlValue) {
            String[] attrNames = ((JUDTCtrlValue) _selObject).getAttrNames();
            JUDTIteratorBinding binding = ((JUDTControlBinding)_selObject).getIteratorBinding();
            String prefix = "";
            if (binding != null) {
                String voName = binding.getVOName();

                if (voName != null) {
                    // A root VO adds only the data control segment. Names starting with variables
                    // drop the VO segment, and a trailing .result is cut off.
                    if (voName.equals("root")) {
                        if (dataControl != null)
                            path.append(dataControl.getFullName()).append('.');
                    } else {
                        if (voName.endsWith(".result"))
                            voName = voName.substring(0, voName.lastIndexOf('.'));
                        else if (voName.equals("variables") || voName.startsWith("variables")) {
                            voName = "";
                        }
                        // Without a data control, the binding container's full name takes the
                        // first segment instead.
                        if (dataControl != null)
                            path.append(dataControl.getFullName()).append('.');
                        else if (_selObject instanceof JUDTControlBinding) {
                            JUDTBaseBindingContainer container = ((JUDTControlBinding)_selObject).getBindingContainer();
                            if (container != null)
                                path.append(container.getFullName()).append('.');
                        }
                        if (voName.length() > 0)
                            path.append(voName).append('.');
                    }
                }
                prefix = path.toString();
            }
            for (int i = 0; i < attrNames.length; i++) {
                targets.add(prefix + attrNames[i]);
            }
            return targets;
        }

        String s = "";
        // One else-if chain with the general JUDTBaseObject case after the specific ones, so a
        // specific type is handled by its own branch first.
        if (_selObject instanceof JUDTCtrlAttrs) {
            // Attribute bindings are named as data control, then iterator VO name when there is an
            // iterator, then the binding's full name, each joined by a dot.
            path.append(dataControl.getFullName()).append(".");
            JUDTIteratorBinding binding = ((JUDTControlBinding)_selObject).getIteratorBinding();
            if (binding != null)
                path.append(binding.getVOName()).append('.');
            path.append(((JUDTBaseObject)_selObject).getFullName());
            s = path.toString();
        } else if (_selObject instanceof JUDTIteratorBinding) {
            path.append(dataControl.getFullName());
            JUDTIteratorBinding binding = (JUDTIteratorBinding)_selObject;
            String str = binding.getVOName();
            // A null VO name leaves s empty even though path was started; a root VO name is
            // replaced by the data control's full name before the .result check.
            if (str != null) {
                if (str.equals("root"))
                    str = dataControl.getFullName();
                if (str.endsWith(".result"))
                    path.append('.').append(str.substring(0,str.lastIndexOf('.')));
                else
                    path.append('.').append(str);
                s = path.toString();
            }
        } else if (_selObject instanceof  JUDTCtrlMethodAction) {
            String instanceName = ((JUDTCtrlAction)_selObject).getActionBindingInstanceName();
            JUDTBaseBindingContainer container = ((JUDTCtrlAction)_selObject).getBindingContainer();
            ArrayList iterators = container.getIterators();
            path.append(dataControl.getFullName()).append('.');
            // For a view object method, the first iterator whose VO name ends the action binding
            // instance name supplies the middle segment; instance AM.EmpView1 with VO EmpView1
            // gives HRDC.EmpView1.methodName. Constructor actions use the class name instead, and
            // other methods get just data control and method name.
            if (((JUDTCtrlMethodAction)_selObject).getIsViewObjectMethod()) {
                for (int i = 0 ; i < iterators.size(); i++) {
                    JUDTIteratorBinding binding = (JUDTIteratorBinding)iterators.get(i);
                    String str = binding.getVOName();
                    if (instanceName != null && str != null && str.length() > 0) {
                        if (instanceName.endsWith(str)) {
                            path.append(str).append('.');
                            break;
                        }
                    }
                }
            } else if (((JUDTCtrlMethodAction) _selObject).isConstructorAction()) {
                String className = ((JUDTCtrlMethodAction) _selObject).getClassName();
                path.append(className).append('.');
            }
            path.append(((JUDTCtrlMethodAction)_selObject).getMethodName());
            s = path.toString();
        } else if (_selObject instanceof JUDTPageDefinitionUsage) {
            s = ((JUDTPageDefinitionUsage)_selObject).getPath();
        } else if (_selObject instanceof JUDTBaseObject) {
            s = ((JUDTBaseObject)_selObject).getFullName();
        } else if (_selObject instanceof JUDTBaseBindingContainer) {
            s = ((JUDTBaseBindingContainer)_selObject).getFullName();
        }

        targets.add(s);
        return targets;
    }
        /**
         * Returns the combo's current entry, which is one of the names built by getTargetNames.
         */
        public String getSelectedTargetName() {
        return (String)_targetSelectCombo.getSelectedItem();
    }
                public void updateControls() { }
  /**
   * Applies the role panel's pending changes through the shared PolicyInspector: all removals
   * first, then all additions, then a single refresh(true).
   */
  public void saveChanges() {
        PolicyInspector policyInspector = RolePermissionPanel.getPolicyInspector();
        ArrayList removePolicyStatements = getRemovePolicyStatements();
        for (int i = 0; i < removePolicyStatements.size(); i++)
            policyInspector.removePolicyStatement((PolicyStatement)removePolicyStatements.get(i));

        ArrayList addPolicyStatements = getAddPolicyStatements();
        for (int i = 0; i < addPolicyStatements.size(); i++)
            policyInspector.addPolicyStatement((PolicyStatement)addPolicyStatements.get(i));
        policyInspector.refresh(true);
  }
    public ArrayList getAddPolicyStatements() {
        return _rolePane.getAddPolicyStatements();
    }
    public ArrayList getRemovePolicyStatements() {
        return _rolePane.getRemovePolicyStatements();
    }
    /**
     * Lists usernames from the user manager that the role panel does not already hold, comparing
     * usernames case-insensitively; an existing user ADMIN keeps admin out of the result.
     */
    private Object[] getUserNames() {
        ArrayList existingUsers = _rolePane.getUsers();

        ArrayList userList = _rolePane.getUserManager().getUserList(-1, new AttributeFilter[0]);

        ArrayList<String> newUsers = new ArrayList<String>();

        for (int idx=0; idx<userList.size(); idx++) {
            boolean needAdd = true;

            for (int jdx=0; jdx<existingUsers.size(); jdx++) {
                if (((User)userList.get(idx)).getUsername().equalsIgnoreCase(
                    ((User)existingUsers.get(jdx)).getUsername())) {
                    needAdd = false;
                    break;
                }
            } 
            if (needAdd) {
                newUsers.add(((User)userList.get(idx)).getUsername());
            }
        }

        return newUsers.toArray();
    }}
