/*
 * Drives the Data Control Palette, the data controls JTree of the DataBindingAddin panel, over
 * project files written into a temporary folder. Each test writes the files it needs: Java sources
 * it compiles, bean XML, a dcx, and in some tests module, binding, mapping or sessions files. It
 * then rebuilds the palette and walks the tree by node text, comparing lists of child texts.
 * children expands each node on the way, as a user would, so children that appear only on
 * expansion are present when read. Every Swing call goes through onEdt, which runs on the event
 * thread and hands the result or failure back to the test thread.
 */
package oracle.adf.dt.dbpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.adf.dt.DataControlListener;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.TestIde;
import oracle.adf.dt.controls.AppModelView;
import oracle.adf.dt.controls.BasicTreeNode;
import oracle.adf.dt.controls.NoDataControlsTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.managers.ProjectManager;
import oracle.ide.Context;
import oracle.ide.IdeLauncher;
import oracle.ide.model.Project;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Data Control Palette over project files, with the providers that the addin registers.
 */
public class DataControlPaletteTest
{
  /**
   * The namespace and package attributes shared by every control element. They are spliced in
   * right after each element's name.
   */
  private static final String DC = "xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\" Package=\"model\"";

  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  @BeforeClass
  public static void startExtension()
    throws Exception
  {
    TestIde.startExtension();
  }

  @Test
  public void paletteShowsTheBeanControlAndTheModuleOfTheProjectFiles()
    throws Exception
  {
    Project project = TestIde.openProject(_tmp.getRoot(), "Model", "model");
    File dir = new File(_tmp.getRoot(), "Model");
    // The control allows updates and lists model.Emp as a creatable type. The expected tree shows
    // a Constructors folder for it.
    writeBeans(project, dir, "<JavaBeanDataControl " + DC + " id=\"Dept\" Definition=\"model.Dept\" " +
               "SupportsUpdates=\"true\">\n    <CreatableTypes>\n      <TypeInfo FullName=\"model.Emp\"/>\n" +
               "    </CreatableTypes>\n  </JavaBeanDataControl>");
    // The jpx names one module in package model. Its link makes DeptView1 the source and EmpView1
    // the destination.
    TestIde.write(dir, "src/Model.jpx", "<JboProject Name=\"Model\"><Package Name=\"model\">" +
                  "<AppModule Name=\"HrModule\"/></Package></JboProject>");
    TestIde.write(dir, "src/model/HrModule.xml", "<AppModule Name=\"HrModule\">\n" +
                  "  <ViewUsage Name=\"DeptView1\" ViewObjectName=\"model.DeptView\"/>\n" +
                  "  <ViewUsage Name=\"EmpView1\" ViewObjectName=\"model.EmpView\"/>\n" +
                  "  <ViewLinkUsage Name=\"EmpDeptLink1\" ViewLinkObjectName=\"model.EmpDeptLink\" " +
                  "SrcViewUsageName=\"DeptView1\" DstViewUsageName=\"EmpView1\"/>\n</AppModule>\n");
    TestIde.write(dir, "src/model/DeptView.xml", "<ViewObject Name=\"DeptView\">" + viewAttr("Deptno") +
                  viewAttr("Dname") + "</ViewObject>");
    TestIde.write(dir, "src/model/EmpView.xml", "<ViewObject Name=\"EmpView\">" + viewAttr("Empno") +
                  viewAttr("Deptno") + "</ViewObject>");
    TestIde.write(dir, "src/model/EmpDeptLink.xml", "<ViewLinkDefinition Name=\"EmpDeptLink\">" +
                  "<Source View=\"model.DeptView\" Attributes=\"Deptno\"/>" +
                  "<Destination View=\"model.EmpView\" Attributes=\"Deptno\"/></ViewLinkDefinition>");
    // A one-element array, so the anonymous listener can count; it counts every
    // dataControlSetChanged call.
    final int[] notices = new int[1];
    DataControlManager.getInstance().addListener(new DataControlListener()
    {
      public void dataControlSetChanged()
      {
        notices[0]++;
      }
    });

    assertEquals(list("Dept", "HrModuleDataControl"), refreshPalette());
    // Reading the module's files is no change to tell the palette of.
    assertEquals(1, notices[0]);
    assertEquals(list("Constructors", "deptno", "dname", "emps", "describe(String)", "Operations"),
                 children("Dept"));
    // Emp's ConstructorMethod appears as Emp() under the creatable type's full class name.
    assertEquals(list("Emp()"), children("Dept", "Constructors", "model.Emp"));
    assertEquals(list("ename", "greet(String)", "Operations"), children("Dept", "emps"));
    // containsAll is used, so the Operations folder may hold more entries than these four.
    assertTrue(children("Dept", "emps", "Operations").containsAll(list("Create", "Delete", "Execute", "Next")));
    // A method node holds a Parameters folder and its String return type.
    assertEquals(list("Parameters", "String"), children("Dept", "describe(String)"));
    assertEquals(list("prefix"), children("Dept", "describe(String)", "Parameters"));
    assertEquals(list("Commit", "Rollback"), children("Dept", "Operations"));
    // The link makes EmpView1 a child of DeptView1 rather than a top-level row. Only DeptView1 is
    // listed under the module.
    assertEquals(list("DeptView1", "Operations"), children("HrModuleDataControl"));
    assertEquals(list("Deptno", "Dname", "EmpView1", "Operations"), children("HrModuleDataControl", "DeptView1"));
    assertEquals(list("Empno", "Deptno", "Operations"), children("HrModuleDataControl", "DeptView1", "EmpView1"));
    assertEquals(list("Commit", "Rollback"), children("HrModuleDataControl", "Operations"));
  }

