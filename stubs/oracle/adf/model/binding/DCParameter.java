// Stand-in for the binding runtime's DCParameter: the runtime class of a page parameter (named in page definitions).
package oracle.adf.model.binding;

public class DCParameter
{
}
