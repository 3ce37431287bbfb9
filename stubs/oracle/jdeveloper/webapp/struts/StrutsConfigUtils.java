// Stand-in for the IDE's Struts configuration utilities, implemented by the program's Struts support.
package oracle.jdeveloper.webapp.struts;

import oracle.ide.model.Project;

public interface StrutsConfigUtils
{
  boolean isStrutsProject(Project project);
}
