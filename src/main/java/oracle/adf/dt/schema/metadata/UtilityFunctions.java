package oracle.adf.dt.schema.metadata;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.ide.Ide;

import org.w3c.dom.Node;

/**
 *  An assortment of utility functions
 */
public class UtilityFunctions
{

  /**
   *  Return the value of an attribute for the current node. This should always be called since it
   *  eats any exceptions that might result and returns "??" as "I couldn't calculate that value.
   *@param  attrib  the attribute name
   *@return         the value of attrib
   */
  public static final String getAttribute(Node node, String attrib)
  {
    // "??" is returned both when the attribute is absent and when the lookup throws. For example,
    // a non-element node has a null attribute map, and the resulting exception is swallowed here.
    try
    {
      Node x = node.getAttributes().getNamedItem(attrib);
      // Callers cannot tell an absent attribute from a failed lookup.
      if (x == null)
        return "??";
      return x.getNodeValue();
    }
    /* This really should never happen, but just so we know */
    catch (Exception ex)
    {
    }
    return "??";
  }

    /**
     * Tells whether in the current IDE, if the specified element need to be filtered out from the view.<br>
     * Some elements should not be visible as they are for Java client only. In a web scenario they can not be viewed
     *@param node, the data model element to be checked
     *@return  true unless the active project's application has the JClient client type
     */

  public static final boolean shouldHideElement(Node node)
  {
    // always hide for anything other than Jclient
    return (ApplicationManager.findOrCreateApplication(Ide.getActiveProject()).getClientType().equals("JClient")?false:true);
  }
}
