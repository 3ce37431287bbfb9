/*
 * Finds or creates a project's data control configuration file (DataControls.dcx) and the node
 * that stands for it. A lookup first reads the file path recorded in the metadata registry
 * META-INF/adfm.xml under the project's first source-path entry, then falls back to a default
 * location under the default package's directory. The public find and findOrCreate methods share
 * one private routine whose create flag decides whether a missing file becomes a new node. When a
 * node is created, its path is written back into the registry. Any node that is returned has its
 * package name and id set inside a transaction and is bound to the project and saved. The node
 * class is loaded lazily and cached in a static field shared by every lookup path.
 */
package oracle.adf.dt.managers;

import java.io.IOException;
import java.net.URL;

import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.Version;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * ConfigurationManager provides methods to find or create the
 * DataControlConfigurationNode of a project.
 */
public final class ConfigurationManager 
{
  /* cached DataControlConfigurationNode class */
  private static Class dataControlConfigurationNodeClass = null;

  /**
   * Get the data control definition node from the project. It does not create
   * a node object.
   */
  static public DataControlConfigurationNode findConfigurationNodeInProject(Project project)
  {
    // Lookup only: returns null when no configuration file exists, or when the file at the default
    // location is not a child of the project.
    return findOrCreateConfigurationNodeInProject(project, false);
  }

  /**
   * Get the data control definition node from the project, creating it if it
   * does not exist.
   */
  static public DataControlConfigurationNode findOrCreateConfigurationNodeInProject(Project project)
  {
    // If nothing is found, a node is made at the default location and the registry is updated to
    // point at it.
    return findOrCreateConfigurationNodeInProject(project, true);
  }

  /**
   * Get the URL of the metadata registry file of the project.
   */
  static public URL getMetadataRegistryUrl(Project project)
  {
    // A null project yields a null URL rather than an exception.
    if (project == null)
    {
      return null;
    }
    else
    {
      URLPath projectPath = PathsConfiguration.getInstance(project).getProjectSourcePath();

      URL baseMetadataRegail = projectPath.getFirstEntry();
      // The registry name is resolved against the first source-path entry, so a source root ending
      // in /src/ yields a URL ending in /src/META-INF/adfm.xml.
      URL metadataRegailURL = URLFactory.newURL(baseMetadataRegail, ConfigurationManager.METADATA_REGISTRY_NAME);
      return metadataRegailURL;
    }
  }

