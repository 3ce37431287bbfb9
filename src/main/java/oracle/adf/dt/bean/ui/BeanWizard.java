/*
 * Opens an edit dialog for the bean definition behind a JavaBean element, with one tab panel per
 * attribute of the bean named by the element's BeanClass attribute. When the node is not a
 * JavaBean element or has no BeanClass, the attribute list stays empty and no panels are added. On
 * finish, the validators of each collected attribute are saved. If message-bundle generation is
 * on, the bean's bundle class is set to its full name and the bean is saved; otherwise the bundle
 * class is cleared. Cancel resets the bean's state before the base cancel runs.
 */
package oracle.adf.dt.bean.ui;

import java.awt.Frame;
import java.util.ArrayList;

import oracle.adf.dt.bean.ui.view.BeanAttributeTabPanel;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.Node;

public class BeanWizard extends DtuWizard {
    private JUDTBean judtBean;
    protected XmlContext _context;
    /**
     * Starts empty so that, with no bean loaded, the panel loop adds nothing and the validator
     * loop in finishAction does nothing.
     */
    ArrayList beanAttrList = new ArrayList();

    public BeanWizard(Frame parent, XmlContext context, Node node) {
        super(parent, null, "Bean Properties", true);
        Node curNode = node;
        _context = context;
        String nodeName = curNode.getNodeName();
        String beanClassName = null;


        // Only a node that is itself the JavaBean element is handled here; unlike the attribute
        // wizards, there is no climb up through parent nodes.
        if (nodeName.equals("JavaBean") &&
            curNode != null) {

            //curNode is a JavaBean Node
            //We compute the java class of the bean

            if (curNode.getAttributes().getNamedItem("BeanClass") != null) {
                beanClassName =
                        curNode.getAttributes().getNamedItem("BeanClass").getNodeValue();
            }
            if (beanClassName != null) {
                judtBean =
                        BeanManager.findBeanDefinition(Ide.getActiveProject(),
                                                       beanClassName, false);
                //Now that we have the bean we collect its attributes
                beanAttrList = judtBean.getAttributes();
            }
        }

        setEditWizard(true);
        //one tab panel per bean attribute
        for (int i = 0; i < beanAttrList.size(); i++) {
            // Every tab shares the same bean object, so message-bundle state set through any tab
            // is seen by finishAction.
            addPanel(new BeanAttributeTabPanel(this,
                                               (JUDTGenericAttr)beanAttrList.get(i),
                                               judtBean));
        }
    }


    public boolean finishAction() {
        // With no bean loaded, finishing succeeds without saving anything.
        if (judtBean == null) {
            return true;
        }


            judtBean.getAttributes();
                for(int i=0; i<beanAttrList.size(); i++) {
                  ((JUDTGenericAttr)beanAttrList.get(i)).saveValidators();
                }
       // A save failure is shown to the user, and returning false reports the finish as
       // unsuccessful; the bundle class has already been set to the full name by then.
       if(this.judtBean.getGenerateMsgBundleClass()) {
            String name = this.judtBean.getFullMsgBundleClassName();
            this.judtBean.setMsgBundleClass(name);
            try {
              this.judtBean.saveBean(true);
            }
            catch(Exception e) {
              JUDTBaseObject.reportExceptionToUser(e);
              return(false);
            }
          }
          else {
            this.judtBean.setMsgBundleClass(null);
          }

        return true;
    }


    public void cancelAction() {
        // The hints typed into the bean's message map are dropped with the wizard.
        if (judtBean != null) {
            // Drops unsaved changes held on the bean, such as message-bundle state the tabs may
            // have changed.
            judtBean.resetState();
        }
        super.cancelAction();
    }
}
