// Stand-in for the IDE's business-components design time: a nested application module instance.
package oracle.jbo.dt.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An AppModuleUsage element of an application module: &lt;AppModuleUsage Name="Nested1"
 * AppModuleName="model.OtherModule"/&gt;.
 */
public class JboAppModuleReference extends JboNamedObject
{
  private String _appModuleName;

  public JboAppModuleReference()
  {
  }

  /** The nested module, or null when it cannot be found. */
  public JboAppModule getAppModule()
  {
    JboApplication app = getApplication();
    JboNamedObject obj = app == null ? null : app.findObjectByName(_appModuleName);
    return obj instanceof JboAppModule ? (JboAppModule)obj : null;
  }

  // ---- for the other stand-ins of this package ----

  void readElement(Element element)
  {
    super.readElement(element);
    _appModuleName = attr(element, "AppModuleName");
  }

  void writeElement(Document doc, Element element)
  {
    super.writeElement(doc, element);
    setAttr(element, "AppModuleName", _appModuleName);
  }
}
