/*
 * A wizard panel with a tree on the west and a scrollable content area in the centre, where the
 * content area shows the panel of the selected tree node. Include and remove calls pass straight
 * to the TabTree. On each selection PanelSelector swaps the content: the old panel is told it is
 * about to be hidden and leaves the viewport, then the new one is told it is about to be shown,
 * with the tree's shared TabTreeState in both calls. Panels that implement SelectablePanelElement
 * can therefore read or write shared state at each switch.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

public class TabTreePanel extends BaseOracleWizardPanel
{
 
    TabTree tabTree;

    PanelSelector panelSelector;

    JPanel contentPanel;

    JScrollPane contentPanelScrollPane;

    private void initFields()
    {
        this.contentPanelScrollPane = new JScrollPane();
    }

    public TabTreePanel()
    {
        // Constructors chain down to the three-argument one, so for this one invokeSetNamesMethod
        // runs three times, setting the same name each time.
        this(TabTreeState.emptyString);
invokeSetNamesMethod();
    }

    public TabTreePanel(String rootLabel)
    {
        this(rootLabel, new TabTreeState());
invokeSetNamesMethod();
    }

    public TabTreePanel(String rootLabel, TabTreeState tbs)
    {
        // initFields must run first, because layoutUI adds contentPanelScrollPane to the layout
        // and a null component there would throw.
        initFields();
        init(rootLabel, tbs);
invokeSetNamesMethod();
    }

    public TabTree getTree()
    {
        return this.tabTree;
    }

    public void includePanel(JPanel panelToShow, String nodeLabel, String iconLocation)
    {
        this.getTree().includePanel(panelToShow, nodeLabel, iconLocation);
    }

    public void includePanel(JPanel panelToShow, String nodeLabel, Icon nodeIcon)
    {
        this.getTree().includePanel(panelToShow, nodeLabel, nodeIcon);
    }

    public void removePanel(JPanel panel)
    {
        this.getTree().removePanel(panel);
    }

    private void init(String rootLabel, TabTreeState tbs)
    {
        this.tabTree = new TabTree(rootLabel, tbs);
        // The selector must exist before registerListeners adds it to the tree.
        this.panelSelector = new PanelSelector();
        this.registerListeners();
        this.layoutUI();
        // TEST support
        this.tabTree.setName("tabTree"); 
    }

    private void registerListeners()
    {
        this.tabTree.addTreeSelectionListener(this.panelSelector);
    }

    private void layoutUI()
    {
        this.setLayout(new BorderLayout());

        // Test support
        JLabel treeInstLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_OPTION)));
        treeInstLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_OPTION)));

        treeInstLabel.setLabelFor(this.tabTree);
        treeInstLabel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
        
        JPanel treePanel = new JPanel(new BorderLayout(5, 10));
        treePanel.add(treeInstLabel, BorderLayout.NORTH);
        // The tree sits in its own scroll pane inside treePanel, and treePanel is wrapped again in
        // treeScrollPane below, so the label scrolls along with the tree.
        treePanel.add(new JScrollPane(this.tabTree), BorderLayout.CENTER);


        JScrollPane treeScrollPane = new JScrollPane();
        // allow scroll bars to show when necessary
        treeScrollPane.setViewportView(treePanel);

        this.add(treeScrollPane, BorderLayout.WEST);
        
        this.add(this.contentPanelScrollPane, BorderLayout.CENTER);

        // Test support
        treeInstLabel.setName("treeInstLabel");
        treePanel.setName("treePanel");
        treeScrollPane.setName("treeScrollPane");
    }

    private void addContentPanel(JPanel panel)
    {
        this.contentPanel = panel;
        // Only panels implementing SelectablePanelElement get the show callback; other panels are
        // placed without notice.
        if (this.contentPanel instanceof SelectablePanelElement)
        {
            ((SelectablePanelElement)this.contentPanel).panelAboutToBeShown(this.tabTree.getState());
        }
        this.contentPanelScrollPane.setViewportView(panel);

        // The focus request goes to the scroll pane that holds the new panel.
        this.contentPanelScrollPane.requestFocus();
        //TEST support
         contentPanel.setName("contentPanel");
    }

    private void removeContentPanel()
    {
         // On the first selection no panel is showing yet, so there is no hide callback.
         if (this.contentPanel != null)
        {
            if (this.contentPanel instanceof SelectablePanelElement)
            {
                ((SelectablePanelElement)this.contentPanel).panelAboutToBeHidden(this.tabTree.getState());
            }
            // contentPanel still refers to the old panel until addContentPanel replaces it.
            this.contentPanelScrollPane.setViewportView(null);
            
        }
    }
   
    //TEST: Method to set the name for the contentPanelScrollPane
    void invokeSetNamesMethod() {
      contentPanelScrollPane.setName("contentPanelScrollPane");
      
    }
    
    class PanelSelector implements TreeSelectionListener
    {
    
        public void valueChanged(TreeSelectionEvent e)
        {
            TreePath selectedNodePath = e.getPath();
            Object lastComp = selectedNodePath.getLastPathComponent();
           
            if (lastComp instanceof DefaultMutableTreeNode)
            {
                DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)lastComp;
                Object userObject = selectedNode.getUserObject();

                // The root holds a plain String, so selecting it returns early and leaves the
                // current content in place.
                if (userObject == null || !(userObject instanceof TabTree.TabTreeUserObject))
                {

                    return;
                }

                TabTree.TabTreeUserObject nodeObject = (TabTree.TabTreeUserObject)userObject;
                if (nodeObject.getJPanel() == null)
                {
                    return;
                }

                // Removing before adding makes the old panel's hide callback come before the new
                // panel's show callback; selecting the same panel again triggers both callbacks on
                // that panel.
                removeContentPanel();
                addContentPanel(nodeObject.getJPanel());
            }
    
        }
        
        PanelSelector()
        {
        }
    
    }
    
}
