// Stand-in for the binding runtime's variable manager: the variables of a view object, by position and name.
package oracle.jbo;

public interface VariableManager
{
  int getVariableCount();

  Variable[] getVariables();

  Variable lookupVariable(String name);
}
