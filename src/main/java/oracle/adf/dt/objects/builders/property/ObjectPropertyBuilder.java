/*
 * Builds the bean accessor attribute for a JavaBean property that holds a single object.
 * findOrCreateAccessor returns the accessor already named after the property, or a new one with
 * that id and source name. buildPart then sets the id again, marks the accessor as not a
 * collection and types it by the getter's return type. When BeanManager says that type should have
 * metadata, it becomes the bean class, and its definition is generated the first time the class is
 * seen.
 */
package oracle.adf.dt.objects.builders.property;

import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.PropertyBuilder;
import oracle.adfmdt.log.LogUtil;

public class ObjectPropertyBuilder
  extends PropertyBuilder
{
  public ObjectPropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property)
  {
    super(builder, property);
  }
    
  /**
   * A vetoed id on a new accessor is logged, and the accessor is still returned.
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
          accessor.setAccessorSourceName(getProperty().getName());
        }
        catch (PropertyVetoException e)
        {
          LogUtil.getLogger().throwing(getClass().getName(), "findOrCreateAccessor", e);
          e.printStackTrace();
        }
      }
      
      return accessor;
  }

  public void buildPart()
  {
      PropertyDescriptor prop = getProperty();
      JUDTBean bean = getDTBean();
      JUDTBeanAccessorAttribute accessor = findOrCreateAccessor();
      
      // The property must have a read method, because its return type supplies both the field type
      // and the bean class.
      Class propClass = prop.getReadMethod().getReturnType();
      try
      {
        // The id is set to the property name on every build, reused accessors included, so the
        // check at the end looks the accessor up under that name.
        accessor.setId(prop.getName());
      }
      catch (PropertyVetoException e)
      {
        e.printStackTrace();
      }
      accessor.seIsCollection(false);
      accessor.setFieldType(propClass.getName());
      
      if (BeanManager.shouldHaveMetaData(propClass))
      {
        accessor.setBeanClass(propClass.getName());
        // Registering the class before updating its definition means a later builder that meets
        // the same class skips regenerating it.
        if (!BeanXmlBuilder.hasClassBeenCompleted(accessor.getBeanClass()))
        {
          BeanXmlBuilder.addCompletedClass(accessor.getBeanClass());
          accessor.getOrCreateBeanDefinition().updateWithClassChanges(getBuilder().getProject());
        }
      }

      if (bean.findAccessor(accessor.getId()) == null)
        bean.addAccessor(accessor);
  }
}
