package oracle.adfdt.model.binding;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Variable;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * This class is used to build iterators for different kind of entity definitions.
 */
public class IteratorBuilder 
{
  /** Constant for the dot separator.*/
  public static final String DOT = ".";
  
  /** Constant for a root level iterator.*/
  public static final String ROOT = "Root";
  
  /** Constant for a dataProvider attribute name.*/
  public static final String DATAPROVIDER = "dataProvider";
  
  /** The singleton instance of the class. */
  private static IteratorBuilder _instance = new IteratorBuilder();
  
  /** Standard ADF Logger reference.*/
  private static ADFLogger _logger = ADFLogger.createADFLogger(IteratorBuilder.class);
  
  /**
   * @function default constructor (not public, use getInstance)
   */
  private IteratorBuilder()
  {
  }
  
  /**
   * @function get the singleton instance
   */
  public static IteratorBuilder getInstance()
  {
    return _instance;
  }
  
  /**
   * Creates a control action binding and adds it to the given page definition.
   * @param context The context
   * @param container The page definition
   * @param operation The operation defintion used to create the action
   * @return The action binding, or the matching one already in the page definition
   */
  protected CtrlAction findOrCreateAction(CreateContext context, PageDefinition container, OperationDefinition operation )
  {
    Factory factory = Factory.getInstance();

    IteratorBinding iterator = null;
    // Only operations that need an iterator get one, built from the operation's parent definition.
    // An operation with no parent gets none, and the action then carries no iterator binding name.
    if ( JSR227Util.operationRequiresIterator( operation ) )
    {
      iterator = operation.getDefinitionParent() != null ? build( context, (Definition)operation.getDefinitionParent() ) : null;
    }
    BindingInfo actionType = 999 == operation.getOperationId() ? DefaultBindingFactory.METHOD_ACTION : DefaultBindingFactory.ACTION;

    CreateContext createContext 
      =  new CreateContext( container.getDesigntimeContext(), context.getDataControl(), container, actionType );
    // The editor marker is copied into the new context because showBindingEditorForDef reads it
    // from createContext, not from the caller's context.
    createContext.setTransientProperty("DISABLE_BINDING_EDITOR_FOR_DEF",
                                       context.getTransientProperty("DISABLE_BINDING_EDITOR_FOR_DEF"));      
    
    CtrlAction action = (CtrlAction)factory.create( createContext );
    
    if ( iterator != null )
      action.setIterBindingName( iterator.getId() );
    // The action is fully initialised before the lookup so that findBindingDefinition compares a
    // complete binding with those already on the page.
    action.initializeFromOperationDefinition( context.getDataControl(), operation );
    
    // An equal binding already on the page wins. The freshly built action is then dropped without
    // an id and is never added.
    CtrlAction searchMethodAction = (CtrlAction)container.findBindingDefinition(action);    
    if (searchMethodAction != null)
    {
      return searchMethodAction;
    }

    // The id is generated only once the action is known to be new, so reused bindings keep their
    // ids.
    String sId = context.getNameGenerator().generateBindingId(container, action, operation.getName());
    try
    { 
      action.setId(sId);
    }
    catch (PropertyVetoException e)    {   
      // A vetoed id is only logged at fine level; the action is still added with whatever id it
      // already had.
      _logger.fine(e); 
    }
    // The action is added before the editor may open, so a cancel must take it out again. The
    // catch below does that and then rethrows.
    container.addControlBinding( action );
    try {
      if (showBindingEditorForDef(createContext, operation)) {
        createContext.getModelContext().showObjectEditorIfNecessary(operation, action);
      }
      // The data control is installed only after the editor step, so a cancelled editor skips
      // installation.
      context.getApplication().installDataControl( context.getDataControl() );
      return action;
    } catch(BindingCreationCancelledException e) {
      createContext.getPageDefinition().removeControlBinding(action);
      throw e;
    }
  }
   
    //
    // returns true if the binding editor should be shown..
    //
  private boolean showBindingEditorForDef(CreateContext ctx, NamedDefinition operDef) {

    // Returns false only when the marker set by build(ParameterDefinition...) equals this
    // operation. A null marker always allows the editor.
    NamedDefinition operationDef = (NamedDefinition)ctx.getTransientProperty("DISABLE_BINDING_EDITOR_FOR_DEF");

    if( (operationDef != null) && (operationDef.equals(operDef)) )
      return false;

    return true;
  }
  /**
   * Finds the Variables iterator of the page, creating it and adding it
   * to the page if it does not exist yet.
   * @param context The context
   * @return The iterator
   */
  protected VariablesIterator findOrCreateVariablesIterator( CreateContext context )
  {
    PageDefinition container = context.getPageDefinition();
    VariablesIterator variables = container.getVariablesIterator();
    // A Variables iterator is created and added only when the page reports none, so repeated calls
    // share one.
    if ( variables == null )
    {
      CreateContext createContext = context.copy();
      createContext.setBindingInfo( DefaultBindingFactory.VARIABLE_ITERATOR );
      Factory factory = Factory.getInstance();
      variables = (VariablesIterator)factory.create( createContext );
      container.addExecutable( variables );
    }
    return variables;
  }
  
