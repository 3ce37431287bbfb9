// Stand-in for the binding runtime's HGrid binding definition, a kind of table binding definition.
package oracle.jbo.uicli.uix;

import oracle.jbo.uicli.binding.JUCtrlRangeDef;

public class JUCtrlHGridDef extends JUCtrlRangeDef
{
}
