/*
 * Decides which custom-form bindings types apply to a data-control definition, and builds the
 * model provider for a chosen type. Accessors and parameters with attributes get a plain form or a
 * navigating form, depending on whether they are collections, plus a creation form when a Create
 * operation exists. Operations get a constructor creation form or a parameter form.
 * createModelProvider maps each of the five types to its provider class. The static block
 * registers all five types when the class loads.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.faces.binding.resource.ADFFacesBindingResources;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

public class ADFCustomFormModelProviderFactory implements ADFModelProviderFactory
{

  /**
   * Returns an unmodifiable list, empty for any other definition type, with the form type first
   * and the creation type second. For example, a collection accessor with attributes and a Create
   * operation yields navigation and then creation.
   */
  public Collection getApplicableBindingsTypes(final Definition definition)
  {
    int defType = definition.getDefinitionType();
    List<BindingsType> applicableTypes = new ArrayList<BindingsType>();

    // 40: accessor definition
    if (40 == defType && ADFBindingUtils.hasAttributeDefinitions(definition))
    {
      AccessorDefinition accessorDef = (AccessorDefinition)definition;
      // Accessors under a constructor node get no types at all.
      if (!ADFBindingUtils.isAccessorChildOfConstructorNode(accessorDef))
      {
        if (accessorDef.isCollection())
        {
          applicableTypes.add(BINDINGS_ADF_CUSTOM_FORM_NAVIGATION);
        }
        else
        {
          applicableTypes.add(BINDINGS_ADF_CUSTOM_FORM);
        }
        if (ADFBindingUtils.hasNamedOperationBinding(accessorDef, ADFCreationIteratorModelProvider.CREATE_ACTION))
        {
          applicableTypes.add(BINDINGS_ADF_CUSTOM_FORM_CREATION);
        }
      }
    }

    // 70 and 100: parameter definitions
    else if (70 == defType || 100 == defType)
    {
      ParameterDefinition paramDef = (ParameterDefinition)definition;
      // Parameters follow the accessor rules, except that the constructor-node check is not
      // applied.
      if (ADFBindingUtils.hasAttributeDefinitions(paramDef) )
      {
        if (paramDef.isCollection())
        {
          applicableTypes.add(BINDINGS_ADF_CUSTOM_FORM_NAVIGATION);

        }
        else
        {
          applicableTypes.add(BINDINGS_ADF_CUSTOM_FORM);
        }
        if (ADFBindingUtils.hasNamedOperationBinding(paramDef, ADFCreationIteratorModelProvider.CREATE_ACTION))
        {
          applicableTypes.add(BINDINGS_ADF_CUSTOM_FORM_CREATION);
        }        
      } 
    }
    // 60: operation definition
    else if (60 == defType)
    {
      OperationDefinition opDef = (OperationDefinition)definition;
      // The constructor test comes first, so a constructor operation gets only the constructor
      // creation type, even when it has attributes.
      if (JSR227Util.isConstructorOperation(opDef))
      {
        applicableTypes.add(BINDINGS_ADF_CUSTOM_CONSTRUCTOR_FORM_CREATION);
      }
      else if (ADFBindingUtils.hasAttributeDefinitions(opDef))
      {
        applicableTypes.add(BINDINGS_ADF_CUSTOM_FORM_PARAM);
      }
    }
    return Collections.unmodifiableList(applicableTypes);
  }

  /**
   * Matches by equals against the registered constants; any other type yields null.
   */
  public ModelProvider createModelProvider(final BindingsType bindingsType,
    final DataControlTreeNode dataControlTreeNode,
    final Definition definition,
    final ADFDesignTimeContext dtContext)
  {

    if (BINDINGS_ADF_CUSTOM_FORM.equals(bindingsType))
    {
      // The plain form and the navigating form use the same provider class and differ only in the
      // navigation flag.
      return new ADFCustomFormModelProvider(dtContext, definition, dataControlTreeNode, false);
    }
    else if (BINDINGS_ADF_CUSTOM_FORM_NAVIGATION.equals(bindingsType))
    {
      return new ADFCustomFormModelProvider(dtContext, definition, dataControlTreeNode, true);
    }
    else if (BINDINGS_ADF_CUSTOM_CONSTRUCTOR_FORM_CREATION.equals(bindingsType))
    {
      return new ADFMethodCreationIteratorModelProvider(dtContext, definition, dataControlTreeNode);
    }
    else if (BINDINGS_ADF_CUSTOM_FORM_CREATION.equals(bindingsType))
    {
      return new ADFAccessorCreationIteratorModelProvider(dtContext, definition, dataControlTreeNode);
    }
    else if (BINDINGS_ADF_CUSTOM_FORM_PARAM.equals(bindingsType))
    {
      return new ADFMethodIteratorModelProvider(dtContext, definition, dataControlTreeNode);
    }
    else
    {
      return null;
    }
  }

  /**
   * Four of the five types share the BINDINGS_ADF_CUSTOM_FORM display resource and differ only in
   * the second constructor argument; the parameter type uses BINDINGS_ITERATOR_PARAMETER.
   */
  public static final BindingsType BINDINGS_ADF_CUSTOM_FORM =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ADF_CUSTOM_FORM"),
                     "adfCustomForm");
  public static final BindingsType BINDINGS_ADF_CUSTOM_FORM_NAVIGATION =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ADF_CUSTOM_FORM"),
                     "adfCustomFormNav");
  public static final BindingsType BINDINGS_ADF_CUSTOM_FORM_PARAM =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ITERATOR_PARAMETER"),
                     "adfCustomParameter");
  public static final BindingsType BINDINGS_ADF_CUSTOM_FORM_CREATION =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ADF_CUSTOM_FORM"),
                     "adfCustomCreationForm");
  public static final BindingsType BINDINGS_ADF_CUSTOM_CONSTRUCTOR_FORM_CREATION =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ADF_CUSTOM_FORM"),
                     "adfCustomConstructorCreationForm");

  /**
   * Static initializers run in textual order, so every constant is assigned before it is
   * registered here.
   */
  static
  {
    BindingsType.registerBindingsType(BINDINGS_ADF_CUSTOM_FORM);
    BindingsType.registerBindingsType(BINDINGS_ADF_CUSTOM_FORM_NAVIGATION);
    BindingsType.registerBindingsType(BINDINGS_ADF_CUSTOM_FORM_PARAM);
    BindingsType.registerBindingsType(BINDINGS_ADF_CUSTOM_FORM_CREATION);
    BindingsType.registerBindingsType(BINDINGS_ADF_CUSTOM_CONSTRUCTOR_FORM_CREATION);
  }

}
