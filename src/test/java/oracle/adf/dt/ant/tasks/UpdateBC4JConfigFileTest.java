/*
 * Runs UpdateBC4JConfigFile as an Ant task from a generated build file against a temporary
 * bc4j.xcfg. One test checks that both ${name} and $name references are replaced by the build's
 * properties. The other checks that a template with an unclosed #if fails the build with a message
 * naming the file, and leaves the file's text unchanged.
 */
package oracle.adf.dt.ant.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UpdateBC4JConfigFileTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void buildFileRewritesConfigWithProjectProperties() throws Exception
  {
    File config = runBuild("<AppModuleConfig jbo.project=\"${appName}\" url=\"$dbUrl\"/>");

    assertEquals("<AppModuleConfig jbo.project=\"Model\" url=\"jdbc:test:hr\"/>",
                 new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void brokenTemplateFailsTheBuildAndKeepsTheFile() throws Exception
  {
    // The #if has no matching #end, so the template cannot be processed.
    String broken = "<AppModuleConfig jbo.project=\"${appName}\">\n#if($debug)\n</AppModuleConfig>\n";
    try
    {
      runBuild(broken);
      fail("the build succeeded");
    }
    catch (BuildException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("bc4j.xcfg"));
      // The config file still holds exactly the broken text, so a failure writes nothing back.
      assertEquals(broken, new String(Files.readAllBytes(new File(tmp.getRoot(), "bc4j.xcfg").toPath()),
                                      StandardCharsets.UTF_8));
    }
  }

  /** Writes the config file and a build file whose target runs the task on it, runs the target; returns the file. */
  private File runBuild(String configText) throws Exception
  {
    // newFile fails if the file already exists, so runBuild can be called only once per test.
    File config = tmp.newFile("bc4j.xcfg");
    Files.write(config.toPath(), configText.getBytes(StandardCharsets.UTF_8));
    File build = tmp.newFile("build.xml");
    String xml =
      "<project name=\"t\" default=\"fix\">\n" +
      "  <property name=\"appName\" value=\"Model\"/>\n" +
      "  <property name=\"dbUrl\" value=\"jdbc:test:hr\"/>\n" +
      "  <taskdef name=\"updatebc4jconfigfile\" classname=\"" + UpdateBC4JConfigFile.class.getName() + "\"/>\n" +
      "  <target name=\"fix\"><updatebc4jconfigfile file=\"" + config.getPath() + "\"/></target>\n" +
      "</project>\n";
    Files.write(build.toPath(), xml.getBytes(StandardCharsets.UTF_8));

    // init sets up the default tasks, configureProject parses the build file, and its taskdef
    // registers the task; executeTarget throws BuildException if the task fails.
    Project project = new Project();
    project.init();
    ProjectHelper.configureProject(project, build);
    project.executeTarget("fix");
    return config;
  }
}
