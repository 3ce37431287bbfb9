/*
 * Design-time model for a table or form over a collection. For one definition and node, it creates
 * in the page's binding container a DCTable control binding and an iterator binding. It derives
 * expression strings from the table binding's id, and builds column, primitive and operation model
 * providers around these bindings. The table binding, the iterator binding and the column and
 * primitive provider lists are each made on first use and cached for the provider's life.
 * Read-only state is taken once from the node's runtime-editable flag.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlRange;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.IteratorModelProvider;
import oracle.adfdt.view.faces.binding.provider.OperationModelProvider;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.VariableDefinition;

public class ADFIteratorModelProvider extends ADFBaseProvider implements IteratorModelProvider
{

  /**
   * The node must be non-null, because both its data control and its editability are read here.
   */
  public ADFIteratorModelProvider(final ADFDesignTimeContext dtContext, final Definition metaDef,
                                  final DataControlTreeNode node)
  {
    super(dtContext, node.getDataControl());
    this._definition = metaDef;
    this._node = node;
    this._isReadOnly = !_node.isRuntimeEditable();
  }

  /**
   * Same setup, but the application and page definition usage are passed explicitly to the base.
   */
  public ADFIteratorModelProvider(final DataControlTreeNode node, final Definition metaDef,
                                  final ADFDesignTimeContext dtContext, final JUDTApplication application,
                                  final JUDTPageDefinitionUsage pageDefUsage)
  {
    super(dtContext, node.getDataControl(), application, pageDefUsage);

    this._node = node;
    this._definition = metaDef;

    this._isReadOnly = !_node.isRuntimeEditable();
  }

  public boolean isReadOnly()
  {
    return _isReadOnly;
  }

  /**
   * The cast requires the definition to be a NamedDefinition.
   */
  public String getDisplayName()
  {
    return ((NamedDefinition)_definition).getName();
  }

  /**
   * Every expression getter goes through getTableBinding, which creates the table binding on first
   * call, so any of them can add a binding to the container.
   */
  public String getIteratorBindingExpression()
  {
    // bindings.iteratorId.collectionModel
    return ADFBindingUtils.createBaseExpression(getTableBinding().getId(), "collectionModel");
  }

  public String getColumnIteratorBindingExpression()
  {
    // bindings.iteratorId.attributeDefs
    return ADFBindingUtils.createBaseExpression(getTableBinding().getId(), "attributeDefs");
  }

  public String getRowSizeExpression()
  {
    return ADFBindingUtils.createBaseExpression(getTableBinding().getId(), "rangeSize");
  }

  public String getRowStartIndexExpression()
  {
    return ADFBindingUtils.createBaseExpression(getTableBinding().getId(), "rangeStart");
  } 


  /**
   * The appended ternary makes the expression yield "*" for the current row and an empty string
   * for all other rows.
   */
  public String getCurrencySelectionExpression()
  {
    // bindings.iteratorId.collectionModel.rowCurrent ? "*" : ""
    return ADFBindingUtils.createBaseExpression(getTableBinding().getId(), CURRENCY_ROW_SUFFIX);
  }

  
  public String getSelectionStateExpression()
  {
    // bindings.iteratorId.collectionModel.selectedRow
    return ADFBindingUtils.createBaseExpression(getTableBinding().getId(), "collectionModel", "selectedRow");
  }

  public String getSelectionListenerExpression()
  {
    // bindings.iteratorId.collectionModel.makeCurrent
    return ADFBindingUtils.createBaseExpression(getTableBinding().getId(), "collectionModel", "makeCurrent");
  }
  

  public String getEmptyTextDescriptionExpression()
  {
    // bindings.iteratorId.viewable? "No rows yet." : "Access Denied."
    return ADFBindingUtils.createBaseTernaryExpression(getTableBinding().getId(), "viewable",
                                                       "No rows yet.", "Access Denied.");
  }

  /**
   * Builds new providers on each call without caching, skips null bindings, and forces the
   * iterator binding to exist.
   */
  public Collection getOperationModelBindings()
  {
    Collection<JUDTControlBinding> operationBindings =
      ADFBindingUtils.getStandardOperationBindings(getDTBaseBindingContainer(), _node, getItorBinding());
    List<OperationModelProvider> retVal = new ArrayList<OperationModelProvider>();
    for (JUDTControlBinding controlBinding : operationBindings)
    {
      if (null != controlBinding)
      {
        retVal.add(new ADFOperationModelProvider(this, controlBinding));
      }
    }
    return retVal;
  }

  /**
   * Returns null when no binding named opName is found for this definition, node and iterator.
   */
  public OperationModelProvider getNamedOperationModelBinding(final String opName)
  {
    JUDTControlBinding controlBinding =
      ADFBindingUtils.getNamedOperationBinding(getDTBaseBindingContainer(), this._definition, this._node,
                                               getItorBinding(), opName);
    
    if (null == controlBinding)
    {
      return null;
    }
    else
    {
      return new ADFOperationModelProvider(this, controlBinding);
    }
  }

  /**
   * Built once; later changes to the table's attributes are not picked up by this provider.
   */
  public Collection getColumnModelBindings()
  {
    if (_columnModelProviders == null)
    {
      _columnModelProviders = _initializeColumnData();
    }
    return _columnModelProviders;
  }

  public Collection getPrimitiveModelBindings()
  {
    if (_primitiveModelProviders == null)
    {
      _primitiveModelProviders = _intializePrimitiveData();
    }
    return _primitiveModelProviders;
  }

  /**
   * Unlike getPrimitiveModelBindings, this builds fresh providers on every call, gives them only
   * this provider and the variable definition, and caches nothing; a null variable list yields the
   * shared immutable empty list.
   */
  public Collection getUnitializedPrimitiveModelBindings()
  {
    Collection<VariableDefinition> params = ADFBindingUtils.getVariableDefinitions(_definition);
    if (null == params)
    {
      return Collections.EMPTY_LIST;
    }
    List<PrimitiveModelProvider> retVal = new ArrayList<PrimitiveModelProvider>();
    for (VariableDefinition varDef : params)
    {
      retVal.add(new ADFPrimitiveModelProvider(this, varDef));
    }
    return retVal;
  }

  /**
   * Linear search by exact name. It returns null when there are no variables or no match, and
   * attributeName must be non-null because equals is called on it.
   */
  public ADFPrimitiveModelProvider getPrimitiveModelForAttribute(final String attributeName)
  {
    Collection<VariableDefinition> params = ADFBindingUtils.getVariableDefinitions(_definition);
    if (params != null)
    {
      for (VariableDefinition varDef : params)
      {
        if (attributeName.equals(varDef.getName()))
        {
          return new ADFPrimitiveModelProvider(this, varDef, getItorBinding(), this._definition, this._node,
                                               getDTBaseBindingContainer());
        }
      }
    }
    return null;
  }

  /**
   * For "Name", the fragment labels['Name'] is appended to the table binding's base expression.
   */
  public String createLabelExpressionForPrimitive(final String attributeName)
  {
    String expr = new StringBuffer()
      .append("labels['")
      .append(attributeName)
      .append("']")
      .toString();
    return ADFBindingUtils.createBaseExpression(getTableBinding().getId(), expr);
  }

  /**
   * Forces the iterator binding into existence if it is not there yet.
   */
  public String getIteratorId()
  {
    return getItorBinding().getId();
  }

  /**
   * The list is built inside a FetchingTask handed to the transaction manager's read lock, so the
   * table binding's attributes are read while that lock is held.
   */
  private List _initializeColumnData()
  {
    final JUDTBaseBindingContainer dtBC = getDTBaseBindingContainer();
    // run calls getTableBinding, so the first call can create the table binding inside the locked
    // section.
    FetchingTask fetchingTask = new FetchingTask()
    {
      public Object run()
      {
        DefinitionContainer attrDef = getTableBinding().getAttributeDefinitions();
        if (null == attrDef)
        {
          // No attribute definitions gives the shared immutable empty list rather than a new one.
          return Collections.EMPTY_LIST;
        }
        // Every column shares one base expression built from "bindings" and the table id.
        String basePropertyExpr = ADFBindingUtils.createPropertyExpression("bindings", getTableBinding().getId());
        List columnProviders = new ArrayList();
        for (Iterator it = attrDef.iterator(); it.hasNext();)
        {
          AttributeDefinition attrDefinition = (AttributeDefinition)it.next();
          // skip 'Summary' attributes
          if ("Summary".equals(JSR227Util.getFormTypeProperty(attrDefinition)))
          {
            continue;
          }
          columnProviders.add(new ADFColumnModelProvider(ADFIteratorModelProvider.this, attrDefinition,
                                                     basePropertyExpr));
        }
        return columnProviders;
      }
    };

    return (List)dtBC.getTransactionManager().fetchUnderReadLock(fetchingTask);
  }

  /**
   * Unlike getUnitializedPrimitiveModelBindings, each provider receives the iterator binding,
   * definition, node and container; no variables yields an empty mutable list.
   */
  private List _intializePrimitiveData()
  {
    Collection<VariableDefinition> params = ADFBindingUtils.getVariableDefinitions(_definition);
    List<PrimitiveModelProvider> primitiveModelProviders = new ArrayList<PrimitiveModelProvider>();
    if (params != null)
    {
      for (VariableDefinition varDef : params)
      {
        primitiveModelProviders.add(new ADFPrimitiveModelProvider(this, varDef, getItorBinding(), this._definition,
                                                                  this._node, getDTBaseBindingContainer()));
      }
    }
    return primitiveModelProviders;
  }

  /**
   * The cast assumes that the binding created for "DCTable" is a range binding.
   */
  protected JUDTCtrlRange getTableBinding()
  {
    if (_tableBinding == null)
    {
      _tableBinding = (JUDTCtrlRange)ADFBindingUtils.createControlBinding(getDTBaseBindingContainer(), this._definition,
                                                                          this._node, "DCTable");
    }
    return _tableBinding;
  }

  /**
   * Calls the overridable createIteratorBinding at most once; the creation subclasses hook in
   * there to customize the new iterator.
   */
  protected JUDTIteratorBinding getItorBinding()
  {
    if (_itorBinding == null)
    {
      _itorBinding = createIteratorBinding();
    }
    return _itorBinding;
  }

  protected JUDTIteratorBinding createIteratorBinding()
  {
    return ADFBindingUtils.findOrCreateIteratorBinding(this._definition, this._node, getDTBaseBindingContainer());
  }

  /**
   * For subclasses without a node: the node and definition stay null, and the provider is not
   * read-only.
   */
  protected ADFIteratorModelProvider(ADFDesignTimeContext dtContext)
  {
    super(dtContext);
    _node = null;
    _isReadOnly = false;
  }

  private JUDTCtrlRange _tableBinding;
  private JUDTIteratorBinding _itorBinding;
  private List _columnModelProviders;
  private List _primitiveModelProviders;
  private final boolean _isReadOnly;
  private DataControlTreeNode _node;
  private Definition _definition;
  
  /**
   * Appended after the table id to form the currency expression.
   */
  public static final String CURRENCY_ROW_SUFFIX = "collectionModel.rowCurrent ? '*' : ''";


}
