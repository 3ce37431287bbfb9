// Stand-in for the binding runtime's generic StructureDefImpl: the structure base class of bean data controls (named by class name).
package oracle.adf.model.generic;

import oracle.adf.model.adapter.dataformat.StructureDef;

public class StructureDefImpl extends StructureDef
{
  public StructureDefImpl(String name)
  {
    super(name);
  }
}
