// Stand-in for the binding runtime's DCInvokeActionDef: the definition of an invokeAction executable.
package oracle.adf.model.binding;

public class DCInvokeActionDef extends DCExecutableBindingDef
{
  public DCInvokeActionDef()
  {
  }
}
