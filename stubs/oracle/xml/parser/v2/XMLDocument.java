// Stand-in for the vendor parser's XML document: a DOM document that hands every call to a JDK document.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.UserDataHandler;

/**
 * Nodes made or read through this document belong to the JDK document it wraps, so their
 * getOwnerDocument() is that JDK document.
 */
public class XMLDocument implements Document
{
  private final Document _doc;

  /**
   * An empty, namespace-aware document.
   */
  public XMLDocument()
  {
    this(newDocument());
  }

  XMLDocument(Document doc)
  {
    _doc = doc;
  }

  private static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public DocumentType getDoctype()
  {
    return _doc.getDoctype();
  }

  public DOMImplementation getImplementation()
  {
    return _doc.getImplementation();
  }

  public Element getDocumentElement()
  {
    return _doc.getDocumentElement();
  }

  public Element createElement(String tagName)
  {
    // In this stub the element is made by the wrapped JDK document, so it is a plain JDK element
    // rather than the vendor parser's element class, and walking up its parents ends at that JDK
    // document rather than at this wrapper.
    return _doc.createElement(tagName);
  }

  public DocumentFragment createDocumentFragment()
  {
    return _doc.createDocumentFragment();
  }

  public Text createTextNode(String data)
  {
    return _doc.createTextNode(data);
  }

  public Comment createComment(String data)
  {
    return _doc.createComment(data);
  }

  public CDATASection createCDATASection(String data)
  {
    return _doc.createCDATASection(data);
  }

  public ProcessingInstruction createProcessingInstruction(String target, String data)
  {
    return _doc.createProcessingInstruction(target, data);
  }

  public Attr createAttribute(String name)
  {
    return _doc.createAttribute(name);
  }

  public EntityReference createEntityReference(String name)
  {
    return _doc.createEntityReference(name);
  }

  public NodeList getElementsByTagName(String tagname)
  {
    return _doc.getElementsByTagName(tagname);
  }

  public Node importNode(Node importedNode, boolean deep)
  {
    return _doc.importNode(importedNode, deep);
  }

  public Element createElementNS(String namespaceURI, String qualifiedName)
  {
    return _doc.createElementNS(namespaceURI, qualifiedName);
  }

  public Attr createAttributeNS(String namespaceURI, String qualifiedName)
  {
    return _doc.createAttributeNS(namespaceURI, qualifiedName);
  }

  public NodeList getElementsByTagNameNS(String namespaceURI, String localName)
  {
    return _doc.getElementsByTagNameNS(namespaceURI, localName);
  }

  public Element getElementById(String elementId)
  {
    return _doc.getElementById(elementId);
  }

  public String getInputEncoding()
  {
    return _doc.getInputEncoding();
  }

  public String getXmlEncoding()
  {
    return _doc.getXmlEncoding();
  }

  public boolean getXmlStandalone()
  {
    return _doc.getXmlStandalone();
  }

  public void setXmlStandalone(boolean xmlStandalone)
  {
    _doc.setXmlStandalone(xmlStandalone);
  }

  public String getXmlVersion()
  {
    return _doc.getXmlVersion();
  }

  public void setXmlVersion(String xmlVersion)
  {
    _doc.setXmlVersion(xmlVersion);
  }

  public boolean getStrictErrorChecking()
  {
    return _doc.getStrictErrorChecking();
  }

  public void setStrictErrorChecking(boolean strictErrorChecking)
  {
    _doc.setStrictErrorChecking(strictErrorChecking);
  }

  public String getDocumentURI()
  {
    return _doc.getDocumentURI();
  }

  public void setDocumentURI(String documentURI)
  {
    _doc.setDocumentURI(documentURI);
  }

  public Node adoptNode(Node source)
  {
    return _doc.adoptNode(source);
  }

  public DOMConfiguration getDomConfig()
  {
    return _doc.getDomConfig();
  }

  public void normalizeDocument()
  {
    _doc.normalizeDocument();
  }

