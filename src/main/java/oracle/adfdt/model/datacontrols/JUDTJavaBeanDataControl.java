/*
 * Design-time data control for plain Java beans. Its definition is built once per instance and
 * held strongly, structures are looked up by full name through the design-time bean structure
 * service, and each supports flag falls back to a fixed default when its attribute is absent from
 * the element. isDefinitionLoaded returns true because there is nothing to load lazily.
 */
package oracle.adfdt.model.datacontrols;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.meta.bean.BeanDataControlDefinition;
import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.adfdt.model.objects.BaseDataControl;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

public class JUDTJavaBeanDataControl extends BaseDataControl {
    /**
     * Held strongly and never cleared, unlike the soft references in the adapter control.
     */
    private DataControlDefinition _dataControlDefinition;

    private static ADFLogger mLogger = ADFLogger.createADFLogger(JUDTJavaBeanDataControl.class);
    public JUDTJavaBeanDataControl() {
    }

    public DataControlDefinition getDataControlDefinition() {

        // cache the reference 
        if (_dataControlDefinition == null)
        {
            _dataControlDefinition = new BeanDataControlDefinition(this);
        }
        return _dataControlDefinition;
    }

    /**
     * Each found bean receives this control's design-time context and is wrapped in a new
     * JUDTBeanRowSetInfo; returns null when the service does not find it. A design-time context
     * and bean structure service must be present.
     */
    public StructureDefinition findStructureDefinition(String sFullName) {
        // load the bean and look for the reference
        //
        // load the passed in full name
        //
        BeanStructure bean =getDesigntimeContext().getBeanStructureService()
                                     .findBeanStructure(sFullName);
        if (bean != null)
        {
            bean.setDesigntimeContext(getDesigntimeContext());
            return new JUDTBeanRowSetInfo(bean);
        }
        return null;
    }

    /**
     * Returns null outside a bean session, and when the lookup throws, after logging the error at
     * info level.
     */
    public BeanStructure getBeanDefinition() {
        
        if (! isBeanSession()) {
            return null;
        }
        
        try {
            return getDesigntimeContext().getBeanStructureService()
                                     .findBeanStructure(getDefinitionClass());
        }
        catch (Exception e) {
            mLogger.info(e);
            return null;
        }

    }

    public boolean compileStructureDefinition() {

        // return true to indicate the components have been formed ( false
        // indicates it is created lazily)
        return false;

    } // end compileStructureDefinition()

    public String getXMLElementTag() {
        return "JavaBeanDataControl";
    }

    /**
     * Defaults when the attribute is missing: updates, find mode and reset state are false, while
     * range size, sort collection, transactions and searching are true. A present attribute defers
     * to the base class.
     */
    public boolean supportsUpdates() {
        if (!hasAttribute("SupportsUpdates")) {
            return false;
        }
        return super.supportsUpdates();
    }

    public boolean supportsFindMode() {
        if (!hasAttribute("SupportsFindMode")) {
            return false;
        }
        return super.supportsFindMode();
    }


    public boolean supportsRangeSize() {
        if (!hasAttribute("SupportsRangesize")) {
            return true;
        }
        return super.supportsRangeSize();
    }


    public boolean supportsResetState() {
        if (!hasAttribute("SupportsResetState")) {
            return false;
        }
        return super.supportsResetState();
    }


    public boolean supportsSortCollection() {
        if (!hasAttribute("SupportsSortCollection")) {
            return true;
        }
        return super.supportsSortCollection();
    }


    public boolean supportsTransactions() {
        if (!hasAttribute("SupportsTransactions")) {
            return true;
        }
        return super.supportsTransactions();
    }


    /**
     * Keyed on the SupportsFindMode attribute, so with that attribute absent supportsFindMode is
     * false while supportsSearching is true.
     */
    public boolean supportsSearching() {
        if (!hasAttribute("SupportsFindMode")) {
            return true;
        }
        return super.supportsSearching();
    }

    /**
     * Unlike the adapter control, the other object is not unwrapped through getRealDataControl.
     * The definition classes must both be null or be equal, so null against "a.B" is false.
     */
    public boolean isSameDefinition(Object object) {
        if (!super.isSameDefinition(object)) {
            return false;
        }
        if (!(object instanceof JUDTJavaBeanDataControl))
            return false;
        JUDTJavaBeanDataControl control = (JUDTJavaBeanDataControl) object;
        String sBeanClass = control.getDefinitionClass();
        if (sBeanClass == null && getDefinitionClass() != null)
            return false;
        if (sBeanClass != null && getDefinitionClass() == null)
            return false;
        if (sBeanClass != null && !sBeanClass.equals(getDefinitionClass()))
            return false;

        return true;
    }


    /**
     * Returns null, where the adapter control returns an empty string.
     */
    public String getDefaultFactoryClassName() {
        return null;
    }


    @Override
    public boolean isDefinitionLoaded() {
        return true;
    }

}
