// Stand-in for the IDE's business-components design time: a project's business components, read from its .jpx file.
package oracle.jbo.dt.objects;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.kava.wp.BcwProject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The project file is &lt;source root&gt;/&lt;Project&gt;.jpx:
 * <pre>
 * &lt;JboProject Name="Model" Connection="hr" SQLFlavor="SQL92" TypeMap="Java"&gt;
 *   &lt;Package Name="model"&gt;
 *     &lt;AppModule Name="AppModule"/&gt;
 *     &lt;ViewObject Name="DeptView"/&gt;
 *     &lt;Entity Name="Dept"/&gt;
 *     &lt;ViewLink Name="EmpDeptLink"/&gt;
 *     &lt;Domain Name="Address"/&gt;
 *   &lt;/Package&gt;
 * &lt;/JboProject&gt;
 * </pre>
 * Each listed component is the file &lt;package path&gt;/&lt;Name&gt;.xml (see JboPackage). A
 * package that is not listed but whose folder holds component files is found too. Saving writes the
 * .jpx (packages with all their loaded components) and the XML of every changed component.
 */
public class JboApplication extends JboNamedObject
{
  public static final String ENTITY_JAVA_KEY = "jbo.entity.java";
  public static final String ENTITY_COLL_JAVA_KEY = "jbo.entity.collection.java";
  public static final String ENTITY_DEF_JAVA_KEY = "jbo.entity.definition.java";
  public static final String VIEW_JAVA_KEY = "jbo.view.java";
  public static final String VIEW_ROW_JAVA_KEY = "jbo.view.row.java";
  public static final String VIEW_CLIENT_ACCESSORS_JAVA_KEY = "jbo.view.client.accessors.java";
  public static final String VIEW_DEF_JAVA_KEY = "jbo.view.definition.java";
  public static final String APPMODULE_JAVA_KEY = "jbo.appmodule.java";
  public static final String APPMODULE_DEF_JAVA_KEY = "jbo.appmodule.definition.java";

  private Object _ideProject;
  private File _jpxFile;
  private File _sourceFolder;
  private final Map _packages = new LinkedHashMap();
  private JboConnection _connection;
  private String _sqlFlavor;
  private String _typeMap;
  private final List _containerListeners = new ArrayList();
  private boolean _loaded;
  private boolean _javaGenerated = true;
  private boolean _copyPackageXMLFiles;
  private boolean _nodeUpdateEnabled = true;

  public JboApplication()
  {
  }

  /**
   * The application of an IDE project: its .jpx is &lt;project folder&gt;/&lt;source path&gt;/&lt;project
   * name&gt;.jpx, loaded when it exists.
   */
  public JboApplication(Object project)
  {
    _ideProject = project;
    if (project instanceof Project)
    {
      Project prj = (Project)project;
      setName(prj.getProjectName());
      File folder = prj.getProjectFolder();
      if (folder != null)
      {
        _sourceFolder = new File(folder, prj.getSetting("sourcePath", "src"));
        _jpxFile = new File(_sourceFolder, getName() + JboFileUtil.DOTJPR_XML_SUFFIX);
        if (_jpxFile.isFile())
        {
          loadFromXMLFile();
        }
      }
      JdvApplication.registerApplication(prj, this);
    }
  }

  /** Takes the project file and source root from a project description made outside the IDE. */
  public void assignProjectInfo(BcwProject project)
  {
    _jpxFile = JboFileUtil.toFile(project.getProjectFileURL());
    _sourceFolder = JboFileUtil.toFile(project.getSourceURL());
  }

  public Object getIdeProject()
  {
    return _ideProject;
  }

  public URL getXMLFileURL()
  {
    return _jpxFile == null ? null : JboFileUtil.toURL(_jpxFile);
  }

  public JboApplication getApplication()
  {
    return this;
  }

  public JboPackage getPackage()
  {
    return null;
  }

  public String getFullName()
  {
    return getName();
  }

  public JboConnection getConnection()
  {
    if (_connection == null)
    {
      _connection = new JboConnection();
    }
    return _connection;
  }

  public void setSqlFlavor(String sqlFlavor)
  {
    _sqlFlavor = sqlFlavor;
    setDirty(true);
  }

  public void setSqlTypeMap(String typeMap)
  {
    _typeMap = typeMap;
    setDirty(true);
  }

