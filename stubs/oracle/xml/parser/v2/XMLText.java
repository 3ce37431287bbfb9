// Stand-in for the vendor parser's text node class; the JDK's DOM makes its own text nodes, which are not of this type.
package oracle.xml.parser.v2;

import org.w3c.dom.Text;

public abstract class XMLText implements Text
{
}
