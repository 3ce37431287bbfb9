/*
 * Tests SQLDataControl, which turns tables and queries of an embedded database into business
 * components. A database is created under the temporary folder before each test, and the
 * ide.user.dir property is put back after it. Calls must follow a set order: initApplication or
 * initApplicationFromProject, then beginTransaction, the create calls, then commitTransaction or
 * rollbackTransaction. The last test shows that calls out of that order throw JboException with a
 * Res message. Results are read from the written XML with XPath through TestIde.values, and
 * several reads are joined with "|" so one assertion covers them.
 */
package oracle.adf.dt.datacontrols.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;

import oracle.adf.dt.TestIde;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboException;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Business components made through SQLDataControl from a table and from a query of the embedded
 * database, in a project and in a folder of their own.
 */
public class SQLDataControlTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Holds what createDatabase returned. restore treats it as the ide.user.dir value to put back,
   * and null means the property is cleared.
   */
  private String _userDir;

  @BeforeClass
  public static void start() throws Exception
  {
    TestIde.startExtension();
  }

  @Before
  public void database() throws Exception
  {
    _userDir = TestIde.createDatabase(tmp.getRoot());
  }

  @After
  public void restore()
  {
    // Clearing rather than setting to null is needed: System.setProperty rejects a null value with
    // NullPointerException.
    if (_userDir == null)
    {
      System.clearProperty("ide.user.dir");
    }
    else
    {
      System.setProperty("ide.user.dir", _userDir);
    }
  }

  @Test
  public void tableAndQueryGiveEntityViewsAndModuleInTheProject() throws Exception
  {
    Project project = TestIde.openProject(tmp.getRoot(), "Model", "model");
    File dir = new File(tmp.getRoot(), "Model");
    SQLDataControl sdc = new SQLDataControl();
    sdc.initApplicationFromProject(project, "hr");
    // beginTransaction comes before any create call; nothing is written until commitTransaction.
    sdc.beginTransaction();
    JboAppModule module = sdc.createEntityAndViewFromTable("EMP");
    // Both create calls hand back the same application module, which gathers the views of one
    // application.
    assertSame(module, sdc.createReadOnlyViewFromSQL("SELECT DNAME FROM DEPT WHERE DEPTNO > 10", "DeptNames"));
    sdc.commitTransaction();

    // The project's connection is hr. Each component is listed under model.adfbc in order of
    // creation: the entity and its view, the module, then the query view.
    assertEquals("hr|Emp, EmpView, AppModule, DeptNames",
                 TestIde.values(dir, "src/Model.jpx", "/JboProject/@Connection") + "|" +
                 TestIde.values(dir, "src/Model.jpx", "//Package[@Name='model.adfbc']/*/@Name"));
    // Column names map to attribute names, for example EMPNO to Empno and DEPTNO to Deptno.
    assertEquals("EMP|Empno, Ename, Deptno", TestIde.values(dir, "src/model/adfbc/Emp.xml", "/Entity/@DBObjectName") +
                 "|" + TestIde.values(dir, "src/model/adfbc/Emp.xml", "/Entity/Attribute/@Name"));
    assertEquals("model.adfbc.Emp|Empno, Ename, Deptno",
                 TestIde.values(dir, "src/model/adfbc/EmpView.xml", "//EntityUsage/@Entity") + "|" +
                 TestIde.values(dir, "src/model/adfbc/EmpView.xml", "//ViewAttribute/@Name"));
    // The query is kept verbatim. Its single column DNAME becomes the attribute Dname.
    assertEquals("SELECT DNAME FROM DEPT WHERE DEPTNO > 10|Dname",
                 TestIde.values(dir, "src/model/adfbc/DeptNames.xml", "/ViewObject/@SQLQuery") + "|" +
                 TestIde.values(dir, "src/model/adfbc/DeptNames.xml", "//ViewAttribute/@Name"));
    // Each view joins the module once, under its name with 1 appended.
    assertEquals("EmpView1, DeptNames1", TestIde.values(dir, "src/model/adfbc/AppModule.xml", "//ViewUsage/@Name"));
    assertEquals("hr", TestIde.values(dir, "src/model/adfbc/common/jbo.xcfg", "//AppModuleConfig/@JDBCName"));
  }

  @Test
  public void applicationInAFolderRollsBackAndLoadsAgain() throws Exception
  {
    File dir = tmp.newFolder("hrbc");
    URL url = URLFactory.newDirURL(dir);
    SQLDataControl sdc = new SQLDataControl();
    // Uses a plain folder with no project; Hr.jpx exists as soon as initApplication returns.
    sdc.initApplication("Hr", "hr", url);
    assertTrue(new File(dir, "Hr.jpx").isFile());
    sdc.beginTransaction();
    sdc.createReadOnlyViewFromTable("EMP");
    // The rollback discards EmpView. No beginTransaction follows, yet the DEPT view is created and
    // committed.
    sdc.rollbackTransaction();
    sdc.createReadOnlyViewFromTable("DEPT");
    sdc.commitTransaction();

    assertFalse("rolled back", new File(dir, "hr/adfbc/EmpView.xml").exists());
    // A read-only view made from a table selects every column: SELECT * FROM DEPT.
    assertEquals("SELECT * FROM DEPT|Deptno, Dname",
                 TestIde.values(dir, "hr/adfbc/DeptView.xml", "/ViewObject/@SQLQuery") + "|" +
                 TestIde.values(dir, "hr/adfbc/DeptView.xml", "//ViewAttribute/@Name"));
    SQLDataControl again = new SQLDataControl();
    // A new instance reloads the same folder and finds the committed module by its full name.
    assertNotNull(again.initApplication("Hr", "hr", url).findObjectByName("hr.adfbc.AppModule"));
  }

  @Test
  public void callsOutOfOrderAndMissingTablesFail() throws Exception
  {
    SQLDataControl sdc = new SQLDataControl();
    // Before initApplication, creating a view fails with JBOAPPLICATION_NOT_INITIALIZED.
    assertError(Res.JBOAPPLICATION_NOT_INITIALIZED, sdc, "");
    URL url = URLFactory.newDirURL(tmp.newFolder("hrbc"));
    sdc.initApplication("Hr", "hr", url);
    // After initApplication, a commit with no transaction begun fails with NOT_IN_TRANSACTION.
    assertError(Res.NOT_IN_TRANSACTION, sdc, null);
    assertError(Res.OBJECT_CREATE_ERROR, sdc, "NO_SUCH_TABLE");
    try
    {
      // A second initApplication on an initialised instance fails, even under another name.
      sdc.initApplication("Other", "hr", url);
      fail();
    }
    catch (JboException e)
    {
      assertEquals(Res.getString(Res.JBOAPPLICATION_INITIALIZED), e.getMessage());
    }
  }

  /** Creating a view of the table (committing, for null) fails with the message. */
  private static void assertError(int message, SQLDataControl sdc, String table)
  {
    // fail() is reached only when the call returns normally. Messages are compared through
    // Res.getString, so they match the resource text.
    try
    {
      if (table == null)
      {
        sdc.commitTransaction();
      }
      else
      {
        sdc.createReadOnlyViewFromTable(table);
      }
      fail();
    }
    catch (JboException e)
    {
      assertEquals(Res.getString(message), e.getMessage());
    }
  }
}
