// Stand-in for the IDE's business-components design time: a view link definition (master/detail) in its XML file.
package oracle.jbo.dt.objects;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The file is &lt;package folder&gt;/&lt;Name&gt;.xml:
 * <pre>
 * &lt;ViewLinkDefinition Name="EmpDeptLink"&gt;
 *   &lt;Source View="model.DeptView" AccessorName="DeptView" Attributes="Deptno"/&gt;
 *   &lt;Destination View="model.EmpView" AccessorName="EmpView" Attributes="Deptno"/&gt;
 * &lt;/ViewLinkDefinition&gt;
 * </pre>
 * The source is the master. The ends are described in JboViewLinkEnd.
 */
public class JboViewLink extends JboNamedObject
{
  private final JboViewLinkEnd _src = new JboViewLinkEnd(this, true);
  private final JboViewLinkEnd _dst = new JboViewLinkEnd(this, false);

  public JboViewLink()
  {
  }

  public JboViewLinkEnd getSrcEnd()
  {
    return _src;
  }

  public JboViewLinkEnd getDstEnd()
  {
    return _dst;
  }

  public JboView getSrcView()
  {
    return _src.getView();
  }

  public JboView getDstView()
  {
    return _dst.getView();
  }

  /** The accessor name that reaches the detail rows from a master row. */
  public String getDstFinderName()
  {
    return _dst.getAccessorName();
  }

  public String getClassName()
  {
    return "oracle.jbo.server.ViewLinkImpl";
  }

  // ---- for the other stand-ins of this package ----

  String getElementTag()
  {
    return "ViewLinkDefinition";
  }

  void readElement(Element element)
  {
    super.readElement(element);
    List src = children(element, "Source");
    List dst = children(element, "Destination");
    if (!src.isEmpty())
    {
      _src.readElement((Element)src.get(0));
    }
    if (!dst.isEmpty())
    {
      _dst.readElement((Element)dst.get(0));
    }
  }

  void writeElement(Document doc, Element element)
  {
    super.writeElement(doc, element);
    Element src = doc.createElement("Source");
    _src.writeElement(doc, src);
    element.appendChild(src);
    Element dst = doc.createElement("Destination");
    _dst.writeElement(doc, dst);
    element.appendChild(dst);
  }
}
