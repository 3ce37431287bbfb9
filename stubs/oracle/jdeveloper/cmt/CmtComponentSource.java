// Stand-in for the IDE's visual editor model: the source of a component class being designed.
package oracle.jdeveloper.cmt;

public class CmtComponentSource
{
}
