/*
 * Base for method parts: it holds one MethodDescriptor, names the part by the method's name, and
 * by default builds it by making sure each parameter type that needs metadata has an updated bean.
 */
package oracle.adf.dt.objects.builders;

import java.beans.MethodDescriptor;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;

//Method component of the builder pattern

public abstract class MethodBuilder extends BeanPartBuilder {


    private MethodDescriptor _method;

    public MethodBuilder(BeanXmlBuilder builder, MethodDescriptor method) {
        super(builder);
            _method = method;
    }

    protected final MethodDescriptor getMethod(){
        return _method;
    }


    public String getMethodName() {
        return _method.getName();
    }

    /**
     * Relies on the static registry of BeanXmlBuilder, so a parameter type is processed once until
     * that registry is cleared; because the name is recorded before updateWithClassChanges runs,
     * the same type reached again during that update is skipped.
     */
    protected void generateXmlForParameters() {
        Class[] ClassArray = _method.getMethod().getParameterTypes();
        if (ClassArray == null || ClassArray.length == 0) {
            //No parameters to process
            return;
        }
        for (int i = 0; i < ClassArray.length; i++) {
            String name = ClassArray[i].getName();
            if (BeanManager.shouldHaveMetaData(ClassArray[i])) {
                if (!BeanXmlBuilder.hasClassBeenCompleted(name)) {
                    //Check here to limit number of redundant queries
                    BeanXmlBuilder.addCompletedClass(name);
                    JUDTBean dtBean = BeanManager.findOrCreateBean(getBuilder().getProject(), name);
                    dtBean.updateWithClassChanges(getBuilder().getProject());
                }
            }
        }
    }


    public void buildPart() {
        generateXmlForParameters();
        return;
    }

}
