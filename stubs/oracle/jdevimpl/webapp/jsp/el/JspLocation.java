// Stand-in for the IDE's JSP location: the place in a document an expression is built for.
package oracle.jdevimpl.webapp.jsp.el;

import org.w3c.dom.Node;

public class JspLocation
{
  private final Node _node;

  public JspLocation(Node node, Node endNode)
  {
    _node = node;
  }
}
