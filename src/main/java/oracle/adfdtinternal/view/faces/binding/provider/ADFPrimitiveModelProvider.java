/*
 * Describes a single attribute or variable as expressions for a form or a table cell. Every
 * constructor ends in _initialize, which gets either the variable's name plus an optional
 * container expression, or the id of a newly created "DCTextField" binding. _initialize builds the
 * value, label, required, columns, format, disabled and validator expressions from that id. The
 * Java type, name and date and number flags come from the variable definition when there is one.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;
import oracle.adfdtinternal.view.faces.binding.creator.PrimitivesUtils;
import oracle.binding.meta.Definition;
import oracle.binding.meta.VariableDefinition;

public class ADFPrimitiveModelProvider
  extends ADFBaseProvider
  implements PrimitiveModelProvider
{

  private final boolean _isReadOnly;
  private final boolean _isStruct;
  /**
   * These fields are set only by _initialize. With a null variable definition, _javaType, _name
   * and _format stay null and the date and number flags stay false.
   */
  private String _javaType;
  private String _format;
  private String _name;
  private String _expression;
  private String _bindingId;
  private String _labelExpression;
  private String _disabledExpression;
  private String _validatorBindingExpression;
  private String _requiredExpression;
  private String _columnsExpression;
  private boolean _isDate;
  private boolean _isNumber;


  public ADFPrimitiveModelProvider(ADFBaseProvider parent, VariableDefinition variableDef)
  {
    this(parent, variableDef, null);
  }

  public ADFPrimitiveModelProvider(ADFBaseProvider parent, VariableDefinition variableDef,
                                   String containerExpression)
  {
    super(parent);
    initFields();
    // The variable name itself serves as the binding id, so no binding is created here. A null
    // container expression selects the form-style expressions.
    _initialize(variableDef, variableDef.getName(), containerExpression);
    _isStruct = JSR227Util.isStructAccessor(variableDef);
    _isReadOnly = false;
  }


  public ADFPrimitiveModelProvider(ADFBaseProvider parent, VariableDefinition variableDef,
                                   JUDTIteratorBinding treeIterator,
                                   Definition parentDef,
                                   DataControlTreeNode dcNode,
                                   JUDTBaseBindingContainer bindingContainer)
  {
    super(parent);
    initFields();
    // Creates a "DCTextField" binding on the given iterator and container, and uses the id it
    // generates.
    JUDTControlBinding attrBinding =
      ADFBindingUtils.createAttributeDefinitionBinding(treeIterator, variableDef, parentDef,
                                            dcNode, bindingContainer,
                                            _DEFAULT_BINDING_TYPE);
    _initialize(variableDef, attrBinding.getId(), null);
    _isStruct = JSR227Util.isStructAccessor(variableDef);
    _isReadOnly = false;
  }

  public ADFPrimitiveModelProvider(ADFDesignTimeContext dtCtx,
                                   Definition definition,
                                   DataControlTreeNode node)
  {
    super(dtCtx, node.getDataControl());
    initFields();
    JUDTControlBinding attrBinding =
      ADFBindingUtils.createControlBinding(getDTBaseBindingContainer(),
                                 definition, node,
                                 _DEFAULT_BINDING_TYPE);

    // A definition that is not a VariableDefinition is passed on as null. _initialize then skips
    // the type, name and format and builds only the expressions based on the binding id.
    VariableDefinition varDef =
      (definition instanceof VariableDefinition) ? (VariableDefinition)definition : null;
    _initialize(varDef, attrBinding.getId(), null);
    _isStruct = JSR227Util.isStructAccessor(varDef);
    // Only this constructor consults the node: the provider is read-only when the node is not
    // runtime editable.
    _isReadOnly = !(node.isRuntimeEditable());
  }

  public boolean isReadOnly()
  {
    return _isReadOnly;
  }

  public boolean isStruct()
  {
    return _isStruct;
  }

  public String getJavaType()
  {
    return _javaType;
  }

  public String getFormat()
  {
    return _format;
  }

  public String getName()
  {
    return _name;
  }

  public String getLabelExpression()
  {
    return _labelExpression;
  }

  public String getValidatorBindingExpression()
  {
    return _validatorBindingExpression;
  }

  //Returns an expression containing a pointer to whether the binding is
  //disabled or not.
  public String getDisabledExpression()
  {
    return _disabledExpression;
  }

  public String getRequiredExpression()
  {
    return _requiredExpression;
  }

  public String getColumnsExpression()
  {
    return _columnsExpression;
  }

  public String createCurrentExpression(String rowVar)
  {
    // Rebuilds the value expression under a row variable supplied by the caller, using the stored
    // binding id.
    return ADFBindingUtils.createExpression(rowVar, _bindingId);
  }

  public String getCurrentExpression()
  {
    return _expression;
  }

  public boolean isDate()
  {
    return _isDate;
  }

  public boolean isNumber()
  {
    return _isNumber;
  }


  //
  // Internal
  //
  private void _initialize(VariableDefinition variableDef,
                           String bindingId,
                           String containerExpression)
  {
    // A null containerExpression means form use against an iterator. A non-null one means table
    // use, where the container supplies formats, labels, attrDefs and attrHints entries keyed by
    // the binding id.
    String pageDefVar = containerExpression;

    if (variableDef != null)
    {
      _javaType = variableDef.getJavaTypeString();
      _name = variableDef.getName();
      _fixFormat();

      _isDate = PrimitivesUtils.isDateType(_javaType);
      _isNumber = PrimitivesUtils.isNumberType(_javaType);

      // In table use the format comes from the container's formats entry for this id. Otherwise it
      // comes from the binding's own "format" property.
      if (pageDefVar != null)
      {
        _format =
            ADFBindingUtils.createExpression(pageDefVar + ".formats", bindingId);
      }
      else
      {
        _format = ADFBindingUtils.createBaseExpression(bindingId, "format");
      }
    }

    // Kept for createCurrentExpression.
    _bindingId = bindingId;
    //If there is no container expression, assume were binding to an iterator.
    if (pageDefVar == null)
    {
      //Used in forms.
      _expression = ADFBindingUtils.createBaseExpression(bindingId, "inputValue");
      _labelExpression = ADFBindingUtils.createBaseExpression(bindingId, "label");
      _requiredExpression = ADFBindingUtils.createBaseExpression(bindingId, "mandatory");
      _columnsExpression = ADFBindingUtils.createBaseExpression(bindingId, "displayWidth");
    }
    else
    {
      //Used in Tables.
      _expression = ADFBindingUtils.createBaseExpression(bindingId);
      // In table use, the label, required flag and width come from collections on the container
      // keyed by the binding id, not from the binding's own properties.
      _labelExpression =
          ADFBindingUtils.createExpression(pageDefVar + ".labels", bindingId);
      _requiredExpression =
          ADFBindingUtils.createExpression(pageDefVar + ".attrDefs", bindingId, 
                                     "mandatory");
      //Column width.
      _columnsExpression =
          ADFBindingUtils.createExpression(pageDefVar + ".attrHints", bindingId, 
                                     "displayWidth");
    }
    //Is disabled is !is updateable.
    _disabledExpression =
        ADFBindingUtils.createInverseBaseExpression(bindingId, "updateable");
    // Like the disabled expression, this is built the same way for forms and tables.
    _validatorBindingExpression = ADFBindingUtils.createBaseExpression(bindingId, "validator");
  }

  private void _fixFormat()
  {
  }

  /**
   * Resets the date and number flags before _initialize. _initialize sets them only when a
   * variable definition is present.
   */
  private void initFields()
  {
    _isDate = false;
    _isNumber = false;
  }

  /**
   * Binding subtype used by both constructors that create an attribute binding.
   */
  private static final String _DEFAULT_BINDING_TYPE = "DCTextField";
}
