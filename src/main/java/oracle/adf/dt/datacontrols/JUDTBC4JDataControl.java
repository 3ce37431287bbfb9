/*
 * Design-time data control backed by an application module. A new instance builds its own root
 * element with a Parameters child and turns on range size, find mode, transactions, reset state,
 * sorting and updates. The application, module name, module and definition are each resolved
 * lazily and cached in fields. The module name comes from the package's configuration file under
 * the name given by getConfiguration. That configuration name may itself fall back to the first
 * configuration listed for the module. getDefinition asks the superclass first, then searches
 * recursively through view object and nested application module accessors.
 */
package oracle.adf.dt.datacontrols;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.internal.meta.bc4j.BC4JDataControlDefinition;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

public class JUDTBC4JDataControl extends JUDTDataControl
{
  public JUDTBC4JDataControl()
  {
    // _doc gets its value from its field initializer before this body runs, so it is usable here
    // even though it is declared further down.
    Element rootElement = _doc.createElementNS(getNameSpaceUrl(), 
                                              getXMLElementTag());
    Element parametersElement = _doc.createElementNS(getNameSpaceUrl(), 
                                                    "Parameters");
    rootElement.appendChild(parametersElement); 
    // The support flags are set after initializeFromElement, so they apply on top of whatever that
    // initialization sets.
    initializeFromElement(new SimpleTransactionManager(), rootElement);
    setSupportsRangeSize(true);
    setSupportsFindmode(true);
    setSupportsTransactions(true);
    setFactoryClass(BC4J_FACTORY);
    setSupportsResetState(true);
    setSupportsSortCollection(true);
    setSupportsUpdates(true);
  }
  public String getXMLElementTag()
  {
    return "BC4JDataControl";
  }
  
  public boolean isBeanBasedDataControl()
  {
    return false;
  }
  
  /**
   * A match needs the same class and tag, the same package and an equal application module name. A
   * null module name on this instance always gives false.
   */
  public boolean isSameDefinition(JUDTBaseObject obj)
  {
    if (!(obj instanceof JUDTBC4JDataControl))
    {
      return false;
    }
    
    JUDTBC4JDataControl dc = (JUDTBC4JDataControl) obj;
    
    if (!dc.getXMLElementTag().equals(getXMLElementTag()))
    {
      return false;
    }
    
    if (!getPackageName().equals(dc.getPackageName()))
    {
      return false;
    }
    
    if (getApplicationModuleName() == null)
    {
      return false;
    }
    
    if (!getApplicationModuleName().equals(dc.getApplicationModuleName()))
    {
      return false;
    }

    return true;
  }
  
  /**
   * Recorded as the factory class in the constructor and returned as the default factory class
   * name.
   */
  private static String BC4J_FACTORY = 
    "oracle.adf.model.bc4j.DataControlFactoryImpl";
  private JboAppModule _applicationModule;
  private String _applicationModuleName;
  private JboApplication _application;
  private XMLDocument _doc = new XMLDocument();
  private BC4JDataControlDefinition _dataControlDefinition;

  public void setApplication(JboApplication app)
  {
    _application = app;
  }

  public JboApplication getApplication()
  {   
    // A null lookup result is not cached, so the next call searches by package name again.
    if (_application == null)
    {
      _application = BC4JDataControlProvider.findJboApplication(getPackageName());
    }
    
    return _application;
  }

  public String getSyncMode()
  {
    // Falls back to "Immediate" when no syncMode attribute is stored.
    if (!hasAttribute("syncMode"))
    {
      return "Immediate";
    }
    else
    {
      return getAttribute("syncMode");
    }
  }

  public void setSyncMode(String syncMode)
  {
    setAttribute("syncMode", syncMode);
  }

  public DataControlDefinition getDataControlDefinition()
  {
    if(_dataControlDefinition == null)
    {
      _dataControlDefinition = new BC4JDataControlDefinition(this);
    }
    return _dataControlDefinition;
  }

  /**
   * Depth-first search. The first pass looks at each view object or nested module accessor that
   * has a structure. For a nested module, it cuts a leading "Root." and the accessor's own name
   * off the path and recurses. For a view object, it looks the path up in that structure. The
   * second pass recurses into each accessor recorded in the first pass, using the full path. The
   * first non-null match is returned, otherwise null.
   */
  private NamedDefinition findDefinitionInViewObjects(StructureDefinition 
                                                        structure, 
                                                      String path, 
                                                      ArrayList pathParts)
  {
    NamedDefinition namedDef = null;
    if (structure != null)
    {
      Iterator iter = structure.getAccessorDefinitions().iterator();
      // We need to keep our VO accessors so that we can later use them
      // to look deeper for nested app modules.
      ArrayList voAccessors = new ArrayList();
      while(iter.hasNext() && namedDef == null) 
      {
        AccessorDefinition accessor = 
          (AccessorDefinition)iter.next();

       if ((JSR227Util.isViewObject(accessor) ||
            JSR227Util.isNestedAppModule(accessor)) &&
            (accessor.getStructure() != null))
        {
          // pathParts is shared by the whole search and is keyed by accessor name. Each name is
          // therefore entered at most once, which ends recursion through repeated or cyclic
          // structures; a later accessor with an already-seen name is skipped.
          if (!pathParts.contains(accessor.getName()))
          {
            pathParts.add(accessor.getName());
            voAccessors.add(accessor);

            if(JSR227Util.isNestedAppModule(accessor))
            {
              String e = path;
              if(e.startsWith("Root."))
                e = JboNameUtil.getRemainingPartOfName(path);
              if(e.startsWith(accessor.getName())) 
                e = JboNameUtil.getRemainingPartOfName(e);
              namedDef = findDefinitionInViewObjects(accessor.getStructure(), e, pathParts);
            } 
            else 
            {
              namedDef = findDefinitionInStructure(accessor.getStructure(), path);
            }

          }
        }
      }

      Iterator voIterator = voAccessors.iterator();
      while (voIterator.hasNext() && namedDef == null)
      {
        AccessorDefinition accessor = 
          (AccessorDefinition)voIterator.next();
        if (accessor.getStructure() != null)
        {
          namedDef = findDefinitionInViewObjects(accessor.getStructure(), 
                                                 path, 
                                                 pathParts);
        }
      }
    }
    return namedDef;
  }
  
