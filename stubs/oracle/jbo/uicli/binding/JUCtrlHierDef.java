// Stand-in for the binding runtime's tree control binding definition; the design time makes an empty one.
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDefBase;

public class JUCtrlHierDef extends DCDefBase
{
}
