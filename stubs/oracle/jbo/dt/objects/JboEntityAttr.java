// Stand-in for the IDE's business-components design time: an attribute of an entity (a table column).
package oracle.jbo.dt.objects;

/**
 * An Attribute element of an entity file; besides the common XML attributes it has ColumnName and
 * PrimaryKey="true" for key columns.
 */
public class JboEntityAttr extends JboDatabaseAttr
{
  /** XML attribute that marks a primary key attribute. */
  public static final String PNAME_primaryKey = "PrimaryKey";

  public JboEntityAttr()
  {
  }

  public boolean isPrimaryKey()
  {
    return "true".equalsIgnoreCase(getAttributeValue(PNAME_primaryKey));
  }
}
