/*
 * Maps IDE project files to ADF page definitions (binding containers) and to their usages in the
 * application registry, and keeps static registries of the XML schemas and metadata providers used
 * to edit them. A page definition name is derived from a page URL in one of three ways: from a
 * uimodelreference in JSP source, from a page-map entry in the application (found directly or
 * through a Struts action), or from a default built from the file path, a sub-package, a package
 * and the "PageDef" suffix. A dotted name becomes a source-path URL ending in ".xml", which is
 * found or created as a BindingContainerXmlNode whose container is the page definition. Usage ids
 * are made unique by appending 1, 2, ... to a base id until no binding container reference
 * clashes. All state is static: a lazily built grammar provider, a schema URL list, a
 * namespace-to-metadata map and cached Class objects.
 */
package oracle.adf.dt.managers;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBindingFactory;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.dt.schema.SchemaFactory;
import oracle.adf.dt.settings.ADFMSettings;
import oracle.adf.dt.struts.Utils;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.jsp.XmlEditingUtils;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.mds.core.MDSSession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds only static members, so it keeps no per-instance state.
 */
public final class PageDefinitionManager
{


  /**
   * Suffix appended to the name of a page definition
   * derived from a project file name
   */
  public static final String BINDING_CONTAINER_SUFFIX = "PageDef";

  /**
   * Built on the first call to getGrammarProvider with three ADFM schemas; registerSchema adds to
   * it and unregisterSchema clears and refills it.
   */
  private static SchemaGrammarProvider grammarProvider = null;

  /**
   * Schema URLs added through registerSchema, kept so that unregisterSchema can rebuild the
   * provider from them; null until the first registration.
   */
  private static ArrayList schemaUrlsList;
  /**
   * Namespace to metadata file URL; a second put for the same namespace replaces the earlier URL.
   * Null until the first registerMetadataFile.
   */
  private static Hashtable metadataMap = null;
  
  /**
   * Class objects are loaded by name on first need and then reused; loading goes through
   * classForName, so a missing class surfaces as NoClassDefFoundError.
   */
  private static Class cachedSchemaFactoryClass; 
  private static Class cachedBindingContainerXmlNodeClass;


  /**
   * findOrCreatePageDefinition
   * Helper method for creating page definition from name
   *
   */
  public static JUDTBaseBindingContainer findOrCreatePageDefinition(Project p_project, String name)
  {
    // The usage lookup derives its page definition name from this ".xml" URL rather than from name
    // itself.
    URL url = getPageDefinitionNodeUrl(p_project, name);
    JUDTApplication app = ApplicationManager.findOrCreateApplication(p_project);
    JUDTPageDefinitionUsage usage = findOrCreatePageDefinitionUsage(app, p_project, url);
    return usage.getPageDefinition(p_project);
  }

  /**
   * findOrCreatePageDefinition
   * helper method for creating page definition from Context
   *
   */
  public static JUDTBaseBindingContainer findOrCreatePageDefinition(Context ctx)
  {
    Project project = ctx.getProject();
    JUDTApplication app = ApplicationManager.findOrCreateApplication(project);
    // Here the URL of the selected node, such as a JSP, feeds the name derivation, unlike the
    // overload that takes a name.
    URL nodeURL = ctx.getNode().getURL();
    JUDTPageDefinitionUsage usage = findOrCreatePageDefinitionUsage(app, project, nodeURL);
    return usage.getPageDefinition(project);
  }

  /**
   * findPageDefinition
   * helper method for finding page definition from Context
   *
   */
  public static JUDTBaseBindingContainer findPageDefinition(Context ctx)
  {
    Project prj = ctx.getProject();
    // A selected page definition node already holds its container, so no name derivation or lookup
    // is needed.
    if (ctx.getNode() instanceof BindingContainerXmlNode)
    {
      BindingContainerXmlNode bindingContainerXmlNode = (BindingContainerXmlNode)ctx.getNode();
      return bindingContainerXmlNode.getContainer();
    }

    URL nodeURL = ctx.getNode().getURL();
    String pageDefName = generateDefaultPageDefinitionName(prj, nodeURL);

    // This only looks the name up; nothing is created, and null comes back if neither a node nor
    // the file exists.
    return findPageDefinition(prj, pageDefName);
  }

