/*
 * Implements a data control definition on top of a JUDTDataControl, reporting type code 50 and no
 * parent. Name, full name and label all come from the data control's id. Properties are built
 * lazily into a Hashtable on first access: six capability flags copied from the data control, plus
 * a tooltip and a label.
 */
package oracle.adfdt.internal.meta;

import java.util.Hashtable;

import oracle.adf.dt.objects.JUDTDataControl;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;

public abstract class AbstractDataControlDefinition implements DataControlDefinition
{
  protected AbstractDataControlDefinition(JUDTDataControl dataControl)
  {
    // getName, getFullName and property setup all dereference this, so it must be non-null.
    mDataControl = dataControl;
  }

  protected JUDTDataControl getDataControl()
  {
    return mDataControl;
  }

 public int getDefinitionType()
  {
    return 50;
  }
 
 public Definition getDefinitionParent()
 {
   // We will *always* return null here  
   return null;
 }
 
  public String getName()
  {
    return mDataControl.getId();
  }

  public Object getProperty(String name)
  {
    // A null name returns null without building the property table.
    if( name != null )
    {
      if( mProperties == null )
        initProperties();
      return mProperties.get(name);
    }
    return null;
  }
  /**
   * Runs once, on the first getProperty or getProperties call, so the flags and TOOLTIP are a
   * snapshot: a later setToolTipText does not change the stored TOOLTIP.
   */
  private void initProperties()
  {
    mProperties = new Hashtable();
    mProperties.put( "_SupportsFindMode",Boolean.valueOf(mDataControl.supportsFindMode()));
    mProperties.put( "_SupportsRangeSize",Boolean.valueOf(mDataControl.supportsRangeSize()));
    mProperties.put( "_SupportsResetState",Boolean.valueOf(mDataControl.supportsResetState()));
    mProperties.put( "_SupportsSearching",Boolean.valueOf(mDataControl.supportsSearching()));
    mProperties.put( "_SupportsSortCollection",Boolean.valueOf(mDataControl.supportsSortCollection()));
    mProperties.put( "_SupportsTransaction",Boolean.valueOf(mDataControl.supportsTransactions()));

    mProperties.put( "TOOLTIP", getToolTipText());
    mProperties.put( "LABEL", getNodeText());
  }

  private Hashtable mProperties;
 
  public Hashtable getProperties()
  {
    if( mProperties == null )
      initProperties();
    return mProperties;
  }

  public String getFullName()
  {
    return mDataControl.getId();
  }

  private String getNodeText()
  {
    return mDataControl.getId();
  }

  private String getToolTipText()
  {
    // With no tip set, this falls back to the data control id through getFullName.
    if (mToolTipText != null)
      return mToolTipText;
    return getFullName();
    
  }
  public void setToolTipText( String tip )
  {
    mToolTipText = tip;
  }
  private String mToolTipText;
  
  protected JUDTDataControl mDataControl;
}
