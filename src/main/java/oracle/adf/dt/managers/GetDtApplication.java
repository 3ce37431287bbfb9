/*
 * Runnable wrapper that fetches a project's design-time application when run and holds it;
 * getApplication returns null until run has executed.
 */
package oracle.adf.dt.managers;

import oracle.adf.dt.objects.JUDTApplication;
import oracle.ide.model.Project;

class GetDtApplication implements Runnable
{
  public GetDtApplication(Project project)
  {
    super();
    _project = project;
  }
  
  public void run()
  {
    _application = ApplicationManager.getDTApplication(_project);
  }
  
  public JUDTApplication getApplication()
  {
    return _application;
  }
  
  private Project _project;
  private JUDTApplication _application;
}
