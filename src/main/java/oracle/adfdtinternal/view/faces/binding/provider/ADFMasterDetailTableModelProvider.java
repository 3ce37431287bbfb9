/*
 * Creates a "DCTree" control binding for a node. When that binding has a custom dialog,
 * construction launches the binding editor and builds column models from the first two type
 * bindings, using the first as master rows and the second as detail rows. The expression getters
 * build their strings from the binding id, and detail expressions are relative to the master row
 * variable "row". Column models are built under the binding container's transaction read lock, and
 * attributes whose form type is "Summary" are skipped.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.faces.binding.resource.ADFFacesBindingResources;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;

public class ADFMasterDetailTableModelProvider extends ADFBaseProvider
{

  /**
   * These lists are filled only inside the custom-dialog branch of _populateTable. Without a
   * custom dialog they stay null, and the column getters return null.
   */
  private List _masterColumnModels;
  private List _detailColumnModels;
  private final boolean _isReadOnly;
  private final JUDTCtrlHier      _binding;
  private static final String _MASTER_ROW_VAR = "row";

  public ADFMasterDetailTableModelProvider(ADFDesignTimeContext dtCtx, 
                                           Definition definition, 
                                           DataControlTreeNode node)
  {
    super(dtCtx, node.getDataControl());    
    _binding = (JUDTCtrlHier)ADFBindingUtils.createControlBinding(getDTBaseBindingContainer(), 
                                         definition, node, "DCTree");
    _isReadOnly = !(node.isRuntimeEditable());
    
    // This runs last because it needs _binding. It may open the editor and throw
    // CancelCreationException, which aborts construction.
    _populateTable();
  }

  public boolean isReadOnly()
  {
    return _isReadOnly;
  }

  public Collection getMasterColumnModelBindings()
  {
    return _masterColumnModels;
  }

  public Collection getDetailColumnModelBindings()
  {
    return _detailColumnModels;
  }

  public String getRowSizeExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "rangeSize");
  }

  public String getMasterEmptyTextDescriptionExpression()
  {
    return ADFBindingUtils.createBaseTernaryExpression(_binding.getId(), "viewable", 
                                                 "No rows yet.", "Access Denied.");  
  }

  public String getMasterIteratorBindingExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "treeModel");  
  }

  public String getMasterRowVar()
  {
    return _MASTER_ROW_VAR;
  }

  public String getDetailIteratorBindingExpression()
  {
    return ADFBindingUtils.createExpression(getMasterRowVar(), "children");
  }

  private void _populateTable()
  {

    if (_binding.hasCustomDialog())
    {
      // If the user declines the editor, creation is cancelled with a CancelCreationException that
      // has no message.
      if (!getDTContext().launchBindingEditor(_binding))
        throw new CancelCreationException();

      List aTypeBindings = _binding.getTypeBindings();
      
      DefinitionContainer masterAttrs = null, detailAttrs = null;
      
      // Only the first two type bindings are used. The first iteration sets masterAttrs, and the
      // second sets detailAttrs and then breaks, so any further type bindings are ignored.
      for (JUDTCtrlHierTypeBinding curTypeBinding : (List<JUDTCtrlHierTypeBinding>)aTypeBindings)
      {
        if (masterAttrs != null)
        {
          detailAttrs = curTypeBinding.getAttributeDefinitions();
          break;
        }

        masterAttrs = curTypeBinding.getAttributeDefinitions();
      }

      // With no type bindings, masterAttrs stays null. With exactly one, detailAttrs stays null.
      // Each case cancels creation with its own resource message.
      if (masterAttrs == null)
      {
        throw new CancelCreationException(ADFFacesBindingResources.getResource("ADF_MD_TABLE_NO_MASTER_OR_DETAIL_ACCESSORS"));
      }

      if (detailAttrs == null)
      {
        throw new CancelCreationException(ADFFacesBindingResources.getResource("ADF_MD_TABLE_NO_DETAIL_ACCESSORS"));
      }
      
      // Master columns are prefixed from this binding's entry under "bindings". Detail columns use
      // the first child of the master row variable, giving "row.children[0]".
      _masterColumnModels = 
           _initializeColumnData(masterAttrs, 
                                 ADFBindingUtils.createPropertyExpression("bindings", _binding.getId()));
              
      _detailColumnModels = 
         _initializeColumnData(detailAttrs, getMasterRowVar() + ".children[0]");            
    }
  }
  
  private List _initializeColumnData(final DefinitionContainer attribs,
                                     final String tablePrefix)
  {
    JUDTBaseBindingContainer bc = getDTBaseBindingContainer();
    // The task runs through the transaction manager's fetchUnderReadLock, and its list is returned
    // as the result. A null container gives Collections.EMPTY_LIST.
    FetchingTask aTask = new FetchingTask()
    {
      public Object run()
      {
        if (attribs == null)
        {
          return Collections.EMPTY_LIST;
        }
        
        List retval = new ArrayList();
        for (Iterator iterator = attribs.iterator(); iterator.hasNext();)
        {
          AttributeDefinition attrDef = (AttributeDefinition)iterator.next();
          // Attributes whose form type is "Summary" get no column.
          if ("Summary".equals(JSR227Util.getFormTypeProperty(attrDef)))
          {
            continue;
          }
          retval.add(new ADFColumnModelProvider(ADFMasterDetailTableModelProvider.this, attrDef, tablePrefix));
        }
        
        return retval;
      }
    };

    return (List)bc.getTransactionManager().fetchUnderReadLock(aTask);
  }
}
