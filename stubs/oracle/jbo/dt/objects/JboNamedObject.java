// Stand-in for the IDE's business-components design time: a named design-time object (package, component, usage, attribute).
package oracle.jbo.dt.objects;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.java.JavaManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A named object belongs either to a package (a business component with its own XML file
 * &lt;source root&gt;/&lt;package path&gt;/&lt;Name&gt;.xml) or to an owning object (usages and
 * attributes, kept in the owner's file). Subclasses that have a file give its root element tag
 * and read/write their element; saveObject writes the file and tells the listeners.
 */
public class JboNamedObject extends JboObject
{
  private String _name;
  private JboPackage _package;
  private JboNamedObject _owner;
  private final List _listeners = new ArrayList();
  private boolean _dirty;

  public JboNamedObject()
  {
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
    _dirty = true;
  }

  /** "package.Name" for a component, "owner full name.Name" for a usage or attribute. */
  public String getFullName()
  {
    if (_package != null && _package != this)
    {
      String pkg = _package.getPackageName();
      return pkg == null || pkg.length() == 0 ? getName() : pkg + "." + getName();
    }
    if (_owner != null)
    {
      return _owner.getFullName() + "." + getName();
    }
    return getName();
  }

  public JboPackage getPackage()
  {
    if (_package == null && _owner != null)
    {
      return _owner.getPackage();
    }
    return _package;
  }

  public JboApplication getApplication()
  {
    JboPackage pkg = getPackage();
    return pkg == null || pkg == this ? null : pkg.getApplication();
  }

  /** The runtime class of the object; subclasses name theirs. */
  public String getClassName()
  {
    return null;
  }

  public void addJboChangeListener(JboChangeListener listener)
  {
    if (listener != null && !_listeners.contains(listener))
    {
      _listeners.add(listener);
    }
  }

  /** Writes the object's XML file (when it has one) and reports the save to the listeners. */
  public void saveObject(boolean saveChildren, boolean notify)
  {
    File file = getXMLFile();
    String tag = getElementTag();
    if (file != null && tag != null)
    {
      Document doc = JboFileUtil.newDocument();
      Element root = doc.createElement(tag);
      doc.appendChild(root);
      writeElement(doc, root);
      JboFileUtil.writeXML(doc, file);
    }
    _dirty = false;
    fireObjectChanged(JboChangeEvent.EVENT_OBJECT_SAVE);
  }

  public String toString()
  {
    return getName();
  }

  // ---- for the other stand-ins of this package ----

  void setPackage(JboPackage pkg)
  {
    _package = pkg;
  }

  void setOwner(JboNamedObject owner)
  {
    _owner = owner;
  }

  JboNamedObject getOwner()
  {
    return _owner;
  }

  boolean isDirty()
  {
    return _dirty;
  }

  void setDirty(boolean dirty)
  {
    _dirty = dirty;
  }

  /** Root element tag of the object's own XML file; null when it has no file. */
  String getElementTag()
  {
    return null;
  }

  void readElement(Element element)
  {
    _name = attr(element, "Name");
  }

  void writeElement(Document doc, Element element)
  {
    setAttr(element, "Name", getName());
  }

  File getXMLFile()
  {
    JboPackage pkg = _package;
    if (pkg == null || pkg == this || getElementTag() == null)
    {
      return null;
    }
    File folder = pkg.getFolder();
    return folder == null ? null : new File(folder, getName() + ".xml");
  }

  void fireObjectChanged(int eventId)
  {
    JboChangeEvent event = new JboChangeEvent(this, eventId);
    Object[] listeners = _listeners.toArray();
    for (int i = 0; i < listeners.length; i++)
    {
      ((JboChangeListener)listeners[i]).objectChangedAction(event);
    }
    JboApplication app = getApplication();
    if (app != null && app != this)
    {
      app.fireContainerChange(event, false);
    }
  }

  /** The attribute's value, or null when the element does not have it. */
  static String attr(Element element, String name)
  {
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  static void setAttr(Element element, String name, String value)
  {
    if (value != null)
    {
      element.setAttribute(name, value);
    }
  }

  /** The element children with that tag name, in order. */
  static List children(Element element, String tag)
  {
    List list = new ArrayList();
    for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        if (tag == null || tag.equals(name))
        {
          list.add(n);
        }
      }
    }
    return list;
  }

  /**
   * The methods (JavaMethod) that the client interface declares, by name: a compiled class of the
   * application's project (its classes/), through the project's JavaManager. Empty without the
   * name or the class; static methods are no client methods.
   */
  List clientMethods(String interfaceName)
  {
    List list = new ArrayList();
    JboApplication app = getApplication();
    Object project = app == null ? null : app.getIdeProject();
    JavaManager manager = JavaManager.getJavaManager(project instanceof Project ? (Project)project : null);
    JavaClass javaClass = manager.getClass(interfaceName);
    if (javaClass == null)
    {
      return list;
    }
    TreeSet names = new TreeSet();
    try
    {
      Method[] methods = Class.forName(interfaceName, false, manager.getClassLoader()).getDeclaredMethods();
      for (int i = 0; i < methods.length; i++)
      {
        if (!Modifier.isStatic(methods[i].getModifiers()))
        {
          names.add(methods[i].getName());
        }
      }
    }
    catch (ClassNotFoundException e)
    {
      return list;
    }
    for (Iterator it = names.iterator(); it.hasNext(); )
    {
      list.addAll(javaClass.getDeclaredMethods((String)it.next()));
    }
    return list;
  }

  /** The last part of a dotted name: "model.AppModule.DeptView1" gives "DeptView1". */
  static String lastPart(String name)
  {
    if (name == null)
    {
      return null;
    }
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(dot + 1);
  }
}
