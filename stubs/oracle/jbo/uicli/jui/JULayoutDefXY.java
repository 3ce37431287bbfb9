// Stand-in for the binding runtime's XY layout definition class, which the design time names as a default class.
package oracle.jbo.uicli.jui;

public class JULayoutDefXY
{
}
