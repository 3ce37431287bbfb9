package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseElementObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlRange;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

/**
 * Range binding of a Swing client table. Its columns may use a cell editor other than the
 * default one; the settings of such an editor are kept in an EditorDef element (see
 * JUDTEditorProp).
 */
public class JUDTTable extends JUDTCtrlRange
{
  public static final String SUB_TYPE = "DCTable";

  public JUDTTable()
  {
    super();
  }

  public void initializeFromElement(TransactionManager txn, Element element)
  {
    super.initializeFromElement(txn, element);
    if (!hasAttribute("SubType"))
    {
      setAttribute("SubType", SUB_TYPE);
    }
  }

  protected void setDefaultControlClass()
  {
    if (getControlClassName() == null)
    {
      setControlClassName("javax.swing.JTable");
    }
  }

  /**
   * Settings of the cell editor of a table column, kept in an EditorDef element in the table's
   * namespace. The kinds of editor (a formatted text field, a list of values shown as a combo box
   * or a spinner) subclass it and show their own settings in showEditorDialog.
   */
  public abstract static class JUDTEditorProp extends JUDTBaseElementObject
  {
    private JUDTBaseBindingContainer _bindingContainer;

    protected JUDTEditorProp()
    {
      super();
    }

    public String getXMLElementTag()
    {
      return "EditorDef";
    }

    public String getNameSpaceUrl()
    {
      return JUDTControlBinding.CONTROL_BINDING_XML_NAMESPACE;
    }

    /**
     * The page definition whose bindings the editor may use.
     */
    public void setBindingContainer(JUDTBaseBindingContainer container)
    {
      _bindingContainer = container;
    }

    public JUDTBaseBindingContainer getBindingContainer()
    {
      return _bindingContainer;
    }

    /**
     * The kind of editor, as listed in the table editor: "Formatted TextField", "ComboBox" or
     * "Spinner".
     */
    public void setEditorName(String editorName)
    {
      setAttribute("EditorName", editorName);
    }

    public String getEditorName()
    {
      return getAttribute("EditorName");
    }

    /**
     * Shows the settings of the editor in a dialog over the given component.
     *
     * @return true if the settings were changed
     */
    public abstract boolean showEditorDialog(Component parent);
  }
}
