// Stand-in for the binding runtime's master-detail graph binding definition; the design time makes an empty one.
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JUMasterDetailGraphDef extends DCDefBase
{
}
