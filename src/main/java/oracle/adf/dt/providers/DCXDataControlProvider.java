package oracle.adf.dt.providers;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.DataControlProvider;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.managers.ProjectManager;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * Offers the data controls that the active project declares: those of its data control
 * configuration (DataControls.dcx), then those that the data control references of its binding
 * file (DataBindings.cpx) name by path (package.id), unless already offered. A reference may name
 * a data control of the configuration of any project of the active workspace. No file is made.
 */
public class DCXDataControlProvider
  implements DataControlProvider
{
  /**
   * Set while the references are looked up: the manager resolves a reference by asking every
   * provider, this one included, which then offers the configurations of the whole workspace.
   */
  private boolean _resolvingReferences;

  public DCXDataControlProvider()
  {
  }

  public void addControlsToArrayList(ArrayList controls)
  {
    if (_resolvingReferences)
    {
      for (Iterator projects = BC4JDataControlProvider.getProjects().iterator(); projects.hasNext(); )
      {
        addConfigurationControls((Project)projects.next(), controls);
      }
      return;
    }
    Project project = Ide.getActiveProject();
    if (project == null)
    {
      return;
    }
    addConfigurationControls(project, controls);
    JUDTApplication application = findApplication(project);
    if (application == null)
    {
      return;
    }
    _resolvingReferences = true;
    try
    {
      ArrayList ids = application.getDataControlNames();
      for (int i = 0; i < ids.size(); i++)
      {
        JUDTDataControl dc = application.findDataControl((String)ids.get(i));
        // Only references resolve to a control of a configuration; other usages are not declared.
        if (dc != null && dc.supportsReferenceNotation() && !isOffered(controls, dc))
        {
          controls.add(dc);
        }
      }
    }
    finally
    {
      _resolvingReferences = false;
    }
  }

  private static void addConfigurationControls(Project project, ArrayList controls)
  {
    DataControlConfigurationNode node = ConfigurationManager.findConfigurationNodeInProject(project);
    if (node != null)
    {
      node.setProject(project);
      controls.addAll(node.getConfiguration().getDataControls());
    }
  }

  /**
   * The project's binding file when one exists; none is made.
   */
  private static JUDTApplication findApplication(Project project)
  {
    if (ApplicationManager.findCpxNode(project) == null)
    {
      URL sourceRoot = ProjectManager.getProjectSourcePath(project).getFirstEntry();
      String path = ApplicationManager.getCpxNodeFullName(project).replace('.', '/') + CpxNode.EXT;
      if (sourceRoot == null || !URLFileSystem.exists(URLFactory.newURL(sourceRoot, path)))
      {
        return null;
      }
    }
    return ApplicationManager.findOrCreateApplication(project);
  }

  private static boolean isOffered(ArrayList controls, JUDTDataControl dc)
  {
    for (int i = 0; i < controls.size(); i++)
    {
      JUDTDataControl offered = (JUDTDataControl)controls.get(i);
      if (offered.supportsReferenceNotation()
          && offered.getReferencePath().equals(dc.getReferencePath()))
      {
        return true;
      }
    }
    return false;
  }
}
