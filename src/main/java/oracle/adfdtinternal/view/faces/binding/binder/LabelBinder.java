/*
 * Binds a label component by overwriting its value attribute with the label expression of a
 * primitive model provider; canRebind accepts every source and component, and no other attribute
 * or child is touched.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LabelBinder implements Binder
{

  public LabelBinder()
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
    // The provider must be a PrimitiveModelProvider; any other type throws ClassCastException
    // here.
    PrimitiveModelProvider prim = (PrimitiveModelProvider)provider;

    // Set value
    component.setAttributeNS(null, "value", prim.getLabelExpression());
  }
}
