package oracle.adfdt.internal.meta;

import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.StructureDefinition;

public abstract class AbstractStructureDefinition extends
    AbstractNamedDefinition implements StructureDefinition
{
  public int getDefinitionType()
  {
    return (20);
  }

  /**
   * Use this method to return the model object. It will be set as the
   * "__MODEL_OBJECT" property during initProperties()
   */
  protected Object getModelObject()
  {
    return null;
  }

  /**
   * The super call must come first, because it creates the table used below. A null model object
   * leaves the key absent, since Hashtable rejects null values.
   */
  protected void initProperties()
  {
    super.initProperties();
    Object mo = getModelObject();
    if (mo != null)
    {
      mProperties.put("__MODEL_OBJECT", mo);
    }
  }
  
  public DefinitionContainer getConstructorOperationDefinitions()
  {
    return EmptyDefinitionContainer.getInstance();
  }
  
}
