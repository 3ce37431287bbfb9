// Stand-in for the IDE's project: a project folder with its .jpr file holding the project's settings.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The .jpr is plain XML: &lt;project&gt; with &lt;setting key value/&gt; entries and
 * &lt;list key&gt;&lt;item value/&gt;...&lt;/list&gt; entries. It is read when the project is first used.
 */
public class Project extends Node
{
  private final Map _settings = new LinkedHashMap();
  private final Map _lists = new LinkedHashMap();
  private final List _children = new ArrayList();
  private boolean _loaded;

  public Project()
  {
  }

  public Project(URL url)
  {
    super(url);
  }

  public void setURL(URL url)
  {
    super.setURL(url);
    _loaded = false;
  }

  /** The folder holding the .jpr. */
  public File getProjectFolder()
  {
    URL url = getURL();
    if (url == null)
    {
      return null;
    }
    File jpr = new File(URLFileSystem.getPlatformPathName(url));
    return jpr.getAbsoluteFile().getParentFile();
  }

  /** The project folder's path. */
  public String getBaseDirectory()
  {
    File folder = getProjectFolder();
    return folder == null ? null : folder.getPath();
  }

  /** The project name, for the other stand-ins: the .jpr file name without its extension. */
  public String getProjectName()
  {
    String name = getShortLabel();
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }

  // ---- settings (the .jpr) ----

  public String getSetting(String key, String defaultValue)
  {
    load();
    String value = (String)_settings.get(key);
    return value == null ? defaultValue : value;
  }

  public void setSetting(String key, String value)
  {
    load();
    if (value == null)
    {
      _settings.remove(key);
    }
    else
    {
      _settings.put(key, value);
    }
    markDirty(true);
  }

  /** The keys of the settings, in file order. */
  public List getSettingKeys()
  {
    load();
    return new ArrayList(_settings.keySet());
  }

  /** A copy of the list's items, in order. */
  public List getSettingList(String key)
  {
    load();
    List items = (List)_lists.get(key);
    return items == null ? new ArrayList() : new ArrayList(items);
  }

  public void addToSettingList(String key, String value)
  {
    load();
    List items = (List)_lists.get(key);
    if (items == null)
    {
      items = new ArrayList();
      _lists.put(key, items);
    }
    if (value != null && !items.contains(value))
    {
      items.add(value);
      markDirty(true);
    }
  }

  public void removeFromSettingList(String key, String value)
  {
    load();
    List items = (List)_lists.get(key);
    if (items != null && items.remove(value))
    {
      markDirty(true);
    }
  }

  protected void openImpl() throws IOException
  {
    load();
  }

  /** Reads the .jpr once; a missing file gives an empty project. */
  private void load()
  {
    if (_loaded)
    {
      return;
    }
    _loaded = true;
    _settings.clear();
    _lists.clear();
    URL url = getURL();
    if (url == null || !URLFileSystem.exists(url))
    {
      return;
    }
    try
    {
      InputStream in = URLFileSystem.openInputStream(url);
      Document doc;
      try
      {
        doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      }
      finally
      {
        in.close();
      }
      NodeList settings = doc.getDocumentElement().getElementsByTagName("setting");
      for (int i = 0; i < settings.getLength(); i++)
      {
        org.w3c.dom.Element setting = (org.w3c.dom.Element)settings.item(i);
        _settings.put(setting.getAttribute("key"), setting.getAttribute("value"));
      }
      NodeList lists = doc.getDocumentElement().getElementsByTagName("list");
      for (int i = 0; i < lists.getLength(); i++)
      {
        org.w3c.dom.Element list = (org.w3c.dom.Element)lists.item(i);
        List items = new ArrayList();
        NodeList itemNodes = list.getElementsByTagName("item");
        for (int j = 0; j < itemNodes.getLength(); j++)
        {
          items.add(((org.w3c.dom.Element)itemNodes.item(j)).getAttribute("value"));
        }
        _lists.put(list.getAttribute("key"), items);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read project file " + url + ": " + e, e);
    }
  }

  /** Writes the .jpr (settings and lists). */
  public void save()
  {
    load();
    URL url = getURL();
    if (url == null)
    {
      return;
    }
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      org.w3c.dom.Element root = doc.createElement("project");
      doc.appendChild(root);
      for (Iterator it = _settings.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();
        org.w3c.dom.Element setting = doc.createElement("setting");
        setting.setAttribute("key", (String)e.getKey());
        setting.setAttribute("value", (String)e.getValue());
        root.appendChild(setting);
      }
      for (Iterator it = _lists.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();
        org.w3c.dom.Element list = doc.createElement("list");
        list.setAttribute("key", (String)e.getKey());
        for (Iterator items = ((List)e.getValue()).iterator(); items.hasNext(); )
        {
          org.w3c.dom.Element item = doc.createElement("item");
          item.setAttribute("value", (String)items.next());
          list.appendChild(item);
        }
        root.appendChild(list);
      }
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      OutputStream out = URLFileSystem.openOutputStream(url);
      try
      {
        t.transform(new DOMSource(doc), new StreamResult(out));
      }
      finally
      {
        out.close();
      }
      markDirty(false);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot write project file " + url + ": " + e, e);
    }
  }

  // ---- children ----

  /** Adds the element unless the project has it already. */
  public void add(Element child)
  {
    if (child != null && !containsChild(child))
    {
      _children.add(child);
    }
  }

  /**
   * In this stub the notify flag is ignored and the child is only added; in the IDE a true flag
   * also tells the IDE's listeners that a child was added.
   */
  public void add(Element child, boolean notify)
  {
    add(child);
  }

  public boolean remove(Element child)
  {
    Element found = findChild(child);
    return found != null && _children.remove(found);
  }

  /** True when the element, or a node at the same URL, is a child. */
  public boolean containsChild(Element child)
  {
    return findChild(child) != null;
  }

  private Element findChild(Element child)
  {
    if (child == null)
    {
      return null;
    }
    URL url = child instanceof Node ? ((Node)child).getURL() : null;
    for (Iterator it = _children.iterator(); it.hasNext(); )
    {
      Element e = (Element)it.next();
      if (e == child)
      {
        return e;
      }
      if (url != null && e instanceof Node && sameFile(url, ((Node)e).getURL()))
      {
        return e;
      }
    }
    return null;
  }

  static boolean sameFile(URL a, URL b)
  {
    if (a == null || b == null)
    {
      return false;
    }
    String pa = URLFileSystem.getPlatformPathName(a);
    return pa != null && pa.equals(URLFileSystem.getPlatformPathName(b));
  }

  public Iterator getChildren()
  {
    return new ArrayList(_children).iterator();
  }

  /** The children that are instances of the class. */
  public Iterator findChildren(Class cls)
  {
    List found = new ArrayList();
    for (Iterator it = _children.iterator(); it.hasNext(); )
    {
      Object child = it.next();
      if (cls.isInstance(child))
      {
        found.add(child);
      }
    }
    return found.iterator();
  }
}
