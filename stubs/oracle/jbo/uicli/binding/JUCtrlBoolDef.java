// Stand-in for the binding runtime's button (boolean) control binding definition; the design time makes an empty one.
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDefBase;

public class JUCtrlBoolDef extends DCDefBase
{
}
