/*
 * Edits a Properties element of a binding document through DOM calls. Each setter wraps its edits
 * in a Task run by the transaction manager. The task first looks up the first CustomProperties or
 * SchemaBasedProperties element returned by getElementsByTagName, or creates and appends one in
 * the _nameSpace namespace, then appends new child elements to it. The helpers removeUIHint and
 * removeURL run no task of their own; the setters call them inside their tasks so that an old hint
 * or ResourceRef is removed before its successor is appended. getAttributeValue only reads and
 * uses no task.
 */
package oracle.adfdt.model.objects;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import oracle.adfdt.transaction.Task;
import oracle.javatools.annotations.Concealed;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class models the base Properties XML element, which holds the metadata properties
 * on the binding document elements.
 */
public class GenericProperties extends BaseElementObject {

    /**
     * Namespace URI given to every element these methods create, and returned by getNameSpaceUrl;
     * it is set once in the constructor.
     */
    private String _nameSpace;

    public GenericProperties(String nameSpace) {
        super();
        _nameSpace = nameSpace;
    }

    /**
     * Replaces or adds a Property named sName under CustomProperties. Calling it twice for
     * "ADV_Row" with values 1 and then 2 leaves one entry with Value 2. Only the first match is
     * removed, though, so if duplicates already exist one of them stays.
     */
    public void addHint(final String sName, final String sValue) {
        Task task = new Task() {
            @Override
            public void run() {
                NodeList elist = getElementsByTagName("CustomProperties");
                Element customPropertyElement = null;
                // A null or empty lookup means no CustomProperties container exists yet, so one is
                // created and appended to this element. Otherwise item(0) is reused, and any later
                // container is never written.
                if (elist == null || elist.getLength() == 0) {
                    Element elem = getDocument().createElementNS(_nameSpace, "CustomProperties");
                    appendChild(elem);
                    customPropertyElement = elem;
                } else {
                    customPropertyElement = (Element)elist.item(0);
                }

                // Runs before the append, so only an earlier Property with this Name can be
                // removed, never the one about to be added.
                removeUIHint(sName);

                // add <a:Property Name="ADV_Row" Value="2"/>
                // the prefix namespace is generated
                Element item = getDocument().createElementNS(_nameSpace, "Property");
                item.setAttribute("Name", sName);
                item.setAttribute("Value", sValue);
                customPropertyElement.appendChild(item);
            }
        };
        
        // The DOM edits above happen only when the transaction manager runs the task, under the
        // label "addUIHint".
        getTransactionManager().runTaskUnderTransaction("addUIHint", task);
    }
    
    /**
     * Set the external URL parameters for this Properties element.
     * @param connectionId The connection identifier through which the URL is to be acquired.
     * @param value The URL identifier used by the external resource through which the URL is to be acquired.  Null if not set.
     */
    public void setExternalURL(final String connectionId, final String value) {
        Task task = new Task() {
            @Override
            public void run() {
                NodeList elist = getElementsByTagName("SchemaBasedProperties");
                Element customPropertyElement = null;
                // Same find-or-create step as addHint, but for the SchemaBasedProperties
                // container.
                if (elist == null || elist.getLength() == 0) {
                    Element elem = getDocument().createElementNS(_nameSpace, "SchemaBasedProperties");
                    appendChild(elem);
                    customPropertyElement = elem;
                } else {
                    customPropertyElement = (Element)elist.item(0);
                }

                // Removes an existing ResourceRef of the first SchemaBasedProperties before the
                // new ResourceRef is appended, so repeated calls do not pile up references.
                removeURL();

                // add <ResourceRef><External connectionId="..." value="..."/></ResourceRef>
                Element item = getDocument().createElementNS(_nameSpace, "ResourceRef");
                Element urlRef = getDocument().createElementNS(_nameSpace, "External");
                urlRef.setAttribute("connectionId", connectionId);
                // A null value leaves out the value attribute entirely, so External then carries
                // only connectionId.
                if (value != null) {
                    urlRef.setAttribute("value", value);
                }
                item.appendChild(urlRef);
                customPropertyElement.appendChild(item);
            }
        };

        getTransactionManager().runTaskUnderTransaction("addExternalURL", task);
    }
    
