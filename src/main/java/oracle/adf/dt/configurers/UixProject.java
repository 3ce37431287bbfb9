/*
 * Supplies "uix" as the controller servlet name to the HttpProject behaviour it extends.
 */
package oracle.adf.dt.configurers;

public class UixProject extends HttpProject {
  public String getControllerServletName() {
    return CONTROLLER_SERVLET_NAME;
  }

  public static final String CONTROLLER_SERVLET_NAME = "uix";
}
