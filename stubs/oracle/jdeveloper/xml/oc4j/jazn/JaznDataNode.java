// Stand-in for the IDE's security data file node (jazn-data.xml).
package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.ide.model.TextNode;

public class JaznDataNode extends TextNode
{
  public JaznDataNode()
  {
  }
}