  /**
   * Creates a variable definition for the given operation parameter or returm value.
   * @param context The context
   * @param def The parameter/return definition
   * @param methodAction The action binding
   * @return The variable name
   */
  protected String createVariable(CreateContext context, ParameterDefinition def, CtrlAction methodAction)
  {
    PageDefinition container = context.getPageDefinition();
    
    // The variable id joins the action id and the parameter name with an underscore. For example,
    // action "findDept1" and parameter "deptId" give "findDept1_deptId", so repeated calls for the
    // same pair reach the same variable.
    String variableId = methodAction.getId() + "_" + def.getName();
    
    Variable variable = container.findVariable( variableId );
    if ( variable == null )
    {
      variable = container.createVariable( context, def, variableId );
    }
    // The name is set even on a variable found above, so it stays keyed by the same id.
    variable.setName( variableId );
    
    // Set up default value for an operation return
    if ( 100 == def.getDefinitionType() )
    {
      // The return variable is read-only and defaults to the action's result, for example
      // "${bindings.findDept1.result}".
      variable.setUpdateableFlag( (byte) 0 );
      variable.setDefaultValue( "${bindings." + methodAction.getId() + ".result}" );
    }
    // A variable found at the top is already on the page and is not added a second time.
    if ( null == container.findVariable( variable.getName() ) )
    {
      container.addVariable( variable );
    }
    return variableId;
  }
  
  /**
   * Creates an iterator for an operation parameter definition.
   * The operation's iterator and action binding are built first, then a
   * variable for the parameter is added to the Variables collection iterator.
   * @param context The context
   * @param parameter The operation parameter
   * @param attrNames A collection where the generated variable name will be added, if not null.
   * @return The Variables iterator that iterates over this parameter
   */
  public IteratorBinding  build(CreateContext context, ParameterDefinition parameter, Collection attrNames, boolean createUniqueItor)
  {
    _logger.fine( "debug- build paramterdefinition *****" );
    OperationDefinition operation = (OperationDefinition)parameter.getDefinitionParent();
   
    // turn off dialog popup
    context.setTransientProperty("DISABLE_BINDING_EDITOR_FOR_DEF", operation); 
    
    // The operation is built while the marker is set, so neither this call nor the following
    // findOrCreateAction opens the editor for this operation.
    build( context, operation, null, createUniqueItor );
    
    // The action is looked up again because build(...) returns an iterator, not the action.
    CtrlAction methodAction = findOrCreateAction( context, context.getPageDefinition(), operation );

    // The marker is cleared so it does not suppress the editor for other operations built later
    // with this context.
    context.setTransientProperty("DISABLE_BINDING_EDITOR_FOR_DEF", null);   // reset property 
        
    VariablesIterator variables = findOrCreateVariablesIterator( context );
    
    String variableId = createVariable( context, parameter, methodAction );
    if(  null != attrNames  )
    {
      attrNames.add(variableId);
    }
    // The action parameter is bound to the variable by EL, for example
    // "${bindings.findDept1_deptId}".
    methodAction.setParameterValue( parameter.getName(), "${bindings." + variableId + "}" );
    
    // The Variables iterator is returned, not the operation's own method iterator.
    return variables;
  }
  
  /**
   * Creates a MethodIteratorBinding for an operation definition with a return type.
   * If the operation return type is an accessor, the method creates a data collection 
   * iterator and returns it.
   * @param context The context
   * @param operation The operation definition to create the iterator for
   * @return The iterator created, null if this operation has a void return type
   */
  public IteratorBinding build( CreateContext context, OperationDefinition operation )
  {
    return build( context, operation, null, false);
  }

  /**
   * Create a variable binding that maps to a parameter. 
   * @param context
   * @param operation
   * @param paramDef
   * @return The variable name, null if it was not possible to create an action binding.      
   */
  public String createVariableForParameter( CreateContext context, OperationDefinition operation, 
                               ParameterDefinition paramDef) 
  {
                                  
    CtrlAction methodAction;
    
    try 
    {
      // Any exception while creating the action, including a cancelled editor, is logged and
      // reported as a null result.
      methodAction = findOrCreateAction( context, context.getPageDefinition(), operation );
    }
    catch (Exception e)
    {
      _logger.fine(e);
      return null;
    }
    String variableId = createVariable( context, paramDef, methodAction );
    
    // The EL here has no "bindings." prefix, for example "${findDept1_deptId}", unlike
    // build(ParameterDefinition...).
    methodAction.setParameterValue( paramDef.getName(), "${" +  variableId + "}" );
    return variableId; 
  }

