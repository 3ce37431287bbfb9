/*
 * Builds a project for binding tests in a new temporary directory: three small beans compiled with
 * the system compiler, hand-written bean metadata for each, a DataControls.dcx declaring one bean
 * data control on DeptService, and two pages. The constructor then reads the project's
 * configuration and builds the palette tree node of that data control. node walks this tree by
 * display text, loading the children of container nodes on the way. pageDefinition finds or
 * creates the page definition for a page in public_html. The public fields are set only in the
 * constructor.
 */
package oracle.adf.dt;

import java.io.File;
import java.nio.file.Files;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.tools.ToolProvider;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Test helper: a project with a bean data control, opened as the active project. On disk: beans
 * compiled into classes/, their metadata, DataControls.dcx, two pages.
 */
public class HrProject
{
  /**
   * The project folder root/name, which holds src/, classes/ and public_html/.
   */
  public File dir;
  public Project project;
  public DefaultMutableTreeNode dcNode;

  public HrProject(String name) throws Exception
  {
    // Each instance can call this; the extension still starts only once.
    TestIde.startExtension();
    // Each instance gets its own temporary root, so two instances never share files; this class
    // does not remove the root.
    File root = Files.createTempDirectory("binding").toFile();
    project = TestIde.openProject(root, name, "hr");
    dir = new File(root, name);
    String[] sources = {
      "package hr; public class Emp { private int empno; private String ename;"
        + " public int getEmpno() { return empno; } public void setEmpno(int e) { empno = e; }"
        + " public String getEname() { return ename; } public void setEname(String e) { ename = e; } }",
      "package hr; import java.util.*; public class Dept { private int deptno; private String dname;"
        + " private boolean active; private List<Emp> emps = new ArrayList<Emp>();"
        + " public int getDeptno() { return deptno; } public void setDeptno(int d) { deptno = d; }"
        + " public String getDname() { return dname; } public void setDname(String d) { dname = d; }"
        + " public boolean isActive() { return active; } public void setActive(boolean a) { active = a; }"
        + " public List<Emp> getEmps() { return emps; } }",
      "package hr; import java.util.*; public class DeptService { private List<Dept> depts = new ArrayList<Dept>();"
        + " public List<Dept> getDepts() { return depts; } public Dept findDept(int deptno) { return null; }"
        + " public void raise(String who, int pct) { } }" };
    String[] names = { "Emp", "Dept", "DeptService" };
    // The compiler arguments are -d and the output folder, then one path per source; three names
    // give five arguments.
    String[] args = new String[names.length + 2];
    args[0] = "-d";
    args[1] = new File(dir, "classes").getPath();
    // The output folder is made before the compile runs.
    new File(args[1]).mkdirs();
    for (int i = 0; i < names.length; i++)
    {
      args[i + 2] = TestIde.write(dir, "src/hr/" + names[i] + ".java", sources[i]).getPath();
    }
    // run returns 0 only when every source compiles; the null streams select the standard in, out
    // and err.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
    // Shared opening of each bean metadata root; each file adds its own BeanClass and id.
    String bean = "<JavaBean xmlns=\"http://xmlns.oracle.com/adfm/beanmodel\" Package=\"hr\" isJavaBased=\"true\" version=\"10.1.3\" ";
    // DeptService exposes a collection accessor depts of Dept, a void operation raise with two
    // parameters, and findDept, which returns a single Dept.
    TestIde.write(dir, "src/hr/DeptService.xml", bean + "BeanClass=\"hr.DeptService\" id=\"DeptService\">\n"
      + "  <AccessorAttribute BeanClass=\"hr.Dept\" IsCollection=\"true\" Type=\"java.util.Collection\" id=\"depts\"/>\n"
      + "  <MethodAccessor id=\"raise\">\n"
      + "    <ParameterInfo Type=\"java.lang.String\" id=\"who\" isStructured=\"false\"/>\n"
      + "    <ParameterInfo Type=\"int\" id=\"pct\" isStructured=\"false\"/>\n"
      + "  </MethodAccessor>\n"
      + "  <MethodAccessor BeanClass=\"hr.Dept\" IsCollection=\"false\" ReturnNodeName=\"return\" Type=\"hr.Dept\" id=\"findDept\">\n"
      + "    <ParameterInfo Type=\"int\" id=\"deptno\" isStructured=\"false\"/>\n"
      + "  </MethodAccessor>\n</JavaBean>\n");
    // Dept has three attributes and a detail collection emps of Emp, which gives the master-detail
    // structure.
    TestIde.write(dir, "src/hr/Dept.xml", bean + "BeanClass=\"hr.Dept\" id=\"Dept\">\n"
      + "  <Attribute Name=\"active\" Type=\"boolean\"/>\n  <Attribute Name=\"deptno\" Type=\"int\"/>\n"
      + "  <Attribute Name=\"dname\" Type=\"java.lang.String\"/>\n"
      + "  <AccessorAttribute BeanClass=\"hr.Emp\" IsCollection=\"true\" Type=\"java.util.Collection\" id=\"emps\"/>\n</JavaBean>\n");
    TestIde.write(dir, "src/hr/Emp.xml", bean + "BeanClass=\"hr.Emp\" id=\"Emp\">\n"
      + "  <Attribute Name=\"empno\" Type=\"int\"/>\n  <Attribute Name=\"ename\" Type=\"java.lang.String\"/>\n</JavaBean>\n");
    // Declares exactly one data control, which is why get(0) below picks DeptService.
    TestIde.write(dir, "src/hr/DataControls.dcx",
      "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" version=\"10.1.3\" Package=\"hr\" id=\"DataControls\">\n"
      + "  <JavaBeanDataControl xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\" id=\"DeptService\" Package=\"hr\""
      + " BeanClass=\"hr.DeptService\" Definition=\"hr.DeptService\""
      + " ProjectConfigurer=\"oracle.adf.dt.configurers.JRadProject\"/>\n</DataControlConfigs>\n");
    // One .jsp page and one .jspx page, so both page kinds are available to page-definition tests.
    TestIde.write(dir, "public_html/browse.jsp", "<html><body>Departments</body></html>\n");
    TestIde.write(dir, "public_html/edit.jspx",
      "<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\" version=\"2.0\"><html/></jsp:root>\n");
    // The configuration is read from the .dcx just written, through the project's configuration
    // node.
    JUDTDataControl dataControl = (JUDTDataControl)ConfigurationManager.findOrCreateConfigurationNodeInProject(project)
      .getConfiguration().getDataControls().get(0);
    dcNode = (DefaultMutableTreeNode)dataControl.createDataControlTreeNode(new DataControlsTreeModel(true),
                                                                         new TreeNodesChooser(true));
  }