  /**
   * Persist the URL of context data in metadata registry file
   */
  static public void saveConfigurationUrlFromMetadatRegistry(Project project, URL urlToContext)
  {
    // The whole body is wrapped so that any failure is logged, not thrown; the caller gets no sign
    // that the registry was left unchanged.
    try
    {
      if (project == null)
      {
        return;
      }

      // Find the adfm.xml file.
      URLPath projectPath = PathsConfiguration.getInstance(project).getProjectSourcePath();

      URL baseMetadataRegail = projectPath.getFirstEntry();
      URL metadataRegailURL = URLFactory.newURL(baseMetadataRegail, ConfigurationManager.METADATA_REGISTRY_NAME);

      // findOrCreate gives a node even when adfm.xml does not exist yet; the save in the finally
      // block then writes it to disk.
      XMLSourceNode metadataRegistryNode = (XMLSourceNode) NodeFactory.findOrCreate(metadataRegailURL);
      XmlModel metadataRegistryModel = (XmlModel) metadataRegistryNode.getModel(project);
      try
      {
        // Edits run inside a model transaction, and the finally block commits and saves even when
        // an edit throws.
        metadataRegistryModel.startTransaction(SAVE_CONFIG_URL_FROM_MTDREGITRY_FILE);

        NodeList registryNodes = metadataRegistryModel.getDocument()
        .getElementsByTagNameNS(METADATA_REGAIL_NAMESPACE_URI, METADATA_REGISTRY_ROOT_NODE_NAME);

        // With no DataControlRegistry element, one is added under the document element; an empty
        // document first gets a MetadataDirectory root.
        if (registryNodes == null || registryNodes.getLength() == 0)
        {
          Element rootNode = metadataRegistryModel.getDocument().getDocumentElement();
          if (rootNode == null)
          {
            rootNode = metadataRegistryModel.getDocument().createElementNS(METADATA_REGAIL_NAMESPACE_URI,
                                                                           "MetadataDirectory");
            // Declaring xmlns in the XMLNS namespace makes the registry namespace the default, so
            // the root is written without a prefix.
            rootNode.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", METADATA_REGAIL_NAMESPACE_URI);
            rootNode.setAttributeNS(null, "version", Version.getAsString());
            metadataRegistryModel.getDocument().appendChild(rootNode);
          }
          Element registryEntry = metadataRegistryModel.getDocument()
          .createElementNS(METADATA_REGAIL_NAMESPACE_URI, METADATA_REGISTRY_ROOT_NODE_NAME);
          // The path is stored relative to the first source entry, and
          // getConfigurationUrlFromMetadatRegistry resolves it against that same base; for
          // example, src/model/DataControls.dcx relative to src/ is stored as
          // model/DataControls.dcx.
          registryEntry.setAttributeNS(null, FILE_PATH_ATT_NAME, URLFileSystem.toRelativeSpec(urlToContext,
                                                                                              baseMetadataRegail));
          rootNode.appendChild(registryEntry);
        }
        else
        {
          // Only the first registry element is updated; any later ones are left as they are.
          Element rootNode = (Element) registryNodes.item(0);
          rootNode.setAttributeNS(null, FILE_PATH_ATT_NAME, URLFileSystem.toRelativeSpec(urlToContext,
                                                                                          baseMetadataRegail));
        }
      }
      finally
      {
        metadataRegistryModel.commitTransaction(true);
        metadataRegistryNode.save();
      }
    }
    catch (Exception ex)
    {
      oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.ConfigurationManager",
                                                   SAVE_CONFIG_URL_FROM_MTDREGITRY_FILE, ex);
    }
  }

  /**
   * Read the URL of context data from metadata registry file
   */
  static private URL getConfigurationUrlFromMetadatRegistry(Project project)
  {
    // Returns null when the registry file is missing, when it has no DataControlRegistry element,
    // or when any step throws.
    try
    {
      URLPath projectPath = ProjectManager.getProjectSourcePath(project);

      URL baseMetadataRegail = projectPath.getFirstEntry();
      URL metadataRegailURL = URLFactory.newURL(baseMetadataRegail, ConfigurationManager.METADATA_REGISTRY_NAME);

      // Existence is checked first so that findOrCreate is not asked to make a node for a registry
      // file that does not exist.
      if (!URLFileSystem.exists(metadataRegailURL))
        return null;

      XMLSourceNode metadataRegistryNode = (XMLSourceNode) NodeFactory.findOrCreate(metadataRegailURL);
      XmlModel metadataRegistryModel = (XmlModel) metadataRegistryNode.getModel(project);
      try
      {
        // The read lock is held while the DOM is read and is released in the finally block on
        // every return path.
        metadataRegistryModel.acquireReadLock();
        NodeList registryNodes = metadataRegistryModel.getDocument()
                                     .getElementsByTagNameNS(METADATA_REGAIL_NAMESPACE_URI,
                                                             METADATA_REGISTRY_ROOT_NODE_NAME);
        if (registryNodes == null || registryNodes.getLength() == 0)
        {
          return null;
        }
        else
        {
          Element rootNode = (Element) registryNodes.item(0);
          String contextFilePath = rootNode.getAttributeNS(null, FILE_PATH_ATT_NAME);
          // The stored relative path is resolved back against the first source entry, which is the
          // inverse of the write in saveConfigurationUrlFromMetadatRegistry.
          URL tContextURL = URLFactory.newURL(baseMetadataRegail, contextFilePath);
         
          return tContextURL;
        }
      }
      finally
      {
        metadataRegistryModel.releaseReadLock();
      }
    }
    catch (Exception ex)
    {
      oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.ConfigurationManager",
                                                   GET_CONFIG_URL_FROM_METADTREGISTRY_FILE, ex);
      return null;
    }
  }

  /**
   * Tries the registry-recorded URL, then the default URL, and returns a node only when the chosen
   * file exists; otherwise it returns null.
   */
  private static DataControlConfigurationNode findExistingConfigurationNodeInProject(Project project)
  {
    // first look in the metadata registry
    URL configURL = getConfigurationUrlFromMetadatRegistry(project);
    if (configURL == null)
    {
      // second look for the config file in the default directory
      configURL = getDefaultFileLocationURL(project);
    }

    DataControlConfigurationNode configNode = null;

    if (URLFileSystem.exists(configURL))
    {
      try
      {
        // The node class is loaded once by name and cached in the static field that the other
        // lookups also use.
        if(dataControlConfigurationNodeClass == null)
        { 
          dataControlConfigurationNodeClass = loadClass("oracle.adf.dt.navigator.nodes.DataControlConfigurationNode");            
        }
        configNode = (DataControlConfigurationNode)NodeFactory.findOrCreate(dataControlConfigurationNodeClass, configURL);
      }
      catch (Exception e)
      {
        oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.ConfigurationManager",
                                                   EXISTING_FIND_CONFIGURATION_NODE_IN_PROJECT, e);
        e.printStackTrace();
      }
    }

    return configNode;
  }

  /**
   * With create false, a node comes back only for an existing file that belongs to the project;
   * with create true, a node is made at the default URL and recorded in the registry. Either way,
   * a returned node gets its package and id set and is saved.
   */
  private static DataControlConfigurationNode findOrCreateConfigurationNodeInProject(Project project, boolean create)
  {
    DataControlConfigurationNode configNode = findExistingConfigurationNodeInProject(project);

    if (configNode != null)
    {
      return configNode;
    }

    // a config has not been found based on config file location in metadata
    // registry, search for a configuraiton file in the default directory.
    final String packageName = ProjectManager.getProjectDefaultPackage(project);

    // The default URL has already been tried by the existing-node lookup; here it serves as the
    // creation target, or for lookup as a check against project membership.
    URL configURL = getDefaultFileLocationURL(project);

    try
    {
      // Creation does not depend on the file existing: findOrCreate makes the node, and the save
      // further down writes the file.
      if (create == true)
      {
        if(dataControlConfigurationNodeClass == null)
        { 
          dataControlConfigurationNodeClass = loadClass("oracle.adf.dt.navigator.nodes.DataControlConfigurationNode");            
        }
        configNode = (DataControlConfigurationNode)NodeFactory.findOrCreate(dataControlConfigurationNodeClass, configURL);
        
        saveConfigurationUrlFromMetadatRegistry(project, configURL);
      }
      else
      {
        if (URLFileSystem.exists(configURL))
        {
          if(dataControlConfigurationNodeClass == null)
          { 
            dataControlConfigurationNodeClass = loadClass("oracle.adf.dt.navigator.nodes.DataControlConfigurationNode");            
          }
          configNode = (DataControlConfigurationNode)NodeFactory.findOrCreate(dataControlConfigurationNodeClass, configURL);
          // A file at the default location that the project does not contain is not reported to a
          // lookup-only caller.
          if (configNode != null && !project.containsChild(configNode))
          {
            configNode = null;
          }
        }
      }
      if(configNode != null)
      {        
        try
        {
          // The package name and the id DataControls are set through the configuration's
          // transaction manager as a Task, so both edits are applied under one named transaction.
          final JUDTConfiguration config = configNode.getConfiguration();
          Task setPackage = new Task()
          {
            public void run()
            {
              try
              {
                config.setPackageName(packageName);
                config.setId("DataControls");
              }
              catch(Exception e)
              {
                oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.ConfigurationManager",
                                                             FIND_OR_CREATE_CONFIGURATION_NODE_IN_PROJECT, e);

                e.printStackTrace();
              }
            }
          };

          config.getTransactionManager().runTaskUnderTransaction("setid", setPackage);
          // The node is bound to the project only after its configuration has been updated.
          configNode.setProject(project);
        }
        catch (Exception e)
        {
          oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.ConfigurationManager",
                                                       FIND_OR_CREATE_CONFIGURATION_NODE_IN_PROJECT, e);
          e.printStackTrace();
        }
      }
    }
    catch(Exception e)
    {
      oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.ConfigurationManager",
                                                   FIND_OR_CREATE_CONFIGURATION_NODE_IN_PROJECT, e);
      e.printStackTrace();
    }

    if (configNode != null)
    {
      try
      {
        // Saving writes the file of a newly created node and persists the package and id edits of
        // an existing one.
        configNode.save();
      }
      catch (IOException e)
      {
        oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.ConfigurationManager",
                                                     FIND_OR_CREATE_CONFIGURATION_NODE_IN_PROJECT, e);
        e.printStackTrace();
      }
    }

    // A lookup-only call never returns a node that is not in the project.
    if (create == false && configNode != null && !project.containsChild(configNode))
    {
      return null;
    }

    return configNode;
  }

  /**
   * Builds the default path as source root plus default package directories plus DataControls.dcx.
   * If reading the source path throws, the project base directory plus /src/ is used instead. A
   * trailing slash is ensured, so the root /work/app/src with package com.acme.model gives
   * /work/app/src/com/acme/model/DataControls.dcx.
   */
  private static URL getDefaultFileLocationURL(Project project)
  {
    String baseDirectory = null;

    try
    {
      baseDirectory = ProjectManager.getProjectSourcePath(project).getFirstEntry().getPath();
    }
    catch (Exception e1)
    {
      baseDirectory = project.getBaseDirectory() + "/src/";
    }

    if (baseDirectory.endsWith("/") == false)
    {
      baseDirectory = baseDirectory + "/";
    }

    String packageName = ProjectManager.getProjectDefaultPackage(project);

    String filePath = null;
    if (packageName == null || packageName.equals(""))
    {
      filePath = baseDirectory + "/" + ConfigurationManager.DEFAULT_CONFIGURATION_FILE_NAME;
    }
    else
    {
      // Dots become path separators, so package a.b maps to directory a/b.
      String packagePath = packageName.replace('.', '/');

      filePath = baseDirectory + packagePath + "/" + ConfigurationManager.DEFAULT_CONFIGURATION_FILE_NAME;
    }

    URL configURL = URLFactory.newFileURL(filePath);

    return configURL;
  }

  /**
   * Returns the node's directory relative to the first source root that contains it, using
   * slashes; root /work/app/src/ and file /work/app/src/com/acme/DataControls.dcx give com/acme.
   * The result is empty when no root contains the file, when the file sits directly in a root, or
   * when anything throws.
   */
  public static String derivePackageName(Project project, DataControlConfigurationNode node)
  {
    String packageName = "";
    try
    {
      URLPath projectPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
      URL[] urls = projectPath.getEntries();

      for (int i = 0; i < urls.length; i++)
      {
        URL url = urls[i];

        if (URLFileSystem.isBaseURLFor(url, node.getURL()))
        {
          String tfileURLPath = node.getURL().getPath();
          String nameOnlyPath = tfileURLPath.substring(url.getPath().length());

          int idx = nameOnlyPath.lastIndexOf('/');
          // A matching root with no slash in the remainder does not end the loop, so later roots
          // are still tried.
          if (idx != -1)
          {
            packageName = nameOnlyPath.substring(0, idx);
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      packageName = "";
    }
    return packageName;
  }

  /**
   * Binds the node to the project, sets the id DataControls inside a transaction, then saves the
   * node, logging nothing beyond a stack trace on failure.
   */
  private static void setupDataControlConfigurationNode(DataControlConfigurationNode node, Project project)
  {
    node.setProject(project);
    final JUDTConfiguration config = node.getConfiguration();
    Task setIdTask = new Task()
    {
      public void run()
      {
        try
        {
          config.setId("DataControls");
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    };
    config.getTransactionManager().runTaskUnderTransaction("setId", setIdTask);

    try
    {
      node.save();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * These method-name strings are passed to the logger's throwing call as the source method.
   */
  static final String EXISTING_FIND_CONFIGURATION_NODE_IN_PROJECT = "findExistingConfigurationNodeInProject";

  static final String FIND_OR_CREATE_CONFIGURATION_NODE_IN_PROJECT = "findOrCreateConfigurationNodeInProject";

  static final String SAVE_CONFIG_URL_FROM_MTDREGITRY_FILE = "saveConfigurationUrlFromMetadatRegistry";

  static final String GET_CONFIG_URL_FROM_METADTREGISTRY_FILE = "getConfigurationUrlFromMetadatRegistry";

  static final String DEFAULT_CONFIGURATION_FILE_NAME = "DataControls.dcx";

  /**
   * The registry path is relative to the first source-path entry.
   */
  static final String METADATA_REGISTRY_NAME = "META-INF/adfm.xml";

  static final String METADATA_REGISTRY_ROOT_NODE_NAME = "DataControlRegistry";

  static final String METADATA_REGAIL_NAMESPACE_URI = "http://xmlns.oracle.com/adfm/metainf";

  static final String FILE_PATH_ATT_NAME = "path";
  
  /**
   * A missing class becomes NoClassDefFoundError, an Error that the callers' catch (Exception)
   * blocks do not intercept.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    } 
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }  
  }
}