  @Test
  public void projectWithoutDataControlsShowsTheNoDataControlsNode()
    throws Exception
  {
    TestIde.openProject(_tmp.getRoot(), "Empty", "empty");

    refreshPalette();
    TreeNode root = (TreeNode)palette().getModel().getRoot();
    // A project with no controls gives the root exactly one child, the NoDataControlsTreeNode.
    assertEquals(1, root.getChildCount());
    assertTrue(root.getChildAt(0) instanceof NoDataControlsTreeNode);
  }

  /**
   * A reference of the active project's binding file names a control of another project's
   * configuration; the controls that nothing refers to are not offered.
   */
  @Test
  public void bindingFileReferenceOffersTheControlOfAnotherProject()
    throws Exception
  {
    File model = new File(_tmp.getRoot(), "Model");
    File view = new File(_tmp.getRoot(), "View");
    // Minimal project files are written directly rather than opened through TestIde.openProject.
    // writeJpr returns the File it wrote, which is passed straight to openWorkspace.
    writeJpr(model, "Model", "model");
    TestIde.write(model, "src/model/DataControls.dcx", dcx("<JavaBeanDataControl " + DC + " id=\"Dept\" " +
                  "Definition=\"model.Dept\"/><JavaBeanDataControl " + DC + " id=\"Other\" Definition=\"model.Dept\"/>"));
    TestIde.write(view, "src/view/DataBindings.cpx", "<Application xmlns=\"http://xmlns.oracle.com/adfm/application\" " +
                  "id=\"DataBindings\" Package=\"view\">\n  <dataControlUsages>\n    <dc id=\"Dept\" path=\"model.Dept\"/>\n" +
                  "  </dataControlUsages>\n</Application>\n");
    IdeLauncher.openWorkspace(new File[] { writeJpr(view, "View", "view"), new File(model, "Model.jpr") });

    assertEquals(list("Dept"), refreshPalette());
  }

