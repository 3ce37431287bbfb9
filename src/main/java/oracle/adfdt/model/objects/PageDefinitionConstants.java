/*
 * Holds shared string constants for page definition XML: the namespace URIs used when creating or
 * finding elements, the names of the root element and its sections, and attribute names.
 * MethodParameter uses NS_URI as the namespace for its lookups and its new child elements.
 */
package oracle.adfdt.model.objects;

/**
 * The <code>PageDefinitionConstants</code> are constants used in the
 * object model.
 */
public class PageDefinitionConstants {
    
    public static final String NS_URI = "http://xmlns.oracle.com/adfm/uimodel";
    public static final String SEC_NS_URI =
        "http://xmlns.oracle.com/adf/security";
    public static final String ROOT_ELEMENT = "pageDefinition";
    public static final String PARAMETERS = "parameters";
    public static final String EXECUTABLES = "executables";
    public static final String EVENTS = "events";
    public static final String EVENT = "event";
    public static final String EVENTMAP = "eventMap";
    public static final String EVENTBINDING = "eventBinding";
    public static final String METHODACTION = "methodAction";
    public static final String ATTRIBUTEVALUES = "attributeValues";
    public static final String BINDINGS = "bindings";
    public static final String SECURITY = "permission";
    
    public static final String RESOURCE_BUNDLE = "ResourceBundle";
    
    /**
     * Tag and attribute names for a parameter entry: each parameter element carries its name under
     * id and its value under value.
     */
    public static final String PARAMETER_NAME_KEY = "id";
    public static final String PARAMETER_VALUE_KEY = "value";
    public static final String PARAMETER_NODE_TAG_NAME = "parameter";
    public static final String SKIPVALIDATION_ATTR = "SkipValidation";
    public static final String SKIPDATACONTROLS = "skipDataControls";
    public static final String VALIDATECURRENTROWS = "validateCurrentRows";   
  
}
