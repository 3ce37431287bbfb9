/*
 * Design-time data control for EJBs. Its definition is a bean data control definition, created on
 * first request and cached. Another control counts as the same definition when the superclass
 * check passes, it is of this class, and its definition class is equal.
 */
package oracle.adf.dt.datacontrols;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfdt.internal.meta.bean.BeanDataControlDefinition;
import oracle.binding.meta.DataControlDefinition;

public class JUDTEJBDataControl extends JUDTDataControl
{
  private DataControlDefinition _dataControlDefinition;
  
  public DataControlDefinition getDataControlDefinition()
  {
    if (_dataControlDefinition == null)
    {
      _dataControlDefinition = new BeanDataControlDefinition(this);
    }
    return _dataControlDefinition;
  }
  
  public String getXMLElementTag()
  {
    return "EJBDataControl";
  }

  public boolean isSameDefinition(JUDTBaseObject dataControl)
  {
    if (!super.isSameDefinition(dataControl))
    {
      return false;
    }
    
    if (!(dataControl instanceof JUDTEJBDataControl))
    {
      return false;
    }
    
    if (!((JUDTEJBDataControl) dataControl).getDefinitionClass().equals(getDefinitionClass()))
    {
      return false;
    }

    return true;
  }
  
  /**
   * Null means there is no default factory class for this control type.
   */
  protected String getDefaultFactoryClassName()
  {
    return null;
  }
}
