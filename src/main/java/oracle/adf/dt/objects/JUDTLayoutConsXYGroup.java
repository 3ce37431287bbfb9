/*
 * Design-time form of an XY group layout constraint, holding per-item X, Y, width and height
 * arrays. `init` turns the four `Integer` arrays from the argument map into string-array
 * attributes through the setters. `initFromRTDef` instead copies `int` arrays from the runtime
 * definition into private fields, which the getters and `writeChildren` read. Setters and getters
 * therefore use separate storage, and the getters return null until `initFromRTDef` has run.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;

import oracle.adf.model.binding.DCDefBase;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.uicli.jui.JULayoutConsDefXYGroup;

public class JUDTLayoutConsXYGroup extends JUDTLayoutCons {
    private int[] mXs;
    private int[] mYs;
    private int[] mWidths;
    private int[] mHeights;

    public JUDTLayoutConsXYGroup() {
        // The class is loaded on the first construction only; later instances reuse the cached
        // static `Class` object.
        if (jULayoutConsDefXYGroupClass == null) {
            jULayoutConsDefXYGroupClass = loadClass("oracle.jbo.uicli.jui.JULayoutConsDefXYGroup");
        }
        setDefClassName(jULayoutConsDefXYGroupClass.getName());
    }

    public void init( HashMap iInitArgs) {
        super.init(iInitArgs);
        // Each value must be an `Integer` array; a missing key passes null, and
        // `convertToStringArr` then throws `NullPointerException` when it reads the length.
        setXs( (Integer[]) iInitArgs.get("Xs"));
        setYs( (Integer[]) iInitArgs.get("Ys"));
        setWidths( (Integer[]) iInitArgs.get("Widths"));
        setHeights( (Integer[]) iInitArgs.get("Heights"));
    }

    public void setXs(Integer[] XArray) {
        setStringArraytAttr("Xs", "", convertToStringArr(XArray));
    }

    public void setYs(Integer[] YArray) {
        setStringArraytAttr("Ys", "", convertToStringArr(YArray));
    }

    public void setWidths(Integer[] WArray) {
        setStringArraytAttr("Widths", "", convertToStringArr(WArray));
    }

    public void setHeights(Integer[] HArray) {
        setStringArraytAttr("Heights", "", convertToStringArr(HArray));
    }

    /**
     * Each element goes through `String.valueOf`, so `{10, 20}` becomes `{"10", "20"}` and a null
     * element becomes the text "null".
     */
    private String[] convertToStringArr(Object[] ObjectArray) {
        String[] StrArray = new String[ObjectArray.length];
        for (int i = 0; i < ObjectArray.length; i++)
      StrArray[i] = String.valueOf(ObjectArray[i]);
    return StrArray;
  }

    protected DCDefBase getRTDef() {
        // Created on first use and kept in the inherited `_RTDef` field, so every later call
        // returns the same definition.
        if (_RTDef == null)
            _RTDef = new JULayoutConsDefXYGroup();
        return _RTDef;
    }

    protected void initFromRTDef() {
        super.initFromRTDef();
        JULayoutConsDefXYGroup lRTDef = (JULayoutConsDefXYGroup) getRTDef();
        this.mXs = lRTDef.getXs();
        this.mYs = lRTDef.getYs();
        this.mWidths = lRTDef.getWidths();
        this.mHeights = lRTDef.getHeights();
    }

    public int[] getXs() {
        return mXs;
    }

    public int[] getYs() {
        return mYs;
    }

    public int[] getWidths() {
        return mWidths;
    }

    public int[] getHeights() {
        return mHeights;
    }

    public void writeChildren( JUDTContents iContents) throws DefPersistenceException {
        super.writeChildren(iContents);
        iContents.addArrayChild("Xs", getXs());
        iContents.addArrayChild("Ys", getYs());
        iContents.addArrayChild("Widths", getWidths());
        iContents.addArrayChild("Heights", getHeights());
    }

    /**
     * Wraps the checked `ClassNotFoundException` in the unchecked `NoClassDefFoundError`, so the
     * constructor can call it without a throws clause.
     */
    static Class loadClass( String fn) {
        try {
            return Class.forName(fn);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private static Class jULayoutConsDefXYGroupClass;
}
