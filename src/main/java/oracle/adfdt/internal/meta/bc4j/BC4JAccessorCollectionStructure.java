/*
 * Collection structure for an accessor. It gets its standard operations from BC4JUtil, passing the
 * view object and the name of the inherited mParent.
 */
package oracle.adfdt.internal.meta.bc4j;

import java.util.Collection;

import oracle.adfdt.internal.meta.AbstractCollectionStructure;
import oracle.binding.meta.AccessorDefinition;
import oracle.jbo.dt.objects.JboView;

public class BC4JAccessorCollectionStructure extends AbstractCollectionStructure 
{
  /**
   * Kept only to pass to BC4JUtil when the standard operations are requested.
   */
  private JboView mView;
  
  public BC4JAccessorCollectionStructure(AccessorDefinition accessor, JboView view) 
  {
    super(accessor);
    mView = view;
  }
  
  protected Collection getStandardoperations() 
  {
    return BC4JUtil.addStandardOperationsForAccessor(this, mView, mParent.getName());
  }
  
}
