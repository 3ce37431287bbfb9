package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.ArrayList;

import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.adf.dt.objects.bindpanels.TreeBindPanel;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Editor of a tree binding: its root iterator and the rules that say, for each collection
 * definition, which attributes a node shows and through which accessor its children are
 * reached. The panel adds and removes rules in the binding as the user edits them, so the
 * binding is saved when the dialog opens and put back when it is cancelled. OK writes the rules
 * in the order of the rules table, the root rule first, with their icons.
 */
public class JUDTCtrlHierEditor extends AbstractEditor
{
  private final JUDTCtrlHier _binding;
  private TreeBindPanel _panel;
  private Element _saved;

  public JUDTCtrlHierEditor(JUDTCtrlHier binding)
  {
    super(binding);
    _binding = binding;
  }

  protected Component createEditorPanel()
  {
    _saved = snapshot();
    _panel = new TreeBindPanel(_binding);
    return _panel;
  }

  protected void initializePanel()
  {
    if (_binding.getIterBindingName() != null)
    {
      _panel.setSelectedIteratorName(_binding.getIterBindingName());
    }
    _panel.refresh(_binding);
    ArrayList rules = _binding.getTypeBindings();
    _panel.setTypeBindings(rules);
    if (rules != null && rules.size() > 0)
    {
      // The first rule describes the root nodes.
      _panel.setFullRootName(((JUDTCtrlHierTypeBinding)rules.get(0)).getViewDefName());
    }
  }

  protected void validatePanel() throws PropertyVetoException
  {
    validateIteratorName(_panel.getSelectedIteratorName());
    ArrayList rules = _panel.getTypeBindings();
    if (rules == null || rules.isEmpty())
    {
      showErrorDialog(getTitle(), BindPanelsArb.getString(BindPanelsArb.NO_RULES_ERROR));
    }
  }

  protected void commit()
  {
    _binding.setIterBindingName(_panel.getSelectedIteratorName());

    // getTypeBindings writes the icons chosen in the table into the rules.
    ArrayList rules = _panel.getTypeBindings();
    String root = _panel.getFullRootName();
    ArrayList ordered = new ArrayList(rules);
    boolean rootFirst = root == null || ordered.isEmpty() ||
      root.equals(((JUDTCtrlHierTypeBinding)ordered.get(0)).getViewDefName());
    for (int i = 1; !rootFirst && i < ordered.size(); i++)
    {
      if (root.equals(((JUDTCtrlHierTypeBinding)ordered.get(i)).getViewDefName()))
      {
        ordered.add(0, ordered.remove(i));
        break;
      }
    }
    // Appending a rule that is already a child moves it to the end, so this puts the rules in
    // the new order.
    _binding.setTypeBindings(ordered);
  }

  protected void cancel()
  {
    restore(_saved);
  }

  /**
   * A detached copy of the binding's element: its attributes and child nodes.
   */
  private Element snapshot()
  {
    Document doc = _binding.getDocument();
    if (doc == null)
    {
      return null;
    }
    Element copy = doc.createElementNS(_binding.getNameSpaceUrl(), _binding.getXMLElementTag());
    _binding.copyToElement(copy);
    NodeList children = _binding.getChildNodes();
    for (int i = 0; children != null && i < children.getLength(); i++)
    {
      copy.appendChild(children.item(i).cloneNode(true));
    }
    return copy;
  }

  /**
   * Puts the attributes and child nodes of the saved copy back into the binding's element, when
   * they differ.
   */
  private void restore(Element saved)
  {
    if (saved == null)
    {
      return;
    }
    Element current = snapshot();
    if (current == null || saved.isEqualNode(current))
    {
      return;
    }
    NamedNodeMap attrs = current.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr attr = (Attr)attrs.item(i);
      if (attr.getNamespaceURI() == null && !saved.hasAttributeNS(null, attr.getName()))
      {
        _binding.removeAttribute(attr.getName());
      }
    }
    attrs = saved.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr attr = (Attr)attrs.item(i);
      if (attr.getNamespaceURI() == null)
      {
        _binding.setAttribute(attr.getName(), attr.getValue());
      }
    }
    _binding.removeChildNodes();
    for (Node child = saved.getFirstChild(); child != null; child = child.getNextSibling())
    {
      _binding.appendChild(child.cloneNode(true));
    }
  }
}
