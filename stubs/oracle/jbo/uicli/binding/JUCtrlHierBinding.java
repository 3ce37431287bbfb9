// Stand-in for the binding runtime's tree control binding class, which the design time names as a default class.
package oracle.jbo.uicli.binding;

public class JUCtrlHierBinding
{
}
