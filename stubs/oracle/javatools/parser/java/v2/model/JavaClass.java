// Stand-in for the IDE's Java source model class: a view of a loaded class by reflection.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class JavaClass extends JavaType
{
  private final Class _class;

  /** The view of a loaded class. */
  public JavaClass(Class c)
  {
    super(c);
    _class = c;
  }

  public boolean isPublic()
  {
    return Modifier.isPublic(_class.getModifiers());
  }

  public boolean isInterface()
  {
    return _class.isInterface();
  }

  /** The declared constructor with these parameter types (null or empty: no parameters), or null. */
  public JavaMethod getDeclaredConstructor(JavaType[] parameterTypes)
  {
    int count = parameterTypes == null ? 0 : parameterTypes.length;
    Constructor[] constructors = declaredConstructors();
    for (int i = 0; i < constructors.length; i++)
    {
      Class[] params = constructors[i].getParameterTypes();
      if (params.length != count)
      {
        continue;
      }
      boolean same = true;
      for (int p = 0; p < count && same; p++)
      {
        same = params[p].equals(parameterTypes[p].getRawClass());
      }
      if (same)
      {
        return new JavaMethod(constructors[i]);
      }
    }
    return null;
  }

  public Collection getDeclaredConstructors()
  {
    Collection result = new ArrayList();
    Constructor[] constructors = declaredConstructors();
    for (int i = 0; i < constructors.length; i++)
    {
      result.add(new JavaMethod(constructors[i]));
    }
    return result;
  }

  /** The methods this class declares with that name, in a stable (signature) order. */
  public Collection getDeclaredMethods(String name)
  {
    Collection result = new ArrayList();
    Method[] methods;
    try
    {
      methods = _class.getDeclaredMethods();
    }
    catch (LinkageError e)
    {
      return result;
    }
    Arrays.sort(methods, new java.util.Comparator()
    {
      public int compare(Object a, Object b)
      {
        return a.toString().compareTo(b.toString());
      }
    });
    for (int i = 0; i < methods.length; i++)
    {
      if (methods[i].getName().equals(name) && !methods[i].isSynthetic())
      {
        result.add(new JavaMethod(methods[i]));
      }
    }
    return result;
  }

  private Constructor[] declaredConstructors()
  {
    try
    {
      return _class.getDeclaredConstructors();
    }
    catch (LinkageError e)
    {
      return new Constructor[0];
    }
  }
}
