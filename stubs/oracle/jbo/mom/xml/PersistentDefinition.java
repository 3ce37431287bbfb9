// Stand-in for the binding runtime's persistent definition: an element tag, its attributes and its children.
package oracle.jbo.mom.xml;

public interface PersistentDefinition
{
  String getXMLElementTag();

  void writeContents(DefWriter writer);

  void writeChildren(DefWriter writer);
}
