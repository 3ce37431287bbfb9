package oracle.adf.dt.dbpanel;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;

/**
 * Names the control bindings that DataBindingManager creates. The name need not be unique:
 * the manager adds a number when the page definition already uses it.
 */
public interface BindingNameGenerator
{
  /**
   * @param container the page definition the binding goes to
   * @param node the palette node the binding is made from
   * @param attrName the name asked for (e.g. an attribute name), or null
   * @param iterBindingId the id of the binding's iterator, or null
   * @param bindingType the binding type, e.g. "DCTextField"
   * @return the binding's name
   */
  String generateControlBindingName(JUDTBaseBindingContainer container,
                                    DataControlTreeNode node,
                                    String attrName,
                                    String iterBindingId,
                                    String bindingType);
}
