package oracle.adf.dt.objects;

import oracle.adfdt.internal.meta.AbstractStructureDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;

/**
 * Presents a domain's attributes as a structure definition. Each domain attribute goes into
 * exactly one list. Plain attributes, and domains that have no attributes, become attributes.
 * Domains that have attributes become accessors.
 */
public class JUDTDomainRowsetInfo extends AbstractStructureDefinition
{
  /**
   * Constructor defining the scope of the Domain Accessor Rowset
   * 
   * 
   * @param  project    - Project we are working in
   * @param  domain     - Domain instance we are representing in Definitions
   * @param  parent  - Accessor representing ourselves, becomes our Definition parent
   */
  public JUDTDomainRowsetInfo( Project project,
                               JboDomain domain,
                               AccessorDefinition parent)
  {
    super();
    _project = project;
    _domain = domain;
    _parent = parent;
  }

  public DefinitionContainer getAttributeDefinitions()
  {
    // The list is built on the first call and then cached, so attributes that the domain gains
    // later are not picked up.
    if ( _attributes == null )
    {
      _attributes = new ArrayListDefinitionContainer();
      JboAttribute[] attrs = _domain.getAttributes();
      for ( int i=0; i < attrs.length; i++ )
      {
        JboAttribute child = attrs[i];
        // Some attributes may be domains  with embedded attributes - ignore these embedded domain atts
        JboDomain myDomain = child.getDomain();
        if ( (myDomain == null) || 
             (myDomain != null && child.getDomain().getAttributeCount() == 0)
           )
        {
          _attributes.add ( new JUDTJboAttributeInfo( _project,
                                                    child,
                                                    this )
                          );
        }
      }
    }
    return _attributes;
  }

  public DefinitionContainer getAccessorDefinitions()
  {
    // This is the exact opposite of the attribute test, so no attribute appears in both lists. It
    // is also built once and cached.
    if ( _accessors == null )
    {
      _accessors = new ArrayListDefinitionContainer();
      JboAttribute[] attrs = _domain.getAttributes();
      for ( int i=0; i < attrs.length; i++ )
      {
        JboAttribute child = attrs[i];
        // Attributes that are domains with embedded attributes become accessors
        JboDomain myDomain = child.getDomain();
        if ( myDomain != null && myDomain.getAttributeCount() > 0 )
        {
          _accessors.add ( new JUDTJboAccessorDefinition( _project,
                                                          child,
                                                          this )
                          );
        }
      }
    }
    return _accessors;
  }

  public DefinitionContainer getOperationDefinitions()
  {
    // A domain rowset never exposes operations.
    return EmptyDefinitionContainer.getInstance();
  }

  public DataControlDefinition getDataControlDefinition()
  {
      // Without a parent accessor there is no data control to report, so this returns null.
      if ( _parent != null )
       {
	  return _parent.getDataControlDefinition();
       }
      return null;
  }

  public Definition getDefinitionParent()
  {
      return _parent;
  }

  public String getName()
  {
     // Unlike getDataControlDefinition, the name lookups assume a non-null parent. The rowset
     // takes its name from the accessor that owns it.
     return _parent.getName();
  }

  public String getFullName()
  {
     return _parent.getFullName();
  }


  // Overrides implementation in AbstractStructureDefinition, to return our model object, not ourself.
  protected Object getModelObject()
  {
      return _domain;
  }

  // Private state
  private JboDomain _domain;
  private Project _project;
  private AccessorDefinition _parent;

  private ArrayListDefinitionContainer _attributes;
  private ArrayListDefinitionContainer _accessors;
}
