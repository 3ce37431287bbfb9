// Stand-in for the IDE's create-from-tables thread: builds an entity for each table selection, a default view object for each entity, and an application module using the views, then saves the application.
package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;
import java.util.Map;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;

public class PKEntityThread extends Thread
{
  /** The table selections (ArrayList of PKEntitySelection). */
  public static final String INIT_ENTITIES = "InitEntities";
  /** The name of the application module that uses the new views; none when absent. */
  public static final String INIT_APP_MODULE_NAME = "InitAppModuleName";
  /** The package of that application module. */
  public static final String INIT_APP_MODULE_PACKAGE = "InitAppModulePackage";
  /** Boolean: create XML definitions only, no Java classes. */
  public static final String INIT_XML_ONLY = "InitXmlOnly";
  /** Boolean: create a default view object for each entity. */
  public static final String INIT_VIEWS_AUTOCREATE = "InitViewsAutoCreate";

  private final JboApplication _app;
  private final ArrayList _entities;
  private final boolean _xmlOnly;
  private final boolean _viewsAutocreate;
  private final String _appModuleName;
  private final String _appModulePackage;
  private final ArrayList _newObjects = new ArrayList();
  private boolean _finishComplete;

  public PKEntityThread(JboApplication app, Map flags)
  {
    _app = app;
    _entities = (ArrayList)flags.get(INIT_ENTITIES);
    _xmlOnly = Boolean.TRUE.equals(flags.get(INIT_XML_ONLY));
    _viewsAutocreate = Boolean.TRUE.equals(flags.get(INIT_VIEWS_AUTOCREATE));
    _appModuleName = (String)flags.get(INIT_APP_MODULE_NAME);
    _appModulePackage = (String)flags.get(INIT_APP_MODULE_PACKAGE);
  }

  /**
   * @param entities the table selections (PKEntitySelection)
   * @param views unused: every entity gets its default view object
   * @param associations unused: no associations are created
   */
  public PKEntityThread(JboApplication app, ArrayList entities, ArrayList views, ArrayList associations,
                        boolean xmlOnly, String appModuleName, String appModulePackage)
  {
    _app = app;
    _entities = entities;
    _xmlOnly = xmlOnly;
    _viewsAutocreate = true;
    _appModuleName = appModuleName;
    _appModulePackage = appModulePackage;
  }

  public void run()
  {
    createObjects();
  }

  /**
   * Creates the objects (kept in getNewObjects()) and saves the application. A failure is shown
   * and leaves isFinishComplete() false.
   */
  public void createObjects()
  {
    _newObjects.clear();
    _finishComplete = false;
    try
    {
      JboAppModule module = null;
      for (int i = 0; _entities != null && i < _entities.size(); i++)
      {
        PKEntitySelection selection = (PKEntitySelection)_entities.get(i);
        JboPackage pkg = findOrCreatePackage(selection.getPackage(), selection.getPackageName());
        String entityName =
          uniqueName(pkg, PKEntitySelection.getDefaultEntityName(pkg, selection.getTableName(), null, true));
        JboEntity entity =
          DtuUtil.createEntityFromThread(pkg, entityName, selection.getTableName(), _app.getConnection(), !_xmlOnly,
                                         false, false, null, false);
        _newObjects.add(entity);
        if (_viewsAutocreate)
        {
          String viewName = uniqueName(pkg, PKEntitySelection.getDefaultViewName(pkg, entityName, null));
          JboView view = JboView.createDefaultView(pkg, entity, viewName, !_xmlOnly, true, false);
          _newObjects.add(view);
          if (_appModuleName != null)
          {
            if (module == null)
            {
              module = findOrCreateAppModule();
            }
            addViewUsage(module, view);
          }
        }
      }
      _app.saveObject(true, true);
      _finishComplete = true;
    }
    catch (RuntimeException e)
    {
      DtuUtil.errorMessageDialog(null, "Could not create the business components.", e);
    }
  }

  public boolean isFinishComplete()
  {
    return _finishComplete;
  }

  /**
   * The entities, view objects and application module created, in that order per table.
   */
  public ArrayList getNewObjects()
  {
    return _newObjects;
  }

  /**
   * Adds an instance of the view to the module, under a name of its own.
   */
  public static void addViewUsage(JboAppModule module, JboView view)
  {
    module.addViewUsage(null, view);
  }

  private JboPackage findOrCreatePackage(JboPackage pkg, String packageName)
  {
    if (packageName == null || (pkg != null && packageName.equals(pkg.getPackageName())))
    {
      return pkg != null ? pkg : findOrCreatePackage(null, _app.getDefaultBusinessPackage());
    }
    JboPackage found = _app.findPackageByName(packageName);
    if (found == null)
    {
      found = new JboPackage();
      found.setPackageName(packageName);
      _app.addChild(found);
    }
    return found;
  }

  private JboAppModule findOrCreateAppModule()
  {
    JboPackage pkg = findOrCreatePackage(null, _appModulePackage == null ? _app.getDefaultBusinessPackage()
                                                                        : _appModulePackage);
    JboNamedObject existing = _app.findObjectByName(pkg.getPackageName() + "." + _appModuleName);
    if (existing instanceof JboAppModule)
    {
      return (JboAppModule)existing;
    }
    JboAppModule module = new JboAppModule();
    module.setName(_appModuleName);
    module.setJavaGenerated(!_xmlOnly, false);
    module.setGenerateDefinitionClass(false, false);
    pkg.addChild(module);
    _newObjects.add(module);
    return module;
  }

  /**
   * name, or name with the first number that no component of the package has.
   */
  private String uniqueName(JboPackage pkg, String name)
  {
    String candidate = name;
    for (int n = 1; _app.findObjectByName(pkg.getPackageName() + "." + candidate) != null; n++)
    {
      candidate = name + n;
    }
    return candidate;
  }
}
