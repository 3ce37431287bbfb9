/*
 * Builds the bean accessor attribute for a JavaBean property that holds a collection, doing its
 * work through the bean's transaction manager. buildPart runs a Task under a transaction, and
 * inside it findOrCreateAccessor obtains the accessor through a separate FetchingTask. The
 * accessor is marked as a collection and typed by the getter's return type. For an indexed
 * property, the indexed element type instead decides whether a bean class and a generated bean
 * definition are attached; the accessor is added only when the bean holds none with its id.
 */
package oracle.adf.dt.objects.builders.property;

import java.beans.IndexedPropertyDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.PropertyBuilder;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;

public class CollectionPropertyBuilder
  extends PropertyBuilder
{
  public CollectionPropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property)
  {
    super(builder, property);
  }

  /**
   * Lookup and creation run as a fetching task under the transaction manager. A new accessor gets
   * the property name as its id, accessor name and source name, and a vetoed id is only logged.
   */
  private JUDTBeanAccessorAttribute findOrCreateAccessor()
  {
    FetchingTask task = new FetchingTask()
    {
      public Object run()
      {
        JUDTBeanAccessorAttribute accessor = getDTBean().findAccessor(getProperty().getName());
        if (accessor == null)
        {
          accessor = getDTBean().createAccessor();
          try
          {
            accessor.setId(getProperty().getName());
            accessor.setAccessorName(getProperty().getName());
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
    };

    return (JUDTBeanAccessorAttribute)getDTBean().getTransactionManager().fetchUnderTransaction("findOrCreateAccessor", task);
  }

  public void buildPart()
  {
    final JUDTBean bean = getDTBean();
    Task task = new Task()
    {
      public void run()
      {
        PropertyDescriptor prop = getProperty();
        JUDTBeanAccessorAttribute accessor = findOrCreateAccessor();
        
        // Requires a read method, because the field type comes from the getter's return type.
        Class propClass = prop.getReadMethod().getReturnType();
             
        Class elementClass = propClass;
        accessor.seIsCollection(true);
        // The field type is set before the indexed check, so it records the getter's own return
        // type even when elementClass is narrowed to the indexed type below.
        accessor.setFieldType(elementClass.getName());

        if (prop instanceof IndexedPropertyDescriptor)
        {
          elementClass = ((IndexedPropertyDescriptor)prop).getIndexedPropertyType();
        }
        if (BeanManager.shouldHaveMetaData(elementClass))
        {
          accessor.setBeanClass(elementClass.getName());
          if (!BeanXmlBuilder.hasClassBeenCompleted(accessor.getBeanClass()))
          {
            BeanXmlBuilder.addCompletedClass(accessor.getBeanClass());
            accessor.getOrCreateBeanDefinition().updateWithClassChanges(getBuilder().getProject());
          }
        }

        if (bean.findAccessor(accessor.getId()) == null)
          bean.addAccessor(accessor);
      }
    };
    // The task is named "buildPart", and all accessor changes above happen inside it.
    bean.getTransactionManager().runTaskUnderTransaction("buildPart", task);
  }
}
