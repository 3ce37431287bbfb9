package oracle.adfdt.internal.meta;

import java.util.Collection;
import java.util.Hashtable;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;

/**
 * Element structure of a collection-valued parent. Name and full name come from the parent, so
 * those calls need a non-null mParent.
 */
public abstract class AbstractCollectionStructure extends
    AbstractStructureDefinition
{
  protected NamedDefinition mParent;

  protected AbstractCollectionStructure(NamedDefinition parent)
  {
    mParent = parent;
  }

  /** This function returns an empty definition container.
      This function implements the method
      @see StructureDefinition */
  public DefinitionContainer getAttributeDefinitions()
  {
    return EmptyDefinitionContainer.getInstance();
  }

  /** This function returns an empty definition container.
      This function implements the method
      @see StructureDefinition */
  public DefinitionContainer getAccessorDefinitions()
  {
    return EmptyDefinitionContainer.getInstance();
  }
  
  /** This function returns the standard operations of this collection. */
  protected abstract Collection getStandardoperations();

  ArrayListDefinitionContainer mOperations;
  
  /** This function returns a definition container of all of the operation
  * definitions on this node. This function implements the method
  * @see StructureDefinition 
  */
  public DefinitionContainer getOperationDefinitions()
  {
    // Built on the first call and reused, so getStandardoperations is consulted only once per
    // instance.
    if( mOperations == null )
    {
      mOperations = new ArrayListDefinitionContainer();
      Collection coll = getStandardoperations();
      mOperations.addAll(coll);
    }
    return mOperations;
  }

   
  /** This function implements the method
      @see Definition */
  public Definition getDefinitionParent()
  {
    return mParent;
  }
  
  public String getName()
  {
    return mParent.getName();
  }

  public String getFullName()
  {
    return mParent.getFullName();
  }
   
  /**
   * Unlike AbstractNamedDefinition, this class has no lazy property table. getProperties returns
   * null, and callers must handle that.
   */
  public Object getProperty(String name)
  {
    return null;
  }   
    
  /** This function returns no properties (null).
      This function implements the method
      @see NamedDefinition and
      @see Definition */
  public java.util.Hashtable getProperties()
  {
    return null;
  }    
  
  public DataControlDefinition getDataControlDefinition()
  {
    DataControlDefinition dc = null;
    if (mParent != null)
    {
      // Only an accessor (40) or a method return (100) parent can supply a data control. Any other
      // parent type gives null.
      if (mParent.getDefinitionType() == 40)
        dc = ((AccessorDefinition)mParent).getDataControlDefinition();
      else if (mParent.getDefinitionType()==100)
        dc = ((MethodReturnDefinition)mParent).getDataControlDefinition();
    }
    return dc;
  }  
}
