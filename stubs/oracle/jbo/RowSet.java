// Stand-in for the binding runtime's row set type, which the program tests method return types against.
package oracle.jbo;

public interface RowSet extends RowIterator
{
}
