// Stand-in for a sample adapter of the binding runtime: the adapter class its registration names.
package oracle.adf.model.adapter.sample;

import oracle.adf.model.adapter.AbstractAdapter;

public class SampleAdapter extends AbstractAdapter
{
  public SampleAdapter()
  {
  }
}
