/*
 * Drops a table node of the embedded database onto an open Swing form in a test IDE, then checks
 * the business component files, data control palette, page definition and form source that result.
 * Before each test, a fresh database and the Client project are created, and DeptForm.java is
 * written with one JTable added in jbInit and made the current editor. drop fetches the transfer
 * data on the event thread, with the dialog buttons queued beforehand. When the code generator
 * reports a drop from the connection window, drop generates the binding code into jbInit and saves
 * the form. After each test, ide.user.dir is set to the value createDatabase returned, or cleared
 * when that was null.
 */
package oracle.adf.dt.jdbcdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.datatransfer.Transferable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import oracle.adf.dt.TestIde;
import oracle.adf.dt.dbpanel.DataBindingAddin;
import oracle.adf.dt.jdbcdc.jclient.JClientControlCodeGen;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.palette.PaletteItem;
import oracle.ide.util.dnd.DragDropManager;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboContainerChangeListener;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.model.JavaSourceNode;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A table of the embedded database dragged from the connection navigator onto a Swing form, as
 * the IDE's drop runs it: the control picked in the dialog, then the control's code in the form.
 */
public class TableDropTest
{
  /**
   * A new temporary folder for each test holds the database and the project, so no generated file
   * carries over between tests.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Value from TestIde.createDatabase, written to ide.user.dir after each test; when null, the
   * property is cleared instead.
   */
  private String _userDir;
  private Project _project;
  /**
   * Project root under the temporary folder; every path the assertions read is relative to it.
   */
  private File _dir;
  /**
   * The form node that drop generates code into and saves.
   */
  private JavaSourceNode _form;

  @BeforeClass
  public static void start() throws Exception
  {
    // Runs once for the class, before any per-test setup opens a project.
    TestIde.startExtension();
  }

  @Before
  public void openForm() throws Exception
  {
    _userDir = TestIde.createDatabase(tmp.getRoot());
    _project = TestIde.openProject(tmp.getRoot(), "Client", "client");
    _dir = new File(tmp.getRoot(), "Client");
    // The field name jTable1 is the one drop later passes to setNewComponentInfo, so the generated
    // binding targets this table and the call lands after the existing add in jbInit.
    File form = TestIde.write(_dir, "src/client/DeptForm.java",
      "package client;\n\nimport javax.swing.JPanel;\nimport javax.swing.JTable;\n\n" +
      "public class DeptForm extends JPanel\n{\n  private JTable jTable1 = new JTable();\n\n" +
      "  private void jbInit() throws Exception\n  {\n    this.add(jTable1);\n  }\n}\n");
    _form = (JavaSourceNode)NodeFactory.findOrCreate(JavaSourceNode.class, URLFactory.newFileURL(form));
    // The project goes into the editor's context, so the current editor gives the drop both the
    // form and its project.
    Context context = new Context(_form);
    context.setProject(_project);
    EditorManager.getEditorManager().setCurrentEditor(new Editor(context));
  }

