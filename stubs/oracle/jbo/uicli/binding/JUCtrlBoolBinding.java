// Stand-in for the binding runtime's button (boolean) control binding class, which the design time names as a default class.
package oracle.jbo.uicli.binding;

public class JUCtrlBoolBinding
{
}
