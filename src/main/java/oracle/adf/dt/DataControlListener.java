/*
 * Callback run when the set of available data controls changes.
 */
package oracle.adf.dt;

public interface DataControlListener {
  void dataControlSetChanged();
}