  @After
  public void restore()
  {
    // A null value cannot be passed to setProperty, so the property is cleared instead.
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
  public void tableDroppedOnFormGivesBusinessComponentsPaletteNodeBindingAndCode() throws Exception
  {
    // One OK in the drop dialog; the transfer data asked for is a palette item.
    assertTrue(drop("DEPT", "OK") instanceof PaletteItem);

    // TestIde.values joins several matches with ", ", so "Deptno, Dname" means the entity has
    // exactly these two attributes in that order.
    assertEquals("PUBLIC.DEPT|Deptno, Dname", TestIde.values(_dir, "src/client/Dept.xml", "/Entity/@DBObjectName") +
                 "|" + TestIde.values(_dir, "src/client/Dept.xml", "/Entity/Attribute/@Name"));
    assertEquals("client.Dept", TestIde.values(_dir, "src/client/DeptView.xml", "/ViewObject/EntityUsage/@Entity"));
    assertEquals("client.DeptView",
                 TestIde.values(_dir, "src/client/AppModule.xml", "/AppModule/ViewUsage[@Name='DeptView1']/@ViewObjectName"));
    // The project file names the hr connection, and its client package lists the entity, the view
    // and the app module in that order.
    assertEquals("hr|Dept, DeptView, AppModule", TestIde.values(_dir, "src/Client.jpx", "/JboProject/@Connection") +
                 "|" + TestIde.values(_dir, "src/Client.jpx", "//Package[@Name='client']/*/@Name"));
    // EMP also exists in the database (the third test drops it), yet no entity is made for it.
    assertFalse("only the dragged table", new File(_dir, "src/client/Emp.xml").exists());

    TreeModel palette = DataBindingAddin.getInstance().getDbPanel().getDataControlsTree().getModel();
    // The first child of the palette root is the data control; its first child is the view usage
    // made by the drop.
    Object dc = palette.getChild(palette.getRoot(), 0);
    assertEquals("AppModuleDataControl/DeptView1", dc + "/" + palette.getChild(dc, 0));

    assertEquals("JClient|AppModuleDataControl",
                 TestIde.values(_dir, "src/client/DataBindings.cpx", "/*/@ClientType") + "|" +
                 TestIde.values(_dir, "src/client/DataBindings.cpx", "//BC4JDataControl/@id"));
    String pageDef = "src/client/pageDefs/DeptFormPageDef.xml";
    // The page definition is named after the form, with an iterator over the DeptView1 usage of
    // AppModuleDataControl.
    assertEquals("DeptView1Iterator|DeptView1|AppModuleDataControl",
                 TestIde.values(_dir, pageDef, "//iterator/@id") + "|" + TestIde.values(_dir, pageDef, "//iterator/@Binds") +
                 "|" + TestIde.values(_dir, pageDef, "//iterator/@DataControl"));
    assertEquals("DeptView1|DeptView1Iterator|Deptno, Dname",
                 TestIde.values(_dir, pageDef, "//table/@id") + "|" + TestIde.values(_dir, pageDef, "//table/@IterBinding") +
                 "|" + TestIde.values(_dir, pageDef, "//table/AttrNames/Item/@Value"));

    String source = TestIde.read(_dir, "src/client/DeptForm.java");
    // The checks use contains with exact whitespace, so a change in the generator's indentation or
    // import order fails them.
    assertTrue(source, source.contains("import javax.swing.JTable;\nimport javax.swing.table.TableModel;\n"));
    assertTrue(source, source.contains("{\n  private JUPanelBinding panelBinding = new JUPanelBinding(\"DeptFormPageDef\");\n" +
               "  private JTable jTable1 = new JTable();\n"));
    // The setModel call goes after the existing add in jbInit, and setBindingContext is appended
    // as a new method at the end of the class.
    assertTrue(source, source.contains("    this.add(jTable1);\n" +
               "    jTable1.setModel((TableModel)panelBinding.bindUIControl(\"DeptView1\", jTable1));\n  }\n" +
               "  public void setBindingContext(BindingContext bindingContext)\n  {\n" +
               "      panelBinding = panelBinding.setup(bindingContext, this);\n  }\n}"));
    assertTrue(_project.getSettingList("libraries").contains("Swing Client Runtime"));
    // Compiling the whole project proves the imports and the library added by the drop are enough
    // for the generated code.
    assertTrue("the form compiles", JCompiler.getInstance().compile(new Context(_project), true, false, true));
  }

  @Test
  public void tableDroppedAgainUsesExistingViewAndNodeUpdatesComeBack() throws Exception
  {
    // The first drop creates the entity, view and app module that the second drop then reuses.
    drop("DEPT", "OK");
    // After OK, the second dialog is answered with Use Existing View.
    assertTrue(drop("DEPT", "OK", "Use Existing View") instanceof PaletteItem);

    // Neither a second entity file nor a second view file is written.
    assertFalse(new File(_dir, "src/client/Dept1.xml").exists() || new File(_dir, "src/client/DeptView1.xml").exists());
    // Each drop adds its own table binding, and the second one gets a distinct id, DeptView11.
    assertEquals("DeptView1, DeptView11",
                 TestIde.values(_dir, "src/client/pageDefs/DeptFormPageDef.xml", "//table/@id"));
    String source = TestIde.read(_dir, "src/client/DeptForm.java");
    // Equal first and last positions mean the panel binding field was declared only once in the
    // source.
    assertEquals("one panel binding", source.indexOf("JUPanelBinding panelBinding"),
                 source.lastIndexOf("JUPanelBinding panelBinding"));
    // An array, because the anonymous listener cannot assign a local variable.
    final int[] heard = new int[1];
    // The listener is registered after both drops, so it only hears changes made from here on;
    // only child additions are counted.
    JdvApplication.findApplicationInstance(_project).addContainerChangeListener(new JboContainerChangeListener()
    {
      public void childAddedAction(JboChangeEvent event)
      {
        heard[0]++;
      }

      public void childRemovedAction(JboChangeEvent event)
      {
      }

      public void childRenamedAction(JboChangeEvent event)
      {
      }

      public void packageLoadedAction(JboChangeEvent event)
      {
      }

      public void objectChangedAction(JboChangeEvent event)
      {
      }
    });
    JboPackage pkg = new JboPackage();
    pkg.setPackageName("client.more");
    // Adding one package to the application instance must fire exactly one child-added event.
    JdvApplication.findApplicationInstance(_project).addChild(pkg);
    assertEquals("changes after the drop reach the listeners", 1, heard[0]);
  }

  @Test
  public void tableGoneBeforeTheDropGivesNoBinding() throws Exception
  {
    drop("DEPT", "OK");
    // The EMP node is taken while the table still exists, so the drop below refers to a table that
    // is gone.
    TableNode emp = table("EMP");
    // A direct JDBC connection to the database URL behind the hr connection, used only to drop the
    // table.
    Connection c = DriverManager.getConnection(ConnectionManager.getInstance().getDatabase("hr").getConnection()
                                                 .getMetaData().getURL(), "sa", "");
    c.createStatement().execute("DROP TABLE EMP");
    c.close();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream stderr = System.err;
    // Standard error is captured, with autoflush, so the check below can look for an exception
    // trace printed during the drop.
    System.setErr(new PrintStream(err, true));
    try
    {
      // Both dialogs are answered with OK, and the drop yields no palette item.
      assertNull(drop(emp, "OK", "OK"));
    }
    finally
    {
      // Restored in finally so that a failing assertion does not leave later tests writing into
      // the buffer.
      System.setErr(stderr);
    }
    assertFalse(err.toString(), err.toString().contains("NullPointerException"));
    assertFalse(new File(_dir, "src/client/Emp.xml").exists());
    // The page definition still holds only the binding from the first drop.
    assertEquals("DeptView1",
                 TestIde.values(_dir, "src/client/pageDefs/DeptFormPageDef.xml", "//table/@id"));
  }

  @Test
  public void existingViewMissingFromThePaletteGivesNoBinding() throws Exception
  {
    // A project is written by hand: its app module uses only EmpView1, so DeptView exists as a
    // view but has no usage the palette can show.
    TestIde.write(_dir, "src/Client.jpx", "<JboProject Name=\"Client\" Connection=\"hr\"><Package Name=\"client\">" +
                  "<Entity Name=\"Dept\"/><ViewObject Name=\"DeptView\"/><ViewObject Name=\"EmpView\"/>" +
                  "<AppModule Name=\"AppModule\"/></Package></JboProject>");
    TestIde.write(_dir, "src/client/Dept.xml", "<Entity Name=\"Dept\" DBObjectName=\"PUBLIC.DEPT\"/>");
    TestIde.write(_dir, "src/client/DeptView.xml",
                  "<ViewObject Name=\"DeptView\"><EntityUsage Name=\"Dept\" Entity=\"client.Dept\"/></ViewObject>");
    TestIde.write(_dir, "src/client/EmpView.xml", "<ViewObject Name=\"EmpView\" SQLQuery=\"SELECT * FROM EMP\"/>");
    TestIde.write(_dir, "src/client/AppModule.xml",
                  "<AppModule Name=\"AppModule\"><ViewUsage Name=\"EmpView1\" ViewObjectName=\"client.EmpView\"/></AppModule>");

    // Choosing the existing view gives no palette item, and no page definition is written for the
    // form.
    assertNull(drop("DEPT", "OK", "Use Existing View"));
    assertFalse("no binding to another view", new File(_dir, "src/client/pageDefs/DeptFormPageDef.xml").exists());
  }

  /**
   * Linear search by relation name over the hr connection's table nodes; returns null when none
   * matches.
   */
  private static TableNode table(String name)
  {
    TableNode[] tables = ConnectionManager.getInstance().getTableNodes("hr");
    for (int i = 0; i < tables.length; i++)
    {
      if (name.equals(tables[i].getRelationName()))
      {
        return tables[i];
      }
    }
    return null;
  }

  /**
   * Looks the table up by name, then drops it.
   */
  private Object drop(String tableName, String... clicks) throws Exception
  {
    return drop(table(tableName), clicks);
  }

  /**
   * Drags the table node and drops it on the form, pressing the buttons in turn in the dialogs
   * the drop shows; as the visual editor, adds the control's code to jbInit when the drop came
   * from the connection navigator, and saves the form.
   */
  private Object drop(TableNode table, String... clicks) throws Exception
  {
    // The transferable is taken on the calling thread; the dialog clicks are queued before the
    // event-thread work that shows the dialogs.
    final Transferable transferable = DragDropManager.getInstance().getTransferable(table);
    TestIde.clickInTurn(clicks);
    // Holder for the result, because the Runnable cannot assign a local variable.
    final Object[] dropped = new Object[1];
    // invokeAndWait blocks until run finishes, so the files and the saved form exist when drop
    // returns.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        try
        {
          // Asking for the palette-item flavor is what runs the drop; its result is what the tests
          // assert on.
          dropped[0] = transferable.getTransferData(PaletteItem.PALETTE_ITEM_FLAVOR);
          JClientControlCodeGen codeGen = JClientControlCodeGen.getInstance();
          // Without this flag, no code is generated and the form is not saved.
          if (codeGen.wasDropFromConnectionWindow())
          {
            CmtComponentSource source = new CmtComponentSource(_form);
            codeGen.setNewComponentInfo(source.getSourceClass(), "jTable1");
            // The generated code goes into jbInit, next to the add of jTable1.
            codeGen.generateCodeForNewControl(new CmtSubcomponent(), source, source.getSourceMethod("jbInit"));
            // Saving writes the code to disk, where TestIde.read and the compiler look for it.
            _form.save();
          }
        }
        catch (Exception e)
        {
          // Checked exceptions are wrapped, since run cannot throw them; invokeAndWait then
          // reports the failure to the test as an InvocationTargetException.
          throw new RuntimeException(e);
        }
      }
    });
    // Read after invokeAndWait returns, so the value set on the event thread is visible here.
    return dropped[0];
  }
}
