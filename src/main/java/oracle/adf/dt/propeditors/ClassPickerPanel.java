/*
 * Lets the user fill a class-name field by typing or by picking from a dialog that lists the
 * project's classes. Pressing the button runs browse, which gathers names once per call through
 * listProjectClasses and the static add helpers. A filter field narrows that list on each edit. A
 * name is written back to the field only when the dialog ends with OK and a row is selected. The
 * list is built from folder and archive entry names under the source and run class paths; no class
 * is loaded.
 */
package oracle.adf.dt.propeditors;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * A field holding a fully qualified class name, with a button that lets the user pick the class
 * among those of the project: its sources, its output folder and its libraries.
 */
public class ClassPickerPanel extends JPanel
{
  private final Project _project;
  private final JTextField _classField = new JTextField(20);
  private final JButton _browseButton;
  /**
   * Used by browse only when the field is empty, to choose the text the filter starts with and the
   * row selected first.
   */
  private Object _initialValue;

  public ClassPickerPanel(Project project)
  {
    super(new BorderLayout(5, 0));
    _project = project;
    // The mnemonic marker is stripped from the label here; the mnemonic itself is set only through
    // setButtonMnemonic.
    String browse = AdfDtRes.getString(AdfDtRes.SETTINGS_PACKAGE_PROMPT);
    _browseButton = new JButton(StringUtils.stripMnemonic(browse));
    _browseButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          browse();
        }
      });
    add(_classField, BorderLayout.CENTER);
    add(_browseButton, BorderLayout.EAST);
    _classField.setName("classField");
    _browseButton.setName("browseButton");
  }

  /**
   * Whether the class name may also be typed; the button works either way.
   */
  public void setPickerEditable(boolean editable)
  {
    _classField.setEditable(editable);
  }

  public void setButtonMnemonic(int mnemonic)
  {
    _browseButton.setMnemonic(mnemonic);
  }

  public void setCurrentValue(Object value)
  {
    _classField.setText(value == null ? "" : value.toString());
  }

  /**
   * The class name shown, or null when the field is empty.
   */
  public Object getCurrentValue()
  {
    // Trimmed, so a blank or whitespace-only field reads as null. Because setCurrentValue(null)
    // writes "", null round-trips.
    String text = _classField.getText().trim();
    return text.length() == 0 ? null : text;
  }

  /**
   * The value the panel started from; the class list selects it when the field is empty.
   */
  public void setInitialValue(Object value)
  {
    _initialValue = value;
  }

  public Object getInitialValue()
  {
    return _initialValue;
  }

  public void requestFocus()
  {
    _classField.requestFocus();
  }

  private void browse()
  {
    // Listed once per dialog; every later filter pass works on this array rather than rescanning
    // the paths.
    final String[] classes = listProjectClasses();
    final DefaultListModel model = new DefaultListModel();
    final JList list = new JList(model);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.setName("classList");
    final JTextField filter = new JTextField();
    filter.setName("classFilter");

    // A typed name wins over the initial value. For example, with the field empty and initial
    // value "model.Dept", the filter shows "model.Dept".
    Object current = getCurrentValue() != null ? getCurrentValue() : _initialValue;
    filter.setText(current == null ? "" : current.toString());
    // The filter's text is set before its listener is attached, so the dialog opens on the full
    // list, with the current name selected and scrolled to if it is one of the classes.
    fillList(model, classes, "");
    if (current != null)
    {
      list.setSelectedValue(current.toString(), true);
    }
    filter.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          update();
        }

        public void removeUpdate(DocumentEvent e)
        {
          update();
        }

        public void changedUpdate(DocumentEvent e)
        {
          update();
        }

        private void update()
        {
          // Each edit refills the list and selects the first match. When nothing matches, the list
          // is empty and has no selected value.
          fillList(model, classes, filter.getText().trim());
          if (model.getSize() > 0)
          {
            list.setSelectedIndex(0);
          }
        }
      });

    JPanel content = new JPanel(new BorderLayout(0, 5));
    JPanel filterPanel = new JPanel(new BorderLayout(0, 2));
    JLabel filterLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.CLASS_PICKER_FILTER)));
    filterLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.CLASS_PICKER_FILTER)));
    filterLabel.setLabelFor(filter);
    filterPanel.add(filterLabel, BorderLayout.NORTH);
    filterPanel.add(filter, BorderLayout.CENTER);
    JPanel listPanel = new JPanel(new BorderLayout(0, 2));
    JLabel listLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.CLASS_PICKER_CLASSES)));
    listLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.CLASS_PICKER_CLASSES)));
    listLabel.setLabelFor(list);
    JScrollPane scroll = new JScrollPane(list);
    scroll.setPreferredSize(new Dimension(400, 300));
    listPanel.add(listLabel, BorderLayout.NORTH);
    listPanel.add(scroll, BorderLayout.CENTER);
    content.add(filterPanel, BorderLayout.NORTH);
    content.add(listPanel, BorderLayout.CENTER);
    content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    final JEWTDialog dialog =
      JEWTDialog.createDialog(this, Res.getString(Res.CLASS_PICKER_TITLE),
                              JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    dialog.setContent(content);
    // OK can only be pressed while a row is selected.
    list.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          dialog.setOKButtonEnabled(list.getSelectedValue() != null);
        }
      });
    // Sets the starting state, since the selection made before the listener was attached fired no
    // event to it.
    dialog.setOKButtonEnabled(list.getSelectedValue() != null);
    try
    {
      // Cancel, or OK with no row selected, leaves the field as it was.
      if (dialog.runDialog() && list.getSelectedValue() != null)
      {
        setCurrentValue(list.getSelectedValue());
      }
    }
    finally
    {
      // Disposed in finally so the dialog is released even if running it throws.
      dialog.dispose();
    }
  }

  /**
   * Names containing the filter, ignoring case; all names for an empty filter.
   */
  private static void fillList(DefaultListModel model, String[] classes, String filter)
  {
    model.clear();
    // A case-insensitive substring match. For example, "emp" keeps "model.Employee" and
    // "hr.EmpView".
    String lower = filter.toLowerCase();
    for (int i = 0; i < classes.length; i++)
    {
      if (lower.length() == 0 || classes[i].toLowerCase().indexOf(lower) >= 0)
      {
        model.addElement(classes[i]);
      }
    }
  }

  /**
   * The top-level classes of the project's source path (.java files), of its output folder and
   * of its libraries (.class files, in folders or archives), sorted by name.
   */
  String[] listProjectClasses()
  {
    // The TreeSet sorts the names and drops duplicates. A class found both as a .java source and
    // as a compiled .class is listed once.
    TreeSet names = new TreeSet();
    if (_project != null)
    {
      PathsConfiguration paths = PathsConfiguration.getInstance(_project);
      addClasses(names, paths.getSourcePath().getEntries());
      // Source path entries come first, then the run class path, which covers the output folder
      // and the libraries.
      addClasses(names, paths.getRunClassPath().getEntries());
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  private static void addClasses(TreeSet names, URL[] entries)
  {
    for (int i = 0; entries != null && i < entries.length; i++)
    {
      // Entries that do not map to a platform path are skipped.
      String path = URLFileSystem.getPlatformPathName(entries[i]);
      if (path == null)
      {
        continue;
      }
      File file = new File(path);
      if (file.isDirectory())
      {
        // A root starts with an empty prefix, so each file's path below it becomes its package.
        addFolderClasses(names, file, "");
      }
      else if (file.isFile() && (path.endsWith(".jar") || path.endsWith(".zip")))
      {
        addArchiveClasses(names, file);
      }
    }
  }

  private static void addFolderClasses(TreeSet names, File folder, String packagePrefix)
  {
    File[] files = folder.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      String name = files[i].getName();
      if (files[i].isDirectory())
      {
        // Builds the dotted prefix while descending. For example, folder a, then b, then file
        // C.class gives "a.b.C.class".
        addFolderClasses(names, files[i], packagePrefix + name + ".");
      }
      else
      {
        addClassName(names, packagePrefix + name);
      }
    }
  }

  private static void addArchiveClasses(TreeSet names, File archive)
  {
    ZipFile zip = null;
    try
    {
      zip = new ZipFile(archive);
      for (Enumeration e = zip.entries(); e.hasMoreElements(); )
      {
        ZipEntry entry = (ZipEntry)e.nextElement();
        if (!entry.isDirectory())
        {
          // Zip entry names use '/', so "a/b/C.class" becomes "a.b.C.class", the same form the
          // folder walk produces.
          addClassName(names, entry.getName().replace('/', '.'));
        }
      }
    }
    catch (IOException ex)
    {
      // An archive that cannot be read adds no classes.
    }
    finally
    {
      if (zip != null)
      {
        try
        {
          // A failure to close adds nothing and is ignored.
          zip.close();
        }
        catch (IOException ex)
        {
        }
      }
    }
  }

  /**
   * Adds "a.b.C" for "a.b.C.java" or "a.b.C.class"; inner and anonymous classes are left out.
   */
  private static void addClassName(TreeSet names, String fileName)
  {
    // Stays null for any other suffix, such as "a.b.x.properties", so that file is not added.
    String className = null;
    if (fileName.endsWith(".java"))
    {
      className = fileName.substring(0, fileName.length() - ".java".length());
    }
    else if (fileName.endsWith(".class"))
    {
      className = fileName.substring(0, fileName.length() - ".class".length());
    }
    // Drops nested and anonymous classes ("a.Outer$Inner"), package-info files and anything under
    // META-INF. For example, "META-INF.versions.9.a.C" is left out.
    if (className != null && className.indexOf('$') < 0 && !className.endsWith("package-info") &&
        !className.startsWith("META-INF."))
    {
      names.add(className);
    }
  }
}