  public IteratorBinding buildParametersIterator(CreateContext context)
  {
    return findOrCreateVariablesIterator(context);
  }

  /**
   * Creates a MethodIteratorBinding for an operation definition with a return type.
   * If the operation return type is an accessor, the method creates a
   * data collection iterator and returns it.
   * @param context The context
   * @param operation The operation for which we want to create an iterator
   * @param attrNames A collection that is going to contain the attribute names if this iterator is over an operation that produces a scalar value. If it does not produce a scalar value, no attribute names will be added to this collection.
   */  
  public IteratorBinding build( CreateContext context, OperationDefinition operation, Collection attrNames, boolean createUniqueItor )
  {
    MethodIteratorBinding methodIter = null;
    Factory factory = Factory.getInstance();
    // The action comes first because its id is the base for the iterator's VO name and id.
    CtrlAction methodAction = findOrCreateAction( context, context.getPageDefinition(), operation );

    OperationReturnDefinition methodReturn = operation.getOperationReturnType();
    // A return that is not an accessor becomes a read-only variable. The Variables iterator is
    // returned and no method iterator is created.
    if ( methodReturn != null && !methodReturn.isAccessor() )
    {
      VariablesIterator variables = findOrCreateVariablesIterator( context );
      String variableId = createVariable( context, methodReturn, methodAction );
      if( attrNames != null){
        attrNames.add(variableId);
      }
      return variables;
    }
    // An operation with no return type gets only its action binding, and the result is null.
    if ( methodReturn == null )
      return methodIter;
    
    CreateContext createContext = context.copy();
    createContext.setBindingInfo( DefaultBindingFactory.METHOD_ITERATOR );
    methodIter = (MethodIteratorBinding) factory.create( createContext );
    // For action "findDept1" the VO name is "findDept1.result".
    methodIter.setVOName( methodAction.getId() + ".result" );
    String actualId = context.getApplication().installDataControl( context.getDataControl() );
    methodIter.setDataControlName( actualId );
    // The binding container must be set before fixupChangeEventPolicy, which reads the page from
    // the iterator.
    methodIter.setBindingContainer( context.getPageDefinition() );
    // Every iterator built in this class gets a range size of 25.
    methodIter.setRangeSize(25);

    // Set the bean class of the VO for POJOs
    if ( methodReturn != null && methodReturn.isAccessor() &&
         ((AccessorDefinition)methodReturn).getStructure() != null )
    {
      StructureDefinition def = ((AccessorDefinition)methodReturn).getStructure();

      // The bean class is set only for JUDTAdapterDataControl data controls. For a scalar
      // collection it is the Java type of the structure's first attribute, and an empty structure
      // leaves it unset.
      if ( context.getDataControl().getRealDataControl() instanceof JUDTAdapterDataControl )
      {
          if( !((AccessorDefinition)methodReturn).isScalarCollection()) {
              methodIter.setBeanClassName( def.getFullName() );
          }
          else {
              if(!def.getAttributeDefinitions().isEmpty()) {
                AttributeDefinition attrDef = (AttributeDefinition)def.getAttributeDefinitions().iterator().next();
                methodIter.setBeanClassName( attrDef.getJavaTypeString() );
              }
          }
      }
    }

    // The id is generated before the lookup but applied only if no matching iterator is found; for
    // action "findDept1" the base is "findDept1Iterator".
    String sId = context.getNameGenerator().generateBindingId( context.getPageDefinition(), methodIter, methodAction.getId() + "Iterator" );
    IteratorBinding searchIterator = null ; 
    if(!createUniqueItor) {
       // With createUniqueItor the page is not searched, so a new iterator is always added.
       searchIterator = findExistingIterator(context, methodIter);
    }

    if( null == searchIterator )
    {
      try
      {
        methodIter.setId( sId );
      }
      catch (PropertyVetoException e)
      {
        _logger.fine(e);
      }

      context.getPageDefinition().addExecutable( methodIter );
    }
    else
    {
      // The matching iterator on the page replaces the new one, which is dropped.
      methodIter = (MethodIteratorBinding)searchIterator;
    }
    // This also runs for reused iterators, so their change event policy is brought in line as
    // well.
    fixupChangeEventPolicy(context, operation, null, methodIter);
    return methodIter;
  }  

