// Stand-in for the IDE's Java source model method: a view of a reflected method or constructor.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Parameter names are the compiled ones (the project's compiler keeps them); classes compiled
 * without them give "arg0", "arg1", ...
 */
public class JavaMethod
{
  private final Executable _member;

  JavaMethod(Executable member)
  {
    _member = member;
  }

  /** The method name; a constructor has its class's simple name. */
  public String getName()
  {
    return _member instanceof Constructor ? _member.getDeclaringClass().getSimpleName() : _member.getName();
  }

  /** The return type; a constructor returns void. */
  public JavaType getReturnType()
  {
    if (_member instanceof Method)
    {
      return JavaType.typeFor(((Method)_member).getGenericReturnType());
    }
    return new JavaClass(Void.TYPE);
  }

  /** The parameters as JavaVariable, in order. */
  public Collection getParameters()
  {
    Collection result = new ArrayList();
    Parameter[] params = _member.getParameters();
    for (int i = 0; i < params.length; i++)
    {
      result.add(new JavaVariable(params[i].getName(), params[i].getParameterizedType()));
    }
    return result;
  }

  public JavaType[] getParameterTypes()
  {
    Type[] types = _member.getGenericParameterTypes();
    if (types.length != _member.getParameterTypes().length)
    {
      types = _member.getParameterTypes();
    }
    JavaType[] result = new JavaType[types.length];
    for (int i = 0; i < types.length; i++)
    {
      result[i] = JavaType.typeFor(types[i]);
    }
    return result;
  }

  public boolean isPublic()
  {
    return Modifier.isPublic(_member.getModifiers());
  }

  public boolean equals(Object other)
  {
    return other instanceof JavaMethod && ((JavaMethod)other)._member.equals(_member);
  }

  public int hashCode()
  {
    return _member.hashCode();
  }

  public String toString()
  {
    return _member.toString();
  }
}
