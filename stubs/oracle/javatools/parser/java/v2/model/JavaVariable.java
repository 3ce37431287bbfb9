// Stand-in for the IDE's Java source model variable: a named, typed parameter or field of a reflected class.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Type;

public class JavaVariable
{
  public static final JavaVariable[] EMPTY_ARRAY = new JavaVariable[0];

  private final String _name;
  private final Type _type;

  JavaVariable(String name, Type type)
  {
    _name = name;
    _type = type;
  }

  public String getName()
  {
    return _name;
  }

  /** The variable's type as declared (with type arguments). */
  public JavaType getResolvedType()
  {
    return JavaType.typeFor(_type);
  }

  public String toString()
  {
    return _name;
  }
}
