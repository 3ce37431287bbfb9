package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTSortCriteriaCollection;
import oracle.adf.dt.objects.JUDTSortCriteriaType;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.adf.dt.objects.bindpanels.IteratorBindPanel;

/**
 * Editor of an iterator binding: its id, the data collection it iterates and its sort
 * criteria. Choosing another collection sets the iterator up for it as a new iterator would be
 * (data control, model reference), keeping the range size already set.
 */
public class JUDTIteratorEditor extends AbstractEditor
{
  private final JUDTIteratorBinding _iterator;
  private final boolean _editable;
  private IteratorBindPanel _panel;
  /**
   * The tree node selected when the panel was loaded; another node means another collection.
   */
  private DataControlTreeNode _initialNode;

  public JUDTIteratorEditor(JUDTIteratorBinding iterator)
  {
    this(iterator, true);
  }

  /**
   * @param editable false shows the id and the data collection without letting them change;
   *                 the sort criteria stay editable
   */
  public JUDTIteratorEditor(JUDTIteratorBinding iterator, boolean editable)
  {
    super(iterator);
    _iterator = iterator;
    _editable = editable;
  }

  protected JUDTIteratorBinding getIterator()
  {
    return _iterator;
  }

  protected Component createEditorPanel()
  {
    _panel = new IteratorBindPanel(_editable, true, _iterator);
    return _panel;
  }

  protected void initializePanel()
  {
    _panel.setId(_iterator.getId());

    // The sort rows are restored when the sort tab is first shown for the selected collection.
    ArrayList attributes = new ArrayList();
    ArrayList values = new ArrayList();
    JUDTSortCriteriaCollection collection = _iterator.getSortCollection();
    List criteria = collection == null ? null : collection.getSortCriteriaType();
    if (criteria != null)
    {
      for (int i = 0; i < criteria.size(); i++)
      {
        JUDTSortCriteriaType type = (JUDTSortCriteriaType)criteria.get(i);
        attributes.add(type.getSortOn());
        values.add(BindPanelsArb.getString(type.isAscending() ? ASCENDING : DESCENDING));
      }
    }
    _panel.setSelectedAtt(attributes);
    _panel.setSelectedAttVal(values);

    if (_iterator.getVOName() != null)
    {
      _panel.setSelectedView(_iterator.getModelPath());
      _panel.refresh();
    }
    _initialNode = _panel.getSelectedNode();
  }

  /**
   * True when the user picked a collection other than the iterator's.
   */
  protected boolean isCollectionChanged()
  {
    DataControlTreeNode node = _panel.getSelectedNode();
    if (node == null || node == _initialNode)
    {
      return false;
    }
    if (node instanceof DataControlAccessorNode && _iterator.getVOName() != null &&
        ((DataControlAccessorNode)node).iteratorRepresentsNode(_iterator))
    {
      return false;
    }
    return true;
  }

  protected DataControlTreeNode getSelectedNode()
  {
    return _panel.getSelectedNode();
  }

  protected void validatePanel() throws PropertyVetoException
  {
    validateId(_panel.getId(), _iterator, _iterator.getBindingContainer());
    if (isCollectionChanged())
    {
      validateCollection(_panel.getSelectedNode());
    }
    else if (_iterator.getVOName() == null)
    {
      showErrorDialog(getTitle(), Res.getString(Res.NO_DATA_COLLECTION));
    }
  }

  /**
   * Vetoes a node that cannot be the source of this kind of iterator.
   */
  protected void validateCollection(DataControlTreeNode node) throws PropertyVetoException
  {
    if (!(node instanceof DataControlAccessorNode) ||
        ((DataControlAccessorNode)node).getIteratorModelReference() == null)
    {
      showErrorDialog(getTitle(), Res.getString(Res.NODE_HAS_NO_ITERATOR));
    }
  }

  protected void commit() throws Exception
  {
    String id = _panel.getId().trim();
    if (!id.equals(_iterator.getId()))
    {
      _iterator.setId(id);
    }
    if (isCollectionChanged())
    {
      int rangeSize = _iterator.hasAttribute("RangeSize") ? _iterator.getRangeSize() : 0;
      applyCollection(_panel.getSelectedNode(), _iterator.getBindingContainer());
      _iterator.setSortCollection(null);
      if (rangeSize != 0)
      {
        _iterator.setRangeSize(rangeSize);
      }
    }
    commitSortCriteria();
  }

  /**
   * Points the iterator at the collection of the node.
   */
  protected void applyCollection(DataControlTreeNode node, JUDTBaseBindingContainer container)
  {
    IteratorManager.initializeIteratorBindingProperties(_iterator, (DataControlAccessorNode)node, container);
  }

  /**
   * Writes the rows of the sort tab that sort ascending or descending, in their order. When the
   * tab was never filled the criteria are kept, unless the collection changed: criteria name
   * attributes of the old collection.
   */
  private void commitSortCriteria()
  {
    ArrayList attributes = _panel.getAttList();
    ArrayList values = _panel.getSortTypeValues();
    if (attributes.isEmpty() && !isCollectionChanged())
    {
      return;
    }
    ArrayList sortOn = new ArrayList();
    ArrayList ascending = new ArrayList();
    for (int i = 0; i < attributes.size(); i++)
    {
      Object value = values.get(i);
      if (BindPanelsArb.getString(ASCENDING).equals(value))
      {
        sortOn.add(attributes.get(i));
        ascending.add(Boolean.TRUE);
      }
      else if (BindPanelsArb.getString(DESCENDING).equals(value))
      {
        sortOn.add(attributes.get(i));
        ascending.add(Boolean.FALSE);
      }
    }
    _iterator.setSortCollection(null);
    if (!sortOn.isEmpty())
    {
      JUDTSortCriteriaCollection collection = _iterator.getSortCriteria();
      for (int i = 0; i < sortOn.size(); i++)
      {
        JUDTSortCriteriaType type = collection.getSortType();
        type.setSortOn(sortOn.get(i).toString());
        type.setAscending(((Boolean)ascending.get(i)).booleanValue());
      }
    }
  }

  /**
   * Keys of the sort choices in the binding panels' bundle.
   */
  private static final int ASCENDING = 18;
  private static final int DESCENDING = 19;
}
