package oracle.adfdt.view.common.binding.creator;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds the elements a creator produced to the model.  A creator names its
 * binder by class in the creator configuration, so implementations need a
 * public no-argument constructor.
 */
public interface Binder
{
  /**
   * Writes the binding attributes (values, labels, ...) on the created element.
   * @param dtContext the design time context of the view being edited.
   * @param creationContext the context of the running creation.
   * @param provider the model provider the element is bound to.
   * @param base the node the binding object was dropped on.
   * @param target the created element to bind.
   * @param properties the effective creation properties.
   */
  public void bind(ADFDesignTimeContext dtContext,
                   CreationContext creationContext,
                   ModelProvider provider,
                   Node base,
                   Element target,
                   Map properties);

  /**
   * @return true if an existing element may be bound again to another model.
   */
  public boolean canRebind(Node base, Element target);
}
