package oracle.adfdtinternal.view.faces.binding.creator;

import java.util.Map;

import oracle.adfdt.view.common.binding.creator.CreatorMappings;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;

/**
 * FacesCreatorMappings does primitives-specific mapping
 * for adf faces creator options like
 *   - does the component have to support editing?
 *   - can JSF output components be used?
 *   - does the component need to support an inline label?
 * 
 *
 */
public class FacesCreatorMappings 
implements CreatorMappings
{
  public FacesCreatorMappings()
  {
  }
  
  public boolean hasMapping(String creatorName)
  {
    // Only these two names are remapped. getMappedCreatorName returns every other name unchanged.
    return PRIMITIVE_CREATOR.equals(creatorName) ||
           PRIMITIVE_CREATOR_WITH_LABEL.equals(creatorName);
  }
  
  /**
   * Returns the creator with the given name, re-mapped for the given
   * model object.
   * @param creatorName original creator name
   * @param options Map that contains optional adfc-config attributes
   *                like readOnly="xx" jsf="xx" and primitive:xx="yy"
   * @param model ModelProvider instance to provider additional metadata
   */
  public String getMappedCreatorName(String creatorName, 
                                     Map options, ModelProvider model)
  {
    boolean requiresJSF = ADFBindingUtils.hasProperty(options,"jsf");
    // isMutableText is passed where getPreferredCreator expects its read-only flag. A readOnly
    // option or a struct model sets it.
    boolean isMutableText = ADFBindingUtils.hasProperty(options, "readOnly");
    if (model instanceof PrimitiveModelProvider)
    {
      PrimitiveModelProvider pmodel = (PrimitiveModelProvider)model;
      isMutableText = isMutableText || pmodel.isStruct();
    }
    // preferReadOnlyInputs only changes the labeled result, and only when that result is the ADF
    // Faces outputText creator.
    boolean preferReadOnlyInputs = ADFBindingUtils.hasProperty(options,"primitive:preferReadOnlyInputs");
    boolean restrictNonTextWidgets = ADFBindingUtils.hasProperty(options,"primitive:restrictNonTextWidgets");
    
    if (PRIMITIVE_CREATOR.equals(creatorName))
    {
        // The cast fails with ClassCastException when model is another non-null provider type.
        return PrimitivesUtils.getPreferredCreator((PrimitiveModelProvider)model,
                          requiresJSF,isMutableText, false,restrictNonTextWidgets);
    }
    if (PRIMITIVE_CREATOR_WITH_LABEL.equals(creatorName))
    {
        String retVal = PrimitivesUtils.getPreferredCreator((PrimitiveModelProvider)model,
                       requiresJSF,isMutableText, true,restrictNonTextWidgets);
        // The JSF labeled outputText creator is never swapped here. JSF read-only always maps to
        // outputText.
        if (preferReadOnlyInputs && "outputtext_with_label_adf_faces".equals(retVal))
          retVal = "readonly_inputtext_with_label_adf_faces";
        return retVal;
    }
    return creatorName;
  }
  
  public static final String PRIMITIVE_CREATOR = "jsf_primitive";
  public static final String PRIMITIVE_CREATOR_WITH_LABEL = "jsf_primitiveWithLabel";
  /**
   * You can set this property on a primitives-bound component to restrict
   * the creators listed to a subset that only includes text inputs (and not
   * special-case non-text creators like inputdate).
   */
  public static final String PRIMITIVE_RESTRICT_NON_TEXT_WIDGETS = "primitive:restrictNonTextWidgets";
  /**
   * This property replaces a labeled ADF Faces outputText creator with the
   * corresponding labeled read-only inputText creator.
   */ 
  public static final String PRIMITIVE_PREFER_READONLY_INPUTS = "primitive:preferReadOnlyInputs";

}
