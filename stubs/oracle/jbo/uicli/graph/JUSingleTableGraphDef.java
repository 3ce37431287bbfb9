// Stand-in for the binding runtime's single-table graph binding definition; the design time makes an empty one.
package oracle.jbo.uicli.graph;

import oracle.adf.model.binding.DCDefBase;

public class JUSingleTableGraphDef extends DCDefBase
{
}
