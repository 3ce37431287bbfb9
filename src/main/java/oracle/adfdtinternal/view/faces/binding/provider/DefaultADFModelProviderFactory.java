/*
 * Decides which binding kinds a data-control definition can be dropped as, and builds the model
 * provider for the kind chosen. getApplicableBindingsTypes branches on the numeric definition type
 * (30 attribute, 70 and 100 parameter, 40 accessor, 60 operation), casts the definition to match,
 * and collects binding types in the order they are added. createModelProvider maps a chosen
 * binding type back to a provider constructed from the design-time context, the definition and the
 * tree node. Six extra binding types are created as static constants and registered with
 * BindingsType when the class loads.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.faces.binding.creator.PrimitivesUtils;
import oracle.adfdtinternal.view.faces.binding.resource.ADFFacesBindingResources;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

public class DefaultADFModelProviderFactory implements ADFModelProviderFactory {
  public DefaultADFModelProviderFactory() {
    super();
  }


  /**
   * Returns a new list for each call; any definition type other than 30, 40, 60, 70 or 100 gives
   * an empty list. A definition whose object does not implement the interface its type number
   * implies fails with a ClassCastException at the cast.
   */
  public Collection getApplicableBindingsTypes(Definition definition) {
    int nDefinitionType = definition.getDefinitionType();
    Collection col = new ArrayList();

    // Add some types for an AttributeDefinition (definition type 30)
    if (30 == nDefinitionType) {
      AttributeDefinition attrDef = (AttributeDefinition)definition;

      col.add(BindingsType.BINDINGS_SELECT_MANY);
      col.add(BindingsType.BINDINGS_SELECT_ONE);
      col.add(BindingsType.BINDINGS_SELECT_BOOLEAN);
      col.add(BindingsType.BINDINGS_PRIMITIVE_TEXT);
      String strType = attrDef.getJavaTypeString();
      // The date variant is offered only when PrimitivesUtils classifies the Java type string as a
      // date type; otherwise the attribute gets just the three selection kinds and text.
      if (PrimitivesUtils.isDateType(strType)) {
        col.add(BindingsType.BINDINGS_PRIMITIVE_DATE);
      }
      // A column is offered for attributes only; scalar parameters below get the same selection
      // and text kinds but no column.
      col.add(BindingsType.BINDINGS_COLUMN);
    }

    // Definition types 70 and 100 are handled as parameter definitions
    if (70 == nDefinitionType ||
        100 == nDefinitionType) {
      ParameterDefinition parameterDefinition =
        (ParameterDefinition)definition;
      // Trace for a non-scalar collection with attributes and both Find and Create operations:
      // search form, tree, navigation list, master-detail table, iterator table, form, navigation
      // form, navigation control, creation form, dynamic table, ten entries. A scalar collection
      // skips the first four. A collection without attributes gets only the dynamic table.
      if (parameterDefinition.isCollection()) {
        if (ADFBindingUtils.hasAttributeDefinitions(parameterDefinition)) {
          if (!parameterDefinition.isScalarCollection()) {
            if (ADFBindingUtils.hasNamedOperationBinding(parameterDefinition,
                                                         "Find"))
 {
              col.add(BINDINGS_ITERATOR_SEARCH_FORM);
            }
            col.add(BindingsType.BINDINGS_TREE);
            col.add(BindingsType.BINDINGS_NAVIGATION_LIST);
            col.add(BINDINGS_ADF_MASTER_DETAIL_TABLE);
          }
          col.add(BindingsType.BINDINGS_ITERATOR_TABLE);
          col.add(BindingsType.BINDINGS_ITERATOR_FORM);
          col.add(BindingsType.BINDINGS_ITERATOR_NAVIGATION_FORM);
          col.add(BindingsType.BINDINGS_NAVIGATION_CONTROL);

          if (ADFBindingUtils.hasNamedOperationBinding(parameterDefinition,
                                                       "Create"))
 {
            col.add(BINDINGS_CREATION_FORM);
          }
        }
        col.add(BINDINGS_ITERATOR_DYNAMIC_TABLE);
      } else if (100 == nDefinitionType &&
                 parameterDefinition.isStructured()) {
        col.add(BindingsType.BINDINGS_ITERATOR_FORM);
        if (ADFBindingUtils.hasNamedOperationBinding(parameterDefinition,
                                                     "Create"))
 {
          col.add(BINDINGS_CREATION_FORM);
        }
      } else if (!parameterDefinition.isStructured()) {

        col.add(BindingsType.BINDINGS_SELECT_MANY);
        col.add(BindingsType.BINDINGS_SELECT_ONE);
        col.add(BindingsType.BINDINGS_SELECT_BOOLEAN);
        col.add(BindingsType.BINDINGS_PRIMITIVE_TEXT);
        String strType = parameterDefinition.getJavaTypeString();
        if (PrimitivesUtils.isDateType(strType)) {
          col.add(BindingsType.BINDINGS_PRIMITIVE_DATE);
        }
      }
    } // accessor definition (type 40)
      else if (40 == nDefinitionType) {
        AccessorDefinition def = (AccessorDefinition)definition;

        // The form and creation form are added before the collection test, so they apply to single
        // and collection accessors alike. This is why the collection group below omits the
        // iterator form that the parameter path adds.
        if (ADFBindingUtils.hasAttributeDefinitions(def)) {
          col.add(BindingsType.BINDINGS_ITERATOR_FORM);
          if (ADFBindingUtils.hasNamedOperationBinding(def,
                                                       "Create")) {
            col.add(BINDINGS_CREATION_FORM);
          }
        }
        if (def.isCollection()) {
          if (ADFBindingUtils.hasAttributeDefinitions(def)) {
            // Master-detail needs a parent accessor; a top-level collection accessor never offers
            // it.
            if (def.getParentAccessor() != null) {
              col.add(BindingsType.BINDINGS_MASTER_DETAIL);
            }
            if (!def.isScalarCollection()) {
              if (ADFBindingUtils.hasNamedOperationBinding(def,
                                                           "Find"))
 {
                col.add(BINDINGS_ITERATOR_SEARCH_FORM);
              }

              col.add(BindingsType.BINDINGS_TREE);
              col.add(BindingsType.BINDINGS_NAVIGATION_LIST);
              col.add(BINDINGS_ADF_MASTER_DETAIL_TABLE);
            }
            col.add(BindingsType.BINDINGS_ITERATOR_TABLE);
            col.add(BindingsType.BINDINGS_ITERATOR_NAVIGATION_FORM);
            col.add(BindingsType.BINDINGS_NAVIGATION_CONTROL);

          }
          col.add(BINDINGS_ITERATOR_DYNAMIC_TABLE);
        } else {
          // A single-valued accessor offers the master-detail structure only under a parent, and
          // can always be dropped as a select-one.
          if (def.getParentAccessor() != null) {
            col.add(BindingsType.BINDINGS_MASTER_DETAIL_STRUCTURE);
          }
          col.add(BindingsType.BINDINGS_SELECT_ONE);
        }
      } else if (60 == nDefinitionType) {
        OperationDefinition def = (OperationDefinition)definition;
        // constructor operations are dropped as a creation form
        if (JSR227Util.isConstructorOperation(def)) {
          col.add(BINDINGS_CONSTRUCTOR_CREATION_FORM);
        } else {
          // An operation id of 999 selects method-with-outcome; any other id selects the plain
          // operation kind.
          if (999 ==
              def.getOperationId()) {
            col.add(BindingsType.BINDINGS_METHOD_WITH_OUTCOME);
          } else {
            col.add(BindingsType.BINDINGS_OPERATION);
          }
          // Methods can also have an iterator binding, which holds the parameters
          if (ADFBindingUtils.hasAttributeDefinitions(def)) {
            col.add(BINDINGS_ITERATOR_PARAMETER);
          }
        }
            }
    return col;
  }

  /**
   * The branches are tested in order and the first match wins, so reordering matters only if a
   * type could match twice. Every binding type that getApplicableBindingsTypes can return has a
   * branch here; null comes back for any other type.
   */
  public ModelProvider createModelProvider(BindingsType bindingsType,
                                           DataControlTreeNode dcNode,
                                           Definition def,
                                           ADFDesignTimeContext dtContext) {
    // Six iterator-based kinds, including the search form and dynamic table, share one iterator
    // provider. They differ only in the binding type the caller chose.
    if (BindingsType.BINDINGS_ITERATOR_TABLE.equals(bindingsType) ||
        BINDINGS_ITERATOR_DYNAMIC_TABLE.equals(bindingsType) ||
        BindingsType.BINDINGS_ITERATOR_FORM.equals(bindingsType) ||
        BindingsType.BINDINGS_ITERATOR_NAVIGATION_FORM.equals(bindingsType) ||
        BindingsType.BINDINGS_NAVIGATION_CONTROL.equals(bindingsType) ||
        BINDINGS_ITERATOR_SEARCH_FORM.equals(bindingsType)) {
      // Hook in the Iterator model provider
      return new ADFIteratorModelProvider(dtContext, def, dcNode);
    } else if (BINDINGS_ITERATOR_PARAMETER.equals(bindingsType)) {
      return new ADFMethodIteratorModelProvider(dtContext, def, dcNode);
    } else if (BINDINGS_CONSTRUCTOR_CREATION_FORM.equals(bindingsType)) {
      // Constructor creation forms get a method-based provider, while ordinary creation forms
      // below get an accessor-based one. The two types must stay distinct for this choice to work.
      return new ADFMethodCreationIteratorModelProvider(dtContext, def,
                                                        dcNode);
    } else if (BINDINGS_CREATION_FORM.equals(bindingsType)) {
      return new ADFAccessorCreationIteratorModelProvider(dtContext, def,
                                                          dcNode);
    } else if (BindingsType.BINDINGS_NAVIGATION_LIST.equals(bindingsType)) {
      return new ADFNavigationListSelectionModelProvider(dtContext, def,
                                                         dcNode);
    } else if (BindingsType.BINDINGS_MASTER_DETAIL.equals(bindingsType)||
               (BindingsType.BINDINGS_MASTER_DETAIL_STRUCTURE.equals(bindingsType))) {
      // Collection and single-valued master-detail share one provider; the definition passed in
      // carries the difference.
      return new ADFMasterDetailModelProvider(dtContext, def,
                                              dcNode);
    } else if (BindingsType.BINDINGS_SELECT_ONE.equals(bindingsType)) {
      return new ADFSelectionModelProvider(dtContext, def, dcNode);
    } else if (BindingsType.BINDINGS_SELECT_BOOLEAN.equals(bindingsType)) {
      return new ADFBoolSelectionModelProvider(dtContext, def, dcNode);
    } else if (BindingsType.BINDINGS_SELECT_MANY.equals(bindingsType)) {
      return new ADFMultiSelectionModelProvider(dtContext, def, dcNode);
    } else if (BindingsType.BINDINGS_PRIMITIVE_TEXT.equals(bindingsType) ||
               BindingsType.BINDINGS_PRIMITIVE_DATE.equals(bindingsType)) {
      // Text and date bindings share one primitive provider.
      return new ADFPrimitiveModelProvider(dtContext, def, dcNode);
    } else if (BindingsType.BINDINGS_OPERATION.equals(bindingsType)) {
      return new ADFOperationModelProvider(dtContext, def, dcNode);
    } else if (BindingsType.BINDINGS_METHOD.equals(bindingsType) ||
               BindingsType.BINDINGS_METHOD_WITH_OUTCOME.equals(bindingsType)) {
      // Plain method bindings are accepted here even though getApplicableBindingsTypes never
      // offers BINDINGS_METHOD; only the with-outcome variant is produced there.
      return new ADFMethodModelProvider(dtContext, def, dcNode);
    } else if (BindingsType.BINDINGS_TREE.equals(bindingsType)) {
      return new ADFTreeModelProvider(dtContext, def, dcNode);
    } else if (BindingsType.BINDINGS_COLUMN.equals(bindingsType)) {
      return new ADFColumnModelProvider(dtContext, def, dcNode);
    } else if (BINDINGS_ADF_MASTER_DETAIL_TABLE.equals(bindingsType)) {
      return new ADFMasterDetailTableModelProvider(dtContext,
                                                   def,
                                                   dcNode);
    }
    return null;
  }

  /**
   * Each binding type takes a label looked up from ADFFacesBindingResources plus a second string
   * argument.
   */
  public static final BindingsType BINDINGS_ITERATOR_DYNAMIC_TABLE =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ITERATOR_DYNAMIC_TABLE"),
                     "dynamicTable");
  public static final BindingsType BINDINGS_ADF_MASTER_DETAIL_TABLE =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ADF_MASTER_DETAIL_TABLE"),
                     "adfMasterDetailTable");
  public static final BindingsType BINDINGS_ITERATOR_PARAMETER =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ITERATOR_PARAMETER"),
                     "adfParameter");
  public static final BindingsType BINDINGS_ITERATOR_SEARCH_FORM =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_ITERATOR_SEARCH_FORM"),
                     "adfSearchForm");
  public static final BindingsType BINDINGS_CREATION_FORM =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_CREATION_FORM"),
                     "adfCreationForm");
  /**
   * Shares its label resource key with BINDINGS_CREATION_FORM, so both show the same label. Its
   * second argument differs, which keeps it a separate type for createModelProvider.
   */
  public static final BindingsType BINDINGS_CONSTRUCTOR_CREATION_FORM =
    new BindingsType(ADFFacesBindingResources.getResource("BINDINGS_CREATION_FORM"),
                     "adfConstructorCreationForm");

  static {
    // Static initializers run in textual order, so all six constants above are already built here.
    // Moving this block above the field declarations would register null values.
    BindingsType.registerBindingsType(BINDINGS_ITERATOR_DYNAMIC_TABLE);
    BindingsType.registerBindingsType(BINDINGS_ADF_MASTER_DETAIL_TABLE);
    BindingsType.registerBindingsType(BINDINGS_ITERATOR_PARAMETER);
    BindingsType.registerBindingsType(BINDINGS_ITERATOR_SEARCH_FORM);
    BindingsType.registerBindingsType(BINDINGS_CREATION_FORM);
    BindingsType.registerBindingsType(BINDINGS_CONSTRUCTOR_CREATION_FORM);
  }


}
