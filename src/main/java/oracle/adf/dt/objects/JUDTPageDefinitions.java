package oracle.adf.dt.objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.jbo.mom.xml.DefWriter;

/**
 * Map of usage ids to page definition usages local to a single project.
 * <b>TxnSafe:</b> Safe
 */

public class JUDTPageDefinitions extends JUDTBaseObject {
    // This map is for storing name pairs -> id/JUDTPageDefinitionUsage
    private HashMap _pageMap = null;

    public JUDTPageDefinitions() {
        super();
        _pageMap = new HashMap();
    }

    /**
     * Adds a new JUDTPageDefinitionUsage to the internal list of resources.
     */
    public void addPageDefinitionReference(JUDTPageDefinitionUsage pageDefUsage) {
        // Keyed by the id at the time of the call; adding a usage with the same id replaces the
        // earlier one, and a later id change leaves the old key.
        _pageMap.put(pageDefUsage.getId(), pageDefUsage);
    }

    /**
     * Removes an existing entry from the list of page definitions usage
     */
    public void removePageDefinitionReference(String usageId) {
        _pageMap.remove(usageId);
    }

    /**
     * Finds a pre-existing JUDTPageDefinitionUsage that matches a given usage id.
     */
    public JUDTPageDefinitionUsage findPageDefinitionUsage(String usageId) {
        return (JUDTPageDefinitionUsage)_pageMap.get(usageId);
    }

    /**
     * Returns a map of all managed JUDTPageDefinitionUsage objects.
     */
    public HashMap getPageDefinitionUsages() {
        // A shallow copy: the map can be changed freely, but the usage objects are shared.
        return (HashMap)_pageMap.clone();
    }

    /**
     * Returns an iterator over all usage ids.
     */
    public Iterator keySetIterator() {
        // Iterates the live key set, so adding or removing usages during iteration breaks it.
        return _pageMap.keySet().iterator();
    }

    /**
     * Return the XML element tag for this object.
     */
    public String getXMLElementTag() {
        return "pageDefinitionUsages";
    }

    /**
     * Write all PageDefinitionUsage objects.
     */
    @Override
    public void writeNonContentsChildren(DefWriter dw) {
        if (_pageMap == null) {
            return;
        }

        // Written in HashMap order, not in the order the usages were added.
        for (String name : (Set<String>)_pageMap.keySet()) {
            dw.writeObject((JUDTPageDefinitionUsage)_pageMap.get(name));
        }
    }

    /**
     * The namespace url is the URL used to as the namespace when creating attributes.
     */
    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/application";
    }
}
