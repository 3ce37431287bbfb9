package oracle.adfdtinternal.view.faces.binding.binder.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdtinternal.view.faces.binding.provider.ADFIteratorModelProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The fields of a form: one PrimitiveDefinitionBasedItem per attribute of the iterator.  On
 * commit each shown field, in the order the user chose, gets its attribute binding and its
 * component under the form element.
 */
public class PrimitiveDefinitionCollection extends DefinitionCollection
{
  /**
   * @param primitives the (not yet bound) primitive model providers of the iterator's attributes,
   * in the order of the definition.
   */
  public PrimitiveDefinitionCollection(ADFDesignTimeContext dtContext,
                                       CreationContext creationContext,
                                       ADFIteratorModelProvider iteratorProvider,
                                       Map extmap,
                                       Document ownerDoc,
                                       Element target,
                                       String namespace,
                                       Collection primitives)
  {
    super();
    _dtContext = dtContext;
    _creationContext = creationContext;
    _iteratorProvider = iteratorProvider;
    _extmap = extmap;
    _ownerDoc = ownerDoc;
    _target = target;
    _namespace = namespace;
    _primitives = new ArrayList(primitives);
  }

  public ADFDesignTimeContext getDesignTimeContext()
  {
    return _dtContext;
  }

  public CreationContext getCreationContext()
  {
    return _creationContext;
  }

  public ADFIteratorModelProvider getIteratorProvider()
  {
    return _iteratorProvider;
  }

  public Map getProperties()
  {
    return _extmap;
  }

  public Document getOwnerDocument()
  {
    return _ownerDoc;
  }

  public Element getTarget()
  {
    return _target;
  }

  /**
   * @return the namespace of the components to create (JSF HTML or faces library).
   */
  public String getNamespace()
  {
    return _namespace;
  }

  /**
   * @return the primitive model providers of all attributes, in definition order.
   */
  public List getPrimitives()
  {
    return _primitives;
  }

  /**
   * Creates the binding and the component of every shown field, in the shown order. Items that
   * are not PrimitiveDefinitionBasedItems are skipped.
   */
  public void commit()
    throws Exception
  {
    List items = getItems();
    for (int i = 0; i < items.size(); i++)
    {
      Object item = items.get(i);
      if (item instanceof PrimitiveDefinitionBasedItem)
      {
        ((PrimitiveDefinitionBasedItem)item).commit();
      }
    }
  }

  private final ADFDesignTimeContext _dtContext;
  private final CreationContext _creationContext;
  private final ADFIteratorModelProvider _iteratorProvider;
  private final Map _extmap;
  private final Document _ownerDoc;
  private final Element _target;
  private final String _namespace;
  private final List _primitives;
}
