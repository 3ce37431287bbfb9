package oracle.adf.dt.objects;

import oracle.adf.model.binding.DCDefBase;
import oracle.jbo.uicli.uix.JUCtrlHGridDef;

/**
 * JUDTCtrlHGrid is the objectified verion of the user interface modelling
 * HGrid user interface control modelling element. This element
 * extends from the JUDTCtrlRange base class.
 */
public final class JUDTCtrlHGrid extends JUDTCtrlRange
{
  protected String getDefaultBindingClassName()
  {
    // This control uses the adapting range binding class, not an HGrid-specific binding.
    return adaptRangeBindingClass().getName();
  }

  protected Class getDefClass()
  {
    // Loaded on first call and cached. A missing class raises NoClassDefFoundError here.
    return ctrlHGridDefClass();
  }

  protected DCDefBase createDefInstance()
  {
    return new JUCtrlHGridDef();
  }


  /**
   * Defer loading of the classes as long as possible, since
   * these classes are only needed if a user actually creates a control
   * attribute model.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static              Class  ctrlHGridDefClass;
  private static              Class  adaptRangeBindingClass;


  static Class ctrlHGridDefClass()
  {
    if ( ctrlHGridDefClass == null )
    {
      ctrlHGridDefClass = loadClass("oracle.jbo.uicli.uix.JUCtrlHGridDef");
    }
    return ctrlHGridDefClass;
  }
  static Class adaptRangeBindingClass()
  {
    // Unsynchronized lazy cache. Concurrent first calls resolve to the same Class, so a double
    // assignment is harmless.
    if ( adaptRangeBindingClass == null )
    {
      adaptRangeBindingClass = loadClass("oracle.jbo.uicli.uix.JUCtrlAdaptRangeBinding");
    }
    return adaptRangeBindingClass;
  }

}