  /**
   * A bean session without a definition: its accessor loads its children once, and the binding
   * editors' search finds a method listed after an Operations folder.
   */
  @Test
  public void beanSessionAccessorLoadsOnceAndSearchPassesItsOperations()
    throws Exception
  {
    final Project project = TestIde.openProject(_tmp.getRoot(), "Model", "model");
    File dir = new File(_tmp.getRoot(), "Model");
    // The control names a definition class, but the test calls this a session without a
    // definition. Its children come from the bean XML written by writeBeans.
    writeBeans(project, dir, "<WebServiceDataControl " + DC + " id=\"DeptWS\" Definition=\"model.Dept\"/>");
    TestIde.write(dir, "src/model/DataBindings.cpx", "<Application xmlns=\"http://xmlns.oracle.com/adfm/application\" " +
                  "id=\"DataBindings\" Package=\"model\"/>");

    assertEquals(list("DeptWS"), refreshPalette());
    List emps = children("DeptWS", "emps");
    onEdt(new Callable()
    {
      public Object call()
      {
        // Rows are scanned from the bottom. Collapsing a row removes only rows below it, so the
        // indices still to visit stay valid.
        for (int row = palette().getRowCount() - 1; row >= 0; row--)
        {
          if ("emps".equals(text((TreeNode)palette().getPathForRow(row).getLastPathComponent())))
          {
            palette().collapseRow(row);
          }
        }
        return null;
      }
    });
    // After collapsing, expanding again must give the same list; the test expects it because the
    // accessor does not load a second set of children.
    assertEquals(emps, children("DeptWS", "emps"));
    // Here Operations comes before greet(String), unlike the Java bean control's order in the
    // first test.
    assertEquals(list("ename", "Operations", "greet(String)"), emps);

    Object found = onEdt(new Callable()
    {
      public Object call()
      {
        TreeNodesChooser chooser = new TreeNodesChooser(true);
        // Action nodes and view-object methods are turned on, so the search can pass the
        // Operations folder.
        chooser.setShowActionNodes(true);
        chooser.setShowViewObjectMethods(true);
        BasicTreeNode node =
          (BasicTreeNode)new AppModelView(new Context(project), chooser).findMatchingTreeNode("DeptWS.root.emps.greet");
        // This returns the node's text, or null when nothing matches, so the assertion can tell a
        // miss from a wrong node.
        return node == null ? null : node.getNodeText();
      }
    });
    assertEquals("greet(String)", found);
  }

  /**
   * Mapping-session controls, named by their deployment XML or by a session of a sessions file, show
   * the read-all query and the named queries of their class's mapping; one whose class the
   * deployment's mapping project does not map shows no queries.
   */
  @Test
  public void mappingSessionControlsShowTheQueriesOfTheirMappingProject()
    throws Exception
  {
    Project project = TestIde.openProject(_tmp.getRoot(), "Model", "model");
    File dir = new File(_tmp.getRoot(), "Model");
    // Dept is found through its deployment XML and DeptSession through a session named in a
    // sessions file. Emp is also found through the deployment XML, but its class is one the
    // mapping project does not map.
    writeBeans(project, dir, mapping("Dept", "model.Dept", "DeploymentDescriptorFileName", "META-INF/map.xml") +
               mapping("DeptSession", "model.Dept", "TopLinkSessionName", "DeptSession",
                       "TopLinkSessionsXMLFileName", "META-INF/sessions.xml") +
               mapping("Emp", "model.Emp", "DeploymentDescriptorFileName", "/META-INF/map.xml"));
    // The mapping project maps only model.Dept, with two named queries. The parameter types are
    // given as full class names, and the palette shows them by simple name, as in
    // findByNo(Integer, String).
    TestIde.write(dir, "src/model/Model.mwp", "<project deploymentXmlDirectory=\"META-INF/\" deploymentXmlFileName=" +
                  "\"map.xml\"><descriptor class=\"model.Dept\"><query name=\"findByName\" readAll=\"true\">" +
                  "<parameter name=\"name\" type=\"java.lang.String\"/></query><query name=\"findByNo\"><parameter " +
                  "name=\"no\" type=\"java.lang.Integer\"/><parameter name=\"loc\" type=\"java.lang.String\"/></query>" +
                  "</descriptor></project>");
    // The sessions file names DeptSession and points it at model/Model.mwp, the same mapping
    // project that Dept reaches through map.xml.
    TestIde.write(dir, "src/META-INF/sessions.xml", "<sessions><session name=\"DeptSession\" projects=\"model/Model.mwp\"/>" +
                  "</sessions>");

    assertEquals(list("Dept", "DeptSession", "Emp"), refreshPalette());
    // A generated read-all query, readAllDept(), comes before the named queries.
    List queries = list("readAllDept()", "findByName(String)", "findByNo(Integer, String)", "Operations");
    assertEquals(queries, children("Dept"));
    assertEquals(queries, children("DeptSession"));
    assertEquals(list("return"), children("Dept", "readAllDept()"));
    assertEquals(list("Commit", "Rollback"), children("Dept", "Operations"));
    // Emp's class is not mapped, so it gets only the Operations folder.
    assertEquals(list("Operations"), children("Emp"));
  }

