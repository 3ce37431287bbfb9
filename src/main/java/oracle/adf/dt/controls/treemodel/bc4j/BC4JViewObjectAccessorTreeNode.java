/*
 * Represents a view link accessor as a collection node under a master view object node, built on
 * the link's destination view. Its name, node text and the iterator's view object name all come
 * from the link's destination finder name, while the type and tooltip come from the view link
 * itself. The model path appends that name to the master node's path, so the master set in the
 * constructor decides how nested paths resolve.
 */
package oracle.adf.dt.controls.treemodel.bc4j;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewLink;

public class BC4JViewObjectAccessorTreeNode extends BC4JModelViewObjectTreeNode implements ContainerNode {

    JboViewLink _viewLink;

    public BC4JViewObjectAccessorTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl, JboAppModule appModuleInstance, BC4JModelViewObjectTreeNode masterViewObject, JboViewLink viewLink, TreeNodesChooser treeNodesChooser) {
        // The superclass gets the link's destination view and an empty instance name. The viewLink
        // argument is dereferenced here, before any field is set, so it must not be null.
        super(model, dataControl, appModuleInstance, viewLink.getDstView(), "", treeNodesChooser);
        setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));
        setAllowsChildren(true);
        setUserObject(viewLink);
        _viewLink = viewLink;
        // With a master set, getModelPath builds a dotted path instead of falling back to the
        // instance name.
        setMasterNode(masterViewObject);
    }


    public String getModelObjectType() {

        return _viewLink.getClassName();
    }


    public int getNodeType() {
        return DataControlTreeNode.COLLECTION_NODE;
    }

    public String getModelObjectName() {

        return _viewLink.getDstFinderName(); 
    }

    public String getNodeText() {

        return _viewLink.getDstFinderName(); 
    }
    
    public java.lang.String getTooltipText() {
        return _viewLink.getFullName();
    }

    public java.lang.String getIteratorSubType() {
        return "DCAccessorIterator";
    }
    
    public void initializeIteratorBinding(JUDTIteratorBinding iterator) {
        super.initializeIteratorBinding(iterator);
        // This runs after the superclass setup, so the destination finder name replaces any view
        // object name that setup may have assigned.
        iterator.setVOName(_viewLink.getDstFinderName()); 
    }

    public String getModelPath() {

        if (getMasterNode() == null) {
            return getInstanceName(); 
        }
        else {
            // For example, a master whose path is DeptView1 and a finder name of EmpView give
            // DeptView1.EmpView. The recursion walks up through each master node in turn.
            return getMasterNode().getModelPath() + "." + getModelObjectName();  
        }
    }


}
