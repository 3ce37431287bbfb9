/*
 * Specializes the custom form binder for parameter forms. The inherited bind builds and runs the
 * form dialog, commits the field definitions, and then calls postProcessRoot. The override here
 * appends one command button bound to the method provider's operation model. The "jsf"
 * extension-map property decides whether the JSF or the ADF Faces button creator builds it. The
 * submit-button option is turned off, and rebinding is refused.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.faces.binding.FacesBindingConstants;
import oracle.adfdtinternal.view.faces.binding.provider.ADFMethodIteratorModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFParameterFormBinder extends ADFCustomFormBinder
{  
  public ADFParameterFormBinder()
  {
    super();
  }
  
  @Override
  public void bind(ADFDesignTimeContext dtContext, CreationContext context,
                   ModelProvider provider, Node base, Element target,
                   Map extmap)
  {
    super.bind(dtContext, context, provider, base, target, extmap);
  }

  @Override
  public boolean canRebind(Node base, Element target)
  {
    return false;
  }

  @Override
  protected void postProcessRoot(ADFDesignTimeContext dtContext,
                                    CreationContext creationContext,
                                    ModelProvider provider, Node base,
                                    Element target,
                                    Map extmap)
  {
    boolean useJsf = ADFBindingUtils.hasProperty(extmap, FacesBindingConstants.PROPERTY_JSF);
    
    // The cast assumes that bind was handed a method iterator provider; any other ModelProvider
    // type fails here with a ClassCastException.
    ADFMethodIteratorModelProvider methodProvider = (ADFMethodIteratorModelProvider) provider;
        
    // The same "jsf" flag that chose the form's namespace in the base bind picks the creator, so
    // the button matches the rest of the form's tags.
    if(useJsf)
    {
      creationContext.dispatchToCreator("commandbutton_jsf_spec",
                                dtContext, creationContext, methodProvider.getOperationModel(), target, extmap);
    }
    else
    {
      creationContext.dispatchToCreator("commandbutton_adf_faces",
                              dtContext, creationContext, methodProvider.getOperationModel(), target, extmap);
    }
  }
  
  /**
   * we don't have a submit button for the parameter form
   * binder
   */
  @Override
  protected boolean supportSubmitButton()
  {
    // Returning false keeps the submit checkbox off the dialog, so it stays unselected and the
    // base bind adds no Submit button; the operation button from postProcessRoot takes its place.
    return false;
  }
}