  public void setJavaGenerated(boolean generated)
  {
    _javaGenerated = generated;
  }

  public void setCopyPackageXMLFiles(boolean copy)
  {
    _copyPackageXMLFiles = copy;
  }

  public void setLoaded(boolean loaded)
  {
    _loaded = loaded;
  }

  /** While node updates are off, the container change listeners are not told of changes. */
  public void setJboNodeUpdateEnable(boolean enable, boolean recursive)
  {
    _nodeUpdateEnabled = enable;
  }

  /** Reads the project file. */
  public void loadFromXMLFile()
  {
    Document doc = JboFileUtil.readXML(_jpxFile);
    if (doc != null)
    {
      readProject(doc.getDocumentElement());
    }
    _loaded = true;
  }

  /** Reads the project file from the reader (and closes it); the URL names the file when none is set yet. */
  public void loadFromXMLFile(URL fileURL, Reader reader)
  {
    if (_jpxFile == null)
    {
      _jpxFile = JboFileUtil.toFile(fileURL);
    }
    try
    {
      readProject(JboFileUtil.readXML(reader).getDocumentElement());
    }
    finally
    {
      try
      {
        reader.close();
      }
      catch (java.io.IOException e)
      {
        // the project file was read
      }
    }
    _loaded = true;
  }

  public void addChild(JboPackage pkg)
  {
    pkg.setApplication(this);
    _packages.put(pkg.getPackageName(), pkg);
    setDirty(true);
    fireContainerChange(new JboChangeEvent(pkg, JboChangeEvent.EVENT_CHILD_ADDED), true);
  }

  /** The package with that name, or null. A package missing from the .jpx is found by its folder. */
  public JboPackage findPackageByName(String packageName)
  {
    if (packageName == null)
    {
      return null;
    }
    JboPackage pkg = (JboPackage)_packages.get(packageName);
    if (pkg == null)
    {
      pkg = new JboPackage();
      pkg.setPackageName(packageName);
      pkg.setApplication(this);
      if (!pkg.hasFiles())
      {
        return null;
      }
      pkg.setDirty(false);
      _packages.put(packageName, pkg);
      fireContainerChange(new JboChangeEvent(pkg, JboChangeEvent.EVENT_OBJECT_NODE_LOAD), false);
    }
    return pkg;
  }

  /** The component with that full name ("model.DeptView"), loaded from its file; null when absent. */
  public JboNamedObject findObjectByName(String fullName)
  {
    if (fullName == null)
    {
      return null;
    }
    int dot = fullName.lastIndexOf('.');
    if (dot < 0)
    {
      for (Iterator it = new ArrayList(_packages.values()).iterator(); it.hasNext(); )
      {
        JboNamedObject obj = ((JboPackage)it.next()).findObject(fullName);
        if (obj != null)
        {
          return obj;
        }
      }
      JboPackage root = findPackageByName("");
      return root == null ? null : root.findObject(fullName);
    }
    JboPackage pkg = findPackageByName(fullName.substring(0, dot));
    return pkg == null ? null : pkg.findObject(fullName.substring(dot + 1));
  }

  /** Same as findObjectByName: no name substitutions are configured. */
  public JboNamedObject findObjectByNameWithSubstitutions(String fullName)
  {
    return findObjectByName(fullName);
  }

  public JboAppModule[] getAppModules()
  {
    List list = getAllObjects(JboAppModule.class);
    return (JboAppModule[])list.toArray(new JboAppModule[list.size()]);
  }

  /** Full name to JboEntity, for every entity of every package. */
  public Hashtable getAllEntities()
  {
    return toTable(getAllObjects(JboEntity.class));
  }

  /** Full name to JboView, for every view object of every package. */
  public Hashtable getAllViews()
  {
    return toTable(getAllObjects(JboView.class));
  }

  /** The name of the package new components go to: the first package, else the project's default package. */
  public String getDefaultBusinessPackage()
  {
    if (!_packages.isEmpty())
    {
      return (String)_packages.keySet().iterator().next();
    }
    if (_ideProject instanceof Project)
    {
      String pkg = ((Project)_ideProject).getSetting("defaultPackage", null);
      if (pkg != null && pkg.length() > 0)
      {
        return pkg;
      }
    }
    return getName() == null ? "model" : getName().toLowerCase();
  }

