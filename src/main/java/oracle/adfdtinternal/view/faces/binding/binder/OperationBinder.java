/*
 * Binds a command component to an operation by rewriting its action or actionListener, its label,
 * and its disabled and immediate attributes, then rebuilding its resetActionListener child. Binder
 * properties choose the variant: "jsf" switches the label attribute from text to value, and the
 * useActionAsOutcome property puts the action expression in action instead of actionListener.
 * Attributes are cleared before they are set again, so repeated rebinding leaves no stale action
 * or immediate settings.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.OperationModelProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OperationBinder 
  implements Binder
{
  public OperationBinder()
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
    OperationModelProvider operation = (OperationModelProvider)provider;

    boolean isJSFDataBinding = ADFBindingUtils.hasProperty(binderProps, "jsf");
    boolean useActionAsOutcome = ADFBindingUtils.hasProperty(binderProps, BINDER_PROPERTY_USE_ACTION_AS_OUTCOME);

    // Action/ActionListener
    component.removeAttributeNS(null, "action");
    // Both attributes are cleared first so that exactly one of them holds the operation after
    // rebinding, even if the previous binding used the other mode.
    component.removeAttributeNS(null, "actionListener");

    if (useActionAsOutcome)
    {
      component.setAttributeNS(null, "action", operation.getActionExpression());
    }
    else
    {
      component.setAttributeNS(null, "actionListener", operation.getActionListenerExpression());
    }

    // Value/Text
    String label = isJSFDataBinding ? "value" : "text";
    String oldName = component.getAttributeNS(null, label); 
    // An expression label that does not point at a binding is kept; empty, literal or
    // binding-based labels are replaced, falling back to the operation name when there is no
    // display expression.
    if (_textNeedsRebinding(oldName))
    {
      String disp = operation.getOperationDisplayValueExpression();

      if (disp == null || "".equals(disp))
      {
        disp = operation.getOperationName();
      }
      
      component.setAttributeNS(null, label, disp);
    }

    String disabled = operation.getOperationDisabledExpression();

    // disabled is only ever written, never removed, so an existing value stays when the operation
    // provides none.
    if (disabled != null && !"".equals(disabled))
    {
      component.setAttributeNS(null, "disabled", disabled);
    }

    // Immediate
    component.removeAttributeNS(null, "immediate");

    // Because immediate was cleared above and is set only when needed, it never survives from an
    // earlier binding.
    if (operation.requiresImmediateProcessing())
    {
      component.setAttributeNS(null, "immediate", "true");
    }

    // Reset ActionListener
    {
      Node child = component.getFirstChild();
      while (child != null)
      {
        if (child.getNodeType() == Node.ELEMENT_NODE)
        {
          Element elmChild = (Element)child;

          if ("http://xmlns.oracle.com/adf/faces".equals(elmChild.getNamespaceURI()) && 
              "resetActionListener".equals(elmChild.getLocalName()))
          {
            // The next sibling is read before removal because a detached node has no siblings;
            // every resetActionListener child is removed, not just the first.
            Node next = child.getNextSibling();

            component.removeChild(child);

            child = next;

            continue;
          }
        }

        child = child.getNextSibling();
      }

      if (operation.requiresResetActionListener())
      {
        Document render = component.getOwnerDocument();

        Element ars = render.createElementNS("http://xmlns.oracle.com/adf/faces", "resetActionListener");

        adfContext.prepareAppendElement(component, ars);

        component.appendChild(ars);
      }
    }
  }

  // A null, empty or non-expression value needs rebinding; an expression only when it
  // refers to a binding id
  private boolean _textNeedsRebinding(String name)
  {
    if (name == null || "".equals(name))
    {
      return true;
    }
    else
    if (name.indexOf("#{") < 0)
    {
      // No expression
      return true;
    }
    else
    {
      // Value is an expression; rebind only if it points to a binding
      String id = ADFBindingUtils.getBindingIdFromNodeValue(name);

      if (id != null)
      {
        return true;
      }
    }

    return false;
  }

  public static final String BINDER_PROPERTY_USE_ACTION_AS_OUTCOME = "operation:useActionAsOutcome";
}
