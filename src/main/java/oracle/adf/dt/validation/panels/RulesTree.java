package oracle.adf.dt.validation.panels;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import oracle.adf.dt.resource.AdfDtRes;

/**
 * Tree of the validation rules that can be declared on an attribute of a bean or on a variable
 * of a page definition. Each leaf is one kind of rule; it holds the validation bean type by
 * which the validator factory creates that rule (see JUDTValidatorFactory).
 */
public class RulesTree extends JTree
{
  /**
   * The validation bean types, in the order of the rule names in Res.
   */
  private static final String[] RULE_TYPES =
  {
    "CompareValidationBean", "RangeValidationBean", "ListValidationBean",
    "LengthValidationBean", "RegExpValidationBean"
  };
  private static final int[] RULE_NAMES =
  {
    Res.COMPARE_RULE, Res.RANGE_RULE, Res.LIST_RULE, Res.LENGTH_RULE, Res.REGEXP_RULE
  };

  public RulesTree()
  {
    DefaultMutableTreeNode root =
      new DefaultMutableTreeNode(AdfDtRes.getString(AdfDtRes.REGISTERED_RULES));
    for (int i = 0; i < RULE_TYPES.length; i++)
    {
      root.add(new DefaultMutableTreeNode(new RuleType(Res.getString(RULE_NAMES[i]), RULE_TYPES[i]),
                                          false));
    }
    setModel(new DefaultTreeModel(root));
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    setRootVisible(true);
    setShowsRootHandles(true);
    expandRow(0);
    setName("rulesTree");
  }

  /**
   * The validation bean type of the selected rule, or null when no rule is selected.
   */
  public String getSelectedRuleType()
  {
    Object node = getLastSelectedPathComponent();
    if (node instanceof DefaultMutableTreeNode &&
        ((DefaultMutableTreeNode)node).getUserObject() instanceof RuleType)
    {
      return ((RuleType)((DefaultMutableTreeNode)node).getUserObject()).getTypeName();
    }
    return null;
  }

  /**
   * A kind of rule: the name shown and the validation bean type.
   */
  static class RuleType
  {
    private final String _name;
    private final String _typeName;

    RuleType(String name, String typeName)
    {
      _name = name;
      _typeName = typeName;
    }

    String getTypeName()
    {
      return _typeName;
    }

    public String toString()
    {
      return _name;
    }
  }
}
