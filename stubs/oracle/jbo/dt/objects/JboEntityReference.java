// Stand-in for the IDE's business-components design time: a view object's use of an entity.
package oracle.jbo.dt.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An EntityUsage element of a view object: &lt;EntityUsage Name="Dept" Entity="model.Dept"/&gt;.
 */
public class JboEntityReference extends JboNamedObject
{
  private String _entityName;

  public JboEntityReference()
  {
  }

  /** The entity used, or null when it cannot be found. */
  public JboEntity getEntity()
  {
    JboApplication app = getApplication();
    JboNamedObject obj = app == null ? null : app.findObjectByName(_entityName);
    return obj instanceof JboEntity ? (JboEntity)obj : null;
  }

  // ---- for the other stand-ins of this package ----

  void setEntityName(String entityName)
  {
    _entityName = entityName;
  }

  void readElement(Element element)
  {
    super.readElement(element);
    _entityName = attr(element, "Entity");
  }

  void writeElement(Document doc, Element element)
  {
    super.writeElement(doc, element);
    setAttr(element, "Entity", _entityName);
  }
}
