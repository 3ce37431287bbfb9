package oracle.adf.dt.objects.jui.editors;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTCtrlListLOV;
import oracle.adf.dt.objects.JUDTCtrlListNavigation;
import oracle.adf.dt.objects.bindpanels.AttributeListBindPanel;
import oracle.adf.dt.objects.bindpanels.LovSingleBindPanel;
import oracle.adf.dt.objects.editors.JUDTControlListEditor;
import oracle.bali.share.nls.StringUtils;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * Editor of a single selection list binding. A list works in one of three modes:
 * <ul>
 * <li>enumeration: selecting an item sets an attribute of the base data source, to a value of a
 *     fixed list or of a list data source (the list editor's panel);</li>
 * <li>LOV: the same, with the attributes to copy and to show chosen from a list of values data
 *     source;</li>
 * <li>navigation: selecting an item makes its row the current row of the iterator.</li>
 * </ul>
 * The editor shows the mode of the binding. A new binding may be offered several modes, and the
 * one chosen when OK is pressed is written.
 */
public class JUDTListSingleSelEditor extends JUDTControlListEditor
{
  private static final int MODE_ENUMERATION = 0;
  private static final int MODE_LOV = 1;
  private static final int MODE_NAVIGATION = 2;
  private static final String[] CARD_KEYS = { "enumeration", "lov", "navigation" };

  private final JUDTCtrlList _list;
  private final boolean[] _modes = new boolean[3];
  private int _mode;

  private LovSingleBindPanel _lovPanel;
  private AttributeListBindPanel _navigationPanel;
  private CardLayout _cards;
  private JPanel _cardPanel;

  /**
   * Edits the binding in its own mode.
   */
  public JUDTListSingleSelEditor(JUDTCtrlList list)
  {
    this(list, false, null, null, null);
  }

  /**
   * @param showAllModes offer a choice of modes; otherwise only the binding's mode is shown
   * @param enumerationMode whether the enumeration mode is offered (null: offered)
   * @param lovMode whether the LOV mode is offered (null: offered)
   * @param navigationMode whether the navigation mode is offered (null: offered)
   */
  public JUDTListSingleSelEditor(JUDTCtrlList list, boolean showAllModes, Boolean enumerationMode,
                                 Boolean lovMode, Boolean navigationMode)
  {
    super(list);
    _list = list;
    _mode = getBindingMode(list);
    if (showAllModes)
    {
      _modes[MODE_ENUMERATION] = enumerationMode == null || enumerationMode.booleanValue();
      _modes[MODE_LOV] = lovMode == null || lovMode.booleanValue();
      _modes[MODE_NAVIGATION] = navigationMode == null || navigationMode.booleanValue();
    }
    if (!_modes[_mode])
    {
      // The binding's own mode is always available, and is the one shown first.
      _modes[_mode] = true;
    }
  }

  private static int getBindingMode(JUDTCtrlList list)
  {
    if (list instanceof JUDTCtrlListNavigation ||
        list.getListOperMode() == JUCtrlListBinding.LIST_OPER_NAVIGATE)
    {
      return MODE_NAVIGATION;
    }
    if (list instanceof JUDTCtrlListLOV)
    {
      return MODE_LOV;
    }
    return MODE_ENUMERATION;
  }

  protected Component createEditorPanel()
  {
    _cards = new CardLayout();
    _cardPanel = new JPanel(_cards);
    if (_modes[MODE_ENUMERATION])
    {
      _cardPanel.add(super.createEditorPanel(), CARD_KEYS[MODE_ENUMERATION]);
    }
    if (_modes[MODE_LOV])
    {
      _lovPanel = new LovSingleBindPanel(_list);
      _cardPanel.add(_lovPanel, CARD_KEYS[MODE_LOV]);
    }
    if (_modes[MODE_NAVIGATION])
    {
      _navigationPanel = new AttributeListBindPanel(_list);
      _navigationPanel.setAllSelected(true);
      _navigationPanel.setInstLabel(Res.getString(Res.NAVIGATION_INSTRUCTIONS), 2);
      _cardPanel.add(_navigationPanel, CARD_KEYS[MODE_NAVIGATION]);
    }

    JPanel panel = new JPanel(new BorderLayout(0, 5));
    panel.add(_cardPanel, BorderLayout.CENTER);
    int count = 0;
    for (int i = 0; i < _modes.length; i++)
    {
      count += _modes[i] ? 1 : 0;
    }
    if (count > 1)
    {
      panel.add(createModePanel(), BorderLayout.NORTH);
    }
    _cards.show(_cardPanel, CARD_KEYS[_mode]);
    panel.setName("listBindingPanel");
    return panel;
  }

  private JPanel createModePanel()
  {
    JPanel modePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    modePanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    modePanel.add(new JLabel(Res.getString(Res.LIST_MODE_LABEL)));
    ButtonGroup group = new ButtonGroup();
    int[] keys = { Res.LIST_MODE_ENUMERATION, Res.LIST_MODE_LOV, Res.LIST_MODE_NAVIGATION };
    for (int i = 0; i < _modes.length; i++)
    {
      if (!_modes[i])
      {
        continue;
      }
      final int mode = i;
      String text = Res.getString(keys[i]);
      JRadioButton button = new JRadioButton(StringUtils.stripMnemonic(text), mode == _mode);
      button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
      button.setName(CARD_KEYS[i] + "Mode");
      button.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            _mode = mode;
            _cards.show(_cardPanel, CARD_KEYS[mode]);
          }
        });
      group.add(button);
      modePanel.add(button);
    }
    return modePanel;
  }

  protected void initializePanel()
  {
    int bindingMode = getBindingMode(_list);
    if (_modes[MODE_ENUMERATION] && bindingMode == MODE_ENUMERATION)
    {
      super.initializePanel();
    }
    if (_lovPanel != null && bindingMode != MODE_NAVIGATION)
    {
      // Choosing the iterators resets the attribute lists, so they are chosen first.
      if (_list.getListIteratorBindingName() != null)
      {
        _lovPanel.setLovSelectedIteratorName(_list.getListIteratorBindingName());
      }
      if (_list.getIterBindingName() != null)
      {
        _lovPanel.setTargetSelectedIteratorName(_list.getIterBindingName());
      }
      _lovPanel.setSelectedAttrs(_list.getAttrNames());
      _lovPanel.setListAttrNames(_list.getListAttrNames());
      _lovPanel.setListDisplayAttrNames(_list.getListDisplayAttrNames());
      _lovPanel.setNullValueProperties(_list.getNullValueFlag(), _list.getNullValueString());
      _lovPanel.refresh();
    }
    if (_navigationPanel != null && bindingMode == MODE_NAVIGATION)
    {
      String[] shown = _list.getListDisplayAttrNames();
      _navigationPanel.setSelectedAttributes(shown != null && shown.length > 0 ? shown : _list.getAttrNames());
      if (_list.getIterBindingName() != null)
      {
        _navigationPanel.setSelectedIteratorName(_list.getIterBindingName());
      }
    }
  }

  protected void validatePanel() throws PropertyVetoException
  {
    PropertyChangeEvent closing = new PropertyChangeEvent(this, "closed", Boolean.FALSE, Boolean.TRUE);
    switch (_mode)
    {
      case MODE_LOV:
        _lovPanel.vetoableChange(closing);
        validateIteratorName(_lovPanel.getTargetSelectedIteratorName());
        validateIteratorName(_lovPanel.getLovSelectedIteratorName());
        break;
      case MODE_NAVIGATION:
        validateIteratorName(_navigationPanel.getSelectedIteratorName());
        _navigationPanel.vetoableChange(closing);
        break;
      default:
        // The list panel sits in the card panel, so the dialog does not pass it the event.
        getListPanel().vetoableChange(closing);
        super.validatePanel();
    }
  }

  protected void commit()
  {
    switch (_mode)
    {
      case MODE_LOV:
        commitLov();
        break;
      case MODE_NAVIGATION:
        commitNavigation();
        break;
      default:
        super.commit();
    }
  }

  /**
   * The list sets the target attributes of the current row to the list attributes of the row
   * chosen in the list of values data source.
   */
  private void commitLov()
  {
    _lovPanel.refreshMembers();
    _list.setListOperMode(JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE);
    _list.setStaticList(false);
    _list.setIterBindingName(_lovPanel.getTargetSelectedIteratorName());
    _list.setAttrNames(_lovPanel.getSelectedAttrs());
    _list.setListIteratorBindingName(_lovPanel.getLovSelectedIteratorName());
    _list.setListAttrNames(_lovPanel.getListAttrNames());
    _list.setListDisplayAttrNames(_lovPanel.getListDisplayAttrNames());
    _list.setNullValueProperties(_lovPanel.getNullValueFlag(), _lovPanel.getNullValueString());
  }

  /**
   * The list shows the rows of the iterator, each with the chosen attributes, and makes the
   * selected row current.
   */
  private void commitNavigation()
  {
    String iterator = _navigationPanel.getSelectedIteratorName();
    String[] shown = _navigationPanel.getSelectedAttributes();
    _list.setListOperMode(JUCtrlListBinding.LIST_OPER_NAVIGATE);
    _list.setStaticList(false);
    _list.setIterBindingName(iterator);
    _list.setListIteratorBindingName(iterator);
    _list.setAttrNames(shown);
    _list.setListDisplayAttrNames(shown);
    _list.setListAttrNames(null);
  }
}
