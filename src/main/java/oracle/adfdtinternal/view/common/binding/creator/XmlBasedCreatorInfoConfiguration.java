/*
 * Reads a creator configuration XML stream into a list of XmlBasedCreatorInfo objects, an optional
 * CreatorMappings instance and a prefix-to-namespace map. createConfiguration is the only way to
 * build one; the private constructor runs _initialize. That method parses the stream with a
 * namespace-aware DOM parser, checks the root, collects the optional prefix mappings, then reads
 * the creatorInfos element's mappings class, resource bundle and creator children. Each creator
 * receives this configuration so it can later parse its snippets with getPrefixMappings. Any
 * exception during loading is logged and leaves an empty creator list.
 */
package oracle.adfdtinternal.view.common.binding.creator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfoConfiguration;
import oracle.adfdt.view.common.binding.creator.CreatorMappings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * Builds a collection of CreatorInfos given an XML stream of CreatorInfos.
 * 
 */
public class XmlBasedCreatorInfoConfiguration implements CreatorInfoConfiguration {
  
  public static CreatorInfoConfiguration createConfiguration(ADFDesignTimeContext designTimeContext,
                                                             InputStream stream) {
    return new XmlBasedCreatorInfoConfiguration(designTimeContext, stream);
  }                                                             

  public Collection getCreatorInfos() {
    // Callers get a read-only view; the list stays empty if loading failed.
    return Collections.unmodifiableCollection(_creatorInfos);
  }

  public CreatorMappings getCreatorMappings() {
    // null when the creatorMappings attribute is absent, or when loading failed before it was
    // read.
    return _creatorMappings;
  }
  
  /**
   * Maps prefixes to namespaces; XmlBasedCreatorInfo passes this map to the parser for its
   * generated snippets. It stays null if loading fails before the mappings are assigned.
   */
  protected Map getPrefixMappings() {
    return _prefixMappings;
  }

