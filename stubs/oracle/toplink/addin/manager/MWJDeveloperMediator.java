// Stand-in for the IDE's mapping add-in mediator: the mapping projects and sessions files open in each project.
package oracle.toplink.addin.manager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.toplink.addin.application.TopLinkProjectContext;
import oracle.toplink.addin.application.TopLinkSessionsContext;
import oracle.toplink.tsceditor.model.session.TopLinkMapContainer;
import oracle.toplink.workbench.model.MWProject;
import oracle.toplink.workbench.model.desc.MWClassDescriptor;
import oracle.toplink.workbench.model.query.MWQuery;
import oracle.toplink.workbench.model.query.MWQueryParameter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The mapping files open in a project are those under its source path (src/), read at each call:
 * <ul>
 * <li>a mapping project, any NAME.mwp: where its deployment XML goes, and the mapped classes with
 * their named queries (readAll="true": the query reads a collection) and their parameters:
 * <pre>
 * &lt;project deploymentXmlDirectory="META-INF/" deploymentXmlFileName="map.xml"&gt;
 *   &lt;descriptor class="model.Dept"&gt;
 *     &lt;query name="findByName" readAll="true"&gt;&lt;parameter name="name" type="java.lang.String"/&gt;&lt;/query&gt;
 *   &lt;/descriptor&gt;
 * &lt;/project&gt;
 * </pre></li>
 * <li>a sessions file, any file whose name ends with sessions.xml: sessions and session brokers by
 * name, each with the mapping projects it uses (paths under the source path, separated by spaces):
 * <pre>
 * &lt;sessions&gt;
 *   &lt;session name="DeptSession" projects="model/Model.mwp"/&gt;
 *   &lt;broker name="AllSessions" projects="model/Model.mwp model/Other.mwp"/&gt;
 * &lt;/sessions&gt;
 * </pre></li>
 * </ul>
 */
public class MWJDeveloperMediator
{
  private static final MWJDeveloperMediator _instance = new MWJDeveloperMediator();

  private MWJDeveloperMediator()
  {
  }

  public static MWJDeveloperMediator instance()
  {
    return _instance;
  }

  /** The project's TopLinkProjectContext's. */
  public Collection getTopLinkProjectContexts(Project project)
  {
    Map projects = new LinkedHashMap();
    scan(sourceFolder(project), "", projects, new ArrayList());
    return new ArrayList(projects.values());
  }

  /** The project's TopLinkSessionsContext's. */
  public Collection getTopLinkSessionsContexts(Project project)
  {
    Map projects = new LinkedHashMap();
    List files = new ArrayList();
    scan(sourceFolder(project), "", projects, files);
    List result = new ArrayList();
    for (Iterator it = files.iterator(); it.hasNext(); )
    {
      File file = (File)it.next();
      Element root = parse(file);
      result.add(new TopLinkSessionsContext(NodeFactory.findOrCreate(URLFactory.newFileURL(file)),
                                            sessions(root, "session", projects), sessions(root, "broker", projects)));
    }
    return result;
  }

  private static File sourceFolder(Project project)
  {
    return new File(URLFileSystem.getPlatformPathName(PathsConfiguration.getInstance(project).getSourcePath().getFirstEntry()));
  }

  /** Reads the mapping projects under the folder by path (from the source path), and lists the sessions files. */
  private static void scan(File folder, String path, Map projects, List sessionFiles)
  {
    File[] files = folder.listFiles();
    if (files != null)
    {
      Arrays.sort(files);
    }
    for (int i = 0; files != null && i < files.length; i++)
    {
      String name = files[i].getName();
      if (files[i].isDirectory())
      {
        scan(files[i], path + name + "/", projects, sessionFiles);
      }
      else if (name.endsWith(".mwp"))
      {
        projects.put(path + name, new TopLinkProjectContext(readProject(parse(files[i]))));
      }
      else if (name.endsWith("sessions.xml"))
      {
        sessionFiles.add(files[i]);
      }
    }
  }

  private static MWProject readProject(Element root)
  {
    List descriptors = new ArrayList();
    NodeList descs = root.getElementsByTagName("descriptor");
    for (int i = 0; i < descs.getLength(); i++)
    {
      Element desc = (Element)descs.item(i);
      List queries = new ArrayList();
      NodeList qs = desc.getElementsByTagName("query");
      for (int j = 0; j < qs.getLength(); j++)
      {
        Element query = (Element)qs.item(j);
        List parameters = new ArrayList();
        NodeList ps = query.getElementsByTagName("parameter");
        for (int k = 0; k < ps.getLength(); k++)
        {
          Element param = (Element)ps.item(k);
          parameters.add(new MWQueryParameter(param.getAttribute("name"), param.getAttribute("type")));
        }
        queries.add(new MWQuery(query.getAttribute("name"), "true".equals(query.getAttribute("readAll")), parameters));
      }
      descriptors.add(new MWClassDescriptor(desc.getAttribute("class"), queries));
    }
    String dir = root.getAttribute("deploymentXmlDirectory");
    return new MWProject(dir.endsWith("/") ? dir : dir + "/", root.getAttribute("deploymentXmlFileName"), descriptors);
  }

  /** The sessions (or brokers) of the file by name, each a map container of the projects it names. */
  private static Map sessions(Element root, String tag, Map projects)
  {
    Map result = new HashMap();
    NodeList elems = root.getElementsByTagName(tag);
    for (int i = 0; i < elems.getLength(); i++)
    {
      Element elem = (Element)elems.item(i);
      final List contexts = new ArrayList();
      String[] paths = elem.getAttribute("projects").trim().split("\\s+");
      for (int j = 0; j < paths.length; j++)
      {
        if (projects.get(paths[j]) != null)
        {
          contexts.add(projects.get(paths[j]));
        }
      }
      result.put(elem.getAttribute("name"), new TopLinkMapContainer()
      {
        public Iterator toplinkProjectContexts()
        {
          return contexts.iterator();
        }
      });
    }
    return result;
  }

  private static Element parse(File file)
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
      return doc.getDocumentElement();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Cannot read the mapping file " + file, e);
    }
  }
}
