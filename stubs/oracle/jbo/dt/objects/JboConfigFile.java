// Stand-in for the IDE's business-components design time: a package's application module configurations.
package oracle.jbo.dt.objects;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * The file is &lt;package folder&gt;/common/jbo.xcfg:
 * <pre>
 * &lt;JboConfig&gt;
 *   &lt;AppModuleConfig Name="AppModuleLocal" ApplicationName="model.AppModule" JDBCName="hr"/&gt;
 * &lt;/JboConfig&gt;
 * </pre>
 * A configuration is the element's attributes; getConfiguration gives them (Name included) as a
 * table, e.g. "ApplicationName" to the full name of the application module.
 */
public class JboConfigFile
{
  /** Configuration name to attribute table, in file order. */
  private final Map _configs = new LinkedHashMap();
  private File _file;

  public JboConfigFile()
  {
  }

  public static URL getConfigFileURL(JboPackage pkg)
  {
    File folder = pkg == null ? null : pkg.getFolder();
    if (folder == null)
    {
      return null;
    }
    return JboFileUtil.toURL(new File(new File(folder, "common"), "jbo.xcfg"));
  }

  public static URL getConfigFileURL(JboAppModule module)
  {
    return getConfigFileURL(module.getPackage());
  }

  /** Reads the file; a missing file gives no configurations. */
  public void loadFromFile(JboPackage pkg, URL fileURL)
  {
    _configs.clear();
    _file = JboFileUtil.toFile(fileURL);
    Document doc = JboFileUtil.readXML(_file);
    if (doc == null)
    {
      return;
    }
    List elements = JboNamedObject.children(doc.getDocumentElement(), "AppModuleConfig");
    for (Iterator it = elements.iterator(); it.hasNext(); )
    {
      Element e = (Element)it.next();
      Hashtable config = new Hashtable();
      NamedNodeMap attrs = e.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++)
      {
        config.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
      }
      _configs.put(e.getAttribute("Name"), config);
    }
  }

  /** Reads the configuration file of the module's package. */
  public void loadFromBaseObject(JboAppModule module)
  {
    loadFromFile(module.getPackage(), getConfigFileURL(module));
  }

  /** Names of the configurations for the application module with that full name, in file order. */
  public String[] getConfigurationNameList(String moduleFullName)
  {
    List names = new ArrayList();
    for (Iterator it = _configs.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      if (moduleFullName != null && moduleFullName.equals(((Hashtable)e.getValue()).get("ApplicationName")))
      {
        names.add(e.getKey());
      }
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  /** The configuration's attributes, or null when there is none of that name. */
  public Hashtable getConfiguration(String name)
  {
    return name == null ? null : (Hashtable)_configs.get(name);
  }

  // ---- for the other stand-ins of this package ----

  /** Adds "&lt;Module&gt;Local" for the module, with the application's connection name. */
  void addDefaultConfiguration(JboAppModule module)
  {
    Hashtable config = new Hashtable();
    String name = module.getName() + "Local";
    config.put("Name", name);
    config.put("ApplicationName", module.getFullName());
    JboApplication app = module.getApplication();
    String jdbc = app == null ? null : app.getConnection().getNamedConnection();
    if (jdbc != null)
    {
      config.put("JDBCName", jdbc);
    }
    _configs.put(name, config);
  }

  void save()
  {
    if (_file == null)
    {
      return;
    }
    Document doc = JboFileUtil.newDocument();
    Element root = doc.createElement("JboConfig");
    doc.appendChild(root);
    for (Iterator it = _configs.values().iterator(); it.hasNext(); )
    {
      Hashtable config = (Hashtable)it.next();
      Element e = doc.createElement("AppModuleConfig");
      e.setAttribute("Name", (String)config.get("Name"));
      for (Iterator k = config.entrySet().iterator(); k.hasNext(); )
      {
        Map.Entry entry = (Map.Entry)k.next();
        if (!"Name".equals(entry.getKey()))
        {
          e.setAttribute((String)entry.getKey(), String.valueOf(entry.getValue()));
        }
      }
      root.appendChild(e);
    }
    JboFileUtil.writeXML(doc, _file);
  }
}
