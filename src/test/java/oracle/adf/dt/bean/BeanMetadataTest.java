/*
 * Tests the bean metadata XML of model.Dept, each test starting from a new temporary project in
 * which setUp writes and compiles the class and its XML. Most tests drive the XML editor's
 * Customize action on one element the way a user would. customize starts the action on the event
 * thread and polls from the test thread until its wizard dialog shows. select, field and type then
 * switch pages and fill text on the event thread, and press clicks a button and waits for the
 * action's boolean result. The other tests call the builders, the navigator menu or customizeNode
 * directly and read the file back.
 */
package oracle.adf.dt.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.adf.dt.TestIde;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.navigator.nodes.BeanModelXmlNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.JSR227BeanXmlBuilder;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adf.model.utils.JSR227Util;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.navigator.NavigatorManager;
import oracle.jbo.dt.objects.JboDTRangeValidator;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jdeveloper.compiler.JCompiler;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The bean metadata of a bean data control (src/model/Dept.xml beside model.Dept): its elements
 * edited through the wizards the XML editor's Customize action opens, and updated with the changes
 * of its class.
 */
public class BeanMetadataTest
{
  /**
   * The metadata every test starts from. cancelWritesNothing and
   * customizeOnAnElementWithoutAWizardDoesNothing compare the file to this text character for
   * character, so it must stay exactly in the form the editor leaves untouched.
   */
  private static final String BEAN_XML =
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
    "<JavaBean xmlns=\"http://xmlns.oracle.com/adfm/beanmodel\" BeanClass=\"model.Dept\" " +
    "Package=\"model\" id=\"Dept\" isJavaBased=\"true\" version=\"10.1.3\">\n" +
    "  <Attribute Name=\"deptno\" Type=\"int\"/>\n" +
    "  <Attribute DefaultValue=\"Sales\" Name=\"dname\" Type=\"java.lang.String\"/>\n" +
    "  <MethodAccessor id=\"raise\">\n" +
    "    <ParameterInfo Type=\"int\" id=\"pct\" isStructured=\"false\"/>\n" +
    "  </MethodAccessor>\n" +
    "  <MethodAccessor IsCollection=\"false\" ReturnNodeName=\"return\" Type=\"java.lang.String\" id=\"describe\">\n" +
    "    <ParameterInfo Type=\"java.lang.String\" id=\"prefix\" isStructured=\"false\"/>\n" +
    "  </MethodAccessor>\n" +
    "  <BuiltinOperation id=\"First\"/>\n" +
    "  <BuiltinOperation id=\"Next\"/>\n" +
    "</JavaBean>\n";

  /**
   * Dept.java without its closing brace, so each writer appends its own extra members and the
   * final brace: setUp adds raise(int), and the refresh test adds a loc property instead.
   */
  private static final String DEPT =
    "package model;\n\npublic class Dept\n{\n" +
    "  private String dname;\n  private int deptno;\n" +
    "  public String getDname() { return dname; }\n" +
    "  public void setDname(String dname) { this.dname = dname; }\n" +
    "  public int getDeptno() { return deptno; }\n" +
    "  public void setDeptno(int deptno) { this.deptno = deptno; }\n" +
    "  public String describe(String prefix) { return prefix + dname; }\n";

  /**
   * The Model project folder under a new temporary root; all paths written and read by the tests
   * are relative to it.
   */
  private File _dir;
  private Project _project;

  @Before
  public void setUp()
    throws Exception
  {
    TestIde.startExtension();
    // A fresh directory for each test keeps files written by one test, such as the bundle, from
    // reaching the next.
    File root = Files.createTempDirectory("beanmeta").toFile();
    _project = TestIde.openProject(root, "Model", "model");
    _dir = new File(root, "Model");
    // raise is appended here rather than kept in DEPT, so the refresh test can write the class
    // without it.
    TestIde.write(_dir, "src/model/Dept.java", DEPT + "  public void raise(int pct) { }\n}\n");
    TestIde.write(_dir, "src/model/Dept.xml", BEAN_XML);
    // setUp fails here if the class does not compile, before any wizard is opened.
    assertTrue(JCompiler.getInstance().compile(new Context(_project), true, false, true));
  }

