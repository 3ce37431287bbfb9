// Stand-in for the IDE's shuttle control: an available list and a selected list with buttons that move items between them.
package oracle.jbo.dt.common.controls;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.EventListenerList;

import oracle.bali.share.nls.StringUtils;

public class ShuttlePanel extends JPanel
{
  private Object[] _allValues = new Object[0];
  private final DefaultListModel _fromModel = new DefaultListModel();
  private final DefaultListModel _toModel = new DefaultListModel();
  private final JList _fromList = new JList(_fromModel);
  private final JList _toList = new JList(_toModel);
  private final JLabel _fromHeader = new JLabel();
  private final JLabel _toHeader = new JLabel();
  private final EventListenerList _listeners = new EventListenerList();

  /**
   * @param value the values and the selected ones
   * @param fromHeader header of the available list
   * @param toHeader header of the selected list
   * @param title text above both lists, or null for none
   */
  public ShuttlePanel(ShuttleValue value, String fromHeader, String toHeader, String title)
  {
    super(new BorderLayout(5, 5));
    // "&x" in a header marks its mnemonic, as on the host's labels
    _fromHeader.setText(StringUtils.stripMnemonic(fromHeader));
    _fromHeader.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(fromHeader));
    _toHeader.setText(StringUtils.stripMnemonic(toHeader));
    _toHeader.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(toHeader));
    _fromHeader.setLabelFor(_fromList);
    _toHeader.setLabelFor(_toList);
    if (title != null)
    {
      add(new JLabel(StringUtils.stripMnemonic(title)), BorderLayout.NORTH);
    }

    JButton add = new JButton(">");
    JButton addAll = new JButton(">>");
    JButton remove = new JButton("<");
    JButton removeAll = new JButton("<<");
    add.setName("shuttleAdd");
    addAll.setName("shuttleAddAll");
    remove.setName("shuttleRemove");
    removeAll.setName("shuttleRemoveAll");
    add.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveRight(_fromList.getSelectedValuesList().toArray());
      }
    });
    addAll.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveRight(_fromModel.toArray());
      }
    });
    remove.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveLeft(_toList.getSelectedValuesList().toArray());
      }
    });
    removeAll.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveLeft(_toModel.toArray());
      }
    });
    _fromList.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          moveRight(_fromList.getSelectedValuesList().toArray());
        }
      }
    });
    _toList.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          moveLeft(_toList.getSelectedValuesList().toArray());
        }
      }
    });

    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 5));
    buttons.add(add);
    buttons.add(addAll);
    buttons.add(remove);
    buttons.add(removeAll);
    JPanel buttonColumn = new JPanel(new GridBagLayout());
    buttonColumn.add(buttons, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
                                                     GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

    JPanel lists = new JPanel(new GridBagLayout());
    lists.add(_fromHeader, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
    lists.add(_toHeader, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
    lists.add(new JScrollPane(_fromList), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                                                 GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    lists.add(buttonColumn, new GridBagConstraints(1, 1, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
                                                   GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
    lists.add(new JScrollPane(_toList), new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                                               GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    add(lists, BorderLayout.CENTER);

    setValue(value);
  }

  /**
   * The values given last to setValue, with the items now in the selected list.
   */
  public ShuttleValue getValue()
  {
    return new ShuttleValue(_allValues, _toModel.toArray());
  }

  /**
   * The selected list gets the selected values in their order; the available list gets the other
   * values in their order.
   */
  public void setValue(ShuttleValue value)
  {
    _allValues = value == null ? new Object[0] : value.getAllValues();
    _toModel.clear();
    if (value != null)
    {
      Object[] selected = value.getSelectedValues();
      for (int i = 0; i < selected.length; i++)
      {
        _toModel.addElement(selected[i]);
      }
    }
    fillAvailable();
  }

  public void addActionListener(ActionListener listener)
  {
    _listeners.add(ActionListener.class, listener);
  }

  public void setFromListCellRenderer(ListCellRenderer renderer)
  {
    _fromList.setCellRenderer(renderer);
  }

  public void setToListCellRenderer(ListCellRenderer renderer)
  {
    _toList.setCellRenderer(renderer);
  }

  public void setFromHeader(String header)
  {
    _fromHeader.setText(header);
  }

  public void setToHeader(String header)
  {
    _toHeader.setText(header);
  }

  private void moveRight(Object[] items)
  {
    if (items == null || items.length == 0)
    {
      return;
    }
    for (int i = 0; i < items.length; i++)
    {
      _toModel.addElement(items[i]);
    }
    fillAvailable();
    fireChanged();
  }

  private void moveLeft(Object[] items)
  {
    if (items == null || items.length == 0)
    {
      return;
    }
    for (int i = 0; i < items.length; i++)
    {
      _toModel.removeElement(items[i]);
    }
    fillAvailable();
    fireChanged();
  }

  private void fillAvailable()
  {
    List taken = new ArrayList();
    for (int i = 0; i < _toModel.size(); i++)
    {
      taken.add(_toModel.get(i));
    }
    _fromModel.clear();
    for (int i = 0; i < _allValues.length; i++)
    {
      if (!taken.remove(_allValues[i]))
      {
        _fromModel.addElement(_allValues[i]);
      }
    }
  }

  private void fireChanged()
  {
    ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "shuttle");
    ActionListener[] listeners = _listeners.getListeners(ActionListener.class);
    for (int i = 0; i < listeners.length; i++)
    {
      listeners[i].actionPerformed(event);
    }
  }
}
