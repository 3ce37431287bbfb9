/*
 * Builds a Swing panel where a combo box picks one of five format editors, and each editor is
 * shown as a card in a CardLayout below it. All five editor panels share one FormatPanelState,
 * which init creates first. Each FormatterInfo ties together a display string, an editor panel, an
 * integer formatter type and a card key. The combo model reads the display strings, and selecting
 * an entry shows that entry's card and copies its type into formatterType. Callers set a type with
 * setFormatter and then call refresh to move the combo box and the visible card to it.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * JPanel which allows the user to select a formatter.
 */
public class FormatBindPanel extends JPanel 
{
   JPanel contentPanel;
   CardLayout cardLayout;
   /**
    * Combo box whose index is a position in formatInfo; its item listener switches the visible
    * card.
    */
   JComboBox formatters;
   FormatComboBoxModel fcm;
   
   /** holds format map **/
   FormatPanelState fps;
   /** holds formatter descriptions **/
   FormatterInfo[] formatInfo;
   
   /** state for UI **/
   int formatterType = 0;

   /**
    * Create a FormatBindPanel.
    */
   public FormatBindPanel() 
   {
     init();
   }
   
   /**
    * Retrieve the date format panel
    *
    * @return date format panel
    */
   public DateFormatPanel getDateFormatPanel() {
       // Index 0 of formatInfo is the date entry, so this cast holds only while createFormatInfo
       // keeps that order.
       return (DateFormatPanel)formatInfo[0].
                 getPanel();
   }
   
   /**
    * Retrieve the mask format panel
    *
    * @return mask format panel
    */
   public MaskFormatPanel getMaskFormatPanel() {
       return (MaskFormatPanel)formatInfo[1].
                  getPanel();
   }
   
   /**
    * Retrieve the number format panel
    *
    * @return number format panel
    */ 
   public NumberFormatPanel getNumberFormatPanel() {
       // The number entry sits at index 2 of formatInfo even though its formatter type is 3, so
       // index and type differ here.
       return (NumberFormatPanel)formatInfo[2].
                 getPanel();
   }
   public RegExpFormatPanel getRegExpFormatPanel() {
     return (RegExpFormatPanel)formatInfo[4].getPanel();
   }
   
   /**
    * Set the currently selected formatter in this panel. 
    *
    * @param formatterType type of formatter for this panel
    */
   public void setFormatter(int formatterType) {
       // Only records the type; the combo box and the visible card follow it once refresh is
       // called.
       this.formatterType = formatterType;       
   }
   
   /**
    * Returns integer value representing the type of formatter which
    * is currently selected in this panel.
    *
    * @return formatter type
    */
   public int getFormatter() {
       return formatterType;           
   }
   
   public void refresh() 
   {
     // Turns the formatter type into a position in formatInfo; for example, type 2 gives index 3
     // (default panel) and type 3 gives index 2 (number panel).
     int newPanel = this.findPanelIndex(formatterType);
     // Selecting a different index fires the item listener, which shows the matching card and
     // writes the same type back into formatterType; re-selecting the current index fires no item
     // event.
     if (newPanel > -1 && newPanel <= formatInfo.length)
       formatters.setSelectedIndex(newPanel);
     else       
       formatters.setSelectedIndex(0);       
   }  
   
   private int findPanelIndex(int formatterType) {
       for (int i=0; i<formatInfo.length; i++) {
           if (formatInfo[i].getFormatter() == formatterType)
             return i;           
       }
       // An unknown type falls back to index 0, the date entry.
       return 0;               
   }
   
   /**
    * Initialize panels and layout.
    */
   private void init() 
   {
     // The shared state must exist before createFormatInfo runs, because each editor panel
     // receives fps in its constructor.
     fps = new FormatPanelState();
     setLayout(new BorderLayout(5,5));     
     // formatInfo has to be built before the selector and content panels, since both read it.
     formatInfo = createFormatInfo();
     add(createFormatterSelectorPanel(), BorderLayout.NORTH);
     add(createContentPanel(), BorderLayout.CENTER);
     setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
     // The listener is added last, so the initial setSelectedIndex(0) in
     // createFormatterSelectorPanel triggers no switch; the CardLayout already shows its first
     // card, the date panel, which matches formatterType 0.
     registerListeners();
   }
      
   JPanel createFormatterSelectorPanel()
   {
     // The model serves display strings from formatInfo; JComboBox finds the selected index by
     // comparing the selected item with these strings, so the strings need to be distinct.
     fcm = new FormatComboBoxModel(formatInfo);
     formatters = new JComboBox(fcm);
     
     JPanel tmpPanel = new JPanel();
     JLabel jlabel = new JLabel( oracle.bali.share.nls.StringUtils.stripMnemonic( 
                                                  BindPanelsArb.getString( BindPanelsArb.FORMATTER_COMBO ) ));
     jlabel.setDisplayedMnemonic(  oracle.bali.share.nls.StringUtils.getMnemonicKeyCode( 
                                                  BindPanelsArb.getString( BindPanelsArb.FORMATTER_COMBO ) ));
     jlabel.setLabelFor(formatters);
     tmpPanel.setLayout(new BorderLayout());
     tmpPanel.add(jlabel, BorderLayout.WEST);
     tmpPanel.add(formatters, BorderLayout.CENTER);
     if (formatters.getItemCount() > 0) {
       formatters.setSelectedIndex(0);
     }
     formatters.setName("formatters");
     tmpPanel.setName("helperPanel");
     jlabel.setName("formatterLabel");
     return tmpPanel;
   }
   
