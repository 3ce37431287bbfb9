/*
 * Base for named definitions, with a lazily created property Hashtable and type code 10.
 * Subclasses override initProperties to fill the table, which both accessors build on first use.
 */
package oracle.adfdt.internal.meta;

import java.util.Hashtable;

import oracle.binding.meta.NamedDefinition;

public abstract class AbstractNamedDefinition implements NamedDefinition
{
  protected void initProperties()
  {
    mProperties = new Hashtable();
  }
  
  public Object getProperty(String name)
  {
    if( name != null )
    {
      if( mProperties == null )
        initProperties();
      // Covers an initProperties override that leaves the table null.
      if( mProperties != null )
        return mProperties.get(name);
    }
    return null;
  }
    
  public java.util.Hashtable getProperties()
  {
    if( mProperties == null )
      initProperties();
    return mProperties;
  }
  
  protected Hashtable mProperties;
  
  public int getDefinitionType()
  {
    return 10;
  }
}
