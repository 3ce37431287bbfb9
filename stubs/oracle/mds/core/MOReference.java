// Stand-in for the metadata store's document reference: a document name and the file it was found in.
package oracle.mds.core;

import java.io.File;

public class MOReference
{
  private final String _name;
  private final File _file;

  MOReference(String name, File file)
  {
    _name = name;
    _file = file;
  }

  String getName()
  {
    return _name;
  }

  File getFile()
  {
    return _file;
  }
}
