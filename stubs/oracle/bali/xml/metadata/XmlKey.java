// Stand-in for the IDE's XML metadata key (identifies an element or attribute the metadata describes).
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * The key of an element: its namespace (null for none) and local name.
 */
public class XmlKey
{
  private final QualifiedName _name;

  private XmlKey(QualifiedName name)
  {
    _name = name;
  }

  public static XmlKey createElementKey(String namespace, String localName)
  {
    return new XmlKey(QualifiedName.getQualifiedName(namespace, localName));
  }

  public boolean equals(Object other)
  {
    return other instanceof XmlKey && _name.equals(((XmlKey)other)._name);
  }

  public int hashCode()
  {
    return _name.hashCode();
  }
}