  /**
   * Creates a Iterator binding for a definition.
   * @param ctx The context
   * @param def The definition from which the Iterator will be created
   * @return The resulting iterator. Null if no iterator is required.
   */
  public IteratorBinding build(CreateContext ctx, Definition def)
  {
    return build(ctx, def, null, false);
  }

  /**
   * Creates a Iterator binding for a definition.
   * @param ctx The context
   * @param def The definition from which the Iterator will be created
   * @param attrNames A collection that is going to contain the attribute names if this iterator is over an operation that produces a scalar value. If it does not produce a scalar value, no attribute names will be added to this collection.
   * @param createUniqueItor true to always create a new iterator instead of reusing an existing one.
   * @return The resulting iterator. Null if no iterator is required.
   */
  public IteratorBinding build(CreateContext ctx, Definition def, Collection attrNames, boolean createUniqueItor)
  {
    // Each type code below is paired with the cast it guards. A definition with any other code is
    // resolved through its parent, and reaching the top without a match throws
    // IllegalStateException.
    if ( 40 == def.getDefinitionType() )
    {
      return build(ctx, (AccessorDefinition)def, createUniqueItor);
    }

    if ( 60 == def.getDefinitionType() )
    {
      return build(ctx, (OperationDefinition)def, attrNames, createUniqueItor);      
    }
    if ( 50 == def.getDefinitionType() )
    {
      return build(ctx, (DataControlDefinition)def, createUniqueItor);      
    }
    if ( 70 == def.getDefinitionType() )
    {
      return build(ctx, (ParameterDefinition)def, attrNames, createUniqueItor);            
    }
    // Every other definition must be a NamedDefinition, or the cast fails.
    NamedDefinition namedDef = (NamedDefinition)def;
    Definition parent = namedDef.getDefinitionParent();
    if (parent == null)
      throw new IllegalStateException("No accessor definition is in hierarchy");
    return build(ctx, parent, attrNames, createUniqueItor);
  }
  /**
   * Creates a data collection iterator for the given accessor definition.
   * @param context The context
   * @param accessor The EL expression that describes the accessor, for instance "dept.employees"
   * @return The iterator created. If the iterator already exists in the page, the
   * method simply returns the reference to the existing iterator.
   */
  public IteratorBinding build( CreateContext context, AccessorDefinition accessor  )
  {
    return build(context, accessor, false);
  }
  /**
   * Creates a data collection iterator for the given accessor definition.
   * @param context The context
   * @param accessor The EL expression that describes the accessor, for instance "dept.employees"
   * @return The iterator created. If the iterator already exists in the page, the
   * method simply returns the reference to the existing iterator.
   */
  public IteratorBinding build( CreateContext context, AccessorDefinition accessor, boolean createUniqueItor )
  {
    IteratorBinding iterator = null;
    IteratorBinding masterIterator = null;
    BindingInfo iteratorInfo = DefaultBindingFactory.ITERATOR;
    String sVOName = getIteratorModelReference(accessor);

    // Nested application modules get no iterator, and null is returned.
    if ( JSR227Util.isNestedAppModule( accessor) ) 
    {
      return iterator;
    }

    // This search matches on the accessor definition and returns before any master iterator is
    // built. The later findExistingIterator instead matches on the built iterator.
    if( ! createUniqueItor ) 
    {     
        // reuse an existing iterator of the page for this accessor
        ArrayList<IteratorBinding> iterators = context.getPageDefinition().getIterators();
        for ( IteratorBinding iter : iterators )
        {
          try
          {
            if(!accessor.equals(iter.getNamedDefinition())) continue;
            else  return iter;
          }
          catch (AdfModelConfigurationException ex)
          {
            // A binding whose definition cannot be resolved is logged and skipped, and the search
            // goes on.
            if( _logger.isWarning() ) { _logger.warning( ex.getMessage() ); };
          }
        }
    }

    if ( accessor.getDefinitionType() == 100 )
    {
      // The parent here is the operation. Its iterator is the master, and it is returned directly
      // when there is no parent accessor.
      OperationDefinition operationDef = (OperationDefinition)accessor.getDefinitionParent();
      masterIterator = build( context, operationDef  );
      if ( accessor.getParentAccessor( ) == null )
      {
        return masterIterator;
      }
      iteratorInfo = DefaultBindingFactory.ACCESSOR_ITERATOR;
    }
    else if ( accessor.getDefinitionParent().getDefinitionType() == 100 )
    {
      // The operation above the return supplies the master. Only a non-null master switches to an
      // accessor iterator.
      OperationReturnDefinition returnDef = (OperationReturnDefinition)accessor.getDefinitionParent();
      masterIterator = build( context, (OperationDefinition)returnDef.getDefinitionParent()  );
      if ( masterIterator != null )
      {
        iteratorInfo = DefaultBindingFactory.ACCESSOR_ITERATOR;
      }
    }
    else if ( accessor.getDefinitionParent().getDefinitionType()  == 50 )
    {
      DataControlDefinition dcDef = (DataControlDefinition)accessor.getDefinitionParent();
      // Only this branch passes createUniqueItor on to the master's build; the other branches
      // always allow reuse.
      masterIterator = build( context, dcDef, createUniqueItor  );
      if ( masterIterator != null )
      {
        iteratorInfo = DefaultBindingFactory.ACCESSOR_ITERATOR;
      }
    }
    else if ( accessor.getParentAccessor() != null && !JSR227Util.isViewObject( accessor ))
    {
      // Parent accessors are followed recursively only for accessors that are not view objects.
      // View objects keep no master here and are linked to their parents' iterators in
      // findMasterIterators.
      masterIterator = build( context, accessor.getParentAccessor() );
      if ( masterIterator != null )
      {
        iteratorInfo = DefaultBindingFactory.ACCESSOR_ITERATOR;
      }
    }
    Factory factory = Factory.getInstance();    
    CreateContext createContext = context.copy();
    createContext.setBindingInfo( iteratorInfo );
    // Whenever a master exists the factory must yield an AccessorIterator, because the cast below
    // assumes it.
    iterator = (IteratorBinding)factory.create( createContext );
    if ( masterIterator != null )
    {
      ((AccessorIterator)iterator).setMasterIteratorBinding( masterIterator.getId() );
    }
    iterator.setVOName( sVOName );
    String actualId = context.getApplication().installDataControl( context.getDataControl() );

    iterator.setRangeSize(25);  
    iterator.setDataControlName( actualId ); 

    // Set the bean class of the VO for POJOs
    if( (accessor.getStructure() != null) && (iterator instanceof AccessorIterator ) )
    {
      AccessorIterator accessorIterator = (AccessorIterator)iterator;
      StructureDefinition def = accessor.getStructure();
      
      // For a scalar collection the bean class is the Java type of the first attribute, and an
      // empty structure leaves it unset.
      if (! accessor.isScalarCollection()) { 
          accessorIterator.setBeanClass( def.getFullName());
      }
      else {
          if(!def.getAttributeDefinitions().isEmpty()) {
            AttributeDefinition attrDef = (AttributeDefinition)def.getAttributeDefinitions().iterator().next();
            accessorIterator.setBeanClass(attrDef.getJavaTypeString());
          }
      }

      // set the object type flag for struct accessors
      if ( JSR227Util.isStructAccessor( accessor )  ) 
      {
        iterator.setObjectType( true );
      }
    }
    IteratorBinding searchIterator = null ; 
    if(!createUniqueItor) 
    {
      searchIterator = findExistingIterator(context, iterator );
    } 
    if( null == searchIterator )
    {    
      // For accessor "employees" the base id is "employeesIterator".
      String sId = context.getNameGenerator().generateBindingId( context.getPageDefinition(), iterator, accessor.getName() + "Iterator" );
      try
      {
        iterator.setId( sId );
      }
      catch (PropertyVetoException e)
      {
        _logger.fine(e);
      }
      context.getPageDefinition().addExecutable( iterator );
    } 
    else 
    {
      iterator = searchIterator ; 
    }
    // The master is passed so that the master chain shares the resulting change event policy.
    fixupChangeEventPolicy(context, accessor, masterIterator, iterator);
    return iterator;    
  }
  /**
   * Creates a data collection iterator for the given DataControl definition.
   * @param context The context
   * @param ddef The DataControl definition
   * @return The iterator created. If the iterator already exists in the page, the
   * method simply returns the reference to the existing iterator.
   */
  public IteratorBinding build( CreateContext context, 
                                DataControlDefinition ddef,
                                boolean createUniqueItor)
  {
    IteratorBinding iterator = null;
    BindingInfo iteratorInfo = DefaultBindingFactory.ITERATOR;
    // This is the data control's simple name; see getIteratorModelReference.
    String sVOName = getIteratorModelReference( ddef );
    Factory factory = Factory.getInstance();
    
    CreateContext createContext = context.copy();
    createContext.setBindingInfo( iteratorInfo );
    iterator = (IteratorBinding)factory.create( createContext );
    iterator.setVOName( sVOName );
    iterator.setRangeSize(25);  

    String actualId = context.getApplication().installDataControl(context.getDataControl());
    iterator.setDataControlName( actualId );
    // The container is set before the lookup and the fixup, which reads the page from the
    // iterator.
    iterator.setBindingContainer( context.getPageDefinition() );
    
    IteratorBinding searchIterator = null ; 
    if(!createUniqueItor) 
    {
      searchIterator = findExistingIterator(context, iterator );
    } 
    
    if (null == searchIterator) 
    {
      String sId = context.getNameGenerator().generateBindingId( context.getPageDefinition(), iterator, ddef.getName() + "Iterator" );
      try
      {
        iterator.setId( sId );
      }
      catch (PropertyVetoException e)
      {
        _logger.fine(e);
      }
      context.getPageDefinition().addExecutable( iterator );
    } 
    else 
    {
      iterator = searchIterator;
    }
    fixupChangeEventPolicy(context, ddef, null, iterator);
    return iterator;
  } 

