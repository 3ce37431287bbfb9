// Stand-in for the IDE's business-components design time: the base of its design-time objects.
package oracle.jbo.dt.objects;

/**
 * Root of the design-time object tree (application, packages, business components, attributes).
 */
public class JboObject
{
  public JboObject()
  {
  }
}
