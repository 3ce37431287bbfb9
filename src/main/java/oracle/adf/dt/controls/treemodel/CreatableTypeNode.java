/*
 * Tree node for one creatable type of a data control, whose children are the operations that can
 * build that type. The node's text and tooltip both show the type's full name. loadChildNodes
 * fills the node lazily and only once: it first adds a node for each visible constructor found on
 * the type's own structure definition, then a node for each type factory that matches an operation
 * on the data control's root structure. Every child wraps its operation in an
 * OperationDefinitionProxy marked with the constructor-operation property and is appended through
 * the model, so the tree is notified.
 */
package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.controls.BasicTreeNode;
import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.treemodel.jsr227.ConstructorOperationDefinitionNode;
import oracle.adf.dt.controls.treemodel.jsr227.FactoryOperationDefinitionNode;
import oracle.adf.dt.objects.JUDTCreatableType;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTTypeFactory;
import oracle.adf.dt.objects.OperationDefinitionProxy;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class CreatableTypeNode extends DefaultDataControlTreeNode 
    implements ContainerNode, BasicTreeNode {

    /**
     * Set by loadChildNodes after both loading passes, so later calls add no duplicate children;
     * initializeFields clears it.
     */
    private boolean _loadedChildNodes;
    private JUDTCreatableType _type;
    private String _nodeText;
    
    /**
     * private function to save time in copying and pasting in
     * initialization all the fields to their default values.
     */
    private void initializeFields() {
        _loadedChildNodes = false;
    }

    public CreatableTypeNode(DataControlsTreeModel model, 
                             JUDTDataControl dataControl, JUDTCreatableType type) {
        super(model, dataControl);
        initializeFields();
        _type = type;
        _nodeText = _type.getFullName();
        
        setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACTIONS_FOLDER_ICON));
        // Lets the tree show this node as expandable before loadChildNodes has run.
        setAllowsChildren(true);
    }

    public String getNodeText() {
        return _nodeText;
    }
    

    /**
     * Keeps only the text after the last dot, e.g. "a.b.Type" becomes "Type"; null, text without a
     * dot, or text whose only dot is at index 0 comes back unchanged.
     */
    private String trimPackage(String text) {
        if (text != null) {
            int tmp = text.lastIndexOf('.');
            if (tmp > 0) { 
                text = text.substring(tmp + 1);
            }
        }
        
        return text;
    }

    public String getTooltipText() {
        return _type.getFullName();
    }

    public String getModelObjectName() {
        return null;
    }

    public ArrayList getAttributeBindings() {
        return null;
    }

    public int getNodeType() {
        return 0;
    }

    public String getModelObjectType() {
        return null;
    }
    

    private void loadConstructors() {

        // The type's own structure is looked up by its full name; if none is found, or it has no
        // constructors, no constructor children are added.
        StructureDefinition structure = getDataControl().findStructureDefinition(_type.getFullName());
        if (structure == null) { 
            return;
        }
        DefinitionContainer constructors = structure.getConstructorOperationDefinitions();
        if (constructors == null || constructors.isEmpty()) {
            return;
        }
        for (Iterator i = constructors.iterator(); i.hasNext(); ) { 
            OperationDefinition constructor = (OperationDefinition)i.next();
            // Constructors that JSR227Util.isVisible rejects get no node.
            if (JSR227Util.isVisible(constructor)) { 
                OperationDefinitionProxy proxy = new OperationDefinitionProxy(constructor);
                // The flag is set on the proxy, not on the wrapped definition, so only this tree
                // node's view of the operation carries it.
                proxy.setProperty("__IS_CONTRUCTOR_OPERATION__", "true");
                ConstructorOperationDefinitionNode constructorNode = 
                    new ConstructorOperationDefinitionNode(getModel(), 
                                                           getDataControl(), 
                                                           proxy,
                                                           getTreeNodesChooser());
                // Inserting at getChildCount appends the node, and going through the model fires
                // the insert event for the tree.
                getModel().insertNodeInto(constructorNode, this, getChildCount());
            }
        }
    }
    
    private void loadFactories() {
        ArrayList factories = _type.getTypeFactories();

// Factories are matched against the data control's root structure, not the type's own structure as
// constructors are.
REFERENCE_LOOP:
        for (int i = 0; i < factories.size(); i++) {        
            JUDTTypeFactory f = (JUDTTypeFactory)factories.get(i); 
            f.getParameterTypes();
            StructureDefinition structure = 
                getDataControl().getDataControlDefinition().getStructure();
            
            // A factory whose method name is not found among the root operations is skipped before
            // the slower scan below.
            if ((OperationDefinition)structure.getOperationDefinitions().find(f.getMethodName()) == null) { 
               continue REFERENCE_LOOP;
            }

REFERENCE_LOOP2:
            for (Iterator it = structure.getOperationDefinitions().iterator(); it.hasNext(); ) {
                OperationDefinition op = (OperationDefinition)it.next();
                // Only the first operation the factory refers to gets a node; the labelled break
                // stops the scan, so each factory adds at most one child.
                if (f.isReferringTo(op)) { 
                    OperationDefinitionProxy proxy = new OperationDefinitionProxy(op);
                    proxy.setProperty("__IS_CONTRUCTOR_OPERATION__", "true");
                    FactoryOperationDefinitionNode factoryNode = 
                        new FactoryOperationDefinitionNode(getModel(), 
                                                           getDataControl(), 
                                                           proxy,
                                                           getTreeNodesChooser());
                    
                    getModel().insertNodeInto(factoryNode, this, getChildCount());
                    break REFERENCE_LOOP2;
                }
            }
        }
    }


    public void loadChildNodes() {
        if (_loadedChildNodes) {
            return;
        }

        // Constructor nodes are added before factory nodes, so they appear first under the type.
        loadConstructors();
        loadFactories();

        _loadedChildNodes = true;        
    }
   

}
