/*
 * Edits one variable of a binding container, with control-hints, validation-rules and DTU-hints
 * panels. A ControlBindingFinder locates the container for the node, and the variable is looked up
 * in it by the node's Name attribute. Finish first runs the base finish. Only if the hints or
 * rules panel was visited does it mark the container's generated Java files for update, save
 * validators when the rules changed, and then either set and save the message-bundle class or
 * clear it. Cancel discards the container's message map and turns bundle generation off.
 */
package oracle.adf.dt.bean.ui;

import java.awt.Frame;

import oracle.adf.dt.bean.ui.uihints.BeanAttributeControlHintsPanel;
import oracle.adf.dt.bean.ui.view.BeanAttVOAttributePanel;
import oracle.adf.dt.bean.ui.view.BeanAttrDtuHintsPanel;
import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTVariable;
import oracle.adf.dt.validation.panels.RulesTree;
import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

public class VariableWizard extends DtuWizard {
    private JUDTBaseBindingContainer mContainer;
    private JUDTVariable mVariable;
    protected BeanAttributeControlHintsPanel beanControlHints;
    protected BeanAttVOAttributePanel beanAttributePanel;
    protected BeanAttrDtuHintsPanel dtuHintsPanel;
    protected RulesPanel validationPanel;

    public VariableWizard(Frame parent, XmlContext context, Node node) {
        super(parent, null, "Variable", true);

        //We get the binding container for this page
        ControlBindingFinder finder = new ControlBindingFinder(node);
        // The container is needed for both the variable lookup and the bundle settings below, and
        // for every later finish or cancel.
        mContainer = finder.getBindingContainer();
        //Get the variable object for our accessor attribute
        String attrName =
                node.getAttributes().getNamedItem("Name").getNodeValue();
        mVariable = mContainer.findVariableInContainer(attrName);
        String className = mContainer.getMsgBundleClass();
        // An existing non-empty bundle class switches generation on, so that finishing keeps and
        // saves it rather than clearing it. An empty or null class leaves the flag as it was.
        if (className != null && !className.equals("")) {
            this.mContainer.setGenerateMsgBundleClass(true);
        }

        //Set up the various panels
        setEditWizard(true);
        beanControlHints =
                new BeanAttributeControlHintsPanel(mVariable);
        addPanel(beanControlHints);
        validationPanel =
                new RulesPanel(parent, mVariable, mContainer, new RulesTree(), new String[] {
                               attrName });
        addPanel(validationPanel);
        dtuHintsPanel = new BeanAttrDtuHintsPanel(mVariable);
        addPanel(dtuHintsPanel);
    }


    public boolean finishAction() {
        if (super.finishAction()) {
            // When neither the hints panel nor the rules panel was entered, nothing is written and
            // finish still returns true.
            if (beanControlHints.isEntered() || validationPanel.isEntered()) {
                mContainer.updateNodeJavaFilesGenerated();
                // Validators are written only when the rules panel recorded a change, so merely
                // visiting it does not rewrite them.
                if (validationPanel.changesDone) {
                    mVariable.saveValidators();
                }
                if (this.mContainer.getGenerateMsgBundleClass()) {
                    String name =
                        this.mContainer.getFullMsgBundleClassName();
                    this.mContainer.setMsgBundleClass(name);
                    try {
                        // The container save takes no argument. A failure is reported to the user
                        // and returns false; otherwise the bundle class is cleared when generation
                        // is off.
                        this.mContainer.saveBean();
                    } catch (Exception e) {
                        JUDTBaseObject.reportExceptionToUser(e);
                        return (false);
                    }
                } else {
                    // With generation off, the stored bundle class is removed; no save is made on
                    // this branch.
                    this.mContainer.setMsgBundleClass(null);
                }
            }
        } else {
            // If the base finish refuses, the container is not touched.
            return false;
        }
        return true;
    }


    public void cancelAction() {
        // The hints typed into the container's message map are dropped with the wizard.
        mContainer.resetMsgMap();
        // Undoes the flag that the constructor may have set, so it does not outlast the cancelled
        // dialog.
        mContainer.setGenerateMsgBundleClass(false);
        super.cancelAction();
    }
}
