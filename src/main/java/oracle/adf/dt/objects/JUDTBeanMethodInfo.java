/*
 * Wraps a java.beans MethodDescriptor, reporting a constant method kind and handing back the
 * descriptor as the method object.
 */
package oracle.adf.dt.objects;

import java.beans.MethodDescriptor;

public class JUDTBeanMethodInfo
{
    private MethodDescriptor _method;
    public JUDTBeanMethodInfo(MethodDescriptor method)
    {
        _method = method;
    }
    public int getMethodKind()
    {
        return 1;
    }
    public Object getMethodObject()
    {
        return _method;
    }
}
