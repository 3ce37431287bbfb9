/*
 * Binds a single-selection component. Its value gets the provider's selection expression, and its
 * label gets the label expression unless "jsf" is set. A JSF core selectItems child is pointed at
 * the child iterator expression. An existing selectItems child is reused, and one is created and
 * appended only when none exists, so rebinding never duplicates it.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.SelectionModelProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SingleSelectionBinder implements Binder
{
  public SingleSelectionBinder()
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
    SelectionModelProvider sel = (SelectionModelProvider)provider;

    boolean jsfDataBinding = ADFBindingUtils.hasProperty(binderProps, "jsf");

    // Value
    component.setAttributeNS(null, "value", sel.getSelectionExpression());

    if (!jsfDataBinding)
    {
      // Label
      component.setAttributeNS(null, "label", sel.getLabelExpression());
    }

    // Select Items
    Element select = null;    

    Node child = component.getFirstChild();
    while (child != null)
    {
      // Text, comment and other non-element nodes are skipped before the namespace check.
      if (child.getNodeType() != Node.ELEMENT_NODE)
      {
        child = child.getNextSibling();
        continue;
      }

      Element elmChild = (Element)child;

      if ("http://java.sun.com/jsf/core".equals(elmChild.getNamespaceURI()) && 
          "selectItems".equals(elmChild.getLocalName()))
      {
        select = elmChild;

        // Only the first matching selectItems child is updated; any later ones are left as they
        // are.
        break;
      }

      child = child.getNextSibling();
    }

    if (select != null)
    {
      select.setAttributeNS(null, "value", sel.getChildIteratorExpression());
    }
    else
    {
      // Create it
      Document render = component.getOwnerDocument();

      select = render.createElementNS("http://java.sun.com/jsf/core", "selectItems");

      select.setAttributeNS(null, "value", sel.getChildIteratorExpression());

      // prepareAppendElement is called with the parent before the new element is appended, the
      // same order the other binders use.
      adfContext.prepareAppendElement(component, select);

      component.appendChild(select);
    }
  }
}
