// Stand-in for the binding runtime's value conversion: makes a value of a named Java type from its text.
package oracle.jbo.domain;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.jbo.common.JBOClass;

public class TypeFactory
{
  /**
   * A value of the class named typeName made from value: the value itself when it already is one,
   * else the class's String constructor or static valueOf(String). Throws when the class is unknown
   * or has neither.
   */
  public static Object getInstance(String typeName, Object value)
  {
    if (value == null)
    {
      return null;
    }
    try
    {
      Class type = JBOClass.forName(typeName);
      if (type.isInstance(value))
      {
        return value;
      }
      String text = value.toString();
      try
      {
        Constructor ctor = type.getConstructor(new Class[] { String.class });
        return ctor.newInstance(new Object[] { text });
      }
      catch (NoSuchMethodException e)
      {
        Method valueOf = type.getMethod("valueOf", new Class[] { String.class });
        if (!Modifier.isStatic(valueOf.getModifiers()))
        {
          throw new IllegalArgumentException(typeName + " cannot be made from text");
        }
        return valueOf.invoke(null, new Object[] { text });
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("cannot convert \"" + value + "\" to " + typeName, e);
    }
  }
}
