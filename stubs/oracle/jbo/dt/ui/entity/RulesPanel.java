// Stand-in for the IDE's validation rules page of an attribute: shows the rule tree, the attributes rules may name and the attribute's rules.
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class RulesPanel extends DtuWizardPanel
{
  /**
   * Whether the rules were changed on this page (the owner then saves the validators).
   */
  public boolean changesDone;

  private final JboValidationManager _manager;
  private final DefaultListModel _rules = new DefaultListModel();

  /**
   * @param parent the frame rule editors would open over
   * @param manager the attribute whose rules are shown
   * @param owner the object that holds the attribute and its texts
   * @param rulesTree the tree of rule types; shown when it is a component
   * @param attributeNames the attributes rules may refer to
   */
  public RulesPanel(Frame parent, JboValidationManager manager, JboResourceOwner owner, Object rulesTree,
                    Object[] attributeNames)
  {
    _manager = manager;
    setLayout(new BorderLayout(5, 5));
    JPanel names = new JPanel(new BorderLayout(5, 5));
    JList list = new JList(attributeNames == null ? new Object[0] : attributeNames);
    list.setName("ruleAttributes");
    JLabel label = new JLabel("Attributes:");
    label.setLabelFor(list);
    names.add(label, BorderLayout.NORTH);
    names.add(new JScrollPane(list), BorderLayout.CENTER);
    add(names, BorderLayout.WEST);
    if (rulesTree instanceof Component)
    {
      add(new JScrollPane((Component)rulesTree), BorderLayout.CENTER);
    }
    JList rules = new JList(_rules);
    rules.setName("rules");
    add(new JScrollPane(rules), BorderLayout.SOUTH);
    showRules();
  }

  /**
   * What the rule editor does on OK for a new rule: the rule joins the attribute's rules and is
   * shown.
   */
  public void addRule(JboValidator rule)
  {
    _manager.addValidator(rule);
    changesDone = true;
    showRules();
  }

  /** Lists the attribute's rules: element tag and validated attribute. */
  private void showRules()
  {
    _rules.clear();
    JboValidator[] rules = (_manager == null) ? null : _manager.getValidators();
    for (int i = 0; rules != null && i < rules.length; i++)
    {
      _rules.addElement(rules[i].getXMLElementTag() + " " + rules[i].getAttributeName());
    }
  }

  public String getPanelName()
  {
    return "Validation";
  }
}
