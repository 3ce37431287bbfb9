// Stand-in for the binding runtime's DCDataControlDef: a data control's definition as the .cpx/.dcx declares it.
package oracle.adf.model.binding;

public class DCDataControlDef extends DCDefBase
{
  protected String _dtClassName;
  protected String _subType;
  protected String _factoryClass;

  public DCDataControlDef()
  {
  }

  /** The design-time class to create for this data control, or null. */
  public String getDTClassName()
  {
    return _dtClassName;
  }

  public String getSubType()
  {
    return _subType;
  }

  public String getFactoryClass()
  {
    return _factoryClass;
  }
}
