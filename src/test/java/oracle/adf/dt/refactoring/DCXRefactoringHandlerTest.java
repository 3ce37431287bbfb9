/*
 * Starts the extension, opens a project with a DataControls.dcx, and reads the DataControlRegistry
 * path in src/META-INF/adfm.xml before and after the refactoring manager moves files to another
 * package. Moving another file leaves the path as it was; moving the .dcx rewrites it and moves
 * the configuration node's URL with the file, including from the default package.
 */
package oracle.adf.dt.refactoring;

import java.io.File;
import java.net.URL;

import oracle.adf.dt.TestIde;
import oracle.adf.dt.managers.ConfigurationManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.refactoring.RefactoringManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The host's move refactoring moves files to another package; the handler the extension registers
 * keeps META-INF/adfm.xml pointing at the moved DataControls.dcx.
 */
public class DCXRefactoringHandlerTest
{
  /**
   * The registry path, relative to src, with package folders.
   */
  private static final String REGISTRY_PATH = "//DataControlRegistry/@path";

  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  @Test
  public void registryFollowsTheMovedDcxOnlyWhenADcxMoves()
    throws Exception
  {
    // The extension is started first, so its handler is registered before any move.
    TestIde.startExtension();
    Project project = TestIde.openProject(_tmp.getRoot(), "app", "model");
    URL dcx = ConfigurationManager.findOrCreateConfigurationNodeInProject(project).getURL();
    File folder = project.getProjectFolder();
    assertEquals("model/DataControls.dcx", TestIde.values(folder, "src/META-INF/adfm.xml", REGISTRY_PATH));

    // another file moving leaves the registry alone
    File other = TestIde.write(folder, "src/model/Other.xml", "<Other/>\n");
    assertTrue(RefactoringManager.getRefactoringManager()
                 .moveToPackage(project, new URL[] { URLFactory.newFileURL(other) }, "model.other"));
    assertEquals("model/DataControls.dcx", TestIde.values(folder, "src/META-INF/adfm.xml", REGISTRY_PATH));

    // After the .dcx moves to model.dc, both the registry path and the configuration node's URL
    // point at the new location.
    assertTrue(RefactoringManager.getRefactoringManager().moveToPackage(project, new URL[] { dcx }, "model.dc"));
    assertEquals("model/dc/DataControls.dcx", TestIde.values(folder, "src/META-INF/adfm.xml", REGISTRY_PATH));
    assertEquals(new File(folder, "src/model/dc/DataControls.dcx").toURI().getPath(),
                 ConfigurationManager.findOrCreateConfigurationNodeInProject(project).getURL().getPath());
  }

  /** A .dcx of the default package (old package name "") moves too; the search once never ended. */
  @Test(timeout = 10000)
  public void dcxOfTheDefaultPackageMoves()
    throws Exception
  {
    // The timeout fails the test instead of letting it hang if the move never returns.
    TestIde.startExtension();
    Project project = TestIde.openProject(_tmp.getRoot(), "app", "");
    URL dcx = ConfigurationManager.findOrCreateConfigurationNodeInProject(project).getURL();
    File folder = project.getProjectFolder();
    // In the default package the path is the file name alone.
    assertEquals("DataControls.dcx", TestIde.values(folder, "src/META-INF/adfm.xml", REGISTRY_PATH));

    assertTrue(RefactoringManager.getRefactoringManager().moveToPackage(project, new URL[] { dcx }, "model"));
    assertEquals("model/DataControls.dcx", TestIde.values(folder, "src/META-INF/adfm.xml", REGISTRY_PATH));
  }
}
