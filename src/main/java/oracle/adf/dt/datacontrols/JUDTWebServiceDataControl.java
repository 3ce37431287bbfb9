/*
 * Defines a data control type for web services that writes its own XML element tag and adds a SOAP
 * runtime library to client projects. Another control counts as the same definition only when the
 * base comparison passes, the other object is of this type, and both report an equal definition
 * class.
 */
package oracle.adf.dt.datacontrols;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;

// A web service data control, built by sub-classing the standard
// data control class
public class JUDTWebServiceDataControl extends JUDTDataControl {
  public String getXMLElementTag() {
    return "WebServiceDataControl";
  }

  /**
   * The base configuration runs first, and the library is added afterwards by its name.
   */
  public void configureClientProject(Context pContext, Project pProject) {
    super.configureClientProject(pContext, pProject);
    
    // Add the Oracle SOAP library to the project.
    JProjectLibraries jpl = JProjectLibraries.getInstance(pProject);
    jpl.addLibrary("Oracle SOAP");
  }

  public boolean isSameDefinition(JUDTBaseObject pOther) {
    if(!super.isSameDefinition(pOther))
      return false;
      
    if(!(pOther instanceof JUDTWebServiceDataControl))
      return false;
      
    if(!((JUDTWebServiceDataControl)pOther).getDefinitionClass().equals(getDefinitionClass()))
      return false;
      
    return true;
    
  }

  /**
   * Returning null means this type supplies no default factory class name.
   */
  protected String getDefaultFactoryClassName() {
    return null;
  }
}