  public NamedDefinition getDefinition(String path)
  {
    if (path == null)
    {
      return null;
    }
    NamedDefinition definition = super.getDefinition(path);
    if (definition == null)
    {
      // Removes this control's id prefix: with id "dc", "dc.Emp" becomes "Emp". A path of exactly
      // "dc." is left as it is by the length check.
      if (path.startsWith(getId() + ".") && path.length() > (getId().length() + 1))
      {
        path = path.substring(getId().length() + 1);
      }
      DataControlDefinition d = getDataControlDefinition();
      StructureDefinition structure = d.getStructure();

      definition = findDefinitionInViewObjects(structure, 
                                               path, new ArrayList());
    }
    return definition;
  }
  
  public void setConfiguration(String config)
  {
    setAttribute("Configuration", config);
  }

  /**
   * Uses the stored attribute first. If it is missing and a module is set, the first configuration
   * name listed for the module is used. The result is null when neither gives a name.
   */
  public final String getConfiguration()
  {
    String configName = getAttribute("Configuration");
    if(configName == null && _applicationModule != null)
    {
      JboConfigFile configFile = new JboConfigFile();
      configFile.loadFromBaseObject(_applicationModule);
      String[] configs = 
        configFile.getConfigurationNameList(_applicationModule.getFullName());

      if(configs.length > 0)  
        configName = configs[0];
    }
    return configName;
  }
  
  public void setApplicationModuleName(String name)
  {
    _applicationModuleName = name;
  }
  
  public void setApplicationModule(JboAppModule appModule)
  {
    _applicationModule = appModule;
    if(_applicationModule != null)
    {
      String name = _applicationModule.getFullName();
      setApplicationModuleName(name);
    }
  }
  
  /**
   * Uses the cached name. Otherwise it finds the package, loads its configuration file and reads
   * "ApplicationName" from the configuration chosen by getConfiguration. A found name is cached
   * through setApplicationModuleName.
   */
  public String getApplicationModuleName()
  {
    if(_applicationModuleName != null)
      return _applicationModuleName;

    if (getApplication() == null )
    {
      // Without an application there is no configuration file to read
      // the application module name from.
      return null;
    }

    JboPackage pack = getApplication().findPackageByName(getPackageName());
    URL configURL = JboConfigFile.getConfigFileURL(pack);
    JboConfigFile configFile = new JboConfigFile();
    configFile.loadFromFile(pack, configURL);
    Hashtable config = configFile.getConfiguration(getConfiguration());
    if (config != null)
      setApplicationModuleName((String)config.get("ApplicationName"));
          
    return _applicationModuleName;
  }
  
  public JboAppModule getApplicationModule()
  {   
    // Bean sessions get null before any cached module is checked.
    if(isBeanSession()) 
      return null;

     if (_applicationModule != null)
         return _applicationModule;

     // Looks the module up by name with substitutions applied. The result is cached only when the
     // lookup runs.
     if (_applicationModule == null && getApplicationModuleName() != null && getApplication() != null)
     {
         _applicationModule = 
             (JboAppModule)getApplication().findObjectByNameWithSubstitutions(getApplicationModuleName());
     }

    return _applicationModule;
  }
  
  public void initializeFromDTObject(JUDTDataControl di)
  {
    super.initializeFromDTObject(di);
    if (di instanceof JUDTBC4JDataControl)
    {
      JUDTBC4JDataControl dataControl = (JUDTBC4JDataControl) di;
      setConfiguration(dataControl.getConfiguration());
      // setApplicationModule also copies the module's full name when the module is non-null.
      setApplicationModule(dataControl.getApplicationModule());
    }
  }

  /**
   * Valid only when the module resolves, the application has a connection, and its named
   * connection exists in the ConnectionManager. Any exception counts as invalid.
   */
  private boolean isValidApplicationModule()
  {
    try
    {
      if(getApplicationModule() == null) 
        return false;
      if(getApplication().getConnection()== null) 
        return false;
      String connectionName = 
        getApplication().getConnection().getNamedConnection();

      if(!ConnectionManager.getInstance().
          connectionDescriptorExists(connectionName))
        return false;
      return true;
    }
    catch (Exception e)
    {
      // disregard: not valid application module
    }
    return false;
  }
  
  public void initializeClientTypeSettings(String clientType)
  {
    super.initializeClientTypeSettings(clientType);
    // Both Generic and JClient client types set sync mode to "Immediate"; other types keep what
    // the superclass set.
    if(clientType.equals("Generic")) 
    {
      setSyncMode("Immediate");
    }
    else if(clientType.equals("JClient"))
    {
      setSyncMode("Immediate");
    }
  }
  
  protected String getDefaultFactoryClassName()
  {
    return BC4J_FACTORY;
  }

  public void configureClientProject(Context ctx, Project project)
  {
    super.configureClientProject(ctx, project);

    // add the Oracle Java Object Cache library to the project
    JProjectUtil.addLibraries(project, 
                              new String[]{"Oracle Java Object Cache"});
  }
}
