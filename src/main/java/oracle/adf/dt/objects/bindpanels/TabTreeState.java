/*
 * A map of named values shared among panels: each setProperty records the value and reports the
 * old and new value to listeners registered through SwingPropertyChangeSupport. The two helpers
 * read an absent value as false or as an empty string.
 */
package oracle.adf.dt.objects.bindpanels;

import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.event.SwingPropertyChangeSupport;

class TabTreeState
{
    HashMap properties;
    SwingPropertyChangeSupport support;

    private void initFields()
    {
        this.properties = new HashMap(20);
    }

    static String emptyString = "";

    TabTreeState() {
        this.initFields();
        support = new SwingPropertyChangeSupport(this);
    }

    void setProperty(String propName, Object value)
    {
        // The old value is read before the put so the event can carry it; the support fires
        // nothing when the old and new values are equal and non-null.
        Object oldValue = this.properties.get(propName);
        this.properties.put(propName, value);
        this.firePropertyChange(propName, oldValue, value);
    }

    Object getProperty(String propName)
    {
        return this.properties.get(propName);
    }

    SwingPropertyChangeSupport getPropertyChangeSupport()
    {
        return this.support;
    }

    void addProperyChangeListener(PropertyChangeListener changeListener)
    {
        this.support.addPropertyChangeListener(changeListener);
    }

    void removePropertyChangeListener(PropertyChangeListener changeListener)
    {
        this.support.removePropertyChangeListener(changeListener);
    }

    void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        this.support.firePropertyChange(propertyName, oldValue, newValue);
    }

    boolean nonNullBooleanValue(Object booleanProp)
    {
        if (booleanProp == null)
        {
            return  false;
        }

        // A non-null value that is not a Boolean causes a ClassCastException here.
        return  ((Boolean)booleanProp).booleanValue();
    }

    String nonNullStringValue(Object stringProp)
    {
        if (stringProp == null)
        {
            return  "";
        }
        // Any non-null value is turned into its toString form, so a value that is not a String is
        // still accepted.
        return  stringProp.toString();
    }
}
