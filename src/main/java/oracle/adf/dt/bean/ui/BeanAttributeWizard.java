package oracle.adf.dt.bean.ui;

import java.awt.Frame;

import oracle.adf.dt.bean.ui.uihints.BeanAttributeControlHintsPanel;
import oracle.adf.dt.bean.ui.view.BeanAttVOAttributePanel;
import oracle.adf.dt.bean.ui.view.BeanAttrDtuHintsPanel;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.validation.panels.RulesTree;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

/**
 * Edit wizard for one plain attribute of a JavaBean definition. It holds property, control hints,
 * validation rules and DTU hints panels.
 */
public class BeanAttributeWizard extends DtuWizard {
    private JUDTBean mBean;
    private JUDTGenericAttr mOriginal;
    protected BeanAttributeControlHintsPanel beanControlHints;
    protected BeanAttVOAttributePanel beanAttributePanel;
    protected BeanAttrDtuHintsPanel dtuHintsPanel;
    protected RulesPanel validationPanel;
    protected XmlContext _context;

    public BeanAttributeWizard(Frame parent, XmlContext context, Node node) {
        super(parent, null, "Attribute", true);

        // The attribute is matched by its "Name" attribute.
        String id_name =
            node.getAttributes().getNamedItem("Name").getNodeValue();

        Node curNode = node;
        _context = context;
        String nodeName = curNode.getNodeName();


        JUDTGenericAttr originalObject = null;


        // Climb from the selected node to the enclosing JavaBean element, whose BeanClass names
        // the bean definition.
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
                originalObject = (bean == null) ? null : bean.findAttribute(id_name);
                //We keep the bean and the attribute around when we are done.
                mOriginal = originalObject;
                mBean = bean;
                // A nonempty message bundle class already on the bean turns generation on, so
                // finishAction keeps writing that bundle. A null or empty value leaves the flag as
                // the bean has it.
                String className = (bean == null) ? null : bean.getMsgBundleClass();
                if(className != null && !className.equals("")) {
                  this.mBean.setGenerateMsgBundleClass(true);
                }
            }
        }
        beanAttributePanel =
                new BeanAttVOAttributePanel(this, originalObject);
        addPanel(beanAttributePanel);
        setEditWizard(true);
        beanControlHints =
                new BeanAttributeControlHintsPanel(originalObject);
        addPanel(beanControlHints);
        // The rules panel is offered the names of all attributes of the bean, not only this one;
        // none without a bean.
        validationPanel = new RulesPanel(parent, originalObject, mBean,
                                         new RulesTree(),
                                         (mBean == null) ? null : mBean.getAttributeNames().toArray());
        addPanel(validationPanel);
        dtuHintsPanel = new BeanAttrDtuHintsPanel(originalObject);
        addPanel(dtuHintsPanel);
    }


    public boolean finishAction() {
        if (super.finishAction()) {
            // Nothing is written back unless the control hints tab or the validation tab was
            // entered.
            if (mBean != null && (beanControlHints.isEntered() ||
                 validationPanel.isEntered())) {
                mBean.updateNodeJavaFilesGenerated();

                // Validators are saved only when the rules panel reports changes.
                if (validationPanel.changesDone && mOriginal != null) {
                    mOriginal.saveValidators();
                }
                // With generation on, the bean records its full bundle class name and is saved. A
                // failed save returns false. With generation off, the bundle class is cleared.
                if(this.mBean.getGenerateMsgBundleClass()) {
                  String name = this.mBean.getFullMsgBundleClassName();
                  this.mBean.setMsgBundleClass(name);
                  try {
                    this.mBean.saveBean(true);
                  }
                  catch(Exception e) {
                    JUDTBaseObject.reportExceptionToUser(e);
                    return(false);
                  }
                }
                else {
                  this.mBean.setMsgBundleClass(null);
                }
            }
        } else {
            return false;
        }
        return true;
    }


    public void cancelAction() {
        // The hints typed into the bean's message map are dropped with the wizard.
        if (mBean != null) {
            mBean.resetState();
        }
        super.cancelAction();
    }
}
