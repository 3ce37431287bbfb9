package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * List of JUDTParameter objects.
 * <b>TxnSafe:</b> Safe
 *
 * XML serializes to:
 * <parameters>
 * </parameters>
 */

public class JUDTParameters extends JUDTBaseObject {
    // List of the child JUDTBaseObject parameters
    private ArrayList _parameters = new ArrayList();

    public String getXMLElementTag() {
        return "parameters";
    }

    public JUDTParameters() {
        super();
    }

    public void addChild(JUDTBaseObject child) {
        // Order of addition is kept and duplicates are allowed.
        _parameters.add(child);
    }

    /**
     * Write all Parameter objects into the XML.
     *
     *
     */
    public void writeNonContentsChildren(DefWriter xmlWriter) {
        int count = _parameters.size();

        // Serialize the children
        for (int index = 0; index < count; index++) {
            // Children are written in the order they were added.
            xmlWriter.writeObject((JUDTBaseObject)_parameters.get(index));
        }
    }

    /**
     * Left empty on purpose: all output comes from writeNonContentsChildren.
     */
    public void writeContents(DefWriter xmlWriter) throws DefPersistenceException {
        // We have nothing to add as contents
    }
}
