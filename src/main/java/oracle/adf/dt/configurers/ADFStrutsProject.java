/*
 * Lazily creates the Struts project configurer from its class name and caches it in a static field
 * for later calls.
 */
package oracle.adf.dt.configurers;

import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.common.ProjectConfigurer;

public final class ADFStrutsProject
{
  private static final String STRUTS_CONFIGURER_CLASSNAME =
    "oracle.adfdt.controller.struts.db.ADFStrutsProjectConfigurer";

  private static ProjectConfigurer strutsConfigurer = null;

  public static final ProjectConfigurer getInstance()
  {
    if (strutsConfigurer == null)
    {
      try
      {
        strutsConfigurer =
            (ProjectConfigurer)JBOClass.forName(STRUTS_CONFIGURER_CLASSNAME).newInstance();
      }
      catch (RuntimeException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        // A checked failure is only printed, which leaves the field null, so getInstance returns
        // null and tries again on the next call.
        e.printStackTrace();
      }
    }

    return strutsConfigurer;
  }
}
