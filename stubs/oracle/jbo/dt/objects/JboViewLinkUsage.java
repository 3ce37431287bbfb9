// Stand-in for the IDE's business-components design time: a view link instance joining two view instances of a module.
package oracle.jbo.dt.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A ViewLinkUsage element of an application module: Name, ViewLinkObjectName (full name of the
 * view link), SrcViewUsageName (master instance) and DstViewUsageName (detail instance); the usage
 * names are instance names of the module, optionally qualified ("model.AppModule.DeptView1").
 */
public class JboViewLinkUsage extends JboNamedObject
{
  private String _viewLinkName;
  private String _srcUsage;
  private String _dstUsage;

  public JboViewLinkUsage()
  {
  }

  /** The master view instance. */
  public JboViewReference getSrcViewRef()
  {
    return findRef(_srcUsage);
  }

  /** The detail view instance. */
  public JboViewReference getDstViewRef()
  {
    return findRef(_dstUsage);
  }

  public JboViewLink getViewLink()
  {
    JboApplication app = getApplication();
    JboNamedObject obj = app == null ? null : app.findObjectByName(_viewLinkName);
    return obj instanceof JboViewLink ? (JboViewLink)obj : null;
  }

  // ---- for the other stand-ins of this package ----

  private JboViewReference findRef(String usageName)
  {
    if (usageName == null || !(getOwner() instanceof JboAppModule))
    {
      return null;
    }
    return ((JboAppModule)getOwner()).findViewReference(usageName);
  }

  void readElement(Element element)
  {
    super.readElement(element);
    _viewLinkName = attr(element, "ViewLinkObjectName");
    _srcUsage = attr(element, "SrcViewUsageName");
    _dstUsage = attr(element, "DstViewUsageName");
  }

  void writeElement(Document doc, Element element)
  {
    super.writeElement(doc, element);
    setAttr(element, "ViewLinkObjectName", _viewLinkName);
    setAttr(element, "SrcViewUsageName", _srcUsage);
    setAttr(element, "DstViewUsageName", _dstUsage);
  }
}
