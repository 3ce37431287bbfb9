/*
 * Groups every editor for one bean attribute as tabs in a wizard page: settings, control hints,
 * hints and validation rules, all working on the same attribute object. Entering reloads only the
 * hints tab. Leaving first saves the control-hint formatting and UI hints, then asks the hints tab
 * and then the settings tab to save. It succeeds only if both agree.
 */
package oracle.adf.dt.bean.ui.view;

import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

import oracle.adf.dt.bean.ui.uihints.BeanAttributeControlHintsPanel;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.validation.panels.RulesTree;
import oracle.jbo.dt.objects.JboAttributeInterface;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/*-----------------------------------------------------------
'BeanAttributeTabPanel'

Contains a JTabbedPane to display all attribute related
panels.
------------------------------------------------------------*/

public class BeanAttributeTabPanel extends DtuWizardPanel {
	/*-------------------------------------------------------
	| VARIABLES
	-------------------------------------------------------*/

	protected JTabbedPane tabPane = new JTabbedPane();
	protected DtuWizard theWizard;
	protected DtuWizardPanel attrPanel = null;
	private JUDTGenericAttr attribute;
	protected BeanAttributeControlHintsPanel beanControlHints;
	protected BeanAttVOAttributePanel beanAttributePanel;
	protected BeanAttrDtuHintsPanel dtuHintsPanel;
	protected RulesPanel validationPanel;
	private JUDTBean mBean;

	/*-------------------------------------------------------
	| CONSTRUCTOR
	-------------------------------------------------------*/

	public BeanAttributeTabPanel(DtuWizard theWizard, JUDTGenericAttr attribute, JUDTBean mBean) {
		super(theWizard);
		this.attribute = attribute;
		this.theWizard = theWizard;

		// m* variables are used from within jbinit().
		this.mBean = mBean;

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*-------------------------------------------------------
	| jbinit METHOD
	-------------------------------------------------------*/

	public void jbInit() throws Exception {
		// setup main layout
		this.setLayout(new GridBagLayout());
		this.setLayout(new GridBagLayout());
		// The tab pane fills the whole panel, with weight 1.0 in both directions.
		this.add(tabPane, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, 17, 1, new Insets(0, 0, 0, 0), 0, 0));
		// Child panels need theWizard and attribute, so the constructor sets those fields before
		// calling jbInit. Every child edits the same attribute object directly.
		beanAttributePanel = new BeanAttVOAttributePanel(theWizard, attribute);
		beanControlHints = new BeanAttributeControlHintsPanel(attribute);
		dtuHintsPanel = new BeanAttrDtuHintsPanel(attribute);
		// The rules panel receives mBean's attribute names as an array, so mBean must be non-null
		// when jbInit runs.
		validationPanel = new RulesPanel(null, attribute, mBean, new RulesTree(), 
                mBean.getAttributeNames().toArray());
		// Tabs appear in the order they are added here.
		tabPane.addTab(beanAttributePanel.getPanelName(), beanAttributePanel);
		tabPane.addTab(beanControlHints.getPanelName(), beanControlHints);
		tabPane.addTab(dtuHintsPanel.getPanelName(), dtuHintsPanel);
		tabPane.addTab(validationPanel.getPanelName(), validationPanel);
		// Control models are set up before the formatting and UI hints are loaded into them.
		beanControlHints.initializeControlModels();
		beanControlHints.processFormattingOnEnter();
		beanControlHints.processUIHintsOnEnter();
		}

	/*-------------------------------------------------------
	| getPanelName METHOD
	-------------------------------------------------------*/
	public String getPanelName() {
		// Titles this container with the attribute's name.
		return attribute.getName();
		}

	/*-------------------------------------------------------
	| onFinish METHOD
	-------------------------------------------------------*/
	public boolean onFinish(JboNamedObject jboobject) {
		return super.onFinish(jboobject);
		}

	/*-------------------------------------------------------
	| leave METHOD
	-------------------------------------------------------*/
	/**
	Copies the values of the contained panels into the attribute.
	*/
	// @overwrite
	public boolean leave(int direction) {
		beanControlHints.processFormattingOnFinish();
		beanControlHints.processUIHintsOnFinish();
		// The && short-circuits: if the hints tab refuses, the settings tab's leave is not called,
		// so none of its values are checked or written. Control hints are already saved by that
		// point either way.
		return (dtuHintsPanel.leave(direction) && beanAttributePanel.leave(direction));
		}

	/*-------------------------------------------------------
	| enter METHOD
	-------------------------------------------------------*/
	/**
	Loads the attribute into the hints panel.
	*/
	// @overwrite
	public void enter(JboNamedObject jboobject) {
		// Ignores jboobject and passes the constructor's attribute; the settings and control-hints
		// tabs are not reloaded here.
		dtuHintsPanel.enter((JboAttributeInterface) attribute);
		}


	}
