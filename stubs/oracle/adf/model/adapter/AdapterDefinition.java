// Stand-in for the adapter framework's AdapterDefinition: a registered kind of adapter, its classes and libraries.
package oracle.adf.model.adapter;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Adapters register themselves in META-INF/adapter-definition.xml files on the class path:
 * AdapterDefinition elements with the attributes type, adapterClass and contextHook, each
 * holding Library elements whose path attribute is a library entry (it may start with
 * ${oracle.home} or ${workspace.home}). The runtime's sample adapter is registered in code.
 */
public class AdapterDefinition
{
  private static final String REGISTRY = "META-INF/adapter-definition.xml";

  private static HashMap _definitions;

  private final String _type;
  private final String _adapterClass;
  private final String _contextHook;
  private final ArrayList _libraries = new ArrayList();

  private AdapterDefinition(String type, String adapterClass, String contextHook)
  {
    _type = type;
    _adapterClass = adapterClass;
    _contextHook = contextHook;
  }

  /** The registered adapter of the given type, or null. */
  public static synchronized AdapterDefinition getDefinition(String type)
  {
    if (_definitions == null)
    {
      _definitions = new HashMap();
      registerSample();
      loadRegistry();
    }
    return type == null ? null : (AdapterDefinition)_definitions.get(type);
  }

  /** A new instance of the adapter class. */
  public AbstractAdapter createAdapterInstance()
  {
    try
    {
      return (AbstractAdapter)Class.forName(_adapterClass, true, loader()).newInstance();
    }
    catch (Exception e)
    {
      DTContext.getInstance().getLogger().warning("Cannot create adapter " + _type + ": " + e);
      return null;
    }
  }

  /** The library entries (Strings) a project using this adapter needs. */
  public Iterator getLibraries()
  {
    return _libraries.iterator();
  }

  /** The class that gives the IDE's tooltips and context actions for this adapter, or null. */
  public String getJDevCtxHookName()
  {
    return _contextHook;
  }

  private static ClassLoader loader()
  {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    return cl != null ? cl : AdapterDefinition.class.getClassLoader();
  }

  private static void registerSample()
  {
    AdapterDefinition sample = new AdapterDefinition("Sample", "oracle.adf.model.adapter.sample.SampleAdapter",
                                                     "oracle.adf.model.adapter.sample.SampleContextProvider");
    sample._libraries.add("${oracle.home}/lib/sample-adapter.jar");
    sample._libraries.add("${workspace.home}/lib/contacts.jar");
    _definitions.put(sample._type, sample);
  }

  private static void loadRegistry()
  {
    try
    {
      Enumeration urls = loader().getResources(REGISTRY);
      while (urls.hasMoreElements())
      {
        load((URL)urls.nextElement());
      }
    }
    catch (Exception e)
    {
      DTContext.getInstance().getLogger().warning("Cannot read adapter registry: " + e);
    }
  }

  private static void load(URL url)
    throws Exception
  {
    InputStream in = url.openStream();
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document doc = f.newDocumentBuilder().parse(in);
      NodeList defs = doc.getElementsByTagNameNS("*", "AdapterDefinition");
      for (int i = 0; i < defs.getLength(); i++)
      {
        Element e = (Element)defs.item(i);
        String type = e.getAttribute("type");
        if (type.length() == 0)
        {
          continue;
        }
        String hook = e.getAttribute("contextHook");
        AdapterDefinition def =
          new AdapterDefinition(type, e.getAttribute("adapterClass"), hook.length() == 0 ? null : hook);
        NodeList libs = e.getElementsByTagNameNS("*", "Library");
        for (int j = 0; j < libs.getLength(); j++)
        {
          String path = ((Element)libs.item(j)).getAttribute("path");
          if (path.length() > 0)
          {
            def._libraries.add(path);
          }
        }
        _definitions.put(type, def);
      }
    }
    finally
    {
      in.close();
    }
  }
}
