package oracle.adf.dt.objects.builders.method;

import java.beans.MethodDescriptor;

import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.MethodBuilder;

/**
 * Builds the method accessor of a method with a primitive or void return, which has no bean class.
 */
public class SimpleMethodBuilder
  extends MethodBuilder
{
  public SimpleMethodBuilder(BeanXmlBuilder builder, MethodDescriptor method)
  {
    super(builder, method);
  }

  public void buildPart()
  {
    super.buildPart();

    JUDTBean bean = getBuilder().getDTBean();
    JUDTMethod methodAttr = bean.createMethod();
    methodAttr.initializeUsingDescriptor(getMethod());
    methodAttr.setIsCollectionType(false);
    if (bean.findMethodAccessor(methodAttr.getId()) == null)
      bean.addMethodAccessor(methodAttr);
  }
}
