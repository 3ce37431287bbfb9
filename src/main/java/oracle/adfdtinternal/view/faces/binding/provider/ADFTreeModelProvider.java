/*
 * Creates a "DCTree" control binding for a node and exposes it as a tree. The tree model
 * expression comes from the binding id. populateTreeHook lets the binding's custom dialog edit the
 * binding and cancels creation if the editor is declined. Column models are built lazily from the
 * binding's attribute definitions on the first request.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.TreeModelProvider;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;

public class ADFTreeModelProvider extends ADFBaseProvider implements TreeModelProvider
{

  private Collection _columns;
  private final boolean _isReadOnly;
  private final JUDTCtrlHier _binding;
  
  public ADFTreeModelProvider(ADFDesignTimeContext dtCtx, Definition definition, DataControlTreeNode node)
  {
    super(dtCtx, node.getDataControl());
    _binding = (JUDTCtrlHier)ADFBindingUtils.createControlBinding(getDTBaseBindingContainer(), 
                                         definition, node, "DCTree");
    _isReadOnly = !(node.isRuntimeEditable());
  }

  public boolean isReadOnly() 
  {
    return _isReadOnly;
  }
  
  public String getTreeBindingExpression()
  {
    return ADFBindingUtils.createBaseExpression(_binding.getId(), "treeModel");
  }
  
  public Collection getColumnModelBindings() 
  {
    // The columns are built on the first call and cached. They reflect the binding's attributes at
    // that moment, so a later populateTreeHook does not refresh them.
    if (_columns == null) {
      _columns = _initializeColumns();
    }
    return _columns;
  }

  public void populateTreeHook() 
  {
    if (_binding.hasCustomDialog())
    {
      if (!getDTContext().launchBindingEditor(_binding))
        ADFBindingUtils.cancelCreateOrBind();
    }
  }

  private Collection _initializeColumns()
  {
    DefinitionContainer attrDefs = _binding.getAttributeDefinitions();
    
    // With no attribute definitions, an immutable empty list is returned and then cached.
    if (attrDefs == null)
      return Collections.EMPTY_LIST;
    
    String tablePrefix =
        ADFBindingUtils.createPropertyExpression("bindings", _binding.getId());
    
    List retval = new ArrayList();
    for (Iterator iterator = attrDefs.iterator(); iterator.hasNext();)
    {
      AttributeDefinition attrDef = (AttributeDefinition)iterator.next();
      // Unlike the master-detail table, no attribute is skipped here. Every column shares this
      // binding's "bindings"-based prefix.
      retval.add(new ADFColumnModelProvider(this, attrDef, tablePrefix));
    }

    return retval;
  }
}