    /**
     * Set the internal URL parameters for this Properties element.
     * @param sValue The internal URL value.
     */
    public void setInternalURL(final String sValue) {
        // Same pattern as setExternalURL, except that the Internal element carries only a value
        // attribute and sValue is always written.
        Task task = new Task() {
            @Override
            public void run() {
                NodeList elist = getElementsByTagName("SchemaBasedProperties");
                Element customPropertyElement = null;
                if (elist == null || elist.getLength() == 0) {
                    Element elem = getDocument().createElementNS(_nameSpace, "SchemaBasedProperties");
                    appendChild(elem);
                    customPropertyElement = elem;
                } else {
                    customPropertyElement = (Element)elist.item(0);
                }

                // Clears one earlier ResourceRef, whether it held Internal or External. Switching
                // from an external to an internal URL therefore leaves just the new reference.
                removeURL();

                // add <ResourceRef><Internal value="..."/></ResourceRef>
                Element item = getDocument().createElementNS(_nameSpace, "ResourceRef");
                Element urlRef = getDocument().createElementNS(_nameSpace, "Internal");
                urlRef.setAttribute("value", sValue);
                item.appendChild(urlRef);
                customPropertyElement.appendChild(item);
            }
        };

        getTransactionManager().runTaskUnderTransaction("addInternalURL", task);
    }
    
    /**
     * Set the row finder parameters for this Properties element.
     * @param sValue The row finder value.
     */
    public void setRowfinderKey(final String sValue) {
        Task task = new Task() {
            @Override
            public void run() {
                NodeList elist = getElementsByTagName("SchemaBasedProperties");
                Element customPropertyElement = null;
                if (elist == null || elist.getLength() == 0) {
                    Element elem = getDocument().createElementNS(_nameSpace, "SchemaBasedProperties");
                    appendChild(elem);
                    customPropertyElement = elem;
                } else {
                    customPropertyElement = (Element)elist.item(0);
                }

                // The row finder Key shares the removeURL step with the URL setters, so an existing
                // ResourceRef is removed first.
                removeURL();

                // add <Key><RowFinder value="..."/></Key>
                Element item = getDocument().createElementNS(_nameSpace, "Key");
                // removeURL matches only ResourceRef, so an existing Key is never removed and each
                // call appends another Key element.
                Element urlRef = getDocument().createElementNS(_nameSpace, "RowFinder");
                urlRef.setAttribute("value", sValue);
                item.appendChild(urlRef);
                customPropertyElement.appendChild(item);
            }
        };
        
        getTransactionManager().runTaskUnderTransaction("addRowfinderKey", task);
    }

    /**
     * Appends a Property to CustomProperties without removing one of the same Name. Two calls for
     * "ADV_Row" leave two entries; addHint is the replacing form.
     */
    public void setCustomProperty(final String property, final String value) {
        Task task = new Task() {
            @Override
            public void run() {
                NodeList elist = getElementsByTagName("CustomProperties");
                Element customPropertyElement = null;
                if (elist == null || elist.getLength() == 0) {
                    Element elem = getDocument().createElementNS(_nameSpace, "CustomProperties");
                    appendChild(elem);
                    customPropertyElement = elem;
                } else {
                    customPropertyElement = (Element)elist.item(0);
                }

                // add <a:Property Name="ADV_Row" Value="2"/>
                // the prefix namespace is generated
                Element item = getDocument().createElementNS(_nameSpace, "Property");
                item.setAttribute("Name", property);
                item.setAttribute("Value", value);
                customPropertyElement.appendChild(item);
            }
        };
        
        getTransactionManager().runTaskUnderTransaction("addInternalURL", task);
    }

    @Concealed
    public void setSchemaProperties(final Map<String, String> properties) {
        // Appends one child per map entry to SchemaBasedProperties and removes nothing already
        // there. An empty map still creates the container when it is missing.
        Task task = new Task() {
            @Override
            public void run() {
                NodeList elist = getElementsByTagName("SchemaBasedProperties");
                Element schemaPropertyElement = null;
                if (elist == null || elist.getLength() == 0) {
                    Element elem = getDocument().createElementNS(_nameSpace, "SchemaBasedProperties");
                    appendChild(elem);
                    schemaPropertyElement = elem;
                } else {
                    schemaPropertyElement = (Element)elist.item(0);
                }

                // The map is read only when the task runs, so it must not be null at that point,
                // and its entries are appended in its iteration order.
                Set<Entry<String, String>> propertiesEntrySet = properties.entrySet();                
                for (Entry<String, String> entry : propertiesEntrySet) {
                    // add elements for the entries
                    Element item = getDocument().createElementNS(_nameSpace, entry.getKey());
                    item.setAttribute("Value", entry.getValue());
                    schemaPropertyElement.appendChild(item);
                }
            }
        };

        getTransactionManager().runTaskUnderTransaction("setSchemaProperties", task);
    }
    
