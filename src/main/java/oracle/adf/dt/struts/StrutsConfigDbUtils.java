/*
 * Adds data-action operations for a project to the JDeveloper Struts config utilities: deriving an
 * action's URI and package, finding a base URL's related data action path, and adding one.
 */
package oracle.adf.dt.struts;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.struts.StrutsConfigUtils;

public interface StrutsConfigDbUtils extends StrutsConfigUtils
{
  public String deriveActionUri(Project project, String action);
  
  public String deriveActionPackage(Project project, String action);
  
  public String getRelatedDataActionPath(Project project, URL baseURL);
  
  public String addDataAction(Project project, URL baseURL);
}
