// Stand-in for the IDE's business-components design time: a domain (a structured or constrained type).
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The file is &lt;package folder&gt;/&lt;Name&gt;.xml: &lt;Domain Name="Address"&gt; with one
 * &lt;Attribute Name Type .../&gt; per field of a structured domain (attribute XML as described in
 * JboAttribute); a domain without attributes wraps a single value.
 */
public class JboDomain extends JboNamedObject
{
  private final List _attributes = new ArrayList();

  public JboDomain()
  {
  }

  public JboAttribute[] getAttributes()
  {
    return (JboAttribute[])_attributes.toArray(new JboAttribute[_attributes.size()]);
  }

  public ArrayList getAttributesList()
  {
    return new ArrayList(_attributes);
  }

  public int getAttributeCount()
  {
    return _attributes.size();
  }

  public String getClassName()
  {
    return getFullName();
  }

  // ---- for the other stand-ins of this package ----

  String getElementTag()
  {
    return "Domain";
  }

  void readElement(Element element)
  {
    super.readElement(element);
    _attributes.clear();
    for (Iterator it = children(element, "Attribute").iterator(); it.hasNext(); )
    {
      JboDomainAttr attr = new JboDomainAttr();
      attr.readElement((Element)it.next());
      attr.setOwner(this);
      _attributes.add(attr);
    }
  }

  void writeElement(Document doc, Element element)
  {
    super.writeElement(doc, element);
    for (Iterator it = _attributes.iterator(); it.hasNext(); )
    {
      JboAttribute attr = (JboAttribute)it.next();
      Element e = doc.createElement("Attribute");
      attr.writeElement(doc, e);
      element.appendChild(e);
    }
  }
}
