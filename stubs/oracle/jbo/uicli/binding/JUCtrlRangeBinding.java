// Stand-in for the binding runtime's table (range) control binding class, which the design time names as a default class.
package oracle.jbo.uicli.binding;

public class JUCtrlRangeBinding
{
}
