/*
 * Runnable wrapper that calls ProjectCompileListener.invokeFactory, so the call can run on the
 * event dispatch thread.
 */
package oracle.adf.dt;

class InvokeDataControlFactory implements Runnable {
  public InvokeDataControlFactory(ProjectCompileListener listener) {
    _listener = listener;
  }

  public void run() {
    _listener.invokeFactory();
  }


  private ProjectCompileListener _listener;
}
