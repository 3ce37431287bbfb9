/*
 * Row set definition reached through an accessor: the accessor serves both as parent and as the
 * source of the data control definition. The accessor instance name is kept for callers.
 */
package oracle.adf.dt.objects;

import oracle.binding.meta.AccessorDefinition;
import oracle.ide.model.Project;

public class JUDTBeanReferenceRowSetInfo extends JUDTBeanRowSetInfo
{
    String mAccessorInstanceName;
    public JUDTBeanReferenceRowSetInfo(Project project, JUDTBean iterator, String accessorInstanceName, AccessorDefinition parent)
    {
        // The parent must be non-null, because its data control definition is read here.
        super(project,iterator,parent,parent.getDataControlDefinition());
        mAccessorInstanceName = accessorInstanceName;
    }
    public String getAccessorInstanceName()
    {
        return mAccessorInstanceName;
    }
}
