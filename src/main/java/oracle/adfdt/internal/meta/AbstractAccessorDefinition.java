package oracle.adfdt.internal.meta;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Accessor definition (type 40) under a parent structure. With a null parent there is no data
 * control, and the full name is just the name.
 */
public abstract class AbstractAccessorDefinition extends
    AbstractAttributeDefinition implements AccessorDefinition
{
  protected StructureDefinition mParent;

  public AbstractAccessorDefinition()
  {
    mParent = null;
  }

  public AbstractAccessorDefinition(StructureDefinition parent)
  {
    mParent = parent;
  }

  public Definition getDefinitionParent()
  {
    return mParent;
  }

  public DataControlDefinition getDataControlDefinition()
  {
    if (mParent != null)
    {
      return mParent.getDataControlDefinition();
    }
    else
    {
      return null;
    }
  }

  /**
   * The prefix is the parent accessor's full name if present, else the data control's full name,
   * else there is none. For example, parent "DC.Emps" and name "Dept" give "DC.Emps.Dept".
   */
  public String getFullName()
  {
    NamedDefinition n = getParentAccessor();

    String pathname = null;
    if ((n != null) && (n.getFullName() != null))
    {
      pathname = n.getFullName();
    }
    else if ((getDataControlDefinition() != null)
        && (getDataControlDefinition().getFullName() != null))
    {
      pathname = getDataControlDefinition().getFullName();
    }

    if (pathname == null)
    {
      return getName();
    }
    StringBuffer sb = new StringBuffer(pathname).append(".").append(getName());
    return sb.toString();
  }

  /** 
   * isCollection() returns "true" if this attribute refers to a Collection
   * of StructureDefinition objects. Currently, this will not return true
   * if the Collection is of some type other than StructureDefinition
   * 
   */
  public boolean isCollection()
  {
    return false;
  }

  public StructureDefinition getCollectionStructure()
  {
    return null;
  }

  /** 
   * isScalarCollection() returns "true" if this attribute refers to a Collection
   * of scalar values (not a don't know or a Structure Definition). Currently, 
   * this will not return true if the Collection is an Array.
   * 
   */
  public boolean isScalarCollection()
  {
    return false;
  }

  /**
   * This function implements the method
   * @see NamedDefinition
   */
  public NamedDefinition getParentAccessor()
  {
    // Looks two levels up: this accessor's structure, then that structure's own parent. A
    // non-collection method return, or any other parent type, gives null.
    Definition def = getDefinitionParent();
    // structure (20) whose parent is an accessor (40) or a collection method return (100)
    if (def != null && def.getDefinitionType() == 20)
    {
      Definition defp = ((StructureDefinition) def).getDefinitionParent();
      if (defp == null)
        return null;
      else if (defp.getDefinitionType() == 40)
        return (NamedDefinition) defp;
      else if (defp.getDefinitionType() == 100
          && ((MethodReturnDefinition) defp).isCollection() == true)
        return (NamedDefinition) defp;
    }
    return null;
  }

  /**
   * This function implements the method
   * @see Definition
   */
  public int getDefinitionType()
  {
    // Overrides the attribute code 30 so accessors can be told apart from plain attributes.
    return 40;
  }

}
