/*
 * Shows a labeled, sorted list of the given users and lets the caller read back one or several
 * selected entries.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.help.HelpSystem;

public class UserSelectPanel extends JPanel
{
  JList              userList;
  JLabel             selectUserLabel;
  JPanel             userListLabelPanel;
  boolean            addingDataToCombo;
  Object[]           _users;

  private void initialize()
  {
    userList           = new JList();
    userListLabelPanel = new JPanel(new BorderLayout());
    addingDataToCombo  = false;
    _users             = null;
  }

// Constructor
  public UserSelectPanel( Object[] users )
  {
      super();
      initialize();
      this.setLayout(new BorderLayout());
      _users = users;
      // Arrays.sort reorders the caller's array in place, so the entries must be mutually
      // Comparable and the caller sees the sorted order too.
      Arrays.sort(_users);
      userList.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
      userList = new JList(_users);
      addLabel();
      userListLabelPanel.add(userList,BorderLayout.CENTER);
      add(userListLabelPanel, BorderLayout.NORTH);
      // Registers this panel with the IDE help system under the f1_users_html topic.
      HelpSystem.getHelpSystem().registerTopic(this, "f1_users_html");
  }

// Swing Stuff
  public Dimension getPreferredSize()
  {
    // Fixed 200 by 100 size, also returned as the minimum size.
    return new Dimension(200, 100);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }
  
  void addLabel()
  {
    // The label shows the text with its mnemonic marker removed, while the same string supplies
    // the mnemonic key; setLabelFor makes that key move focus to the list.
    selectUserLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_USERS)));
    selectUserLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_USERS)));
    selectUserLabel.setLabelFor(userList);
    selectUserLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    userListLabelPanel.add(selectUserLabel,BorderLayout.NORTH);
    selectUserLabel.getAccessibleContext().setAccessibleName(selectUserLabel.getText());
    selectUserLabel.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SELECT_USERS_ACCESIBLE_DESC));
  }

// Accessor methods
  public String getSelectedUserName()
  {
    // Returns the first selected entry, or null when none is selected; entries must be Strings or
    // the cast fails.
    return (String)userList.getSelectedValue();
  }
  
  public Object[] getSelectedUsers()
  {
    return userList.getSelectedValues();
  }
  
  public String getPanelName()
  {
    return  BindPanelsArb.getString(BindPanelsArb.SELECT_USERS_PANEL_TITLE);
  }
}
