/*
 * Turns one creator definition element from a creator configuration document into XML that is
 * inserted into a page. The constructor validates and caches the element's attributes, optional
 * binder and validator classes, properties and bindings types, plus its first CDATA snippet.
 * createDocumentFragment merges the caller's properties over the configured ones, expands the
 * snippet through VelocitySupport and parses it with the configuration's prefix mappings. It then
 * replaces placeholder elements, which forwardToCreator emitted during expansion, with the output
 * of the named creators, and finally runs the binder unless the configured rebindOnly property is
 * true. Placeholder arguments travel between template expansion and replacement as CreationContext
 * properties keyed by a generated id.
 */
package oracle.adfdtinternal.view.common.binding.creator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.creator.InsertionValidator;
import oracle.adfdt.view.common.binding.creator.VelocitySupport;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Creates new UI components based on XML snippets.  This is done by reading the XML
 * snippet containing a UI component and inserting it directly into the document model
 * at the document fragment level.
 *
 * Velocity will be used against the specified snippet to tailor the results, taking into
 * account the model provider, the design time context, the creation context and the
 * current effective properties map.
 */
public class XmlBasedCreatorInfo implements CreatorInfo {


    /**
     * Attributes are read with no namespace. name, namespace, localName, rank, bindingsTypes and a
     * non-blank CDATA snippet are required; any missing one throws IllegalStateException, which
     * also aborts the whole configuration load. The representative names fall back to namespace
     * and localName, and the description falls back to a bundle entry keyed by the creator name.
     */
    public XmlBasedCreatorInfo(Element creatorInfo, ResourceBundle bundle,
                               XmlBasedCreatorInfoConfiguration configuration) throws Exception {
        super();

        _configuration = configuration;

        // DOM returns an empty string for an absent attribute, so the "" test is what actually
        // catches a missing name.
        String creatorName = creatorInfo.getAttributeNS(null, NAME);
        if (creatorName == null || "".equals(creatorName)) {
            throw new IllegalStateException("creator has missing or empty name");
        } else {
            _name = creatorName;
        }

        String creatorNamespace = creatorInfo.getAttributeNS(null, NAMESPACE);
        if (creatorNamespace == null || "".equals(creatorNamespace)) {
            throw new IllegalStateException("creator has missing or empty namespace");
        } else {
            _namespace = creatorNamespace;
        }

        String creatorLocalName = creatorInfo.getAttributeNS(null, LOCAL_NAME);
        if (creatorLocalName == null || "".equals(creatorLocalName)) {
            throw new IllegalStateException("creator has missing or empty localName");
        } else {
            _localName = creatorLocalName;
        }

        String creatorRepresentativeNamespace =
            creatorInfo.getAttributeNS(null, REP_NAMESPACE);
        if (creatorRepresentativeNamespace == null ||
            "".equals(creatorRepresentativeNamespace)) {
            creatorRepresentativeNamespace = _namespace; // default
        }
        _repNamespace = creatorRepresentativeNamespace;

        String creatorRepresentativeLocalName =
            creatorInfo.getAttributeNS(null, REP_LOCAL_NAME);
        if (creatorRepresentativeLocalName == null ||
            "".equals(creatorRepresentativeLocalName)) {
            creatorRepresentativeLocalName = _localName; // default
        }
        _repLocalName = creatorRepresentativeLocalName;

        Binder binder = null;
        String binderClassName = creatorInfo.getAttributeNS(null, BINDER);
        // Normalising the empty string to null means that when no binderClass is given, no class
        // load is attempted.
        if ("".equals(binderClassName)) {
            binderClassName = null;
        }

        if (binderClassName != null) {
            try {
                // A class that cannot be loaded or instantiated is only logged. _binder then stays
                // null, so binding does nothing and supportsRebind returns false.
                binder = (Binder)Class.forName(binderClassName).newInstance();
            } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
        }
        _binder = binder;

        InsertionValidator insertionValidator = null;
        String insertionValidatorClassName =
            creatorInfo.getAttributeNS(null, INSERTION_VALIDATOR);
        if ("".equals(insertionValidatorClassName)) {
            insertionValidatorClassName = null;
        }
        if (insertionValidatorClassName != null) {
            try {
                insertionValidator =
                        (InsertionValidator)Class.forName(insertionValidatorClassName).newInstance();
            } catch (Exception e) {
                // On failure the validator stays null, which makes supportsCreate accept every
                // node.
                _LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
        }
        _insertionValidator = insertionValidator;

        String description = creatorInfo.getAttributeNS(null, DESCRIPTION);
        if (description == null || "".equals(description)) {
            // With a null bundle or a missing key, the exception is caught in
            // _getResourceFromBundle and the creator name itself becomes the description.
            description = _getResourceFromBundle(bundle, _name);
        }
        _description = description;

        float rank = 0;
        String rankString = creatorInfo.getAttributeNS(null, RANK);
        if (rankString == null || "".equals(rankString)) {
            throw new IllegalStateException("creator has missing or empty rank");
        }
        // A non-numeric rank throws NumberFormatException out of the constructor; for example
        // "10.5" gives 10.5f.
        rank = Float.parseFloat(rankString);
        _rank = rank;

        String propertiesString = creatorInfo.getAttributeNS(null, PROPERTIES);
        if (propertiesString != null && !"".equals(propertiesString)) {
            // Tokens are separated by single spaces. For example "rebindOnly showLabel=false"
            // stores rebindOnly as "true" and showLabel as "false".
            String[] props = propertiesString.split(" ");
            for (int i = 0; i < props.length; i++) {
                _addEncodedPropertyStringToMap(_properties, props[i]);
            }
        }

        String bindingsTypesString =
            creatorInfo.getAttributeNS(null, BINDINGS_TYPES);
        if (bindingsTypesString == null || "".equals(bindingsTypesString)) {
            throw new IllegalStateException("creator has missing or empty bindingsTypes");
        }

        _bindingsTypes = new HashSet();
        // Names that are not registered are wrapped in a new BindingsType by _resolveBindingsType
        // rather than rejected.
        String[] stringBTs = bindingsTypesString.split(" ");
        for (int i = 0; i < stringBTs.length; i++) {
            BindingsType type = _resolveBindingsType(stringBTs[i]);
            if (type == null) {
                throw new IllegalStateException("bindings type " + type +
                                                " not recognized");
            }
            _bindingsTypes.add(type);
        }

        // The snippet is the first CDATA section of the creator element
        String snippet = null;
        // Only CDATA children count; plain text and comments are skipped, and if there are several
        // CDATA sections only the first is used.
        for (Node n = creatorInfo.getFirstChild(); n != null;
             n = n.getNextSibling()) {
            if (Node.CDATA_SECTION_NODE == n.getNodeType()) {
                snippet = n.getNodeValue().trim();
                break;
            }
        }
        if (snippet == null || "".equals(snippet)) {
            throw new IllegalStateException("creator has missing or empty CDATA snippet");
        }
        _snippet = snippet;
    }

    /**
     * With no validator configured, every node is accepted.
     */
    public boolean supportsCreate(Node uiComponentNode) {
        if (_insertionValidator == null) {
            return true;
        } else {
            return _insertionValidator.supportsCreate(uiComponentNode);
        }
    }

    @Override
    public DocumentFragment createDocumentFragment(ADFDesignTimeContext designTimeContext,
                                                   CreationContext creationContext,
                                                   ModelProvider modelProvider,
                                                   Node parentNode,
                                                   Map properties) {
        // The merged map is passed both to template expansion and to the binder, so both see the
        // same values.
        Map extendedProperties =
            _constructPropertiesMap(properties);
        String fragmentSnippet =
            _createDocumentFragmentSnippet(designTimeContext, creationContext,
                                           modelProvider,
                                           extendedProperties);

        // Parse with the configured prefix:namespace mappings
        DocumentFragment fragment =
            designTimeContext.parseDocumentFragment(_configuration.getPrefixMappings(), fragmentSnippet);

        // Only the fragment's first child and its descendants are searched for placeholders. It is
        // read again afterwards because a placeholder at the top level may have been replaced or
        // removed.
        Node child = fragment.getFirstChild();
        if (child != null) {
            _runDeferredCreators(parentNode, fragment, (Element)child,
                                 designTimeContext, creationContext);
            child = fragment.getFirstChild();
        }

        // Run the binding extension if enabled
        boolean rebindOnly =
            "true".equalsIgnoreCase(getPropertyValue("rebindOnly"));

        if ((child != null) && (!rebindOnly)) {
            _bindDocumentFragment(designTimeContext, creationContext, modelProvider,
                                  parentNode, (Element)child,
                                  extendedProperties);
        }

        // Return it
        return fragment;
    }

    /**
     * Binds with the configured properties, caller properties merged over them.
     */
    @Override
    public void bindDocumentFragment(ADFDesignTimeContext designTimeContext,
                                     CreationContext creationContext,
                                     ModelProvider modelProvider,
                                     Node parentNode,
                                     Element element,
                                     Map properties) {
        // Caller entries override configured entries of the same key before the binder sees them.
        _bindDocumentFragment(designTimeContext, creationContext, modelProvider, parentNode,
                              element, _constructPropertiesMap(properties));
    }

    /**
     * Matches on the actual namespace and local name, not the representative ones, and only then
     * asks the binder.
     */
    public boolean supportsRebind(Node parentNode, Element existingElement) {
        if (_binder == null) {
            return false;
        }

        // An element with no namespace has a null namespace URI and therefore never matches.
        if (getNamespace().equals(existingElement.getNamespaceURI()) &&
            getLocalName().equals(existingElement.getLocalName())) {
            return _binder.canRebind(parentNode, existingElement);
        }

        return false;
    }

    @Override
    public String forwardToCreator(String name,
                                   ModelProvider modelProvider,
                                   CreationContext creationContext,
                                   Map properties) {
        // Each shorter overload fills the missing arguments with null and delegates to the
        // ten-argument version.
        return forwardToCreator(name, modelProvider, creationContext, properties, null, null, null, null);
    }

    @Override
    public String forwardToCreator(String name,
                                   ModelProvider modelProvider,
                                   CreationContext creationContext,
                                   Map properties,
                                   String namespace,
                                   String localName) {
        return forwardToCreator(name, modelProvider, creationContext, properties, namespace, localName, null, null,
                                null, null);
    }

    @Override
    public String forwardToCreator(String name,
                                   ModelProvider modelProvider,
                                   CreationContext creationContext,
                                   Map properties,
                                   String namespace,
                                   String localName,
                                   String pageDefName,
                                   String bindingsTypeString) {
        return forwardToCreator(name, modelProvider, creationContext, properties,
                                namespace, localName, pageDefName, bindingsTypeString, null, null);
    }

    /**
     * Nothing is created here. The six extra values are layered onto the caller's properties under
     * the keys namespace, localName, pageDefName, bindingsType, id and refId. The returned markup
     * is a placeholder that the Velocity template writes into its output, and _runDeferredCreators
     * later swaps it for the named creator's result.
     */
    @Override
    public String forwardToCreator(String name,
                                   ModelProvider modelProvider,
                                   CreationContext creationContext,
                                   Map properties,
                                   String namespace,
                                   String localName,
                                   String pageDefName,
                                   String bindingsTypeString,
                                   String id,
                                   String refId) {
        // Return a placeholder element that delays creation until the current creation has returned
        Map newProperties =
            ADFBindingUtils.createTriPropertyExtensionMap(
              ADFBindingUtils.createTriPropertyExtensionMap(properties, "namespace", namespace,
                                                            "localName", localName,
                                                            "pageDefName", pageDefName),
              "bindingsType", bindingsTypeString, "id", id, "refId", refId);
        return _createDeferredCreator(creationContext, name, modelProvider, newProperties);
    }

    public String getName() {
        return _name;
    }

    public String getLocalName() {
        return _localName;
    }

    public String getNamespace() {
        return _namespace;
    }

    public String getRepresentativeLocalName() {
        return _repLocalName;
    }

    public String getRepresentativeNamespace() {
        return _repNamespace;
    }

    public boolean supportsBindingsType(BindingsType bindingsType) {
        return _bindingsTypes.contains(bindingsType);
    }

    public String getDescription() {
        return _description;
    }

    public float getRank() {
        return _rank;
    }

    /**
     * Returns null when the key is not configured.
     */
    public String getPropertyValue(String key) {
        if (_properties == null)
            return null;

        return (String)_properties.get(key);
    }

    /**
     * Returns the live map rather than a copy, so changes made through it affect every later
     * merge.
     */
    public Map getPropertiesMap() {
        return _properties;
    }


    /**
     * The template sees five objects under the names model, ctx, dt, properties and dispatch.
     * Through dispatch it can call forwardToCreator. A null template result is passed through
     * untrimmed.
     */
    private String _createDocumentFragmentSnippet(ADFDesignTimeContext designTimeContext,
                                                  CreationContext creationContext,
                                                  ModelProvider modelProvider,
                                                  Map properties) {
        // When the argument is already a merged map, merging again leaves its contents the same.
        Map extendedProperties =
            _constructPropertiesMap(properties);
        Map context = new HashMap();
        context.put(MODEL_PROPERTY, modelProvider);
        context.put(CREATION_CONTEXT_PROPERTY, creationContext);
        context.put(DESIGN_TIME_PROPERTY, designTimeContext);
        context.put(PROPERTIES_PROPERTY, extendedProperties);

        // Expose this creator so the template can call forwardToCreator
        context.put(DISPATCH_PROPERTY, this);
        String result = VelocitySupport.processTemplate(_snippet, context);
        if (result != null) {
            result = result.trim();
        }
        return result;
    }

    /**
     * A null argument returns the creator's own map itself, not a copy. Otherwise caller entries
     * win in a new map: configured {a=1, b=2} and caller {b=3} give {a=1, b=3}.
     */
    private Map _constructPropertiesMap(Map properties) {
        Map currentMap = getPropertiesMap();
        if (properties == null) {
            return currentMap;
        } else {
            Map mergedMap = new HashMap();
            mergedMap.putAll(currentMap);
            mergedMap.putAll(properties);
            return mergedMap;
        }
    }

    private void _bindDocumentFragment(ADFDesignTimeContext designTimeContext,
                                       CreationContext creationContext,
                                       ModelProvider modelProvider,
                                       Node parentNode,
                                       Element element,
                                       Map properties) {
        if (_binder == null) {
            return;
        }
        _binder.bind(designTimeContext, creationContext, modelProvider, parentNode,
                     element, properties);
    }

    /**
     * Walks depth first. A placeholder is recognised by local name alone, and its arguments are
     * fetched from the creation context using its id attribute. When the named creator returns
     * null, the placeholder is removed; otherwise the returned fragment's first child takes its
     * place. The walk then continues into that new element, so placeholders inside forwarded
     * output are resolved as well.
     */
    private void _runDeferredCreators(Node parentNode, Node parentFragment,
                                      Element element,
                                      ADFDesignTimeContext designTimeContext,
                                      CreationContext creationContext) {
        if (element == null) {
            return;
        }

        // Is it a deferred creator?
        if (_DEFERRED_CREATOR.equals(element.getLocalName())) {
            // Yes, go ahead and run the creator, replacing it with its response
            DeferredCreatorContext deferredContext =
                (DeferredCreatorContext)creationContext.getProperty(element.getAttributeNS(null,
                                                                                           ID));
            DocumentFragment fragment =
                creationContext.createDocumentFragmentFromCreator(deferredContext.getName(),
                                                                  designTimeContext,
                                                                  creationContext,
                                                                  deferredContext.getModelProvider(),
                                                                  parentNode,
                                                                  deferredContext.getProperties());
            // After removal there is nothing left to walk, so the method returns before reaching
            // the child loop.
            if (fragment == null) {
                parentFragment.removeChild(element);
                return;
            }
            Element newElement = (Element)fragment.getFirstChild();
            parentFragment.replaceChild(newElement, element);
            element = newElement;
        }

        // Recurse for all the children
        Node childNode = element.getFirstChild();
        while (childNode != null) {
            Node currChildNode = childNode;
            // The next sibling is saved before recursing, because recursion can replace or remove
            // the current child.
            childNode = childNode.getNextSibling();
            if (currChildNode.getNodeType() == Node.ELEMENT_NODE) {
                _runDeferredCreators(parentNode, element,
                                     (Element)currChildNode, designTimeContext,
                                     creationContext);
            }
        }
    }

    /**
     * Always returns a BindingsType. An unregistered name becomes a new instance that uses the
     * string for both constructor arguments.
     */
    private BindingsType _resolveBindingsType(String stringBindingsType) {
        BindingsType bindingsType =
            BindingsType.getBindingsType(stringBindingsType);
        if (bindingsType != null) {
            return bindingsType;
        } else {
            return new BindingsType(stringBindingsType, stringBindingsType);
        }
    }

    /**
     * Only the text before the first '=' and the text up to the second '=' are kept, so "a=b=c"
     * stores a as "b". A token without '=' such as "flag" stores "true".
     */
    private void _addEncodedPropertyStringToMap(Map map, String encodedProperty) {
        String[] decodedProperty = encodedProperty.split("=");
        if (decodedProperty.length >= 2) {
            map.put(decodedProperty[0], decodedProperty[1]);
        } else {
            // By default give it a value of 'true' instead.
            map.put(decodedProperty[0], "true");
        }
    }

    /**
     * Ids come from a static counter shared by every creator, so successive calls give "id1",
     * "id2" and so on. The arguments are stored in the creation context under that id, and a
     * self-closing placeholder element in the placeholder namespace is returned for the template
     * to emit.
     */
    private String _createDeferredCreator(CreationContext creationContext,
                                          String name, ModelProvider modelProvider,
                                          Map extendedProperties) {
        String id = "id" + ++_counter;
        creationContext.setProperty(id,
                                    new DeferredCreatorContext(name, modelProvider,
                                                               extendedProperties));
        StringBuffer buffer = new StringBuffer();
        buffer.append("<");
        buffer.append(_DEFERRED_CREATOR);
        buffer.append(" id=");
        buffer.append("\"");
        buffer.append(id);
        buffer.append("\"");
        buffer.append(" xmlns=");
        buffer.append("\"");
        buffer.append(_DEFERRED_CREATOR_NS);
        buffer.append("\"");
        buffer.append(" />");
        return buffer.toString();
    }

    /**
     * Any failure, including a null bundle or an absent key, is logged as a warning and the key is
     * returned unchanged.
     */
    private String _getResourceFromBundle(ResourceBundle bundle, String key) {
        try {
            return bundle.getString(key);
        } catch (Exception e) {
            _LOGGER.log(Level.WARNING,
                        "Error getting resource " + key, e);
            return key;
        }
    }

    private final String _name;
    private final String _namespace;
    private final String _localName;
    private final String _repNamespace;
    private final String _repLocalName;
    private final Binder _binder;
    private final InsertionValidator _insertionValidator;
    private final Set _bindingsTypes;
    private final String _description;
    private final float _rank;

    // Attribute names of the creator element
    private static final String NAME = "name";
    private static final String NAMESPACE = "namespace";
    private static final String LOCAL_NAME = "localName";
    private static final String REP_NAMESPACE = "representativeNamespace";
    private static final String REP_LOCAL_NAME = "representativeLocalName";
    private static final String BINDER = "binderClass";
    private static final String INSERTION_VALIDATOR = "insertionValidatorClass";
    private static final String DESCRIPTION = "description";
    private static final String RANK = "rank";
    private static final String PROPERTIES = "properties";
    private static final String BINDINGS_TYPES = "bindingsTypes";
    private static final String ID = "id";

    // Keys under which objects are exposed to the Velocity template
    private static final String MODEL_PROPERTY = "model";
    private static final String CREATION_CONTEXT_PROPERTY = "ctx";
    private static final String DESIGN_TIME_PROPERTY = "dt";
    private static final String PROPERTIES_PROPERTY = "properties";
    private static final String DISPATCH_PROPERTY = "dispatch";

    private final String _snippet;
    private final XmlBasedCreatorInfoConfiguration _configuration;
    /**
     * Holds the configured properties decoded from the properties attribute. Merges copy from it
     * but never change it.
     */
    private Map _properties = new HashMap();

    /**
     * Local name that _runDeferredCreators uses to recognise placeholders.
     */
    private static final String _DEFERRED_CREATOR =
        "xmlbasedcreatorinfo_deferredcreator";
    private static final String _DEFERRED_CREATOR_NS =
        "_DEFERRED_CREATOR_NS";

    private static final Logger _LOGGER =
        Logger.getLogger(XmlBasedCreatorInfo.class.getName());


    /**
     * Shared by every instance for the lifetime of the class, so ids stay distinct across creators
     * that use one creation context.
     */
    private static int _counter = 0;

    /**
     * Holds the arguments of one forwardToCreator call until the placeholder it produced is
     * resolved.
     */
    private static class DeferredCreatorContext {

        public DeferredCreatorContext(String name, ModelProvider modelProvider,
                                      Map properties) {
            super();
            _name = name;
            _modelProvider = modelProvider;
            _properties = properties;
        }

        public String getName() {
            return _name;
        }

        public ModelProvider getModelProvider() {
            return _modelProvider;
        }

        public Map getProperties() {
            return _properties;
        }

        private final String _name;
        private final ModelProvider _modelProvider;
        private final Map _properties;
    }
}
