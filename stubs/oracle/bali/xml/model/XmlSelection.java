// Stand-in for the selection of an XML view: the DOM nodes selected in the view (none without an editor).
package oracle.bali.xml.model;

import org.w3c.dom.Node;

public class XmlSelection
{
  private Node[] _nodes = new Node[0];

  public Node[] getSelectedNodesArray()
  {
    return _nodes.clone();
  }
}
