// Stand-in for the binding runtime's persistable definition: an object that writes itself as an XML element.
package oracle.jbo.mom.xml;

public interface DefPersistable
{
  String getFullName();

  String getXMLElementTag();

  void writeObject(DefWriter writer);

  void writeContents(DefWriter writer);

  void writeChildren(DefWriter writer);
}
