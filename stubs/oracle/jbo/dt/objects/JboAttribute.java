// Stand-in for the IDE's business-components design time: an attribute of a view object, entity or domain.
package oracle.jbo.dt.objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.LocaleContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * An attribute is one element of its owner's XML file (ViewAttribute in a view object, Attribute
 * in an entity or domain). Its XML attributes are kept as read and written back as they are:
 * <pre>
 * &lt;ViewAttribute Name="Dname" Type="java.lang.String" ColumnType="VARCHAR2" SQLType="VARCHAR"
 *     Precision="14" Scale="0" IsUpdateable="true" Visible="true" Domain="model.common.Address"&gt;
 *   &lt;Properties&gt;&lt;Property Name="LABEL" Value="Department"/&gt;&lt;/Properties&gt;
 * &lt;/ViewAttribute&gt;
 * </pre>
 * Type is the Java type; IsUpdateable is "true" (default), "false" or "while_insert"; Visible
 * "false" hides the attribute at run time; Domain names a domain component. Properties hold the UI
 * hints (LABEL, TOOLTIP, FMT_FORMAT, DISPLAYHINT, DISPLAYWIDTH, DISPLAYHEIGHT, CONTROLTYPE and
 * custom ones).
 */
public class JboAttribute extends JboNamedObject implements JboAttributeInterface
{
  /** XML attribute that records whether precision and scale validation applies. */
  public static final String PNAME_isPrecisionScaleValApplied = "PrecisionRule";

  private final Map _values = new LinkedHashMap();
  private final Map _hints = new LinkedHashMap();

  public JboAttribute()
  {
  }

  public String getName()
  {
    return (String)_values.get("Name");
  }

  public void setName(String name)
  {
    _values.put("Name", name);
  }

  /** The Java type of the attribute. */
  public String getType()
  {
    String type = (String)_values.get("Type");
    return type == null ? "java.lang.String" : type;
  }

  public String getJavaTypeFullName()
  {
    return getType();
  }

  /** The database column type, "" when not known. */
  public String getColumnType()
  {
    String type = (String)_values.get("ColumnType");
    return type == null ? "" : type;
  }

  public int getPrecision()
  {
    return intValue("Precision");
  }

  /** 0 never updateable, 1 while new, 2 always. */
  public byte getUpdateableFlag()
  {
    String value = (String)_values.get("IsUpdateable");
    if ("false".equalsIgnoreCase(value) || "0".equals(value))
    {
      return 0;
    }
    if ("while_insert".equalsIgnoreCase(value) || "1".equals(value))
    {
      return 1;
    }
    return 2;
  }

  public boolean isReadOnly()
  {
    return getUpdateableFlag() == 0;
  }

  public boolean isRuntimeVisible()
  {
    return !"false".equalsIgnoreCase((String)_values.get("Visible"));
  }

  /** The domain named by the Domain attribute (or by the Java type), or null. */
  public JboDomain getDomain()
  {
    JboApplication app = getApplication();
    if (app == null)
    {
      return null;
    }
    String name = (String)_values.get("Domain");
    if (name == null)
    {
      name = (String)_values.get("Type");
      if (name == null || name.startsWith("java."))
      {
        return null;
      }
    }
    JboNamedObject obj = app.findObjectByName(name);
    return obj instanceof JboDomain ? (JboDomain)obj : null;
  }

  public String getLabel(LocaleContext context)
  {
    return getMergedUIHint("LABEL", context);
  }

  public String getTooltip(LocaleContext context)
  {
    return getMergedUIHint("TOOLTIP", context);
  }

  public String getFormat(LocaleContext context)
  {
    return getMergedUIHint("FMT_FORMAT", context);
  }

  public String getDisplayHint(LocaleContext context)
  {
    return getMergedUIHint("DISPLAYHINT", context);
  }

  /** The attribute's own hint, else the hint of the attribute it is based on; null when neither has it. */
  public String getMergedUIHint(String name, LocaleContext context)
  {
    Object value = getUIHint(name);
    if (value == null && getBaseAttribute() != null)
    {
      return getBaseAttribute().getMergedUIHint(name, context);
    }
    return value == null ? null : value.toString();
  }

  /** The attribute's own hint, or null. */
  public Object getUIHint(String name)
  {
    return _hints.get(name);
  }

  /** A copy of the attribute's own hints, name to value. */
  public HashMap getUIHints()
  {
    return new HashMap(_hints);
  }

  /** Sets (or with null removes) a UI hint. */
  public void setUIHint(String name, String value)
  {
    if (value == null)
    {
      _hints.remove(name);
    }
    else
    {
      _hints.put(name, value);
    }
  }

  /** The value of one of the XML attributes described above, or null. */
  public String getAttributeValue(String name)
  {
    return (String)_values.get(name);
  }

  /** Sets (or with null removes) one of the XML attributes described above. */
  public void setAttributeValue(String name, String value)
  {
    if (value == null)
    {
      _values.remove(name);
    }
    else
    {
      _values.put(name, value);
    }
  }

  // ---- for the other stand-ins of this package ----

  /** The attribute this one is based on (a view attribute's entity attribute), or null. */
  JboAttribute getBaseAttribute()
  {
    return null;
  }

  int intValue(String name)
  {
    String value = (String)_values.get(name);
    try
    {
      return value == null ? 0 : Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  void readElement(Element element)
  {
    _values.clear();
    _hints.clear();
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      _values.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
    }
    for (Iterator it = children(element, "Properties").iterator(); it.hasNext(); )
    {
      for (Iterator p = children((Element)it.next(), "Property").iterator(); p.hasNext(); )
      {
        Element property = (Element)p.next();
        _hints.put(property.getAttribute("Name"), property.getAttribute("Value"));
      }
    }
  }

  void writeElement(Document doc, Element element)
  {
    for (Iterator it = _values.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      element.setAttribute((String)e.getKey(), (String)e.getValue());
    }
    if (!_hints.isEmpty())
    {
      Element props = doc.createElement("Properties");
      for (Iterator it = _hints.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();
        Element property = doc.createElement("Property");
        property.setAttribute("Name", (String)e.getKey());
        property.setAttribute("Value", String.valueOf(e.getValue()));
        props.appendChild(property);
      }
      element.appendChild(props);
    }
  }
}
