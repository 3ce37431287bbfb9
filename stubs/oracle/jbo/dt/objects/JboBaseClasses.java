// Stand-in for the IDE's business-components design time: names of the runtime base classes generated code extends.
package oracle.jbo.dt.objects;

public class JboBaseClasses
{
  /** Base class of generated message bundles. */
  public static final JboBaseClasses RUNTIME_MSGBUNDLE =
    new JboBaseClasses("oracle.jbo.common.JboResourceBundle");

  private final String _name;

  private JboBaseClasses(String name)
  {
    _name = name;
  }

  /** The fully qualified class name. */
  public String getName()
  {
    return _name;
  }
}
