/*
 * Adds no behaviour; binding comes entirely from BasePrimitiveBinder unchanged.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

public class PrimitiveDateBinder extends BasePrimitiveBinder
{
  public PrimitiveDateBinder()
  {
    super();
  }
}