  /**
   * Finds an existing matching iterator in the destination page.
   * @param iterator The iterator to match against
   * @return The existing iterator if found, null otherwise
   */
  private IteratorBinding findExistingIterator(CreateContext context, IteratorBinding iterator)
  {
    return context.getPageDefinition().findIteratorDefinition( iterator );
  }
  
  /**
   * Create a modelReference string that is suitable to use as an immutable iterator
   * name.  For data control definitions, the iterator model reference is the simple name.
   * For accessors, use the simple name unless it is a view object under a
   * nested application module, which is prefixed with the nested module name.
   * @param defn the NamedDefinition
   */
  public static String getIteratorModelReference(Definition defn) {
    // A null definition yields an empty string.
    if (defn == null) {
      return "";
    }  
    
   if (defn instanceof DataControlDefinition)
   {
      String modelReferenceString = ((DataControlDefinition)defn).getFullName();
      // strip off the datacontrol package name.
      if (modelReferenceString != null) 
      {
        // For example "model.DeptService" becomes "DeptService", and a name without a dot is kept
        // whole.
        int lastDot = modelReferenceString.lastIndexOf(DOT);
        if (lastDot > -1)
          modelReferenceString = modelReferenceString.substring(lastDot + 1);
      }
      return modelReferenceString;
    }
    if (defn instanceof AccessorDefinition)
    {
      AccessorDefinition accDefn = (AccessorDefinition)defn;
      String iteratorModelReference = accDefn.getName();

      if (JSR227Util.isUnderNestedAppModule(accDefn) && JSR227Util.isViewObject(accDefn))
      {
          // For example "AppModule1.DeptView1" when the nested module is "AppModule1".
          iteratorModelReference = JSR227Util.getNestedAppModuleName(accDefn) + DOT + accDefn.getName();
      }
      else
      {
          iteratorModelReference = accDefn.getName();
      }

      return iteratorModelReference;
    }

    if (defn instanceof NamedDefinition)
    {
      return ((NamedDefinition)defn).getName();    
    }

    return "";
  }

