package oracle.adf.dt.struts;

import oracle.ide.model.Project;
import oracle.jbo.common.JBOClass;
import oracle.jdeveloper.model.JProjectLibraries;

public class Utils
{

  /**
   * Created on the first request and then shared by every caller. It stays null until
   * getStrutsConfigUtils runs.
   */
  private static StrutsConfigDbUtils struts;
  public static final String STRUTS_LIB = "Struts Runtime";
  private static final String StrutsConfigUtilsImpl = "oracle.adfdt.controller.struts.ui.db.StrutsConfigDbUtilsImpl";
  
  /**
   * This method will return an instance of StrutsConfigUtils. iff a reference
   * to that class exists. This create a decoupling between the adfm code and
   * whatever location the struts utils class resides. If you need methods
   * not defined by the StrutsConfigUtils interface then you can make a call
   * to that component only if you confirm that it is present in a struts
   * environment (see isStrutsProject(Project proj) in this class).
   *
   * @return The StrutsConfigUtils; a RuntimeException is thrown if the
   *         implementation class cannot be instantiated.
   */  
   public static final StrutsConfigDbUtils getStrutsConfigUtils()
   {
      if (struts == null)
      {
        try
        {
          // The implementation is loaded by name, so this class needs no compile-time link to it.
          // Any load, instantiation or cast failure surfaces as a RuntimeException.
          struts = (StrutsConfigDbUtils)JBOClass.forName(StrutsConfigUtilsImpl).newInstance();
        }
        catch (Exception e)
        {
          // this is a programmatic error so just throw the exception.
          throw new RuntimeException(e);
        }
      }
      return struts;
    }

  public static final boolean isStrutsProject(Project proj)
  {
      String libList[] = JProjectLibraries.getInstance(proj).getLibraryList();
      for (int i = 0; i < libList.length; i++)
      {
        // The library name match ignores case. Only then is the implementation loaded, so projects
        // without the library never trigger that loading or its exception.
        if (libList[i].equalsIgnoreCase(STRUTS_LIB))
        {
          // check for struts-config litmus test.
          return getStrutsConfigUtils().isStrutsProject(proj);
        }
      }
      return false;
  }

}