   JPanel createContentPanel()
   {    
     contentPanel = new JPanel();
     cardLayout = new CardLayout();
     contentPanel.setLayout(cardLayout);
     for (int i=0; i<formatInfo.length; i++)
     {
       // Each editor panel becomes a card under its unique key, the same key that switchPanel
       // passes to cardLayout.show.
       contentPanel.add(formatInfo[i].getPanel(), formatInfo[i].getUniqueKey());
     }
     
     contentPanel.setName("contentPanel");
     return contentPanel;
   }
   
   private FormatterInfo[] createFormatInfo() 
   {
     // Array order sets the combo order and the indices the panel getters use: date 0, mask 1,
     // number 2, default 3, regexp 4. The third constructor argument is the formatter type stored
     // for each entry.
     return new FormatterInfo[] { new FormatterInfo (BindPanelsArb.getString(BindPanelsArb.DATE_FORMATTER), 
                                             new DateFormatPanel(fps),
                                             0, 
                                             "DATE_KEY"),                                    
                             new FormatterInfo (BindPanelsArb.getString(BindPanelsArb.MASK_FORMATTER), 
                                             new MaskFormatPanel(fps),
                                             1, 
                                             "MASK_KEY"),
                             new FormatterInfo (BindPanelsArb.getString(BindPanelsArb.NUMBER_FORMATTER), 
                                             new NumberFormatPanel(fps),
                                             3, 
                                             "NUMBER_KEY"),
                             new FormatterInfo (BindPanelsArb.getString(BindPanelsArb.DEFAULT_FORMATTER), 
                                             new DefaultFormatPanel(fps),
                                             2, 
                                             "DEFAULT_KEY"),
                             new FormatterInfo (BindPanelsArb.getString(BindPanelsArb.REGEXP_FORMATTER), 
                                                                        new RegExpFormatPanel(fps),
                                                                        4,
                                                                        "REGEXP_KEY")
                                                                            
           };        
   }
   
   private void registerListeners()
   {
     formatters.addItemListener( new FormatterSelectionListener() );
   }
   
   private void switchPanel(int selectedIndex)
   {
     // selectedIndex is a combo index, and it equals the formatInfo position because the model
     // wraps that same array.
     FormatterInfo fi = fcm.getFormatterInfo(selectedIndex);     
     cardLayout.show(contentPanel, fi.getUniqueKey());
   }
   
   /************************************************
    *           INNER CLASSES
    ************************************************/
   class FormatterSelectionListener implements ItemListener
   {
     public void itemStateChanged(ItemEvent e)
     {
       int selectedIndex = formatters.getSelectedIndex();       
       // An index of -1 means nothing is selected, and then neither the card nor formatterType
       // changes.
       if (selectedIndex != -1)
       {           
         switchPanel(selectedIndex);       
         formatterType = formatInfo[selectedIndex].getFormatter();
       }
     }    
   }
   
   /**
    * Overrides only the element and size lookups, so the list is fixed to the wrapped array while
    * selection tracking stays in DefaultComboBoxModel.
    */
   class FormatComboBoxModel extends DefaultComboBoxModel
   {
     FormatterInfo[] fi;
     
     FormatComboBoxModel(FormatterInfo[] fi)
     {
       this.fi = fi;
     }
     
     FormatterInfo getFormatterInfo(int i)
     {
       return fi[i];
     }
     
     public Object getElementAt(int index)
     {
       return fi[index].getDisplayString();
     }
     
     public int getSize()
     {
       return fi.length;
     }
   }
   
   /**
    * Binds one combo entry to its editor panel, formatter type and card key.
    */
   class FormatterInfo
   {
     FormatBuilderPanel fbp;
     String displayString;
     int formatterType;
     String uniqueKey;
     
     FormatterInfo(String displayString, 
                   FormatBuilderPanel fbp, 
                   int formatterType, 
                   String uniqueKey)
     {
       this.displayString = displayString;
       this.fbp = fbp;
       this.formatterType = formatterType;
       this.uniqueKey = uniqueKey;
       // Every editor panel gets the same component name.
       fbp.setName("formatBuilderPanel");
     }
     
     String getDisplayString()
     {
       return displayString;
     }
     
     FormatBuilderPanel getPanel()
     {
       return fbp;
     }
     
     int getFormatter() 
     {
         return formatterType;     
     }
     
     String getUniqueKey()
     {
       return uniqueKey;
     }
   }
}
