package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JOptionPane;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseElementObject;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.help.HelpSystem;
import oracle.ide.resource.IdeArb;

/**
 * Common part of the binding editors. An editor shows one of the binding panels in a modal
 * dialog. The panel's own validation runs when OK is pressed, through the vetoable "closed"
 * event of the dialog, followed by the editor's. Only when both pass and the dialog closes with
 * OK does the editor copy the panel's values into the binding; Cancel leaves the binding as it
 * was.
 *
 * <p>Subclasses build the panel (createEditorPanel), load it from the binding
 * (initializePanel), may add checks (validatePanel) and write the values back (commit).
 */
public abstract class AbstractEditor
{
  private final JUDTBaseObject _def;
  private Component _panel;
  private String _helpUrl;
  private String _title;

  protected AbstractEditor(JUDTBaseObject def)
  {
    _def = def;
  }

  /**
   * The object edited.
   */
  public JUDTBaseObject getDefinition()
  {
    return _def;
  }

  public void setHelpUrl(String helpUrl)
  {
    _helpUrl = helpUrl;
  }

  public String getHelpUrl()
  {
    return _helpUrl;
  }

  /**
   * The panel shown in the dialog. It is built and loaded from the binding on the first call.
   */
  public final Component getEditorComponent()
  {
    if (_panel == null)
    {
      _panel = createEditorPanel();
      initializePanel();
    }
    return _panel;
  }

  /**
   * Shows the panel in a modal dialog over the given window and, when the dialog closes with OK,
   * writes the values into the binding.
   *
   * @return true if the dialog was closed with OK and the binding was updated
   */
  public boolean showEditorInDialog(Component owner, String title)
  {
    _title = title;
    Component panel = getEditorComponent();
    JEWTDialog dialog =
      JEWTDialog.createDialog(owner, title,
                              JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL | JEWTDialog.BUTTON_HELP);
    dialog.setContent(panel);
    if (_helpUrl != null)
    {
      HelpSystem.getHelpSystem().registerTopic(panel, _helpUrl);
    }
    // The panel validates itself first; the editor's own checks run after it.
    if (panel instanceof VetoableChangeListener)
    {
      dialog.addVetoableChangeListener((VetoableChangeListener)panel);
    }
    dialog.addVetoableChangeListener(new VetoableChangeListener()
      {
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
        {
          if ("closed".equals(evt.getPropertyName()) && Boolean.TRUE.equals(evt.getNewValue()))
          {
            validatePanel();
          }
        }
      });

    boolean ok;
    try
    {
      ok = dialog.runDialog();
    }
    finally
    {
      dialog.dispose();
    }
    if (!ok)
    {
      cancel();
      return false;
    }

    try
    {
      commit();
    }
    catch (Exception ex)
    {
      LogUtil.getLogger().throwing(getClass().getName(), "showEditorInDialog", ex);
      Throwable cause = ex;
      while (cause.getCause() != null)
      {
        cause = cause.getCause();
      }
      String message = Res.getString(Res.SAVE_FAILED);
      if (cause.getMessage() != null)
      {
        message = message + "\n" + cause.getMessage();
      }
      JOptionPane.showMessageDialog(owner, message, title, JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }

  /**
   * Builds the panel shown in the dialog.
   */
  protected abstract Component createEditorPanel();

  /**
   * Loads the panel from the binding. Called once, right after createEditorPanel.
   */
  protected abstract void initializePanel();

  /**
   * Checks made when OK is pressed, after the panel's own. A PropertyVetoException keeps the
   * dialog open; the message has been shown to the user by then.
   */
  protected void validatePanel() throws PropertyVetoException
  {
  }

  /**
   * Copies the values of the panel into the binding.
   */
  protected abstract void commit() throws Exception;

  /**
   * Called when the dialog was cancelled. The panels do not write the binding, so there is
   * nothing to undo unless a subclass says otherwise.
   */
  protected void cancel()
  {
  }

  ////////////////////////////////////////////////////////////////////////////
  // Helpers shared by the editors

  /**
   * Shows an error message over the editor's panel and vetoes the closing of the dialog.
   */
  public void showErrorDialog(String title, String message) throws PropertyVetoException
  {
    JOptionPane.showMessageDialog(_panel, message,
                                  title != null ? title : IdeArb.getString(235),
                                  JOptionPane.ERROR_MESSAGE);
    throw new PropertyVetoException(message, null);
  }

  /**
   * The title of the dialog shown, also used for the error messages of the editor.
   */
  protected String getTitle()
  {
    return _title;
  }

  /**
   * Vetoes, showing the message, when no iterator is named.
   */
  public void validateIteratorName(String iteratorName, String message) throws PropertyVetoException
  {
    if (iteratorName == null || iteratorName.trim().length() == 0)
    {
      showErrorDialog(getTitle(), message);
    }
  }

  /**
   * Vetoes when no iterator is named.
   */
  protected void validateIteratorName(String iteratorName) throws PropertyVetoException
  {
    validateIteratorName(iteratorName, Res.getString(Res.NO_ITERATOR));
  }

  /**
   * Vetoes an id that is empty, not a Java identifier, or used by another binding of the
   * container.
   */
  protected void validateId(String id, JUDTBaseElementObject def, JUDTBaseBindingContainer container)
    throws PropertyVetoException
  {
    String title = getTitle();
    if (id == null || id.trim().length() == 0)
    {
      showErrorDialog(title, Res.getString(Res.EMPTY_ITERATOR_ID));
    }
    id = id.trim();
    if (!isJavaIdentifier(id))
    {
      showErrorDialog(title, Res.format(Res.INVALID_ID, id));
    }
    if (container != null && !id.equals(def.getId()) && container.isBindingIdTaken(id))
    {
      showErrorDialog(title, Res.format(Res.ID_TAKEN, id));
    }
  }

  protected static boolean isJavaIdentifier(String id)
  {
    if (id == null || id.length() == 0 || !Character.isJavaIdentifierStart(id.charAt(0)))
    {
      return false;
    }
    for (int i = 1; i < id.length(); i++)
    {
      if (!Character.isJavaIdentifierPart(id.charAt(i)))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The binding container of the edited object, or null.
   */
  protected JUDTBaseBindingContainer getBindingContainer()
  {
    if (_def instanceof JUDTControlBinding)
    {
      return ((JUDTControlBinding)_def).getBindingContainer();
    }
    return null;
  }

  /**
   * A null or empty string is treated as absent.
   */
  protected static String emptyToNull(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      return null;
    }
    return value;
  }
}
