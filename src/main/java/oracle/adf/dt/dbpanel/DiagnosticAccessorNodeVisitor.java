package oracle.adf.dt.dbpanel;

import oracle.adf.dt.controls.DataControlAccessorNode;

/**
 * Writes what an accessor node contributes to its iterator binding to the data binding log page:
 * its data control, model path, iterator name, sub-type and model reference, and its master.
 */
public class DiagnosticAccessorNodeVisitor
  implements AccessorNodeVisitor
{
  public DiagnosticAccessorNodeVisitor()
  {
  }

  public void visit(DataControlAccessorNode node)
  {
    DataBindingLogPage log = DataBindingLogPage.getInstance();
    log.logText("Accessor node: " + node.getNodeText());
    log.logText("  Node class: " + node.getClass().getName());
    log.logText("  Data control: " +
                (node.getDataControl() == null ? null : node.getDataControl().getId()));
    log.logText("  Model object: " + node.getModelObjectName());
    log.logText("  Instance name: " + node.getInstanceName());
    log.logText("  Model path: " + node.getModelPath());
    log.logText("  Iterator name: " + node.getIteratorName());
    log.logText("  Iterator sub-type: " + node.getIteratorSubType());
    log.logText("  Iterator model reference: " + node.getIteratorModelReference());
    log.logText("  Method return child: " + node.isMethodReturnChildNode());
    DataControlAccessorNode master = node.getMasterNode();
    log.logText("  Master node: " + (master == null ? null : master.getNodeText()));
  }
}
