/*
 * Source of data controls that appends its own controls to a caller's list.
 */
package oracle.adf.dt;

import java.util.ArrayList;

public interface DataControlProvider {
  public void addControlsToArrayList(ArrayList controls);
}
