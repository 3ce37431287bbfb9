/*
 * Builds a small web project in a temporary folder before each test, then drops palette nodes on
 * the project's page and checks the parsed page and page definition. The setup compiles two bean
 * classes and writes their bean XML, a .dcx that registers DeptDataControl, and a .jspx page
 * holding only an af:form. It then makes the handler for that page and finds the data control in a
 * fresh palette model. Each test picks nodes through _node, which walks down from _dc, and drops
 * them on _form() or on an element that an earlier drop returned. Every test starts from files
 * that openPage writes again, so no state carries between tests.
 */
package oracle.adfdtinternal.view.common.binding;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.dt.TestIde;
import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.managers.ProjectManager;
import oracle.adfdt.view.common.binding.ADFIntegrationConstants;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.faces.binding.binder.ColumnBinder;
import oracle.adfdtinternal.view.faces.binding.provider.ADFCustomFormModelProviderFactory;
import oracle.adfdtinternal.view.faces.binding.provider.ADFIteratorModelProvider;
import oracle.adfdtinternal.view.faces.binding.provider.DefaultADFModelProviderFactory;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Drops of the palette's nodes of a bean data control (and of a module's client method) on a .jspx
 * page, through the page editor's drop handler, with the extension started as the launcher starts it.
 */
public class ADFBindingHandlerTest
{
  /**
   * The helpers look up elements only in this namespace, so f:view, jsp:root and other libraries'
   * elements are never matched.
   */
  private static final String AF = "http://xmlns.oracle.com/adf/faces";

  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  /**
   * The project folder "Web" under the temporary root; every file these tests write or read is
   * given relative to it.
   */
  private File _dir;
  private Project _project;
  private ADFBindingHandler _handler;
  /**
   * The node that _node paths start from; openPage sets it, and the application module test
   * replaces it with HrModuleDataControl.
   */
  private DataControlTreeNode _dc;

