package oracle.adf.dt.objects.bindpanels;

import java.beans.PropertyChangeListener;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * state map for synchronizing format panels
 */
public class FormatPanelState 
{
  static final String JAVA_FORMAT = "JavaFormat";
  static final String SQL_FORMAT = "SQLFormat";
  
  /* string for default initialization */
  String jfs, sfs, emptyString;  
  /**
   * jfs and sfs stay null until their setters are called.
   */
  SwingPropertyChangeSupport support;
          
  public FormatPanelState()
  {
    emptyString = "";
    support = new SwingPropertyChangeSupport(this);
  }
  
  /** 
   * get Java Format pattern
   */
  protected String getJavaFormatString()
  {
    return jfs;
  }
  
  /**
   * set Java Format pattern
   */
  protected void setJavaFormatString(String jfs)
  {
    String oldJfs = this.jfs;
    this.jfs = jfs;    
    // PropertyChangeSupport skips the event when old and new values are equal and non-null, so
    // setting the same pattern again notifies no one.
    firePropertyChange(JAVA_FORMAT, oldJfs, jfs);    
  }
  
  /**
   * get SQL pattern
   */
  protected String getSQLFormatString()
  {
    return sfs;
  }
  
  /**
   * set SQL pattern
   */
  protected void  setSQLFormatString(String sfs)
  {
    String oldSfs = this.sfs;
    this.sfs = sfs;
    firePropertyChange(SQL_FORMAT, oldSfs, sfs);
  }
  
  /** 
   * get this map's PropertyChangeSupport object
   *
   * @return PropertyChangeSupport object
   */
  SwingPropertyChangeSupport getPropertyChangeSupport()
  {
    return support;
  }
  
  /**
   * add a PropertyChangeListener to this map's PropertyChangeSupport object
   *
   * @param l PropertyChangeListener
   */  
  void addProperyChangeListener(PropertyChangeListener l)
  {
    support.addPropertyChangeListener(l);
  }
  
  /**
   * remove property change listener
   *
   * @param l property chnage listener
   */
  void removePropertyChangeListener(PropertyChangeListener l)
  {
    support.removePropertyChangeListener(l);
  }

  void firePropertyChange(String propertyName, Object oldValue, Object newValue) 
  {
    support.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Throws ClassCastException if the value is not a Boolean; only null maps to false.
   */
  boolean nonNullBooleanValue(Object value) 
  {
    if (value == null)
      return false;
    return ((Boolean)value).booleanValue();
  }

  /**
   * Null becomes an empty string; any other value uses its toString().
   */
  String nonNullStringValue(Object value) 
  {
    if (value == null) 
    {
      return "";
    }
    else return value.toString();              
  }
}
