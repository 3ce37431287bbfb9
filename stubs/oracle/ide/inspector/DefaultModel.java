// Stand-in for the IDE's property inspector model: the rows of an object's bean properties.
package oracle.ide.inspector;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

/** One row per readable bean property; column 0 is the property name, column 1 its value. */
public class DefaultModel
{
  private final Object _object;
  private PropertyDescriptor[] _properties = new PropertyDescriptor[0];

  public DefaultModel(Object object)
  {
    _object = object;
    if (object != null)
    {
      try
      {
        BeanInfo info = Introspector.getBeanInfo(object.getClass(), Object.class);
        _properties = info.getPropertyDescriptors();
      }
      catch (Exception e)
      {
        _properties = new PropertyDescriptor[0];
      }
    }
  }

  public int getRowCount()
  {
    return _properties.length;
  }

  public Object getValueAt(int index, int column)
  {
    PropertyDescriptor property = _properties[index];
    if (column == 0)
    {
      return property.getDisplayName();
    }
    if (property.getReadMethod() == null)
    {
      return null;
    }
    try
    {
      return property.getReadMethod().invoke(_object, new Object[0]);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** The editor for the row's property type, or null. */
  public PropertyEditor getPropertyEditor(int index)
  {
    PropertyDescriptor property = _properties[index];
    if (property.getPropertyEditorClass() != null)
    {
      try
      {
        return (PropertyEditor)property.getPropertyEditorClass().newInstance();
      }
      catch (Exception e)
      {
        return null;
      }
    }
    return property.getPropertyType() == null ? null
      : PropertyEditorManager.findEditor(property.getPropertyType());
  }
}
