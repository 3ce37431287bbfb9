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

  public Element createElement(String a0)
  {
    return _doc.createElement(a0);
  }

  public DocumentFragment createDocumentFragment()
  {
    return _doc.createDocumentFragment();
  }

  public Text createTextNode(String a0)
  {
    return _doc.createTextNode(a0);
  }

  public Comment createComment(String a0)
  {
    return _doc.createComment(a0);
  }

  public CDATASection createCDATASection(String a0)
  {
    return _doc.createCDATASection(a0);
  }

  public ProcessingInstruction createProcessingInstruction(String a0, String a1)
  {
    return _doc.createProcessingInstruction(a0, a1);
  }

  public Attr createAttribute(String a0)
  {
    return _doc.createAttribute(a0);
  }

  public EntityReference createEntityReference(String a0)
  {
    return _doc.createEntityReference(a0);
  }

  public NodeList getElementsByTagName(String a0)
  {
    return _doc.getElementsByTagName(a0);
  }

  public Node importNode(Node a0, boolean a1)
  {
    return _doc.importNode(a0, a1);
  }

  public Element createElementNS(String a0, String a1)
  {
    return _doc.createElementNS(a0, a1);
  }

  public Attr createAttributeNS(String a0, String a1)
  {
    return _doc.createAttributeNS(a0, a1);
  }

  public NodeList getElementsByTagNameNS(String a0, String a1)
  {
    return _doc.getElementsByTagNameNS(a0, a1);
  }

  public Element getElementById(String a0)
  {
    return _doc.getElementById(a0);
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

  public void setXmlStandalone(boolean a0)
  {
    _doc.setXmlStandalone(a0);
  }

  public String getXmlVersion()
  {
    return _doc.getXmlVersion();
  }

  public void setXmlVersion(String a0)
  {
    _doc.setXmlVersion(a0);
  }

  public boolean getStrictErrorChecking()
  {
    return _doc.getStrictErrorChecking();
  }

  public void setStrictErrorChecking(boolean a0)
  {
    _doc.setStrictErrorChecking(a0);
  }

  public String getDocumentURI()
  {
    return _doc.getDocumentURI();
  }

  public void setDocumentURI(String a0)
  {
    _doc.setDocumentURI(a0);
  }

  public Node adoptNode(Node a0)
  {
    return _doc.adoptNode(a0);
  }

  public DOMConfiguration getDomConfig()
  {
    return _doc.getDomConfig();
  }

  public void normalizeDocument()
  {
    _doc.normalizeDocument();
  }

  public Node renameNode(Node a0, String a1, String a2)
  {
    return _doc.renameNode(a0, a1, a2);
  }

  public String getNodeName()
  {
    return _doc.getNodeName();
  }

  public String getNodeValue()
  {
    return _doc.getNodeValue();
  }

  public void setNodeValue(String a0)
  {
    _doc.setNodeValue(a0);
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

  public Node insertBefore(Node a0, Node a1)
  {
    return _doc.insertBefore(a0, a1);
  }

  public Node replaceChild(Node a0, Node a1)
  {
    return _doc.replaceChild(a0, a1);
  }

  public Node removeChild(Node a0)
  {
    return _doc.removeChild(a0);
  }

  public Node appendChild(Node a0)
  {
    return _doc.appendChild(a0);
  }

  public boolean hasChildNodes()
  {
    return _doc.hasChildNodes();
  }

  public Node cloneNode(boolean a0)
  {
    return _doc.cloneNode(a0);
  }

  public void normalize()
  {
    _doc.normalize();
  }

  public boolean isSupported(String a0, String a1)
  {
    return _doc.isSupported(a0, a1);
  }

  public String getNamespaceURI()
  {
    return _doc.getNamespaceURI();
  }

  public String getPrefix()
  {
    return _doc.getPrefix();
  }

  public void setPrefix(String a0)
  {
    _doc.setPrefix(a0);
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

  public short compareDocumentPosition(Node a0)
  {
    return _doc.compareDocumentPosition(a0);
  }

  public String getTextContent()
  {
    return _doc.getTextContent();
  }

  public void setTextContent(String a0)
  {
    _doc.setTextContent(a0);
  }

  public boolean isSameNode(Node a0)
  {
    return _doc.isSameNode(a0);
  }

  public String lookupPrefix(String a0)
  {
    return _doc.lookupPrefix(a0);
  }

  public boolean isDefaultNamespace(String a0)
  {
    return _doc.isDefaultNamespace(a0);
  }

  public String lookupNamespaceURI(String a0)
  {
    return _doc.lookupNamespaceURI(a0);
  }

  public boolean isEqualNode(Node a0)
  {
    return _doc.isEqualNode(a0);
  }

  public Object getFeature(String a0, String a1)
  {
    return _doc.getFeature(a0, a1);
  }

  public Object setUserData(String a0, Object a1, UserDataHandler a2)
  {
    return _doc.setUserData(a0, a1, a2);
  }

  public Object getUserData(String a0)
  {
    return _doc.getUserData(a0);
  }
}
