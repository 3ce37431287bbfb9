/*
 * Binds a boolean selection component. It writes the provider's selection expression into value
 * and, for ADF Faces output only, the label expression into label. The "jsf" extension-map
 * property picks which case applies.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.SelectionModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * binder to handle boolean selections
 */
public class BooleanSelectionBinder implements Binder
{
  @Override
  public void bind(ADFDesignTimeContext dtContext, CreationContext context,
                   ModelProvider provider, Node base, Element target,
                   Map extmap)
  {
    // The cast assumes that a SelectionModelProvider was passed in; any other provider type throws
    // here.
    SelectionModelProvider selProvider = (SelectionModelProvider) provider;
    
    // Properties 
    
    boolean useJsf = ADFBindingUtils.hasProperty(extmap,"jsf");

    target.setAttributeNS(null,"value",selProvider.getSelectionExpression());
    
    //only the af component gets a label
    if(!useJsf)
    {
      // JSF html targets get no label attribute. In that case an existing label attribute is left
      // as it is rather than removed.
      target.setAttributeNS(null,"label",selProvider.getLabelExpression());
    }
  }

  @Override
  public boolean canRebind(Node base, Element target)
  {
    return true;
  }
}
