// Stand-in for the binding runtime's sort criterion of an iterator: an attribute name and its direction.
package oracle.jbo;

public interface SortCriteria
{
  String getAttributeName();

  boolean isDescending();
}
