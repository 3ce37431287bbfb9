/*
 * Rebuilds the method accessor for a bean method that returns a single object. Any accessor with
 * the method's name is detached from its parent, and a new non-collection accessor is built from
 * the descriptor. If the return type should have metadata, it becomes the bean class, and its bean
 * definition is generated once per class through BeanXmlBuilder's static completed-class registry.
 * The accessor is added only when none with its id remains.
 */
package oracle.adf.dt.objects.builders.method;

import java.beans.MethodDescriptor;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.MethodBuilder;

public class ObjectMethodBuilder
  extends MethodBuilder
{
  public ObjectMethodBuilder(BeanXmlBuilder builder, MethodDescriptor method)
  {
    super(builder, method);
  }

  public void buildPart()
  {
    super.buildPart();
    
    MethodDescriptor desc = getMethod();
    JUDTBean bean = getBuilder().getDTBean();
    JUDTMethod methodAttr = bean.findMethodAccessor(desc.getName());
    // The old accessor is detached rather than reused, so none of its settings or children carry
    // over into the rebuilt one.
    if (methodAttr != null)
      methodAttr.removeFromParent();
    methodAttr = bean.createMethod();
    methodAttr.initializeUsingDescriptor(desc);
    methodAttr.setIsCollectionType(false);

    // check if the method's return type should have meta data
    Class returnClass = desc.getMethod().getReturnType();
    if (BeanManager.shouldHaveMetaData(returnClass))
    {
      // update the method attribute with the bean definition
      methodAttr.setBeanClass(returnClass.getName(), false);
      // create the bean definition only if not already done so
      if (!BeanXmlBuilder.hasClassBeenCompleted(methodAttr.getBeanClass()))
      {
        BeanXmlBuilder.addCompletedClass(methodAttr.getBeanClass());                    
        methodAttr.getOrCreateBeanDefinition().updateWithClassChanges(getBuilder().getProject());
      }
    }

    if (bean.findMethodAccessor(methodAttr.getId()) == null)
      bean.addMethodAccessor(methodAttr);
  }
}
