// Stand-in for the IDE's augmentable transferable: a transferable other parts of the IDE can add data kinds to.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.Transferable;

public interface AugmentableTransferable extends Transferable
{
}
