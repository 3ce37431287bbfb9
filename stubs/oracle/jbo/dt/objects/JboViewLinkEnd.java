// Stand-in for the IDE's business-components design time: one end (source or destination) of a view link.
package oracle.jbo.dt.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A Source or Destination element of a view link file: View (full name of the view object),
 * AccessorName (the name the other end uses to reach this end's rows; defaults to the view's short
 * name), ExposedAccessor ("true"/"false"; defaults to true for the destination, false for the
 * source) and Attributes (comma-separated attribute names joined on).
 */
public class JboViewLinkEnd extends JboObject
{
  private final JboViewLink _link;
  private final boolean _source;
  private String _view;
  private String _accessorName;
  private String _exposed;
  private String _attributes;

  JboViewLinkEnd(JboViewLink link, boolean source)
  {
    _link = link;
    _source = source;
  }

  /** The full name of the view object at this end. */
  public String getViewName()
  {
    if (_view == null || _view.indexOf('.') >= 0 || _link.getPackage() == null)
    {
      return _view;
    }
    String pkg = _link.getPackage().getPackageName();
    return pkg == null || pkg.length() == 0 ? _view : pkg + "." + _view;
  }

  public JboView getView()
  {
    JboApplication app = _link.getApplication();
    JboNamedObject obj = app == null ? null : app.findObjectByName(getViewName());
    return obj instanceof JboView ? (JboView)obj : null;
  }

  public String getAccessorName()
  {
    return _accessorName != null ? _accessorName : JboNamedObject.lastPart(_view);
  }

  public boolean isExposedAccessor()
  {
    return _exposed == null ? !_source : "true".equalsIgnoreCase(_exposed);
  }

  public String[] getAttributeNames()
  {
    if (_attributes == null || _attributes.trim().length() == 0)
    {
      return new String[0];
    }
    String[] names = _attributes.split(",");
    for (int i = 0; i < names.length; i++)
    {
      names[i] = names[i].trim();
    }
    return names;
  }

  // ---- for the other stand-ins of this package ----

  void readElement(Element element)
  {
    _view = JboNamedObject.attr(element, "View");
    _accessorName = JboNamedObject.attr(element, "AccessorName");
    _exposed = JboNamedObject.attr(element, "ExposedAccessor");
    _attributes = JboNamedObject.attr(element, "Attributes");
  }

  void writeElement(Document doc, Element element)
  {
    JboNamedObject.setAttr(element, "View", _view);
    JboNamedObject.setAttr(element, "AccessorName", _accessorName);
    JboNamedObject.setAttr(element, "ExposedAccessor", _exposed);
    JboNamedObject.setAttr(element, "Attributes", _attributes);
  }
}
