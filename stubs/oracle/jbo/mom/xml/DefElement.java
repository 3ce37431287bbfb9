// Stand-in for the binding runtime's element reader: reads named values of a definition element.
package oracle.jbo.mom.xml;

public interface DefElement
{
  String readString(String name);
}
