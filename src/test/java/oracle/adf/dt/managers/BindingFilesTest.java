/*
 * Builds the binding files of an HrProject through IteratorManager, PageDefinitionManager and
 * ApplicationManager, and checks what those managers write to disk or read back. Most tests create
 * a page definition for a page, add iterators for data control nodes, then add control bindings
 * through add. add creates a binding of a named type, gives it an id and an iterator, and adds it
 * to the container. The first test then reloads both page definitions and the application through
 * an MDSSession over the src folder. Those lookups use anonymous BindingContext,
 * DCBindingContainer and DCBindingContainerDef subclasses whose only job is to carry a full name.
 */
package oracle.adf.dt.managers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;


import oracle.adf.dt.HrProject;
import oracle.adf.dt.TestIde;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTActionBindingReference;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlBool;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.objects.JUDTParameter;
import oracle.adf.dt.objects.JUDTVariable;
import oracle.adf.dt.objects.jui.JUDTComboBox;
import oracle.adf.dt.objects.jui.JUDTTable;
import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCBindingContainerDef;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.mds.core.MDSSession;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The binding files of a project (DataBindings.cpx, page definitions) made through the managers
 * the way the palette and the bind panels call them, on a project with a bean data control.
 */
public class BindingFilesTest
{
  @Test
  public void pageDefinitionsWithIteratorsAndBindingsOfEachKind() throws Exception
  {
    // The project is named Model; hr.dir is its root on disk.
    HrProject hr = new HrProject("Model");
    // The same bindings are built in a .jsp and a .jspx page, so both page definitions must read
    // back identically below.
    for (String page : new String[] { "browse.jsp", "edit.jspx" })
    {
      JUDTBaseBindingContainer pd = hr.pageDefinition(page);
      // Three iterators: the depts accessor, the emps accessor nested under it, and the Dept
      // result of the findDept(int) method.
      JUDTIteratorBinding depts = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("depts"), pd);
      JUDTIteratorBinding emps = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("depts", "emps"), pd);
      JUDTIteratorBinding found = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("findDept(int)", "Dept"), pd);

      ((JUDTCtrlValue)add(pd, "DCTextField", "dname", depts)).setAttrNames(new String[] { "dname" });
      ((JUDTCtrlBool)add(pd, "DCButton", "active", depts)).setAttrNames(new String[] { "active" });
      // A static list whose two values are given inline instead of coming from an iterator.
      JUDTCtrlList level = (JUDTCtrlList)add(pd, "DCListSingleSel", "level", depts);
      level.setStaticList(true);
      level.setValueList(new String[] { "low", "high" });
      // A list whose values come from the found iterator's deptno attribute.
      JUDTCtrlList deptno = (JUDTCtrlList)add(pd, "DCListSingleSel", "deptno", depts);
      deptno.setListIteratorBindingName(found.getId());
      deptno.setListAttrNames(new String[] { "deptno" });
      ((JUDTCtrlList)add(pd, "DCNavigationList", "deptsNav", depts)).setListOperMode(1);
      ((JUDTCtrlValue)add(pd, "DCTable", "empsTable", emps)).setAttrNames(new String[] { "empno", "ename" });
      // A tree with two rules: Dept rows show dname and open through the emps accessor, and Emp
      // rows show ename with no accessor, so they are leaves.
      JUDTCtrlHier tree = (JUDTCtrlHier)add(pd, "DCTree", "deptsTree", depts);
      ArrayList rules = new ArrayList();
      rules.add(rule(tree, "hr.Dept", new String[] { "dname" }, "emps"));
      rules.add(rule(tree, "hr.Emp", new String[] { "ename" }, null));
      tree.setTypeBindings(rules);
      // The action is initialized from the Next operation node; its iterator and id are set before
      // it is added.
      JUDTCtrlAction next = (JUDTCtrlAction)pd.createControlBinding("DCAction", null);
      hr.node("depts", "Operations", "Next").initializeActionBinding(next);
      next.setIterBindingName(depts.getId());
      next.setId("Next");
      pd.addControlBinding(next);
      // A method action for raise(String, int), whose who parameter reads the dname binding
      // through an expression.
      JUDTCtrlAction raise = (JUDTCtrlAction)pd.createControlBinding("DCMethodAction", null);
      hr.node("raise(String, int)").initializeActionBinding(raise);
      raise.setId("raise");
      raise.setParameterValue("who", "#{bindings.dname.inputValue}");
      pd.addControlBinding(raise);
      JUDTVariable variable = pd.createVariable();
      variable.setName("percent");
      variable.setType("java.lang.Integer");
      pd.addVariable(variable);
      // An invokeAction that names the findDept binding; that binding is not added in this loop,
      // so it comes from creating the found iterator.
      JUDTActionBindingReference invoke = pd.createActionBindingReference();
      invoke.setId("invokeFindDept");
      invoke.setBindsName("findDept");
      pd.addExecutable(invoke);

      // Forced removal without asking: the list expected below has neither empsTable nor
      // empsIterator, so the iterator went with its only binding.
      pd.removeControlBinding(pd.findControlBinding("empsTable"), JUDTBaseBindingContainer.CLEANUP_MODE_FORCED, false);
    }

    // The files read back as the runtime reads them, through the metadata session.
    MDSSession session = new MDSSession(new File[] { new File(hr.dir, "src") });
    // The double-brace initializer sets the protected _def, so the lookup goes by the name
    // hr.DataBindings.
    JUDTApplication app = ApplicationManager.findApplication(session, new BindingContext()
      {
        {
          _def = def("hr.DataBindings");
        }
      });
    // Usages are keyed by page definition name, one for each page built above.
    assertEquals(new HashSet(Arrays.asList("browsePageDef", "editPageDef")), app.getPageDefinitionUsages().keySet());
    assertEquals("hr.pageDefs.editPageDef", app.getBindingContainerReference("editPageDef").getPath());
    assertEquals(Arrays.asList("DeptService"), app.getDataControlNames());
    for (final String name : new String[] { "browsePageDef", "editPageDef" })
    {
      // Each page definition is reloaded by its full name through the same session.
      JUDTPageDefinition pd = PageDefinitionManager.findPageDefinition(session, new DCBindingContainer()
        {
          {
            _def = def("hr.pageDefs." + name);
          }
        });
      // Ids and class names are listed executables first, then control bindings, and compared in
      // order.
      ArrayList found = new ArrayList();
      for (Object binding : pd.getExecutables())
      {
        found.add(((JUDTControlBinding)binding).getId() + "=" + binding.getClass().getSimpleName());
      }
      for (Object binding : pd.getControlDefs())
      {
        found.add(((JUDTControlBinding)binding).getId() + "=" + binding.getClass().getSimpleName());
      }
      // The root iterator and the variables iterator appear without being added here; the text
      // field reads back as JUDTCtrlAttrs, and the navigation list as JUDTCtrlListNavigation.
      assertEquals(Arrays.asList("DeptService_rootIter=JUDTIteratorBinding", "deptsIterator=JUDTAccessorIterator",
                                 "findDeptIter=JUDTMethodIteratorBinding", "variables=JUDTVariablesIterator",
                                 "invokeFindDept=JUDTActionBindingReference", "findDept=JUDTCtrlMethodAction",
                                 "dname=JUDTCtrlAttrs", "active=JUDTCtrlBool", "level=JUDTCtrlList",
                                 "deptno=JUDTCtrlList", "deptsNav=JUDTCtrlListNavigation", "deptsTree=JUDTCtrlHier",
                                 "Next=JUDTCtrlAction", "raise=JUDTCtrlMethodAction"), found);
      // The accessor iterator's master is the data control's root iterator.
      assertEquals("DeptService_rootIter", ((JUDTAccessorIterator)pd.findIteratorBinding("deptsIterator")).getMasterIteratorBinding());
      assertEquals(2, ((JUDTCtrlHier)pd.findControlBinding("deptsTree")).getTypeBindings().size());
      // Parameter 0 is who, the only parameter of raise.
      assertEquals("#{bindings.dname.inputValue}", ((JUDTCtrlAction)pd.findControlBinding("raise")).getParameterValue(0));
      assertNotNull(pd.findVariable("percent"));
    }
    // The data control's project configurer ran.
    assertTrue(TestIde.read(hr.dir, "Model.jpr").contains("JRad Runtime"));
  }

  /**
   * A data control that no provider lists, referenced in the binding file already, is found there
   * and not referenced again.
   */
  @Test
  public void dataControlReferenceIsAddedOnce() throws Exception
  {
    HrProject hr = new HrProject("Model");
    // The .dcx is written to a new temporary directory outside the project.
    File lib = TestIde.write(Files.createTempDirectory("lib").toFile(), "lib/DataControls.dcx",
      "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" Package=\"lib\" id=\"DataControls\">"
      + "<JavaBeanDataControl xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\" id=\"LibService\""
      + " BeanClass=\"lib.LibService\" Definition=\"lib.LibService\"/></DataControlConfigs>");
    // The first data control of that configuration, LibService.
    JUDTDataControl dc = (JUDTDataControl)((DataControlConfigurationNode)NodeFactory.findOrCreate(
      DataControlConfigurationNode.class, URLFactory.newFileURL(lib))).getConfiguration().getDataControls().get(0);
    // The binding file already references LibService before the manager is asked.
    TestIde.write(hr.dir, "src/hr/DataBindings.cpx",
      "<Application xmlns=\"http://xmlns.oracle.com/adfm/application\" Package=\"hr\" id=\"DataBindings\">\n"
      + "  <dataControlUsages>\n    <dc id=\"LibService\" path=\"lib.LibService\"/>\n  </dataControlUsages>\n</Application>\n");
    JUDTApplication app = ApplicationManager.findOrCreateApplication(hr.project);
    assertNotNull(ApplicationManager.findOrCreateDataControlInApplication(app, dc));
    // One occurrence of the path splits the text into two pieces; a second reference would make
    // three.
    assertEquals(2, TestIde.read(hr.dir, "src/hr/DataBindings.cpx").split("lib.LibService").length);
  }

  /** The id a bind panel asks for is the iterator's id. */
  @Test
  public void iteratorKeepsTheIdAskedFor() throws Exception
  {
    HrProject hr = new HrProject("Model");
    JUDTBaseBindingContainer pd = hr.pageDefinition("browse.jsp");
    // The iterator is created with an explicit id, allDepts, instead of one derived from the
    // accessor.
    JUDTIteratorBinding iterator =
      IteratorManager.createIteratorWithId((DataControlAccessorNode)hr.node("depts"), pd, "allDepts", true);
    assertEquals("allDepts", iterator.getId());
    // The id is written to the page definition file, not only held in memory.
    assertTrue(TestIde.read(hr.dir, "src/hr/pageDefs/browsePageDef.xml").contains("id=\"allDepts\""));
  }

  /** An element of a binding type nobody registered does not hide the others. */
  @Test
  public void unknownBindingTypeLeavesTheOthersFound() throws Exception
  {
    HrProject hr = new HrProject("Model");
    // poller and gauge are element types with no registered binding class; the other two elements
    // are ordinary.
    TestIde.write(hr.dir, "src/hr/pageDefs/gaugePageDef.xml",
      "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"gaugePageDef\" Package=\"hr.pageDefs\">\n"
      + "  <executables>\n    <poller id=\"poll\"/>\n    <iterator id=\"deptsIterator\" Binds=\"depts\" DataControl=\"DeptService\"/>\n"
      + "  </executables>\n  <bindings>\n    <gauge id=\"load\"/>\n    <attributeValues id=\"dname\" IterBinding=\"deptsIterator\"/>\n"
      + "  </bindings>\n</pageDefinition>\n");
    JUDTBaseBindingContainer pd = PageDefinitionManager.findPageDefinition(hr.project, "hr.pageDefs.gaugePageDef");
    assertNotNull(pd.findControlBinding("dname"));
    assertTrue(pd.isBindingIdTaken("deptsIterator"));
    // Only deptsIterator remains among the executables; the poller is skipped rather than kept.
    assertEquals(1, pd.getExecutables().size());
    assertNull(pd.findExecutable("poll"));
  }

  /** Parameters of a page usage nested in a page definition are read back. */
  @Test
  public void nestedPageUsageParametersAreReadBack() throws Exception
  {
    HrProject hr = new HrProject("Model");
    JUDTBaseBindingContainer pd = hr.pageDefinition("browse.jsp");
    JUDTPageDefinitionUsage region = pd.createPageDefinitionUsage();
    region.setId("region");
    region.setPath("hr.pageDefs.editPageDef");
    // The usage is added to the page definition before its parameter is set, and the parameter is
    // still found through the container.
    pd.addNestedContainer(region);
    region.addParameter("deptno", "#{bindings.deptno.inputValue}");
    List parameters = pd.findNestedContainer("region").getParameters();
    assertEquals(1, parameters.size());
    assertEquals("deptno", ((JUDTParameter)parameters.get(0)).getId());
  }

  /**
   * A page's definition is the one its uimodelreference names, else the one the page map gives,
   * else &lt;package&gt;.pageDefs.&lt;path below the web root&gt;PageDef; an empty package means
   * the project's.
   */
  @Test
  public void pageDefinitionNames() throws Exception
  {
    HrProject hr = new HrProject("Model");
    // A page with no reference or map entry gets the project package plus pageDefs plus its name,
    // e.g. browse.jsp becomes hr.pageDefs.browsePageDef.
    assertEquals("hr.pageDefs.browsePageDef", hr.pageDefinition("browse.jsp").getFullName());
    TestIde.write(hr.dir, "public_html/sub/named.jsp", "<html xmlns:adf=\"http://xmlns.oracle.com/adf/ui/jsp/adftags\">"
      + "<adf:uimodelreference model=\"browsePageDef\"/></html>\n");
    // The uimodelreference wins over the page's own path, sub/named.
    assertEquals("hr.pageDefs.browsePageDef", hr.pageDefinition("sub/named.jsp").getFullName());
    JUDTApplication app = ApplicationManager.findOrCreateApplication(hr.project);
    // The page map entry is keyed by the path from the web root, with a leading slash.
    app.addPageMapEntry("/sub/mapped.jsp", "browsePageDef");
    TestIde.write(hr.dir, "public_html/sub/mapped.jsp", "<html/>\n");
    assertEquals("hr.pageDefs.browsePageDef", hr.pageDefinition("sub/mapped.jsp").getFullName());
    TestIde.write(hr.dir, "public_html/sub/plain.jspx", "<html/>\n");
    JUDTPageDefinitionUsage usage = PageDefinitionManager.findOrCreatePageDefinitionUsage(
      app, hr.project, URLFactory.newFileURL(new File(hr.dir, "public_html/sub/plain.jspx")), new String(""));
    // The subfolder becomes a prefix joined by an underscore and the extension is dropped:
    // sub/plain.jspx becomes sub_plainPageDef.
    assertEquals("hr.pageDefs.sub_plainPageDef", usage.getPath());
    // Finding the usage also creates the page definition file.
    assertTrue(new File(hr.dir, "src/hr/pageDefs/sub_plainPageDef.xml").isFile());
  }

  /** The binding file is the one web.xml names, when it names one. */
  @Test
  public void bindingFileNamedInWebXml() throws Exception
  {
    HrProject hr = new HrProject("Web");
    // The CpxFileName context parameter names view.Bindings, which maps to src/view/Bindings.cpx.
    TestIde.write(hr.dir, "public_html/WEB-INF/web.xml", "<web-app xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.4\">"
      + "<context-param><param-name>CpxFileName</param-name><param-value>view.Bindings</param-value></context-param></web-app>\n");
    hr.pageDefinition("browse.jsp");
    assertTrue(TestIde.read(hr.dir, "src/view/Bindings.cpx").contains("path=\"hr.pageDefs.browsePageDef\""));
    // The default binding file is not created next to the named one.
    assertFalse(new File(hr.dir, "src/hr/DataBindings.cpx").exists());
  }

  /**
   * Removing a binding: a safe removal keeps an action that an invokeAction names; a forced one
   * takes the invokeAction with it; asked first and refused, the unused iterator stays; a list
   * whose list iterator is its own iterator takes that iterator with it.
   */
  @Test
  public void removeControlBindingCleansUpUnusedExecutables() throws Exception
  {
    HrProject hr = new HrProject("Model");
    JUDTBaseBindingContainer pd = hr.pageDefinition("browse.jsp");
    JUDTIteratorBinding depts = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("depts"), pd);
    JUDTIteratorBinding emps = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("depts", "emps"), pd);
    add(pd, "DCTextField", "dname", depts);
    add(pd, "DCTable", "empsTable", emps);
    // The action is added with the depts iterator, like the text field.
    JUDTControlBinding next = add(pd, "DCAction", "Next", depts);
    JUDTActionBindingReference invoke = pd.createActionBindingReference();
    invoke.setId("invokeNext");
    invoke.setBindsName("Next");
    pd.addExecutable(invoke);

    // The safe removal leaves Next in place, because invokeNext still names it.
    pd.removeControlBinding(next, JUDTBaseBindingContainer.CLEANUP_MODE_SAFE, false);
    assertNotNull(pd.findControlBinding("Next"));
    // The forced removal takes invokeNext along with Next; deptsIterator stays because dname still
    // uses it.
    pd.removeControlBinding(next, JUDTBaseBindingContainer.CLEANUP_MODE_FORCED, false);
    assertNull(pd.findControlBinding("Next"));
    assertNull(pd.findExecutable("invokeNext"));
    assertNotNull(pd.findIteratorBinding("deptsIterator"));

    // The No answer is queued for the question that the final true argument of
    // removeControlBinding asks.
    TestIde.clickInTurn("No");
    pd.removeControlBinding(pd.findControlBinding("empsTable"), JUDTBaseBindingContainer.CLEANUP_MODE_FORCED, true);
    assertNull(pd.findControlBinding("empsTable"));
    assertNotNull(pd.findIteratorBinding("empsIterator"));
    // The refused cleanup leaves the iterator in the saved file as well.
    assertTrue(TestIde.read(hr.dir, "src/hr/pageDefs/browsePageDef.xml").contains("id=\"empsIterator\""));

    // a list that reads its values through its own iterator takes that iterator with it
    JUDTIteratorBinding found = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("findDept(int)", "Dept"), pd);
    JUDTCtrlList deptno = (JUDTCtrlList)add(pd, "DCListSingleSel", "deptno", found);
    deptno.setListIteratorBindingName(found.getId());
    deptno.setListAttrNames(new String[] { "deptno" });
    // Forced removal with no question; found was used by deptno alone, so it goes too.
    pd.removeControlBinding(deptno, JUDTBaseBindingContainer.CLEANUP_MODE_FORCED, false);
    assertNull(pd.findControlBinding("deptno"));
    assertNull(pd.findIteratorBinding(found.getId()));
  }

  /** With the Swing client type in the .cpx, bindings are the Swing client ones. */
  @Test
  public void jclientClientTypeMakesSwingClientBindings() throws Exception
  {
    HrProject hr = new HrProject("Client");
    // The client type is set before the page definition exists, so every binding created after it
    // is of the Swing client kind.
    ApplicationManager.findOrCreateApplication(hr.project).setClientType(JUDTApplication.TYPE_JCLIENT);
    JUDTBaseBindingContainer pd = hr.pageDefinition("browse.jsp");
    JUDTIteratorBinding depts = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("depts"), pd);
    add(pd, "DCComboBox", "deptCombo", depts);
    add(pd, "DCTable", "deptTable", depts);
    assertTrue(pd.findControlBinding("deptCombo") instanceof JUDTComboBox);
    assertTrue(pd.findControlBinding("deptTable") instanceof JUDTTable);
    // The client type is saved in the binding file as JClient.
    assertTrue(TestIde.read(hr.dir, "src/hr/DataBindings.cpx").contains("ClientType=\"JClient\""));
  }

  private static DCBindingContainerDef def(final String fullName)
  {
    // An anonymous subclass whose initializer sets the protected _fullName, the only thing the
    // lookups in the first test read from it.
    return new DCBindingContainerDef()
    {
      {
        _fullName = fullName;
      }
    };
  }

  /**
   * The type is a name such as DCTextField or DCTable; createControlBinding picks the class, and
   * the callers cast the result to match.
   */
  private static JUDTControlBinding add(JUDTBaseBindingContainer pd, String type, String id, JUDTIteratorBinding iter)
    throws Exception
  {
    JUDTControlBinding binding = pd.createControlBinding(type, null);
    binding.setId(id);
    // The iterator is set through its id, so the iterator must already be in the container.
    binding.setIterBindingName(iter.getId());
    pd.addControlBinding(binding);
    return binding;
  }

  private static JUDTCtrlHierTypeBinding rule(JUDTCtrlHier tree, String defName, String[] attrs, String accessor)
  {
    // The rule is given a new XML element in the tree's own document, with its namespace and tag,
    // before any setter runs.
    JUDTCtrlHierTypeBinding rule = tree.createJUDTCtrlHierTypeBindingClass();
    rule.initializeFromElement(tree.getTransactionManager(),
                               tree.getOwnerDocument().createElementNS(rule.getNameSpaceUrl(), rule.getXMLElementTag()));
    rule.setViewDefName(defName);
    rule.setAttrNames(attrs);
    // A null accessor becomes a null array, which makes the rule a leaf.
    rule.setAccessorNamesArray(accessor == null ? null : new String[] { accessor });
    return rule;
  }
}
