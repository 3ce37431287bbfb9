/*
 * Base for layout-constraint elements; it can take its id from a runtime constraint definition's
 * name.
 */
package oracle.adf.dt.objects;

import oracle.adf.model.layout.DCLayoutConsDef;

public class JUDTLayoutCons extends JUDTBaseElementObject {

  public void initializeFromRuntimeObject(DCLayoutConsDef cons) {
    try {
      setId(cons.getName());
    } catch(Exception ex) {
    }
  }

  public String getXMLElementTag() {
    return "LayoutCons";
  }
}
