// Stand-in for the binding runtime's JSR-227 AttributeDefinition: an attribute of a structure.
package oracle.binding.meta;

public interface AttributeDefinition extends VariableDefinition
{
  boolean isReadOnly();

  boolean isKey();

  /** The type of the attribute in its source (for example a SQL type name). */
  String getSourceTypeString();
}