  private void _initialize(ADFDesignTimeContext designTimeContext, InputStream stream) {
    try {
      DocumentBuilderFactory factory = 
        DocumentBuilderFactory.newInstance();

      // Namespace awareness is needed because every check compares getLocalName and
      // getNamespaceURI, which return null for elements built without it.
      factory.setNamespaceAware(true);

      // Do not resolve external entities or DTDs
      try {
          // A parser that does not recognise a feature throws ParserConfigurationException, which
          // is logged at FINE level, and parsing continues without the remaining settings.
          factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
          factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (ParserConfigurationException e) {
          _LOGGER.log(Level.FINE, e.getMessage(), e);
      }

      Document document =
        factory.newDocumentBuilder().parse(stream);

      // Get the root element
      Element documentElement = document.getDocumentElement();
      
      _checkCreatorElement(ROOT_ELEMENT_NAME, documentElement);
      
      // Get the prefix mappings, if they exist
      Element prefixMappings = _getFirstChildElementByName(documentElement, 
                                                        PREFIX_MAPPINGS_ELEMENT_NAME);
      if (prefixMappings != null) {
          _prefixMappings = new HashMap(7, 0.75f);
          
          // Text and comment nodes are skipped, but every element child must be a prefixMapping in
          // the configuration namespace, or the whole load fails. A repeated prefix keeps the last
          // namespace given for it.
          for (Node n = prefixMappings.getFirstChild(); n != null; n = n.getNextSibling()) {
              if (Node.ELEMENT_NODE == n.getNodeType()) {
                  Element prefixMapping = (Element)n;
                  
                  _checkCreatorElement(PREFIX_MAPPING_ELEMENT_NAME, prefixMapping);
                  
                  String prefix = 
                      prefixMapping.getAttributeNS(null, PREFIX_ATTR_NAME);
                  if (prefix == null || "".equals(prefix)) {
                      throw new IllegalStateException("mapping with null prefix found");
                  }
                  
                  String namespace = 
                      prefixMapping.getAttributeNS(null, NAMESPACE_ATTR_NAME);
                  if (namespace == null || "".equals(namespace)) {
                      throw new IllegalStateException("mapping with null namespace found");
                  }
                  
                  _prefixMappings.put(prefix, namespace);
              }
          }
      }
      
      // Make sure _prefixMappings is not null
      if (_prefixMappings == null) {
          // With no prefixMappings element, the static common map is used directly as this
          // configuration's map.
          _prefixMappings = _COMMON_NAMESPACES;
      } else {
          // Common namespace entries replace any existing entry with the same prefix.
          _prefixMappings.putAll(_COMMON_NAMESPACES);
      }

      // Get the creator set definition
      Element creatorSet = 
        _getFirstChildElementByName(documentElement, 
                                  CREATOR_INFOS_ELEMENT_NAME);

      // The creatorInfos element is required; its absence throws, and the catch below leaves an
      // empty list.
      _checkCreatorElement(CREATOR_INFOS_ELEMENT_NAME, creatorSet);      
      
      // Load the creator mappings
      String creatorMappingsClass = 
        creatorSet.getAttributeNS(null, CREATOR_MAPPINGS_ATTRIBUTE);
        
      if (creatorMappingsClass != null && !"".equals(creatorMappingsClass)) {
          // A class that cannot be loaded, instantiated or cast propagates to the catch and
          // empties the creator list.
          _creatorMappings = 
           (CreatorMappings)Class.
              forName(creatorMappingsClass).
              newInstance();
      }
       
      ResourceBundle resourceBundle = null;
      String resourceBundleName =
        creatorSet.getAttributeNS(null, RESOURCE_BUNDLE_ATTRIBUTE);
      if (resourceBundleName != null && !"".equals(resourceBundleName)) {       
          // Loaded for the design-time default locale. A missing bundle throws
          // MissingResourceException, which also empties the list.
          resourceBundle = 
            ResourceBundle.getBundle(resourceBundleName, 
                                     designTimeContext.getDefaultLocale());
      }

      List creatorInfos = new ArrayList();

      for (Node n = creatorSet.getFirstChild(); n != null; n = n.getNextSibling()) {
          if (Node.ELEMENT_NODE == n.getNodeType()) {
              Element childElement = 
                  (Element)n;
              
              _checkCreatorElement(CREATOR_INFO_ELEMENT_NAME, childElement);
              
              // A creator constructor that throws aborts the whole loop, so one bad creator
              // element discards all of them.
              creatorInfos.add(new XmlBasedCreatorInfo(childElement, 
                                                       resourceBundle,
                                                       this));
          }      
      }
      
      // Assigned only after every creator has been built, so the list is either complete or empty.
      _creatorInfos = creatorInfos;
    } catch (Exception e) {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
      _creatorInfos = Collections.EMPTY_LIST;
    }
  }
  
  
  /**
   * Throws if the element is null, has a different local name, or is outside the configuration
   * namespace.
   */
  private static void _checkCreatorElement(String name, Element element) {
      if (element == null) {
         throw new IllegalStateException("element: " + name + " expected.");
      }
      
      if (!name.equals(element.getLocalName())) {
          throw new IllegalStateException("localName: " + name + " expected.");
      }
      
      if (!CREATOR_CONFIGURATION_NS.equals(element.getNamespaceURI())) {
          throw new IllegalStateException("element not in the creator ns");
      }
  }
  
  private Element _getFirstChildElementByName(Element parentElement, String name) {
      Element element = null;
      NodeList nl = parentElement.getElementsByTagNameNS(CREATOR_CONFIGURATION_NS, name);
      if (nl.getLength() > 0) {
          Node node = nl.item(0);
          if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
              element = (Element)node;
          }
      }
      return element;
  }

  private XmlBasedCreatorInfoConfiguration(ADFDesignTimeContext designTimeContext,
                                           InputStream stream) {
    _initialize(designTimeContext, stream);
  }

  private Collection _creatorInfos;
  private Map        _prefixMappings;
  private CreatorMappings _creatorMappings;
  
  public static final String CREATOR_CONFIGURATION_NS =
             "http://xmlns.oracle.com/adfdt/view/creatorConfiguration";
  private static final String ROOT_ELEMENT_NAME =
             "creatorConfiguration";
  private static final String PREFIX_MAPPINGS_ELEMENT_NAME =
             "prefixMappings";
  private static final String PREFIX_MAPPING_ELEMENT_NAME =
             "prefixMapping";
  private static final String PREFIX_ATTR_NAME =
             "prefix";
  private static final String NAMESPACE_ATTR_NAME =
             "namespace";
  private static final String CREATOR_INFOS_ELEMENT_NAME =
             "creatorInfos";
  private static final String CREATOR_INFO_ELEMENT_NAME =
             "creator";
  private static final String CREATOR_MAPPINGS_ATTRIBUTE =
             "creatorMappings";
  private static final String RESOURCE_BUNDLE_ATTRIBUTE =
             "resourceBundle";
             
  private static final Logger _LOGGER = 
    Logger.getLogger(XmlBasedCreatorInfoConfiguration.class.getName());

  /**
   * Static and shared by every configuration that has no prefixMappings element of its own.
   */
  private static final Map _COMMON_NAMESPACES = new HashMap();
  static {
      _COMMON_NAMESPACES.put("xmlns", "http://www.w3.org/2000/xmlns/");
  }
  
}
