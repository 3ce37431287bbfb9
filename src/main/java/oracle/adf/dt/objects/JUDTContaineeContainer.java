/*
 * Abstract base element type that adds no behavior to JUDTBaseElementObject.
 */
package oracle.adf.dt.objects;

public abstract class JUDTContaineeContainer extends JUDTBaseElementObject
{
    public JUDTContaineeContainer()
    {
        super();
    }
}
