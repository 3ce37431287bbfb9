// Stand-in for the binding runtime's definition manager, which the program's XML writer is handed.
package oracle.jbo.mom;

public class DefinitionManager
{
}
