// Stand-in for the IDE's business-components design time: an attribute of a view object.
package oracle.jbo.dt.objects;

/**
 * A ViewAttribute element. EntityUsage names the view's entity usage and EntityAttrName the
 * entity attribute it shows; such an attribute takes its SQL type and missing hints from the
 * entity attribute. DiscrColumn="true" marks a discriminator column.
 */
public class JboViewAttr extends JboDatabaseAttr
{
  public JboViewAttr()
  {
  }

  /** The entity attribute behind this attribute, or null for a calculated or SQL-only attribute. */
  public JboEntityAttr getEntityAttr()
  {
    String usageName = getAttributeValue("EntityUsage");
    String attrName = getAttributeValue("EntityAttrName");
    if (usageName == null || !(getOwner() instanceof JboView))
    {
      return null;
    }
    JboEntityReference usage = ((JboView)getOwner()).findEntityUsage(usageName);
    JboEntity entity = usage == null ? null : usage.getEntity();
    return entity == null ? null : entity.findAttribute(attrName != null ? attrName : getName());
  }

  public int getSQLTypeId()
  {
    if (getAttributeValue("SQLType") == null && getEntityAttr() != null)
    {
      return getEntityAttr().getSQLTypeId();
    }
    return super.getSQLTypeId();
  }

  /** True for the multimedia types (Java types under oracle.ord.im). */
  public boolean isInterMediaType()
  {
    return getType().startsWith("oracle.ord.im.");
  }

  boolean isDiscriminator()
  {
    return "true".equalsIgnoreCase(getAttributeValue("DiscrColumn"));
  }

  JboAttribute getBaseAttribute()
  {
    return getEntityAttr();
  }
}
