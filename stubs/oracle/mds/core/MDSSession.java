// Stand-in for the metadata store session: reads XML documents, named like "/a/b/X.xml", from folders on a path.
package oracle.mds.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class MDSSession
{
  private final File[] _path;
  private final Map _objects = new HashMap();

  /**
   * A session over the given folders; a document name is looked up in each folder in turn.
   */
  public MDSSession(File[] path)
  {
    _path = path == null ? new File[0] : path.clone();
  }

  /**
   * The reference to the named document, found on the path or not.
   */
  public MOReference getMOReference(String name)
  {
    String relative = name.startsWith("/") ? name.substring(1) : name;
    for (int i = 0; i < _path.length; i++)
    {
      File file = new File(_path[i], relative.replace('/', File.separatorChar));
      if (file.isFile())
      {
        return new MOReference(name, file);
      }
    }
    return new MOReference(name, null);
  }

  /**
   * The document of the reference, read once per session; later calls hand back the same object,
   * so changes made to its DOM are seen by every caller of this session.
   */
  public MetadataObject getMutableMO(MOReference ref) throws IOException
  {
    MetadataObject mo = (MetadataObject)_objects.get(ref.getName());
    if (mo == null)
    {
      File file = ref.getFile();
      if (file == null)
      {
        throw new FileNotFoundException("metadata object not found: " + ref.getName());
      }
      try
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        mo = new MetadataObject(factory.newDocumentBuilder().parse(file));
      }
      catch (SAXException e)
      {
        throw new IOException("cannot parse " + file + ": " + e.getMessage(), e);
      }
      catch (ParserConfigurationException e)
      {
        throw new IOException(e.getMessage(), e);
      }
      _objects.put(ref.getName(), mo);
    }
    return mo;
  }
}
