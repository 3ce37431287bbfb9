package oracle.adf.dt.bean.ui;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JDialog;

import oracle.adf.dt.bean.ui.view.BeanAccAttributePanel;
import oracle.adf.dt.bean.ui.view.BeanAttrDtuHintsPanel;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.ide.panels.MDDPanel;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

/**
 * Edit wizard for one accessor attribute of a JavaBean definition. It holds an attribute property
 * panel and a DTU hints panel.
 */
public class BeanAccessorAttributeWizard extends DtuWizard {
    private JUDTBean mBean;
    private JUDTBeanAccessorAttribute mOriginal;
    protected BeanAttrDtuHintsPanel dtuHintsPanel;
    protected BeanAccAttributePanel attrPropPanel;
    protected RulesPanel validationPanel;
    protected XmlContext _context;

    public BeanAccessorAttributeWizard(Frame parent, XmlContext context, Node node) {
        super(parent, null, "Accessor Attribute", true);

        // Accessors are matched by their "id" attribute, while plain bean attributes are matched
        // by "Name".
        String id_name = node.getAttributes().getNamedItem("id").getNodeValue();

        Node curNode = node;
        _context = context;
        String nodeName = curNode.getNodeName();
        JUDTBeanAccessorAttribute originalObject = null;


        // Climb from the selected node to the enclosing JavaBean element, whose BeanClass
        // attribute names the bean definition to load.
        // Without one, the climb ends at null and no bean is loaded.
        while (curNode != null && !nodeName.equals("JavaBean")) {

            curNode = curNode.getParentNode();
            nodeName = (curNode == null) ? null : curNode.getNodeName();
        }

        if (curNode != null && curNode.getAttributes() != null) {

            //curNode is a JavaBean Node
            //We compute the java class of the bean
            String beanClassName = null;

            if (curNode.getAttributes().getNamedItem("BeanClass") != null) {
                beanClassName =
                        curNode.getAttributes().getNamedItem("BeanClass").getNodeValue();
            }
            if (beanClassName != null) {
                JUDTBean bean =
                    BeanManager.findBeanDefinition(Ide.getActiveProject(),
                                                   beanClassName, false);
                //Now that we have the bean we find the attribute on the
                //bean that matches the name we found above
                ArrayList accesors = (bean == null) ? new ArrayList() : bean.getAccesors();
                // Every accessor is checked and the loop never breaks, so if ids repeat the last
                // match wins. With no match, originalObject stays null and both panels are built
                // with null.
                for (int i = 0; i < accesors.size(); i++) {

                    if (((JUDTBeanAccessorAttribute)accesors.get(i)).getId().equals(id_name)) {
                        originalObject =
                                (JUDTBeanAccessorAttribute)accesors.get(i);
                    }
                }

                //We keep the bean and the attribute around when we are done.
                mOriginal = originalObject;
                mBean = bean;
             }
        }

        // Panels are added in tab order: properties first, then hints.
        setEditWizard(true);
        attrPropPanel = new BeanAccAttributePanel(originalObject);
        addPanel(attrPropPanel);
        dtuHintsPanel = new BeanAttrDtuHintsPanel(originalObject);
        addPanel(dtuHintsPanel);

    }


    public boolean finishAction() {

        return super.finishAction();
    }


    public void cancelAction() {
        super.cancelAction();
    }


    protected JDialog findOrCreateMddWizard(Frame parent,
                                            DtuWizard activeWizard,
                                            MDDPanel activePanel,
                                            String activePanelTitle,
                                            int activePanelIndex) {
        JDialog wizardDialog =
            super.findOrCreateMddWizard(parent, activeWizard,
                                        activePanel,
                                        activePanelTitle,
                                        activePanelIndex);

        // With no default button on the root pane, Enter in a text field does not press a dialog
        // button.
        wizardDialog.getRootPane().setDefaultButton(null);

        return wizardDialog;
    }

}
