package oracle.adfdt.model.datacontrols;

import java.util.Objects;

import oracle.adfdt.model.objects.BaseDataControl;

/**
 * Design-time extension of {@link BaseDataControl} for the web service data control.
 *
 */
public class JUDTWebServiceDataControl extends BaseDataControl {

    /**
     * Web service data control properties are persisted under the WebServiceDataControl node.
     * 
     * {@link BaseDataControl#getXMLElementTag}
     */
    @Override
    public String getXMLElementTag() {
        return "WebServiceDataControl";
    }

    /**
     * Checks to see that objects definitions or structures are the same. */
    @Override
    public boolean isSameDefinition(Object object) {

        // Equal only when the base check passes, the object is of this type, and both definition
        // classes are equal.
        if (!super.isSameDefinition(object))
            return false;

        if (!(object instanceof JUDTWebServiceDataControl))
            return false;

        JUDTWebServiceDataControl control = (JUDTWebServiceDataControl)object;

        String sBeanClass = control.getDefinitionClass();

        if (!Objects.equals(sBeanClass, getDefinitionClass()))
            return false;

        return true;
    }
    
    
    @Override
    public String getDefaultFactoryClassName() {
        // No default factory class is supplied for web service data controls.
        return null;
    }
    
    @Override
    public boolean isDefinitionLoaded() {
        // Always reports the definition as loaded.
        return true;
    }
}
