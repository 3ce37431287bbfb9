/*
 * Builds a page definition for browse.jsp through the program's own manager and binding calls,
 * with iterators and one binding of most kinds. It then opens each binding's editor dialog on the
 * Swing event thread and drives that dialog from the test thread. Shown opens a dialog with
 * invokeLater and polls Window.getWindows until the new JEWTDialog appears. Its on method changes
 * components on the event thread, and its press method clicks a button, answers any message panes
 * and waits until the open call returns or the dialog settles. Results are checked by comparing
 * the page definition file's text before and after, or by XPath through TestIde.values, whose
 * matches the assertions show joined by ", ". Every test calls build first, because the helpers
 * read the fields it sets.
 */
package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.adf.dt.HrProject;
import oracle.adf.dt.TestIde;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTDynamicTable;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.adf.dt.objects.JUDTVariable;
import oracle.adf.dt.objects.bindpanels.ActionBindingPanel;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.adf.share.security.identitymanagement.Role;
import oracle.adf.share.security.identitymanagement.User;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.server.util.JboNamedData;
import oracle.jdeveloper.el.Property;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The binding editors opened as the bindings open them, over a page definition that holds one
 * binding of each kind, made through the program's calls on a project with a bean data control;
 * the dialogs are driven on the display and the page definition file read back.
 */
public class BindingEditorsTest
{
  /**
   * A fresh folder for each test; only the security test uses it, for the IDE home.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  File dir;
  Project project;
  HrProject hr;
  /**
   * The page definition of browse.jsp; add creates every control binding through it and adds the
   * binding to it.
   */
  JUDTBaseBindingContainer pd;

