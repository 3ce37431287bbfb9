/*
 * Adds only a constructor that hands its parent bean to the superclass.
 */
package oracle.adf.dt.objects;

public class JUDTGenericAccessor extends JUDTBeanAccessorAttribute
{

    public JUDTGenericAccessor(JUDTBean parent)
      {
       super(parent);
      }
}
