/*
 * Holds name/value pairs in a map and writes each one as a JUDTParameter child beneath a
 * "Parameters" element.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.jbo.mom.xml.DefWriter;

public class JUDTNameValueSet extends JUDTBaseObject {

    private HashMap _values;

    private void initialize() {        
        _values = new HashMap();
    }

    public JUDTNameValueSet() {
        initialize();
    }

    public void setParameters(HashMap hashMap) {
        // Keeps the given map instance itself, and getParameters returns that same instance.
        _values = hashMap;
    }

    public HashMap getParameters() {
        return _values;
    }

    public void addParameter(String name, Object value) {
        _values.put(name, value);
    }

    public String getXMLElementTag() {
        return "Parameters";
    }

    public void writeNonContentsChildren(DefWriter w) {
        //Iterate over _values keyset and write out a JUDTParameter
        Set keys = _values.keySet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = ((String)it.next());
            // Values are cast to String here, so any non-String value passed to addParameter fails
            // at write time. Output order follows HashMap iteration.
            String value = (String)_values.get(key);
            JUDTParameter param = new JUDTParameter(key, value);
            w.writeObject(param);
        }
    }


}
