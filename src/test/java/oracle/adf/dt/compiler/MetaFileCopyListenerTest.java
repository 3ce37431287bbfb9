package oracle.adf.dt.compiler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import oracle.adf.dt.TestIde;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.compiler.JCompiler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The build copies the binding files to the output folder; the copy listeners that the extension
 * registers check their syntax and log what they find to the build log.
 */
public class MetaFileCopyListenerTest
{
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  @Test
  public void brokenPageDefinitionIsLoggedAsErrorWhenTheBuildCopiesIt()
    throws Exception
  {
    TestIde.startExtension();
    Project project = TestIde.openProject(_tmp.getRoot(), "app", "view");
    PageDefinitionManager.findOrCreatePageDefinition(project, "view.pageDefs.mainPageDef");
    File folder = project.getProjectFolder();
    // the page definition as the user left it: a tag not closed
    TestIde.write(folder, "src/view/pageDefs/mainPageDef.xml",
                  "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                  "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"mainPageDef\">\n" +
                  "  <executables>\n" +
                  "</pageDefinition>\n");

    String messages = build(project).trim();
    String pageDef = new File(folder, "src/view/pageDefs/mainPageDef.xml").getPath();
    assertTrue(messages, messages.startsWith(pageDef + ":4:3: Error: "));
    assertEquals(messages, 1, messages.split("\n").length);
    // the listener leaves the copy to the build
    assertTrue(new File(folder, "classes/view/pageDefs/mainPageDef.xml").isFile());
    assertTrue(new File(folder, "classes/view/DataBindings.cpx").isFile());
  }

  /**
   * Files that nothing opened in this run: the binding files (by extension, or .xml by root
   * element) are checked; another broken .xml file is not.
   */
  @Test
  public void brokenBindingFilesNeverOpenedAreLogged()
    throws Exception
  {
    TestIde.startExtension();
    Project project = TestIde.openProject(_tmp.getRoot(), "app", "view");
    File folder = project.getProjectFolder();
    TestIde.write(folder, "src/view/pageDefs/empPageDef.xml",
                  "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"empPageDef\">\n" +
                  "  <bindings>\n</pageDefinition>\n");
    TestIde.write(folder, "src/view/DataBindings.cpx",
                  "<Application xmlns=\"http://xmlns.oracle.com/adfm/application\" id=\"DataBindings\">\n");
    TestIde.write(folder, "src/view/Emp.xml",
                  "<JavaBean xmlns=\"http://xmlns.oracle.com/adfm/beanmodel\" id=\"Emp\">\n" +
                  "  <Attribute Name=\"ename\">\n</JavaBean>\n");
    TestIde.write(folder, "src/view/other.xml", "<other>\n  <open>\n</other>\n");

    String messages = build(project);
    String src = new File(folder, "src/view").getPath() + File.separator;
    assertTrue(messages, messages.contains(src + "pageDefs" + File.separator + "empPageDef.xml:3:3: Error: "));
    assertTrue(messages, messages.contains(src + "DataBindings.cpx:2:1: Error: "));
    assertTrue(messages, messages.contains(src + "Emp.xml:3:3: Error: "));
    assertEquals(messages, 3, messages.trim().split("\n").length);
  }

  /** Builds the project; what the build logged. */
  private static String build(Project project)
    throws Exception
  {
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    PrintStream out = System.out;
    System.setOut(new PrintStream(log, true, "UTF-8"));
    try
    {
      JCompiler.getInstance().compile(new Context(project), true, true, true);
    }
    finally
    {
      System.setOut(out);
    }
    return log.toString("UTF-8");
  }
}
