// Stand-in for the IDE's view of an XML model (an editor on it): its read lock and its selection (empty here).
package oracle.bali.xml.model;

public class XmlView
{
  private final XmlModel _model;
  private final XmlSelection _selection = new XmlSelection();

  public XmlView(XmlModel model)
  {
    _model = model;
  }

  public void acquireReadLock()
  {
    _model.acquireReadLock();
  }

  public void releaseReadLock()
  {
    _model.releaseReadLock();
  }

  public XmlSelection getSelection()
  {
    return _selection;
  }
}
