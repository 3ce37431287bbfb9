// Stand-in for the binding runtime's XY layout constraint definition.
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JULayoutConsDefXY extends DCDefBase
{
}
