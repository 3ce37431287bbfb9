// Stand-in for the IDE's business-components design time: what every attribute offers to the hint panels.
package oracle.jbo.dt.objects;

import java.util.HashMap;

public interface JboAttributeInterface
{
  /** The attribute's custom UI hints, name to value. */
  HashMap getUIHints();

  /** The fully qualified name of the attribute's Java type ("java.lang.String", "int"). */
  String getJavaTypeFullName();
}
