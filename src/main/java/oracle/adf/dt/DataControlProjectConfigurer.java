/*
 * Hook that adjusts a project's setup for a given data control.
 */
package oracle.adf.dt;

import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.model.Project;

public interface DataControlProjectConfigurer {
  public void configureProject(JUDTDataControl dc, Project proj);
}
