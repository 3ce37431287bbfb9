// Stand-in for the IDE's standalone XML metadata file: the URL of a metadata document.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

public class StandaloneMetadataFile
{
  private final URL _url;

  StandaloneMetadataFile(URL url)
  {
    _url = url;
  }
}
