/*
 * Design-time XY layout whose width and height are stored as integer attributes. `init` and
 * `getDefaultDefClassName` both resolve the runtime definition class by name and cache it in a
 * static field, so either one can trigger the load.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;

import oracle.jbo.uicli.jui.JULayoutDefXY;

public class JUDTLayoutXY extends JUDTLayout {
    private static JULayoutDefXY rtDef = new JULayoutDefXY();

    public JUDTLayoutXY() {
    }

    public void init( HashMap iInitArgs) {
        super.init(iInitArgs);
        // This runs after `super.init`, so the class name set here is the one left in place,
        // whatever `super.init` may have set.
        if (jULayoutDefXYClass == null)
            jULayoutDefXYClass = loadClass("oracle.jbo.uicli.jui.JULayoutDefXY");
        setDefClassName(jULayoutDefXYClass.getName());
    }

    public int getWidth() {
        return getIntAttribute("Width");
    }

    public void setWidth(int iW) {
        setIntAttribute("Width", iW);
    }

    public int getHeight() {
        return getIntAttribute("Height");
    }

    public void setHeight(int iH) {
        setIntAttribute("Height", iH);
    }

    public String getDefaultDefClassName() {
        // This is the same lazy check as in `init`, so the name is available even when `init` has
        // not been called.
        if (jULayoutDefXYClass == null)
            jULayoutDefXYClass = loadClass("oracle.jbo.uicli.jui.JULayoutDefXY");
        return jULayoutDefXYClass.getName();
    }

    static Class loadClass( String fn) {
        try {
            return Class.forName(fn);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private static Class jULayoutDefXYClass;
}
