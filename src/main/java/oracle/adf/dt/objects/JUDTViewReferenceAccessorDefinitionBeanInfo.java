/*
 * Gives JavaBeans introspection a single event set for JUDTViewReferenceAccessorDefinition, so
 * bean tools can find its property change listener methods by name. getEventSetDescriptors builds
 * one descriptor that ties the propertyChange listener method to the add and remove listener
 * methods. It returns null when that descriptor cannot be built.
 */
package oracle.adf.dt.objects;

import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.SimpleBeanInfo;

public class JUDTViewReferenceAccessorDefinitionBeanInfo extends SimpleBeanInfo {
    
    public JUDTViewReferenceAccessorDefinitionBeanInfo() {
        super();
    }

    public java.beans.EventSetDescriptor[] getEventSetDescriptors() {

        final String[] propertyChangeListeners = { "propertyChange" };    
        
        try {
            EventSetDescriptor esds = new EventSetDescriptor(JUDTViewReferenceAccessorDefinition.class, 
                                                             "Propery Change Event", 
                                                             PropertyChangeListener.class,
                                                             propertyChangeListeners,
                                                             "addPropertyChangeListener",
                                                             "removePropertyChangeListener");
            return new EventSetDescriptor[] { esds };
        } catch (IntrospectionException e) {
            // no descriptors if introspection fails
        }      
        // A null result tells the JavaBeans introspector to fall back to its default event
        // discovery for the class.
        return null;
    }

}
