/*
 * A JTree that lists panels as direct children of its root, each node holding a user object with a
 * label, an icon and the panel, which the inner renderer uses to draw the node. includePanel adds
 * the node under the root, tells the model so the view shows it, and records the panel-to-node
 * pair in panelStore so removePanel can find and detach that node later. A TabTreeState, either
 * passed in or created fresh, is held only so that other code can share it through getState.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

public class TabTree extends  JTree 
{

    // contains panels (as keys) and corresponding nodes in tree
    HashMap panelStore;

    // state information to be shared among panels
    TabTreeState tbs;

    // root node
    DefaultMutableTreeNode root;

    private void initFields()
    {
        this.panelStore = new HashMap(10);
    }

    public TabTree(String rootLabel)
    {
        this(rootLabel, new TabTreeState());
    }

    // user has to externally define tbs state behaviour if he/she
    // wants to communicate state-information of panels not part of group
    public TabTree(java.lang.String rootNodeLabel, TabTreeState tbs)
    {
        super(new DefaultMutableTreeNode(rootNodeLabel));
        initFields();
        this.tbs = tbs;
        this.root = (DefaultMutableTreeNode)this.getModel().getRoot();
        this.setCellRenderer(new TabTree.TabTreeNodeCellRenderer());
    }

    public TabTreeState getState()
    {
        return this.tbs;
    }

    public DefaultMutableTreeNode getRootNode()
    {
        return this.root;
    }

    public void includePanel(JPanel panel, String nodeLabel, String imageLocation)
    {
        this.includePanel(panel, nodeLabel, loadImage(imageLocation));
    }

    public void includePanel(JPanel panel, String nodeLabel, Icon nodeImage)
    {
        // The node label drawn is the user object's text, set by the renderer below, not the
        // node's toString.
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(new TabTreeUserObject(nodeLabel, nodeImage, panel));
        this.getRootNode().add(node);
        ((DefaultTreeModel)this.getModel()).nodesWereInserted(this.getRootNode(), new int[] { this.getRootNode().getChildCount() - 1 });
        // If a panel is included twice, both nodes stay in the tree but the map keeps only the
        // latest, so removePanel detaches only that one.
        this.panelStore.put(panel, node);
    }

    public void removePanel(JPanel panel)
    {
        // The panel must have been included. For an unknown panel the lookup gives null, and
        // looking up null in the root throws IllegalArgumentException.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)this.panelStore.get(panel);
        // The index must be read before removal, because afterwards getIndex returns -1 and
        // nodesWereRemoved needs the old position.
        int index = this.getRootNode().getIndex(node);
        this.getRootNode().remove(node);
        ((DefaultTreeModel)this.getModel()).nodesWereRemoved(this.getRootNode(), new int[] { index }, new Object[] { node });
        this.panelStore.remove(panel);
    }

    public void expandAllNodes()
    {
        // getRowCount is re-read on each pass, so rows exposed by expanding an earlier row are
        // reached too.
        for  (int i = 0; i < this.getRowCount() ; i++)
        {
            this.expandRow(i);    
        }
    }

    private Icon loadImage(String imageLocation)
    {
        try 
        {
            // The Class object is looked up once and cached in the static field for later calls.
            Class c = tabTreeClass != null ? tabTreeClass : (tabTreeClass = loadClass("oracle.adf.dt.objects.bindpanels.TabTree"));
            // The image path is resolved as a resource relative to this class; any exception is
            // caught, printed, and gives a null icon, so the renderer keeps its default icon.
            return  new ImageIcon(c.getResource(imageLocation));
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
            return  null;
        }
    }

    class TabTreeUserObject
    {
        Icon icon;
        String text;
        JPanel panel;

        TabTreeUserObject(String textToUse, Icon iconToUse, JPanel panelToUse)
        {
            this.text = textToUse;
            this.icon = iconToUse;
            this.panel = panelToUse;
            // TEST support
            panel.setName("panel");
        }

        String getText()
        {
            return this.text;
        }

        Icon getIcon()
        {
            return this.icon;
        }

        JPanel getJPanel()
        {
            return this.panel;
        }
    }

    class TabTreeNodeCellRenderer extends DefaultTreeCellRenderer
    {

        TabTreeNodeCellRenderer() { }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
     // The super call sets the colours, the default text (the node's toString) and the default
     // icon; the lines below override only text and icon, and the root, whose user object is a
     // String, keeps the default rendering.
     super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

     DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
      Object userObject = node.getUserObject();

        if (userObject instanceof TabTreeUserObject) {
            TabTreeUserObject nodeObj = (TabTreeUserObject)userObject;
            this.setText(nodeObj.getText());
            if (nodeObj.getIcon() != null) {
                this.setIcon(nodeObj.getIcon());
            }
        }
     return this;
  }
    }

   private static Class tabTreeClass;

   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // A missing class is turned into an Error, which the Exception handler in loadImage does
         // not catch.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
