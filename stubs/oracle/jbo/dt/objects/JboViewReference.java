// Stand-in for the IDE's business-components design time: a view object instance in an application module.
package oracle.jbo.dt.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A ViewUsage element of an application module: &lt;ViewUsage Name="DeptView1"
 * ViewObjectName="model.DeptView"/&gt;; ReadOnly="true" makes the instance read-only whatever its
 * view object says.
 */
public class JboViewReference extends JboNamedObject
{
  private String _viewObjectName;
  private String _readOnly;

  public JboViewReference()
  {
  }

  /** The view object of the instance, or null when it cannot be found. */
  public JboView getView()
  {
    JboApplication app = getApplication();
    JboNamedObject obj = app == null ? null : app.findObjectByName(_viewObjectName);
    return obj instanceof JboView ? (JboView)obj : null;
  }

  /** The view object of the instance (no substitutions are configured). */
  public JboView getViewWithSubstitutions()
  {
    return getView();
  }

  public JboAppModule getAppModule()
  {
    return getOwner() instanceof JboAppModule ? (JboAppModule)getOwner() : null;
  }

  public boolean isReadOnly()
  {
    if (_readOnly != null)
    {
      return "true".equalsIgnoreCase(_readOnly);
    }
    JboView view = getView();
    return view != null && view.isReadOnly();
  }

  public String getClassName()
  {
    JboView view = getView();
    return view == null ? null : view.getClassName();
  }

  public String getCollClassName()
  {
    JboView view = getView();
    return view == null ? null : view.getCollClassName();
  }

  // ---- for the other stand-ins of this package ----

  void setViewObjectName(String viewObjectName)
  {
    _viewObjectName = viewObjectName;
  }

  void readElement(Element element)
  {
    super.readElement(element);
    _viewObjectName = attr(element, "ViewObjectName");
    _readOnly = attr(element, "ReadOnly");
  }

  void writeElement(Document doc, Element element)
  {
    super.writeElement(doc, element);
    setAttr(element, "ViewObjectName", _viewObjectName);
    setAttr(element, "ReadOnly", _readOnly);
  }
}
