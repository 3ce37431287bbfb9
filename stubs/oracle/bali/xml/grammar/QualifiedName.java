// Stand-in for the IDE's qualified XML name: a namespace and a local name, compared by value.
package oracle.bali.xml.grammar;

public final class QualifiedName
{
  private final String _namespace;
  private final String _name;

  private QualifiedName(String namespace, String name)
  {
    _namespace = namespace;
    _name = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name);
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getName()
  {
    return _name;
  }

  public boolean equals(Object other)
  {
    if (!(other instanceof QualifiedName))
    {
      return false;
    }
    QualifiedName qn = (QualifiedName)other;
    return _same(_namespace, qn._namespace) && _same(_name, qn._name);
  }

  public int hashCode()
  {
    return (_namespace == null ? 0 : _namespace.hashCode() * 31) + (_name == null ? 0 : _name.hashCode());
  }

  public String toString()
  {
    return (_namespace == null) ? _name : "{" + _namespace + "}" + _name;
  }

  private static boolean _same(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }
}
