/*
 * Lets the user pick an attribute from an iterator and define the values a spinner offers for it:
 * a static list of strings, or a number or date range with a current value and a step.
 * AttributeBindPanel supplies the iterator choice, the attribute list and the attribute
 * definitions. Each attribute selection change runs switchToRequirePanel, which looks up the
 * attribute's Java type and either shows the values combo (number and date types) or hides it and
 * forces the string-list card. The combo's item listener picks one of three CardLayout cards and
 * records the mode in mEnumSpinnerModelType. When the host fires a "closed" vetoable change with
 * true, that mode decides which validator runs, and a failed check shows a dialog and vetoes the
 * change.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.editors.Res;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.controls.ListOfStringsField;
import oracle.jbo.dt.ui.main.DtuUtil;

/*
 * This panel  displays the static content lists of strings and dates and numbers 
 */
public class SpinnerEnumAttrBindPanel extends JPanel implements VetoableChangeListener {
    /**
     * Source of the iterator selection, attribute list and attribute definitions; most public
     * accessors of this panel simply delegate to it.
     */
    private AttributeBindPanel   _attributePanel;
    /**
     * Editor for the static string list shown on the list-only card; validateStaticList reads its
     * contents through getListOfStrings.
     */
    private ListOfStringsField   _enums;

	/**
	 * Word-wrapped description text placed across the top of the panel by the constructor.
	 */
	private MultiLineLabel mPanelDiscLabel;

	private JPanel numberPanel;


	private JPanel datePanel;

	private JPanel numberDatePanel;

	/**
	 * Card names used both when enumPanel registers its three cards and in every cardLayout.show
	 * call, so the add and show strings must stay identical.
	 */
	private static final String KEY_NUMBER ="CardLayoutKeyNumb";
	private static final String KEY_DATE="CardLayoutKeyDate";
	private static final String KEY_ENUM_ONLY="CardLayoutKeyEnumOnly";
	
	/**
	 * Layout of enumPanel, created lazily in createEnumPanel; comboSelectionChanged and
	 * switchToRequirePanel call show on it, so it must exist before any combo or selection event,
	 * which the constructor ensures through addMainEnumPanel.
	 */
	CardLayout cardLayout;
	
	private JPanel enumPanel;

	private JPanel comboPanel;
	
	private JPanel enumStatPanel;
	/**
	 * Exact Java type names that isMatchFound compares with equals, so matching is case-sensitive
	 * and whole-string; a type missing from both this list and the number list is handled as a
	 * plain string-list attribute.
	 */
	static final String []KNOWN_DATE_TYPE = 
		{
		"oracle.jbo.domain.Date", 
		"java.util.Date",
		"java.sql.Date",
		"Date"
		};
	/**
	 * Type names that select the number card; setSpinnerModel has dedicated branches only for
	 * Byte, Integer, Short, Float and Long, and every other entry here gets double-based models.
	 */
	private static final String []KNOWN_NUMBER_TYPE = {
		"Number",
		"java.lang.Number",
		"java.lang.Byte",
		"java.lang.Double",
		"java.lang.Float",
		"java.lang.Integer",
		"java.lang.Short",
		"java.lang.Long",
		"oracle.jbo.domain.Number"
	};
	
	/**
	 * The three values mEnumSpinnerModelType can take; vetoableChange switches on them to choose
	 * validateStaticList, validateDate or validateNumber.
	 */
	public static final int ENUM_USE_LIST_MODEL=0;
	public static final int ENUM_USE_DATE_MODEL=1;
	public static final int ENUM_USE_NUMBER_MODEL=2;
	
	
	/**
	 * Current value mode, written by comboSelectionChanged, switchToRequirePanel and
	 * setEnumModeSpinnerModelType, and read by vetoableChange and switchToCurrentSubPanel.
	 */
	int mEnumSpinnerModelType;
	
	// the color used for noting an error
	protected Color ERROR_COLOR;

	// the default foreground color of the text editor
	protected Color ORIGINAL_COLOR;
	/**
	 * Iterator name last seen by getAttributeType, which updates it on each type lookup.
	 */
	private Object mLastIterator;
	private JLabel enumLabel;
	/**
	 * Both spinner panels are created lazily by their getters and the same instances serve as
	 * cards and as the source for validation.
	 */
	private NumberSpinnerPanel numberSpinnerPanel;
	private DateSpinnerPanel dateSpinnerPanel;

	/**
	 * East-side container for the values combo and the card panel; the null check in
	 * addMainEnumPanel keeps it from being built or added twice.
	 */
	private JPanel mainEnumPanel;
    
	/**
	 * Values-mode combo: index 0 means the static string list; any other index means number or
	 * date, decided by the selected attribute's type.
	 */
	JComboBox mCombo;


	/**
	 * Runs first in the constructor so that _enums exists before createEnumStatPanel wraps it and
	 * the lazy-creation null checks start from null.
	 */
	private void initFields ()
	{
		_enums = new ListOfStringsField ();
		numberDatePanel = null;
	    // Starts in list mode until a combo change or switchToRequirePanel sets it.
	    mEnumSpinnerModelType= ENUM_USE_LIST_MODEL; 
	    // Starting colors; ORIGINAL_COLOR is overwritten later by each spinner panel's init with
	    // the real foreground of a spinner's text field.
	    ERROR_COLOR = Color.RED;
	    ORIGINAL_COLOR = Color.WHITE;
	    mLastIterator =null; 
	    mainEnumPanel=null;
	}
	
	/**
	 * Construction order matters: initFields runs first, addMainEnumPanel builds the combo and
	 * cards before the selection listener is attached, initAccessibleContexts needs mCombo to
	 * exist, and the attribute panel refresh runs last once every sub-panel is in place.
	 */
	public SpinnerEnumAttrBindPanel (JUDTBaseObject baseObject) {
		
	    //initVariables
	    initFields ();
	      
		_attributePanel = new AttributeBindPanel(baseObject,false);
    	setBorder(BorderFactory.createEmptyBorder(5, 0, 15, 0));

		mPanelDiscLabel = new MultiLineLabel ();   
		mPanelDiscLabel.setTextWrapper(WordWrapper.getTextWrapper());
        mPanelDiscLabel.setPreferredAspectRatio(0);
		mPanelDiscLabel.setText(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS));

		setLayout(new BorderLayout ());
                                                                 
