// Stand-in for the binding runtime's row iterator type, which the program tests method return types against.
package oracle.jbo;

public interface RowIterator
{
}
