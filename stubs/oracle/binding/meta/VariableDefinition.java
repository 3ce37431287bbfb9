// Stand-in for the binding runtime's JSR-227 VariableDefinition: a named value with a Java type.
package oracle.binding.meta;

public interface VariableDefinition extends NamedDefinition
{
  String getJavaTypeString();

  DataControlDefinition getDataControlDefinition();
}
