package oracle.adf.dt.dbpanel.jclient;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.BindingNameGenerator;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTIteratorBinding;

/**
 * Names the bindings of Swing client controls as the generated code refers to them
 * (panelBinding.bindUIControl("Dname", ...)): a control bound to an attribute is named after
 * the attribute; a control that shows the whole collection (table, tree, grid, graph,
 * navigation bar, scroll bar) is named after the collection ("DeptView1"); anything else after
 * the node's binding name, or the binding type without its "DC" prefix. DataBindingManager
 * makes the name unique.
 */
public class JClientBindingNameGenerator implements BindingNameGenerator
{
    public JClientBindingNameGenerator()
    {
    }

    public String generateControlBindingName(JUDTBaseBindingContainer container,
                                             DataControlTreeNode node,
                                             String attrName,
                                             String iterBindingId,
                                             String bindingType)
    {
        if (attrName != null && attrName.length() > 0)
        {
            return attrName;
        }
        if (_isCollectionBinding(bindingType))
        {
            String collectionName = null;
            if (container != null && iterBindingId != null)
            {
                JUDTIteratorBinding iterator = container.findIteratorBinding(iterBindingId);
                collectionName = JClientUtil.getCollectionName(iterator);
            }
            if (collectionName == null && node != null)
            {
                collectionName = _lastPart(node.getModelObjectName());
            }
            if (collectionName != null && collectionName.length() > 0)
            {
                return collectionName;
            }
        }
        if (node != null)
        {
            String name = node.getDefaultBindingName();
            if (name == null)
            {
                name = _lastPart(node.getModelObjectName());
            }
            if (name != null && name.length() > 0)
            {
                return name;
            }
        }
        if (bindingType != null && bindingType.startsWith("DC") && bindingType.length() > 2)
        {
            return bindingType.substring(2);
        }
        return bindingType;
    }

    private static boolean _isCollectionBinding(String bindingType)
    {
        for (int i = 0; i < _COLLECTION_TYPES.length; i++)
        {
            if (_COLLECTION_TYPES[i].equals(bindingType))
            {
                return true;
            }
        }
        return false;
    }

    private static String _lastPart(String name)
    {
        return (name == null) ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    private static final String[] _COLLECTION_TYPES =
    {
        "DCTable", "DCTree", "DCHGrid", "DCGraph", "DCNavigationBar", "DCScrollBar", "DCRange"
    };
}