  /**
   * Creates a data collection iterator for the given accessor definition that is passed in.
   * @param context The context
   * @param accessor The EL expression that describes the accessor, for instance "dept.employees"
   * @param iterator
   * @return The iterator created. If the iterator already exists in the page, the
   * method simply returns the reference to the existing iterator.
   */
  public IteratorBinding build( CreateContext context, AccessorDefinition accessor, boolean createUniqueItor, IteratorBinding iterator )
  {
    // This overload fills in the given iterator instead of creating one. It does not first search
    // the page by definition and never calls addExecutable. The iterator must be non-null, and
    // must be an AccessorIterator whenever a master is found.
    IteratorBinding iteratorRet = null;
    IteratorBinding masterIterator = null;
    BindingInfo iteratorInfo = DefaultBindingFactory.ITERATOR;
    String sVOName = getIteratorModelReference(accessor);

    if ( JSR227Util.isNestedAppModule( accessor) ) 
    {
      return iteratorRet;
    }

    if ( accessor.getDefinitionType() == 100 )
    {
      OperationDefinition operationDef = (OperationDefinition)accessor.getDefinitionParent();
      masterIterator = build( context, operationDef );
      if ( accessor.getParentAccessor( ) == null )
      {
        return masterIterator;
      }
      iteratorInfo = DefaultBindingFactory.ACCESSOR_ITERATOR;
    }
    else if ( accessor.getDefinitionParent().getDefinitionType()  == 100 )
    {
      OperationReturnDefinition returnDef = (OperationReturnDefinition)accessor.getDefinitionParent();
      masterIterator = build( context, (OperationDefinition)returnDef.getDefinitionParent()  );
      if ( masterIterator != null )
      {
        iteratorInfo = DefaultBindingFactory.ACCESSOR_ITERATOR;
      }
    }
    else if ( accessor.getDefinitionParent().getDefinitionType()  == 50 )
    {
      DataControlDefinition dcDef = (DataControlDefinition)accessor.getDefinitionParent();
      masterIterator = build( context, dcDef, createUniqueItor );
      if ( masterIterator != null )
      {
        iteratorInfo = DefaultBindingFactory.ACCESSOR_ITERATOR;
      }
    }
    else if ( accessor.getParentAccessor() != null && !JSR227Util.isViewObject( accessor ))
    {
      masterIterator = build( context, accessor.getParentAccessor() );
      if ( masterIterator != null )
      {
        iteratorInfo = DefaultBindingFactory.ACCESSOR_ITERATOR;
      }
    }

    CreateContext createContext = context.copy();
    createContext.setBindingInfo( iteratorInfo );

    if ( masterIterator != null )
    {
      ((AccessorIterator)iterator).setMasterIteratorBinding( masterIterator.getId() );
    }
    iterator.setVOName( sVOName );
    iterator.setRangeSize(25);  

    String actualId = context.getApplication().installDataControl( context.getDataControl() );
    iterator.setDataControlName( actualId );
    
    // Set the bean class of the VO for POJOs
    if( (accessor.getStructure() != null) && (iterator instanceof AccessorIterator ) )
    {
      AccessorIterator accessorIterator = (AccessorIterator)iterator;
      StructureDefinition def = accessor.getStructure();

      if (! accessor.isScalarCollection()) { 
          accessorIterator.setBeanClass( def.getFullName());
      }
      else {
          if(!def.getAttributeDefinitions().isEmpty()) {
            AttributeDefinition attrDef = (AttributeDefinition)def.getAttributeDefinitions().iterator().next();
            accessorIterator.setBeanClass(attrDef.getJavaTypeString());
          }
      }
    }

    IteratorBinding searchIterator = null ; 
    if(!createUniqueItor) 
    {
      searchIterator = findExistingIterator(context, iterator );
    } 

    if( null == searchIterator )
    {
      String sId = context.getNameGenerator().generateBindingId( context.getPageDefinition(), iterator, accessor.getName() + "Iterator" );
      try
      {
        iterator.setId( sId );
      }
      catch (PropertyVetoException e)
      {
        _logger.fine(e);
      }
    }
    else
    {
      iterator = searchIterator ;
    }
    fixupChangeEventPolicy(context, accessor, masterIterator, iterator);

    return iterator;    
  }
  
