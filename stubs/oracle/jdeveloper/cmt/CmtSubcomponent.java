// Stand-in for the IDE's visual editor model: a component placed in a designed class.
package oracle.jdeveloper.cmt;

public class CmtSubcomponent
{
}
