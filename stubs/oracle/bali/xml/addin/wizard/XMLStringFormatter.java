// Stand-in for the IDE's XML text formatter: writes an element and its content as indented XML text.
package oracle.bali.xml.addin.wizard;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class XMLStringFormatter
{
  private XMLStringFormatter()
  {
  }

  public static void processElement(Element element, StringBuffer buff)
  {
    _processElement(element, buff, 0);
  }

  private static void _processElement(Element element, StringBuffer buff, int depth)
  {
    _indent(buff, depth);
    buff.append('<').append(element.getNodeName());
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr attr = (Attr)attrs.item(i);
      buff.append(' ').append(attr.getName()).append("=\"").append(_escape(attr.getValue())).append('"');
    }
    if (!element.hasChildNodes())
    {
      buff.append("/>\n");
      return;
    }
    buff.append(">\n");
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        _processElement((Element)child, buff, depth + 1);
      }
      else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        String text = child.getNodeValue().trim();
        if (text.length() > 0)
        {
          _indent(buff, depth + 1);
          buff.append(_escape(text)).append('\n');
        }
      }
    }
    _indent(buff, depth);
    buff.append("</").append(element.getNodeName()).append(">\n");
  }

  private static void _indent(StringBuffer buff, int depth)
  {
    for (int i = 0; i < depth; i++)
    {
      buff.append("  ");
    }
  }

  private static String _escape(String text)
  {
    StringBuffer out = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '&': out.append("&amp;"); break;
        case '"': out.append("&quot;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }
}
