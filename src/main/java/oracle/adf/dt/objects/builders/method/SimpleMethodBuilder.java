package oracle.adf.dt.objects.builders.method;

import java.beans.MethodDescriptor;

import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.MethodBuilder;

/**
 * Adds no method accessor; only the base MethodBuilder step runs.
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
  }
}
