package oracle.adf.dt.objects;

import org.w3c.dom.Element;

/**
 * Class used for mapping 'path' attributes of binding containers with the 'usageId' to
 * support references.
 * <b>TxnSafe:</b> Safe
 *
 * XML serializes to:
 * <pageMap>
 * ....
 * </pageMap>
 */

public class JUDTPageMap extends JUDTBaseElementObject {
    /**
     * Add an entry to the PageMap
     *
     */
    public void addEntry(String path, String id) {
        // No duplicate check is made; a second entry for the same path is appended, and lookups
        // act on whichever match findChildWithAttribute returns.
        Element newEntry = getDocument().createElementNS(getNameSpaceUrl(), "page");
        newEntry.setAttributeNS(null, "path", path);
        newEntry.setAttributeNS(null, "usageId", id);
        appendChild(newEntry);
    }

    /**
     * Remove an entry from the PageMap
     *
     */
    public void removeEntry(String path) {
        // Removes at most one entry; a missing path is ignored.
        Element entryToBeRemoved = findChildWithAttribute("path", path);

        if (entryToBeRemoved != null)
            removeChild(entryToBeRemoved);
    }

    /**
     * Find a binding usage Id based on the path provided
     *
     */
    public String findEntry(String path) {
        Element entryRequired = findChildWithAttribute("path", path);

        // Returns null when no entry has this path.
        if (entryRequired != null)
            return entryRequired.getAttributeNS(null, "usageId");

        return null;
    }

    public String getXMLElementTag() {
        return "pageMap";
    }

    /**
     * The namespace url is the URL used to as the namespace when creating attributes.
     */
    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/application";
    }
}
