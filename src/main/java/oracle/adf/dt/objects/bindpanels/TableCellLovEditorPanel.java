/*
 * Builds the dialog panel for a ComboBox or Spinner cell editor, letting the user pick an existing
 * control binding of the matching kind or create a new one. The editor name decides both which
 * control definitions are listed and, through mEditorToDcDef, which factory item the create button
 * uses. After a creation the list is rebuilt from the binding container. Callers read or preset
 * the choice with getSelectedBinding and setSelectedBinding.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBindingFactory;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.actions.CreateBindingAction;
import oracle.adf.dt.objects.jui.JUDTComboBox;
import oracle.adf.dt.objects.jui.JUDTSpinner;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;

public class TableCellLovEditorPanel extends JPanel
{

    private void initFields()
    {
        mCurrentBindings = new JComboBox();
        mEditorName = null;
        mEditorToDcDef = new HashMap(5);
    }

    void initEditorToDCDef()
    {
        mEditorToDcDef.put("ComboBox", "DCComboBox");
        mEditorToDcDef.put("Spinner", "DCSpinner");
    }

    /**
     * populate, run during init, reads mEditorName and the combo made by initFields, so both are
     * set before init.
     */
    public TableCellLovEditorPanel(JUDTBaseBindingContainer pBindCon, String pEditorName)
    {
        this.initFields();
        mBindingContainer = pBindCon;
        mEditorName = pEditorName;
        initEditorToDCDef();
        this.init();
    }

    private void init()
    {

        setLayout(new BorderLayout(5, 5));
        JLabel lMessage = new JLabel(BindPanelsArb.getString(BindPanelsArb.DIALOG_DETAILS));
        add(lMessage, BorderLayout.NORTH);
        add(createSelectNCreateBindingPanel(), BorderLayout.CENTER);
    }

    private JPanel createSelectNCreateBindingPanel()
    {
        JPanel selectCreateBindingPanel = new JPanel();
        selectCreateBindingPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        selectCreateBindingPanel.setLayout(new BorderLayout(10, 0));
        JMultiLineLabel lDsc = new JMultiLineLabel(BindPanelsArb.getString(BindPanelsArb.BINDING_DETAILS));
        lDsc.setPreferredRows(2);
        selectCreateBindingPanel.add(lDsc, BorderLayout.NORTH);
        JLabel lSelect = new JLabel();
        ResourceUtils.resLabel(lSelect, mCurrentBindings,
                               BindPanelsArb.getString(BindPanelsArb.BINDING_LIST_LABEL));
        JPanel tempPanel = new JPanel(new BorderLayout(10, 0));
        tempPanel.add(mCurrentBindings, BorderLayout.CENTER);
        tempPanel.add(lSelect, BorderLayout.WEST);
        selectCreateBindingPanel.add(tempPanel, BorderLayout.CENTER);
        JButton addNewBindingButton = new JButton();
        ResourceUtils.resButton(addNewBindingButton,
                                BindPanelsArb.getString(BindPanelsArb.CREATE_BUTTON));
        addNewBindingButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Runs the creation action when a binding container exists, then repopulates
                    // so the list reflects any new binding.
                    CreateBindingAction cba =
                        createBindingAction(TableCellLovEditorPanel.this.mEditorName);
                    if (cba != null)
                        cba.actionPerformed(e);
                    populate();
                }

            });

        selectCreateBindingPanel.add(addNewBindingButton, BorderLayout.EAST);
        populate();
        return selectCreateBindingPanel;
    }

    /**
     * Returns null without a binding container. The editor name maps to a factory item name, e.g.
     * "Spinner" to "DCSpinner".
     */
    private CreateBindingAction createBindingAction(String editorName)
    {
        if (mBindingContainer == null)
            return null;
        JUDTControlBindingFactory factory = mBindingContainer.getAppControlBindingFactory();
        CreateBindingAction cba =
            new CreateBindingAction(mBindingContainer,
                                    factory.getFactoryItem((String)mEditorToDcDef.get(editorName)));
        return cba;
    }

    /**
     * Lists only ids of control definitions whose type matches the editor name, e.g. JUDTComboBox
     * for "ComboBox"; mEditorName must not be null.
     */
    private void populate()
    {
        if (mBindingContainer == null)
            return;
        mCurrentBindings.removeAllItems();
        Iterator dc = mBindingContainer.getControlDefs().iterator();
        for (; dc.hasNext(); )
        {
            Object definition = dc.next();
            if ((mEditorName.equals("ComboBox") && definition instanceof JUDTComboBox) ||
                (mEditorName.equals("Spinner") && definition instanceof JUDTSpinner))
                mCurrentBindings.addItem(((JUDTCtrlList)definition).getId());
        }
        // Selects the last listed id; with an empty list the index is -1, which leaves nothing
        // selected.
        mCurrentBindings.setSelectedIndex(mCurrentBindings.getItemCount() - 1);
    }

    public void setSelectedBinding(Object pBindingName)
    {
        mCurrentBindings.setSelectedItem(pBindingName);
    }

    /**
     * Returns the chosen id, or null when nothing is selected.
     */
    public Object getSelectedBinding()
    {
        return mCurrentBindings.getSelectedItem();
    }

    private JComboBox mCurrentBindings;
    private JUDTBaseBindingContainer mBindingContainer;
    private String mEditorName;
    private HashMap mEditorToDcDef;
}
