/*
 * Lets the user edit a java.util.regex pattern and its compile flags. The pattern is typed into a
 * text area or filled in by one of four radio buttons, each bound to a predefined expression from
 * the resource bundle. Five checkboxes map one-to-one to Pattern flag bits. Callers read and write
 * the state through getPattern/setPattern and getFlag/setFlag, which work only after
 * createContentPanel has built the components.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.util.ResourceUtils;

public class RegExpFormatPanel extends FormatBuilderPanel {
  /**
   * Every component field is created in createContentPanel and is null until it runs.
   */
  JPanel regExpPane;
  JLabel patternLabel;
  JTextArea patternText;
  JScrollPane patternTextAreaScrollPane;
  JCheckBox caseinsensitiveCB;
  JCheckBox multilineCB;
  JCheckBox dotallCB;
  JCheckBox unicodecaseCB;
  JCheckBox canoneqCB;

  /**
   * Groups the four predefined-pattern buttons so that at most one is selected.
   */
  ButtonGroup btnGrp;
  JRadioButton rButton1;
  JRadioButton rButton2;
  JRadioButton rButton3;
  JRadioButton rButton4;
  JLabel predefinedLabel;

  public RegExpFormatPanel(FormatPanelState state) {
    super(state);
  }

  SampleFormatPanel createSampleFormatPanel(FormatPanelState state) {
    return new DefaultSampleFormatPanel(state);
  }

  /**
   * This sample panel handles no property changes and builds nothing in createUI.
   */
  class DefaultSampleFormatPanel extends SampleFormatPanel {
    DefaultSampleFormatPanel(FormatPanelState state) {
      super(state);
      init();
    }

    public void propertyChange(PropertyChangeEvent propertychangeevent) {
    }

    void createUI() {
    }
  }

  /**
   * The state argument is unused; each call rebuilds every component and replaces the earlier
   * field values.
   */
  JPanel createContentPanel(FormatPanelState state) {
    return createContentPanel();
  }

  JPanel createContentPanel() {
    regExpPane = new JPanel();
    patternLabel = new JLabel();
    patternText = new JTextArea();
    patternTextAreaScrollPane = new JScrollPane();
    caseinsensitiveCB = new JCheckBox();
    multilineCB = new JCheckBox();
    dotallCB = new JCheckBox();
    unicodecaseCB = new JCheckBox();
    canoneqCB = new JCheckBox();
    btnGrp = new ButtonGroup();
    rButton1 = new JRadioButton();
    rButton2 = new JRadioButton();
    rButton3 = new JRadioButton();
    rButton4 = new JRadioButton();
    predefinedLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.PREDEFINED_REGEXP));

    btnGrp.add(rButton1);
    btnGrp.add(rButton2);
    btnGrp.add(rButton3);
    btnGrp.add(rButton4);

    // Grid rows: 0 holds the prompt and 1 the pattern area across both columns. Rows 2 to 4 hold
    // the flag checkboxes two per row, with canoneqCB alone on row 4. Row 5 holds the predefined
    // heading with a 15-pixel top gap, and rows 6 to 9 hold one radio button each across both
    // columns.
    regExpPane.setLayout(new GridBagLayout());
    regExpPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    // The text area sits inside the scroll pane, and only the scroll pane is added to the grid.
    patternTextAreaScrollPane.setViewportView(patternText);

    regExpPane.add(patternLabel,
                   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.NONE,
                                          new Insets(5, 5, 0, 5), 0, 0));

    // weightx 1.0 with HORIZONTAL fill lets the pattern area widen with the panel while its height
    // stays at its preferred size.
    regExpPane.add(patternTextAreaScrollPane,
                   new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));

    regExpPane.add(caseinsensitiveCB,
                   new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));
    regExpPane.add(multilineCB,
                   new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));
    regExpPane.add(dotallCB,
                   new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));
    regExpPane.add(unicodecaseCB,
                   new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));
    regExpPane.add(canoneqCB,
                   new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));

    regExpPane.add(predefinedLabel,
                   new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.SOUTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(15, 5, 5, 5), 0, 0));
    regExpPane.add(rButton1,
                   new GridBagConstraints(0, 6, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.SOUTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 5, 5, 5), 0, 0));
    regExpPane.add(rButton2,
                   new GridBagConstraints(0, 7, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.SOUTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));
    regExpPane.add(rButton3,
                   new GridBagConstraints(0, 8, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.SOUTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));
    regExpPane.add(rButton4,
                   new GridBagConstraints(0, 9, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.SOUTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 5, 5, 5), 0, 0));

    // ResourceUtils applies each resource string to its component; resLabel also receives
    // patternText as the label's target.
    ResourceUtils.resLabel(patternLabel,patternText,
       BindPanelsArb.getString(BindPanelsArb.ENTER_PATTERN));
    ResourceUtils.resButton(caseinsensitiveCB,
       BindPanelsArb.getString(BindPanelsArb.CASE_INSENSITIVE));
    ResourceUtils.resButton(multilineCB,
       BindPanelsArb.getString(BindPanelsArb.MULTILINE));
    ResourceUtils.resButton(dotallCB,
       BindPanelsArb.getString(BindPanelsArb.DOTALL));
    ResourceUtils.resButton(unicodecaseCB,
       BindPanelsArb.getString(BindPanelsArb.UNICODE_CASE));
    ResourceUtils.resButton(canoneqCB,
       BindPanelsArb.getString(BindPanelsArb.CANON_EQ));

    ResourceUtils.resButton(rButton1,
       BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON1_TEXT));
    ResourceUtils.resButton(rButton2,
       BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON2_TEXT));
    ResourceUtils.resButton(rButton3,
       BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON3_TEXT));
    ResourceUtils.resButton(rButton4,
       BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON4_TEXT));


    // Binds each button to its predefined expression: the captions come from the *_TEXT keys, and
    // the text that gets inserted comes from the *_EXPR keys.
    setDisplayString(rButton1, BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON1_EXPR));
    setDisplayString(rButton2, BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON2_EXPR));
    setDisplayString(rButton3, BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON3_EXPR));
    setDisplayString(rButton4, BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON4_EXPR));

    JPanel contentPanel = new JPanel(new BorderLayout());
    // NORTH keeps the grid at its preferred height at the top and leaves any extra space below it.
    contentPanel.add(regExpPane, BorderLayout.NORTH);
    contentPanel.setBorder(BorderFactory.createLineBorder(Color.gray));


    return contentPanel;
  }

  public String getPattern() {
    return patternText.getText();
  }

  /**
   * Selection follows the text. clearSelection first deselects all buttons, then a button is
   * selected only if its expression equals the pattern exactly, case-sensitive, so a custom
   * pattern leaves none selected. setSelected fires no ActionEvent, so the listeners from
   * setDisplayString do not rewrite the text.
   */
  public void setPattern(String pattern) {
    patternText.setText(pattern);
    btnGrp.clearSelection();
    rButton1.setSelected(BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON1_EXPR).equals(
        pattern));
    rButton2.setSelected(BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON2_EXPR).equals(
        pattern));
    rButton3.setSelected(BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON3_EXPR).equals(
        pattern));
    rButton4.setSelected(BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON4_EXPR).equals(
        pattern));
  }

  /**
   * ORs in the bit of each checked box. With case-insensitive and dotall checked it returns
   * Pattern.CASE_INSENSITIVE | Pattern.DOTALL, which is 2 | 32 = 34, ready for
   * Pattern.compile(getPattern(), getFlag()).
   */
  public int getFlag() {
    int flagVal = 0;
    flagVal |= getKeyValue(caseinsensitiveCB, Pattern.CASE_INSENSITIVE);
    flagVal |= getKeyValue(multilineCB, Pattern.MULTILINE);
    flagVal |= getKeyValue(dotallCB, Pattern.DOTALL);
    flagVal |= getKeyValue(unicodecaseCB, Pattern.UNICODE_CASE);
    flagVal |= getKeyValue(canoneqCB, Pattern.CANON_EQ);

    return flagVal;
  }

  /**
   * Checks each box whose bit is set. Other bits, such as Pattern.COMMENTS, are ignored and lost
   * on the next getFlag. For example, setFlag(34) checks case-insensitive and dotall and clears
   * the other three.
   */
  public void setFlag(int flagVal) {
    caseinsensitiveCB.setSelected( (flagVal & Pattern.CASE_INSENSITIVE) != 0);
    multilineCB.setSelected( (flagVal & Pattern.MULTILINE) != 0);
    dotallCB.setSelected( (flagVal & Pattern.DOTALL) != 0);
    unicodecaseCB.setSelected( (flagVal & Pattern.UNICODE_CASE) != 0);
    canoneqCB.setSelected( (flagVal & Pattern.CANON_EQ) != 0);
  }

  /**
   * Returns key when the box is checked and 0 otherwise, so OR-ing the results never adds an
   * unchecked flag.
   */
  private int getKeyValue(JCheckBox chkBox, int key) {
    if (chkBox.isSelected()) {
      return key;
    }
    else {
      return 0;
    }
  }

  /**
   * Nothing to reload: the pattern and flags live only in the widgets.
   */
  public void refresh() {
  }

  /**
   * Only clicks, which arrive as ActionEvents, copy displayString into the text area, replacing
   * whatever was typed. The isSelected check skips events from a button that is not selected.
   * Editing the text later leaves the button selected. displayString is final so that the
   * anonymous listener can capture it.
   */
  private void setDisplayString(JRadioButton button, final String displayString) {
    button.addActionListener(
        new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        JRadioButton b = (JRadioButton) evt.getSource();
        if (b.isSelected()) {
          patternText.setText(displayString);
        }
      }
    });
  }
}
