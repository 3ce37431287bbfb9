/*
 * Represents one view object attribute as a leaf node beneath its view object node. The attribute
 * name supplies the display text, model name and single attribute binding, and its full Java type
 * name is the model type. Editability comes from the backing entity attribute and the attribute's
 * read-only flag. The parent view object node is kept so it can be returned as the iterator
 * source, and the project captured at construction is used to build the attribute's binding
 * definition.
 */
package oracle.adf.dt.controls.treemodel.bc4j;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTViewAttributeInfo;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboViewAttr;

public class BC4JViewObjectAttributeTreeNode extends DefaultDataControlTreeNode {

    protected JboViewAttr _viewAttribute;
    private Project _project;
    protected BC4JModelViewObjectTreeNode _parent;

    public BC4JViewObjectAttributeTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl,
                                           BC4JModelViewObjectTreeNode parent, JboViewAttr viewAttribute)
    {
        // The tree-nodes chooser is taken from the parent, so parent must be non-null.
        super(model, dataControl, parent.getTreeNodesChooser());
        setNodeIcon(AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON));
        // The project is kept for getDefinition, which passes it to the attribute definition
        // factory.
        _project = dataControl.getDefProject();
        setUserObject(viewAttribute);
        setAllowsChildren(false);
        _viewAttribute = viewAttribute;
        _parent = parent;  // parent is a viewobject
    }

    protected JboViewAttr getAttribute() {
        return _viewAttribute;
    }

    public boolean isRuntimeVisible() {
        return _viewAttribute.isRuntimeVisible();
    }

    public boolean isRuntimeEditable() {
        // If we don't have an underlying attribute, then we can't be editable.
        if (_viewAttribute.getEntityAttr() == null) {
            return false;
        }

        // Attributes of SQL type 2003 (java.sql.Types.ARRAY) are not editable.
        int dbCode = _viewAttribute.getEntityAttr().getSQLTypeId();
        if (dbCode == 2003) {
            return false;
        }

        // We can't be editable if the attribute is read-only
        return (!_viewAttribute.isReadOnly());
    }

    public int getNodeType() {
        return DataControlTreeNode.ATTRIBUTE_NODE;
    }


    public String getModelObjectType() {
        return _viewAttribute.getJavaTypeFullName();
    }

    public String getModelObjectName() {
        return _viewAttribute.getName();
    }

    public String getNodeText() {
        return _viewAttribute.getName();
    }

    public String getTooltipText() {
        // The tooltip uses the instance name held by the superclass rather than the bare attribute
        // name.
        return getInstanceName();
    }

    public ArrayList getAttributeBindings()  {
        // Each call builds a new one-element list holding only this attribute's name, so a caller
        // may change it without affecting the node.
        ArrayList attrs = new ArrayList();
        attrs.add(_viewAttribute.getName());
        return attrs;
    }


    public NamedDefinition getDefinition(){
        // The definition is not cached, so each call builds a fresh one from the project and the
        // attribute.
        NamedDefinition definition = JUDTViewAttributeInfo.createAttributeDefinition(_project, _viewAttribute, null);
        return definition;
    }
    
    public DataControlAccessorNode getIteratorSourceNode() {
        // Attribute bindings are sourced from the owning view object, so the parent node is
        // returned as the iterator source.
        return _parent;
    }


}
