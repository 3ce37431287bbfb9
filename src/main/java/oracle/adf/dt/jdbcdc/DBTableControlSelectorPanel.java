/*
 * A Swing panel that lets the user pick a database table and a UI control from two combo boxes
 * inside a JEWT dialog. showPanelInDialog drives the flow: it builds the UI, fills the table combo
 * from RelationNode entries and the control combo from arbitrary objects, reuses or creates the
 * dialog, and returns runDialog's result. Callers then read the choices through
 * getSelectedTableName and getSelectedUIControl. The dialog is cached in mDlg. Its vetoable
 * listener calls validateEditPanel when the dialog closes with a true value, so an override can
 * throw PropertyVetoException to veto that change.
 */
package oracle.adf.dt.jdbcdc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.jdeveloper.cm.dt.browser.jdbc.RelationNode;

public class DBTableControlSelectorPanel extends JPanel
{

  // Builds the panel contents; called by showPanelInDialog before the dialog is shown.
  private void jbInit()
  {
    // The empty border pads only the top and bottom by 10 pixels, and the layout leaves 10-pixel
    // gaps between the two rows.
    setBorder( BorderFactory.createEmptyBorder( 10, 0, 10, 0 ));
    setLayout( new BorderLayout( 10, 10 ));

    // The table row goes NORTH and the control row goes CENTER, so the table choice is shown
    // first.
    add( createMainUI(), BorderLayout.NORTH );
    JPanel btnPanel = createControlsPanel();
    if( btnPanel != null )
    {
      add( btnPanel, BorderLayout.CENTER );
    }
  }

  private JPanel createControlsPanel()
  {
    JPanel pNamePanel = new JPanel();
    pNamePanel.setLayout( new BorderLayout());
    // The resource string carries a mnemonic marker. The marker is stripped for the visible text
    // and turned into the key code on the next line.
    JLabel ctrlNameLabel = new JLabel( StringUtils.stripMnemonic( Res.getString(Res.SELECT_CONTROL) ));
    ctrlNameLabel.setPreferredSize(new Dimension( 100, 25 ));
    ctrlNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode( Res.getString(Res.SELECT_CONTROL)) );
    // The combo is created here, so jbInit must run before populateControlsCombo sets its model.
    mControlsCombo = new JComboBox();
    // Linking the label makes its mnemonic move focus to the combo.
    ctrlNameLabel.setLabelFor( mControlsCombo );
    pNamePanel.add( ctrlNameLabel, BorderLayout.WEST );
    pNamePanel.add( mControlsCombo, BorderLayout.CENTER );
    return pNamePanel;
  }

  private Component createMainUI()
  {
    // table name combo
    JLabel tableNameLabel = new JLabel( StringUtils.stripMnemonic( Res.getString(Res.SELECT_TABLE) ));
    tableNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.SELECT_TABLE)));
    mDatabaseTableCombo = new JComboBox();
    JPanel table_panel = createNameValuePair( tableNameLabel, mDatabaseTableCombo );

    return table_panel;
  }

  private JPanel createNameValuePair(JLabel stringLabel, JComponent stringField)
  {
    JPanel backPanel = new JPanel();
    backPanel.setLayout(new BorderLayout());

    stringLabel.setPreferredSize( new Dimension( 100, 25 ));
    stringLabel.setLabelFor(stringField);
    backPanel.add(stringLabel, BorderLayout.WEST);
    stringField.setPreferredSize( new Dimension( 200, 25 ));
    backPanel.add(stringField, BorderLayout.CENTER);
    backPanel.add(stringField);
    return backPanel;
  }

  /**
   * The dialog is created only on the first call. Later calls return the cached mDlg and ignore
   * the parent and title they are given.
   */
  protected JEWTDialog findOrCreateEditDialog(Component parent, String title)
  {

    if (mDlg == null)
    {
      mDlg = JEWTDialog.createDialog(parent, title, 7);
      mDlg.addVetoableChangeListener(new VetoableChangeListener() {
        public void vetoableChange(PropertyChangeEvent e)
                throws PropertyVetoException
        {
          // Validation runs only for a "closed" change whose new value is true.
          if ("closed".equals(e.getPropertyName()))
          {
            if ((Boolean) e.getNewValue())
            {
              validateEditPanel();
            }
          }
        }
      });
      mDlg.setOKButtonEnabled(true);
    }
    return mDlg;
  }

  // may throw PropertyVetoException in case of something went wrong.
  public void validateEditPanel()
          throws PropertyVetoException
  {
  }

  /*
   * Convenience method for error handling
   */
  public void showErrorDialog(String title, String errorMsg)
  {
    // Error messages are owned by the edit dialog once it exists; before that, they are owned by
    // the IDE main window.
    Component ownFrame = null;
    if (mDlg == null)
    {
      ownFrame = Ide.getMainWindow();
    }
    else
    {
      ownFrame = mDlg;
    }
    JOptionPane.showMessageDialog(ownFrame, errorMsg,
            title, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * The combos only exist after jbInit, so the order is build, populate, then show. The method
   * returns what runDialog reports.
   */
  public boolean showPanelInDialog(Component parent, String title, RelationNode[] tableNames,  Object[] controls)
  {

    // build the panel and populate the combos
    jbInit();
    populateTablesCombo( tableNames );
    populateControlsCombo( controls );
    JEWTDialog dlg = findOrCreateEditDialog( parent, title );
    dlg.setContent( this );
    return dlg.runDialog();
  }

  public String getSelectedTableName()
  {
    // The selected RelationNode is turned into text with toString. This requires a selection,
    // which an empty table array does not give.
    return mDatabaseTableCombo.getSelectedItem().toString();
  }

  public Object getSelectedUIControl()
  {
    return mControlsCombo.getSelectedItem();
  }

  private void populateTablesCombo( RelationNode[] tableNames )
  {
    // A DefaultComboBoxModel built from a non-empty array selects its first element, so a table is
    // preselected.
    DefaultComboBoxModel model  = new DefaultComboBoxModel( tableNames );
    mDatabaseTableCombo.setModel( model );
  }

  private void populateControlsCombo( Object[] controls )
  {
    DefaultComboBoxModel model  = new DefaultComboBoxModel( controls );
    mControlsCombo.setModel( model );
  }

  /**
   * These fields are package-private. mDlg is cached by findOrCreateEditDialog, and the two combos
   * are created by jbInit.
   */
  JEWTDialog mDlg;
  JComboBox mDatabaseTableCombo;
  JComboBox mControlsCombo;
}
