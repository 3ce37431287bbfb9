/*
 * Walks a DOM node's children once, from the first child through each next sibling. The object is
 * its own iterator, so every iterator() call continues from the same cursor instead of restarting.
 */
package oracle.adfdt.model.objects;

import java.util.Iterator;

import org.w3c.dom.Node;

/**
 *  Iterable to iterate over the children of a Node
 */
class NodeChildrenIterable implements Iterable<Node>, Iterator<Node> {
    private Node _node;
    private Node _currentChild;

    public NodeChildrenIterable(Node node) {
        _node = node;
        _currentChild = _node.getFirstChild();
    } 

    public Iterator<Node> iterator() {
        return this;
    }

    public boolean hasNext() {
        return _currentChild != null;
    }

    public Node next() {
        Node node = _currentChild;
        _currentChild = _currentChild.getNextSibling();
        return node;
    }

    public void remove() {
    }

}
