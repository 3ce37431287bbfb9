package oracle.adf.dt.objects;

import java.util.HashMap;

import javax.swing.Icon;

import oracle.adf.model.binding.DCDefBase;
import oracle.adf.model.binding.DCExecutableBindingDef;

/**
 * Base for executable bindings. Their refresh settings are kept as strings in the Refresh and
 * RefreshCondition attributes.
 */
public abstract class JUDTExecutable extends JUDTControlBinding
{

  public JUDTExecutable()
  {
  }

  protected DCDefBase createDefInstance()
  {
    // Executables never create a definition instance through this path; calling it always throws.
    throw new UnsupportedOperationException("JUDTExecutable.createDefInstance()");
  }


  public JUDTExecutable(JUDTBaseBindingContainer parent)
  {
    // Sets the owning binding container. The no-argument constructor leaves it unset.
    super();
    setBindingContainer(parent);
  }

  /** 
   * Gives the opportunity to finish initialization of the object after all
   * attributes have been set.
   * 
   * @param attributeMapping a collection of attribute names to string 
   *                         values
   */
  public void init(HashMap attributeMapping)
  {
    super.init(attributeMapping);
    Object o;
    // Each setting is applied only when the mapping contains it. Absent keys leave the current
    // value as it is.
    if((o = attributeMapping.get("Refresh")) != null)
        setImplicitRefreshFlagFromString((String)o);

    if((o = attributeMapping.get("RefreshCondition")) != null)
        setImplicitRefreshExpression((String)o);
  }

  /* Get the refresh flag that is set for the Executable object, parsed
   * from the "Refresh" attribute.
   */
  public int getImplicitRefreshFlag(){
    String refreshOption = getAttribute("Refresh");
    return  DCExecutableBindingDef.internalGetRefreshOptionFromString(refreshOption);
  }

  /* Set the refresh flag (implicit refresh) for the Executable object.
   * The flag is stored as its string form in the "Refresh" attribute.
   */
  public void setImplicitRefreshFlag(int refreshOption){
    // The int is converted by internalGetStringFromRefreshOption, so only the listed flags keep
    // their own name.
    String refreshOptionStr = internalGetStringFromRefreshOption(refreshOption);
    setAttribute("Refresh",refreshOptionStr);
  }

  /* Set the refresh flag (implicit refresh) for the Executable object by 
   * passing in a string instead of an int flag.
   * If implicit refresh is off, pass in "never" as the string.
   * If implicit refresh is on, pass in one of the other strings:
   * "deferred"
   * "prepareModel"
   * "prepareModelIfNeeded"
   * "renderModel"
   * "always"
   * "renderModelIfNeeded"
   * "ifNeeded"
   */
  public void setImplicitRefreshFlagFromString(String refreshOption){
    int refreshOptionInt = DCExecutableBindingDef.internalGetRefreshOptionFromString(refreshOption);
    // The string is round-tripped through its int flag, so the stored text is the normalized name
    // for that flag rather than the caller's text.
    setImplicitRefreshFlag(refreshOptionInt);
  }


  /* Get the refresh expression that will be set for the method
   * Example: If ${currVal == "jack"} is returned, then when the currVal
   * context object on the page has the value of "jack", the method should 
   * execute
   */
  public String getImplicitRefreshExpression(){
    return getAttribute("RefreshCondition");
  }

  /* Set the refresh expression that will determine whether or not the 
   * method will run in a specific scenario.
   * Example: You can pass in ${currVal == "jack"} , and when the currVal
   * context object on the page has the value of "jack", the method should 
   * execute
   */
  public void setImplicitRefreshExpression(String refashExpression){
    setAttribute("RefreshCondition", refashExpression);
  }

  String internalGetStringFromRefreshOption(int refreshOption){  
    // Any flag without a case falls back to "ifNeeded". Example: 17 stores "always", but 3 or 4
    // stores "ifNeeded".
    String refreshOptionStr ="ifNeeded";
    switch (refreshOption){
    case 0:
      refreshOptionStr = "never";
      break;
    case 32:
      refreshOptionStr = "renderModelIfNeeded";
      break;
    case 16:  
      refreshOptionStr = "renderModel";
      break;
    case 2:
      refreshOptionStr = "prepareModelIfNeeded";
      break;
    case 1: 
      refreshOptionStr = "prepareModel";
      break;
    case 32768: 
      refreshOptionStr = "deferred";
      break;
    case 17:
      refreshOptionStr = "always";
      break;
    }
    return refreshOptionStr;
  }

  /**
   * provides default defClass instantiation name
   *
   **/
  protected abstract String getDefaultDefClassName();


  public abstract String getXMLElementTag();

  public abstract Icon getIcon();

  public String getInstanceName()
  {
      // The instance name is the binding id.
      return getId();
  }
    
  public String getNameSpaceUrl()
  {
    return ("http://xmlns.oracle.com/adfm/application");
  }

}
