// Stand-in for the binding runtime's generic BeanUtils: which classes get bean metadata.
package oracle.adf.model.generic;

public class BeanUtils
{
  private static final String[] _PRIMITIVES =
  {
    "boolean", "byte", "char", "short", "int", "long", "float", "double", "void"
  };

  // packages whose classes are values (system and domain types), never beans with metadata
  private static final String[] _VALUE_PACKAGES =
  {
    "java.", "javax.", "oracle.jbo.domain.", "oracle.sql.", "oracle.ord."
  };

  private BeanUtils()
  {
  }

  /**
   * Whether the class needs no bean metadata: no name, a primitive, an array of such, or a class
   * of the Java platform or a value (domain) package.
   */
  public static boolean skipMetaData(String className)
  {
    if (className == null)
    {
      return true;
    }
    String name = className.trim();
    while (name.endsWith("[]"))
    {
      name = name.substring(0, name.length() - 2).trim();
    }
    if (name.length() == 0)
    {
      return true;
    }
    for (int i = 0; i < _PRIMITIVES.length; i++)
    {
      if (_PRIMITIVES[i].equals(name))
      {
        return true;
      }
    }
    for (int i = 0; i < _VALUE_PACKAGES.length; i++)
    {
      if (name.startsWith(_VALUE_PACKAGES[i]))
      {
        return true;
      }
    }
    return false;
  }
}
