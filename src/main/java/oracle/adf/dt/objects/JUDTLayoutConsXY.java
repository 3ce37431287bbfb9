/*
 * Stores absolute X, Y, width and height as integer attributes of a layout-constraint element. It
 * sets the def class to JULayoutConsDefXY, which is loaded once into a static cache shared by init
 * and getDefaultDefClassName.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;

import oracle.jbo.uicli.jui.JULayoutConsDefXY;

public class JUDTLayoutConsXY extends JUDTLayoutCons {
  private static JULayoutConsDefXY rtDef = new JULayoutConsDefXY();
  private static Class class$oracle$jbo$uicli$jui$JULayoutConsDefXY;

  /**
   * Each of X, Y, Width and Height must be present and hold an integer string. A missing key
   * throws NullPointerException, and bad text throws NumberFormatException before the def class is
   * set.
   */
  public void init(HashMap source) {
    super.init(source);
    setX(Integer.parseInt((source.get("X")).toString()));
    setY(Integer.parseInt((source.get("Y")).toString()));
    setWidth(Integer.parseInt((source.get("Width")).toString()));
    setHeight(Integer.parseInt((source.get("Height")).toString()));
    Class defClass = class$oracle$jbo$uicli$jui$JULayoutConsDefXY;
    if (defClass == null) {
      defClass = loadClass("oracle.jbo.uicli.jui.JULayoutConsDefXY");
      class$oracle$jbo$uicli$jui$JULayoutConsDefXY = defClass;
    }
    // Sets the def class explicitly, on top of anything super.init may have assigned.
    this.setDefClassName(defClass.getName());
  }

  public int getX() {
    return this.getIntAttribute("X");
  }

  public int getY() {
    return this.getIntAttribute("Y");
  }

  public int getWidth() {
    return this.getIntAttribute("Width");
  }

  public int getHeight() {
    return this.getIntAttribute("Height");
  }

  public void setX(int x) {
    this.setIntAttribute("X", x);
  }

  public void setY(int y) {
    this.setIntAttribute("Y", y);
  }

  public void setWidth(int width) {
    this.setIntAttribute("Width", width);
  }

  public void setHeight(int height) {
    this.setIntAttribute("Height", height);
  }

  public String getDefaultDefClassName() {
    Class defClass = class$oracle$jbo$uicli$jui$JULayoutConsDefXY;
    if (defClass == null) {
      defClass = loadClass("oracle.jbo.uicli.jui.JULayoutConsDefXY");
      class$oracle$jbo$uicli$jui$JULayoutConsDefXY = defClass;
    }

    return defClass.getName();
  }

  /**
   * Turns a missing class into NoClassDefFoundError so callers need not handle a checked
   * exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
