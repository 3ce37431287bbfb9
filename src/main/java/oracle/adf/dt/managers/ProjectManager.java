package oracle.adf.dt.managers;

import java.io.IOException;
import java.net.URL;

import oracle.adf.dt.DataControlProjectConfigurer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.dt.settings.ADFMSettings;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public final class ProjectManager
{
  /**
   * Same value as getProjectDefaultPackage; no separate ADF package setting is read here.
   */
  public static String getADFPackageName(Project project)
  {
    return getProjectDefaultPackage(project);
  }

  /**
   * Returns SubPackageName for pageDefinitions
   * @param project - the project to get the setting.
   * @return The SubPackageName of the page definitions
   */
  public static String getPageDefinitionSubPackage(Project project)
  {
     ADFMSettings adfmSettings = ADFMSettings.getInstance(project);
     return adfmSettings.getPageDefinitionSubPackage();
  }

  /**
   * Checks to see if a project contains a J2EE web.xml file.
   * @param project - the project containing the J2EE web.xml file
   * @return - true iff the project contains a web.xml file
   */
  public static boolean hasWebXml(Project project)
  {
    // Any Throwable while locating the web.xml is reported as "no web.xml" rather than passed on.
    try
    {
      final WebAppNode webAppNode = WebAppNode.findInElement(project);
      if (webAppNode != null)
      {
        return true;
      }
    } catch(Throwable ignored)
    {
    }
    return false;
  }

  /**
   * Resolve the CPX filename as specified by the optional CpxFileName context parameter in the project's web.xml file
   * @param project - the project to obtain the CPX filename from
   */

  public static String getCpxFileNameFromWebXml(Project project)
  {
    // Stays null when there is no web.xml, no CpxFileName context parameter, or any exception
    // while reading them.
    String cpxFileName = null;
    try
    {
      final WebAppNode webAppNode = WebAppNode.findInElement(project);
      if (webAppNode != null)
      {
        Param cpxFileNameParam = webAppNode.getWebApp().findContextParam("CpxFileName");
        if (cpxFileNameParam != null)
        {
          cpxFileName = cpxFileNameParam.getParamValue();
        }
      }
    } catch(Exception ignored)
    {
    }
    return cpxFileName;

  }


  public static boolean compileSourceNodeInProject(Project project,
                                                   Element node,
                                                   PostBuilder postBuilder)
  {

    Context context = new Context(project);
    context.setElement(node);
    // When no compiler is registered, JCompiler is installed as the global compiler, and it stays
    // installed after this call.
    oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();
    if (compiler == null)
    {
      oracle.ide.compiler.Compiler.setCompiler(
                 JCompiler.getInstance());
      compiler = oracle.ide.compiler.Compiler.getCompiler();
    }
    context.setProject(project);
    try
    {
      // A compile already in progress is not queued; the call returns false at once.
      if(compiler != null && compiler.isBusy(null))
      {
          LogUtil.getLogger().warning("CompileIsBusy");
          return false;
      }
      else
      {
        // True here only means compile returned without throwing; results reach the caller through
        // postBuilder.
        compiler.compile(context, false, postBuilder, true);
      }
    }
    catch(Exception e)
    {
      // compilation failure
      return false;
    }
    return true;
  }

  public static boolean compileProject(Project project)
  {
    Context context = new Context(project);
    oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();
    if (compiler == null)
    {
      oracle.ide.compiler.Compiler.setCompiler(
                 JCompiler.getInstance());
      compiler = oracle.ide.compiler.Compiler.getCompiler();
    }
    context.setProject(project);
    try
    {
      if(compiler != null && compiler.isBusy(null))
      {
          LogUtil.getLogger().warning("CompileIsBusy");
          return false;
      }
      else
      {
        // A false result is thrown and caught below, so every failure path ends in a false return.
        boolean compileResult= compiler.compile(context, false, true, true);
        if(!compileResult)
        {
          throw new RuntimeException(AdfDtRes.getString(AdfDtRes.PROJECT_COMPILATION_FAILED) + project.getURL());
        }
      }
    }
    catch(Exception e)
    {
      // compilation failure
      return false;
    }
    return true;
  }


  /** Currently does nothing.
   * @param path the new set of classpath elements
   * @param project the project for which the classpath has changed
   */
  public static void notifyClassPathChanged(URLPath path, Project project)
  {
    // NOP
  }


  public static void runProjectConfigurer(String configurerClassName,
                                          Project project)
  {
     runProjectConfigurer(configurerClassName, project, null);
  }

  /**
   * A DataControlProjectConfigurer gets the data control dc; a ProjectConfigurer gets a null state.
   */
  public static void runProjectConfigurer(String configurerClassName,
                                          Project project, JUDTDataControl dc)
  {
     try
     {
        // The class must load and have a public no-argument constructor. A class that is neither
        // kind of configurer is skipped without notice.
        Object configurer = JBOClass.forName(configurerClassName).newInstance();
        if (configurer instanceof ProjectConfigurer)
        {
           ((ProjectConfigurer)configurer).configureProject(null, project);
        }
        else if (configurer instanceof DataControlProjectConfigurer)
        {
           ((DataControlProjectConfigurer)configurer).configureProject(dc, project);
        }
     }
     catch (Exception e)
     {
        // Load, instantiation and configuration errors are shown to the user, not rethrown.
        JUDTBaseObject.reportExceptionToUser (e);
     }

  }


  public static String getProjectDefaultPackage(Project project)
  {
    String defaultPkg = null;

    // An open project uses its live JavaProject settings. A closed one has its project file read
    // from disk instead.
    if (project.isOpen())
      defaultPkg = JavaProject.getInstance(project).getDefaultPackage();
    else
    {
      URL projURL = project.getURL();
      HashStructureIO io =
      new HashStructureIO("http://xmlns.oracle.com/ide/project", "jpr:project");
      try
      {
        HashStructure docContent = (HashStructure)io.load(projURL);
        defaultPkg = docContent.getString("defaultPackage");
        // If the file has no defaultPackage entry, a name is generated from the project's short
        // label.
        if (defaultPkg == null)
          defaultPkg = JavaProject.generateDefaultPackageName(project.getShortLabel());
      }
      catch (IOException io_e)
      {
        // An unreadable project file yields the empty string, never null.
        defaultPkg ="";
      }
    }
    return defaultPkg;
  }


  public static URLPath  getProjectSourcePath(Project project)
  {
    URLPath sourcePath = null;
    if (project.isOpen())
      sourcePath = PathsConfiguration.getInstance(project).getProjectSourcePath();
    else
    {
      URL projURL = project.getURL();
      HashStructureIO io =
      new HashStructureIO("http://xmlns.oracle.com/ide/project", "jpr:project");
      try
      {
        HashStructure docContent = (HashStructure)io.load(projURL);
        ProjectContent projectContent = ProjectContent.getInstance(docContent);
        sourcePath =
          projectContent.getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY).getAllRootDirs();
      }
      catch (IOException io_e)
      {
        // An unreadable project file yields an empty path rather than null.
        sourcePath = new URLPath();
      }
    }
    return sourcePath;
  }

}
