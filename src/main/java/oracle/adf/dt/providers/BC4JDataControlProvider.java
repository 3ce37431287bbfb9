package oracle.adf.dt.providers;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.DataControlProvider;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.listeners.bc4j.JboContainerChangeListenerImpl;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;

/**
 * Offers the application modules of the business components projects of the active workspace as
 * data controls: one business-components data control per module, with the id &lt;Module&gt;DataControl, in the
 * module's package, on the module's first configuration. The palette follows later changes of
 * those projects through a JboContainerChangeListenerImpl.
 */
public class BC4JDataControlProvider
  implements DataControlProvider
{
  private static final String DATA_CONTROL_SUFFIX = "DataControl";

  private static final JboContainerChangeListenerImpl _changeListener =
    new JboContainerChangeListenerImpl();

  public BC4JDataControlProvider()
  {
  }

  public void addControlsToArrayList(ArrayList controls)
  {
    for (Iterator projects = getProjects().iterator(); projects.hasNext(); )
    {
      Project project = (Project)projects.next();
      JboApplication application = JdvApplication.findApplicationInstance(project);
      if (application == null)
      {
        continue;
      }
      application.addContainerChangeListener(_changeListener);
      // Loading the modules is no change: the palette is not told of it while it asks for them.
      JboContainerChangeListenerImpl.setNotifyDataControlTree(false);
      JboAppModule[] modules;
      try
      {
        modules = application.getAppModules();
      }
      finally
      {
        JboContainerChangeListenerImpl.setNotifyDataControlTree(true);
      }
      for (int i = 0; i < modules.length; i++)
      {
        controls.add(createDataControl(project, application, modules[i]));
      }
    }
  }

  /**
   * The business components application, among the projects of the active workspace, that holds a
   * package of that name; null when none does.
   */
  public static JboApplication findJboApplication(String packageName)
  {
    for (Iterator projects = getProjects().iterator(); projects.hasNext(); )
    {
      JboApplication application =
        JdvApplication.findApplicationInstance((Project)projects.next());
      if (application != null && application.findPackageByName(packageName) != null)
      {
        return application;
      }
    }
    return null;
  }

  private static JUDTBC4JDataControl createDataControl(Project project,
                                                       JboApplication application,
                                                       JboAppModule module)
  {
    JUDTBC4JDataControl dc = new JUDTBC4JDataControl();
    dc.setApplication(application);
    dc.setApplicationModule(module);
    dc.setPackageName(module.getPackage().getPackageName());
    try
    {
      dc.setId(module.getName() + DATA_CONTROL_SUFFIX);
    }
    catch (PropertyVetoException e)
    {
      LogUtil.getLogger().throwing(BC4JDataControlProvider.class.getName(), "createDataControl", e);
    }
    // Without a Configuration attribute the module's first configuration is the one read.
    String configuration = dc.getConfiguration();
    if (configuration != null)
    {
      dc.setConfiguration(configuration);
    }
    dc.setDefProject(project);
    return dc;
  }

  /**
   * The projects of the active workspace; the active project alone when there is no workspace.
   */
  static ArrayList getProjects()
  {
    ArrayList projects = new ArrayList();
    Workspace workspace = Ide.getActiveWorkspace();
    if (workspace != null)
    {
      for (Iterator children = workspace.getChildren(); children.hasNext(); )
      {
        Object child = children.next();
        if (child instanceof Project)
        {
          projects.add(child);
        }
      }
    }
    Project activeProject = Ide.getActiveProject();
    if (activeProject != null && !projects.contains(activeProject))
    {
      projects.add(activeProject);
    }
    return projects;
  }
}
