package oracle.adfdt.internal.meta.bean;

import oracle.adfdt.internal.meta.AbstractAttributeDefinition;
import oracle.adfdt.internal.meta.AbstractStructureDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.VariableDefinition;

/**
 * A special pseudo StructureDefinition implementation for collections of scalar elements.
 * The structure returned has one attribute named "element" which represents the element
 * of the scalar collection.
 */
public class ScalarCollectionStructure extends AbstractStructureDefinition
{
  
  // scalar collection structure
  public ScalarCollectionStructure(VariableDefinition locator,
                                   String elementTypeName)
  {
    // The element type is given explicitly and may differ from the locator's own type.
    super();
    mParent = locator;
    mElementType = elementTypeName;
  }
  
  /**
   * scalar collection structure
   * @param locator
   */
  public ScalarCollectionStructure(VariableDefinition locator)
  {
    super();
    mParent = locator;
    // With a null locator the element type stays null and the attribute list stays empty.
    if (mParent != null)
      mElementType = mParent.getJavaTypeString();
  }
  
  /**
   * Returns the collection of attributes for this node.
   */
  public DefinitionContainer getAttributeDefinitions()
  {
    // Built once and cached. Without an element type the container stays empty.
    if (mAttributes == null)
    {
      mAttributes = new ArrayListDefinitionContainer();
      if (mElementType != null)
        mAttributes.add(new ScalarCollectionStructureElement());
    }
    return mAttributes;
  }
  /**
   * Returns the collection of child accessors for this node.
   */
  public DefinitionContainer getAccessorDefinitions()
  {
    // Scalar elements have no accessors or operations, so both containers are always empty.
    return EmptyDefinitionContainer.getInstance();
  }
  
  /**
   * Returns an collection of methods for this node.
   */
  public DefinitionContainer getOperationDefinitions()
  {
    return EmptyDefinitionContainer.getInstance();
  }
  
  public DataControlDefinition getDataControlDefinition()
  {
    return mParent.getDataControlDefinition();
  }
  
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
  
  // the VariableDefinition parent
  private VariableDefinition mParent;
    
  // the element type name
  private String mElementType;
  
  // cache the attributes
  private ArrayListDefinitionContainer mAttributes;
  
  
  /**
   * Represents the element
   */
  class ScalarCollectionStructureElement extends AbstractAttributeDefinition
  {   
    public String getJavaTypeString()
    {
      return mElementType;
    }
    
    public DataControlDefinition getDataControlDefinition()
    {
      return mParent.getDataControlDefinition();
    }
    
    
    public Definition getDefinitionParent()
    {
      return ScalarCollectionStructure.this;
    }
    
    public String getName()
    {
      return "element";
    }
    
    public String getFullName()
    {
      // A parent full name of "Dept.items" gives "Dept.items.element". A null parent full name
      // gives just "element".
      if (ScalarCollectionStructure.this.mParent.getFullName() != null)
        return new StringBuffer()
        .append(ScalarCollectionStructure.this.mParent.getFullName())
        .append(".")
        .append(getName()).toString();
      else
        return getName();
    }
  }
  
}
