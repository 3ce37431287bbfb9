// Stand-in for a sample adapter of the binding runtime: its design-time hook (tooltip and context actions).
package oracle.adf.model.adapter.sample;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

import oracle.adf.dt.adapter.JDevContextProvider;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The tooltip names the structure that the data control's metadata element gives; the one action
 * ("Refresh <data control>") stands for the adapter's own and does nothing here.
 */
public class SampleContextProvider extends JDevContextProvider
{
  public SampleContextProvider()
  {
  }

  public ContextualActionProvider getContextualActionProvider(final String dcName, Node dcDefNode,
                                                              AbstractDefinition dcDef)
  {
    return new ContextualActionProvider()
    {
      public List getContextualActions(XmlContext context, XmlKey key, Node node)
      {
        List actions = new ArrayList();
        actions.add(new AbstractAction("Refresh " + dcName)
        {
          public void actionPerformed(ActionEvent e)
          {
          }
        });
        return actions;
      }
    };
  }

  public String getTooltipText(String dcName, Node dcDefNode, AbstractDefinition dcDef)
  {
    return dcName + ": contacts (" + ((Element)dcDefNode).getAttribute("Structure") + ")";
  }
}