  /**
   * Finds the page definition usage mapped to the view URI, or creates the
   * page definition at the given path and registers a usage for it.
   */
  public static JUDTPageDefinitionUsage findOrCreatePageDefinitionUsageFromPath(
    final Project project,
    String viewUri,
    final String path)
  {
    final JUDTApplication application = ApplicationManager.findOrCreateApplication(project);

    // - first check to see if we already have a JUDTPageDefinitionUsage for the viewUri
    final JUDTPageDefinitionUsage tmpUsage = application.getPageDefinitionUsageForURI(viewUri);
    // An existing mapping for viewUri wins, even if it points somewhere other than path.
    if (tmpUsage != null)
    {
      return tmpUsage;
    }
    else
    {
      try
      {
        // following will create and save the page definition metadata files
        final JUDTBaseBindingContainer bindingContainer =
          findOrCreatePageDefinitionFromPath(project, path);

        if (null != bindingContainer)
        {
          // The container's XML is saved before its usage is searched for by full name.
          bindingContainer.saveToXML();
        }

        // A usage with this full name may already exist under another view URI; it is then
        // returned as is and no page-map entry is added for viewUri.
        JUDTPageDefinitionUsage usage =
          application.getPageDefinitionUsageWithPath(bindingContainer.getFullName());
       
        // - only create a new Usage object and binding container reference if
        // - one does not already exist in the application
        if (usage == null)
        {
          usage = application.createPageDefinitionUsage();
          usage.setId(bindingContainer.getId());
          usage.setPath(bindingContainer.getFullName());
          usage.setBindingContainer(bindingContainer);
          
          // updating application only if a usage does not already exist for the viewUri
          
          String baseId = usage.getId();
          // Suffixes are appended to the base, not to each other: if "mainPageDef" is taken,
          // "mainPageDef1" is tried, then "mainPageDef2", and so on.
          String id = baseId;
          int idx = 1;

          while (application.getBindingContainerReference(id) != null)
          {
            id = baseId + idx;
            idx++;
          }
          
          usage.setId(id);

          final JUDTPageDefinitionUsage newUsage = usage;
          // The reference and the page-map entry are added together in one task, run by the
          // application's transaction manager as "addpageusage".
          Task task = new Task()
          {
            public void run()
            {
              application.addBindingContainerDefReference(newUsage);
              application.addPageMapEntry(viewUri, newUsage.getId());
            }
          };

          application.getTransactionManager().runTaskUnderTransaction("addpageusage", task);
        }

        return usage;
      } 
      catch(Exception e)
      {
        // Any failure while creating, saving or registering is logged, and the method falls
        // through to return null.
        LogUtil.getLogger().throwing("oracle.adf.dt.managers.PageDefinitionManager",
                                     "findOrCreatePageDefinitionUsageFromPath", e);
        e.printStackTrace();
      }
    }
    
    return null;
  }