		//Set title 
		_attributePanel.setModelTitle(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));


		// add the iterator selection panel                                                                   
		JComponent itSelectPanel = _attributePanel.getIteratorSelectPanel(baseObject);
    	itSelectPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));

		// BorderLayout placement: description north, attribute panel center, values panel east
		// (added inside addMainEnumPanel), iterator selector south.
		add(mPanelDiscLabel, java.awt.BorderLayout.NORTH);
		add (_attributePanel, java.awt.BorderLayout.CENTER);
		
    	addMainEnumPanel ();
    	add(itSelectPanel,java.awt.BorderLayout.SOUTH);
		
		// Re-runs switchToRequirePanel on every attribute selection change so combo visibility and
		// the shown card follow the newly selected attribute's type.
		_attributePanel.addListenerToAttributeList(new SpinnerListSelectionListener ());

		initAccessibleContexts ();
		_attributePanel.refresh();
    }

    public void setSelectedAttributes(String[] attributes){
        _attributePanel.setSelectedAttributes(attributes);
    }

    public String[] getSelectedAttributes (){
        return  _attributePanel.getSelectedAttributes();
    }

    public void setListOfString(String[] strings){
        _enums.setListOfStrings(strings);
    }

    public String[] getListOfStrings (){
        return  _enums.getListOfStrings();
    }

    /**
     * Reloads the attribute panel, then pushes the stored mode back into the combo so the visible
     * card matches it.
     */
    public void refresh(){
    	
        _attributePanel.refresh();
		//Make sure we use proper sub panels
    	switchToCurrentSubPanel ();
    }

    /**
     * The attribute panel sees the event first; if it throws its own veto, the mode-specific
     * checks below never run.
     */
    public void vetoableChange(PropertyChangeEvent pce)
        throws PropertyVetoException{
        _attributePanel.vetoableChange(pce);

        // Only a "closed" event whose new value is Boolean true triggers validation; the cast
        // expects a Boolean new value for that property.
        if ("closed".equals(pce.getPropertyName())
            && ((Boolean)pce.getNewValue()).booleanValue()){
            switch (getEnumModeSpinnerModelType())
            {
            case ENUM_USE_LIST_MODEL:
            	validateStaticList ();
            	break;
            case ENUM_USE_DATE_MODEL:
            	validateDate ();
            	break;
            case ENUM_USE_NUMBER_MODEL:
            	validateNumber ();
            	break;
            default:
            	break;
            }
        }
    }

    /**
     * Fails on a null or zero-length list: the message is shown in an error dialog and the same
     * text is thrown as a PropertyVetoException to veto the change.
     */
    public void validateStaticList ()  throws PropertyVetoException{
        String[] attributes = getListOfStrings ();
        boolean isValidationPassed = true;

        if (attributes == null ||
            0 == attributes.length){
            isValidationPassed = false;
        }
        //post message
        if ( ! isValidationPassed){
            String message = Res.getString (Res.EMPTY_STATIC_LIST);
            DtuUtil.errorMessageDialog (this, message, null);
            throw new PropertyVetoException (message, null);
        }
    }
    
	/**
	 * Reads all four spinners as strings and parses them as doubles whatever the number type, then
	 * checks min <= max, min <= current <= max and step <= max - min in that order, reporting only
	 * the first failure. Example: min 0, max 10, current 5, step 20 passes the first two checks,
	 * then 20 > 10 - 0 gives STEP_TOO_LARGE.
	 */
	public  void validateNumber ()  throws PropertyVetoException{
		
		NumberSpinnerPanel nsPanel= getNumberSpinnerPanel ();
		
		double max= Double.parseDouble(nsPanel.getMaxVal ());
		double min = Double.parseDouble(nsPanel.getMinVal ());
		double current=Double.parseDouble(nsPanel.getCurrent ());
		double step = Double.parseDouble(nsPanel.getStepSize());
		//check that start<=end
		if ( min >max )
		{
            String message = Res.getString (Res.MIN_GREATER_THAN_MAX);
            DtuUtil.errorMessageDialog (this, message, null);
            throw new PropertyVetoException (message, null);
		}
		//check that start<=current<=end
		else if(!((current>min)|(current==min))||
				!((current<max)|(current==max)))
		{
            String message = Res.getString (Res.CURRENT_OUT_OF_RANGE);
            DtuUtil.errorMessageDialog (this, message, null);
            throw new PropertyVetoException (message, null);
		}
		//check that step<=diff
		else if (step> max-min)
		{            
			String message = Res.getString (Res.STEP_TOO_LARGE);
            DtuUtil.errorMessageDialog (this, message, null);
            throw new PropertyVetoException (message, null);
		}
		
	}
    
	/**
	 * Converts the three displayed date strings back to Dates with the currently selected pattern.
	 * A start after current is reported first; otherwise current must lie between start and end
	 * inclusive. Example: start Jan 5 with current Jan 3 gives START_AFTER_CURRENT_DATE; start Jan
	 * 1, current Jan 10, end Jan 5 gives CURRENT_DATE_OUT_OF_RANGE.
	 */
	public  void validateDate ()  throws PropertyVetoException{
		 
		
		try
		{
			DateSpinnerPanel dsPanel= getDateSpinnerPanel ();
			// A fresh SimpleDateFormat is built from the combo's selected pattern, so validation
			// always uses the format the user currently sees.
			SimpleDateFormat mdf= new SimpleDateFormat(dsPanel.getFormatStringForConversion ());
			Date startDate =mdf.parse(dsPanel.getStartDate ());
			Date endDate = mdf.parse(dsPanel.getEndDate ());
			Date currentDate =mdf.parse(dsPanel.getCurrentDate ());
			if ( ((startDate.after (currentDate)))  )
			{
				
			    String message = Res.getString (Res.START_AFTER_CURRENT_DATE);
			    DtuUtil.errorMessageDialog (this, message, null);
			    throw new PropertyVetoException (message, null);
			}
			else
			{
				boolean a=currentDate.after(startDate)|currentDate.equals(startDate);
				boolean b=currentDate.before (endDate)|currentDate.equals(endDate);
				if (!(a&b))
				{
				    String message = Res.getString (Res.CURRENT_DATE_OUT_OF_RANGE);
				    DtuUtil.errorMessageDialog (this, message, null);
				    throw new PropertyVetoException (message, null);
				}
					
			}
		}
		catch (ParseException e)
		{
			  // A string that does not parse under the pattern is handled like the other failures:
			  // error dialog, logged warning, then a veto carrying the parser's message.
			  String message = e.getMessage ();
			    DtuUtil.errorMessageDialog (this, message, null);
	            LogUtil.getLogger ().warning (getClass ().getName (), "validateDate", "exceptionInValidate");
	            throw new PropertyVetoException (message, null);
			
		}
	}

    /**
     * Fixed 600 by 400 preferred size, which getMinimumSize also returns, so layouts cannot shrink
     * this panel below it.
     */
    public Dimension getPreferredSize(){
        return new Dimension(600, 400);
    }

    public Dimension getMinimumSize(){
        return getPreferredSize();
    }
    
    public void setModelTitle(String title)
    {
    	_attributePanel.setModelTitle(title);
    }
    
    //methods for GUI
	public NumberSpinnerPanel getNumberSpinnerPanel() {
		// Created on first request; createEnumPanel, switchToRequirePanel and validateNumber all
		// share this single instance.
		if (numberSpinnerPanel==null)
			numberSpinnerPanel= new NumberSpinnerPanel();
		return numberSpinnerPanel;
	}

	public DateSpinnerPanel getDateSpinnerPanel() {
		
		if (dateSpinnerPanel==null)		
			dateSpinnerPanel= new DateSpinnerPanel();
		return dateSpinnerPanel;
	}
	/**
	 * Built once: a mnemonic label on the north side bound to _enums, so its mnemonic moves focus
	 * to the list, and the list itself in a scroll pane filling the center.
	 */
	JPanel createEnumStatPanel ()
	{
		if (enumStatPanel==null)
		{
			enumStatPanel = new JPanel(new BorderLayout ());
			
	        // add the label for the enum tables
	        enumLabel = new JLabel (StringUtils.stripMnemonic (BindPanelsArb.getString (BindPanelsArb.SET_OF_VALUES)), SwingConstants.LEADING);
	        enumLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));

	        enumLabel.setLabelFor(_enums);
	        enumLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
	        enumStatPanel.add(enumLabel, BorderLayout.NORTH);
	                                                  

	        // enum panel
	        JScrollPane scrollPane = new JScrollPane(_enums);
	        enumStatPanel.add(scrollPane);
			
		}
        return enumStatPanel;
    
	}
	
	/**
	 * Builds the east panel once and adds it to this panel as a side effect. The anonymous
	 * subclass pins preferred and minimum size to 230 by 120. The combo panel is created before
	 * the card panel because createEnumPanel ends in switchToRequirePanel, which touches mCombo.
	 */
	private JComponent addMainEnumPanel ()
	{
		if (mainEnumPanel==null)
		{
			mainEnumPanel=
				new JPanel(new BorderLayout ())
			{
					public Dimension getPreferredSize()
					{
						return new Dimension(230,120);
					}
					public Dimension getMinimumSize()
					{
				        return getPreferredSize();
				    }
			};
			mainEnumPanel.add(createComboPanel(),BorderLayout.NORTH);
			mainEnumPanel.add(createEnumPanel ());
			mainEnumPanel.setBorder(BorderFactory.createEmptyBorder(15, 10, 15, 0));
			add(mainEnumPanel,BorderLayout.EAST);
		}
		
		return mainEnumPanel;
	}
	
	/**
	 * Registers the list, number and date cards once; CardLayout shows the first card added, so
	 * the string list is visible until something switches. switchToRequirePanel runs on every
	 * call, not only the first.
	 */
	private JComponent createEnumPanel ()
	{
		
		if ( enumPanel ==null)
		{
			enumPanel=new JPanel();
			cardLayout= new CardLayout();
			enumPanel.setLayout(cardLayout);
			enumPanel.add(createEnumStatPanel(),this.KEY_ENUM_ONLY);
			enumPanel.add(getNumberSpinnerPanel(),this.KEY_NUMBER);
			enumPanel.add(getDateSpinnerPanel(),this.KEY_DATE);
			
		}
	
		//Make sure we use proper sub panels
		switchToRequirePanel ();
		return enumPanel;
	}
	
	/**
	 * Combo items come from a resource string split with makeArray on a resource delimiter; item
	 * order matters because index 0 is treated as list mode and any other index as number or date
	 * mode.
	 */
	private JComponent createComboPanel ()
	{
		if ( comboPanel==null)
		{
			JLabel l= new JLabel(StringUtils.stripMnemonic (BindPanelsArb.getString (BindPanelsArb.VALUES_COMBO_LABEL)), SwingConstants.LEADING);
			l.setHorizontalAlignment(SwingConstants.LEFT);
			l.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.VALUES_COMBO_LABEL)));
			 String[] _data=makeArray (BindPanelsArb.getString (BindPanelsArb.VALUES_COMBO_FIELDS),BindPanelsArb.getString (BindPanelsArb.ARRAY_DELIMITER));
			mCombo=new  JComboBox(_data) ;
			
			
			
			
			comboPanel=new JPanel(new BorderLayout ());
			l.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 10));
			l.setLabelFor(mCombo);
			comboPanel.add(l,BorderLayout.NORTH);
			comboPanel.add(mCombo,BorderLayout.CENTER);
			comboPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 15, 0));			
			
			// JComboBox fires an item event for the deselected item and another for the selected
			// one, so comboSelectionChanged runs twice per change; it reads only the current
			// index, so both calls give the same result.
			mCombo.addItemListener (new ItemListener ()
			{
				public void itemStateChanged( ItemEvent e) {
					comboSelectionChanged (e);
					
				}
				
			});
		}
		
		
		return comboPanel;
	}
	

    /**
     * Re-applies the stored mode to the combo: list mode selects index 0, and both date and number
     * modes select index 1, leaving comboSelectionChanged to choose between them again from the
     * attribute type. setSelectedIndex fires the listener only when the index actually changes.
     */
    public void switchToCurrentSubPanel ()
    {
		switch (mEnumSpinnerModelType)
		{
		case ENUM_USE_LIST_MODEL:
			mCombo.setSelectedIndex(0);
			break;
		case ENUM_USE_DATE_MODEL:
			mCombo.setSelectedIndex(1);
			break;
		case ENUM_USE_NUMBER_MODEL:
			mCombo.setSelectedIndex(1);
			break;
		default:
			break;
		}
    }
	/**
	 * Index 0 shows the string-list card and sets list mode. Any other index chooses the number
	 * card when the selected attribute's type is in KNOWN_NUMBER_TYPE and the date card for every
	 * other type.
	 */
	void comboSelectionChanged (ItemEvent e)
	{
		if ( mCombo.getSelectedIndex ()==0)
		{
			cardLayout.show(enumPanel, this.KEY_ENUM_ONLY);
			mEnumSpinnerModelType=ENUM_USE_LIST_MODEL;
		}
		else 
		{
			String selectedAttribute = _attributePanel.getSelectedAttribute ();
			
			if (isNumberAtttribute (selectedAttribute))
			{
				mEnumSpinnerModelType=ENUM_USE_NUMBER_MODEL;
				cardLayout.show(enumPanel, this.KEY_NUMBER);
			}
			else 
			{
				mEnumSpinnerModelType=ENUM_USE_DATE_MODEL;
				cardLayout.show(enumPanel, this.KEY_DATE);
			}
		}	
	}
	
	/**
	 * Only stores the mode; the combo and cards follow it only after switchToCurrentSubPanel or
	 * refresh runs.
	 */
	public void setEnumModeSpinnerModelType(int mode)
	{
		this.mEnumSpinnerModelType=mode;
	}
	
	public int getEnumModeSpinnerModelType()
	{
		return this.mEnumSpinnerModelType;
	}
    /**
     * Does nothing when no attribute is selected. A number or date attribute shows the combo, sets
     * it to index 0 and rebuilds the number spinner models for the attribute's type. Any other
     * attribute hides the combo, forces the list card and list mode, and resets both spinner
     * panels to default values.
     */
    private void switchToRequirePanel ()
    {
        String selectedAttribute = _attributePanel.getSelectedAttribute ();
         
        if ( selectedAttribute != null)
        {
          
          if (isNumberAtttribute (selectedAttribute) || (isDateAttribute (selectedAttribute)))
          {
        	  createComboPanel ().setVisible(true);
        	  // Selecting index 0 returns to list mode through comboSelectionChanged whenever the
        	  // combo was on another index.
        	  mCombo.setSelectedIndex (0);
        	  NumberSpinnerPanel nsp=getNumberSpinnerPanel ();
        	  // Runs for date attributes too; a date type name falls through to the double-based
        	  // branch of setSpinnerModel.
        	  nsp.setDocument (getAttributeType (selectedAttribute));
        	  
          }
          else 
          {
        	  createComboPanel ().setVisible(false);
        	  cardLayout.show(enumPanel, this.KEY_ENUM_ONLY);	
        	  mEnumSpinnerModelType=ENUM_USE_LIST_MODEL;
        	  this.getNumberSpinnerPanel ().reset ();
        	  getDateSpinnerPanel().reset ();

          }
            
        }
    }
    
	/**
	 * True only when the attribute's Java type string exactly equals an entry of
	 * KNOWN_NUMBER_TYPE.
	 */
	boolean isNumberAtttribute (String selectedAttribute) 
	{
        if ((isMatchFound (getAttributeType(selectedAttribute), KNOWN_NUMBER_TYPE))) 
        {
            return true;
        }
        else
        {
        	return false;
        }
	}
	
	boolean isDateAttribute (String selectedAttribute) 
	{
        if ((isMatchFound (getAttributeType (selectedAttribute), KNOWN_DATE_TYPE))) 
        {
            return true;
        }
        else
        {
        	return false;
        }
	}
	/**
	 * Resolves the attribute by name in the definition currently selected in the attribute panel
	 * and returns its Java type string. It returns an empty string when the definition, its
	 * attribute container or the named attribute is missing; that string matches neither type
	 * list, so such an attribute is treated as a plain list attribute.
	 */
	private String  getAttributeType(String selectedAttribute) 
	{
    	StructureDefinition defModel;

    	// Compares references with !=, not equals, before recording the iterator name.
    	if (mLastIterator != _attributePanel.getSelectedIteratorName ()) {
    		mLastIterator = _attributePanel.getSelectedIteratorName ();
    	}

    	defModel = _attributePanel.getDefinitionFromSelection ();

    	if (defModel != null) {
    	    DefinitionContainer container = defModel.getAttributeDefinitions ();
    	    AttributeDefinition attribute = null;
    	    
    	    if (container != null) {
    	    	attribute = (AttributeDefinition)container.find (selectedAttribute);
    	    	
    	    	if (attribute != null) {
						return attribute.getJavaTypeString ();            	    		
    	        }
    	    }	
    	}
    	
		return "" ;
	}
	
	/**
	 * Null never matches; otherwise a linear scan with equals. DateSpinnerPanel also uses it to
	 * check whether a date pattern is already in its list.
	 */
	boolean isMatchFound(String findTypeName, String typeMatches[])
{
    if (findTypeName == null)
        return false;
    for (int i = 0; i < typeMatches.length; i++)
        if (findTypeName.equals (typeMatches[i]))
            return true;
    return false;
}

	
   /**
    * Number rows use a 100 by 25 label, wider than the 70 by 25 default that createNameValuePair
    * applies to the date rows.
    */
   JPanel createNumberNameValuePair(JLabel name, JComponent value)
    {
        return createNameValuePair(name, value, new Dimension(100, 25));
    }

    JPanel createNameValuePair(JLabel name, JComponent value)
    {
        return createNameValuePair(name, value, (Dimension)null);
    }

    /**
     * Puts the label west and the value component in the center; setLabelFor makes the label's
     * mnemonic move focus to the value component.
     */
    JPanel createNameValuePair(JLabel name, JComponent value, Dimension preferredSize)
    {
        JPanel nameValuePair = new JPanel();
        nameValuePair.setLayout(new BorderLayout());
        if (preferredSize == null)
            name.setPreferredSize(new Dimension(70, 25));
        else
            name.setPreferredSize(preferredSize);
        name.setLabelFor(value);
        nameValuePair.add(name, BorderLayout.WEST);
        nameValuePair.add(value, BorderLayout.CENTER);
        return nameValuePair;
    }
    
    /**
     * Every character of delim counts as a separator and StringTokenizer skips empty tokens, so
     * "A,B,,C" split on "," gives three items, A, B and C; the array is sized by countTokens
     * before filling.
     */
    private String[] makeArray(String fields, String delim)
    {
        StringTokenizer st = new StringTokenizer(fields, delim);
        String retval[] = new String[st.countTokens()];
        for(int counter = 0; st.hasMoreTokens(); counter++)
            retval[counter] = st.nextToken();

        return retval;
    }

    public String getSelectedIteratorName()
    {
        return _attributePanel.getSelectedIteratorName();
    }

    public void setSelectedIteratorName(String iteratorName)
    {
        _attributePanel.setSelectedIteratorName(iteratorName);
    }

    public void setBaseObjectDef(JUDTBaseObject baseObject)
    {
        _attributePanel.setBaseObjectDef(baseObject);
    }
    
    /**
     * Editor for a numeric range: current, minimum, maximum and step spinners. Each change
     * listener recolors the editor text to flag bad combinations immediately, while the outer
     * validateNumber makes the final check. The string setters remember their raw input, which
     * setSpinnerModel later parses as starting values when it rebuilds models for a Java type.
     */
    public class NumberSpinnerPanel extends JPanel
	{
    	//Spinner start
    	JSpinner rangeSize;
    	JSpinner maxNumber, minNumber, currentNumber;
    	SpinnerNumberModel spinnerModel ;
    	Dimension prefSizeComp;
    	String numberType;
    	DecimalFormat df;
    	SpinnerNumberModel startNumModel;
    	SpinnerNumberModel endNumModel;
    	SpinnerNumberModel currentNumModel;
    	SpinnerNumberModel stepSizeModel;
    	/**
    	 * Last strings given to the setters, starting as "0"; setSpinnerModel parses them with the
    	 * constructor of the chosen wrapper type, so they must be in that type's string form.
    	 */
    	String mMinVal,mMaxVal,mCurrentVal;
    	
    	//Spinner end
    	private void initFields ()
    	{
    		spinnerModel = new SpinnerNumberModel();
    		prefSizeComp = new Dimension(75, 25);
    		numberType="";
    		df= new DecimalFormat();
    		startNumModel = new SpinnerNumberModel ();
    		endNumModel= new SpinnerNumberModel ();
    		currentNumModel=new SpinnerNumberModel ();
    		// Step model starts at 0 with bounds 0 to Long.MAX_VALUE in steps of 1, so the step
    		// cannot go negative; setSpinnerModel never replaces this model, so it serves every
    		// number type.
    		stepSizeModel = new SpinnerNumberModel(0,0,9223372036854775807l, 1);
    		mMinVal="0";;mMaxVal="0";;mCurrentVal="0";
    	}
    	public NumberSpinnerPanel()
		{
    		initFields ();
    		init ();
    		initNumberPanelAccessibleContext ();
    		
		}
    	/**
    	 * Creates the four spinners on their initial models, wires their change listeners and lays
    	 * them out with labels.
    	 */
    	private void init ()
    	{

            //Spinner start
            minNumber = new JSpinner(startNumModel);
            // Overwrites the outer panel's shared ORIGINAL_COLOR with this spinner's actual text
            // color, which every "valid" recoloring then restores.
            ORIGINAL_COLOR = getTextField(minNumber).getForeground();
            minNumber.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent evt) {
                    minNumberChangePerformed();
                }
            });

            maxNumber = new JSpinner(endNumModel);

            maxNumber.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent evt) {
                    maxNumberChangePerformed();
                }
            });

            currentNumber = new JSpinner(currentNumModel);
            currentNumber.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent evt) {
                    currentNumberChangePerformed();
                }
            });

            rangeSize = new JSpinner(stepSizeModel);
            rangeSize.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent evt) {
                    stepNumberChangePerformed();
                }
            });

            JLabel labelCurrent = new JLabel();
            JLabel labelMin = new JLabel();
            JLabel labelMax = new JLabel();
            JLabel labelRange = new JLabel();

            labelCurrent.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));
            labelMin.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));
            labelMax.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));
            labelRange.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));

            ResourceUtils.resLabel(labelCurrent, currentNumber, BindPanelsArb.getString(BindPanelsArb.CURRENT_NUMBER));
            ResourceUtils.resLabel(labelMin, minNumber, BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_LABEL_MIN));
            ResourceUtils.resLabel(labelMax, labelMax, BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_LABEL_MAX));
            ResourceUtils.resLabel(labelRange, rangeSize, BindPanelsArb.getString(BindPanelsArb.STEP_LABEL));

            // Vertical box with current, minimum, maximum and step rows, each followed by a
            // 15-pixel strut, inside a titled border.
            JPanel panelNumber = new JPanel();
            panelNumber.setLayout(new BoxLayout(panelNumber, BoxLayout.Y_AXIS));

          

            panelNumber.add (createNumberNameValuePair(labelCurrent, currentNumber));
            panelNumber.add (javax.swing.Box.createVerticalStrut(15));
            panelNumber.add (createNumberNameValuePair(labelMin, minNumber));
            panelNumber.add (javax.swing.Box.createVerticalStrut(15));
            panelNumber.add (createNumberNameValuePair(labelMax, maxNumber));
            panelNumber.add (javax.swing.Box.createVerticalStrut(15));
            panelNumber.add (createNumberNameValuePair(labelRange, rangeSize));
            panelNumber.add (javax.swing.Box.createVerticalStrut(15));

            panelNumber.setBorder(javax.swing.BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_TITLE)));
            this.setLayout(new BorderLayout());
            	add(panelNumber, BorderLayout.NORTH);
    	}
    	
    	
    	 //Listener for maximum curent, minimum and step
        private void currentNumberChangePerformed() {
            double cur = currentNumModel.getNumber().doubleValue();

            double st = startNumModel.getNumber().doubleValue();
            double et = endNumModel.getNumber().doubleValue();

            if (cur < st || cur > et) {
                getTextField(currentNumber).setForeground(ERROR_COLOR);
            } else {
                   getTextField(currentNumber).setForeground(ORIGINAL_COLOR);
            }
        }

        /**
         * Min above max marks current and min red. Otherwise min and max get their normal color
         * back and current and step are rechecked, because their validity depends on the new
         * bounds.
         */
        private void minNumberChangePerformed() {
            double st = startNumModel.getNumber().doubleValue();
            double et = endNumModel.getNumber().doubleValue();

            if (st > et) {
                setErrorColor();
            } else {
                getTextField(minNumber).setForeground(ORIGINAL_COLOR);
                getTextField(maxNumber).setForeground(ORIGINAL_COLOR);
                currentNumberChangePerformed();
                stepNumberChangePerformed();
            }
        }

        /**
         * A max change needs the same pair check as a min change, so it reuses it.
         */
        private void maxNumberChangePerformed() {
            minNumberChangePerformed();
        }


        private void setErrorColor() {
            getTextField(currentNumber).setForeground(ERROR_COLOR);
            getTextField(minNumber).setForeground(ERROR_COLOR);
        }

        /**
         * Marks the step red when it exceeds the range width. Example: min 0 and max 5 allow a
         * step of 5, but 6 turns red.
         */
        private void stepNumberChangePerformed() {
            double st = startNumModel.getNumber().doubleValue();
            double et= endNumModel.getNumber().doubleValue();
            double step= stepSizeModel.getNumber().doubleValue();

            if (step > et-st)
                getTextField(rangeSize).setForeground(ERROR_COLOR);
            else
                getTextField(rangeSize).setForeground(ORIGINAL_COLOR);
        }
        
    	
  
        /**
         * Records the type name and rebuilds the current, min and max models; the step model is
         * left unchanged.
         */
        public void setDocument (String type)
        {
        	numberType=type;
        	setSpinnerModel(type);
        }

        /**
         * Chooses the wrapper type by exact type name: Byte uses the range -127 to 127, Integer,
         * Short, Float and Long use minus to plus their MAX_VALUE, and every other name uses
         * double with plus or minus Double.MAX_VALUE, all with step 1. Starting values come from
         * the remembered setter strings, not from what the spinners show now. Example:
         * "java.lang.Integer" with mMinVal "3" gives a min model starting at 3.
         */
        private void setSpinnerModel ( String type)
        {
        	//Spinner start
        	if ( type.equals("java.lang.Byte"))
        	{
        		currentNumModel =
        			new SpinnerNumberModel (new Byte(mCurrentVal ).byteValue(), -127, 127, 1);
        		currentNumber.setModel(currentNumModel );
        		startNumModel = 
        			new SpinnerNumberModel (new Byte(mMinVal ).byteValue(), -127, 127, 1);
        		minNumber.setModel(startNumModel );
        		endNumModel  = 
        			new SpinnerNumberModel (new Byte(mMaxVal ).byteValue(), -127, 127, 1);
        		maxNumber.setModel(endNumModel  );
        	}
        	else if ( type.equals("java.lang.Integer"))
        	{
        		currentNumModel =
        			new SpinnerNumberModel (new Integer(mCurrentVal ).intValue(),
        								   -java.lang.Integer.MAX_VALUE, 
        								   java.lang.Integer.MAX_VALUE, 
        								   1);
        		currentNumber.setModel(currentNumModel );
        		startNumModel = 
        			new SpinnerNumberModel (new Integer(mMinVal ).intValue(), -java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE, 1);
        		minNumber.setModel(startNumModel );
        		endNumModel  = 
        			new SpinnerNumberModel (new Integer(mMaxVal ).intValue(), -java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE, 1);
        		maxNumber.setModel(endNumModel  );
         	}
        	else if ( type.equals("java.lang.Short"))
        	{
        		currentNumModel =
        			new SpinnerNumberModel (new Short(mCurrentVal ).shortValue(), -java.lang.Short.MAX_VALUE, java.lang.Short.MAX_VALUE, 1);
        		currentNumber.setModel(currentNumModel );
        		startNumModel = 
        			new SpinnerNumberModel (new Short(mMinVal ).shortValue(), -java.lang.Short.MAX_VALUE, java.lang.Short.MAX_VALUE, 1);
        		minNumber.setModel(startNumModel );
        		endNumModel  = 
        			new SpinnerNumberModel (new Short(mMaxVal ).shortValue(), -java.lang.Short.MAX_VALUE, java.lang.Short.MAX_VALUE, 1);
        		maxNumber.setModel(endNumModel  );
        	}
        	else if ( type.equals("java.lang.Float"))
        	{
        		currentNumModel =
        			new SpinnerNumberModel (new Float(mCurrentVal ).floatValue(), -java.lang.Float.MAX_VALUE, java.lang.Float.MAX_VALUE, 1);
        		currentNumber.setModel(currentNumModel );
        		startNumModel = 
        			new SpinnerNumberModel (new Float(mMinVal ).floatValue(), -java.lang.Float.MAX_VALUE, java.lang.Float.MAX_VALUE, 1);
        		minNumber.setModel(startNumModel );
        		endNumModel  = 
        			new SpinnerNumberModel (new Float(mMaxVal ).floatValue(), -java.lang.Float.MAX_VALUE, java.lang.Float.MAX_VALUE, 1);
        		maxNumber.setModel(endNumModel  );
        	}
        	else if ( type.equals("java.lang.Long"))
        	{
        		// The Long branch passes boxed Long objects, so the model's values, bounds and
        		// step all stay Long.
        		currentNumModel =
        			new SpinnerNumberModel (new Long(mCurrentVal ),new java.lang.Long(-java.lang.Long.MAX_VALUE), new java.lang.Long(java.lang.Long.MAX_VALUE), new java.lang.Long(1));
        		currentNumber.setModel(currentNumModel );
        		startNumModel = 
        			new SpinnerNumberModel (new Long (mMinVal ), new java.lang.Long(-java.lang.Long.MAX_VALUE), new java.lang.Long(java.lang.Long.MAX_VALUE), new java.lang.Long(1));
        		minNumber.setModel(startNumModel );
        		endNumModel  = 
        			new SpinnerNumberModel (new Long (mMaxVal ), new java.lang.Long(-java.lang.Long.MAX_VALUE), new java.lang.Long(java.lang.Long.MAX_VALUE), new java.lang.Long(1));
        		maxNumber.setModel(endNumModel  );
        	}
        	else
        	{
        		// Covers java.lang.Double, both Number names, oracle.jbo.domain.Number and any
        		// other type string, including date types passed in from switchToRequirePanel.
        		currentNumModel =
        			new SpinnerNumberModel (new Double (mCurrentVal ).doubleValue(), -java.lang.Double.MAX_VALUE, java.lang.Double.MAX_VALUE, 1);
        		currentNumber.setModel(currentNumModel );
        		startNumModel = 
        			new SpinnerNumberModel (new Double (mMinVal ).doubleValue(), -java.lang.Double.MAX_VALUE, java.lang.Double.MAX_VALUE, 1);
        		minNumber.setModel(startNumModel );
        		endNumModel  = 
        			new SpinnerNumberModel (new Double(mMaxVal ).doubleValue(), -java.lang.Double.MAX_VALUE, java.lang.Double.MAX_VALUE, 1);
        		maxNumber.setModel(endNumModel  );
        	}
        	//Spinner end
        }
        
    	
    	/**
    	 * DecimalFormat parses "3" to a Long and "2.5" to a Double. Any exception, for example
    	 * from unparseable or null text, sets the step to 0 and marks it red instead of
    	 * propagating.
    	 */
    	public void setStepSize(String val)
    	{
    		try
    		{
    			rangeSize.setValue(df.parse(val));
    		}
    		catch (Exception p )
    		{
    			rangeSize.setValue(new Integer (0));
    			getTextField(rangeSize).setForeground(ERROR_COLOR);
    		}
    	}
    	


    	/**
    	 * Returns the value's toString, so the text depends on the Number subclass held (for
    	 * example "3" or "2.5"); validateNumber's Double.parseDouble accepts both.
    	 */
    	public String getStepSize()
    	{
    			return rangeSize.getValue().toString();
    	}

    	public String getMinVal()
    	{
    		return minNumber.getValue().toString();
    	}
    	
    	/**
    	 * The raw string is stored before parsing, so mMinVal keeps the given text even when
    	 * parsing fails and the spinner falls back to 0 in red.
    	 */
    	public void setMinVal(String var)
    	{
    		try
    		{
    			mMinVal=var;
    			minNumber.setValue(df.parse( var));
    		}
    		catch (Exception p )
    		{
    			
    			minNumber.setValue(new Integer (0));
    			getTextField(minNumber).setForeground(ERROR_COLOR);
    		}
    	}
    	
    	public String getMaxVal()
    	{
    		return maxNumber.getValue().toString();
    	}
    	
    	public void setMaxVal(String var)
    	{
    		try
    		{
    			mMaxVal=var;
    			maxNumber.setValue(df.parse( var));
    		}
    		catch (Exception p )
    		{
    			maxNumber.setValue(new Integer (0));
    			getTextField(maxNumber).setForeground(ERROR_COLOR);
    		}
    	}

    	public void setCurrent (String var)
    	{
       		try
       		{
       			mCurrentVal=var;
       			
       			currentNumber.setValue(df.parse( var));
       		}
       		catch (Exception p )
       		{
       			currentNumber.setValue(new Integer (0));
       			getTextField(currentNumber).setForeground(ERROR_COLOR);
       		}
    	}
    	public String getCurrent ()
    	{
    		return currentNumber.getValue().toString();
    	}
 	
    	/**
    	 * Returns the type last set through setDocument or setNumberClassName.
    	 */
    	public String getNumberClassName ()
    	{
    		return this.numberType;
    	}

      	/**
      	 * Unlike setDocument, only records the name and leaves the spinner models as they are.
      	 */
      	public void setNumberClassName (String className)
    	{
      		numberType= className;
    	}
      	/**
      	 * Puts all four spinners back to Integer 0; the remembered setter strings are left
      	 * unchanged.
      	 */
      	public void reset ()
      	{
      		maxNumber.setValue(new Integer(0));
      		minNumber.setValue(new Integer (0));
      		rangeSize.setValue(new Integer(0));
      		currentNumber.setValue(new Integer (0));
      	}
      	/**
      	 * Accessible descriptions reuse the label resources with mnemonic markers stripped.
      	 */
      	private void initNumberPanelAccessibleContext ()
      	{   
      		this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(
                    BindPanelsArb.SPINNER_NUMBER_PANEL_TITLE)));
      		currentNumber.getEditor().getAccessibleContext().setAccessibleDescription(
                    StringUtils.stripMnemonic(BindPanelsArb.getString(
                            BindPanelsArb.CURRENT_NUMBER)));
            
      		maxNumber.getEditor().getAccessibleContext().setAccessibleDescription(
                    StringUtils.stripMnemonic(BindPanelsArb.getString(
                            BindPanelsArb.SPINNER_NUMBER_PANEL_LABEL_MAX)));
      		minNumber.getEditor().getAccessibleContext().setAccessibleDescription(
                    StringUtils.stripMnemonic(BindPanelsArb.getString(
                            BindPanelsArb.SPINNER_NUMBER_PANEL_LABEL_MIN)));
      		rangeSize.getEditor().getAccessibleContext().setAccessibleDescription(
                  StringUtils.stripMnemonic(BindPanelsArb.getString(
                          BindPanelsArb.STEP_LABEL)));
      	}
	}

	/**
	 * Editor for a date range: current, start and end spinners sharing one display pattern chosen
	 * in a format combo, plus a combo choosing the calendar field for the step. sdf converts
	 * between strings and Dates for the string getters and setters, and applyPattern keeps sdf and
	 * all spinner editors on the same pattern.
	 */
	public class DateSpinnerPanel extends JPanel
	{
		JComboBox stepCombo;
		JSpinner startDateSpinner ;
		JSpinner endDateSpinner;
		JSpinner currentDateSpinner;
		JComboBox dateFormatComp;
		String[] KNOWN_DATE_FORMAT;
		SimpleDateFormat sdf;
		SpinnerDateModel startDateModel;
		SpinnerDateModel endDateModel;
		SpinnerDateModel currentDateModel;
		

		/**
		 * Date patterns come from a resource string split by makeArray; the first entry becomes
		 * the initial pattern, so the resource must yield at least one token.
		 */
		private void initFields ()
		{
			KNOWN_DATE_FORMAT= makeArray(BindPanelsArb.getString (BindPanelsArb.DATE_FORMATS),
					BindPanelsArb.getString(BindPanelsArb.ARRAY_DELIMITER));
			sdf= new SimpleDateFormat(KNOWN_DATE_FORMAT[0]);
			startDateModel = new SpinnerDateModel ();
			endDateModel  = new SpinnerDateModel ();
			currentDateModel  = new SpinnerDateModel ();
		}
		
		public  DateSpinnerPanel ()
		{
			initFields ();
		    init ();
		    initDatePanelAccessibleContext ();
		}
		
		private void init ()
		{
			//Date Panel
	        JLabel startDateLabel=new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString (BindPanelsArb.SPINNER_DATE_PANEL_LABEL_START)));
	        JLabel endDateLabel=new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString (BindPanelsArb.SPINNER_DATE_PANEL_LABEL_END)));
	        JLabel stepDateLabel =new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString (BindPanelsArb.STEP_LABEL)));
	        JLabel dateFormatLabel =new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString (BindPanelsArb.DATE_FORMAT_LABEL)));
	        JLabel dateCurrentLabel =new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString (BindPanelsArb.CURRENT_DATE)));
	        startDateLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));
	        endDateLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));
	        stepDateLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));
	        dateFormatLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));
	        dateCurrentLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5, 0, 0));
	        startDateLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_START)));
	        endDateLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_END)));
	        stepDateLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.STEP_LABEL)));    
	        dateFormatLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.DATE_FORMAT_LABEL)));    
	        dateCurrentLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.CURRENT_DATE)));    
            // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
            // them into the next year.
            sdf.setLenient(false);
            
	        //Spinner start

	        startDateSpinner = new JSpinner(startDateModel);
	        // Like the number panel, replaces the shared ORIGINAL_COLOR with this spinner's actual
	        // text color.
	        ORIGINAL_COLOR = getTextField(startDateSpinner).getForeground();
	        startDateSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
	            public void stateChanged(javax.swing.event.ChangeEvent evt) {
	                startDateChangePerformed();
	            }
	        });

	        endDateSpinner = new JSpinner(endDateModel );
	        endDateSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
	            public void stateChanged(javax.swing.event.ChangeEvent evt) {
	                endDateChangePerformed();
	            }
	        });

	        currentDateSpinner = new JSpinner(currentDateModel );
	        currentDateSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
	            public void stateChanged(javax.swing.event.ChangeEvent evt) {
	                currentDateChangePerformed();
	            }
	        });
	        
	        currentDateSpinner = new JSpinner(currentDateModel );
	        // The editors' own formats are made strict as well, so typed text follows the same
	        // rules as sdf.
	        java.text.SimpleDateFormat format =
	        	((javax.swing.JSpinner.DateEditor) startDateSpinner.getEditor()).getFormat();
	        format.setLenient (false);
	        format =	((javax.swing.JSpinner.DateEditor) endDateSpinner.getEditor()).getFormat();
	        format.setLenient (false);
	        format =	((javax.swing.JSpinner.DateEditor) currentDateSpinner.getEditor()).getFormat();
	        format.setLenient (false);

	        dateFormatComp = new JComboBox (KNOWN_DATE_FORMAT);
	        // Step field labels; their positions match java.util.Calendar field constants from ERA
	        // (0) to MILLISECOND (14).
	        stepCombo = new JComboBox(getCalendarFieldData ());
	        
	        // Choosing another pattern re-applies it to sdf and every spinner editor.
	        dateFormatComp.addItemListener (new ItemListener ()
	        		{
	        			  public void itemStateChanged( ItemEvent e) {
	        				  dateFormatChanged (e);
	        			  }
	        		}
	        );
	        
	        //Spinner end
	        JPanel panelTime = new JPanel();
	        panelTime.setLayout(new BoxLayout(panelTime, BoxLayout.Y_AXIS));
	        panelTime.add (createNameValuePair(dateFormatLabel, dateFormatComp));
	        panelTime.add (javax.swing.Box.createVerticalStrut(15));
	        panelTime.add (createNameValuePair(dateCurrentLabel, currentDateSpinner ));
	        panelTime.add (javax.swing.Box.createVerticalStrut(15));
	        panelTime.add (createNameValuePair(startDateLabel, startDateSpinner));
	        panelTime.add (javax.swing.Box.createVerticalStrut(15));
	        panelTime.add (createNameValuePair(endDateLabel, endDateSpinner));
	        panelTime.add (javax.swing.Box.createVerticalStrut(15));
	        panelTime.add (createNameValuePair(stepDateLabel ,stepCombo));
	        panelTime.add (javax.swing.Box.createVerticalStrut(15));
	        panelTime.setBorder(javax.swing.BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_TITLE)));

	        this.setLayout(new BorderLayout());
	        this.add(panelTime, BorderLayout.NORTH);

	        // Applies the first known pattern right away so the editors and sdf display and parse
	        // dates the same way from the start.
	        applyPattern(KNOWN_DATE_FORMAT[0]);

		}
		
	    /**
	     * Compares the Dates obtained by formatting and re-parsing each spinner value, so only the
	     * precision the pattern shows counts; with a day-only pattern, two times on the same day
	     * compare equal. Out of range or unparseable makes the current field red.
	     */
	    private void currentDateChangePerformed() {
	       
	        try {
	            Date start = sdf.parse(getStartDate());
	            Date end = sdf.parse(getEndDate());
	            Date cur = sdf.parse(getCurrentDate());
	            if (cur.before(start) || cur.after(end)) {
	                getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
	            } else {
	                getTextField(currentDateSpinner).setForeground(ORIGINAL_COLOR);
	            }
	        } catch (java.text.ParseException e) {
	            getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
	        }
	    }

	    /**
	     * Start after end marks all three fields red; otherwise start and end return to the normal
	     * color and current is rechecked against the new range. A parse failure also marks all
	     * three red.
	     */
	    private void startDateChangePerformed() {
	        try {
	            Date st = sdf.parse(getStartDate());
	            Date et = sdf.parse(getEndDate());

	            if (st.after(et)) {
	                setErrorColor();
	            } else {
	                getTextField(startDateSpinner).setForeground(ORIGINAL_COLOR);
	                getTextField(endDateSpinner).setForeground(ORIGINAL_COLOR);
	                currentDateChangePerformed();
	            }
	        } catch (java.text.ParseException e) {
	            setErrorColor();
	        }
	    }

	    /**
	     * An end change needs the same start/end check, so it reuses the start handler.
	     */
	    private void endDateChangePerformed() {
	        startDateChangePerformed();
	    }

	    private void setErrorColor() {
	        getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
	        getTextField(startDateSpinner).setForeground(ERROR_COLOR);
	        getTextField(endDateSpinner).setForeground(ERROR_COLOR);
	    }
	    
		/**
		 * Null input is ignored. The text is parsed with the current pattern, so callers that also
		 * set a pattern must call setFormatStringForConversion first; a failed parse sets the
		 * spinner to the current time and marks it red.
		 */
		public void setStartDate (String var)
		{
			if(var == null)
			     return;
				
	        java.util.Date dt;

	 		try
	 		{
	 			dt = sdf.parse(var);
	 			startDateSpinner.setValue(dt);
	 		}
	   		catch (Exception e )
	   		{
	   			startDateSpinner.setValue(new java.util.Date() );
	   			getTextField(startDateSpinner).setForeground(ERROR_COLOR);
	   		}
				
		}
		/**
		 * Formats the spinner's Date with the current pattern; validateDate and the change
		 * handlers parse this string back.
		 */
		public String getStartDate ( )
		{
			java.util.Date dt = (java.util.Date) startDateSpinner.getValue();
			return sdf.format(dt);
		}

		
		/**
		 * Same rules as setStartDate: null ignored, parsed with the current pattern, current time
		 * in red on failure.
		 */
		public void setEndDate (String var)
		{
            if(var == null)
                return;

			java.util.Date dt;

	 		try
	 		{
	 			dt = sdf.parse(var);
	 			endDateSpinner.setValue(dt);
	 		}
	   		catch (Exception e )
	   		{
	   			endDateSpinner.setValue(new java.util.Date() );
	   			getTextField(endDateSpinner).setForeground(ERROR_COLOR);
	   		}
			
		}
		public String getEndDate ( )
		{
			java.util.Date dt = (java.util.Date) endDateSpinner.getValue();
			return sdf.format(dt);
		}
		
		/**
		 * Same rules as setStartDate, applied to the current-date spinner.
		 */
		public void setCurrentDate (String var)
		{
            if(var == null)
    			return;
            
	        java.util.Date dt;

	 		try
	 		{
				dt = sdf.parse(var);
				currentDateSpinner.setValue(dt);	 		}
	   		catch (Exception e )
	   		{
	   			currentDateSpinner.setValue(new java.util.Date() );
	   			getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
	   		}
			
		}
		public String getCurrentDate ( )
		{
			java.util.Date dt = (java.util.Date) currentDateSpinner.getValue();
			return sdf.format(dt);
		}

	    /**
	     * Null is ignored. A pattern not in the known list is appended to the combo before being
	     * selected. Selecting an item can already trigger dateFormatChanged; the explicit
	     * applyPattern call afterwards applies the pattern either way.
	     */
	    public void setFormatStringForConversion (String format)
	    {
	        if(format == null)
	            return;

	        if(isMatchFound(format, KNOWN_DATE_FORMAT))
	        {
	            dateFormatComp.setSelectedItem(format);
	        }
	        else
	        {
	            dateFormatComp.addItem(format);
	            dateFormatComp.setSelectedItem(format);
	        }

	        applyPattern (format);
	    }

	    /**
	     * Returns the selected combo pattern, which validateDate uses to build its own parser.
	     */
	    public String getFormatStringForConversion()
	    {
	        return dateFormatComp.getSelectedItem().toString();
	    }

	    public void dateFormatChanged(ItemEvent e)
	    {
	        applyPattern(dateFormatComp.getSelectedItem().toString());
	    }

	    /**
	     * The index follows the step label order, which matches the Calendar field constants;
	     * JComboBox rejects an index outside 0 to 14 with an IllegalArgumentException.
	     */
	    public void setCalendarField(int val)
	    {
	        stepCombo.setSelectedIndex(val);
	    }

	    public int getCalendarField()
	    {
	        return stepCombo.getSelectedIndex();
	    }

	    
	    /**
	     * Applies one pattern to sdf and to each spinner editor's format, then rewrites the field
	     * texts. If sdf rejects the pattern with an exception, nothing has been changed yet and
	     * all three fields turn red.
	     */
	    protected void applyPattern(String pattern)
	    {
	        try
	        {
	            sdf.applyPattern(pattern);
	            java.text.SimpleDateFormat format =
	        		((javax.swing.JSpinner.DateEditor) startDateSpinner.getEditor()).getFormat();
		            format.applyPattern (pattern);
		            format =
		        		((javax.swing.JSpinner.DateEditor) endDateSpinner.getEditor()).getFormat();
			            format.applyPattern (pattern);
			        format =
			      		((javax.swing.JSpinner.DateEditor) currentDateSpinner.getEditor()).getFormat();
			        format.applyPattern (pattern);
	            // The field texts are rewritten right away so they show the new pattern without
	            // waiting for the next value change.
	            updateSpinnersFormat();
	        }
	        catch(Exception ex)
	        {
	            getTextField(startDateSpinner).setForeground(ERROR_COLOR);
	            getTextField(endDateSpinner).setForeground(ERROR_COLOR);
	            getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
	        }
	    }

	    private String[] getCalendarFieldData()
	    {
	        return new String[] { "Era", "Year ", "Month", "Week of Year", "Week of Month", "Day of Month", "Day of Year", "Day of Week", "Day of Week in Month", "AM/PM", "Hour", "Hour of Day", "Minute", "Second", "Millisecond"};
	    }

	    /**
	     * Sets each editor's text to the spinner value formatted with sdf.
	     */
	    private void updateSpinnersFormat()
	    {
	        ((JSpinner.DefaultEditor)startDateSpinner.getEditor()).getTextField().setText(getStartDate());
	        ((JSpinner.DefaultEditor) endDateSpinner.getEditor()).getTextField().setText(getEndDate());
	        ((JSpinner.DefaultEditor)currentDateSpinner.getEditor()).getTextField().setText(getCurrentDate());
	    }
	    /**
	     * Sets all three dates to the current time and both combos to their first entries;
	     * changing the format selection re-applies the first pattern through dateFormatChanged.
	     */
	    public void reset ()
	    {
	    	currentDateSpinner.setValue(new java.util.Date ());
    		endDateSpinner.setValue(new java.util.Date ());
    		startDateSpinner.setValue(new java.util.Date ());
    		stepCombo.setSelectedIndex(0);
    		dateFormatComp.setSelectedIndex (0);
	    }
	    /**
	     * Accessible descriptions reuse the label resources with mnemonic markers stripped.
	     */
	    private void initDatePanelAccessibleContext ()
	    {   
	    	this.getAccessibleContext().setAccessibleDescription(
	                StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_TITLE)));
	    	this.stepCombo.getAccessibleContext().setAccessibleDescription(
	                StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.STEP_LABEL)));
	    	this.startDateSpinner.getEditor().getAccessibleContext().setAccessibleDescription(
	                StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_START)));
	        this.endDateSpinner.getEditor().getAccessibleContext().setAccessibleDescription(
	                StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_END)));

	        this.currentDateSpinner.getEditor().getAccessibleContext().setAccessibleDescription(
	                StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CURRENT_DATE)));
	        this.dateFormatComp.getAccessibleContext().setAccessibleDescription(
	                StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DATE_FORMAT_LABEL)));
	    }
	    
	}
    //listener for attributes selection    
    class SpinnerListSelectionListener
        implements ListSelectionListener{
        /**
         * Does not filter on getValueIsAdjusting, so it runs for intermediate selection events as
         * well as the final one.
         */
        public void valueChanged(ListSelectionEvent e){
        	//Make sure we use proper sub panels
        	switchToRequirePanel ();
        }
    }

	// returns the text field of the spinner's editor
	public JFormattedTextField getTextField(JSpinner spinner)
    {
        // JSpinner's standard DateEditor, NumberEditor and ListEditor all extend DefaultEditor, so
        // the first test covers the editors JSpinner creates for its models; a custom editor
        // yields null.
        JComponent editor = spinner.getEditor ();
        
        if(editor instanceof JSpinner.DefaultEditor)
        {
            return ((JSpinner.DefaultEditor)editor).getTextField();
        }
        else if ( editor instanceof JSpinner.DateEditor ) 
        {
        	return ((JSpinner.DateEditor)editor). getTextField();
         }
        else if ( editor instanceof JSpinner.ListEditor ) {
        	return ((JSpinner.ListEditor)editor). getTextField();
         }
        else if ( editor instanceof JSpinner.NumberEditor ) {
        	return ((JSpinner.NumberEditor)editor). getTextField();
         }
        else        
        {
            return null;
        }
    }

	/**
	 * Uses mCombo and _enums, so it must run after addMainEnumPanel has built the combo, as the
	 * constructor order ensures.
	 */
	void initAccessibleContexts ()
	{	    
	    getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString (BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS)));
	    _enums.getAccessibleContext ().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
	    mCombo.getAccessibleContext().setAccessibleDescription (StringUtils.stripMnemonic(BindPanelsArb.getString (BindPanelsArb.VALUES_COMBO_LABEL)));
	}
}