  private void fixupChangeEventPolicy(CreateContext context, 
                                      NamedDefinition definition, 
                                      IteratorBinding masterIterator, 
                                      IteratorBinding iterator)
  {
    // Nothing is changed when the model settings disable iterator fixups.
    if(context != null && 
       (context.getModelContext().getSettings() != null && 
        context.getModelContext().getSettings().isDisableIteratorFixups())) 
    {
      return;
    }

    ArrayList<IteratorBinding> iterators =
        createDependentIteratorList(definition, masterIterator, iterator);
    String changeEventPolicy = lookupPolicy(context, iterators);

    // Only the "ppr" policy is copied to the related iterators; any other policy leaves them
    // unchanged.
    if((changeEventPolicy != null) && changeEventPolicy.equals("ppr")) {
      for (IteratorBinding iteratorBinding : iterators) {
        iteratorBinding.setChangeEventPolicy(changeEventPolicy);
      }
    }
  }

  /**
   * Create list of all iterators that need to be updated with to have the same change 
   * even policy.
   * @param definition The EL expression that describes the accessor
   * @param masterIterator master iterator. if there is no master accessor the this
   * parameter is null.
   * @param iterator the iterator to use.
   * @return The list of iterators to be updated
   */
  private ArrayList<IteratorBinding> createDependentIteratorList(NamedDefinition definition, 
                                                                 IteratorBinding masterIterator, 
                                                                 IteratorBinding iterator)
  {
    // The page comes from the iterator, so it must already have a binding container.
    PageDefinition pageDef = iterator.getBindingContainer();
    ArrayList<IteratorBinding>  iterators = new  ArrayList<IteratorBinding>();
    // The iterator goes first so that its own policy is checked before those of its masters and
    // details in lookupPolicy. The list may hold one iterator more than once.
    iterators.add(iterator);
    // add master iterators
    findMasterIterators(pageDef, definition, iterators, masterIterator);
    // add detail iterators
    findDetailIterators(pageDef, definition, iterators, iterator);
    return iterators;
  }

