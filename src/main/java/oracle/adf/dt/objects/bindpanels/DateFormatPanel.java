/*
 * Lets the user build a date format as either a Java pattern or a SQL pattern. The two editors are
 * stacked in a CardLayout, and a pair of grouped radio buttons chooses which card is visible.
 * Reading and writing the format string goes only through the sample panel sdfp. Switching cards
 * enables the state listener of the visible editor alone. initAccessibleContexts runs right after
 * the superclass constructor and dereferences both radio buttons, so createContentPanel must
 * already have created them by then.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;

public class DateFormatPanel extends FormatBuilderPanel 
{
  FormatPanelState fps;
  
  JRadioButton sqlRadio;
  JRadioButton javaRadio;
  /**
   * The sample panel that takes every format get and set call; it is assigned in
   * createSampleFormatPanel.
   */
  SampleDateFormatPanel sdfp;
  
  SQLDateFormatPanel sdfPanel;
  JavaDateFormatPanel jdfPanel;
  /**
   * Holds the card most recently passed to switchPanel, which is the one on screen.
   */
  BasePanel oldPanel;
  
  CardLayout cardLayout;
  JPanel dateFormatContainerPanel;
  /**
   * Card names that link each editor to cardLayout.show; they must match the names used when the
   * cards are added.
   */
  private static final String KEY_SDF = "CardLayoutKeySdf";
  private static final String KEY_JDF = "CardLayoutKeyJdf";
    
  public DateFormatPanel(FormatPanelState fps) 
  {
    super(fps);
    initAccessibleContexts();
  }
  
  public void setFormatString(String oldFormatString) 
  {
     sdfp.setFormatString(oldFormatString);
  }

  public void setFormat(String format) {
    // Sends the pattern through the sample panel's applyPattern, a separate path from
    // setFormatString.
    sdfp.applyPattern(format);
  }  
  
  public String getFormatString() {
    return sdfp.getFormatString();
  }

  public void refresh() 
  {
  }

  SampleFormatPanel createSampleFormatPanel(FormatPanelState fps)
  {
    sdfp = new SampleDateFormatPanel(fps);
    sdfp.setName("sdfp");
    
    return sdfp;
  }

  /**
   * The order matters. The switcher comes first so that the radio buttons exist. The card panels
   * come next, because switchToJavaDateFormatPanel needs sdfPanel, jdfPanel and cardLayout. The
   * Java card is selected last, as the default.
   */
  JPanel createContentPanel(FormatPanelState fps) 
  {
    JPanel contentPanel = new JPanel();

    contentPanel.setLayout(new BorderLayout());  

    JPanel switchPanel = createFormatPanelSwitcher();

    contentPanel.add(switchPanel, BorderLayout.NORTH);
    contentPanel.setBorder(BorderFactory.createLineBorder(Color.gray));
    contentPanel.add(createDateFormatPanels(fps), BorderLayout.CENTER);
    contentPanel.add(createInstPanel(), BorderLayout.SOUTH);

    // setSelected does not fire an ActionEvent, so the radio listener never runs here and the
    // switch to the Java card is called directly.
    javaRadio.setSelected(true);
    switchToJavaDateFormatPanel();
    
    contentPanel.setName("contentPanel");
    return contentPanel;   
  }
  
  JComponent createInstPanel()
  {  
    JMultiLineLabel label = new JMultiLineLabel();
    
    label.setText (BindPanelsArb.getString(BindPanelsArb.INST_LABEL));  
    label.setPreferredAspectRatio(0.0f);
    label.setBorder (BorderFactory.createEmptyBorder (5, 5, 5, 0));
    
    return label;
  }

  
  JPanel createDateFormatPanels(FormatPanelState fps) 
  {
    dateFormatContainerPanel = new JPanel();
    // CardLayout shows one card at a time; the first card added (SQL) would show until the Java
    // card is switched in.
    cardLayout = new CardLayout();
    dateFormatContainerPanel.setLayout(cardLayout);

    sdfPanel = new SQLDateFormatPanel(fps);
    jdfPanel = new JavaDateFormatPanel(fps);

    dateFormatContainerPanel.add(sdfPanel, KEY_SDF);
    dateFormatContainerPanel.add(jdfPanel, KEY_JDF);
    
    dateFormatContainerPanel.setName("dateFormatContainerPanel");
    return dateFormatContainerPanel;
  }

  JPanel createFormatPanelSwitcher() 
  {
    // The visible text has the mnemonic marker stripped, and the mnemonic key is read from the
    // same unstripped string.
    sqlRadio = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SQL_RADIO_LABEL)));
    sqlRadio.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SQL_RADIO_LABEL)));
    javaRadio = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.JAVA_RADIO_LABEL)));
    javaRadio.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.JAVA_RADIO_LABEL)));
    
    registerRadioListener();

    JPanel p = new JPanel();
    p.setLayout(new FlowLayout());
    p.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.FORMAT_SPECIFY)));
    p.add(javaRadio);
    p.add(sqlRadio);

    // Group the radio buttons.
    ButtonGroup group = new ButtonGroup();
    // The ButtonGroup keeps exactly one of the two formats selected.
    group.add(javaRadio);
    group.add(sqlRadio);
    sqlRadio.setName("sqlRadio");
    javaRadio.setName("javaRadio");
    p.setName("p");
    
    return p;
  }
  
  void registerRadioListener() 
  {
		// Each radio's action switches to its card. Clicking a radio that is already selected
		// repeats the same switch, which changes nothing.
		javaRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				switchToJavaDateFormatPanel();
			}
		});

    sqlRadio.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        switchToSQLDateFormatPanel();
    }
  });
  }
  
  void switchToSQLDateFormatPanel() 
  {
    switchPanel(sdfPanel, KEY_SDF);
  }
  
  void switchToJavaDateFormatPanel() 
  {
    switchPanel(jdfPanel, KEY_JDF);
  }
  
  /**
   * Only the visible card has its state listener enabled. Both cards registered theirs when they
   * were built, so both are disabled first.
   */
  void switchPanel(BasePanel newPanel, String key) 
  {
    sdfPanel.enableStateListener(false);
    jdfPanel.enableStateListener(false);
    newPanel.enableStateListener(true);
    // For example, choosing SQL disables both listeners, enables sdfPanel's, records sdfPanel here
    // and shows KEY_SDF. Calling it twice with the same panel ends in the same state.
    oldPanel = newPanel;
    cardLayout.show(dateFormatContainerPanel, key);
    oldPanel.setName("oldPanel");
  }
  
  void initAccessibleContexts() 
  {
    // The radio descriptions reuse the stripped label strings, so screen readers hear the same
    // words the buttons show.
    this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION)));
    sqlRadio.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SQL_RADIO_LABEL)));
    javaRadio.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.JAVA_RADIO_LABEL)));
  }
}
