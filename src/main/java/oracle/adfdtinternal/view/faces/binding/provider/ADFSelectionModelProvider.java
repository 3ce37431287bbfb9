package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.SelectionModelProvider;
import oracle.binding.meta.Definition;

/**
 * Creates a selection control binding of the subtype from getBindingSubType. When
 * requiresEditorPopulation allows, it also opens the binding's custom editor during construction.
 */
public class ADFSelectionModelProvider extends ADFBaseProvider implements SelectionModelProvider
{
  private final JUDTControlBinding _binding;

  public ADFSelectionModelProvider(ADFDesignTimeContext dtCtx, Definition definition, DataControlTreeNode node)
  {
    super(dtCtx, node.getDataControl());
    // getBindingSubType and requiresEditorPopulation are called from this constructor, so
    // overrides run before subclass fields are set and should return constants.
    _binding = ADFBindingUtils.createControlBinding(getDTBaseBindingContainer(), definition, 
                                                              node, getBindingSubType());

    if (requiresEditorPopulation())
    {
      _populateSelection();
    }
  }
  
  /**
   * @inheritDoc
   */
  public String getSelectionExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "inputValue");
  }
  
  /**
   * {@inheritDoc}
   */
  public String getChildIteratorExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "items");
  }
  
  /**
   * @inheritDoc
   */
  public String getLabelExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "label");
  }

  /**
   * This will be the binding sub-type used when binding to a DC attribute.
   * 
   * @return Returns the binding sub-type.
   */
  protected String getBindingSubType()
  {
    return "DCComboBox";
  }
  
  /**
   * This denotes if the editor (especially the custom CLOV editor) should ever be popped up.
   * 
   * @return Returns true by default. Classes overriding this method would likely want to return false.
   */
  protected boolean requiresEditorPopulation()
  {
    return true;
  }

  /**
   * This is used by derived classes if they need access to the control binding.
   * 
   * @return Returns the selection control binding.
   */
  protected final JUDTControlBinding getControlBinding()
  {
    return _binding;
  }
  
  private void _populateSelection()
  {
    // The editor opens only when the binding has a custom dialog. A false result from it is handed
    // to ADFBindingUtils.cancelCreateOrBind.
    if (_binding.hasCustomDialog())
    {
      if (!getDTContext().launchBindingEditor(_binding))
      {
        ADFBindingUtils.cancelCreateOrBind();
      }
    }
  }
}
