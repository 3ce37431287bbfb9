// Stand-in for the binding runtime's DCIteratorBinding: the runtime class of an iterator binding (named in page definitions).
package oracle.adf.model.binding;

public class DCIteratorBinding
{
}
