// Stand-in for the adapter framework's AbstractAdapter: the design-time side of one kind of adapter data control.
package oracle.adf.model.adapter;

public abstract class AbstractAdapter
{
  protected AbstractAdapter()
  {
  }

  /**
   * Sets up a project that uses a data control of this adapter. The base adapter needs nothing.
   */
  public void configureClientProject(AbstractDefinition definition, AdapterContext context)
  {
  }
}
