/*
 * Builds the plain attribute for a simple JavaBean property. It reuses an attribute found under
 * the property name made valid by JboNameUtil.stripToValidName, or creates one with that name and
 * the raw property name as its field name. The updateable flag is 0 when the property has no
 * setter and 2 otherwise, and the attribute is added only when absent.
 */
package oracle.adf.dt.objects.builders.property;

import java.beans.PropertyDescriptor;

import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.PropertyBuilder;
import oracle.jbo.common.JboNameUtil;

public class SimplePropertyBuilder
  extends PropertyBuilder
{
  public SimplePropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property)
  {
    super(builder, property);
  }

  private JUDTGenericAttr findOrCreateAttribute()
  {
      // Lookup uses the same stripped name given to new attributes, so a rebuild finds the
      // attribute created earlier.
      JUDTGenericAttr attr = getBuilder().getDTBean().findAttribute(JboNameUtil.stripToValidName(getProperty().getName()));
      if (attr == null)
      {
        attr = getBuilder().getDTBean().createAttribute();
        attr.setName(JboNameUtil.stripToValidName(getProperty().getName()));
        attr.setFieldName(getProperty().getName());
      }
      
      return attr;
  }

  public void buildPart()
  {
      JUDTGenericAttr attr = findOrCreateAttribute();

      Class propClass = getProperty().getPropertyType();
      // PropertyDescriptor reports no type for an indexed property with only indexed access; the
      // builder's class name is then used as the field type.
      if (propClass != null)
        attr.setFieldType(propClass.getName());
      else
        attr.setFieldType(getBuilder().getClassName());
      
      // read-only properties are not updateable
      if (getProperty().getWriteMethod() == null)
        attr.setUpdateableFlag((byte) 0);
      else
        attr.setUpdateableFlag((byte) 2);
  
      if (getBuilder().getDTBean().findAttribute(attr.getName()) == null)
        getBuilder().getDTBean().addAttribute(attr);
  }
}
