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

    String messages = log.toString("UTF-8").trim();
    String pageDef = new File(folder, "src/view/pageDefs/mainPageDef.xml").getPath();
    assertTrue(messages, messages.startsWith(pageDef + ":4:3: Error: "));
    assertEquals(messages, 1, messages.split("\n").length);
    // the listener leaves the copy to the build
    assertTrue(new File(folder, "classes/view/pageDefs/mainPageDef.xml").isFile());
    assertTrue(new File(folder, "classes/view/DataBindings.cpx").isFile());
  }
}
