/*
 * Presents a DefinitionCollection of PrimitiveDefinitionBasedItem objects as the rows of a
 * collection summary table. The table reads each cell through getValueAt and writes edits back
 * through setValueAt, which only changes the item's label or creator; nothing reaches the page
 * until the item's commit runs. Every per-item method casts its item to
 * PrimitiveDefinitionBasedItem, so the collection must hold only those.
 */
package oracle.adfdtinternal.view.faces.binding.binder.collection;

import java.awt.Component;

import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.table.TableCellEditor;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.ui.collection.CollectionPanelDecorator;
import oracle.adfdtinternal.view.faces.binding.resource.ADFFacesBindingResources;

/**
 * Shows the fields of a form (PrimitiveDefinitionBasedItems) with three columns: the label,
 * which the user may type (empty restores the binding's label), the attribute the field is
 * bound to, and the component to use, picked among the creators that suit the attribute.
 */
public class ADFCollectionPanelDecorator implements CollectionPanelDecorator
{
  /**
   * Label value of a field whose label comes from its binding.
   */
  public static final String DEFAULT_LABEL_MARKER = "__DEFAULT_LABEL__";

  /**
   * Column indexes shared by every per-column method; there are three of them, matching
   * getColumnCount.
   */
  public static final int COLUMN_LABEL = 0;
  public static final int COLUMN_VALUE_BINDING = 1;
  public static final int COLUMN_COMPONENT = 2;

  public ADFCollectionPanelDecorator(ADFDesignTimeContext dtContext,
                                     DefinitionCollection collection)
  {
    _dtContext = dtContext;
    _collection = collection;
  }

  public DefinitionCollection getCollection()
  {
    return _collection;
  }

  public String getSummaryHelpTopic()
  {
    return "f1_adfbinding_editformfields_html";
  }

  public String getSummaryDescription()
  {
    return ADFFacesBindingResources.getResource("ADF_EDITOR_FORM_FIELDS_DESCRIPTION");
  }

  public int getColumnCount()
  {
    return 3;
  }

  public String getColumnName(int column)
  {
    switch (column)
    {
      case COLUMN_LABEL:
        return ADFFacesBindingResources.getResource("ADF_EDITOR_COLUMN_LABEL");
      case COLUMN_VALUE_BINDING:
        return ADFFacesBindingResources.getResource("ADF_EDITOR_COLUMN_VALUE_BINDING");
      // Any index other than the label and value-binding columns falls here, so an out-of-range
      // column gets the component heading rather than an error.
      default:
        return ADFFacesBindingResources.getResource("ADF_EDITOR_COLUMN_COMPONENT");
    }
  }

  /**
   * A default label shows the binding's label expression; the component shows the creator's
   * description.
   */
  public Object getValueAt(Object item, int column)
  {
    PrimitiveDefinitionBasedItem field = (PrimitiveDefinitionBasedItem)item;
    switch (column)
    {
      case COLUMN_LABEL:
        // The table shows the binding's label expression instead of the marker, so the user never
        // sees the marker text itself.
        return field.isDefaultLabel() ? field.getModelProvider().getLabelExpression() :
                                        field.getLabel();
      case COLUMN_VALUE_BINDING:
        return field.getName();
      default:
        CreatorInfo creator = field.getCreatorInfo();
        // A field with no creator shows an empty cell; its commit then falls back to the mapped
        // primitive creator.
        return (creator != null) ? creator.getDescription() : "";
    }
  }

  public boolean isCellEditable(Object item, int column)
  {
    if (column == COLUMN_LABEL)
    {
      return true;
    }
    if (column == COLUMN_COMPONENT)
    {
      // Editable only when at least one creator suits the field; otherwise the combo box would be
      // empty.
      return !((PrimitiveDefinitionBasedItem)item).getSupportedCreatorInfos().isEmpty();
    }
    return false;
  }

  /**
   * Typing the label expression itself, or nothing, restores the default label.
   */
  public void setValueAt(Object item, int column, Object value)
  {
    PrimitiveDefinitionBasedItem field = (PrimitiveDefinitionBasedItem)item;
    if (column == COLUMN_LABEL)
    {
      String label = (value != null) ? value.toString() : null;
      // If the user leaves the shown label expression unchanged, it equals the expression and
      // becomes null, which setLabel stores as the marker, so the label stays default. Blank text
      // is also turned into the marker by setLabel.
      if (label != null && label.equals(field.getModelProvider().getLabelExpression()))
      {
        label = null;
      }
      field.setLabel(label);
    }
    else if (column == COLUMN_COMPONENT && value instanceof CreatorInfo)
    {
      // Values that are not CreatorInfo objects are ignored, leaving the field's creator as it
      // was.
      field.setCreatorInfo((CreatorInfo)value);
    }
  }

  /**
   * The component column gets a combo box of the creators that suit the field.
   */
  public TableCellEditor getCellEditor(Object item, int column)
  {
    // Only the component column has its own editor; the other columns get null.
    if (column != COLUMN_COMPONENT)
    {
      return null;
    }
    PrimitiveDefinitionBasedItem field = (PrimitiveDefinitionBasedItem)item;
    List creators = field.getSupportedCreatorInfos();
    JComboBox combo = new JComboBox(creators.toArray());
    combo.setRenderer(new DefaultListCellRenderer()
      {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                                                      boolean isSelected, boolean cellHasFocus)
        {
          // Shows the creator's description, the same text getValueAt gives for the cell, instead
          // of the object's toString.
          Object text = (value instanceof CreatorInfo) ? ((CreatorInfo)value).getDescription() :
                                                         value;
          return super.getListCellRendererComponent(list, text, index, isSelected,
                                                    cellHasFocus);
        }
      });
    if (field.getCreatorInfo() != null)
    {
      // Preselects the field's current creator so the editor opens on the value already shown.
      combo.setSelectedItem(field.getCreatorInfo());
    }
    return new DefaultCellEditor(combo);
  }

  public String getItemDisplayName(Object item)
  {
    // The attribute name, the same text as the value-binding column.
    return ((PrimitiveDefinitionBasedItem)item).getName();
  }

  private final ADFDesignTimeContext _dtContext;
  private final DefinitionCollection _collection;
}