  public void addContainerChangeListener(JboContainerChangeListener listener)
  {
    if (listener != null && !_containerListeners.contains(listener))
    {
      _containerListeners.add(listener);
    }
  }

  /** Writes the .jpx and the XML of every changed component. */
  public void saveObject(boolean saveChildren, boolean notify)
  {
    saveAllDirtyObjects();
  }

  /** Writes the .jpx and the XML of every changed component. */
  public void saveAllDirtyObjects()
  {
    for (Iterator it = new ArrayList(_packages.values()).iterator(); it.hasNext(); )
    {
      ((JboPackage)it.next()).saveObject(false, true);
    }
    writeProjectFile();
    setDirty(false);
  }

  /** Forgets every loaded component and reads the project file again. */
  public void closeAndReload()
  {
    _packages.clear();
    if (_jpxFile != null && _jpxFile.isFile())
    {
      loadFromXMLFile();
    }
  }

  // ---- for the other stand-ins of this package ----

  File getSourceFolder()
  {
    return _sourceFolder;
  }

  /** Every component of the class in every package. */
  List getAllObjects(Class cls)
  {
    List list = new ArrayList();
    for (Iterator it = new ArrayList(_packages.values()).iterator(); it.hasNext(); )
    {
      list.addAll(((JboPackage)it.next()).getObjects(cls));
    }
    return list;
  }

  void fireContainerChange(JboChangeEvent event, boolean childAdded)
  {
    if (!_nodeUpdateEnabled)
    {
      return;
    }
    Object[] listeners = _containerListeners.toArray();
    for (int i = 0; i < listeners.length; i++)
    {
      JboContainerChangeListener l = (JboContainerChangeListener)listeners[i];
      if (childAdded)
      {
        l.childAddedAction(event);
      }
      else if (event.getSource() instanceof JboPackage)
      {
        l.packageLoadedAction(event);
      }
      else
      {
        l.objectChangedAction(event);
      }
    }
  }

  private void readProject(Element root)
  {
    _packages.clear();
    if (attr(root, "Name") != null)
    {
      setName(attr(root, "Name"));
    }
    if (attr(root, "Connection") != null)
    {
      getConnection().setName(attr(root, "Connection"));
      getConnection().setNamedConnection(attr(root, "Connection"));
    }
    _sqlFlavor = attr(root, "SQLFlavor");
    _typeMap = attr(root, "TypeMap");
    for (Iterator it = children(root, "Package").iterator(); it.hasNext(); )
    {
      Element pkgElement = (Element)it.next();
      JboPackage pkg = new JboPackage();
      pkg.setPackageName(pkgElement.getAttribute("Name"));
      pkg.setApplication(this);
      for (Iterator c = children(pkgElement, null).iterator(); c.hasNext(); )
      {
        Element child = (Element)c.next();
        String tag = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
        pkg.addListed(child.getAttribute("Name"), JboPackage.rootTag(tag));
      }
      pkg.setDirty(false);
      _packages.put(pkg.getPackageName(), pkg);
    }
    setDirty(false);
  }

  private void writeProjectFile()
  {
    if (_jpxFile == null)
    {
      return;
    }
    Document doc = JboFileUtil.newDocument();
    Element root = doc.createElement("JboProject");
    doc.appendChild(root);
    setAttr(root, "Name", getName());
    setAttr(root, "Connection", _connection == null ? null : _connection.getNamedConnection());
    setAttr(root, "SQLFlavor", _sqlFlavor);
    setAttr(root, "TypeMap", _typeMap);
    for (Iterator it = _packages.values().iterator(); it.hasNext(); )
    {
      JboPackage pkg = (JboPackage)it.next();
      Element pkgElement = doc.createElement("Package");
      pkgElement.setAttribute("Name", pkg.getPackageName());
      pkg.writeListing(doc, pkgElement);
      root.appendChild(pkgElement);
    }
    JboFileUtil.writeXML(doc, _jpxFile);
    fireObjectChanged(JboChangeEvent.EVENT_OBJECT_SAVE);
  }

  private static Hashtable toTable(List objects)
  {
    Hashtable table = new Hashtable();
    for (Iterator it = objects.iterator(); it.hasNext(); )
    {
      JboNamedObject obj = (JboNamedObject)it.next();
      table.put(obj.getFullName(), obj);
    }
    return table;
  }
}
