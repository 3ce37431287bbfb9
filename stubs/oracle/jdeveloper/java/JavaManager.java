// Stand-in for the IDE's Java model manager: a class loader over the project's output folder and libraries, and class views over loaded classes.
package oracle.jdeveloper.java;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * One manager per project. Its class loader is a URLClassLoader over the project's run class
 * path (the output folder, e.g. classes/, then library entries); flushing the cache drops it so
 * classes compiled later are seen. A null project means the active one; with none, the loader
 * that loaded this class is used.
 */
public class JavaManager
{
  private static final Map _managers = new WeakHashMap();
  private static JavaManager _noProjectManager;

  private final Project _project;
  private ClassLoader _loader;
  private final CacheSupport _cacheSupport = new CacheSupport();

  private JavaManager(Project project)
  {
    _project = project;
  }

  public static synchronized JavaManager getJavaManager(Project project)
  {
    if (project == null)
    {
      project = Ide.getActiveProject();
    }
    if (project == null)
    {
      if (_noProjectManager == null)
      {
        _noProjectManager = new JavaManager(null);
      }
      return _noProjectManager;
    }
    JavaManager manager = (JavaManager)_managers.get(project);
    if (manager == null)
    {
      manager = new JavaManager(project);
      _managers.put(project, manager);
    }
    return manager;
  }

  public synchronized ClassLoader getClassLoader()
  {
    if (_loader == null)
    {
      ClassLoader parent = JavaManager.class.getClassLoader();
      if (_project == null || _project.getURL() == null)
      {
        _loader = parent;
      }
      else
      {
        URL[] urls = PathsConfiguration.getInstance(_project).getRunClassPath().getEntries();
        _loader = new URLClassLoader(urls, parent);
      }
    }
    return _loader;
  }

  /**
   * The class of that name as the project sees it, or null when it cannot be loaded. Takes
   * primitive names ("int"), source array names ("java.lang.String[]") and binary array names
   * ("[Ljava.lang.String;").
   */
  public JavaClass getClass(String name)
  {
    if (name == null || name.length() == 0)
    {
      return null;
    }
    Class c = loadClass(name.trim());
    return c == null ? null : new JavaClass(c);
  }

  private Class loadClass(String name)
  {
    if (name.endsWith("[]"))
    {
      Class component = loadClass(name.substring(0, name.length() - 2).trim());
      return component == null ? null : java.lang.reflect.Array.newInstance(component, 0).getClass();
    }
    Class primitive = primitive(name);
    if (primitive != null)
    {
      return primitive;
    }
    try
    {
      return Class.forName(name, false, getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      // a nested class written with dots: a.Outer.Inner is a.Outer$Inner
      int dot = name.lastIndexOf('.');
      if (dot > 0 && !name.startsWith("["))
      {
        Class outer = loadClass(name.substring(0, dot));
        if (outer != null)
        {
          return loadClass(outer.getName() + "$" + name.substring(dot + 1));
        }
      }
      return null;
    }
    catch (LinkageError e)
    {
      return null;
    }
  }

  private static Class primitive(String name)
  {
    Class[] types = { Boolean.TYPE, Byte.TYPE, Character.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE,
                      Float.TYPE, Double.TYPE, Void.TYPE };
    for (int i = 0; i < types.length; i++)
    {
      if (types[i].getName().equals(name))
      {
        return types[i];
      }
    }
    return null;
  }

  public CacheSupport getCacheSupport()
  {
    return _cacheSupport;
  }

  /** The manager's cached class loader. */
  public class CacheSupport
  {
    /** Drops the class loader; the next use loads the classes again from disk. */
    public void flushCache()
    {
      synchronized (JavaManager.this)
      {
        _loader = null;
      }
    }
  }
}