  /**
   * Finds or creates the page definition with the given dotted path.
   */
  public static JUDTBaseBindingContainer findOrCreatePageDefinitionFromPath(
    final Project project,
    final String path)
  {
    // Find or create a binding container XML node from the page definition node URL,
    // then look for the container property to get the container
    int dotIdx = path.lastIndexOf('.');
    
    // A package is taken from the part before the last dot, so a path needs one: "view" throws
    // with a localized message, while "view.pageDefs.mainPageDef" passes.
    if (dotIdx == -1)
    {
      throw new RuntimeException(AdfDtRes.getString(AdfDtRes.ERROR_MISSING_PACKAGENAME));
    }

    // For example, "view.pageDefs.mainPageDef" maps to <first source
    // root>/view/pageDefs/mainPageDef.xml.
    URL url = getPageDefinitionNodeUrl(project, path);

    BindingContainerXmlNode node = null;
    try
    {

      Class cls = cachedBindingContainerXmlNodeClass;
      if (cls == null) {
        cls =
            PageDefinitionManager.classForName("oracle.adf.dt.navigator.nodes.BindingContainerXmlNode");
        cachedBindingContainerXmlNodeClass = cls;
      }
      // findOrCreate returns the node already registered for the URL or a new one; the node is
      // saved at once. A failure to load the class, create the node or save it is logged, and null
      // is returned.
      node = (BindingContainerXmlNode)NodeFactory.findOrCreate(cls, url);
      node.save();
    }
    catch(Exception e)
    {
      LogUtil.getLogger().throwing("oracle.adf.dt.managers.PageDefinitionManager",
                                   "findOrCreatePageDefinitionFromPath", e);
      return null;
    }

    node.setProject(project);
    final JUDTBaseBindingContainer container = node.getContainer();

    // The id and package edits run as a fetching task under the container's own transaction
    // manager, and the task's return value, the container, becomes this method's result.
    FetchingTask fTask = new FetchingTask()
    {
      public Object run()
      {

        try
        {
          // fill in the id and package when the container does not define them yet
          if (!container.hasAttribute("id"))
          {
            // The id becomes the full dotted path, for example "view.pageDefs.mainPageDef", while
            // Package gets "view.pageDefs". Attributes already present are left alone, so a file
            // that already exists keeps its values.
            container.setId(path);
          }

          if (!container.hasAttribute("Package"))
          {
            container.setPackageName(path.substring(0, path.lastIndexOf('.')));
          }
        }
        catch(Exception e)
        {
          // Errors inside the task are logged, and the container is still returned.
          LogUtil.getLogger().throwing("oracle.adf.dt.managers.PageDefinitionManager",
                                       "findOrCreatePageDefinitionFromPath", e);
          e.printStackTrace();
        }

        return container;
      }
    };
    
    return (JUDTBaseBindingContainer)container.getTransactionManager().fetchUnderTransaction("findOrCreatePageDefinitionFromPath", fTask);
  }

  /**
   * Variant for callers that have already resolved the application; it returns the page definition
   * of the usage found or created for the page URL.
   */
  public static JUDTBaseBindingContainer findOrCreatePageDefinition(
    JUDTApplication app,
    Project project,
    URL url)
  {
    JUDTPageDefinitionUsage usage = findOrCreatePageDefinitionUsage(app, project, url);
    return usage.getPageDefinition(project);
  }

  public static JUDTPageDefinitionUsage findOrCreatePageDefinitionUsage(
    JUDTApplication app,
    Project project,
    URL url)
  {
    // A null package name lets createDefaultName fall back to the project's ADF package.
    return findOrCreatePageDefinitionUsage(app, project, url, null);
    }

  public static JUDTPageDefinitionUsage findOrCreatePageDefinitionUsage(
    JUDTApplication app,
    Project project,
    URL url,
    String packageName)
  {
    // name is the page definition's full dotted name and serves as both the usage path and the
    // container id; sBaseName is the shorter, package-free usage id candidate.
    String name = generateDefaultPageDefinitionName(project, url, packageName);
    JUDTPageDefinitionUsage usage = null;
    String newName = name;    
    String sBaseName = createDefaultUsageName(project, url);

    // Lookup is by path, so a usage already registered for this page definition is returned
    // without change.
    usage = app.getPageDefinitionUsageWithPath(newName);
    if (usage == null)
    {
      try
      {
        usage = app.createPageDefinitionUsage();
        String usageName = sBaseName;
        int n = 1;
        
        // The same scheme as above keeps ids unique: "mainPageDef", then "mainPageDef1",
        // "mainPageDef2", and so on.
        while (app.getBindingContainerReference(usageName) != null)
        {
          usageName = sBaseName + n;
          n++;
        }
        usage.setId(usageName);
        usage.setPath(newName);
        // The reference is added only once the binding container is set. Any exception is
        // logged and null is returned.
            
        URL nodeURL = getPageDefinitionNodeUrl(project, newName);                       
        
        Class cls = cachedBindingContainerXmlNodeClass;
        if (cls == null) {
          cls =
              PageDefinitionManager.classForName("oracle.adf.dt.navigator.nodes.BindingContainerXmlNode");
          cachedBindingContainerXmlNodeClass = cls;
        }
        // The node for the page definition's XML file is found or created. The container id is set
        // to the full dotted name, while the usage id stays the short one.
        BindingContainerXmlNode node =
          (BindingContainerXmlNode)NodeFactory.findOrCreate(cls, nodeURL);
        node.setProject(project);
        
        JUDTBaseBindingContainer bindingContainer = node.getContainer();
        bindingContainer.setId(newName);
        try
        {
          // A failed save is logged, but creation goes on.
          node.save();
        } 
        catch (IOException e)
        {
          LogUtil.getLogger().throwing("oracle.adf.dt.managers.PageDefinitionManager",
                                       "findOrCreatePageDefinitionUsage", e);
          e.printStackTrace();
        }

        // The node is added to the project only once, and a child-added message is fired so that
        // listeners see it.
        if (!project.containsChild(node))
        {
          project.add(node, true);
          UpdateMessage.fireChildAdded(project, node);
        }
        
        // The package is taken from the part of the name before the last dot; a name without a dot
        // gets the project's default metadata package from ADFMSettings.
        if (newName.lastIndexOf('.') != (-1))
        {
          bindingContainer.setPackageName(newName.substring(0,newName.lastIndexOf('.')));
        } 
        else
        {
          // Default ADF Metadata package
          ADFMSettings settings = ADFMSettings.getInstance(project);
          bindingContainer.setPackageName(settings.getMetaDataPackage());
        }
                        
        usage.setBindingContainer(bindingContainer);
        app.addBindingContainerDefReference(usage);
      } 
      catch(Exception e)
      {
        LogUtil.getLogger().throwing("oracle.adf.dt.managers.PageDefinitionManager",
                                     "findOrCreatePageDefinitionUsage", e);
        e.printStackTrace();
        usage = null;
      }
    }

    return usage;
  }

