// Stand-in for the IDE's XML model: a read lock and transactions over an XML node's DOM; commit saves the node.
package oracle.bali.xml.model;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.bali.xml.addin.XMLSourceNode;

import org.w3c.dom.Document;

/**
 * A thread holding the read lock keeps other threads' transactions out; a transaction keeps other
 * threads' readers and transactions out. Both are reentrant and the transaction owner may also
 * read. Transactions nest: the outermost commit saves the node; an abort at any depth makes the
 * outermost end reload the node from its file instead.
 */
public class XmlModel
{
  private final XMLSourceNode _node;
  private final Map _readCounts = new HashMap();
  private Thread _writer;
  private int _depth;
  private boolean _rollbackOnly;
  private XmlContext _context;

  public XmlModel(XMLSourceNode node)
  {
    _node = node;
  }

  public XMLSourceNode getNode()
  {
    return _node;
  }

  public Document getDocument()
  {
    return _node.getDocument();
  }

  /** The context that last asked for this model. */
  public synchronized XmlContext getContext()
  {
    return _context;
  }

  public synchronized void setContext(XmlContext context)
  {
    _context = context;
  }

  public synchronized void acquireReadLock()
  {
    Thread current = Thread.currentThread();
    while (_writer != null && _writer != current)
    {
      _await();
    }
    int[] count = (int[])_readCounts.get(current);
    if (count == null)
    {
      count = new int[1];
      _readCounts.put(current, count);
    }
    count[0]++;
  }

  public synchronized void releaseReadLock()
  {
    Thread current = Thread.currentThread();
    int[] count = (int[])_readCounts.get(current);
    if (count == null)
    {
      throw new IllegalStateException("The read lock is not held by this thread");
    }
    if (--count[0] == 0)
    {
      _readCounts.remove(current);
    }
    notifyAll();
  }

  public synchronized void startTransaction(String name)
  {
    Thread current = Thread.currentThread();
    while ((_writer != null && _writer != current) || _otherReaders(current))
    {
      _await();
    }
    if (_writer == null)
    {
      _rollbackOnly = false;
    }
    _writer = current;
    _depth++;
  }

  public synchronized boolean isInTransaction()
  {
    return _writer != null;
  }

  public void commitTransaction()
  {
    commitTransaction(true);
  }

  /** Ends the transaction; the outermost commit saves the node (or reloads it after an abort). */
  public void commitTransaction(boolean userChange)
  {
    _end(false);
  }

  /** Ends the transaction and drops its changes: the node is reloaded from its file. */
  public void abortTransaction()
  {
    _end(true);
  }

  private void _end(boolean abort)
  {
    boolean rollback;
    synchronized (this)
    {
      if (_writer != Thread.currentThread())
      {
        throw new IllegalStateException("No transaction open on this thread");
      }
      if (abort)
      {
        _rollbackOnly = true;
      }
      if (--_depth > 0)
      {
        return;
      }
      rollback = _rollbackOnly;
      try
      {
        if (rollback)
        {
          _node.revert();
        }
        else
        {
          _node.markDirty(true);
          _node.save();
        }
      }
      catch (IOException e)
      {
        throw new IllegalStateException((rollback ? "Cannot reload " : "Cannot save ") +
                                        _node.getURL() + ": " + e.getMessage(), e);
      }
      finally
      {
        _writer = null;
        _rollbackOnly = false;
        notifyAll();
      }
    }
  }

  private boolean _otherReaders(Thread current)
  {
    for (Iterator i = _readCounts.keySet().iterator(); i.hasNext(); )
    {
      if (i.next() != current)
      {
        return true;
      }
    }
    return false;
  }

  private void _await()
  {
    try
    {
      wait();
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new IllegalStateException("Interrupted while waiting for the XML model lock");
    }
  }
}
