// Stand-in for the IDE's business-components wizard: a dialog whose pages are DtuWizardPanels, shown as steps (Back/Next/Finish/Cancel) or, for an edit wizard, as a page list with OK/Cancel.
package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.panels.MDDPanel;
import oracle.jbo.dt.objects.JboNamedObject;

public class DtuWizard extends DtiDialog
{
  private static final int BACK = -1;
  private static final int FINISH = 0;
  private static final int NEXT = 1;

  /** The wizard's window, built by findOrCreateMddWizard. */
  protected JDialog mWizardDialog;

  private final ArrayList _panels = new ArrayList();
  private boolean _editWizard;
  private int _current = -1;
  private boolean _selecting;

  private JPanel _cards;
  private JLabel _header;
  private DefaultListModel _pageNames;
  private JList _navigator;
  private JButton _back;
  private JButton _next;

  public DtuWizard(Frame parent, JboNamedObject object, String title, boolean modal)
  {
    super(parent, object, title, modal);
  }

  /**
   * An edit wizard shows its pages in a list to pick from, with OK and Cancel; otherwise the pages
   * are steps with Back, Next, Finish and Cancel.
   */
  public void setEditWizard(boolean editWizard)
  {
    _editWizard = editWizard;
  }

  public void addPanel(DtuWizardPanel panel)
  {
    _panels.add(panel);
  }

  /**
   * Runs when the user finishes, after the current page accepted leaving: gives each entered page
   * its onFinish. Returning false keeps the wizard open.
   */
  public boolean finishAction()
  {
    for (int i = 0; i < _panels.size(); i++)
    {
      DtuWizardPanel panel = (DtuWizardPanel)_panels.get(i);
      if (panel.isEntered() && !panel.onFinish(_object))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Runs when the user cancels: closes the wizard without finishing.
   */
  public void cancelAction()
  {
    if (mWizardDialog != null)
    {
      closeDialog(mWizardDialog, false);
    }
  }

  protected JDialog createDialog()
  {
    String firstTitle = _panels.isEmpty() ? null : ((DtuWizardPanel)_panels.get(0)).getPanelName();
    return findOrCreateMddWizard(_parent, this, null, firstTitle, 0);
  }

  /**
   * Builds the wizard's window once (kept in mWizardDialog) and shows the page at
   * activePanelIndex.
   */
  protected JDialog findOrCreateMddWizard(Frame parent, DtuWizard activeWizard, MDDPanel activePanel,
                                          String activePanelTitle, int activePanelIndex)
  {
    if (mWizardDialog == null)
    {
      mWizardDialog = buildDialog(parent);
    }
    if (activePanelIndex >= 0 && activePanelIndex < _panels.size())
    {
      showPanel(activePanelIndex);
    }
    return mWizardDialog;
  }

  private JDialog buildDialog(Frame parent)
  {
    final JDialog dialog = new JDialog(parent, _title, _modal);
    dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    dialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancelAction();
      }
    });

    _cards = new JPanel(new CardLayout());
    for (int i = 0; i < _panels.size(); i++)
    {
      _cards.add((DtuWizardPanel)_panels.get(i), String.valueOf(i));
    }
    JPanel content = new JPanel(new BorderLayout(10, 10));
    content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    content.add(_cards, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton finish;
    if (_editWizard)
    {
      _pageNames = new DefaultListModel();
      for (int i = 0; i < _panels.size(); i++)
      {
        _pageNames.addElement(((DtuWizardPanel)_panels.get(i)).getPanelName());
      }
      _navigator = new JList(_pageNames);
      _navigator.setName("wizardPages");
      _navigator.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _navigator.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          if (!e.getValueIsAdjusting() && !_selecting && _navigator.getSelectedIndex() >= 0)
          {
            showPanel(_navigator.getSelectedIndex());
          }
        }
      });
      content.add(new JScrollPane(_navigator), BorderLayout.WEST);
      finish = new JButton("OK");
    }
    else
    {
      _header = new JLabel();
      _header.setName("wizardStep");
      content.add(_header, BorderLayout.NORTH);
      _back = new JButton("< Back");
      _back.setName("wizardBack");
      _back.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          showPanel(_current - 1);
        }
      });
      _next = new JButton("Next >");
      _next.setName("wizardNext");
      _next.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          showPanel(_current + 1);
        }
      });
      buttons.add(_back);
      buttons.add(_next);
      finish = new JButton("Finish");
    }
    finish.setName("wizardFinish");
    finish.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        finish();
      }
    });
    JButton cancel = new JButton("Cancel");
    cancel.setName("wizardCancel");
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancelAction();
      }
    });
    buttons.add(finish);
    buttons.add(cancel);
    content.add(buttons, BorderLayout.SOUTH);
    dialog.setContentPane(content);
    dialog.getRootPane().setDefaultButton(finish);
    return dialog;
  }

  /**
   * Leaves the current page (which may refuse) and enters the page at index.
   */
  private boolean showPanel(int index)
  {
    if (index < 0 || index >= _panels.size())
    {
      return false;
    }
    if (_current >= 0 && index != _current)
    {
      DtuWizardPanel current = (DtuWizardPanel)_panels.get(_current);
      if (!current.leave(index > _current ? NEXT : BACK))
      {
        selectInNavigator(_current);
        return false;
      }
    }
    _current = index;
    DtuWizardPanel panel = (DtuWizardPanel)_panels.get(index);
    panel.setEntered();
    panel.enter(_object);
    if (_cards != null)
    {
      ((CardLayout)_cards.getLayout()).show(_cards, String.valueOf(index));
    }
    selectInNavigator(index);
    if (_header != null)
    {
      _header.setText(panel.getPanelName());
      _back.setEnabled(index > 0);
      _next.setEnabled(index < _panels.size() - 1);
    }
    return true;
  }

  private void selectInNavigator(int index)
  {
    if (_navigator != null && _navigator.getSelectedIndex() != index)
    {
      _selecting = true;
      try
      {
        _navigator.setSelectedIndex(index);
      }
      finally
      {
        _selecting = false;
      }
    }
  }

  private void finish()
  {
    if (_current >= 0 && !((DtuWizardPanel)_panels.get(_current)).leave(FINISH))
    {
      return;
    }
    if (finishAction())
    {
      closeDialog(mWizardDialog, true);
    }
  }
}
