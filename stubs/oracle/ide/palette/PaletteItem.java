// Stand-in for the IDE's component palette item: the data flavor of items dragged from the palette.
package oracle.ide.palette;

import java.awt.datatransfer.DataFlavor;

public class PaletteItem
{
  public static final DataFlavor PALETTE_ITEM_FLAVOR =
    new DataFlavor(PaletteItem.class, "Palette Item");
}
