/*
 * Extends the inherited primitive binding for text fields by also setting a columns attribute from
 * the provider's columns expression, only for editable non-JSF bindings.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PrimitiveTextBinder extends BasePrimitiveBinder
{
  public PrimitiveTextBinder()
  {
    super();
  }

  public void bind(ADFDesignTimeContext adfContext, CreationContext creationContext, 
                   ModelProvider provider, Node source, Element component, Map binderProps)
  {
    // The inherited binding runs first, and the columns attribute is then added on top of it.
    super.bind(adfContext, creationContext, provider, source, component, binderProps);

    // The cast requires a PrimitiveModelProvider.
    PrimitiveModelProvider prim = (PrimitiveModelProvider)provider;

    boolean jsfDataBinding = ADFBindingUtils.hasProperty(binderProps, "jsf");
    boolean readOnly = ADFBindingUtils.hasProperty(binderProps, "readOnly");

    if (!jsfDataBinding && !readOnly)
    {
      // Columns (only for non-read-only)
      String cols = prim.getColumnsExpression();

      // A null or empty columns expression leaves any existing columns attribute untouched.
      if (cols != null && !"".equals(cols))
        component.setAttributeNS(null, "columns", cols);
    }
  }
}
