package oracle.adf.dt.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.MethodReturnNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.bean.BeanMethodReturnDefinition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Node for a method's return value. It is a collection, a structure or a scalar, depending on the
 * accessor method and whether it has a bean definition.
 */
public class BeanMethodReturnNode extends BeanClassTreeNode implements MethodReturnNode {
    
    private BeanMethodNode _methodNode;
    private JUDTMethod _accessorMethod;
    private String _nodeText;
    private String _toolTipText;
    private MethodReturnDefinition _definition;

    public BeanMethodReturnNode(JUDTDataControl dataControl,  JUDTMethod accessorMethod, BeanMethodNode beanMethodNode, TreeNodesChooser treeNodesChooser) {
        // The accessor's bean definition may be null, and most methods below branch on getDTBean()
        // for that case.
        super(beanMethodNode.getModel(), dataControl, accessorMethod.getBeanDefinition(), treeNodesChooser);
        // Shares the method node's instance name, so bindings made from this node resolve against
        // the same instance.
        setInstanceName(beanMethodNode.getInstanceName());
        _methodNode = beanMethodNode;
        _accessorMethod = accessorMethod;
        _nodeText = _accessorMethod.getReturnType();

        // Prettify if we can:
        if (_nodeText != null) {
            // E.g. "java.util.List" shows as "List". A name with no dot is kept whole, and a null
            // type shows as "return" in getNodeText.
            int dotIndex = _nodeText.lastIndexOf('.');
            if (dotIndex != -1) {
                _nodeText = _nodeText.substring(dotIndex + 1);
            }
        }

        // cache our tooltip
        _toolTipText = _accessorMethod.getFullName();
        
        setNodeIcon(AdfDtRes.getIcon(AdfDtRes.METHOD_RETURN_ICON));
        // Decided once, at construction: a collection with neither a bean definition nor an
        // element attribute gets no children.
        setAllowsChildren(isReadyForBinding());
    }

    public DefaultDataControlTreeNode getMethodNode() {
        return _methodNode;
    }


    public String getNodeText() {
        return _nodeText == null ? "return" : _nodeText;
    }

    public boolean isScalarMethodReturnNode() {
        // Scalar only when the return is not a collection and there is no bean definition.
        return (!isCollectionType() && getDTBean() == null) ;
    }

    public String getModelObjectName() {
        if (getDTBean() != null) {
            return super.getModelObjectName();
        }
        else {
            return _accessorMethod.getId();
        }
    }

    public String getModelObjectType() {
        if (getDTBean() != null) {
            return super.getModelObjectType();
        }
        else {
            // Without a bean definition, the type comes from the method node.
            return _methodNode.getModelObjectType();  // return the method return type
        }
    }

    public String getTooltipText() {
        return _toolTipText;
    }

    public boolean isRuntimeEditable() {
        return true;
    }

    public boolean isScalar() {
        return false;
    }
    
    public boolean isCollectionType() {
        return _accessorMethod.isCollectionType();
    }

    public String getDefaultBindingName() {
        return _methodNode.getDefaultBindingName();
    }

    public NamedDefinition getDefinition() {
        // Built on the first call and cached for later calls.
        if (_definition == null) {
            NamedDefinition structureDefinition = super.getDefinition();

            StructureDefinition structDef = null;

            // Only a definition of type 20 is cast and passed on. A null definition or any other
            // type passes null.
            if (structureDefinition != null && structureDefinition.getDefinitionType() == 20) {
                structDef = (StructureDefinition) structureDefinition;
            }
            _definition = new BeanMethodReturnDefinition(structDef,getDTBean(), isCollectionType(),
            (OperationDefinition) _methodNode.getDefinition(), getModelObjectName());
        }
        return _definition;
    }

    public int getNodeType() {
        // Collection is checked first, so a collection with a bean definition still reports 10.
        if (_accessorMethod.isCollectionType()) {
            return DataControlTreeNode.COLLECTION_NODE;  // we're a collection
        }
        
        if (getDTBean() != null) {
            return DataControlTreeNode.JAVA_BEAN;  // we're structure
        }
        
        return DataControlTreeNode.ATTRIBUTE_NODE;  // we're not a structure (and not a collection) so we must be scalar
    }


    public ArrayList getAttributeNames()  {
        // For a collection with a bean, the names come from the accessor's bean definition.
        // Otherwise the single element attribute is used, and failing both, the superclass's
        // names.
        if (_accessorMethod.isCollectionType() && getDTBean() != null) {
            return _accessorMethod.getBeanDefinition().getAttributeNames();
        }
        else if (_accessorMethod.getElementAttribute() != null) {
            ArrayList tmp = new ArrayList();
            tmp.add(_accessorMethod.getElementAttribute().getName());
            return tmp;
        }
        
        return super.getAttributeNames();
    }
    
    /**
     * A collection return is only ready for binding if it has a bean definition
     * or an element attribute.
     */
   public boolean isReadyForBinding() {

       if (!_accessorMethod.isCollectionType()) {
           // the method does not return a collection type, so we're ready no matter what.
           return true;
       }
       
       // the method returns a collection, so we might not be ready:
       
       
       // if the collection node has NO bean definition, AND has NO element attribute,
       // we are not ready for binding
       if (getDTBean() == null && _accessorMethod.getElementAttribute() == null) {
           return false;
       }
       
       // the collection node has either a bean definition or an element attribute
       // so we're ready for binding
       return true;
   }


    public void initializeActionBinding(JUDTCtrlAction actionBinding) {
        // Binding setup is delegated to the method node, so the return node is bound exactly like
        // its method.
        _methodNode.initializeActionBinding(actionBinding);
    }

    public void initializeIteratorBinding(JUDTIteratorBinding iterator) {
        _methodNode.initializeIteratorBinding(iterator);
    }


    public boolean requiresIterator() {
        if (getDTBean() != null) {
            // we are a bean (structure) so any -accessor- children of us require iterator bindings
            return true;
        }

        if (_accessorMethod.getElementAttribute() != null) {
            // we have an element attribute so we require an iterator binding.
            return true;
        }
        
        return false;
    }

    public String getModelPath() {
        // Uses the short node text, e.g. method path "dc.find" with return type "java.util.List"
        // gives "dc.find.List". A null type gives "dc.find.return".
        return _methodNode.getModelPath() + "." + getNodeText();
   }


    


}