    /**
     * Reads attr from the first element child of the first CustomProperties element, whatever that
     * child's Name is. It returns null when there is no container or the container has no element
     * child.
     */
    public String getAttributeValue(String attr) {
        NodeList elist = getElementsByTagName("CustomProperties");                    

        Node node = null;
        Node propertyNode = null;
        Node customPropertyNode = null;

        if (elist == null || elist.getLength() <= 0) {
            return null;
        } else {
            for (int i = 0; i < elist.getLength(); i++) {
                node = elist.item(i);
                // search for the <a:CustomProperties> node
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    customPropertyNode = (Element)node;
                    break;
                }
            }
        }
        
        // If no element node was found, elist still holds the searched list of non-element nodes,
        // so the scan below finds no element and returns null.
        if (customPropertyNode != null) {
            elist = customPropertyNode.getChildNodes();
        }

        if (elist == null || elist.getLength() <= 0) {
            return null;
        }
        // Stops at the first element child. With Property Name="ADV_Row" Value="2" listed first,
        // getAttributeValue("Value") gives "2" no matter what Property elements follow.
        for (int i = 0; i < elist.getLength(); i++) {
            propertyNode = elist.item(i);
            if (propertyNode.getNodeType() == Node.ELEMENT_NODE) {
                return ((Element)propertyNode).getAttributeNS(null, attr);
            }
        }
        return null;
    }
    
    /**
     * Removes only the first Property whose Name equals hintName, inside the first
     * CustomProperties element node. A missing container, no match or a null hintName leaves the
     * tree unchanged.
     */
    public void removeUIHint(String hintName) {
        NodeList elist = getElementsByTagName("CustomProperties");                    

        Node node = null;
        Node propertyNode = null;
        Node customPropertyNode = null;

        if (elist == null || elist.getLength() <= 0) {
            return;
        } else {
            for (int i = 0; i < elist.getLength(); i++) {
                node = elist.item(i);
                // search for the <a:CustomProperties> node
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    customPropertyNode = (Element)node;
                    break;
                }
            }
        }
        
        // Same fallback as in getAttributeValue: without an element node, elist keeps the original
        // list, and none of its nodes pass the element check below.
        if (customPropertyNode != null) {
            elist = customPropertyNode.getChildNodes();
        }

        if (elist == null || elist.getLength() <= 0) {
            return;
        }
        // search for the <a:Property> node with "Name" attribute equal to hintName
        for (int i = 0; i < elist.getLength(); i++) {
            propertyNode = elist.item(i);
            if (propertyNode.getNodeType() == Node.ELEMENT_NODE) {
                String pName = ((Element)propertyNode).getAttributeNS(null,"Name");
                // hintName is tested first, so a null name never matches anything, including a
                // Property that has no Name.
                if (hintName != null && hintName.equals(pName)) {
                    removeFromGivenParent(customPropertyNode, propertyNode);
                    return;
                }
            }
        }
    }
    
    /**
     * Removes the first ResourceRef child of the first SchemaBasedProperties element, if any.
     * It opens no transaction of its own.
     */
    public void removeURL() {
        NodeList elist = getElementsByTagName("SchemaBasedProperties");                    

        Node node = null;
        Node propertyNode = null;
        Node customPropertyNode = null;

        // No SchemaBasedProperties yet means there is nothing to clear, so the setters that call
        // this go straight on to create the container.
        if (elist == null || elist.getLength() <= 0) {
            return;
        } else {
            for (int i = 0; i < elist.getLength(); i++) {
                node = elist.item(i);
                // search for the <SchemaBasedProperties> node
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    customPropertyNode = (Element)node;
                    break;
                }
            }
        }
        
        if (customPropertyNode != null) {
            elist = customPropertyNode.getChildNodes();
        }

        if (elist == null || elist.getLength() <= 0) {
            return;
        }
        // Non-element children such as whitespace text are skipped. The return after the first
        // removal leaves any later ResourceRef in place.
        for (int i = 0; i < elist.getLength(); i++) {
            propertyNode = elist.item(i);
            if (propertyNode.getNodeType() == Node.ELEMENT_NODE) {
                String pName = ((Element)propertyNode).getLocalName();
                // Removal depends only on the child's local name being ResourceRef.
                if ("ResourceRef".equals(pName)) {
                    removeFromGivenParent(customPropertyNode, propertyNode);
                    return;
                }
            }
        }
    }

    /**
     * Gives the same "Properties" name that getXMLElementTag reports.
     */
    protected String getModelElementName() {
        return "Properties";
    }

    @Override
    public String getXMLElementTag() {
        return "Properties";
    }

    @Override
    public String getNameSpaceUrl() {
        return _nameSpace;
    }
}
