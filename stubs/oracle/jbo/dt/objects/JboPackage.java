// Stand-in for the IDE's business-components design time: a package of business components in the source root.
package oracle.jbo.dt.objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A package's components live in &lt;source root&gt;/&lt;package path&gt;/&lt;Name&gt;.xml. The root
 * element of each file tells its kind: AppModule, ViewObject, Entity, ViewLinkDefinition, Domain.
 * A component is loaded the first time it is asked for; the project file (.jpx) lists the package
 * and its components, and files in the folder that the list misses are found as well.
 */
public class JboPackage extends JboNamedObject
{
  private String _packageName;
  private JboApplication _application;
  /** Name to loaded component. */
  private final Map _objects = new LinkedHashMap();
  /** Names listed for the package in the project file, with their root tags. */
  private final Map _listed = new LinkedHashMap();
  private boolean _scanned;
  private JboConfigFile _configFile;

  public JboPackage()
  {
  }

  public String getPackageName()
  {
    return _packageName;
  }

  public void setPackageName(String packageName)
  {
    _packageName = packageName;
    setDirty(true);
  }

  public String getName()
  {
    String name = super.getName();
    return name != null ? name : _packageName;
  }

  public String getFullName()
  {
    return _packageName;
  }

  public JboPackage getPackage()
  {
    return this;
  }

  public JboApplication getApplication()
  {
    return _application;
  }

  /** Adds a component (application module, view object, entity, view link, domain) to the package. */
  public void addChild(JboNamedObject child)
  {
    child.setPackage(this);
    child.setDirty(true);
    _objects.put(child.getName(), child);
    if (_application != null)
    {
      _application.fireContainerChange(new JboChangeEvent(child, JboChangeEvent.EVENT_CHILD_ADDED), true);
    }
  }

  /** Node-update notifications are not modelled. */
  public void setJboNodeUpdateEnable(boolean enable, boolean recursive)
  {
  }

  /**
   * The package's configuration file, with a configuration "&lt;Module&gt;Local" added (and the
   * file written) for each application module of the package that has none.
   */
  public JboConfigFile getConfigFile()
  {
    if (_configFile == null)
    {
      _configFile = new JboConfigFile();
      _configFile.loadFromFile(this, JboConfigFile.getConfigFileURL(this));
    }
    boolean changed = false;
    for (Iterator it = getObjects(JboAppModule.class).iterator(); it.hasNext(); )
    {
      JboAppModule module = (JboAppModule)it.next();
      if (_configFile.getConfigurationNameList(module.getFullName()).length == 0)
      {
        _configFile.addDefaultConfiguration(module);
        changed = true;
      }
    }
    if (changed)
    {
      _configFile.save();
    }
    return _configFile;
  }

  public void saveObject(boolean saveChildren, boolean notify)
  {
    for (Iterator it = new ArrayList(_objects.values()).iterator(); it.hasNext(); )
    {
      JboNamedObject child = (JboNamedObject)it.next();
      if (saveChildren || child.isDirty())
      {
        child.saveObject(saveChildren, notify);
      }
    }
    if (!getObjects(JboAppModule.class).isEmpty())
    {
      getConfigFile();
    }
    setDirty(false);
  }

  // ---- for the other stand-ins of this package ----

  void setApplication(JboApplication application)
  {
    _application = application;
  }

  /** The package folder under the application's source root. */
  File getFolder()
  {
    File root = _application == null ? null : _application.getSourceFolder();
    if (root == null)
    {
      return null;
    }
    return _packageName == null || _packageName.length() == 0 ? root
           : new File(root, _packageName.replace('.', File.separatorChar));
  }

  void addListed(String name, String tag)
  {
    _listed.put(name, tag);
  }

  /** The component with that (short) name, loaded from its file on first use; null when absent. */
  JboNamedObject findObject(String name)
  {
    JboNamedObject obj = (JboNamedObject)_objects.get(name);
    if (obj == null)
    {
      obj = load(name);
    }
    return obj;
  }

