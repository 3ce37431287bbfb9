// Stand-in for the IDE's registry of standalone XML metadata files: keeps the files added.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.List;

public class StandaloneMetadataFileRegistry
{
  private final List _files = new ArrayList();

  public StandaloneMetadataFileRegistry()
  {
  }

  public void addStandaloneMetadataFile(StandaloneMetadataFile file)
  {
    _files.add(file);
  }
}
