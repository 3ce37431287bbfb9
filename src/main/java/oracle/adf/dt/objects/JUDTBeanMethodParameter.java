/*
 * Method parameter whose only change from its base is reporting the bean-model XML namespace URI.
 */
package oracle.adf.dt.objects;

public class JUDTBeanMethodParameter extends JUDTMethodParameter
{
    public String getNameSpaceUrl()
    {
        return "http://xmlns.oracle.com/adfm/beanmodel";
    }
}
