// Stand-in for the IDE's business-components design time: an entity (a database table) in its XML file.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The file is &lt;package folder&gt;/&lt;Name&gt;.xml:
 * <pre>
 * &lt;Entity Name="Dept" DBObjectName="DEPT"&gt;
 *   &lt;Attribute Name="Deptno" Type="java.lang.Integer" ColumnName="DEPTNO" ColumnType="NUMBER"
 *       SQLType="NUMERIC" PrimaryKey="true"/&gt;
 * &lt;/Entity&gt;
 * </pre>
 * (attribute XML as described in JboAttribute).
 */
public class JboEntity extends JboNamedObject
{
  private String _dbObjectName;
  private final List _attributes = new ArrayList();

  public JboEntity()
  {
  }

  /**
   * A new entity for the table, with one attribute per column when the application has a JDBC
   * connection, added to the package (written when the application is saved).
   */
  public static JboEntity createEntityFromTable(JboPackage pkg, String entityName, String tableName)
  {
    JboEntity entity = new JboEntity();
    entity.setName(entityName);
    entity.setDBObjectName(tableName);
    JboApplication app = pkg.getApplication();
    if (app != null)
    {
      List columns = app.getConnection().describeQuery("SELECT * FROM " + tableName);
      for (Iterator it = columns.iterator(); it.hasNext(); )
      {
        JboEntityAttr attr = new JboEntityAttr();
        for (Iterator c = ((Map)it.next()).entrySet().iterator(); c.hasNext(); )
        {
          Map.Entry e = (Map.Entry)c.next();
          attr.setAttributeValue((String)e.getKey(), (String)e.getValue());
        }
        entity.addAttribute(attr);
      }
    }
    pkg.addChild(entity);
    return entity;
  }

  /** The table (or view) name, possibly with a schema prefix or quotes. */
  public String getDBObjectName()
  {
    return _dbObjectName;
  }

  public void setDBObjectName(String dbObjectName)
  {
    _dbObjectName = dbObjectName;
    setDirty(true);
  }

  public JboEntityAttr[] getAttributes()
  {
    return (JboEntityAttr[])_attributes.toArray(new JboEntityAttr[_attributes.size()]);
  }

  public void addAttribute(JboEntityAttr attr)
  {
    attr.setOwner(this);
    _attributes.add(attr);
    setDirty(true);
  }

  public String getClassName()
  {
    return "oracle.jbo.server.EntityImpl";
  }

  // ---- for the other stand-ins of this package ----

  JboEntityAttr findAttribute(String name)
  {
    for (Iterator it = _attributes.iterator(); it.hasNext(); )
    {
      JboEntityAttr attr = (JboEntityAttr)it.next();
      if (attr.getName() != null && attr.getName().equals(name))
      {
        return attr;
      }
    }
    return null;
  }

  String getElementTag()
  {
    return "Entity";
  }

  void readElement(Element element)
  {
    super.readElement(element);
    _dbObjectName = attr(element, "DBObjectName");
    _attributes.clear();
    for (Iterator it = children(element, "Attribute").iterator(); it.hasNext(); )
    {
      JboEntityAttr attr = new JboEntityAttr();
      attr.readElement((Element)it.next());
      attr.setOwner(this);
      _attributes.add(attr);
    }
  }

  void writeElement(Document doc, Element element)
  {
    super.writeElement(doc, element);
    setAttr(element, "DBObjectName", _dbObjectName);
    for (Iterator it = _attributes.iterator(); it.hasNext(); )
    {
      JboAttribute attr = (JboAttribute)it.next();
      Element e = doc.createElement("Attribute");
      attr.writeElement(doc, e);
      element.appendChild(e);
    }
  }
}
