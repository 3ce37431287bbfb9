// Stand-in for the binding runtime's AttributeFilter: a condition on user or role attributes for list queries.
package oracle.adf.share.security.identitymanagement;

public class AttributeFilter
{
  public AttributeFilter()
  {
  }
}
