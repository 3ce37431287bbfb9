// Stand-in for the binding runtime's iterator binding definition class, which the design time names as a default class.
package oracle.jbo.uicli.binding;

public class JUIteratorDef
{
}
