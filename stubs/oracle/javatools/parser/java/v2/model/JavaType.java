// Stand-in for the IDE's Java source model type: a view of a reflected type (class, primitive, array or parameterized type).
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Names are in source form: "java.lang.String", "int", "java.lang.String[]", nested classes
 * "a.Outer.Inner". getName() is the simple name ("String", "String[]").
 */
public class JavaType
{
  private final Type _type;

  JavaType(Type type)
  {
    _type = type;
  }

  static JavaType typeFor(Type type)
  {
    if (type instanceof Class)
    {
      return new JavaClass((Class)type);
    }
    return type == null ? null : new JavaType(type);
  }

  /** The class the type stands for (its erasure). */
  Class getRawClass()
  {
    return erasure(_type);
  }

  private static Class erasure(Type type)
  {
    if (type instanceof Class)
    {
      return (Class)type;
    }
    if (type instanceof ParameterizedType)
    {
      return erasure(((ParameterizedType)type).getRawType());
    }
    if (type instanceof GenericArrayType)
    {
      Class component = erasure(((GenericArrayType)type).getGenericComponentType());
      return java.lang.reflect.Array.newInstance(component, 0).getClass();
    }
    if (type instanceof TypeVariable)
    {
      Type[] bounds = ((TypeVariable)type).getBounds();
      return bounds.length == 0 ? Object.class : erasure(bounds[0]);
    }
    if (type instanceof WildcardType)
    {
      Type[] bounds = ((WildcardType)type).getUpperBounds();
      return bounds.length == 0 ? Object.class : erasure(bounds[0]);
    }
    return Object.class;
  }

  public String getName()
  {
    Class c = getRawClass();
    if (c.isArray())
    {
      return getComponentType().getName() + "[]";
    }
    String qualified = getQualifiedName();
    int dot = qualified.lastIndexOf('.');
    return dot < 0 ? qualified : qualified.substring(dot + 1);
  }

  public String getQualifiedName()
  {
    Class c = getRawClass();
    if (c.isArray())
    {
      return getComponentType().getQualifiedName() + "[]";
    }
    String canonical = c.getCanonicalName();
    return canonical != null ? canonical : c.getName();
  }

  /** The package of the (component) class; empty for primitives and the default package. */
  public String getPackageName()
  {
    Class c = getRawClass();
    while (c.isArray())
    {
      c = c.getComponentType();
    }
    if (c.isPrimitive())
    {
      return "";
    }
    String name = c.getName();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(0, dot);
  }

  public boolean isArray()
  {
    return getRawClass().isArray();
  }

  public boolean isPrimitive()
  {
    return getRawClass().isPrimitive();
  }

  /** The element type of an array type, else null. */
  public JavaType getComponentType()
  {
    if (_type instanceof GenericArrayType)
    {
      return typeFor(((GenericArrayType)_type).getGenericComponentType());
    }
    Class c = getRawClass();
    return c.isArray() ? new JavaClass(c.getComponentType()) : null;
  }

  /** The type arguments of a parameterized type ("List<Emp>" gives [Emp]); empty when raw. */
  public Collection getActualTypeArguments()
  {
    Collection result = new ArrayList();
    if (_type instanceof ParameterizedType)
    {
      Type[] args = ((ParameterizedType)_type).getActualTypeArguments();
      for (int i = 0; i < args.length; i++)
      {
        result.add(typeFor(args[i]));
      }
    }
    return result;
  }

  /** The class this type stands for. */
  public JavaType getResolvedType()
  {
    return new JavaClass(getRawClass());
  }

  public boolean equals(Object other)
  {
    return other instanceof JavaType && ((JavaType)other)._type.equals(_type);
  }

  public int hashCode()
  {
    return _type.hashCode();
  }

  public String toString()
  {
    return getQualifiedName();
  }
}
