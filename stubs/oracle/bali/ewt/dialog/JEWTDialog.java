// Stand-in for the IDE's standard dialog: a modal Swing dialog around one content component with OK/Cancel buttons.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * OK fires the vetoable property "closed" (old FALSE, new TRUE) to the listeners; a
 * PropertyVetoException keeps the dialog open (the listener shows its message). Cancel, Escape
 * and the window's close box fire "closed" with new value FALSE (vetoes ignored) and close the
 * dialog.
 */
public class JEWTDialog extends JDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;

  private final VetoableChangeSupport _vetoSupport = new VetoableChangeSupport(this);
  private final JPanel _contentHolder = new JPanel(new BorderLayout());
  private final JButton _okButton;
  private final JButton _cancelButton;
  private Component _content;
  private boolean _result;

  protected JEWTDialog(Window owner, String title, int buttonMask)
  {
    super(owner, title, ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

    _contentHolder.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(_contentHolder, BorderLayout.CENTER);

    _okButton = new JButton("OK");
    _okButton.setName("ok");
    _okButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _closeWithOK();
        }
      });
    _cancelButton = new JButton("Cancel");
    _cancelButton.setName("cancel");
    _cancelButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _closeWithCancel();
        }
      });

    JPanel buttons = new JPanel(new GridLayout(1, 0, 5, 0));
    if ((buttonMask & BUTTON_OK) != 0)
    {
      buttons.add(_okButton);
      getRootPane().setDefaultButton(_okButton);
    }
    if ((buttonMask & BUTTON_CANCEL) != 0)
    {
      buttons.add(_cancelButton);
    }
    JPanel buttonRow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonRow.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
    buttonRow.add(buttons);
    getContentPane().add(buttonRow, BorderLayout.SOUTH);

    getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
      KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "jewtCancel");
    getRootPane().getActionMap().put("jewtCancel", new AbstractAction()
      {
        public void actionPerformed(ActionEvent e)
        {
          _closeWithCancel();
        }
      });
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          _closeWithCancel();
        }
      });
  }

  /**
   * Creates the dialog over the window holding the parent component (or none). The mask combines
   * BUTTON_OK, BUTTON_CANCEL and BUTTON_HELP (help shows no button here).
   */
  public static JEWTDialog createDialog(Component parent, String title, int buttonMask)
  {
    Window owner = null;
    if (parent instanceof Window)
    {
      owner = (Window)parent;
    }
    else if (parent != null)
    {
      owner = SwingUtilities.getWindowAncestor(parent);
    }
    return new JEWTDialog(owner, title, buttonMask);
  }

  public void setContent(Component content)
  {
    if (_content != null)
    {
      _contentHolder.remove(_content);
    }
    _content = content;
    if (content != null)
    {
      _contentHolder.add(content, BorderLayout.CENTER);
    }
    _contentHolder.revalidate();
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    _okButton.setEnabled(enabled);
  }

  public void addVetoableChangeListener(VetoableChangeListener listener)
  {
    _vetoSupport.addVetoableChangeListener(listener);
  }

  /**
   * Shows the dialog modally; returns true when it was closed with OK.
   */
  public boolean runDialog()
  {
    _result = false;
    // Twice: wrapping labels know their height once the first pass has given them a width; the
    // layouts then measure them again.
    pack();
    _invalidateAll(getContentPane());
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return _result;
  }

  private static void _invalidateAll(Container container)
  {
    container.invalidate();
    for (int i = 0; i < container.getComponentCount(); i++)
    {
      if (container.getComponent(i) instanceof Container)
      {
        _invalidateAll((Container)container.getComponent(i));
      }
    }
  }

  private void _closeWithOK()
  {
    try
    {
      _vetoSupport.fireVetoableChange("closed", Boolean.FALSE, Boolean.TRUE);
    }
    catch (PropertyVetoException e)
    {
      // The listener that vetoes has told the user why.
      return;
    }
    _result = true;
    setVisible(false);
  }

  private void _closeWithCancel()
  {
    try
    {
      _vetoSupport.fireVetoableChange("closed", Boolean.TRUE, Boolean.FALSE);
    }
    catch (PropertyVetoException e)
    {
      // Cancel cannot be vetoed.
    }
    _result = false;
    setVisible(false);
  }
}
