/*
 * Rebuilds the method accessor for a bean method that returns an array, replacing any accessor of
 * the same name on the design-time bean. After the base build step, it creates a fresh
 * collection-typed accessor from the descriptor and unwraps nested array types down to the
 * innermost element class. That class then becomes either the bean class, with its bean definition
 * generated once per class through the static completed-class registry on BeanXmlBuilder, or a
 * single collection element attribute.
 */
package oracle.adf.dt.objects.builders.method;

import java.beans.MethodDescriptor;
import java.beans.PropertyVetoException;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.MethodBuilder;
import oracle.adfmdt.log.LogUtil;

public class ArrayMethodBuilder
  extends MethodBuilder
{
  public ArrayMethodBuilder(BeanXmlBuilder builder, MethodDescriptor method)
  {
    super(builder, method);
  }

  public void buildPart()
  {
    super.buildPart();
    
    MethodDescriptor desc = getMethod();
    JUDTBean bean = getBuilder().getDTBean();
    Class returnClass = desc.getMethod().getReturnType();
    // The old accessor is taken out of the bean's list so the rebuilt one replaces it instead of
    // being skipped by the id check at the end.
    JUDTMethod methodAttr = bean.findMethodAccessor(desc.getName());
    if (methodAttr != null)
      bean.getMethodAccessors().remove(methodAttr);
    methodAttr = bean.createMethod();
    methodAttr.initializeUsingDescriptor(desc);
    try
    {
      // A vetoed id is only logged, and the build carries on regardless.
      methodAttr.setId(desc.getName());
    }
    catch (PropertyVetoException e)
    {
      LogUtil.getLogger().throwing(getClass().getName(), "buildPart", e);
      e.printStackTrace();
    }
    methodAttr.setIsCollectionType(true);
    
    String beanClass = returnClass.getComponentType().getName();
    Class elementClass = returnClass.getComponentType();
    // Unwraps every array level: for a return type of String[][], the component is String[], so
    // the loop runs once and beanClass ends as java.lang.String.
    while (elementClass.isArray())
    {
      elementClass = elementClass.getComponentType();
      beanClass = elementClass.getName();
    }
 
    if (BeanManager.shouldHaveMetaData(beanClass))
    {
      methodAttr.setBeanClass(beanClass, false);
      // The class is marked completed before its definition is updated, so any later builder that
      // meets the same class skips regenerating it.
      if (!BeanXmlBuilder.hasClassBeenCompleted(beanClass))
      {
        BeanXmlBuilder.addCompletedClass(beanClass);
        methodAttr.getOrCreateBeanDefinition().updateWithClassChanges(getBuilder().getProject());
      }
    }
    else
    {
      JUDTGenericAttr arrayElementAttr = methodAttr.createCollectionElementAttribute();
      arrayElementAttr.setType(beanClass);
      arrayElementAttr.setFieldType(beanClass);
      // Children are cleared first, so the accessor holds exactly one element attribute describing
      // the non-bean element type.
      methodAttr.removeChildNodes();
      methodAttr.appendChild(arrayElementAttr);
    }
    if (bean.findMethodAccessor(methodAttr.getId()) == null)
      bean.addMethodAccessor(methodAttr);
  }
}