  @Before
  public void openPage()
    throws Exception
  {
    TestIde.startExtension();
    Project project = _project = TestIde.openProject(_tmp.getRoot(), "Web", "model");
    _dir = new File(_tmp.getRoot(), "Web");
    File emp = TestIde.write(_dir, "src/model/Emp.java",
      "package model; public class Emp { private String ename; private Integer sal;\n" +
      "  public String getEname() { return ename; } public void setEname(String e) { ename = e; }\n" +
      "  public Integer getSal() { return sal; } public void setSal(Integer s) { sal = s; } }\n");
    File dept = TestIde.write(_dir, "src/model/Dept.java",
      "package model; import java.util.*; public class Dept { private String name;\n" +
      "  private List<Emp> employees = new ArrayList<Emp>();\n" +
      "  public String getName() { return name; } public void setName(String n) { name = n; }\n" +
      "  public List<Emp> getEmployees() { return employees; }\n" +
      "  public String greet(String who) { return who; } public void hire(String ename) { } }\n");
    // javac writes model/Emp.class and model/Dept.class under Web/classes, so the classes that the
    // bean XML names as BeanClass exist compiled.
    new File(_dir, "classes").mkdirs();
    ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d",
                                             new File(_dir, "classes").getPath(), emp.getPath(),
                                             dept.getPath());
    // Dept has one attribute, one collection of Emp (which shows as "employees" with an Operations
    // folder) and two one-parameter methods, greet returning a String and hire returning void; the
    // palette names these "greet(String)" and "hire(String)".
    TestIde.write(_dir, "src/model/Dept.xml",
      "<JavaBean xmlns=\"http://xmlns.oracle.com/adfm/beanmodel\" id=\"Dept\" Package=\"model\"" +
      " BeanClass=\"model.Dept\" isJavaBased=\"true\">\n" +
      "  <Attribute Name=\"name\" Type=\"java.lang.String\"/>\n" +
      "  <AccessorAttribute id=\"employees\" IsCollection=\"true\" BeanClass=\"model.Emp\"" +
      " Type=\"java.util.Collection\"/>\n" +
      "  <MethodAccessor id=\"greet\" IsCollection=\"false\" Type=\"java.lang.String\"" +
      " ReturnNodeName=\"return\">\n" +
      "    <ParameterInfo id=\"who\" Type=\"java.lang.String\" isStructured=\"false\"/>\n" +
      "  </MethodAccessor>\n" +
      "  <MethodAccessor id=\"hire\" IsCollection=\"false\" Type=\"void\">\n" +
      "    <ParameterInfo id=\"ename\" Type=\"java.lang.String\" isStructured=\"false\"/>\n" +
      "  </MethodAccessor>\n</JavaBean>\n");
    TestIde.write(_dir, "src/model/Emp.xml",
      "<JavaBean xmlns=\"http://xmlns.oracle.com/adfm/beanmodel\" id=\"Emp\" Package=\"model\"" +
      " BeanClass=\"model.Emp\" isJavaBased=\"true\">\n" +
      "  <Attribute Name=\"ename\" Type=\"java.lang.String\"/>\n" +
      "  <Attribute Name=\"sal\" Type=\"java.lang.Integer\"/>\n</JavaBean>\n");
    // Registers the data control under the id that the palette lookup below uses.
    TestIde.write(_dir, "src/model/DataControls.dcx",
      "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" Package=\"model\"" +
      " id=\"DataControls\">\n" +
      "  <JavaBeanDataControl xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\"" +
      " id=\"DeptDataControl\" Package=\"model\" BeanClass=\"model.Dept\" Definition=\"model.Dept\"" +
      " SupportsUpdates=\"true\"/>\n</DataControlConfigs>\n");
    // The page starts with nothing inside af:form, so every element that the tests find comes from
    // their own drops.
    File page = TestIde.write(_dir, "public_html/browse.jspx",
      "<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\" version=\"2.0\"" +
      " xmlns:f=\"http://java.sun.com/jsf/core\" xmlns:af=\"" + AF + "\">\n" +
      "  <f:view><af:document><af:form/></af:document></f:view>\n</jsp:root>\n");
    Context context = new Context(NodeFactory.findOrCreate(URLFactory.newFileURL(page)));
    context.setProject(project);
    _handler = new ADFBindingHandler(context);
    // A new palette model is made after the files are written, so the data control reflects them.
    DataControlsTreeModel palette = new DataControlsTreeModel(new TreeNodesChooser(true), true);
    _dc = palette.findDataControlNode("DeptDataControl");
    ((ContainerNode)_dc).loadChildNodes();
  }

  @Test
  public void dropsAnAttributeAndACollection()
    throws Exception
  {
    DataControlTreeNode name = _node("name");
    assertTrue(_handler.getApplicableBindingsTypes(name).contains(BindingsType.BINDINGS_PRIMITIVE_TEXT));
    // The null creator id lets the handler pick the creator; an unknown id makes the drop give
    // null, as the refused-drop test shows.
    _handler.drop(name, BindingsType.BINDINGS_PRIMITIVE_TEXT, null, _form());
    // Dropping the collection as a table makes one af:column for each Emp attribute, ename first
    // and sal second, as the asserts below expect.
    _handler.drop(_node("employees"), BindingsType.BINDINGS_ITERATOR_TABLE, null, _form());

    Document page = _read("public_html/browse.jspx");
    Document pageDef = _read("src/model/pageDefs/browsePageDef.xml");
    Element input = _element(page, "inputText");
    assertEquals("#{bindings.name.inputValue}", input.getAttribute("value"));
    assertEquals("#{bindings.name.label}", input.getAttribute("label"));
    // _item also checks that the binding holds exactly one Item.
    assertEquals("name", _item(_binding(pageDef, "name")));

    Element table = _element(page, "table");
    assertEquals("#{bindings.employees.collectionModel}", table.getAttribute("value"));
    assertEquals("table", _binding(pageDef, "employees").getLocalName());
    NodeList columns = page.getElementsByTagNameNS(AF, "column");
    assertEquals(2, columns.getLength());
    assertEquals("#{row.ename}", _element((Element)columns.item(0), "outputText").getAttribute("value"));
    assertEquals("#{bindings.employees.labels.sal}", ((Element)columns.item(1)).getAttribute("headerText"));
    // The first drop on a page must register it in DataBindings.cpx.
    assertTrue(TestIde.read(_dir, "src/model/DataBindings.cpx").contains("path=\"/browse.jspx\""));
  }

  @Test
  public void dropsAnOperationAndAMethodWithParameters()
    throws Exception
  {
    // _node walks from the data control to "employees", then to its Operations folder, then to
    // Next.
    _handler.drop(_node("employees/Operations/Next"), BindingsType.BINDINGS_OPERATION, null, _form());
    DataControlTreeNode greet = _node("greet(String)");
    assertTrue(_handler.getApplicableBindingsTypes(greet)
                       .contains(DefaultADFModelProviderFactory.BINDINGS_ITERATOR_PARAMETER));
    // A parameter drop makes a panelForm with one field per parameter plus a button that runs the
    // method.
    _handler.drop(greet, DefaultADFModelProviderFactory.BINDINGS_ITERATOR_PARAMETER, null, _form());

    Document page = _read("public_html/browse.jspx");
    Document pageDef = _read("src/model/pageDefs/browsePageDef.xml");
    NodeList buttons = page.getElementsByTagNameNS(AF, "commandButton");
    // Buttons are in drop order: item(0) comes from the Next drop and item(1) from the greet drop.
    assertEquals("#{bindings.Next.execute}", ((Element)buttons.item(0)).getAttribute("actionListener"));
    assertEquals("action", _binding(pageDef, "Next").getLocalName());
    assertEquals("#{bindings.greet.execute}", ((Element)buttons.item(1)).getAttribute("actionListener"));
    assertEquals("methodAction", _binding(pageDef, "greet").getLocalName());
    // the parameter's field reads its variable, which the variables iterator holds
    Element field = _element(_element(page, "panelForm"), "inputText");
    assertEquals("#{bindings.who.inputValue}", field.getAttribute("value"));
    // The variable for a parameter is named method_parameter, so greet's "who" gives "greet_who".
    assertEquals("greet_who", _item(_binding(pageDef, "who")));
    assertEquals("variables", _binding(pageDef, "who").getAttribute("IterBinding"));
  }

  /**
   * An application module whose XML names its client interface shows the interface's methods,
   * with their parameters, in the palette, and one drops as a method action.
   */
  @Test
  public void dropsAClientMethodOfAnApplicationModule()
    throws Exception
  {
    // The client interface is written and compiled before the .jpx and the module XML that name
    // it, so its methods can be read.
    TestIde.write(_dir, "src/model/common/HrModule.java",
      "package model.common; public interface HrModule { void raise(String who); int countDepts(); }\n");
    assertTrue(ProjectManager.compileProject(_project));
    TestIde.write(_dir, "src/Web.jpx",
      "<JboProject Name=\"Web\"><Package Name=\"model\"><AppModule Name=\"HrModule\"/></Package></JboProject>\n");
    TestIde.write(_dir, "src/model/HrModule.xml",
      "<AppModule Name=\"HrModule\" ClientInterface=\"model.common.HrModule\"/>\n");
    // The data control id is the module name plus "DataControl"; a new palette model is made so
    // that it sees the files just written.
    _dc = new DataControlsTreeModel(new TreeNodesChooser(true), true).findDataControlNode("HrModuleDataControl");
    ((ContainerNode)_dc).loadChildNodes();
    // Methods come first, and the Operations folder last.
    assertEquals("[countDepts(), raise(String), Operations]",
                 Collections.list(((DefaultMutableTreeNode)_dc).children()).toString());
    assertEquals("who", _node("raise(String)/Parameters/who").toString());
    _handler.drop(_node("raise(String)"), BindingsType.BINDINGS_OPERATION, null, _form());

    Element raise = _binding(_read("src/model/pageDefs/browsePageDef.xml"), "raise");
    assertEquals("methodAction", raise.getLocalName());
    // The method action calls the module through its data control's dataProvider.
    assertEquals("HrModuleDataControl.dataProvider", raise.getAttribute("InstanceName"));
    // Each parameter of the method becomes a NamedData named after it.
    assertEquals("who", ((Element)raise.getElementsByTagNameNS("*", "NamedData").item(0)).getAttribute("NDName"));
    assertEquals("#{bindings.raise.execute}",
                 _element(_read("public_html/browse.jspx"), "commandButton").getAttribute("actionListener"));
  }

  @Test
  public void aParameterAndAnAttributeOfOneNameGetBindingsOfTheirOwn()
    throws Exception
  {
    // The form over "employees" binds Emp's attribute under the id "ename". hire's parameter has
    // the same name, so its binding gets the id "ename1".
    _handler.drop(_node("employees"), BindingsType.BINDINGS_ITERATOR_FORM, null, _form());
    // The second parameter drop must reuse "ename1", not make "ename2".
    for (int i = 0; i < 2; i++)
    {
      _handler.drop(_node("hire(String)"), DefaultADFModelProviderFactory.BINDINGS_ITERATOR_PARAMETER,
                    null, _form());
    }

    Document page = _read("public_html/browse.jspx");
    Document pageDef = _read("src/model/pageDefs/browsePageDef.xml");
    NodeList forms = page.getElementsByTagNameNS(AF, "panelForm");
    assertEquals("#{bindings.ename.inputValue}", _element((Element)forms.item(0), "inputText").getAttribute("value"));
    // the parameter form dropped again reuses its binding
    assertEquals("#{bindings.ename1.inputValue}", _element((Element)forms.item(1), "inputText").getAttribute("value"));
    assertEquals("#{bindings.ename1.inputValue}", _element((Element)forms.item(2), "inputText").getAttribute("value"));
    assertEquals("ename", _item(_binding(pageDef, "ename")));
    assertEquals("hire_ename", _item(_binding(pageDef, "ename1")));
    // The method action's parameter takes its value from the hire_ename variable.
    assertEquals("${bindings.hire_ename}",
                 TestIde.values(_dir, "src/model/pageDefs/browsePageDef.xml", "//NamedData/@NDValue"));
  }

  @Test
  public void aRefusedDropChangesNeitherThePageNorItsPageDefinition()
    throws Exception
  {
    // This first drop creates the page definition, so there is a file to compare after the refused
    // drops.
    _handler.drop(_node("name"), BindingsType.BINDINGS_PRIMITIVE_TEXT, null, _form());
    String page = TestIde.read(_dir, "public_html/browse.jspx");
    String pageDef = TestIde.read(_dir, "src/model/pageDefs/browsePageDef.xml");
    // TestIde is told to press OK twice, once for each refused drop below.
    TestIde.clickInTurn("OK", "OK");
    // A column dropped on the form rather than on a table is refused with null.
    assertNull(_handler.drop(_node("employees/sal"), BindingsType.BINDINGS_COLUMN, null, _form()));
    assertNull(_handler.drop(_node("employees"), BindingsType.BINDINGS_ITERATOR_TABLE, "no_such_creator",
                             _form()));
    // Both files are compared as text, so any rewrite at all fails the test.
    assertEquals(page, TestIde.read(_dir, "public_html/browse.jspx"));
    assertEquals(pageDef, TestIde.read(_dir, "src/model/pageDefs/browsePageDef.xml"));
  }

  @Test
  public void dropsAColumnOnlyOnATableBoundToItsCollection()
  {
    DataControlTreeNode ename = _node("employees/ename");
    // No column creator is offered while the target is the form; one is offered only once the
    // target is a table bound to employees.
    assertTrue(_handler.getCreatorInfos(BindingsType.BINDINGS_COLUMN, _form()).isEmpty());
    Element table = (Element)_handler.drop(_node("employees"), BindingsType.BINDINGS_ITERATOR_TABLE,
                                           null, _form());
    assertFalse(_handler.getCreatorInfos(BindingsType.BINDINGS_COLUMN, table).isEmpty());

    // drop returns the element it created, here the new af:column inside the table.
    Element column = (Element)_handler.drop(ename, BindingsType.BINDINGS_COLUMN, null, table);
    assertEquals("true", column.getAttribute("sortable"));
    assertEquals("#{bindings.employees.labels.ename}", column.getAttribute("headerText"));
    assertEquals("#{row.ename}", _element(column, "inputText").getAttribute("value"));
  }

  @Test
  public void rebindsAColumnKeepingItsPrimitive()
  {
    Element table = (Element)_handler.drop(_node("employees"), BindingsType.BINDINGS_ITERATOR_TABLE,
                                           null, _form());
    Element column = _element(table, "column");
    // An inputText replaces the column's outputText, so the binder has an existing primitive that
    // it must keep rather than replace.
    Element text = table.getOwnerDocument().createElementNS(AF, "inputText");
    column.replaceChild(text, _element(column, "outputText"));
    Map properties = new HashMap();
    properties.put(ColumnBinder.BINDER_PROPERTY_ITOR_VAR, "row");
    properties.put(ColumnBinder.BINDER_PROPERTY_PRIMITIVE_CREATOR, "inputtext_adf_faces");

    // The first column model binding of the employees provider is ename's, which is why the value
    // checked below is "#{row.ename}".
    new ColumnBinder().bind(_handler, CreationContext.getCreationContext(_handler),
                            (ModelProvider)_tableProvider().getColumnModelBindings().iterator().next(),
                            table, column, properties);
    // assertSame checks that the binder kept the very element placed above and only set its value.
    assertSame(text, _element(column, "inputText"));
    assertFalse(column.hasAttribute("value"));
    assertEquals("#{row.ename}", text.getAttribute("value"));
  }

  @Test
  public void offersTheCreatorsOfABindingsTypeMadeAnewForItsId()
  {
    // The BindingsType is made here rather than taken from a constant, so its creators must be
    // found by its "table" id.
    assertFalse(_handler.getCreatorInfos(new BindingsType("Tables", "table"), _form()).isEmpty());
  }

  @Test
  public void forwardsTheNamespaceAndLocalNameAsProperties()
    throws Exception
  {
    CreationContext context = CreationContext.getCreationContext(_handler);
    CreatorInfo creator = context.getCreatorInfo("outputtext_adf_faces");
    // forwardToCreator returns placeholder markup that carries an id="..." attribute; that id is
    // the key of a deferred object stored among the context's properties.
    String placeholder = creator.forwardToCreator("outputtext_adf_faces", null, context, new HashMap(),
                                                  AF, "outputText", null, null);
    // Adding 4 skips the four characters of id=" ; for <x id="p1"/> this leaves p1"/>, and cutting
    // at the quote leaves p1.
    String id = placeholder.substring(placeholder.indexOf("id=\"") + 4);
    Object deferred = context.getProperty(id.substring(0, id.indexOf('"')));
    Method properties = deferred.getClass().getMethod("getProperties");
    // setAccessible is needed because the deferred object's class need not be public, and invoking
    // even a public method through such a class from another package throws
    // IllegalAccessException.
    properties.setAccessible(true);
    Map forwarded = (Map)properties.invoke(deferred);
    assertEquals(AF, forwarded.get("namespace"));
    assertEquals("outputText", forwarded.get("localName"));
  }

  @Test
  public void providersMadeByAnotherWorkInItsContext()
  {
    // The provider is built here rather than by the handler; its label expression uses the bracket
    // form labels['ename'].
    ADFIteratorModelProvider table = _tableProvider();
    assertEquals("#{bindings.employees.labels['ename']}", table.createLabelExpressionForPrimitive("ename"));
    ModelProvider column = (ModelProvider)table.getColumnModelBindings().iterator().next();
    // The column and operation providers that the table provider made must set up their
    // environment in this handler without throwing.
    column.initializeBindingEnvironment(_handler);
    ModelProvider operation = (ModelProvider)table.getOperationModelBindings().iterator().next();
    operation.initializeBindingEnvironment(_handler);
  }

  @Test
  public void cancellingTheCustomFormDialogLeavesThePage()
    throws Exception
  {
    String before = TestIde.read(_dir, "public_html/browse.jspx");
    // The presser starts before the drop because the drop shows a modal dialog that blocks this
    // thread until the dialog is closed.
    _pressWhenShown("cancel");
    assertNull(_handler.drop(_node("employees"),
                             ADFCustomFormModelProviderFactory.BINDINGS_ADF_CUSTOM_FORM_NAVIGATION,
                             null, _form()));
    assertEquals(before, TestIde.read(_dir, "public_html/browse.jspx"));
    // The check also covers the handler's document in memory, not only the file.
    assertNull(_handler.getViewDocument().getElementsByTagNameNS(AF, "panelForm").item(0));
  }

  @Test
  public void dragFlavorsAreNullWithoutTheirTransferClasses()
  {
    assertNull(ADFIntegrationConstants.DATA_FLAVOR_BINDINGS);
  }

  private Element _form()
  {
    // The af:form of the handler's document in memory, so the drop targets are the elements the
    // handler edits.
    return _element(_handler.getViewDocument().getDocumentElement(), "form");
  }

  private ADFIteratorModelProvider _tableProvider()
  {
    DataControlTreeNode employees = _node("employees");
    // The provider uses the employees node's definition, the same one that a table drop on that
    // node works from.
    return new ADFIteratorModelProvider(_handler, employees.getDefinition(), employees);
  }

  /** The palette node at the path of node texts under the data control, its children loaded. */
  private DataControlTreeNode _node(String path)
  {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)_dc;
    for (String text : path.split("/"))
    {
      DefaultMutableTreeNode parent = node;
      // The check node == parent ends the scan at the first child whose text matches, so when two
      // children share a text the first one wins.
      for (int i = 0; i < parent.getChildCount() && node == parent; i++)
      {
        if (parent.getChildAt(i).toString().equals(text))
        {
          node = (DefaultMutableTreeNode)parent.getChildAt(i);
        }
      }
      // Fails with the missing text and its parent when no child matches, for example
      // "employees/nope".
      assertTrue(text + " under " + parent, node != parent);
      // Children are loaded at each step so that the next part of the path has nodes to search.
      if (node instanceof ContainerNode)
      {
        ((ContainerNode)node).loadChildNodes();
      }
    }
    return (DataControlTreeNode)node;
  }

  private Document _read(String path)
    throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Without namespace awareness, elements have no local name and getElementsByTagNameNS finds
    // nothing.
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(new File(_dir, path));
  }

  private static Element _element(Document document, String localName)
  {
    return _element(document.getDocumentElement(), localName);
  }

  /** The first faces library element of that name under the element. */
  private static Element _element(Element under, String localName)
  {
    return (Element)under.getElementsByTagNameNS(AF, localName).item(0);
  }

  /** The binding of the page definition with that id. */
  private static Element _binding(Document pageDef, String id)
  {
    // Takes the first bindings element in any namespace and looks only at its direct children.
    NodeList bindings = pageDef.getElementsByTagNameNS("*", "bindings").item(0).getChildNodes();
    for (int i = 0; i < bindings.getLength(); i++)
    {
      if (bindings.item(i) instanceof Element && id.equals(((Element)bindings.item(i)).getAttribute("id")))
      {
        return (Element)bindings.item(i);
      }
    }
    throw new AssertionError("no binding " + id);
  }

  /** The binding's only attribute name. */
  private static String _item(Element binding)
  {
    // Item elements are matched in any namespace.
    NodeList items = binding.getElementsByTagNameNS("*", "Item");
    assertEquals(1, items.getLength());
    return ((Element)items.item(0)).getAttribute("Value");
  }

  /** Presses the named button of the next dialog that shows. */
  private static void _pressWhenShown(final String button)
  {
    Thread presser = new Thread()
    {
      public void run()
      {
        // Polls every 100 ms for up to 300 tries, about 30 seconds.
        for (int tries = 0; tries < 300; tries++)
        {
          for (final Window window : Window.getWindows())
          {
            if (window instanceof JEWTDialog && window.isShowing())
            {
              // The click is run on the event dispatch thread, where Swing components must be
              // used. The thread then returns, so it clicks in one dialog only.
              SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  ((AbstractButton)_find(window, button)).doClick();
                }
              });
              return;
            }
          }
          try
          {
            Thread.sleep(100);
          }
          catch (InterruptedException e)
          {
            return;
          }
        }
      }
    };
    // As a daemon, a presser still waiting for a dialog that never shows does not keep the JVM
    // running.
    presser.setDaemon(true);
    presser.start();
  }

  /**
   * Searches depth-first for a component whose setName name, not its label, equals the given name;
   * gives null when none has it.
   */
  private static Component _find(Component component, String name)
  {
    if (name.equals(component.getName()))
    {
      return component;
    }
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        Component found = _find(child, name);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }
}
