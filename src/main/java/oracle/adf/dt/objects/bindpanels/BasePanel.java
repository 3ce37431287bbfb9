/*
 * Base for format editor panels, built from a format text field, a category list and a list of
 * format tokens for the chosen category. Subclasses supply the lists and the mapping between their
 * own format text and the Java format string held in the shared FormatPanelState. Editing the
 * field converts the whole text and stores it in that state. A state change event maps the stored
 * string back and rewrites the field, and bDisable keeps that write-back out of the field's own
 * edit. Double-clicking a token appends it to the field.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.bali.share.nls.StringUtils;

abstract class BasePanel extends JPanel {    FormatPanelState fps;      JTextField formatTextField;  JList cList, fList;  JLabel hints;  JLabel formatLabel;  static final String SEPARATOR="-----------";
  /**
   * True only while FormatTextDocument.update is pushing the field's text into the state.
   */
  boolean bDisable;


  /**
   * Created in registerListener, so enableStateListener only works after init has run.
   */
  FormatTextFieldRefresher textFieldRefresher;            private void initFields() {
    bDisable = false;
  }
  BasePanel(FormatPanelState fps)
  {
    this(fps,"");  }
  BasePanel(FormatPanelState fps,String label)
  {
    initFields();
    this.fps = fps;
    // The label text may carry a mnemonic marker, which is stripped for display and used as the
    // label's mnemonic key.
    formatLabel = new JLabel(StringUtils.stripMnemonic(label));    formatLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));
  }    abstract String[] getCategoryList();  abstract String[] getDetailsList(int catIndex);  abstract String mapToJavaFormatString(String lsText);  abstract String mapFromJavaFormatString(String jsFormat);    protected void init()
  {
    // Neither constructor calls init, so the lists and field exist only after a subclass runs it.
    // Listeners are registered before category 0 is selected, so that selection fills the format
    // list with category 0's tokens and selects the first one.
    formatTextField = new JTextField();
    formatTextField.setDocument(new FormatTextDocument());

    cList = new JList(getCategoryList());
    fList = new JList();
    hints = new JLabel();

    layoutUI();
    registerListener();
    cList.setSelectedIndex(0);

    initBasePanelAccessibleContexts();
  }
  void layoutUI()
  {
    setLayout(new BorderLayout(5,5));    setBorder(BorderFactory.createEmptyBorder(5,5,3,3));
    add(createSQLFormatPanel(),BorderLayout.NORTH);
    add(createListPanel(BindPanelsArb.getString(BindPanelsArb.GROUP_PANEL),cList),BorderLayout.WEST);    add(createListPanel(BindPanelsArb.getString(BindPanelsArb.FORMAT_PANEL),fList),BorderLayout.CENTER);    Dimension labelSize = cList.getPreferredSize();
    // Widens the category list by 50 pixels over its preferred width; 120 by 200 becomes 170 by
    // 200.
    cList.setPreferredSize(new Dimension((int)labelSize.getWidth()+50,
   (int)labelSize.getHeight()));
  }
  void initBasePanelAccessibleContexts()
  {
    cList.getAccessibleContext().setAccessibleDescription(
      StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.GROUP_PANEL)));
    fList.getAccessibleContext().setAccessibleDescription(
      StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FORMAT_PANEL)));
    if (formatLabel != null)
    {
      formatTextField.getAccessibleContext().setAccessibleDescription(formatLabel.getText());
    }
  }
  JPanel createSQLFormatPanel()
  {
    JPanel p = new JPanel();
    p.setLayout(new BorderLayout(5, 5));
    p.add(formatLabel, BorderLayout.WEST);
    formatLabel.setLabelFor(formatTextField);
    p.add(formatTextField, BorderLayout.CENTER);
    p.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));    p.setName("p");    return p;
  }
  JPanel createListPanel(String label, JList list)
  {
    JPanel p = new JPanel();
    p.setLayout(new BorderLayout(5, 5));
    JLabel l = new JLabel(StringUtils.stripMnemonic(label));    l.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));    l.setLabelFor(list);
    p.add(l, BorderLayout.NORTH);
    p.add(new JScrollPane(list), BorderLayout.CENTER);
    p.setName("p");    l.setName("l");        return p;
  }
  /**
   * Detaches or reattaches the refresher, so a caller can change the state without the text field
   * being rewritten.
   */
  void enableStateListener(boolean bEnable)
  {
    if (bEnable)
      fps.addProperyChangeListener(textFieldRefresher); 
    else
      fps.removePropertyChangeListener(textFieldRefresher);
  }
  void appendSQLFormat(String selection)
  {
    // The token named space appends a single blank; any other token is appended as written. Each
    // append goes through the document, which updates the state.
    if(selection.equals("space")) {      formatTextField.setText(formatTextField.getText()+" ");
    } else {      formatTextField.setText(formatTextField.getText()+selection);
    }  }
  private void setJavaFormatStringInternal(String s)
  {
    fps.setJavaFormatString(s);
  }
  void registerListener()
  {

    cList.addListSelectionListener(new CategoryListListener());    textFieldRefresher = new FormatTextFieldRefresher();
    fps.addProperyChangeListener(textFieldRefresher);    fList.addMouseListener(new FormatSelectionListener());      }
  class CategoryListListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      if (!e.getValueIsAdjusting())
      {
        // Acting only on the final, non-adjusting event avoids reloading the token list while a
        // selection is still being dragged.
        fList.setListData(getDetailsList(cList.getSelectedIndex()));          fList.setSelectedIndex(0);      }
    }
  }





  class FormatSelectionListener extends MouseAdapter
  {
    public void mouseClicked(MouseEvent e)
    {
      // Only double clicks append the selected token.
      if (e.getClickCount() == 2)
      {
        String selection = fList.getSelectedValue().toString();        appendSQLFormat(selection);
      }
    }
  }
  class FormatTextFieldRefresher implements PropertyChangeListener 
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      e.getPropertyName();
      String lsFormat = mapFromJavaFormatString(fps.getJavaFormatString());
      // skip refreshing while the text field itself is pushing the change
      if (!bDisable)
           formatTextField.setText(lsFormat);
    }
  }

  class FormatTextDocument extends PlainDocument
  {
    public void insertString(int offset,String str, AttributeSet a) throws BadLocationException
    {
      // Every insert or removal re-converts the whole field text, so the state keeps matching the
      // complete field contents.
      super.insertString(offset,str,a);
      update();
    }
    public void remove(int offset, int len) throws BadLocationException
    {
      super.remove(offset,len);
      update();    }

    void update() throws BadLocationException
    {
      // Set around the push so that the refresher, if fired by setJavaFormatStringInternal, does
      // not call setText on the field whose document is in the middle of this edit.
      bDisable = true;
      String lsFormat =  super.getText(0,super.getLength());
      setJavaFormatStringInternal(mapToJavaFormatString(lsFormat));
      bDisable = false;
    }
  }
}
