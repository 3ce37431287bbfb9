/*
 * Shows two tabs over one definition: the first picks the view and attributes, the second edits
 * width and editor for each chosen attribute. Switching to the second tab pushes the first tab's
 * current choices into it and refreshes it.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.binding.meta.StructureDefinition;

public class TableBindPanel extends JPanel implements ChangeListener
{

    public TableBindPanel(JUDTBaseObject pDef)
    {
        this.initFields();
        setLayout(new GridLayout());
        _albp = new AttributeListBindPanel(pDef);
        _albp.getSelectedAttributes();
        _tapp = new TableAttrPropBindPanel(pDef);
        _tabbedPane.addChangeListener(this);
        _tabbedPane.add(BindPanelsArb.getString(BindPanelsArb.BINDING_PROPERTIES), _albp);
        _tabbedPane.add(BindPanelsArb.getString(BindPanelsArb.ATTRIBUTE_PROPERTIES), _tapp);
        add(_tabbedPane);
    }

    @Override
    public void stateChanged(ChangeEvent e)
    {
        JTabbedPane pane = null;
        if (e.getSource() instanceof JTabbedPane)
            pane = (JTabbedPane)e.getSource();
        // Only the second tab triggers the sync. The setters run before refresh, which reads them;
        // the view name is set on every switch so the props panel can tell whether the view
        // changed. Definitions are passed only when the first tab has a structure definition.
        if (pane.getSelectedIndex() == 1)
        {
            _tapp.setSelectedAttribute(_albp.getSelectedAttributes());
            _tapp.setSelectedViewName(_albp.getSelectedView());
            StructureDefinition def = _albp.getDefinition();
            if (def != null)
                _tapp.setAttributeDefinitions(def.getAttributeDefinitions());
            _tapp.refresh();
        }
    }

    public AttributeListBindPanel getAttributeListBindPanel()
    {
        return _albp;
    }

    public void setToHeader(String selAttrs)
    {
        _albp.setToHeader(selAttrs);
    }

    public TableAttrPropBindPanel getTableAttrPropPanel()
    {
        return _tapp;
    }

    private void initFields()
    {
        _tabbedPane = new JTabbedPane();
    }

    private AttributeListBindPanel _albp;
    private TableAttrPropBindPanel _tapp;
    private JTabbedPane _tabbedPane;
}