  @Test
  public void attributeWizardShowsSettingsAndFinishWritesLabelRuleAndBundle()
    throws Exception
  {
    // The bundle already maps dname_LABEL to Name. The label field must show that text, and Finish
    // must replace the entry rather than add a second one.
    TestIde.write(_dir, "src/model/DeptMsgBundle.java",
                  "package model;\n\npublic class DeptMsgBundle extends oracle.jbo.common.JboResourceBundle\n{\n" +
                  "  static final Object[][] sMessageStrings =\n  {\n    { \"dname_LABEL\", \"Name\" },\n  };\n}\n");
    // Inserts MsgBundleClass just before isJavaBased, which points the metadata at the bundle
    // written above.
    String xml = BEAN_XML.replace("isJavaBased", "MsgBundleClass=\"model.DeptMsgBundle\" isJavaBased");
    TestIde.write(_dir, "src/model/Dept.xml", xml);

    Customizing wizard = customize("Attribute", "dname");
    JDialog dialog = wizard.dialog;
    // The Default field starts from the DefaultValue attribute in the XML.
    assertEquals("Sales", field(dialog, "Default:").getText());
    type(field(dialog, "Default:"), "Research");
    select(dialog, "Control Hints");
    JTextField label = field(dialog, "Label Text:");
    assertEquals("Name", label.getText());
    type(label, "Department Name");
    select(dialog, "Validation");
    // The rule is built and added on the event thread, since the panel is a Swing component; A and
    // M are the bounds the regex below looks for.
    final RulesPanel rules = (RulesPanel)find(dialog, RulesPanel.class, null);
    final JboDTRangeValidator range = new JboDTRangeValidator("dname", null, null);
    range.setMin("A");
    range.setMax("M");
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        rules.addRule(range);
      }
    });
    // Finish makes the Customize action return true.
    assertTrue(wizard.press("wizardFinish"));

    xml = TestIde.read(_dir, "src/model/Dept.xml");
    assertTrue(xml, xml.contains("MsgBundleClass=\"model.DeptMsgBundle\""));
    assertTrue(xml, xml.contains("DefaultValue=\"Research\""));
    // (?s) lets .* cross line breaks. The pattern needs the range rule after Name="dname" and
    // before a closing Attribute tag, with its attributes in exactly this order.
    assertTrue(xml, xml.matches("(?s).*Name=\"dname\".*<RangeValidationBean [^>]*MaxValue=\"M\" MinValue=\"A\" " +
                                "OnAttribute=\"dname\".*</Attribute>.*"));
    String bundle = TestIde.read(_dir, "src/model/DeptMsgBundle.java");
    assertTrue(bundle, bundle.contains("{ \"dname_LABEL\", \"Department Name\" }"));
    // The old label text is gone, so the entry was replaced, not duplicated.
    assertFalse(bundle, bundle.contains("\"Name\""));
  }

  @Test
  public void cancelWritesNothing()
    throws Exception
  {
    Customizing wizard = customize("Attribute", "dname");
    type(field(wizard.dialog, "Default:"), "Research");
    select(wizard.dialog, "Control Hints");
    type(field(wizard.dialog, "Label Text:"), "Department Name");
    select(wizard.dialog, "Validation");
    // Cancel makes the action return false; the file must still equal BEAN_XML exactly, and no
    // bundle file may be created.
    assertFalse(wizard.press("wizardCancel"));
    assertEquals(BEAN_XML, TestIde.read(_dir, "src/model/Dept.xml"));
    assertFalse(new File(_dir, "src/model/DeptMsgBundle.java").exists());

    // nor does the cancelled input come back with a later OK
    wizard = customize("Attribute", "deptno");
    // Finishing on deptno is what creates the bundle here. It must hold the new tooltip and
    // nothing of the dname label typed before the cancel.
    select(wizard.dialog, "Control Hints");
    type(field(wizard.dialog, "Tooltip Text:"), "Number");
    assertTrue(wizard.press("wizardFinish"));
    String bundle = TestIde.read(_dir, "src/model/DeptMsgBundle.java");
    assertTrue(bundle, bundle.contains("{ \"deptno_TOOLTIP\", \"Number\" }"));
    assertFalse(bundle, bundle.contains("Department Name"));
  }

  @Test
  public void labelledBeanCompilesAndRefreshFromTheNavigatorMenuUpdatesTheXml()
    throws Exception
  {
    Customizing wizard = customize("Attribute", "dname");
    select(wizard.dialog, "Control Hints");
    type(field(wizard.dialog, "Label Text:"), "Department Name");
    assertTrue(wizard.press("wizardFinish"));
    // Rewrites the class with a loc property and without raise, keeping describe, so Refresh has
    // both an addition and a removal to apply.
    TestIde.write(_dir, "src/model/Dept.java",
                  DEPT + "  public String getLoc() { return null; }\n  public void setLoc(String loc) { }\n}\n");
    assertTrue("the project compiles with its bundle",
               JCompiler.getInstance().compile(new Context(_project), true, false, true));
    assertTrue(new File(_dir, "classes/model/DeptMsgBundle.class").exists());

    final Node node = NodeFactory.findOrCreate(new File(_dir, "src/model/Dept.xml").toURI().toURL());
    // A one-element array lets the Runnable hand the item text back to the test thread.
    final String[] items = new String[1];
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        ContextMenu menu = NavigatorManager.getWorkspaceNavigatorManager().showContextMenu(new Context(node));
        Component[] components = menu.getPopupMenu().getComponents();
        // Every JMenuItem is clicked in turn and its text recorded, so the assertion below holds
        // only when the last item is Refresh.
        for (int i = 0; i < components.length; i++)
        {
          if (components[i] instanceof JMenuItem)
          {
            items[0] = ((JMenuItem)components[i]).getText();
            ((JMenuItem)components[i]).doClick();
          }
        }
      }
    });
    assertEquals("Refresh", items[0]);

    String xml = TestIde.read(_dir, "src/model/Dept.xml");
    assertTrue(xml, xml.contains("<Attribute Name=\"loc\" Type=\"java.lang.String\"/>"));
    assertTrue(xml, xml.contains("id=\"describe\""));
    assertTrue(xml, xml.contains("MsgBundleClass=\"model.DeptMsgBundle\""));
    // raise is no longer in the class, so its MethodAccessor must have been dropped.
    assertFalse(xml, xml.contains("raise"));
    // the class gives no built-in operations: the old ones are all gone
    assertFalse(xml, xml.contains("BuiltinOperation"));
  }

  @Test
  public void builtInOperationsOfTheStructureAreNotRepeated()
    throws Exception
  {
    StructureDef structure = new StructureDef("Dept");
    structure.setFullName("model.Dept");
    structure.addMethod(JSR227Util.createCreateAction());
    structure.addMethod(JSR227Util.createRemoveAction());
    JSR227BeanXmlBuilder.build(_project, structure);
    // Built twice from the same structure with two actions, the file must still hold two
    // BuiltinOperation elements. Splitting on the opening tag gives one more piece than there are
    // tags: two tags give 3 pieces, and 3 - 1 = 2.
    JSR227BeanXmlBuilder.build(_project, structure);
    String xml = TestIde.read(_dir, "src/model/Dept.xml");
    assertEquals(xml, 2, xml.split("<BuiltinOperation ").length - 1);
  }

  @Test
  public void methodParametersFromTheClassAreStoredByTypeName()
    throws Exception
  {
    // Deleting the file makes the builder write the metadata afresh from the class.
    new File(_dir, "src/model/Dept.xml").delete();
    JUDTBean bean = BeanManager.findOrCreateBean(_project, "model.Dept");
    new BeanXmlBuilder().build(_project, bean, "model.Dept");
    String xml = TestIde.read(_dir, "src/model/Dept.xml");
    // describe's prefix parameter must be written with the full class name java.lang.String as its
    // type.
    assertTrue(xml, xml.matches("(?s).*id=\"describe\">\\s*<ParameterInfo Type=\"java.lang.String\".*"));
  }

  @Test
  public void wizardsOpenOnElementsOutsideAJavaBean()
    throws Exception
  {
    // A root other than JavaBean, still in the bean namespace, so these elements have no bean to
    // write their changes to.
    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Other xmlns=\"" + JUDTBean.NAMESPACEURL + "\">\n" +
                 "  <Attribute Name=\"x\"/>\n" +
                 "  <AccessorAttribute id=\"y\"/>\n</Other>\n";
    TestIde.write(_dir, "src/model/Other.xml", xml);
    XMLSourceNode node = (XMLSourceNode)oracle.ide.model.NodeFactory.findOrCreate(
      XMLSourceNode.class, new File(_dir, "src/model/Other.xml").toURI().toURL());
    Customizing attribute = customize(node, "Attribute", "x");
    assertEquals("Attribute", attribute.dialog.getTitle());
    assertFalse(attribute.press("wizardCancel"));
    Customizing accessor = customize(node, "AccessorAttribute", "y");
    assertEquals("Accessor Attribute", accessor.dialog.getTitle());
    assertFalse(accessor.press("wizardCancel"));
    // with no bean to write to, Finish closes them and writes nothing either
    assertTrue(customize(node, "Attribute", "x").press("wizardFinish"));
    accessor = customize(node, "AccessorAttribute", "y");
    // The Id field is given its current value before Finish.
    type(field(accessor.dialog, "Id:"), "y");
    assertTrue(accessor.press("wizardFinish"));
    assertEquals(xml, TestIde.read(_dir, "src/model/Other.xml"));
  }

  @Test
  public void customizeOnAnElementWithoutAWizardDoesNothing()
    throws Exception
  {
    final XMLSourceNode node = (XMLSourceNode)BeanManager.findDTBean(_project, "model.Dept").getNode();
    final Element method = (Element)node.getDocument().getElementsByTagNameNS("*", "MethodAccessor").item(0);
    // The flag starts true, so only a false actually returned by customizeNode lets the assertion
    // pass.
    final boolean[] customized = { true };
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // The first MethodAccessor opens no wizard: customizeNode returns false at once, and the
        // file stays equal to BEAN_XML.
        customized[0] = XMLEditorAddin.customizeNode(node.getXmlContext(_project), method);
      }
    });
    assertFalse(customized[0]);
    assertEquals(BEAN_XML, TestIde.read(_dir, "src/model/Dept.xml"));
  }

  // ---- helpers: the XML editor's Customize action on an element, driven like a user ----

  private Customizing customize(String tag, String name)
    throws Exception
  {
    // Opens the wizard on an element of the Dept bean's metadata node.
    JUDTBean bean = BeanManager.findDTBean(_project, "model.Dept");
    return customize((BeanModelXmlNode)bean.getNode(), tag, name);
  }

  private Customizing customize(final XMLSourceNode node, String tag, String name)
    throws Exception
  {
    // The "*" namespace matches the tag in any namespace. The loop keeps the last element whose
    // Name or id equals name and leaves null when none does.
    NodeList elements = node.getDocument().getElementsByTagNameNS("*", tag);
    Element element = null;
    for (int i = 0; i < elements.getLength(); i++)
    {
      Element e = (Element)elements.item(i);
      if (name.equals(e.getAttribute("Name")) || name.equals(e.getAttribute("id")))
      {
        element = e;
      }
    }
    final Customizing customizing = new Customizing();
    final Element target = element;
    // invokeLater rather than invokeAndWait, so the test thread stays free to look for the dialog;
    // result is set only once customizeNode returns, which press waits for.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        customizing.result = Boolean.valueOf(
          XMLEditorAddin.customizeNode(node.getXmlContext(_project), target));
      }
    });
    // Polls every 50 ms for at most 200 rounds, about 10 seconds, for a showing JDialog that holds
    // a button named wizardCancel.
    for (int i = 0; i < 200 && customizing.dialog == null; i++)
    {
      Thread.sleep(50);
      Window[] windows = Window.getWindows();
      for (int w = 0; w < windows.length; w++)
      {
        if (windows[w] instanceof JDialog && windows[w].isShowing() &&
            find((JDialog)windows[w], AbstractButton.class, "wizardCancel") != null)
        {
          customizing.dialog = (JDialog)windows[w];
        }
      }
    }
    assertNotNull("no wizard shown", customizing.dialog);
    return customizing;
  }

  private static class Customizing
  {
    /**
     * Both fields are written on one thread and read on another, so they are volatile; a null
     * result means the action has not returned yet.
     */
    volatile Boolean result;
    volatile JDialog dialog;

    /** Presses the named wizard button; what the Customize action returned. */
    boolean press(final String button)
      throws Exception
    {
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          ((AbstractButton)find(dialog, AbstractButton.class, button)).doClick();
        }
      });
      // Waits up to about 10 seconds after the click for customizeNode to return and set result.
      for (int i = 0; i < 200 && result == null; i++)
      {
        Thread.sleep(50);
      }
      assertNotNull("wizard still open", result);
      return result.booleanValue();
    }
  }

  private static void select(final JDialog dialog, final String page)
    throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // Selects each entry of the wizardPages list whose text starts with page; when several
        // match, the last one stays selected.
        JList pages = (JList)find(dialog, JList.class, "wizardPages");
        for (int i = 0; i < pages.getModel().getSize(); i++)
        {
          if (String.valueOf(pages.getModel().getElementAt(i)).startsWith(page))
          {
            pages.setSelectedIndex(i);
          }
        }
      }
    });
  }

  /** The text field the label starting with text names. */
  private static JTextField field(Container root, String text)
  {
    // The "label:" prefix tells find to match a JLabel by the start of its text rather than by
    // component name.
    return (JTextField)((JLabel)find(root, JLabel.class, "label:" + text)).getLabelFor();
  }

  private static void type(final JTextField field, final String text)
    throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        field.setText(text);
      }
    });
  }

  /**
   * Depth-first search that returns the first showing component of the given type. A null name
   * matches any such component; otherwise the component's name must equal name. With the label:
   * prefix, a JLabel also matches when its text starts with the rest of name:
   * "label:Default:".substring(6) is "Default:".
   */
  private static Component find(Container root, Class type, String name)
  {
    Component[] children = root.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      Component c = children[i];
      if (type.isInstance(c) && c.isShowing() &&
          (name == null || name.equals(c.getName()) ||
           (name.startsWith("label:") && c instanceof JLabel && ((JLabel)c).getText() != null &&
            ((JLabel)c).getText().startsWith(name.substring(6)))))
      {
        return c;
      }
      // A child that did not match is still searched, so nested panels are covered.
      if (c instanceof Container)
      {
        Component found = find((Container)c, type, name);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }
}
