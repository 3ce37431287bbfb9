// Stand-in for the IDE's business-components design time: an attribute that maps to a database column.
package oracle.jbo.dt.objects;

import java.lang.reflect.Field;
import java.sql.Types;

/**
 * SQLType is a java.sql.Types field name ("VARCHAR", "NUMERIC", "STRUCT", "ARRAY") or its number.
 */
public class JboDatabaseAttr extends JboAttribute
{
  public JboDatabaseAttr()
  {
  }

  /** The java.sql.Types code of the column; Types.OTHER when not given. */
  public int getSQLTypeId()
  {
    String value = getAttributeValue("SQLType");
    if (value == null)
    {
      return Types.OTHER;
    }
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      try
      {
        Field field = Types.class.getField(value.trim().toUpperCase());
        return field.getInt(null);
      }
      catch (Exception ex)
      {
        return Types.OTHER;
      }
    }
  }
}
