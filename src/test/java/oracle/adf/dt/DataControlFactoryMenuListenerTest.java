/*
 * Drives the create-data-control action against Java sources written into temporary projects, then
 * checks the files it leaves on disk. Each test opens a project, writes a source through javaNode
 * and runs the action on the Swing event thread, either from the navigator's context menu or by
 * calling the menu listener's handleEvent directly. The first test checks that the item is shown
 * and enabled for one class and disabled for two, and that the compiled class, the .dcx, adfm.xml,
 * the bean metadata and the palette entry all appear. The other tests check that a compile failure
 * prints errors and writes nothing, and that sources which give no data control show a message
 * dialog.
 */
package oracle.adf.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import oracle.adf.dt.dbpanel.DataBindingAddin;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Create Data Control on a Java class in the navigator: the menu item, the compile, and the bean
 * data control that the registered factory writes.
 */
public class DataControlFactoryMenuListenerTest
{
  /**
   * Each test gets a fresh root, so project folders never carry over from one test to the next.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void start() throws Exception
  {
    // TestIde keeps a flag, so the addins start only once per run, even though other test classes
    // also call this.
    TestIde.startExtension();
  }

  @Test
  public void createsBeanDataControlFromJavaClass() throws Exception
  {
    // The project folder becomes root/Model, with the default package model; the next line
    // rebuilds that path as a File.
    TestIde.openProject(tmp.getRoot(), "Model", "model");
    File project = new File(tmp.getRoot(), "Model");
    // Dept has one read-write property, one List getter and one void method, so the checks below
    // can expect an Attribute, an AccessorAttribute and a MethodAccessor.
    final Node dept = javaNode(project, "src/model/Dept.java",
      "package model;\n" +
      "public class Dept {\n" +
      "  private String _name;\n" +
      "  private java.util.List _emps = new java.util.ArrayList();\n" +
      "  public String getName() { return _name; }\n" +
      "  public void setName(String name) { _name = name; }\n" +
      "  public java.util.List getEmps() { return _emps; }\n" +
      "  public void raise(int percent) { }\n" +
      "}\n");
    // Other serves only as a second selection, to check that the item is disabled when more than
    // one node is selected.
    final Node other = javaNode(project, "src/model/Other.java", "package model;\npublic class Other { }\n");

    // These slots are written on the event thread and read after invokeAndWait returns: slot 0
    // records that the item was shown and enabled, slot 2 its enabled state for two nodes, slot 3
    // the palette text.
    final Object[] result = new Object[4];
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        Context context = new Context(dept);
        // The item's state is read after the menu has been shown for this context.
        ContextMenu menu = NavigatorManager.getWorkspaceNavigatorManager().showContextMenu(context);
        result[0] = Boolean.valueOf(Arrays.asList(menu.getPopupMenu().getComponents())
                                    .contains(DataControlFactoryMenuListener.NEW_DATACONTROL_MI) &&
                                    DataControlFactoryMenuListener.NEW_DATACONTROL_MI.isEnabled());
        // doClick calls the item's listeners on this thread before it returns; the disk checks
        // after invokeAndWait rely on the action's work being done by then.
        DataControlFactoryMenuListener.NEW_DATACONTROL_MI.doClick();
        // The text of each root child is followed by a space; a palette with one child
        // DeptDataControl gives "DeptDataControl ".
        TreeModel palette = DataBindingAddin.getInstance().getDbPanel().getDataControlsTree().getModel();
        StringBuffer controls = new StringBuffer();
        for (int i = 0; i < palette.getChildCount(palette.getRoot()); i++)
        {
          controls.append(palette.getChild(palette.getRoot(), i)).append(' ');
        }
        result[3] = controls.toString();

        // The same static item is reused, so after this menu is shown its enabled state reflects
        // the selection of two nodes.
        Context both = new Context(dept);
        both.setSelection(new Element[] { dept, other });
        NavigatorManager.getWorkspaceNavigatorManager().showContextMenu(both);
        result[2] = Boolean.valueOf(DataControlFactoryMenuListener.NEW_DATACONTROL_MI.isEnabled());
      }
    });
    assertEquals(Boolean.TRUE, result[0]);
    assertEquals("the item is disabled for several nodes", Boolean.FALSE, result[2]);

    // The class file under classes/ shows that the action compiled the source.
    assertTrue(new File(project, "classes/model/Dept.class").exists());
    String dcx = TestIde.read(project, "src/model/DataControls.dcx");
    // The control's id is the class name plus DataControl, and the element also carries the bean
    // class and the package.
    assertTrue(dcx, dcx.contains("<JavaBeanDataControl") && dcx.contains("id=\"DeptDataControl\"") &&
               dcx.contains("BeanClass=\"model.Dept\"") && dcx.contains("Package=\"model\""));
    String adfm = TestIde.read(project, "src/META-INF/adfm.xml");
    // adfm.xml sits in src/META-INF and points at the .dcx by a path relative to src.
    assertTrue(adfm, adfm.contains("path=\"model/DataControls.dcx\""));
    String bean = TestIde.read(project, "src/model/Dept.xml");
    // getName/setName give the attribute name, getEmps gives the accessor emps, and the void
    // method raise gives a method accessor.
    assertTrue(bean, bean.contains("<Attribute") && bean.contains("Name=\"name\""));
    assertTrue(bean, bean.contains("<AccessorAttribute") && bean.contains("id=\"emps\""));
    assertTrue("a void method is an operation: " + bean,
               bean.contains("<MethodAccessor") && bean.contains("id=\"raise\""));
    assertTrue("the palette lists " + result[3], String.valueOf(result[3]).contains("DeptDataControl"));
  }

  @Test
  public void classThatDoesNotCompileGivesErrorsAndNoDataControl() throws Exception
  {
    TestIde.openProject(tmp.getRoot(), "Broken", "model");
    File project = new File(tmp.getRoot(), "Broken");
    // The return statement on the third source line has no semicolon, so the compiler reports
    // Broken.java:3:.
    final Node broken = javaNode(project, "src/model/Broken.java",
                                 "package model;\npublic class Broken {\n  public int getX() { return 1 }\n}\n");
    final Object[] result = new Object[1];
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // System.out is swapped for a buffer so the compiler's messages can be read; the finally
    // restores it even if invokeAndWait throws.
    System.setOut(new PrintStream(out, true));
    try
    {
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          // The listener is called directly, without a menu; true means it handled the action even
          // though the compile failed.
          result[0] = Boolean.valueOf(DataControlFactoryManager._menuListener.handleEvent(
            DataControlFactoryMenuListener.NEW_DATACONTROL_ACTION, new Context(broken)));
        }
      });
    }
    finally
    {
      System.setOut(stdout);
    }
    assertEquals(Boolean.TRUE, result[0]);
    assertTrue(out.toString(), out.toString().contains("Broken.java:3:") && out.toString().contains("Error:"));
    // A failed compile must leave no .dcx, no adfm.xml and no bean metadata.
    assertFalse(new File(project, "src/model/DataControls.dcx").exists());
    assertFalse(new File(project, "src/META-INF/adfm.xml").exists());
    assertFalse(new File(project, "src/model/Broken.xml").exists());
  }

  @Test
  public void sourcesThatGiveNoDataControlAreReported() throws Exception
  {
    TestIde.openProject(tmp.getRoot(), "Loose", "model");
    File project = new File(tmp.getRoot(), "Loose");
    // scratch/ lies outside src and the class has no package; the dialog appears and nothing is
    // compiled, so classes/ is never made.
    Node loose = javaNode(project, "scratch/Loose.java", "public class Loose { }\n");
    assertEquals(AdfDtRes.getString(23) + ": " + AdfDtRes.format(22, "Loose.java"), chooseItem(loose));
    assertFalse(new File(project, "classes").exists());

    // Hidden compiles but has only a private constructor; the dialog titled Exception names the
    // class, and no .dcx is written.
    Node hidden = javaNode(project, "src/model/Hidden.java",
                           "package model;\npublic class Hidden {\n  private Hidden() { }\n}\n");
    assertEquals("Exception: " + AdfDtRes.format(19, "model.Hidden"), chooseItem(hidden));
    assertTrue(new File(project, "classes/model/Hidden.class").exists());
    assertFalse(new File(project, "src/model/DataControls.dcx").exists());
  }

  private static Node javaNode(File project, String path, String source) throws Exception
  {
    // The file is written through TestIde.write, and the IDE node for its file URL is found or
    // created.
    return NodeFactory.findOrCreate(URLFactory.newFileURL(TestIde.write(project, path, source)));
  }

  /** Chooses Create Data Control on the node; the title and message of the dialog it shows. */
  private static String chooseItem(final Node node) throws Exception
  {
    // invokeLater returns at once, so this thread can find and close the dialog that the action
    // shows; waiting on the action could block while the dialog is open.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        DataControlFactoryManager._menuListener.handleEvent(DataControlFactoryMenuListener.NEW_DATACONTROL_ACTION,
                                                            new Context(node));
      }
    });
    JDialog dialog = waitForDialog();
    // The message is either plain text or a panel whose first child is a label; either way the
    // text is taken.
    Object message = ((JOptionPane)dialog.getContentPane().getComponent(0)).getMessage();
    if (message instanceof JPanel)
    {
      message = ((JLabel)((JPanel)message).getComponent(0)).getText();
    }
    // The result has the form "title: message", which is what the asserts compare against.
    String text = dialog.getTitle() + ": " + message;
    dialog.dispose();
    return text;
  }

  private static JDialog waitForDialog() throws Exception
  {
    // Polls up to 100 times, 100 ms apart (about ten seconds), for a showing JDialog whose first
    // content child is a JOptionPane, then fails.
    for (int i = 0; i < 100; i++)
    {
      java.awt.Window[] windows = java.awt.Window.getWindows();
      for (int j = 0; j < windows.length; j++)
      {
        if (windows[j] instanceof JDialog && windows[j].isShowing() &&
            ((JDialog)windows[j]).getContentPane().getComponentCount() > 0 &&
            ((JDialog)windows[j]).getContentPane().getComponent(0) instanceof JOptionPane)
        {
          return (JDialog)windows[j];
        }
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no dialog");
  }
}
