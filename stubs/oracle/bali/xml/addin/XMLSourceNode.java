// Stand-in for the IDE's XML source node: an XML file whose content is held as a DOM, loaded from and saved to its file.
package oracle.bali.xml.addin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The DOM is read (namespace aware) from the file: URL the first time it is asked for, without the
 * whitespace-only text between elements, as the host's XML model gives it; a missing or empty file
 * gives an empty document. A file changed on disk is read again (see getDocument). save() writes the DOM back, indented, creating folders.
 * One XmlModel per node holds its read lock and transactions; the XML contexts (one per project)
 * share it.
 */
public class XMLSourceNode extends TextNode
{
  private Document _document;
  private String _fileStamp;
  private XmlModel _model;
  private final Map _contexts = new HashMap();

  public XMLSourceNode()
  {
  }

  public XMLSourceNode(URL url)
  {
    super(url);
  }

  /**
   * The node's DOM, loaded from its file the first time, and again when the file changed on disk
   * since it was read or written while the node holds no unsaved change and no transaction is open.
   */
  public synchronized Document getDocument()
  {
    if (_document == null ||
        (!isDirty() && !_fileStampNow().equals(_fileStamp) && (_model == null || !_model.isInTransaction())))
    {
      try
      {
        _document = _load();
      }
      catch (IOException e)
      {
        throw new IllegalStateException("Cannot read " + getURL() + ": " + e.getMessage(), e);
      }
    }
    return _document;
  }

  /** Replaces the node's DOM; the node becomes dirty. */
  public synchronized void setDocument(Document document)
  {
    _document = document;
    markDirty(true);
  }

  /** Drops the changes: the DOM is read again from the file (empty when there is none). */
  public synchronized void revert() throws IOException
  {
    _document = _load();
    markDirty(false);
  }

  /** The model (read lock, transactions) over this node's DOM, seen from the project. */
  public XmlModel getModel(Project project)
  {
    return getXmlContext(project).getModel();
  }

  /** The XML context of this node in the project (one per project). */
  public JDevXmlContext getXmlContext(Project project)
  {
    JDevXmlContext context;
    XmlModel model;
    synchronized (this)
    {
      if (_model == null)
      {
        _model = new XmlModel(this);
      }
      model = _model;
      context = (JDevXmlContext)_contexts.get(project);
      if (context == null)
      {
        context = new JDevXmlContext(model, this, project);
        _contexts.put(project, context);
      }
    }
    model.setContext(context);
    return context;
  }

  /** The DOM as XML text (the file's raw text when it is not well-formed XML). */
  public String getText()
  {
    Document document;
    try
    {
      document = getDocument();
    }
    catch (IllegalStateException e)
    {
      return super.getText();
    }
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      _write(document, out);
      return new String(out.toByteArray(), "UTF-8");
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** Replaces the DOM by the parsed text; text that is not well-formed XML is refused. */
  public void setText(String text)
  {
    try
    {
      Document document = (text == null || text.trim().length() == 0)
        ? _newBuilder().newDocument()
        : _newBuilder().parse(new InputSource(new StringReader(text)));
      setDocument(document);
    }
    catch (SAXException e)
    {
      throw new IllegalArgumentException("Not well-formed XML: " + e.getMessage(), e);
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  protected void openImpl() throws IOException
  {
    getDocument();
  }

  /** Writes the DOM (when loaded) to the file. */
  protected void saveImpl() throws IOException
  {
    Document document;
    synchronized (this)
    {
      document = _document;
    }
    if (document == null || getURL() == null)
    {
      return;
    }
    OutputStream out = URLFileSystem.openOutputStream(getURL());
    try
    {
      _write(document, out);
    }
    finally
    {
      out.close();
    }
    synchronized (this)
    {
      _fileStamp = _fileStampNow();
    }
  }

  /** The file's time and length as last seen on disk ("0:0" when there is none). */
  private String _fileStampNow()
  {
    URL url = getURL();
    File file = url == null ? null : new File(URLFileSystem.getPlatformPathName(url));
    return file == null ? "0:0" : file.lastModified() + ":" + file.length();
  }

  private Document _load() throws IOException
  {
    URL url = getURL();
    _fileStamp = _fileStampNow();
    DocumentBuilder builder = _newBuilder();
    if (url == null || !URLFileSystem.exists(url))
    {
      return builder.newDocument();
    }
    byte[] content = _readAll(URLFileSystem.openInputStream(url));
    if (new String(content, "UTF-8").trim().length() == 0)
    {
      return builder.newDocument();
    }
    try
    {
      InputSource source = new InputSource(new java.io.ByteArrayInputStream(content));
      source.setSystemId(url.toExternalForm());
      Document document = builder.parse(source);
      _stripIndentation(document);
      return document;
    }
    catch (SAXException e)
    {
      throw new IOException("Not well-formed XML in " + url + ": " + e.getMessage(), e);
    }
  }

  private static DocumentBuilder _newBuilder()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      // a document that names its DTD by URL (a 2.3 web.xml) does not fetch it
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return factory.newDocumentBuilder();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  private static byte[] _readAll(InputStream in) throws IOException
  {
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0; )
      {
        out.write(buf, 0, n);
      }
      return out.toByteArray();
    }
    finally
    {
      in.close();
    }
  }

  // Writes an indented copy: whitespace-only text between elements is dropped from the copy first,
  // so that reindenting does not pile up blank lines.
  private static void _write(Document document, OutputStream out) throws IOException
  {
    if (document.getDocumentElement() == null)
    {
      // A document without a root is written as an empty file, which reads back as an empty document.
      return;
    }
    Document copy = (Document)document.cloneNode(true);
    _stripIndentation(copy);
    try
    {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      // The declaration is written here so that it stands on a line of its own.
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".getBytes("UTF-8"));
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      if (document.getDoctype() != null)
      {
        if (document.getDoctype().getPublicId() != null)
        {
          transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, document.getDoctype().getPublicId());
        }
        if (document.getDoctype().getSystemId() != null)
        {
          transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, document.getDoctype().getSystemId());
        }
      }
      transformer.transform(new DOMSource(copy), new StreamResult(out));
    }
    catch (TransformerException e)
    {
      throw new IOException("Cannot write XML: " + e.getMessage(), e);
    }
  }

  private static void _stripIndentation(Node node)
  {
    boolean hasElementChild = false;
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        hasElementChild = true;
        break;
      }
    }
    Node child = node.getFirstChild();
    while (child != null)
    {
      Node next = child.getNextSibling();
      if (child.getNodeType() == Node.TEXT_NODE)
      {
        if ((hasElementChild || node.getNodeType() == Node.DOCUMENT_NODE) &&
            child.getNodeValue().trim().length() == 0)
        {
          node.removeChild(child);
        }
      }
      else if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        _stripIndentation(child);
      }
      child = next;
    }
  }
}
