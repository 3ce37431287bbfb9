// Stand-in for the binding runtime's definition writer: receives attributes, arrays and nested definitions.
package oracle.jbo.mom.xml;

import com.sun.java.util.collections.Iterator;

public interface DefWriter
{
  boolean writeString(String name, String value);

  boolean writeInt(String name, int value);

  boolean writeBoolean(String name, boolean value);

  boolean writeStringArrayElement(String name, Iterator values);

  void writeObject(DefPersistable object);

  void writeObject(PersistentDefinition definition);
}
