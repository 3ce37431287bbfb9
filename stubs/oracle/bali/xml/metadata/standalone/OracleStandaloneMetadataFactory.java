// Stand-in for the IDE's factory of standalone XML metadata files.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

public final class OracleStandaloneMetadataFactory
{
  private OracleStandaloneMetadataFactory()
  {
  }

  public static StandaloneMetadataFile createStandaloneMetadataFile(URL url)
  {
    if (url == null)
    {
      throw new IllegalArgumentException("No metadata URL");
    }
    return new StandaloneMetadataFile(url);
  }
}
