package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;

/**
 * A DefinitionContainer which only allows access to a selected set of Attributes from a row given a list of names.
 */
class SelectedAttributeDefinitionContainer implements DefinitionContainer

{
  public SelectedAttributeDefinitionContainer(DefinitionContainer defContainer, String[] attrNames)
  {
    mDefContainer = defContainer;
    mAttrNames = attrNames;
  }

  /**
   * Gets the definition referenced by the given name from the wrapped container.
   * Named definitions are only returned if their name is one of the selected attribute names.
   * @param name the unique identifier that references the item definition
   * @return the item definition, or null if it is a named definition that was not selected
   */
  public Definition find(String name)
  {
    // The wrapped container does the lookup; this class only filters the result.
    Definition def = mDefContainer.find(name);

    // Only named definitions are filtered. Anything else passes through even if its name was not
    // selected.
    if (def instanceof NamedDefinition)
    {
      if (isAttributeAvailable(((NamedDefinition)def).getName()))
        return def;
      else
        // We found the Attribute but it is not in the list that the user selected
        return null;
    }
    else
    {
      // Not an Attribute.  This should be ok since this is only a DefinitionContainer over attributes
      return def;
    }
  }



  /**
   * Gets the iterator over the definitions of the selected attributes that can be found.
   * @return the iterator over the definitions, or null if no attribute names were given
   */
  public Iterator iterator()
  {
    // With no names given there is nothing to iterate, and null is returned rather than an empty
    // iterator.
    if (mAttrNames == null)
      return null;

    // Call find() to find each user-selected attribute by name
    ArrayList attrs = new ArrayList();

    for (int i=0; i<mAttrNames.length; i++)
    {
      // Results follow the order of mAttrNames. A name listed twice yields its definition twice,
      // and names not found are skipped.
      Definition attrDef = find(mAttrNames[i]);

      if (attrDef != null)
        attrs.add(attrDef);
    }

    return attrs.iterator();
  }


  /**
   * Returns whether the wrapped container is empty or none of the selected attributes are available.
   * @return true if no selected definitions are available, false otherwise
   */
  public boolean isEmpty()
  {
    // An empty wrapped container is reported as empty without building the filtered list.
    boolean isEmpty = mDefContainer.isEmpty();

    if (isEmpty)
      return isEmpty;

    Iterator iter = iterator();

    // A null iterator, which means no names were given, also counts as empty.
    return (iter != null && iter.hasNext()) ? false : true;
  }



// Private methods
  private boolean isAttributeAvailable(String attrName)
  {
    if (mAttrNames == null)
      return false;

    // Loop through user choices and return true if attrName is found
    for (int i=0; i<mAttrNames.length; i++)
    {
      // Matching is exact and case-sensitive; every element of mAttrNames must be non-null.
      if (mAttrNames[i].equals(attrName))
        return true;
    }

    // Item not found in user's choice of attributes
    return false;
  }



// Data members
  private DefinitionContainer mDefContainer;
  private String[] mAttrNames;
}
