// Stand-in for the adapter framework's data control service: the name of a data control's root accessor.
package oracle.adf.model.adapter;

public class AdapterDCService
{
  /** The accessor under which an adapter data control exposes its root structure. */
  public static final String DC_ROOT_ACC_NAME = "root";
}
