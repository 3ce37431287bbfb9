/*
 * Holds the accessors and operations of one level in a data control's definition tree, which is
 * either the root or a nested application module; it never has attributes. Children are added only
 * through the package-private add methods, which BC4JDataControlDefinition and
 * BC4JNestedAppModuleDefinition call while loading. Name, full name and definition parent all come
 * from mParent. mParent is the data control for the one-argument constructor and the given parent,
 * such as the owning nested module, for the other.
 */
package oracle.adfdt.internal.meta.bc4j;

import oracle.adfdt.internal.meta.AbstractStructureDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;

public class BC4JStructureDefinition extends AbstractStructureDefinition
{
  /**
   * The getters return these containers directly, so callers see any children added later.
   */
  protected ArrayListDefinitionContainer mAccessors = new ArrayListDefinitionContainer();
  protected ArrayListDefinitionContainer mOperations = new ArrayListDefinitionContainer();

  private DataControlDefinition mDataControlDefinition;
  private NamedDefinition      mParent;

  /**
   * Constructor for the structure of a data control
   * @param dataControlDefinition
   */
  public BC4JStructureDefinition(DataControlDefinition dataControlDefinition)
  {
    mDataControlDefinition = dataControlDefinition;
    mParent = mDataControlDefinition;
  }
  
  /**
   * This is constructor for a nested application module
   * @param parentDefinition
   * @param dataControlDefinition
   */
  public BC4JStructureDefinition(NamedDefinition parentDefinition, DataControlDefinition dataControlDefinition)
  {
    mParent = parentDefinition;
    mDataControlDefinition = dataControlDefinition;
  }

  public DataControlDefinition getDataControlDefinition()
  {
    return mDataControlDefinition;
  }
  public DefinitionContainer getAttributeDefinitions()
  {
    // Always empty, because this structure exposes only accessors and operations.
    return EmptyDefinitionContainer.getInstance();
  }
  void addAccessor(AccessorDefinition accessorDef)
  {
    mAccessors.add (accessorDef);
  }
  
  public DefinitionContainer getAccessorDefinitions()
  {
    return mAccessors;
  }

  void addOperation (OperationDefinition opDef)
  {
      mOperations.add (opDef);
  }
  public DefinitionContainer getOperationDefinitions()
  {
    return mOperations;
  }
  public Definition getDefinitionParent()
  {
    return mParent;
  }

  /**
   * Returns the name of the parent definition
   * @return name 
   */
  public String getName()
  {
    // Delegates to the parent, so the root structure reports the data control's name.
    return mParent.getName();
  }
  
  
  public String getFullName()
  {
    return mParent.getFullName();
  }
}