  /**
   * cleanPageDefinitionName
   *
   *
   * @param pageDefName name to clean
   * @return the name with every character that is not a Java identifier part replaced by '_'
   */
  public static String cleanPageDefinitionName(String pageDefName)
  {
    // Each character that is not a Java identifier part becomes '_': "my-page.jsp" becomes
    // "my_page_jsp", because '.' is replaced too. An empty string yields an empty string.
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < pageDefName.length(); i++)
    {
      char c = pageDefName.charAt(i);

      if (Character.isJavaIdentifierPart(c))
      {
        sb.append(c);
      }
      else
      {
        sb.append('_');
      }
    }

    pageDefName = sb.toString();

    return pageDefName;
  }

  // Convenience method used from generateDefaultPageDefinitionName
  private static String createDefaultName(
    Project project,
    URL nodeURL,
    String packageName)
  {
    // Builds the full dotted name from the page URL. For example, with HTML root
    // "/app/public_html/" and page "/app/public_html/pages/main.jsp", the file part is
    // "pages_main". If cleaning leaves it as is, the sub-package "pageDefs" and the package "view"
    // give "view.pageDefs.pages_mainPageDef".
    String result = null;
    URL htmlRoot = null;
    String defaultName = null;

    htmlRoot = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    String fileName = null;
    
    // Under the HTML root, sub-folders are kept in the name and joined by '_', so equally named
    // pages in different folders get different names; files elsewhere use only their file name.
    if (nodeURL.getPath().startsWith(htmlRoot.getPath()))
    {
      fileName =
        nodeURL.getPath().substring(htmlRoot.getPath().length()).replace('/',
                                                                          '_');
    }
    else
    {
      fileName = URLFileSystem.getFileName(nodeURL);
    }

    // The file name must have an extension: with no dot, lastIndexOf gives -1 and substring(0, -1)
    // throws.
    defaultName =
      JUDTServices.cleanUpObjectId(fileName.substring(0, fileName.lastIndexOf('.')));

    int dotIndex = defaultName.lastIndexOf('.');
    
    // If the cleaned name still holds a dot, the sub-package goes before its last segment: "a.b"
    // with sub-package "pageDefs" becomes "a.pageDefs.b".
    if (dotIndex != -1)
    {
      String newDefaultName = defaultName.substring(0, dotIndex);
      newDefaultName =
         newDefaultName + "." + ProjectManager.getPageDefinitionSubPackage(project);
      defaultName = newDefaultName + defaultName.substring(dotIndex);
    }
    else 
    {
      defaultName = ProjectManager.getPageDefinitionSubPackage(project) + "." + defaultName;
    }
    
    // An empty argument and an empty project package both count as no package, so no leading dot
    // is ever produced.
    if ("".equals(packageName))
    {
      packageName = null;
    }

    if (packageName == null)
    {
      packageName = ProjectManager.getADFPackageName(project);
    }

    if (packageName.equals(""))
    {
      packageName = null;
    }

    // An ".xml" node is already a page definition file, so it gets no suffix; any other page gets
    // "PageDef".
    if (nodeURL.getPath().endsWith(".xml"))
    {
      if (packageName != null)
      {
        defaultName = packageName + "." + defaultName;
      }
      result = defaultName;
    }
    else
    {
      if (packageName != null)
      {
        defaultName = packageName + "." + defaultName + BINDING_CONTAINER_SUFFIX;
      }
      else
      {
        defaultName = defaultName + BINDING_CONTAINER_SUFFIX;
      }

      result = defaultName;
    }

    return result;
  }
  
  // Convenience method used from findOrCreatePageDefinitionUsage
  private static String createDefaultUsageName(
      Project project,
      URL nodeURL)
  {
    // Builds the short usage id without package or sub-package: "/app/public_html/pages/main.jsp"
    // gives "pages_main", then "pages_mainPageDef" after cleaning, if cleaning leaves it as is.
    String result = null;
    URL htmlRoot = null;
    String defaultName = null;

    htmlRoot = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    URLPath sourcePath = PathsConfiguration.getInstance(project).getSourcePath();
    sourcePath.getFirstEntry();
    String fileName = null;
    
    if (nodeURL.getPath().startsWith(htmlRoot.getPath()))
    {
      fileName =
        nodeURL.getPath().substring(htmlRoot.getPath().length()).replace('/',
                                                                          '_');
    }
    else
    {
      fileName = URLFileSystem.getFileName(nodeURL);
    }

    defaultName = fileName.substring(0, fileName.lastIndexOf('.'));
    
    // If a '/' remains, only the part after the last one is kept.
    if (defaultName.indexOf('/') != (-1))
    {
      defaultName = defaultName.substring(defaultName.lastIndexOf('/')+1);
    }
      
    defaultName = JUDTServices.cleanUpObjectId(defaultName);

    String newDefaultName = defaultName;
    
    if (nodeURL.getPath().endsWith(".xml"))
    {
      result = newDefaultName;
    }
    else
    {
        result = newDefaultName + BINDING_CONTAINER_SUFFIX;
    }

    return result;
  }

  // Return the model attribute of the first uimodelreference element
  // of a JSP or JSPX page, or null if there is none
  private static String getPageDefinitionUsageFromDocumentSource(
    Project project,
    URL nodeUrl)
  {
    String modelAttribute = null;
    QualifiedName modelName = null;

    try
    {
      // Only ".jsp" and ".jspx" pages are scanned; for any other URL the method returns null
      // without loading a node.
      if (!nodeUrl.getPath().endsWith(".jsp") &&
          !nodeUrl.getPath().endsWith(".jspx"))
      {
        return null;
      }

      Node node = NodeFactory.findOrCreate(nodeUrl);

      // Nodes without an XML model cannot hold the tag.
      if (!(node instanceof XMLSourceNode))
      {
        return null;
      }

      XMLSourceNode sourceNode = (XMLSourceNode)node;
      XmlModel model = sourceNode.getModel(project);
      modelName =
          QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/ui/jsp/adftags",
                                         "uimodelreference");

      Element element = null;
      // The read lock is held only for the search and is released in finally, even if the search
      // throws.
      model.acquireReadLock();

      try
      {
        element = XmlEditingUtils.findFirstElement(model, modelName);
      }
      finally
      {
        model.releaseReadLock();
      }

      if (element == null)
      {
        return null;
      }

      modelAttribute = element.getAttribute("model");
    }
    catch(Exception e)
    {
      // Any failure is printed and treated as if the page had no reference.
      e.printStackTrace();
      modelAttribute = null;
    }

    return modelAttribute;
  }

  // methods to create a Page definition name
  private static String generateDefaultPageDefinitionName(
    Project project,
    URL nodeURL)
  {
    // A null package lets the default name use the project's ADF package.
    return generateDefaultPageDefinitionName(project, nodeURL, null);
  }

  private static String generateDefaultPageDefinitionName(
    Project project,
    URL nodeURL,
    String packageName)
  {
    // First check if PageDefinition is mentioned in PageDefinition usage in document source
    String usageFromSource = getPageDefinitionUsageFromDocumentSource(project,
                                                                      nodeURL);

    // With no explicit reference in the source, the page's path is looked up in the application's
    // page map.
    if (usageFromSource == null)
    {
      JUDTApplication app =
          ApplicationManager.findOrCreateApplication(project);

      String uri = nodeURL.getPath();

      if (uri != null)
      {
        usageFromSource = null;
        
        URL htmlRoot = htmlRoot =
            J2eeSettings.getInstance(project).getHtmlRootDirectory();
        
        String nodeURLPath;
        // Inside the HTML root, the substring starts one character early to keep the leading
        // slash: root "/app/public_html/" and page "/app/public_html/pages/main.jsp" give
        // "/pages/main.jsp". Outside the root, only "/main.jsp", from the last slash on, is used.
        if ((nodeURL.getPath().startsWith(htmlRoot.getPath()))
             && htmlRoot.getPath().length() > 0)
        {
          nodeURLPath =
              nodeURL.getPath().substring(htmlRoot.getPath().length() - 1);
        }
        else 
        {
          nodeURLPath = uri.substring(uri.lastIndexOf("/"));
        }
        
        usageFromSource = app.findPageMapEntry(nodeURLPath);

        // In a Struts project, a page without its own entry is looked up through the URI of its
        // related data action.
        if ((usageFromSource == null) &&
            Utils.getStrutsConfigUtils().isStrutsProject(project))
        {
          try
          {
            String actionPath =
                Utils.getStrutsConfigUtils().getRelatedDataActionPath(project,
                                                                      nodeURL);

            if (actionPath != null)
            {
              String actionFileUri =
                  Utils.getStrutsConfigUtils().deriveActionUri(project,
                                                               actionPath);
              usageFromSource = app.findPageMapEntry(actionFileUri);
            }
          }
          catch (RuntimeException e)
          {
            //
            // Ignore, just fall back to creating a page definition
            //
          }
        }
      }
    }
    
    // A usage id found either way is resolved through the CPX node, and its page definition's full
    // name is returned; if the id resolves to no usage, the default name is built instead.
    if (usageFromSource != null)
    {
      JUDTPageDefinitionUsage usage =
          findPageDefinitionUsageInCpxNode(project, usageFromSource);

      if (usage != null)
      {
        JUDTBaseBindingContainer pageDef = usage.getPageDefinition(project);
        String name = pageDef.getFullName();
        return name;
      }
    }

    return createDefaultName(project, nodeURL, packageName);
  }

  /**
   * findPageDefinition
   * Helper method for finding page definition from name
   *
   */
  public static JUDTBaseBindingContainer findPageDefinition(Project project, String name)
  {
    // Only looks up: it returns the node already registered for the URL, or a node made for a file
    // that exists on disk, and otherwise null. Errors are shown to the user and give null.
    URL url = getPageDefinitionNodeUrl(project, name);
    BindingContainerXmlNode node = null;
    try
    {
      node = (BindingContainerXmlNode)NodeFactory.find(url);

      // findOrCreate is called only when the file exists, so looking up a missing page definition
      // creates no node.
      if ((node == null) && (URLFileSystem.exists(url)))
      {
        Class cls = cachedBindingContainerXmlNodeClass;
        if (cls == null) {
          cls =
              PageDefinitionManager.classForName("oracle.adf.dt.navigator.nodes.BindingContainerXmlNode");
          cachedBindingContainerXmlNodeClass = cls;
        }
        node = (BindingContainerXmlNode)NodeFactory.findOrCreate(cls, url);
      }

      if (node == null)
      {
        return null;
      }
    }
    catch(Exception e)
    {
      JUDTBaseObject.reportExceptionToUser(e);
      return null;
    }

    return node.getContainer();
  }

  private static URL getPageDefinitionNodeUrl(Project project, String name)
  {
    PathsConfiguration paths = PathsConfiguration.getInstance(project);
    URLPath baseUrlPath = paths.getProjectSourcePath();
    String sBasePath = null;

    // The first project source root is used; if none is set, the project base directory plus
    // "/src/" is used instead.
    if (baseUrlPath.getFirstEntry() == null)
    {
      sBasePath = project.getBaseDirectory() + "/src/";
    }
    else
    {
      sBasePath = baseUrlPath.getFirstEntry().getPath();
    }
    
    if (!sBasePath.endsWith("/"))
    {
      sBasePath += "/";
    }

    // Every dot becomes a slash, so the name must not include the extension: "view.pageDefs.main"
    // becomes "view/pageDefs/main.xml".
    String sRelativePath = name.replace('.', '/');
    return URLFactory.newFileURL(sBasePath + sRelativePath + ".xml");
  }

  public static final JUDTPageDefinitionUsage findPageDefinitionUsageInCpxNode(
    Project project,
    String usageName)
  {
    // Returns null if there is no CPX node, no application definition in it, or no reference with
    // that id.
    CpxNode cpxNode = ApplicationManager.findCpxNode(project);

    if (cpxNode != null)
    {
      JUDTApplication app = cpxNode.getAppDef();

      if (app != null)
      {
        JUDTPageDefinitionUsage usageRef =
            app.getBindingContainerReference(usageName);

        if (usageRef != null)
        {
          return usageRef;
        }
      }
    }

    return null;
  }

  public static JUDTPageDefinition findPageDefinition(
    MDSSession ms,
    DCBindingContainer bc)
    throws Exception
  {

    // The MDS document name is rooted at "/": "view.pageDefs.mainPageDef" becomes
    // "/view/pageDefs/mainPageDef.xml".
    String pageDefName = bc.getDef().getFullName();
    String pageDefDocumentName =
      "/" + pageDefName.replace('.', '/') + ".xml";

    Document pageDefDoc = ms.getMutableMO(ms.getMOReference(pageDefDocumentName)).getDocument();

    // Each call gets a new SimpleTransactionManager, so the returned page definition is not tied
    // to a project's transaction manager.
    SimpleTransactionManager tm = new SimpleTransactionManager();

    JUDTPageDefinition pageDef = new JUDTPageDefinition(tm);
    pageDef.setAppControlBindingFactory(JUDTControlBindingFactory.getInstance());
    // The control binding factory is set before initializeFromElement reads the document's root
    // element.
    pageDef.initializeFromElement(tm, (pageDefDoc.getDocumentElement()));

    return pageDef;
  }

  /**
   * Retrieves the schema registry, which is used by the SchemaGrammarProvider
   *
   */
  public static ArrayList getRegisteredSchemas()
  {
    // Returns the list object itself, which is null before the first registerSchema.
    return schemaUrlsList;
  }

  /**
   * Lazily creates the Grammar Provider with the ADFM schemas registered.
   *
   *
   * @return GrammarProvider, which includes the list of registered Schemas.
   */
  public static SchemaGrammarProvider getGrammarProvider()
  {
    // The first call adds the uimodel, jcuimodel and validation schemas; a GrammarException skips
    // the schemas not yet added, but the provider is still kept and returned.
    if (grammarProvider == null)
    {
      // These built-in schemas are not recorded in schemaUrlsList.
      grammarProvider = new SchemaGrammarProvider();

      try
      {
        URL url = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/uimodel");
        grammarProvider.addSchema(url);

        url =
          SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/jcuimodel");
        grammarProvider.addSchema(url);

        url =
          SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/validation");
        grammarProvider.addSchema(url);
      }
      catch(GrammarException ge)
      {
      }


    }

    return grammarProvider;
  }

  /**
   * Use the ArrayList of schemas to register in the GrammarProvider.
   * @param url URL to the Schema file.  Need to add the URL to the registry for further
   * processing.
   *
   *
   */
  public static void registerSchema(URL url)
  {

    if (schemaUrlsList == null)
    {
      schemaUrlsList = new ArrayList();
    }

    // The URL is recorded before it is added to the provider, so a schema that fails to load stays
    // listed and is tried again on each rebuild. Registering the same URL twice lists it twice.
    schemaUrlsList.add(url);

    try
    {
      getGrammarProvider().addSchema(url);
    }
    catch(GrammarException ge)
    {
    }


  }


  /**
   * Removes the schema from the registry and registers the remaining
   * schemas in the GrammarProvider again.
   * @param url URL to the Schema file to remove.
   *
   *
   */
  public static void unregisterSchema(URL url)
  {

    if (schemaUrlsList == null)
    {
      return;
    }

    // ArrayList.remove(Object) drops only the first equal entry.
    schemaUrlsList.remove(url);

    // Clear the schemas before adding them all back.
    getGrammarProvider().clearSchemas();


    // Only URLs from schemaUrlsList are added back; the schemas that getGrammarProvider adds on
    // creation are not in that list.
    for (int i = 0, size = schemaUrlsList.size(); i < size; i++)
    {
      URL urlC = (URL)schemaUrlsList.get(i);

      try
      {
        getGrammarProvider().addSchema(urlC);
      }
      catch(GrammarException ge)
      {
      }

    }


  }


  /**
   * Registers a metadata file for a namespace and initializes the
   * metadata providers again.
   * @param namespace namespace the metadata file belongs to.
   * @param url URL to the metadata file.
   *
   *
   */
  public static void registerMetadataFile(String namespace, URL url)
  {
    if (metadataMap == null)
    {
      metadataMap = new Hashtable();
    }
    // Every change rebuilds the whole provider chain, not just this namespace.
    metadataMap.put(namespace, url);

    initializeMetadataProvider();
  }


  /**
   * Builds a chain of providers: jclient metadata sits on the base provider, each registered
   * namespace takes the previous one as parent, and uimodel comes last. With map {A, B} the chain
   * is jclient, A, B, uimodel, or jclient, B, A, uimodel, since Hashtable key order is not fixed.
   */
  public static void initializeMetadataProvider()
  {

    String parentNamespace = null;
    String namespace = JUDTBaseObject.JCLIENT_NAME_SPACE;

    Class cls = cachedSchemaFactoryClass;
    if (cls == null) {
      cls = PageDefinitionManager.classForName("oracle.adf.dt.schema.SchemaFactory");
      cachedSchemaFactoryClass = cls;
    }
    // The leading '/' makes getResource resolve from the root of SchemaFactory's class loader.
    URL url = cls.getResource("/oracle/adf/dt/schema/metadata/jclient/jclientmeta.xml");

    registerMetaDataProvider(parentNamespace, namespace, url);

    parentNamespace = namespace;


    if (metadataMap != null)
    {
      Enumeration nsList = metadataMap.keys();

      while (nsList.hasMoreElements())
      {
        namespace = (String)nsList.nextElement();
        url = (URL)metadataMap.get(namespace);
        registerMetaDataProvider(parentNamespace, namespace, url);
        parentNamespace = namespace;
      }
    }


    namespace = "http://xmlns.oracle.com/adfm/uimodel";

    cls = cachedSchemaFactoryClass;
    if (cls == null) {
      cls = PageDefinitionManager.classForName("oracle.adf.dt.schema.SchemaFactory");
      cachedSchemaFactoryClass = cls;
    }
    url = cls.getResource("/oracle/adf/dt/schema/metadata/uimodelmeta.xml");

    registerMetaDataProvider(parentNamespace, namespace, url);


  }

  private static void registerMetaDataProvider(String parentNamespace,
                                               String namespace, URL url)
  {
    try
    {
      MetadataProvider parent = null;
      // A null parent means the base provider; otherwise the parent is the provider registered
      // under that namespace, which is why each link must be registered before the next.
      if (parentNamespace == null)
      {
        parent =
            MetadataRegistry.getInstance().getBaseMetadataProvider();
      }
      else
      {
        parent =
            MetadataRegistry.getInstance().getMetadataProvider(parentNamespace);
      }

      StandaloneMetadataFile file =
        OracleStandaloneMetadataFactory.createStandaloneMetadataFile(url);
      StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();
      registry.addStandaloneMetadataFile(file);
      StandaloneMetadataProvider provider =
        new StandaloneMetadataProvider(parent, registry);
      // If an earlier step fails, the error is printed and nothing is registered for this
      // namespace, so the next link gets whatever the registry returns for it.
      MetadataRegistry.getInstance().registerMetadataProvider(namespace,
                                                              provider);

    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

  }


  /*
   * A wrapper for Class.forName to translate ClassNotFoundException 
   * into NoClassDefFoundError 
   */
  static Class classForName(String    name) 
  {
    try
    {
      // NoClassDefFoundError is an Error, so callers that catch Exception, such as
      // findOrCreatePageDefinitionFromPath, let it pass through.
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe) 
    {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
