/*
 * Rebuilds the method accessor for a bean method that returns a collection, replacing any accessor
 * of the same name on the design-time bean. A fresh accessor is created from the descriptor and
 * marked as a collection. If the return type should have metadata, it becomes the bean class, and
 * its bean definition is generated only the first time that class is registered as completed.
 */
package oracle.adf.dt.objects.builders.method;

import java.beans.MethodDescriptor;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.MethodBuilder;

public class CollectionMethodBuilder
  extends MethodBuilder
{
  public CollectionMethodBuilder(BeanXmlBuilder builder, MethodDescriptor method)
  {
    super(builder, method);
  }

  public void buildPart()
  {
    super.buildPart();
        
    MethodDescriptor desc = getMethod();
    JUDTBean bean = getBuilder().getDTBean();
    JUDTMethod methodAttr = bean.findMethodAccessor(desc.getName());
    if (methodAttr != null)
      bean.getMethodAccessors().remove(methodAttr);
    methodAttr = bean.createMethod();
    methodAttr.initializeUsingDescriptor(desc);
    
    methodAttr.setIsCollectionType(true);
    
    // check if the method's return type should have meta data
    Class returnClass = desc.getMethod().getReturnType();
    // The declared return type itself is checked here, not an element type, so when it has no
    // metadata the accessor gets neither a bean class nor an element attribute.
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
