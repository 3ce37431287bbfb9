// Stand-in for the binding runtime's adapting range (HGrid) control binding class, which the design time names as a default class.
package oracle.jbo.uicli.uix;

public class JUCtrlAdaptRangeBinding
{
}
