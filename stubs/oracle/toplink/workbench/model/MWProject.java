// Stand-in for the IDE's mapping workbench project: its class descriptors and where its deployment XML goes.
package oracle.toplink.workbench.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.toplink.workbench.model.desc.MWClassDescriptor;

public class MWProject
{
  private final String _deploymentXmlDirectory;
  private final String _deploymentXmlFileName;
  private final List _descriptors;

  public MWProject(String deploymentXmlDirectory, String deploymentXmlFileName, List descriptors)
  {
    _deploymentXmlDirectory = deploymentXmlDirectory;
    _deploymentXmlFileName = deploymentXmlFileName;
    _descriptors = descriptors == null ? new ArrayList() : new ArrayList(descriptors);
  }

  /** The descriptor of the class, or null when the class is not mapped. */
  public MWClassDescriptor getDescriptorForClassNamed(String className)
  {
    for (Iterator it = _descriptors.iterator(); it.hasNext(); )
    {
      MWClassDescriptor descriptor = (MWClassDescriptor)it.next();
      if (descriptor.getClassName().equals(className))
      {
        return descriptor;
      }
    }
    return null;
  }

  /** The folder of the deployment XML, ending with a separator. */
  public String getProjectDeploymentXmlDirectory()
  {
    return _deploymentXmlDirectory;
  }

  public String getProjectDeploymentXmlFileName()
  {
    return _deploymentXmlFileName;
  }
}
