// Stand-in for the binding runtime's JSR-227 Definition: any metadata definition, told apart by its type code.
package oracle.binding.meta;

import java.util.Hashtable;

public interface Definition
{
  /** Type code of a plain named definition. */
  int TYPE_NAMED = 10;
  /** Type code of a structure (a bean or row shape). */
  int TYPE_STRUCTURE = 20;
  /** Type code of an attribute. */
  int TYPE_ATTRIBUTE = 30;
  /** Type code of an accessor (an attribute that leads to a structure). */
  int TYPE_ACCESSOR = 40;
  /** Type code of a data control. */
  int TYPE_DATACONTROL = 50;
  /** Type code of an operation. */
  int TYPE_OPERATION = 60;
  /** Type code of an operation parameter. */
  int TYPE_PARAMETER = 70;
  /** Type code of a method return. */
  int TYPE_METHODRETURN = 100;

  int getDefinitionType();

  Definition getDefinitionParent();

  Object getProperty(String name);

  Hashtable getProperties();
}