  public Node renameNode(Node n, String namespaceURI, String qualifiedName)
  {
    return _doc.renameNode(n, namespaceURI, qualifiedName);
  }

  public String getNodeName()
  {
    return _doc.getNodeName();
  }

  public String getNodeValue()
  {
    return _doc.getNodeValue();
  }

  public void setNodeValue(String nodeValue)
  {
    _doc.setNodeValue(nodeValue);
  }

  public short getNodeType()
  {
    return _doc.getNodeType();
  }

  public Node getParentNode()
  {
    return _doc.getParentNode();
  }

  public NodeList getChildNodes()
  {
    return _doc.getChildNodes();
  }

  public Node getFirstChild()
  {
    return _doc.getFirstChild();
  }

  public Node getLastChild()
  {
    return _doc.getLastChild();
  }

  public Node getPreviousSibling()
  {
    return _doc.getPreviousSibling();
  }

  public Node getNextSibling()
  {
    return _doc.getNextSibling();
  }

  public NamedNodeMap getAttributes()
  {
    return _doc.getAttributes();
  }

  public Document getOwnerDocument()
  {
    return _doc.getOwnerDocument();
  }

  public Node insertBefore(Node newChild, Node refChild)
  {
    return _doc.insertBefore(newChild, refChild);
  }

  public Node replaceChild(Node newChild, Node oldChild)
  {
    return _doc.replaceChild(newChild, oldChild);
  }

  public Node removeChild(Node oldChild)
  {
    return _doc.removeChild(oldChild);
  }

  public Node appendChild(Node newChild)
  {
    return _doc.appendChild(newChild);
  }

  public boolean hasChildNodes()
  {
    return _doc.hasChildNodes();
  }

  public Node cloneNode(boolean deep)
  {
    return _doc.cloneNode(deep);
  }

  public void normalize()
  {
    _doc.normalize();
  }

  public boolean isSupported(String feature, String version)
  {
    return _doc.isSupported(feature, version);
  }

  public String getNamespaceURI()
  {
    return _doc.getNamespaceURI();
  }

  public String getPrefix()
  {
    return _doc.getPrefix();
  }

  public void setPrefix(String prefix)
  {
    _doc.setPrefix(prefix);
  }

  public String getLocalName()
  {
    return _doc.getLocalName();
  }

  public boolean hasAttributes()
  {
    return _doc.hasAttributes();
  }

  public String getBaseURI()
  {
    return _doc.getBaseURI();
  }

  public short compareDocumentPosition(Node other)
  {
    return _doc.compareDocumentPosition(other);
  }

  public String getTextContent()
  {
    return _doc.getTextContent();
  }

  public void setTextContent(String textContent)
  {
    _doc.setTextContent(textContent);
  }

  /**
   * Passing this wrapper itself gives false in this stub, because the wrapped JDK document
   * compares the argument with itself by identity and the wrapper is a different object; under the
   * DOM contract, which the vendor parser's document follows, every node is the same node as
   * itself.
   */
  public boolean isSameNode(Node other)
  {
    return _doc.isSameNode(other);
  }

  public String lookupPrefix(String namespaceURI)
  {
    return _doc.lookupPrefix(namespaceURI);
  }

  public boolean isDefaultNamespace(String namespaceURI)
  {
    return _doc.isDefaultNamespace(namespaceURI);
  }

  public String lookupNamespaceURI(String prefix)
  {
    return _doc.lookupNamespaceURI(prefix);
  }

  public boolean isEqualNode(Node arg)
  {
    return _doc.isEqualNode(arg);
  }

  public Object getFeature(String feature, String version)
  {
    return _doc.getFeature(feature, version);
  }

  public Object setUserData(String key, Object data, UserDataHandler handler)
  {
    return _doc.setUserData(key, data, handler);
  }

  public Object getUserData(String key)
  {
    return _doc.getUserData(key);
  }
}