  /**
   * Showing the palette, as the addin's start does, over a mapping-session control whose class has
   * no bean XML and an adapter control of no known adapter: their failures are logged and the
   * palette still lists every control and opens the others.
   */
  @Test
  public void controlsThatFailToLoadLeaveThePaletteShowingTheOthers()
    throws Exception
  {
    Project project = TestIde.openProject(_tmp.getRoot(), "Model", "model");
    File dir = new File(_tmp.getRoot(), "Model");
    // No bean XML is written for model.Loc, and model.NoSuchDefinition is a class the test never
    // writes.
    writeBeans(project, dir, mapping("Loc", "model.Loc", "DeploymentDescriptorFileName", "META-INF/map.xml") +
               "<AdapterDataControl " + DC + " id=\"Gone\" ImplDef=\"model.NoSuchDefinition\" " +
               "Definition=\"model.Loc\" BeanClass=\"model.Loc\"/>" +
               "<JavaBeanDataControl " + DC + " id=\"Dept\" Definition=\"model.Dept\"/>");
    TestIde.write(dir, "src/model/Model.mwp", "<project deploymentXmlDirectory=\"META-INF/\" deploymentXmlFileName=" +
                  "\"map.xml\"><descriptor class=\"model.Loc\"/></project>");

    onEdt(new Callable()
    {
      public Object call()
      {
        // The palette is shown through the dockable factory's menu action, with no notify call.
        // This tests that path alone.
        DataSourceDockableFactory.getInstance().menuItemSelected();
        return null;
      }
    });
    // All three controls are listed in dcx order, including the two that fail to load.
    assertEquals(list("Loc", "Gone", "Dept"), children(new String[0]));
    // Dept opens normally. It has no Constructors folder here because this dcx lists no creatable
    // types.
    assertEquals(list("deptno", "dname", "emps", "describe(String)", "Operations"), children("Dept"));
  }

  /**
   * Dept (deptno, dname, a collection of Emp, describe(String)) and Emp (ename, greet(String), a
   * constructor), compiled, with their bean XML and the configuration holding the control.
   */
  private static void writeBeans(Project project, File dir, String control)
    throws Exception
  {
    // The sources are compiled before the bean XML and dcx are written. assertTrue stops the test
    // at once if compilation fails.
    TestIde.write(dir, "src/model/Dept.java", "package model; public class Dept { public Integer getDeptno() " +
                  "{ return null; } public String getDname() { return null; } public java.util.List getEmps() " +
                  "{ return null; } public String describe(String prefix) { return prefix; } }");
    TestIde.write(dir, "src/model/Emp.java", "package model; public class Emp { public String getEname() " +
                  "{ return null; } public String greet(String who) { return who; } }");
    assertTrue(ProjectManager.compileProject(project));
    TestIde.write(dir, "src/model/Dept.xml", bean("Dept", "  <Attribute Name=\"deptno\" Type=\"java.lang.Integer\"/>\n" +
                  "  <Attribute Name=\"dname\" Type=\"java.lang.String\"/>\n" +
                  "  <AccessorAttribute id=\"emps\" IsCollection=\"true\" BeanClass=\"model.Emp\"/>\n" +
                  method("describe", "prefix")));
    TestIde.write(dir, "src/model/Emp.xml", bean("Emp", "  <Attribute Name=\"ename\" Type=\"java.lang.String\"/>\n" +
                  method("greet", "who") + "  <ConstructorMethod id=\"Emp\" Type=\"model.Emp\"/>\n"));
    // The dcx is written last, after the classes and bean XML it refers to.
    TestIde.write(dir, "src/model/DataControls.dcx", dcx(control));
  }

  private static String bean(String name, String members)
  {
    // members is inserted verbatim before the closing tag, and BeanClass is always in package
    // model.
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<JavaBean xmlns=\"http://xmlns.oracle.com/adfm/beanmodel\" id=\"" +
      name + "\" Package=\"model\" BeanClass=\"model." + name + "\" isJavaBased=\"true\">\n" + members + "</JavaBean>\n";
  }

  private static String method(String name, String parameter)
  {
    // Each method has one String parameter and a String return type.
    return "  <MethodAccessor id=\"" + name + "\" Type=\"java.lang.String\" ReturnNodeName=\"Return\">\n" +
      "    <ParameterInfo id=\"" + parameter + "\" Type=\"java.lang.String\"/>\n  </MethodAccessor>\n";
  }

