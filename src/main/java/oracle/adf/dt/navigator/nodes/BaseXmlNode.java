package oracle.adf.dt.navigator.nodes;

import java.net.URL;

import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.Version;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An XML file of the binding layer (binding file, data control configuration, page definition or
 * bean metadata) shown as a node. The node owns the DOM and hands out one model object over its
 * root element. That object reads under the node's read lock and writes in the node's
 * transactions; the outermost commit writes the file.
 */
public abstract class BaseXmlNode extends XMLSourceNode
{
  private static final String XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";

  private final TransactionManager _transactionManager = new NodeTransactionManager(this);
  private Project _project;
  private volatile JUDTNodeObject _nodeObject;
  private volatile Document _objectDocument;

  public BaseXmlNode()
  {
  }

  public BaseXmlNode(URL url)
  {
    super(url);
  }

  /**
   * The project the node was last bound to; before any, the active project.
   */
  public Project getProject()
  {
    Project project = _project;
    return project != null ? project : Ide.getActiveProject();
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  /**
   * The root element of the node's document. An empty document (a new file) gets its root first:
   * the element this kind of file starts with, in its namespace, with the runtime version and,
   * as id, the file name without its extension (DataBindings.cpx: "DataBindings").
   */
  public synchronized Element getElement()
  {
    Document document = getDocument();
    Element root = document.getDocumentElement();
    if (root == null)
    {
      root = document.createElementNS(getRootNamespace(), getRootElementName());
      root.setAttributeNS(XMLNS_NAMESPACE, "xmlns", getRootNamespace());
      root.setAttributeNS(null, "version", Version.getAsString());
      String id = getFileBaseName();
      if (id.length() > 0)
      {
        root.setAttributeNS(null, "id", id);
      }
      document.appendChild(root);
      markDirty(true);
    }
    return root;
  }

  /**
   * Has the host make a node of this class for each .xml file that starts with this kind of
   * file's root element, whatever opens the file.
   */
  public void registerRootElement()
  {
    NodeFactory.registerRootElement(getRootNamespace(), getRootElementName(), getClass());
  }

  /**
   * The transactions and locks of the node's model object.
   */
  public TransactionManager getTransactionManager()
  {
    return _transactionManager;
  }

  public void startTransaction(String name)
  {
    getXmlModel().startTransaction(name);
  }

  /**
   * Ends the transaction; the outermost commit writes the file.
   */
  public void commitTransaction() throws Exception
  {
    endTransaction(false);
  }

  /**
   * Ends the transaction and drops its changes: once the outermost transaction ends, the document
   * is read again from the file and the model object is bound to the new root.
   */
  public void rollbackTransaction()
  {
    endTransaction(true);
  }

  public boolean isInTransaction()
  {
    return getXmlModel().isInTransaction();
  }

  public void acquireReadLock()
  {
    getXmlModel().acquireReadLock();
  }

  public void releaseReadLock()
  {
    getXmlModel().releaseReadLock();
  }

  /**
   * The tag of the root element of a new file.
   */
  protected abstract String getRootElementName();

  /**
   * The namespace of the root element of a new file.
   */
  protected abstract String getRootNamespace();

  /**
   * Makes the model object of this kind of file; the node binds it to itself and its root.
   */
  protected abstract JUDTNodeObject createNodeObject(TransactionManager tm);

  /**
   * The node's one model object. It is made when create is set (otherwise null until then), and it
   * is bound again to the root element whenever the document was replaced, e.g. read again after
   * a rollback.
   */
  protected final JUDTNodeObject getNodeObject(boolean create)
  {
    JUDTNodeObject object = _nodeObject;
    if (object != null && _objectDocument == getDocument())
    {
      return object;
    }
    if (object == null && !create)
    {
      return null;
    }
    // The binding runs in a transaction of the node: other threads wait for it instead of seeing
    // a half-bound object.
    startTransaction("bindNodeObject");
    boolean done = false;
    try
    {
      object = _nodeObject;
      Document document = getDocument();
      if (object == null || _objectDocument != document)
      {
        if (object == null)
        {
          object = createNodeObject(_transactionManager);
          object.setNode(this);
          _nodeObject = object;
        }
        _objectDocument = document;
        object.initializeFromElement(_transactionManager, getElement());
      }
      done = true;
    }
    finally
    {
      endTransaction(!done, false);
    }
    return object;
  }

  /**
   * Ends the current transaction on the node's model (commit, or abort when rollback is set) and
   * then binds the model object again if the document was replaced.
   */
  void endTransaction(boolean rollback)
  {
    endTransaction(rollback, true);
  }

  private void endTransaction(boolean rollback, boolean rebind)
  {
    XmlModel model = getXmlModel();
    try
    {
      if (rollback)
      {
        model.abortTransaction();
      }
      else
      {
        model.commitTransaction();
      }
    }
    finally
    {
      if (rebind && _nodeObject != null && !model.isInTransaction() &&
          _objectDocument != getDocument())
      {
        getNodeObject(false);
      }
    }
  }

  private String getFileBaseName()
  {
    URL url = getURL();
    String name = (url == null) ? "" : URLFileSystem.getFileName(url);
    int dot = name.lastIndexOf('.');
    return (dot > 0) ? name.substring(0, dot) : name;
  }

  private XmlModel getXmlModel()
  {
    return getModel(getProject());
  }
}