  /** The palette node at the path of node texts below the data control's node. */
  public DataControlTreeNode node(String... texts)
  {
    // Starts at the data control's node; node("depts", "emps") would go to depts and then to its
    // child emps.
    DefaultMutableTreeNode node = dcNode;
    for (String text : texts)
    {
      // Container children are loaded before they are searched.
      if (node instanceof ContainerNode)
      {
        ((ContainerNode)node).loadChildNodes();
      }
      DefaultMutableTreeNode found = null;
      // The first child whose text matches is taken.
      for (int i = 0; i < node.getChildCount() && found == null; i++)
      {
        if (node.getChildAt(i).toString().equals(text))
        {
          found = (DefaultMutableTreeNode)node.getChildAt(i);
        }
      }
      // If a text is not found, the test fails with that text as its message.
      assertNotNull(text, found);
      node = found;
    }
    // The cast fails if the node reached is not a DataControlTreeNode; with no texts, that node is
    // dcNode itself.
    return (DataControlTreeNode)node;
  }

  public JUDTBaseBindingContainer pageDefinition(String page)
  {
    // The context holds the page's node and this project, so the page definition is found or
    // created within this project.
    Context context = new Context(NodeFactory.findOrCreate(URLFactory.newFileURL(new File(dir, "public_html/" + page))));
    context.setProject(project);
    return PageDefinitionManager.findOrCreatePageDefinition(context);
  }
}
