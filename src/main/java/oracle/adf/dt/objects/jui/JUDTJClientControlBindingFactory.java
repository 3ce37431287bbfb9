package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTControlBindingFactory;

/**
 * Control binding factory of Swing client applications. It knows the generic binding types and
 * replaces or adds those whose Swing controls need bindings of their own: combo box, spinner,
 * table, tree and any palette control.
 */
public class JUDTJClientControlBindingFactory extends JUDTControlBindingFactory
{
  private static JUDTJClientControlBindingFactory _instance = null;

  /**
   * The first call builds the instance and registers every type.
   */
  public static JUDTControlBindingFactory getInstance()
  {
    if (_instance == null)
      _instance = new JUDTJClientControlBindingFactory();
    return _instance;
  }

  protected JUDTJClientControlBindingFactory()
  {
    super();
  }

  /**
   * Registers the generic types, then the Swing client ones; a type registered again replaces
   * the generic class.
   */
  protected void init()
  {
    super.init();
    this.addControlType(JUDTComboBox.SUB_TYPE, JUDTComboBox.class);
    this.addControlType(JUDTSpinner.SUB_TYPE, JUDTSpinner.class);
    this.addControlType(JUDTTable.SUB_TYPE, JUDTTable.class);
    this.addControlType(JUDTTree.SUB_TYPE, JUDTTree.class);
    this.addControlType(JUDTDefaultControl.SUB_TYPE, JUDTDefaultControl.class);
  }

  public String getClientType()
  {
    return "JClient";
  }
}