  /** Every component of the package (listed or found in the folder) of the class, loaded. */
  List getObjects(Class cls)
  {
    loadAll();
    List list = new ArrayList();
    for (Iterator it = _objects.values().iterator(); it.hasNext(); )
    {
      Object obj = it.next();
      if (cls.isInstance(obj))
      {
        list.add(obj);
      }
    }
    return list;
  }

  /** Loaded components, name to object, in order. */
  Map getLoadedObjects()
  {
    return _objects;
  }

  void writeListing(Document doc, Element pkgElement)
  {
    Map names = new LinkedHashMap(_listed);
    for (Iterator it = _objects.values().iterator(); it.hasNext(); )
    {
      JboNamedObject obj = (JboNamedObject)it.next();
      if (obj.getElementTag() != null)
      {
        names.put(obj.getName(), obj.getElementTag());
      }
    }
    for (Iterator it = names.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      Element child = doc.createElement(listingTag((String)e.getValue()));
      child.setAttribute("Name", (String)e.getKey());
      pkgElement.appendChild(child);
    }
  }

  /** Kind names used in the project file's listing: the root tags, with ViewLink for view links. */
  static String listingTag(String rootTag)
  {
    return "ViewLinkDefinition".equals(rootTag) ? "ViewLink" : rootTag;
  }

  static String rootTag(String listingTag)
  {
    return "ViewLink".equals(listingTag) ? "ViewLinkDefinition" : listingTag;
  }

  /** True when the folder holds a configuration file or a component file. */
  boolean hasFiles()
  {
    File folder = getFolder();
    if (folder == null || !folder.isDirectory())
    {
      return false;
    }
    if (JboFileUtil.toFile(JboConfigFile.getConfigFileURL(this)).isFile())
    {
      return true;
    }
    File[] files = folder.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (files[i].getName().endsWith(".xml") && kindOf(files[i]) != null)
      {
        return true;
      }
    }
    return false;
  }

  private void loadAll()
  {
    for (Iterator it = new ArrayList(_listed.keySet()).iterator(); it.hasNext(); )
    {
      findObject((String)it.next());
    }
    if (_scanned)
    {
      return;
    }
    _scanned = true;
    File folder = getFolder();
    File[] files = folder == null ? null : folder.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      String fileName = files[i].getName();
      if (files[i].isFile() && fileName.endsWith(".xml"))
      {
        String name = fileName.substring(0, fileName.length() - 4);
        if (!_objects.containsKey(name) && kindOf(files[i]) != null)
        {
          load(name);
        }
      }
    }
  }

  private JboNamedObject load(String name)
  {
    File folder = getFolder();
    if (folder == null || name == null)
    {
      return null;
    }
    File file = new File(folder, name + ".xml");
    if (!file.isFile())
    {
      return null;
    }
    Document doc = JboFileUtil.readXML(file);
    Element root = doc.getDocumentElement();
    JboNamedObject obj = newObject(tagOf(root));
    if (obj == null)
    {
      return null;
    }
    obj.setPackage(this);
    obj.readElement(root);
    if (obj.getName() == null)
    {
      obj.setName(name);
    }
    obj.setDirty(false);
    _objects.put(name, obj);
    obj.fireObjectChanged(JboChangeEvent.EVENT_OBJECT_NODE_LOAD);
    return obj;
  }

  private static String kindOf(File file)
  {
    try
    {
      Document doc = JboFileUtil.readXML(file);
      String tag = tagOf(doc.getDocumentElement());
      return newObject(tag) != null ? tag : null;
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  private static String tagOf(Element element)
  {
    return element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
  }

  private static JboNamedObject newObject(String tag)
  {
    if ("AppModule".equals(tag))
    {
      return new JboAppModule();
    }
    if ("ViewObject".equals(tag))
    {
      return new JboView();
    }
    if ("Entity".equals(tag))
    {
      return new JboEntity();
    }
    if ("ViewLinkDefinition".equals(tag))
    {
      return new JboViewLink();
    }
    if ("Domain".equals(tag))
    {
      return new JboDomain();
    }
    return null;
  }
}
