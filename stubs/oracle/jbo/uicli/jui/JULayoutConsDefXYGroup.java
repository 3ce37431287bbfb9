// Stand-in for the binding runtime's grouped XY layout constraint definition; a new one has no positions.
package oracle.jbo.uicli.jui;

public class JULayoutConsDefXYGroup extends JULayoutConsDefXY
{
  public int[] getXs()
  {
    return null;
  }

  public int[] getYs()
  {
    return null;
  }

  public int[] getWidths()
  {
    return null;
  }

  public int[] getHeights()
  {
    return null;
  }
}
