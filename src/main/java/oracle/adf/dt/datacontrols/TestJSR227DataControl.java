/*
 * Builds a self-contained JavaBean data control for tests. The constructor initializes it from a
 * fresh element under a simple transaction manager, names it, and registers a department
 * definition in a private definition context. getDataControlDefinition later reads that definition
 * back by the same key.
 */
package oracle.adf.dt.datacontrols;

import java.beans.PropertyVetoException;

import model.datacontrol.javabeans.hrservice.meta.DeparmentDataControlDefinition;

import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefaultDefinitionContext;
import oracle.binding.meta.DefinitionContext;
import oracle.xml.parser.v2.XMLDocument;

public class TestJSR227DataControl extends JUDTJavaBeanDataControl {
  private DefinitionContext _context;
  private XMLDocument       _doc = new XMLDocument();

  public TestJSR227DataControl() {
    super();
    // The element is created from this object's own namespace and tag, and a newly created element
    // carries no attributes, so initialization starts from the type's defaults.
    initializeFromElement(new SimpleTransactionManager(), _doc.createElementNS(getNameSpaceUrl(), getXMLElementTag()));
    try {
      this.setId("EmployeeDataControl");
    } catch(PropertyVetoException pve) {
      pve.printStackTrace();
    }
    // The definition is stored under the same string used as the id, and getDataControlDefinition
    // casts whatever is stored under that key.
    _context = new DefaultDefinitionContext();
    // Register the data control definition in the context
    _context.put("EmployeeDataControl", new DeparmentDataControlDefinition(_context));
  }

  public DataControlDefinition getDataControlDefinition() {
    return (DataControlDefinition) _context.get("EmployeeDataControl");
  }

  public boolean shouldCacheStructureDefintion() {
    return true;
  }

  protected String getDefaultFactoryClassName() {
    return null;
  }
}
