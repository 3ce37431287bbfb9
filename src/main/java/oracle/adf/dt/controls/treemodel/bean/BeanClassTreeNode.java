/*
 * Represents a Java bean data control object as an expandable node whose children are built on
 * demand. The bean id supplies the name, text, tooltip and string form, the bean class gives the
 * type, and the bean reports whether it is a collection. Loading is gated first on readiness for
 * binding and then on a one-shot flag. The tree-nodes chooser then decides which attributes,
 * action nodes and methods appear beside the accessors.
 */
package oracle.adf.dt.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTDataControl;

public class BeanClassTreeNode extends BeanStructureTreeNode {

    private boolean _loadedChildren = false;

    public BeanClassTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl, JUDTBean bean, 
                             TreeNodesChooser treeNodesChooser)
    {
        super(model, dataControl, treeNodesChooser);
        setDTBean(bean);
        setShouldExpand(false);
        setUserObject(bean); // need this
    }

    public int getNodeType() {

        return DataControlTreeNode.JAVA_BEAN;
    }

    public ArrayList getAttributeBindings() {
        return getAttributeNames();
    }

    public String getModelObjectName() {
        return getDTBean().getId();
    }

    public String getModelObjectType() {
        return getDTBean().getBeanClass();
    }

    public String getNodeText() {
        return getDTBean().getId();
    }
    
    public java.lang.String getTooltipText() {
        return getDTBean().getId();
    }

    public String toString() {
        return getNodeText();
    }
    
    public boolean isCollectionType() {
        return getDTBean().isCollectionType();
    }

    
    public void loadChildNodes() {
        // Only load children for a node if it is ready for binding;
        // otherwise postpone processing until it is.
        if (!isReadyForBinding()) {
            return;
        }
        
        // Readiness is checked before this flag, so a node that was not ready can still load on a
        // later call once it becomes ready.
        if (_loadedChildren) {
            return;
        }
        // The flag is set before any child is added, so a call made while loading is under way
        // returns at once.
        _loadedChildren = true;
        
        TreeNodesChooser filter = getTreeNodesChooser();


        // Accessors below are added whatever the chooser says, while attributes, action nodes and
        // methods each depend on a chooser flag.
        if (filter.getShowAttrs()) {
            // nested attributes:
            addAttributes(getInstanceName());
        }

        // accessor
        addAttributeAccessors(getInstanceName());

        // action bindings
        if (filter.getShowActionNodes() && isCollectionType()) {
            // Action nodes are added only for collection beans.
            addActionNodes();
        }

        // regular methods
        if (filter.getShowViewObjectMethods()) {
            if (getInstanceName().endsWith(".root")) {
                // if we are the root, then we should show the methods which are
                // on the dataProvider, and not on the root.
                String instanceName = getInstanceName().replaceFirst("\\.root$", ".dataProvider");
                // For example, an instance name of myDc.root becomes myDc.dataProvider. The
                // pattern is anchored at the end, so only a trailing .root is replaced.
                addMethods(instanceName);
            }
            else {
                addMethods(getInstanceName());
            }
        }
    }

    

}
