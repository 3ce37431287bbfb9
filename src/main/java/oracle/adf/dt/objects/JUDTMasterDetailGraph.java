/*
 * Design-time master-detail graph binding. Its series label, group label, values-per-marker count
 * and child accessor name are stored as attributes, while column labels are held only in a field.
 * `createDefInstance` supplies a `JUMasterDetailGraphDef`, and the definition class name is loaded
 * by name once and cached in a static field for all instances.
 */
package oracle.adf.dt.objects;

import oracle.adf.model.binding.DCDefBase;
import oracle.jbo.uicli.jui.JUMasterDetailGraphDef;

public class JUDTMasterDetailGraph extends JUDTCtrlValue {
    private String[] mColumnLabels;

    public JUDTMasterDetailGraph() {
        // Column labels start as null on every new instance.
        initFields();
        if (jUMasterDetailGraphDefClass == null) {
            jUMasterDetailGraphDefClass = loadClass("oracle.jbo.uicli.jui.JUMasterDetailGraphDef");
        }
        setDefClassName(jUMasterDetailGraphDefClass.getName());
    }

    private void initFields() {
      mColumnLabels = null;
    }

    protected DCDefBase createDefInstance() {
      return new JUMasterDetailGraphDef();
    }

    protected String getDefaultBindingClassName() {
      // Null means no default binding class name is supplied for this control.
      return null;
    }

    public String[] getColumnLabels() {
      return mColumnLabels;
    }

    /**
     * The caller's array is stored without copying, so later changes to it show through
     * `getColumnLabels`.
     */
    public void setColumnLabels(String[] mColumnLabels) {
      this.mColumnLabels = mColumnLabels;
    }

    public String getSeriesLabelAttrName() {
      return getAttribute("SeriesLabel");
    }

    public void setSeriesLabelAttrName(String iSeriesLabelAttrName) {
        setAttribute("SeriesLabel", iSeriesLabelAttrName);
    }

    public String getGroupLabel() {
      return getAttribute("GroupLabel");
    }

    public void setGroupLabel(String iGroupLabel) {
        setAttribute("GroupLabel", iGroupLabel);
    }

    public int getNumberOfValuesPerMarker() {
      return getIntAttribute("NumberOfValuesPerMarker");
    }

    public void setNumberOfValuesPerMarker(int iNumberOfValuesPerMarker) {
        setIntAttribute("NumberOfValuesPerMarker", iNumberOfValuesPerMarker);
    }

    public String getChildAccessorAttrName() {
        return getAttribute("ChildAccessorAttrName");
    }

    public void setChildAccessorAttrName(String childAccessorAttrName) {
        setAttribute("ChildAccessorAttrName", childAccessorAttrName);
    }

    /**
     * Turns a missing class into the unchecked `NoClassDefFoundError`, so the constructor needs no
     * throws clause.
     */
    static Class loadClass( String fn) {
       try {
           return Class.forName(fn);
       }
       catch(ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
       }
     }

    private static Class jUMasterDetailGraphDefClass;
}
