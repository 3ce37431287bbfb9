// Stand-in for the binding runtime's named data: a parameter's name, Java type name, value and option.
package oracle.jbo.server.util;

import oracle.jbo.common.JBOClass;

public class JboNamedData
{
  private final String _name;
  private final String _typeName;
  private final Object _value;
  private final int _option;
  private Class _type;

  public JboNamedData(String name, String typeName, Object value)
  {
    this(name, typeName, value, false, 0);
  }

  public JboNamedData(String name, String typeName, Object value, boolean resolveLater)
  {
    this(name, typeName, value, resolveLater, 0);
  }

  /**
   * The type class is always looked up lazily, when getType() first asks for it.
   */
  public JboNamedData(String name, String typeName, Object value, boolean resolveLater, int option)
  {
    _name = name;
    _typeName = typeName;
    _value = value;
    _option = option;
  }

  public String getName()
  {
    return _name;
  }

  public String getTypeName()
  {
    return _typeName;
  }

  public Object getValue()
  {
    return _value;
  }

  public int getOption()
  {
    return _option;
  }

  /**
   * The class named by the type name, or null when it cannot be loaded.
   */
  public Class getType()
  {
    if (_type == null && _typeName != null && _typeName.length() > 0)
    {
      _type = resolve(_typeName);
    }
    return _type;
  }

  private static Class resolve(String typeName)
  {
    try
    {
      return JBOClass.forName(typeName);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
    catch (LinkageError e)
    {
      return null;
    }
  }
}
