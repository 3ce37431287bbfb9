/*
 * Column model for one table column. It wraps a single attribute in a primitive model provider and
 * reads the column's sort property and header label from that model. Built from a parent provider
 * and an attribute definition, it makes the primitive model at once. Built from a data-control
 * node, it has no primitive model until configureModelFromView runs and sets one from the
 * enclosing table tag. Until then getPrimitiveModelBinding returns null.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.ColumnModelProvider;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

  public class ADFColumnModelProvider extends ADFBaseProvider implements ColumnModelProvider
  {

    /**
     * Keeps the definition and node only for the fallback branch of configureModelFromView; no
     * primitive model exists yet.
     */
    public ADFColumnModelProvider(final ADFDesignTimeContext context, final Definition metaDef,
                                  final DataControlTreeNode paramNode)
    {
      super(context, paramNode.getDataControl());
      this._definition = metaDef;
      this._node = paramNode;
    }

    /**
     * Same as the three-argument form with no base property expression.
     */
    public ADFColumnModelProvider(final ADFBaseProvider parent, final AttributeDefinition attrDef)
    {
      this(parent, attrDef, null);
    }

    public ADFColumnModelProvider(final ADFBaseProvider parent, final AttributeDefinition attrDef,
                                  final String basePropertyExpr)
    {
      super(parent);
      _initialize(attrDef, basePropertyExpr);
    }

    /**
     * Uses the node only when it is an element that is an ADF Faces table or a JSF html dataTable.
     * The table's value attribute yields the binding id, and this column's node text selects the
     * attribute within that table binding. If an attribute is found, the base expression is built
     * from "bindings" and that id. Otherwise, including a null or non-table node, the code falls
     * back to a primitive model built from the stored definition and node. It returns true in
     * every case.
     */
    public boolean configureModelFromView(Node node)
    {
      AttributeDefinition attrDef = null;
      String basePropertyExpr = null;
      if (node != null)
      {
        String nodeUri = node.getNamespaceURI();
        String tagName = node.getLocalName();
        if (Node.ELEMENT_NODE == node.getNodeType() &&
            ("http://xmlns.oracle.com/adf/faces".equals(nodeUri) && "table".equals(tagName) ||
             "http://java.sun.com/jsf/html".equals(nodeUri) && "dataTable".equals(tagName)))
        {
          String nodeValue = ((Element)node).getAttributeNS(null, "value");
          String columnNodeValue = _node.getNodeText();
          String bindingId = ADFBindingUtils.getBindingIdFromNodeValue(nodeValue);
          attrDef =
              ADFBindingUtils.getTableAttributeDefinitionFromTableValue(getDTBaseBindingContainer(), bindingId,
                                                                        columnNodeValue);

          if (attrDef != null)
            basePropertyExpr = ADFBindingUtils.createPropertyExpression("bindings", bindingId);
        }
      }

      if (attrDef != null)
      {
        _initialize(attrDef, basePropertyExpr);
      }
      else
      {
        _primitiveModel = new ADFPrimitiveModelProvider(this.getDTContext(), this._definition, this._node);
      }
      return true;
    }

    /**
     * The sort property is the wrapped primitive model's name.
     */
    public String getSortProperty()
    {
      PrimitiveModelProvider bindingProvider = getPrimitiveModelBinding();
      return bindingProvider.getName();

    }

    /**
     * The header is the primitive model's label expression, returned unchanged.
     */
    public String getColumnHeaderExpression()
    {
      PrimitiveModelProvider bindingProvider = getPrimitiveModelBinding();
      final String labelExpr = bindingProvider.getLabelExpression();
      return labelExpr;
    }

    public PrimitiveModelProvider getPrimitiveModelBinding()
    {
      return _primitiveModel;
    }

    private void _initialize(final AttributeDefinition attrDef, final String basePropertyExpr)
    {
      _primitiveModel = new ADFPrimitiveModelProvider(this, attrDef, basePropertyExpr);
    }

    /**
     * Set by _initialize or by the fallback in configureModelFromView, and replaced on each such
     * call.
     */
    private PrimitiveModelProvider _primitiveModel;
    // Used in the cases where we fail to find an appropriate
    //  Table/Iterator binding and fall back to 'view + bean' style.
    private DataControlTreeNode _node;
    /**
     * Assigned only by the node constructor.
     */
    private Definition _definition;
  }