  /** A mapping-session control of the class with the parameters (name, value, ...). */
  private static String mapping(String id, String beanClass, String... parameters)
  {
    // parameters are read in name and value pairs; an odd count makes parameters[i + 1] throw
    // ArrayIndexOutOfBoundsException. For example, ("DeploymentDescriptorFileName",
    // "META-INF/map.xml") gives one Parameter element.
    StringBuffer sb = new StringBuffer("<ToplinkDataControl " + DC + " id=\"" + id + "\" Definition=\"" + beanClass +
                                       "\"><Parameters>");
    for (int i = 0; i < parameters.length; i += 2)
    {
      sb.append("<Parameter name=\"" + parameters[i] + "\" value=\"" + parameters[i + 1] + "\"/>");
    }
    return sb.append("</Parameters></ToplinkDataControl>").toString();
  }

  private static String dcx(String controls)
  {
    // controls is inserted verbatim, so it may hold several control elements in a row.
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" " +
      "id=\"DataControls\" Package=\"model\">\n  " + controls + "\n</DataControlConfigs>\n";
  }

  private static String viewAttr(String name)
  {
    // Every view attribute is typed String, whatever the name.
    return "<ViewAttribute Name=\"" + name + "\" Type=\"java.lang.String\"/>";
  }

  private static File writeJpr(File dir, String name, String pkg)
    throws Exception
  {
    // The project file holds only the default package setting; the returned File is the file
    // written.
    return TestIde.write(dir, name + ".jpr", "<project><setting key=\"defaultPackage\" value=\"" + pkg + "\"/></project>");
  }

  private static JTree palette()
  {
    return DataBindingAddin.getInstance().getDbPanel().getDataControlsTree();
  }

  /** Tells the palette that the data controls changed; gives the texts of its top rows. */
  private static List refreshPalette()
    throws Exception
  {
    onEdt(new Callable()
    {
      public Object call()
      {
        // Notifying the manager rebuilds the tree; it runs on the event thread like every other
        // palette access.
        DataControlManager.getInstance().notifyDataControlSetChanged();
        return null;
      }
    });
    return children(new String[0]);
  }

  /** Expands the node at the path of texts, as a user does, and gives the texts of its children. */
  private static List children(final String... path)
    throws Exception
  {
    return (List)onEdt(new Callable()
    {
      public Object call()
      {
        // Each step takes the first child whose text equals the next path entry. The inner loop
        // stops once node has moved off parent. For example, children("Dept", "emps") goes root,
        // then Dept, then emps, expanding each before reading the next.
        TreeNode node = (TreeNode)palette().getModel().getRoot();
        TreePath treePath = new TreePath(node);
        for (int i = 0; i < path.length; i++)
        {
          TreeNode parent = node;
          for (int j = 0; j < parent.getChildCount() && node == parent; j++)
          {
            node = path[i].equals(text(parent.getChildAt(j))) ? parent.getChildAt(j) : parent;
          }
          treePath = treePath.pathByAddingChild(node);
          // Expanding each step, as a user would, makes children that appear only on expansion
          // present before the next step reads them.
          palette().expandPath(treePath);
        }
        List texts = new ArrayList();
        // An empty path reads the root's children without expanding anything; this is how the top
        // rows are read.
        for (int i = 0; i < node.getChildCount(); i++)
        {
          texts.add(text(node.getChildAt(i)));
        }
        return texts;
      }
    });
  }

  private static String text(TreeNode node)
  {
    // Other nodes go through String.valueOf, which gives "null" rather than throwing for a null
    // node.
    return node instanceof BasicTreeNode ? ((BasicTreeNode)node).getNodeText() : String.valueOf(node);
  }

  private static Object onEdt(Callable call)
    throws Exception
  {
    FutureTask task = new FutureTask(call);
    // invokeAndWait returns only after the task has run, so get does not block. get returns the
    // callable's result, or throws ExecutionException wrapping what it threw.
    SwingUtilities.invokeAndWait(task);
    return task.get();
  }

  private static List list(String... texts)
  {
    // This gives a fixed-size list. List.equals compares it with the ArrayList from children
    // element by element, in order.
    return Arrays.asList(texts);
  }
}
