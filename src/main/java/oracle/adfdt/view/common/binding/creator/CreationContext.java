/*
 * Each call to getCreationContext builds a fresh context by asking every registered configuration
 * factory for a configuration, merging its creator infos into one map keyed by name and appending
 * its non-null mapping sets in registration order. A drop is served by dispatchToCreator: the
 * design-time name is first passed through the mapping sets, falling back to the name itself, and
 * the chosen creator info builds a document fragment whose top-level children are copied under the
 * drop target. Creation properties are a per-context map that creators can use to share values
 * during one creation.
 */
package oracle.adfdt.view.common.binding.creator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

/**
 * Models the context of the creation processing for all things
 * creation related. This includes:
 * <ul>
 * <li>The creator infos and creator mappings of all registered configuration factories.</li>
 * <li>Creation properties set by creator implementations.</li>
 * </ul>
 */
public class CreationContext
{

  /**
   * Nothing is cached: factories registered before this call are consulted again, and creation
   * properties start empty.
   */
  public static CreationContext getCreationContext(ADFDesignTimeContext dtContext)
  {
    return new CreationContext(dtContext);
  }
  
  /**
   * The map is keyed by CreatorInfo.getName, as filled in _addCreatorInfos; returns null when no
   * info has that key.
   */
  public CreatorInfo getCreatorInfo(String localName)
  {
    return (CreatorInfo)_creatorInfos.get(localName);
  }
  
  /**
   * Builds a new list on each call, in HashMap iteration order, so callers get no stable ordering;
   * a null bt yields an immutable empty list.
   */
  public Collection getCreatorInfos(BindingsType bt)
  {
    if (bt == null)
    {
      return Collections.emptyList();
    }
    ArrayList filteredCreatorInfos=new ArrayList();
    for (Iterator it = _creatorInfos.values().iterator(); it.hasNext();)
    {
      CreatorInfo ci = (CreatorInfo) it.next();
      if (ci.supportsBindingsType(bt))
      {
        filteredCreatorInfos.add(ci);
      }
    }
    return filteredCreatorInfos;
  }

  /**
   * Mapping sets are tried in factory registration order, and only the first one that has a
   * mapping for the name answers, even if its answer is null; returns null when none has a
   * mapping.
   */
  public String getMappedCreatorName(String designTimeName,Map expressions, ModelProvider modelProvider)
  {
    for (Iterator it = _creatorMappings.iterator(); it.hasNext();)
    {
      CreatorMappings entry = (CreatorMappings) it.next();
      if (entry.hasMapping(designTimeName))
      {
        return entry.getMappedCreatorName(designTimeName,expressions, modelProvider);
      }
    }
    return null;
  }
  
  public void dispatchToCreator(String designTimeName,
                                ADFDesignTimeContext dtContext,
                                CreationContext creationContext,
                                ModelProvider modelProvider,
                                Node dropTarget,
                                Map params)
  {
    DocumentFragment docFragment =
      createDocumentFragmentFromCreator(designTimeName, dtContext, creationContext, modelProvider, dropTarget, params);
    
    // A null fragment, from an unknown creator or a creator that adds nothing, leaves the drop
    // target unchanged.
    if (docFragment != null)
    {
      for (Node child = docFragment.getFirstChild(); child != null;
           child = child.getNextSibling())
      {
        // importNode makes a deep copy owned by the target's document, so the fragment is not
        // altered and the sibling walk over it stays valid.
        dropTarget.appendChild(dropTarget.getOwnerDocument().importNode(child,true));
      }
    }
  }
  
  public DocumentFragment createDocumentFragmentFromCreator(String designTimeName,
                                                            ADFDesignTimeContext dtContext,
                                                            CreationContext creationContext,
                                                            ModelProvider modelProvider,
                                                            Node dropTarget,
                                                            Map expressions)
  {
    String mappedCreatorName =
      getMappedCreatorName(designTimeName,expressions, modelProvider);
    
    // Example: if no mapping set knows the name "table", the creator registered under the name
    // "table" is looked up directly.
    if (mappedCreatorName==null) mappedCreatorName = designTimeName;

    CreatorInfo creatorInfo = creationContext.getCreatorInfo(mappedCreatorName);
    if (creatorInfo == null)
    {
      return null;
    }
    
    return creatorInfo.createDocumentFragment(dtContext, this, modelProvider, dropTarget, expressions);

  }

  public Object getProperty(String name)
  {
    return _creationProperties.get(name);
  }
  
  
  public void setProperty(String name, Object value)
  {
    _creationProperties.put(name, value);
  }
  
  private void _addCreatorInfos(Collection creatorInfos)
  {
    for (Iterator it = creatorInfos.iterator(); it.hasNext();)
    {
      CreatorInfo nextCI = (CreatorInfo) it.next();
      _creatorInfos.put(nextCI.getName(), nextCI);

    }
  }

  private void _addCreatorMappings(CreatorMappings creatorMappings)
  {
    if (creatorMappings != null)
    {
      _creatorMappings.add(creatorMappings);
    }
  }


  /**
   * initFields must run first, because the _add helpers called in the loop write into these
   * collections.
   */
  private  CreationContext(ADFDesignTimeContext dtContext)
  {
    this.initFields();
    //going to the creator registry to retrieve the valid creator infos
    Collection creatorinfoConfigurations=
      CreatorInfoRegistry.__getCreatorInfoConfigurationFactories();
    for (Iterator it = creatorinfoConfigurations.iterator(); it.hasNext();)
    {
      CreatorInfoConfigurationFactory ccf =
        (CreatorInfoConfigurationFactory) it.next();
      CreatorInfoConfiguration nextCreatorConfig = ccf.createCreatorInfoConfiguration(dtContext);
      // An info whose name is already present replaces the earlier one, so the last registered
      // factory wins for that name.
      _addCreatorInfos(nextCreatorConfig.getCreatorInfos());
      _addCreatorMappings(nextCreatorConfig.getCreatorMappings());
    }
    
  }
  
  private void initFields()
  {
    _creatorMappings = new ArrayList();
    _creatorInfos = new HashMap();
    _creationProperties = new HashMap();
  }


  //the set of CretorMappings to be consulted
  private ArrayList _creatorMappings;

  //all CreatorInfos, keyed by creator name
  private HashMap _creatorInfos;
  
  //the creation properties associated by the custom implementations to the creation context
  private HashMap _creationProperties;
  
}
