/*
 * Supplies design-time metadata for a bean data control. The constructor sets a tooltip naming the
 * bean class. The first getStructure call builds a BeanStructureDefinition once and caches it.
 * Building fills that structure in a fixed order: attributes, then accessors, then operations,
 * each read from the data control's JUDTBean. With no bean definition the structure stays empty
 * but is still cached, so it is not rebuilt.
 */
package oracle.adfdt.internal.meta.bean;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.controls.treemodel.bean.meta.BeanConstructorDefinition;
import oracle.adf.dt.controls.treemodel.bean.meta.BeanMethodDefinition;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTBeanAccessorInfo;
import oracle.adf.dt.objects.JUDTBeanAtributeInfo;
import oracle.adf.dt.objects.JUDTConstructorMethod;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adfdt.internal.meta.AbstractDataControlDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class BeanDataControlDefinition extends AbstractDataControlDefinition {

    public BeanDataControlDefinition(JUDTDataControl datac) {
        super(datac);
        JUDTBean beanJoo = datac.getBeanDefinition();
         if (beanJoo != null) {
             // The tooltip is the full name followed by the bean class in parentheses. For a
             // control named dc with bean class com.x.B, it reads dc.root(com.x.B). With no bean
             // definition, no tooltip is set here.
             StringBuffer sb = new StringBuffer();
             sb.append(getFullName());
             sb.append("(");
             sb.append(beanJoo.getBeanClass());
             sb.append(")");
             setToolTipText(sb.toString());
         }
    }

    public StructureDefinition getStructure() {
        // The structure is built only once, and later calls return the cached object, so changes
        // to the bean after the first call do not appear.
        if (mStructureDef == null) {
            loadStructure();
        }
        return mStructureDef;
    }

    private void loadStructure() { 
        // The structure must exist before the add methods run, because each of them writes into
        // mStructureDef and names it as the parent of what it adds.
        mStructureDef = new BeanStructureDefinition(this);
        addAttributes();
        addAccessors();
        addOperations();
    }


    private void addAttributes() {

    JUDTBean beanJoo = getDataControl().getBeanDefinition();
    if (beanJoo == null) {
        return;
    }
    ArrayList attrList = beanJoo.getAttributes();
    for (int i = 0; i < attrList.size(); i++) {
        JUDTGenericAttr attr = (JUDTGenericAttr)attrList.get(i);
        // Each generic attribute is wrapped with the definition project and this structure, and
        // added in list order.
        JUDTBeanAtributeInfo nextAttr = new JUDTBeanAtributeInfo(getDataControl().getDefProject(), attr, mStructureDef);
        mStructureDef.addAttribute(nextAttr);
    }
}

  private void addAccessors() {
    JUDTBean beanJoo = getDataControl().getBeanDefinition();
    if (beanJoo == null) {
        return;
    }
    ArrayList accList = beanJoo.getAccesors();
    for (int i = 0; i < accList.size(); i++) {
        JUDTBeanAccessorAttribute acc = (JUDTBeanAccessorAttribute)accList.get(i);
        JUDTBeanAccessorInfo nextAcc = new JUDTBeanAccessorInfo(getDataControl().getDefProject(), acc, mStructureDef);
        mStructureDef.addAccessor(nextAcc);
    }
}

   private void addOperations() {
    JUDTBean beanJoo = getDataControl().getBeanDefinition();
    if (beanJoo == null) {
        return;
    }
    List operations = BeanUtil.getOperations(beanJoo);
    for (int i = 0; i < operations.size(); i++) {
        MethodDescriptor mDesc = (MethodDescriptor) operations.get(i);
        // Each bean method becomes a BeanMethodDefinition whose provider path is the control id
        // plus .dataProvider, so id dc gives dc.dataProvider.
        StringBuffer sb = new StringBuffer();
        sb.append(getDataControl().getId());
        sb.append(".");
        sb.append("dataProvider");
        BeanMethodDefinition nextOp =
            new BeanMethodDefinition(mDesc, beanJoo, mStructureDef, sb.toString());
        mStructureDef.addOperation(nextOp);
    }
    // Standard operations come after the bean's own methods. The collection flag chosen here is
    // false when there is no bean definition, and it is passed to BeanUtil together with the
    // structure.
    boolean isCollectionType = false;
    if (getDataControl().getBeanDefinition() != null) {
        isCollectionType =  getDataControl().getBeanDefinition().isCollectionType();
    }

    Iterator stdOperations = BeanUtil.addStandardOperationsForDC(mStructureDef, isCollectionType).iterator();
    while (stdOperations.hasNext()) {
        OperationDefinition nextOp = (OperationDefinition) stdOperations.next();
        mStructureDef.addOperation(nextOp);
    }
}

    private void addConstructors() {
    JUDTBean beanJoo =  getDataControl().getBeanDefinition();
    if (beanJoo == null) {
        return;
    }
    ArrayList constFuncs = beanJoo.getConstructors();
    for (int i = 0; i < constFuncs.size(); i++) {
        JUDTConstructorMethod nextConstF = (JUDTConstructorMethod)constFuncs.get(i);
        BeanConstructorDefinition constDef = 
            new BeanConstructorDefinition(nextConstF, beanJoo, mStructureDef );
        mStructureDef.addConstructor(constDef);
    }
}

    @Override
    public String getFullName() {
                // Appends .root to the plain name, so a control named dc reports dc.root, which is
                // also what the tooltip starts with.
                StringBuffer fullName = new StringBuffer();
                fullName.append(getName());
                fullName.append(".");
                fullName.append("root");
                return fullName.toString();
    }

    private BeanStructureDefinition mStructureDef;
 

}
