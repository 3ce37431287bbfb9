/*
 * Binds a table component to an iterator: it writes the value, var, rows and first attributes,
 * clears existing column children, then asks the creation context to build one column per column
 * provider. The "jsf" property selects JSF HTML output, with a placeholder column and the
 * column_jsf_spec creator. Without it, the table gets ADF Faces output with emptyText, selection
 * attributes and the column_adf_faces creator. The row variable name reaches each column through
 * the binder properties.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.ColumnModelProvider;
import oracle.adfdt.view.faces.binding.provider.IteratorModelProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TableBinder
  implements Binder
{
  /**
   * Row variable name written to var and handed to column creators under column:itorVar.
   */
  public static final String DEFAULT_TABLE_ITERATOR_VAR = "row";

  public TableBinder()
  {
    super();
  }

  public boolean canRebind(Node source, Element component)
  {
    return true;
  }

  public void bind(ADFDesignTimeContext adfContext, CreationContext creationContext, 
                   ModelProvider provider, Node source, Element component, Map binderProps)
  {
    IteratorModelProvider table = (IteratorModelProvider) provider;

    boolean isJSFDataBinding = ADFBindingUtils.hasProperty(binderProps, "jsf");

    String var = DEFAULT_TABLE_ITERATOR_VAR;

    Document render = component.getOwnerDocument();

    component.setAttributeNS(null, "value", table.getIteratorBindingExpression());
    component.setAttributeNS(null, "var", var);
    component.setAttributeNS(null, "rows", table.getRowSizeExpression());
    component.setAttributeNS(null, "first", table.getRowStartIndexExpression());

    if (!isJSFDataBinding)
    {
      component.setAttributeNS(null, "emptyText", table.getEmptyTextDescriptionExpression());
    }

    // Remove existing columns
    {
      Node columnNode = component.getFirstChild();
      while (columnNode != null)
      {
        if (columnNode.getNodeType() == Node.ELEMENT_NODE)
        {
          Element c = (Element)columnNode;

          // Only column elements in the ADF Faces or JSF HTML namespace are removed; facets and
          // other children stay.
          if (("http://xmlns.oracle.com/adf/faces".equals(c.getNamespaceURI()) ||
               "http://java.sun.com/jsf/html".equals(c.getNamespaceURI()))
               &&
              "column".equals(c.getLocalName()))
          {
            // The next sibling is captured before removeChild, since the removed node no longer
            // has siblings.
            Node next = columnNode.getNextSibling();

            component.removeChild(columnNode);

            columnNode = next;

            continue;
          }
        }

        columnNode = columnNode.getNextSibling();
      }
    }

    // Old columns are already gone at this point, so the placeholder and the dispatched columns
    // survive this call.
    if (isJSFDataBinding)
    {
      // Place a placeholder column entry
      Element column = render.createElementNS("http://java.sun.com/jsf/html", "column");

      Element output = render.createElementNS("http://java.sun.com/jsf/html", "outputText");

      output.setAttributeNS(null, "value", table.getCurrencySelectionExpression());

      column.appendChild(output);

      component.appendChild(column);
    }
    else
    {
      // Selection State
      String state = table.getSelectionStateExpression();

      // A null expression skips the attribute and leaves any earlier value in place.
      if (state != null)
      {
        component.setAttributeNS(null, "selectionState", state);
      }

      // Selection Listener
      String listener = table.getSelectionListenerExpression();

      if (listener != null)
      {
        component.setAttributeNS(null, "selectionListener", listener);
      }
    }

    // Builds column props from binderProps plus column:itorVar set to "row", so column creators
    // can form expressions against the table's row variable.
    Map colBinderProps = ADFBindingUtils.createSinglePropertyExtensionMap(binderProps, "column:itorVar", var);

    // Handle columns
    Iterator<ColumnModelProvider> columns =
      ((Collection<ColumnModelProvider>) table.getColumnModelBindings()).iterator();  
    // Each column provider is dispatched in collection order with the table element. An empty
    // collection leaves no columns in ADF mode, or only the placeholder in JSF mode.
    while (columns.hasNext())
    {
      // Add Column
      ColumnModelProvider col = columns.next();

      if (isJSFDataBinding)
      {
        // Request a core column
        creationContext.dispatchToCreator("column_jsf_spec", adfContext, 
                                          creationContext, col, component, colBinderProps);
      }
      else
      {
        creationContext.dispatchToCreator("column_adf_faces", adfContext, 
                                          creationContext, col, component, colBinderProps);
      }
    }
  }
}
