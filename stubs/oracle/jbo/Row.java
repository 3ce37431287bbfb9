// Stand-in for the binding runtime's row type, which the program loads by name to test method return types.
package oracle.jbo;

public interface Row
{
}
