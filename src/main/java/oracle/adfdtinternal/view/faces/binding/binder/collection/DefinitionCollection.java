package oracle.adfdtinternal.view.faces.binding.binder.collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ordered list of items that the user edits in a CollectionSummaryPanel before the items are
 * written into the page.  setItems gives every item that can be shown, all shown at first; the
 * user may then remove items, add removed ones back and reorder them.  commit writes what is
 * left, in its order.
 */
public abstract class DefinitionCollection
{
  protected DefinitionCollection()
  {
  }

  /**
   * Sets the items the collection offers. All of them are shown, in the given order.
   */
  public void setItems(List items)
  {
    _allItems = new ArrayList(items);
    _items = new ArrayList(items);
  }

  /**
   * @return the shown items, in their current order (read only).
   */
  public List getItems()
  {
    return Collections.unmodifiableList(_items);
  }

  /**
   * @return the items that were removed and can be added back, in their original order.
   */
  public List getAvailableItems()
  {
    List available = new ArrayList();
    for (int i = 0; i < _allItems.size(); i++)
    {
      Object item = _allItems.get(i);
      if (!_items.contains(item))
      {
        available.add(item);
      }
    }
    return available;
  }

  /**
   * Adds back a removed item. It goes after the shown items that come before it in the original
   * order, so a removed item that is added back returns to its place.
   */
  public void addItem(Object item)
  {
    if (_items.contains(item))
    {
      return;
    }
    int original = _allItems.indexOf(item);
    int index = _items.size();
    if (original >= 0)
    {
      index = 0;
      for (int i = 0; i < _items.size(); i++)
      {
        if (_allItems.indexOf(_items.get(i)) < original)
        {
          index = i + 1;
        }
      }
    }
    else
    {
      _allItems.add(item);
    }
    _items.add(index, item);
  }

  public void removeItem(int index)
  {
    _items.remove(index);
  }

  /**
   * Moves the item at index from to index to.
   */
  public void moveItem(int from, int to)
  {
    Object item = _items.remove(from);
    _items.add(to, item);
  }

  /**
   * Writes the shown items, in their order.
   * @throws Exception when an item cannot be written.
   */
  public abstract void commit()
    throws Exception;

  private List _allItems = new ArrayList();
  private List _items = new ArrayList();
}
