/*
 * Builds the bean accessor attribute for a JavaBean property of array type, reusing an accessor
 * already named after the property or creating a new one. buildPart marks the accessor as a
 * collection typed by the full array type and unwraps nested arrays to the innermost element
 * class. That class is then either bound as the bean class, with its definition generated once per
 * class, or stored as a single collection element attribute. The accessor is tied to the "root"
 * master instance and added only when absent.
 */
package oracle.adf.dt.objects.builders.property;

import java.beans.PropertyDescriptor;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.PropertyBuilder;
import oracle.adfmdt.log.LogUtil;

public class ArrayPropertyBuilder
  extends PropertyBuilder
{
  public ArrayPropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property)
  {
    super(builder, property);
  }

  /**
   * Looks up the accessor by property name. A new accessor gets that name as its id; a failure to
   * set it is logged, and the accessor is still returned.
   */
  private JUDTBeanAccessorAttribute findOrCreateAccessor()
  {
    JUDTBeanAccessorAttribute accessor = getDTBean().findAccessor(getProperty().getName());
    if (accessor == null)
    {
      accessor = getDTBean().createAccessor();
      try
      {
        accessor.setId(getProperty().getName());
      }
      catch (Exception e)
      {
        LogUtil.getLogger().throwing(getClass().getName(), "findOrCreateAccessor", e);
        e.printStackTrace();
      }
    }
    
    return accessor;
  }

  public void buildPart()
  {
    JUDTBeanAccessorAttribute accessor = findOrCreateAccessor();
    
    Class elementClass = getProperty().getPropertyType().getComponentType();

    accessor.setAccessorSourceName(getProperty().getName());
    accessor.setAccessorName(getProperty().getName());
    // The field type keeps the array's own class name, for example "[Ljava.lang.String;" for
    // String[], while the bean or element class below uses the unwrapped element type.
    accessor.setFieldType(getProperty().getPropertyType().getName());
    accessor.seIsCollection(true);
    
    // set the bean class to the accessor if applicable
    String beanClass = elementClass.getName();
    // For int[][], elementClass starts as int[] and the loop stops at int, so beanClass becomes
    // "int" and the else branch records it as the element attribute.
    while(elementClass.isArray())
    {
      elementClass = elementClass.getComponentType();
      beanClass = elementClass.getName();
    }

    if (BeanManager.shouldHaveMetaData(elementClass))
    {
      accessor.setBeanClass(beanClass);
      // create the bean and add it to the group bean picker definition
      if (!BeanXmlBuilder.hasClassBeenCompleted(accessor.getBeanClass()))
      {
        BeanXmlBuilder.addCompletedClass(accessor.getBeanClass());
        accessor.getOrCreateBeanDefinition().updateWithClassChanges(getBuilder().getProject());
      }
    }
    else
    {
      // set the primitive type as the element attribute for the collection accessor
      JUDTGenericAttr arrayElementAttr = accessor.createCollectionElementAttribute();
      arrayElementAttr.setType(beanClass);
      arrayElementAttr.setFieldType(beanClass);
      // Clearing children first leaves exactly one element attribute on the accessor.
      accessor.removeChildNodes();
      accessor.appendChild(arrayElementAttr);
    }
        
    accessor.setMasterInstanceName("root");

    if (getDTBean().findAccessor(accessor.getId()) == null)
      getDTBean().addAccessor(accessor);
  }
}