  /**
   * Create find all the master iterators of the iterator and to list
   * @param definition The EL expression that describes the accessor
   * @param masterIterator master iterator. if there is no master accessor the this
   * parameter is null.
   * @param iterators the current list of iterators. This list will be updated
   * with the found master iterators.
   */
  private void findMasterIterators(PageDefinition pageDef, 
                                   NamedDefinition definition, 
                                   ArrayList<IteratorBinding> iterators,
                                   IteratorBinding masterIterator) {
    // add master iterators
    for(IteratorBinding currentIterator = masterIterator; 
        currentIterator!=null; 
        currentIterator=((AccessorIterator)currentIterator).getMasterIterator() ) {
      iterators.add(currentIterator);
      // The walk stops after adding the first iterator that is not an AccessorIterator, so the
      // cast in the loop update only ever sees AccessorIterators.
      if(!(currentIterator instanceof AccessorIterator)) {
        break;
      }
    }
    // for a view object, also add the iterators of its parent accessors
    if(JSR227Util.isViewObject(definition)) {
      ArrayList<IteratorBinding> alliterators =    pageDef.getIterators();
      AccessorDefinition accessor = (AccessorDefinition) definition;
      AccessorDefinition parentaccessor = accessor.getParentAccessor();
      // Each ancestor accessor adds at most one iterator: the first on the page whose VO name
      // equals that ancestor's model reference.
      for(;parentaccessor!=null; parentaccessor=parentaccessor.getParentAccessor() ) {
          String modelReference = getIteratorModelReference(parentaccessor);
          if(modelReference != null) {
            for (IteratorBinding iteratorBinding : alliterators) {
              String voName = iteratorBinding.getVOName( );
              if(modelReference.equals(voName) ) {
                iterators.add(iteratorBinding);
                break; // breaks the inner loop
              }
            }
          }
      }
    }
  }
  
  /**
   * Create find all the detail iterators of the iterator and to list
   * @param definition The EL expression that describes the accessor
   * @param iterator The iterator.
   * @param iterators the current list of iterators. This list will be updated
   */
  private void  findDetailIterators(PageDefinition pageDef, 
                                    NamedDefinition definition, 
                                    ArrayList<IteratorBinding> iterators,
                                    IteratorBinding iterator)
  {
    // add the detail iterators
    ArrayList<IteratorBinding> alliterators = pageDef.getIterators( );
    // add details thru accessor iterataors
    for (IteratorBinding iteratorBinding : alliterators) {
      if( iteratorBinding instanceof  AccessorIterator) {
         String masterIterName = ((AccessorIterator)iteratorBinding).getMasterIteratorBinding();
         // Recursion follows master-name links downward, so those links must not form a cycle. An
         // iterator without an id matches no details.
         if(iterator.getId( ) != null && iterator.getId( ).equals(masterIterName)){
            iterators.add(iteratorBinding);
            // now find details under this!
            findDetailIterators(pageDef, definition, iterators, iteratorBinding);            
         }
      }
    }
    // add details thru ND structure
    if(JSR227Util.isViewObject(definition)) {
      AccessorDefinition accessor = (AccessorDefinition) definition;
      // A view object is expected to have a structure here.
      DefinitionContainer detailAccessors = accessor.getStructure( ).getAccessorDefinitions( ) ;
      if(detailAccessors != null && !detailAccessors.isEmpty( )) {
        Iterator iter = detailAccessors.iterator( ) ;
        while(iter.hasNext( )) {
          AccessorDefinition accessordef = (AccessorDefinition)iter.next() ;
          String modelReference = getIteratorModelReference(accessordef);
          if(modelReference != null) {
            for (IteratorBinding iteratorBinding : alliterators) {
              String voName = iteratorBinding.getVOName( );
              if(modelReference.equals(voName) ) {
                iterators.add(iteratorBinding);
                // now find details under this!
                findDetailIterators(pageDef, accessordef, iterators, iteratorBinding);       
                break; // breaks the inner loop
              }
            }
          }
        }
      }
    }
  }

    
  /**
   * Determine the change event policy to use given the iterator list.
   * @param context The context
   * @param iterators the list of iterator  
   * @return The context's default policy, else the first policy set on an
   * iterator of the list, null if none is set.
   */
  private String lookupPolicy(CreateContext context, ArrayList<IteratorBinding> iterators) {
      // A default policy on the context wins over any iterator's own. Otherwise the first non-null
      // policy in list order is used.
      if(context.getDefaultChangeEventPolicy( ) != null) {
        return context.getDefaultChangeEventPolicy( );
      }
      for (IteratorBinding iteratorBinding : iterators) {
        if(iteratorBinding.getChangeEventPolicy( ) != null ) {
          return iteratorBinding.getChangeEventPolicy( );
        }
      }
    return null;
  }
}