  /** Project Model (package hr): beans compiled into classes/, their metadata, DataControls.dcx, browse.jsp open. */
  void build() throws Exception
  {
    // hr supplies the project, its folder and the data control nodes that hr.node looks up by
    // path.
    hr = new HrProject("Model");
    project = hr.project;
    dir = hr.dir;
    // The context pairs browse.jsp with the project, so findOrCreatePageDefinition resolves the
    // page definition of that page in this project.
    Context context = new Context(NodeFactory.findOrCreate(URLFactory.newFileURL(new File(dir, "public_html/browse.jsp"))));
    context.setProject(project);
    pd = PageDefinitionManager.findOrCreatePageDefinition(context);
    EditorManager.getEditorManager().setCurrentEditor(new Editor(context));

    // Three iterators: depts over a root accessor, emps over the accessor nested in depts, and
    // found over the return of findDept(int); found's id is the list source of deptno and
    // deptEmps.
    JUDTIteratorBinding depts = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("depts"), pd);
    JUDTIteratorBinding emps = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("depts", "emps"), pd);
    JUDTIteratorBinding found = IteratorManager.findOrCreateIterator((DataControlAccessorNode)hr.node("findDept(int)", "Dept"), pd);
    ((JUDTCtrlValue)add("DCTextField", "dname", depts)).setAttrNames(new String[] { "dname" });
    ((JUDTCtrlValue)add("DCButton", "active", depts)).setAttrNames(new String[] { "active" });
    // A fixed list of three values with null value flag 2. The list editor test expects its text
    // area to show only low and high, and expects a write to keep none last, so the third entry is
    // the null entry here.
    JUDTCtrlList level = (JUDTCtrlList)add("DCListSingleSel", "level", depts);
    level.setStaticList(true);
    level.setAttrNames(new String[] { "dname" });
    level.setValueList(new String[] { "low", "high", "none" });
    level.setNullValueFlag(2);
    // A list over a data source: the target attribute empno on emps takes the source attribute
    // deptno from found's rows and shows dname.
    JUDTCtrlList deptno = (JUDTCtrlList)add("DCListSingleSel", "deptno", emps);
    deptno.setAttrNames(new String[] { "empno" });
    deptno.setListIteratorBindingName(found.getId());
    deptno.setListAttrNames(new String[] { "deptno" });
    deptno.setListDisplayAttrNames(new String[] { "dname" });
    // The target is the accessor emps and the list attribute is an expression; the expression
    // button test expects the builder to open with exactly this text.
    JUDTCtrlList deptEmps = (JUDTCtrlList)add("DCListSingleSel", "deptEmps", depts);
    deptEmps.setAttrNames(new String[] { "emps" });
    deptEmps.setListIteratorBindingName(found.getId());
    deptEmps.setListAttrNames(new String[] { "${bindings.dname.inputValue}" });
    deptEmps.setListDisplayAttrNames(new String[] { "dname" });
    // A navigation list whose source iterator is the same depts iterator it is bound to.
    JUDTCtrlList nav = (JUDTCtrlList)add("DCNavigationList", "deptsNav", depts);
    nav.setListOperMode(1);
    nav.setListIteratorBindingName(depts.getId());
    nav.setAttrNames(new String[] { "dname" });
    nav.setListDisplayAttrNames(new String[] { "dname" });
    ((JUDTCtrlValue)add("DCTable", "empsTable", emps)).setAttrNames(new String[] { "empno", "ename" });
    // A dynamic table with no attributes set; the every-kind test first checks that pd.get returns
    // a JUDTDynamicTable for it.
    add("DCDynamicTable", "dynTable", emps);
    // The tree gets one rule for hr.Dept that shows dname and descends through emps; the tree test
    // adds a second rule after it.
    JUDTCtrlHier tree = (JUDTCtrlHier)add("DCTree", "deptsTree", depts);
    ArrayList rules = new ArrayList();
    rules.add(rule(tree, "hr.Dept", new String[] { "dname" }, "emps"));
    tree.setTypeBindings(rules);
    // The action binding is made empty, initialized from the depts Next operation node, and only
    // then given its iterator and id before it is added to pd.
    JUDTCtrlAction next = (JUDTCtrlAction)pd.createControlBinding("DCAction", null);
    hr.node("depts", "Operations", "Next").initializeActionBinding(next);
    next.setIterBindingName(depts.getId());
    next.setId("Next");
    pd.addControlBinding(next);
    // The method action is initialized from the raise(String, int) node; its parameter who takes
    // an expression that the every-kind test expects the action panel to show.
    JUDTCtrlAction raise = (JUDTCtrlAction)pd.createControlBinding("DCMethodAction", null);
    hr.node("raise(String, int)").initializeActionBinding(raise);
    raise.setId("raise");
    raise.setParameterValue("who", "#{bindings.dname.inputValue}");
    pd.addControlBinding(raise);
  }

  /**
   * Creates a binding of the given type, sets its id and iterator name, and adds it to pd; it
   * returns the binding so callers can cast it and set what its kind needs.
   */
  JUDTControlBinding add(String type, String id, JUDTIteratorBinding iter) throws Exception
  {
    JUDTControlBinding binding = pd.createControlBinding(type, null);
    binding.setId(id);
    binding.setIterBindingName(iter.getId());
    pd.addControlBinding(binding);
    return binding;
  }

  /**
   * Makes a tree rule from a new element in the tree's own document, with the rule's namespace and
   * tag, and then sets its definition name, attributes and accessor. A null accessor leaves the
   * accessor array null. The rule is not added to the tree; the caller passes a list of rules to
   * setTypeBindings.
   */
  static JUDTCtrlHierTypeBinding rule(JUDTCtrlHier tree, String defName, String[] attrs, String accessor)
  {
    JUDTCtrlHierTypeBinding rule = tree.createJUDTCtrlHierTypeBindingClass();
    rule.initializeFromElement(tree.getTransactionManager(),
                               tree.getOwnerDocument().createElementNS(rule.getNameSpaceUrl(), rule.getXMLElementTag()));
    rule.setViewDefName(defName);
    rule.setAttrNames(attrs);
    rule.setAccessorNamesArray(accessor == null ? null : new String[] { accessor });
    return rule;
  }

  /**
   * Relative to the project folder dir.
   */
  static final String PAGE_DEF = "src/hr/pageDefs/browsePageDef.xml";

  /**
   * The file's whole text; tests compare two reads to prove that Cancel wrote nothing.
   */
  String pageDef() throws Exception
  {
    return TestIde.read(dir, PAGE_DEF);
  }

  // ---------------------------------------------------------------- dialog driving

  interface Drive
  {
    /**
     * Called on the event thread with the open dialog; anything it throws is carried back to the
     * test thread by on.
     */
    void run(JEWTDialog dialog) throws Exception;
  }

  /** A binding dialog opened on the event thread. */
  static class Shown
  {
    /**
     * Slot 0 holds what the open call returned and slot 1 what it threw; the event thread writes
     * them and the test thread polls them.
     */
    final Object[] result = new Object[2];
    /**
     * The new JEWTDialog seen after the open call was queued.
     */
    JEWTDialog dialog;
    /**
     * Texts of the message panes answered during the last press.
     */
    final ArrayList messages = new ArrayList();

    Shown(final Callable open) throws Exception
    {
      // Windows open before this call are recorded so that a dialog left over from earlier is not
      // taken for the new one.
      final Set before = new HashSet(Arrays.asList(Window.getWindows()));
      // The open call does not return until its dialog closes, as press shows, so it is queued
      // rather than run with invokeAndWait, which would block the test thread.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          try
          {
            result[0] = open.call();
          }
          catch (Throwable t)
          {
            result[1] = t;
          }
        }
      });
      // Polls at most 400 times at 50 ms, about 20 s, stopping once a new showing JEWTDialog
      // appears or the open call has returned or failed; if several match, the last one found
      // wins.
      for (int i = 0; i < 400 && dialog == null && result[1] == null && result[0] == null; i++)
      {
        Thread.sleep(50);
        for (Window w : Window.getWindows())
        {
          if (w instanceof JEWTDialog && w.isShowing() && !before.contains(w))
          {
            dialog = (JEWTDialog)w;
          }
        }
      }
      // A failure of the open call is rethrown before the null check, so the test reports its
      // cause rather than a missing dialog.
      check();
      assertNotNull("dialog", dialog);
    }

    void check() throws Exception
    {
      if (result[1] != null)
      {
        throw new Exception((Throwable)result[1]);
      }
    }

    /**
     * Runs the drive synchronously on the event thread; assertion errors raised there come back
     * wrapped in an Exception, so the test still fails.
     */
    void on(final Drive drive) throws Exception
    {
      final Throwable[] err = new Throwable[1];
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          try
          {
            drive.run(dialog);
          }
          catch (Throwable t)
          {
            err[0] = t;
          }
        }
      });
      if (err[0] != null)
      {
        throw new Exception(err[0]);
      }
    }

    /**
     * Presses the button; dismisses and collects the messages shown; returns what the open call
     * returned, or null when the dialog stays open.
     */
    Object press(String name) throws Exception
    {
      // Buttons are found by component name, not by text; withText searches by text.
      final AbstractButton button = find(dialog, name);
      assertNotNull(name, button);
      // Cleared on each press, so messages holds only the panes shown by this click.
      messages.clear();
      // The click is queued, because it can open a modal pane or close the dialog and so would
      // block if run with invokeAndWait.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          button.doClick();
        }
      });
      // quiet counts the polls in a row in which no pane was shown and the dialog stayed open;
      // four such polls, about 200 ms, end the wait, with 400 polls as the cap.
      int quiet = 0;
      for (int i = 0; i < 400 && quiet < 4; i++)
      {
        Thread.sleep(50);
        check();
        // A result means the open call returned, so the dialog has closed. result[0] stays set
        // afterwards, so any later press on this Shown returns it at once.
        if (result[0] != null)
        {
          return result[0];
        }
        boolean shown = false;
        for (Window w : Window.getWindows())
        {
          // Each showing JDialog that holds a JOptionPane counts as a message shown by this click.
          final JOptionPane pane = w instanceof JDialog && w.isShowing() ? findPane((JDialog)w) : null;
          if (pane != null)
          {
            shown = true;
            messages.add(String.valueOf(pane.getMessage()));
            SwingUtilities.invokeAndWait(new Runnable()
            {
              public void run()
              {
                // Setting the value of a pane made by JOptionPane's dialog methods closes that
                // dialog and makes the show call return it, so any confirmation is accepted with
                // Yes.
                pane.setValue(new Integer(JOptionPane.YES_OPTION));
              }
            });
          }
        }
        // Quiet: the dialog stays open and the events queued so far are done.
        SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
          }
        });
        // A pane answered, or a dialog that is no longer showing while no result has come yet,
        // resets the count.
        quiet = !shown && dialog.isShowing() ? quiet + 1 : 0;
      }
      // Null means the dialog stayed open, or the 20 s ran out.
      return null;
    }
  }

  /**
   * Returns the first JOptionPane in depth-first order, or null.
   */
  static JOptionPane findPane(Container c)
  {
    for (Component x : c.getComponents())
    {
      if (x instanceof JOptionPane)
        return (JOptionPane)x;
      JOptionPane p = x instanceof Container ? findPane((Container)x) : null;
      if (p != null)
        return p;
    }
    return null;
  }

  static AbstractButton find(Container container, String name)
  {
    for (Component c : container.getComponents())
    {
      if (c instanceof AbstractButton && name.equals(c.getName()))
      {
        return (AbstractButton)c;
      }
      AbstractButton found = c instanceof Container ? find((Container)c, name) : null;
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** The component of that name in the container, depth first. */
  static Component named(Container container, String name)
  {
    for (Component c : container.getComponents())
    {
      if (name.equals(c.getName()))
      {
        return c;
      }
      Component found = c instanceof Container ? named((Container)c, name) : null;
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** The first component of that class in the container, depth first. */
  static Component ofType(Container container, Class type)
  {
    for (Component c : container.getComponents())
    {
      // A component is tested itself before the search descends into it.
      Component found = type.isInstance(c) ? c : c instanceof Container ? ofType((Container)c, type) : null;
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** Opens the binding's editor as the program opens it. */
  static Shown edit(final JUDTBaseObject binding) throws Exception
  {
    // Returns what showEditorDialog returns; the tests expect Boolean.TRUE after OK and
    // Boolean.FALSE after Cancel.
    return new Shown(new Callable()
    {
      public Object call()
      {
        return binding.showEditorDialog(null);
      }
    });
  }

  /**
   * The attribute editor opens over the page definition with the binding's attribute selected;
   * Cancel writes nothing, OK with no attribute is refused with the panel's message, OK writes
   * the attribute chosen.
   */
  @Test
  public void attributeEditorWritesTheChosenAttribute() throws Exception
  {
    // Each test builds its own project and page definition.
    build();
    String before = pageDef();
    JUDTBaseObject dname = (JUDTBaseObject)pd.findControlBinding("dname");
    Shown shown = edit(dname);
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        // The list must open with the binding's current attribute selected.
        JList list = (JList)named(dialog, "_attributeList");
        assertEquals("dname", list.getSelectedValue());
        list.setSelectedValue("deptno", false);
      }
    });
    // Cancel closes the dialog with FALSE, and the file is identical text for text.
    assertEquals(Boolean.FALSE, shown.press("cancel"));
    assertEquals(before, pageDef());

    // The first dialog has closed, so a new Shown opens the editor again.
    shown = edit(dname);
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        ((JList)named(dialog, "_attributeList")).clearSelection();
      }
    });
    // With no attribute selected, OK leaves the dialog open (null) after exactly one message, the
    // one from Res.
    assertNull(shown.press("ok"));
    assertEquals(Arrays.asList(Res.getString(Res.NO_ATTRIBUTE)), shown.messages);
    // The same dialog is still open, so choosing an attribute and pressing OK closes it with TRUE.
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        ((JList)named(dialog, "_attributeList")).setSelectedValue("deptno", false);
      }
    });
    assertEquals(Boolean.TRUE, shown.press("ok"));
    assertEquals("deptno", TestIde.values(dir, PAGE_DEF, "//attributeValues[@id='dname']/AttrNames/Item/@Value"));
    // Only the attribute changes; the iterator the binding was built with stays.
    assertEquals("deptsIterator", TestIde.values(dir, PAGE_DEF, "//attributeValues[@id='dname']/@IterBinding"));
  }

  /**
   * The list editor, on a fixed list and on a list over a data source: Cancel writes nothing, an
   * empty value list or mapping is refused with the panel's message, OK writes the change. The
   * fixed list keeps its null entry where it was (last, flag 2).
   */
  @Test
  public void listEditorWritesFixedAndDynamicLists() throws Exception
  {
    build();
    String before = pageDef();
    JUDTBaseObject level = (JUDTBaseObject)pd.findControlBinding("level");
    Shown shown = edit(level);
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        // The editable values show one per line without the null entry none.
        JTextArea values = (JTextArea)named(dialog, "_enums");
        assertEquals("low\nhigh", values.getText());
        values.setText("");
      }
    });
    // An empty value list is refused with one message, and Cancel on that same dialog then writes
    // nothing.
    assertNull(shown.press("ok"));
    assertEquals(Arrays.asList(BindPanelsArb.getString(108)), shown.messages);
    assertEquals(Boolean.FALSE, shown.press("cancel"));
    assertEquals(before, pageDef());

    shown = edit(level);
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        ((JTextArea)named(dialog, "_enums")).setText("low\nmedium\nhigh");
      }
    });
    // Example: the text low, medium, high is written as low, medium, high, none, so the null entry
    // is appended after the edited values and the flag stays 2.
    assertEquals(Boolean.TRUE, shown.press("ok"));
    assertEquals("low, medium, high, none", TestIde.values(dir, PAGE_DEF, "//list[@id='level']/ValueList/Item/@Value"));
    assertEquals("2", TestIde.values(dir, PAGE_DEF, "//list[@id='level']/@NullValueFlag"));

    // A new snapshot, because the change to level has been written.
    before = pageDef();
    JUDTBaseObject deptno = (JUDTBaseObject)pd.findControlBinding("deptno");
    shown = edit(deptno);
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        JComboBox display = (JComboBox)named(dialog, "displayAttributeCombo");
        assertEquals("dname", display.getSelectedItem());
        display.setSelectedItem("deptno");
      }
    });
    assertEquals(Boolean.FALSE, shown.press("cancel"));
    assertEquals(before, pageDef());

    shown = edit(deptno);
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        ((JComboBox)named(dialog, "displayAttributeCombo")).setSelectedItem("deptno");
        ((JTable)named(dialog, "_table")).setRowSelectionInterval(0, 0);
      }
    });
    // Row 0, the only mapping (empno from deptno), is removed; OK then refuses with the Res
    // message, and Cancel discards both the removal and the display change.
    shown.press("_removeButton");
    assertNull(shown.press("ok"));
    assertEquals(Arrays.asList(Res.getString(Res.NO_ATTRIBUTE)), shown.messages);
    assertEquals(Boolean.FALSE, shown.press("cancel"));
    assertEquals(before, pageDef());

    shown = edit(deptno);
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        ((JComboBox)named(dialog, "displayAttributeCombo")).setSelectedItem("deptno");
      }
    });
    // OK writes the new display attribute and leaves the target attribute as it was.
    assertEquals(Boolean.TRUE, shown.press("ok"));
    assertEquals("deptno", TestIde.values(dir, PAGE_DEF, "//list[@id='deptno']/ListDisplayAttrNames/Item/@Value"));
    assertEquals("empno", TestIde.values(dir, PAGE_DEF, "//list[@id='deptno']/AttrNames/Item/@Value"));
  }

  /**
   * Read with its indentation (whitespace between the elements, as a host that keeps it gives the
   * DOM), the page definition gives its value lists, list attributes and rule accessors item by
   * item.
   */
  @Test
  public void indentedPageDefinitionReadsItemByItem() throws Exception
  {
    build();
    // Whitespace text nodes are inserted into pd's live document; the reads below must skip them
    // and still return the same arrays.
    indent(pd.getOwnerDocument().getDocumentElement());
    assertEquals(Arrays.asList("low", "high", "none"),
                 Arrays.asList(((JUDTCtrlList)pd.findControlBinding("level")).getValueList()));
    assertEquals(Arrays.asList("deptno"), Arrays.asList(((JUDTCtrlList)pd.findControlBinding("deptno")).getListAttrNames()));
    JUDTCtrlHier tree = (JUDTCtrlHier)pd.findControlBinding("deptsTree");
    assertEquals(Arrays.asList("emps"), Arrays.asList(((JUDTCtrlHierTypeBinding)tree.getTypeBindings().get(0)).getAccessorNamesArray()));
  }

  /**
   * Inserting before child does not change child.getNextSibling, so the loop visits each original
   * child once and never the new text nodes. Elements get text before them only, not after the
   * last one.
   */
  static void indent(Node node)
  {
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        node.insertBefore(node.getOwnerDocument().createTextNode("\n  "), child);
        indent(child);
      }
    }
  }

  /**
   * The graph editor offers the iterator's attributes and accessors: Cancel writes nothing; OK
   * writes the series type, label attributes, child accessor and properties file, and the binding
   * holds the column labels.
   */
  @Test
  public void graphEditorWritesWhatIsSet() throws Exception
  {
    build();
    // The graph binding is added on deptsIterator after build, so it is also in pd.
    final JUDTSingleTableGraph graph = (JUDTSingleTableGraph)add("DCGraph", "deptsGraph", pd.findIteratorBinding("deptsIterator"));
    // The same settings are driven once and cancelled, then driven again and accepted.
    Drive set = new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        ((JTextField)named(dialog, "SeriesType")).setText("rowsAsSeries");
        ((JComboBox)named(dialog, "SeriesLabel")).setSelectedItem("dname");
        ((JComboBox)named(dialog, "GroupLabel")).setSelectedItem("deptno");
        ((JList)named(dialog, "ColumnLabels")).setSelectedValue("dname", false);
        ((JComboBox)named(dialog, "ChildAccessorName")).setSelectedItem("emps");
        ((JTextField)named(dialog, "GraphPropertiesFileName")).setText("hr/deptsGraph.xml");
      }
    };
    String before = pageDef();
    Shown shown = edit(graph);
    shown.on(set);
    assertEquals(Boolean.FALSE, shown.press("cancel"));
    assertEquals(before, pageDef());
    shown = edit(graph);
    shown.on(set);
    assertEquals(Boolean.TRUE, shown.press("ok"));
    // Attribute names and their expected values in pairs, stepped through by 2.
    String[] written = { "SeriesType", "rowsAsSeries", "SeriesLabel", "dname", "GroupLabel", "deptno",
                         "ChildAccessorName", "emps", "GraphPropertiesFileName", "hr/deptsGraph.xml" };
    for (int i = 0; i < written.length; i += 2)
    {
      assertEquals(written[i + 1], TestIde.values(dir, PAGE_DEF, "//graph[@id='deptsGraph']/@" + written[i]));
    }
    // Column labels are checked on the binding object rather than in the file.
    assertEquals(Arrays.asList("dname"), Arrays.asList(graph.getColumnLabels()));
  }

  /**
   * The tree editor shows the root check box, unchecked when the tree has its root: a rule added
   * then does not take the root's place, nor does modifying it clear the root. Cancel puts the
   * binding back as it was.
   */
  @Test
  public void treeEditorKeepsTheRootWhenARuleIsAdded() throws Exception
  {
    build();
    String before = pageDef();
    JUDTBaseObject tree = (JUDTBaseObject)pd.findControlBinding("deptsTree");
    Drive addEmpRule = new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        ((JTabbedPane)named(dialog, "_tabbedPane")).setSelectedIndex(1);
        JCheckBox root = (JCheckBox)named(dialog, "_isRoot");
        assertTrue(root.isShowing());
        assertFalse(root.isSelected());
        ((JList)named(dialog, "_viewDefList")).setSelectedValue("hr.Emp", false);
        ((JList)named(dialog, "_attributes")).setSelectedValue("ename", false);
      }
    };
    Shown shown = edit(tree);
    shown.on(addEmpRule);
    // Adding a rule and then cancelling must leave the file as it was.
    shown.press("_addButton");
    assertEquals(Boolean.FALSE, shown.press("cancel"));
    assertEquals(before, pageDef());

    shown = edit(tree);
    shown.on(addEmpRule);
    shown.press("_addButton");
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        ((JTable)ofType((Container)named(dialog, "_rules"), JTable.class)).setRowSelectionInterval(1, 1);
      }
    });
    shown.press("_modifyButton");
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        // After the rule is modified, the root is still Dept.
        assertEquals("Dept", ((JLabel)named(dialog, "_rootValue")).getText());
      }
    });
    assertEquals(Boolean.TRUE, shown.press("ok"));
    // Both rules are written in order, the new one after the root's.
    assertEquals("hr.Dept, hr.Emp", TestIde.values(dir, PAGE_DEF, "//tree[@id='deptsTree']/nodeDefinition/@DefName"));
  }

  /** The table editor takes every attribute of an iterator chosen anew; OK writes them. */
  @Test
  public void tableEditorTakesEveryAttributeOfAnotherIterator() throws Exception
  {
    build();
    Shown shown = edit((JUDTBaseObject)pd.findControlBinding("empsTable"));
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        JComboBox iterators = (JComboBox)named(dialog, "iteratorCombo");
        // Items are matched by toString, so the combo can hold objects other than strings.
        for (int i = 0; i < iterators.getItemCount(); i++)
        {
          if ("deptsIterator".equals(iterators.getItemAt(i).toString()))
            iterators.setSelectedIndex(i);
        }
      }
    });
    assertEquals(Boolean.TRUE, shown.press("ok"));
    // Every attribute of depts replaces the two columns of emps, in the order shown.
    assertEquals("active, deptno, dname", TestIde.values(dir, PAGE_DEF, "//table[@id='empsTable']/AttrNames/Item/@Value"));
  }

  /**
   * The expression button of a list whose target is an accessor starts the expression builder
   * from the list attribute's expression.
   */
  @Test
  public void listExpressionButtonStartsFromTheListAttribute() throws Exception
  {
    build();
    Shown shown = edit((JUDTBaseObject)pd.findControlBinding("deptEmps"));
    // A one-slot array lets the event-thread code hand the button back to the test thread.
    final AbstractButton[] button = new AbstractButton[1];
    shown.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        JTable table = (JTable)named(dialog, "_table");
        table.setRowSelectionInterval(0, 0);
        // Editing column 1 of the first mapping row puts in the editor component that holds the
        // expression button, which is found by its text.
        table.editCellAt(0, 1);
        button[0] = withText((Container)table.getEditorComponent(), BindPanelsArb.getString(232));
      }
    });
    // The click opens the builder as a modal dialog on the event thread, so it runs as a second
    // Shown's open call, which returns TRUE only after the builder closes.
    Shown builder = new Shown(new Callable()
    {
      public Object call()
      {
        button[0].doClick();
        return Boolean.TRUE;
      }
    });
    builder.on(new Drive()
    {
      public void run(JEWTDialog dialog)
      {
        assertEquals("${bindings.dname.inputValue}", ((JTextArea)named(dialog, "expression")).getText());
      }
    });
    // Closing the builder leaves the editor open; its Cancel then closes it with FALSE.
    builder.press("cancel");
    assertEquals(Boolean.FALSE, shown.press("cancel"));
  }

  static AbstractButton withText(Container container, String text)
  {
    for (Component c : container.getComponents())
    {
      if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
      {
        return (AbstractButton)c;
      }
      AbstractButton found = c instanceof Container ? withText((Container)c, text) : null;
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /**
   * The security dialog of a method action opens with no roles known, and lists the roles of the
   * embedded server's store once there are some, and a user of that store granted in the
   * application's security store file; a permission checked is granted in that file by OK, the
   * user's grant kept as a user's; Cancel writes nothing.
   */
  @Test
  public void securityDialogGrantsThePermissionChecked() throws Exception
  {
    build();
    File home = tmp.newFolder("home");
    // The application's security file starts with a single grant of the method permission to a
    // user principal.
    final String granted = "<jazn-data><jazn-policy><grant><grantee><principals><principal><class>" + User.class.getName()
      + "</class><name>scott</name></principal></principals></grantee><permissions><permission><class>"
      + "oracle.adf.share.security.authorization.MethodPermission</class><name>DeptService.raise</name>"
      + "<actions>invoke</actions></permission></permissions></grant></jazn-policy></jazn-data>";
    TestIde.write(dir, ".adf/META-INF/app-jazn-data.xml", granted);
    // setProperty returns the previous value, which finally restores, or clears when there was
    // none, so later tests see the IDE home unchanged.
    String oldHome = System.setProperty("ide.home", home.getPath());
    try
    {
      final JUDTBaseObject raise = (JUDTBaseObject)pd.findControlBinding("raise");
      Callable open = new Callable()
      {
        public Object call()
        {
          return raise.showSecurityDialog(null);
        }
      };
      // With no system store under the new home yet, the dialog still opens, and Cancel returns
      // FALSE.
      assertEquals(Boolean.FALSE, new Shown(open).press("cancel"));
      // The system store with one user and two roles is written only after the first open; the
      // next open reads it.
      TestIde.write(home, "system/config/system-jazn-data.xml", "<jazn-data><jazn-realm><realm><name>jazn.com</name>"
        + "<users><user><name>scott</name></user></users>"
        + "<roles><role><name>clerk</name></role><role><name>manager</name></role></roles></realm></jazn-realm></jazn-data>");
      Drive grantManager = new Drive()
      {
        public void run(JEWTDialog dialog)
        {
          JTable table = (JTable)ofType(dialog, JTable.class);
          // Roles come first, then the user, whose column 1 is already checked because of the
          // grant in the application file.
          assertEquals("clerk", table.getValueAt(0, 0).toString());
          assertEquals("manager", table.getValueAt(1, 0).toString());
          assertEquals("scott", table.getValueAt(2, 0).toString());
          assertEquals(Boolean.TRUE, table.getValueAt(2, 1));
          // Checking manager is the only change; Cancel must leave the application file's text as
          // it was.
          table.setValueAt(Boolean.TRUE, 1, 1);
        }
      };
      Shown shown = new Shown(open);
      shown.on(grantManager);
      assertEquals(Boolean.FALSE, shown.press("cancel"));
      assertEquals(granted, TestIde.read(dir, ".adf/META-INF/app-jazn-data.xml"));
      shown = new Shown(open);
      shown.on(grantManager);
      assertEquals(Boolean.TRUE, shown.press("ok"));
      // The union is read in document order: the user's grant first, kept as a User principal,
      // then a new grant to the role, each with the same permission name and action.
      assertEquals(User.class.getName() + ", scott, " + Role.class.getName() + ", manager",
                   TestIde.values(dir, ".adf/META-INF/app-jazn-data.xml", "//grant/grantee//class | //grant/grantee//name"));
      assertEquals("DeptService.raise, invoke, DeptService.raise, invoke", TestIde.values(dir,
        ".adf/META-INF/app-jazn-data.xml", "//grant/permissions//name | //grant/permissions//actions"));
    }
    finally
    {
      if (oldHome == null)
      {
        System.clearProperty("ide.home");
      }
      else
      {
        System.setProperty("ide.home", oldHome);
      }
    }
  }

  /**
   * The editor of each other kind opens over the page definition with the binding's values, and
   * Cancel writes nothing.
   */
  @Test
  public void everyKindOpensWithItsValuesAndCancelWritesNothing() throws Exception
  {
    build();
    assertTrue(pd.get("dynTable") instanceof JUDTDynamicTable);
    String before = pageDef();
    // Binding and iterator ids, each opened in turn; a failure names the id through the assertion
    // message.
    String[] ids = { "active", "deptsNav", "empsTable", "dynTable", "deptsTree", "Next", "raise", "DeptService_rootIter",
                     "deptsIterator", "findDeptIter" };
    for (int i = 0; i < ids.length; i++)
    {
      final JUDTBaseObject binding = (JUDTBaseObject)pd.get(ids[i]);
      Shown shown = edit(binding);
      // Only the method action's panel is inspected: its method and the value of its first named
      // parameter.
      if (ids[i].equals("raise"))
      {
        shown.on(new Drive()
        {
          public void run(JEWTDialog dialog)
          {
            ActionBindingPanel panel = (ActionBindingPanel)ofType(dialog, ActionBindingPanel.class);
            assertEquals("raise(String, int)", panel.getMethodName());
            assertEquals("#{bindings.dname.inputValue}", ((JboNamedData)panel.getNamedData().get(0)).getValue());
          }
        });
      }
      assertEquals(ids[i], Boolean.FALSE, shown.press("cancel"));
    }
    // After all the cancels, the file is unchanged.
    assertEquals(before, pageDef());
  }

  /**
   * The page definition is the "bindings" map that the expression builder reads: bindings,
   * iterators and variables by name, each listed as a displayable of its runtime type.
   */
  @Test
  public void pageDefinitionIsTheBindingsMapOfTheExpressionBuilder() throws Exception
  {
    build();
    // A variable is added so that the values also include a variable.
    JUDTVariable variable = pd.createVariable();
    variable.setName("percent");
    variable.setType("java.lang.Integer");
    pd.addVariable(variable);
    assertTrue(pd.get("dname") instanceof JUDTCtrlAttrs);
    assertTrue(pd.get("deptsIterator") instanceof JUDTIteratorBinding);
    HashMap types = new HashMap();
    // Each value is a Property whose short label is its name and whose type is the name of its
    // runtime class.
    for (Object value : pd.values())
    {
      types.put(((Property)value).getShortLabel(), ((Property)value).getType());
    }
    assertEquals("oracle.jbo.uicli.binding.JUCtrlAttrsBinding", types.get("dname"));
    assertEquals("oracle.jbo.uicli.binding.JUCtrlActionBinding", types.get("raise"));
    // For the iterator and the variable only their presence is checked.
    assertTrue(types.containsKey("deptsIterator"));
    assertTrue(types.containsKey("percent"));
  }
}
