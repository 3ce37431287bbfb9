// Stand-in for the IDE's Java source node: the node of a .java file in the navigator.
package oracle.jdeveloper.model;

import oracle.ide.model.TextNode;

public class JavaSourceNode extends TextNode
{
}
