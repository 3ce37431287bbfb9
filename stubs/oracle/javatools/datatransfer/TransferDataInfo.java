// Stand-in for the IDE's transfer data description: one kind of data a drag or copy offers.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

public interface TransferDataInfo
{
  /** Metadata key of the short description shown for the data. */
  String METADATA_SHORT_DESCRIPTION = "shortDescription";

  Object getData(FetchMode fetchMode, boolean isTransferTypeMove) throws IOException;

  DataFlavor getDataFlavor();

  Object getMetadata(Object key);

  float getSuitabilityRank();
}
