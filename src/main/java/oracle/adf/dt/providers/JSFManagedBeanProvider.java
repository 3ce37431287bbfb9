package oracle.adf.dt.providers;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Offers the JSF managed beans of a project to the expression builder as variables: each
 * &lt;managed-bean&gt; of the project's WEB-INF/faces-config.xml, by its name, with its class.
 * The binding editors register it before they open the builder; it is registered once.
 */
public final class JSFManagedBeanProvider
{
  private static final String FACES_CONFIG = "WEB-INF/faces-config.xml";

  private static JSFManagedBeanProvider _registeredProvider;

  private JSFManagedBeanProvider()
  {
  }

  public static synchronized void registerVariableProvider()
  {
    if (_registeredProvider == null)
    {
      _registeredProvider = new JSFManagedBeanProvider();
    }
  }

  /**
   * The registered provider; null until registerVariableProvider was called.
   */
  public static synchronized JSFManagedBeanProvider getRegisteredProvider()
  {
    return _registeredProvider;
  }

  /**
   * The project's managed beans, name to class name, in the order of its faces-config.xml; empty
   * when the project has none.
   */
  public Map getVariables(Project project)
  {
    Map variables = new LinkedHashMap();
    if (project == null)
    {
      return variables;
    }
    URL htmlRoot = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    URL facesConfig = htmlRoot == null ? null : URLFactory.newURL(htmlRoot, FACES_CONFIG);
    if (facesConfig == null || !URLFileSystem.exists(facesConfig))
    {
      return variables;
    }
    Node node = NodeFactory.findOrCreate(facesConfig);
    if (!(node instanceof XMLSourceNode))
    {
      return variables;
    }
    XmlModel model = ((XMLSourceNode)node).getModel(project);
    model.acquireReadLock();
    try
    {
      Document document = model.getDocument();
      NodeList beans = document.getElementsByTagNameNS("*", "managed-bean");
      for (int i = 0; i < beans.getLength(); i++)
      {
        Element bean = (Element)beans.item(i);
        String name = getChildText(bean, "managed-bean-name");
        if (name != null)
        {
          variables.put(name, getChildText(bean, "managed-bean-class"));
        }
      }
    }
    finally
    {
      model.releaseReadLock();
    }
    return variables;
  }

  private static String getChildText(Element parent, String localName)
  {
    NodeList children = parent.getElementsByTagNameNS("*", localName);
    if (children.getLength() == 0)
    {
      return null;
    }
    return children.item(0).getTextContent().trim();
  }
}
