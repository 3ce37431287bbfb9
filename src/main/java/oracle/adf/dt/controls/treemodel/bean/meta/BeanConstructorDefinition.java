/*
 * Describes a bean constructor as a binding operation. It has no parameter container and a lazily
 * built return definition that wraps the owning bean. Its name is the design-time constructor's
 * id, and the data control comes from the parent structure.
 */
package oracle.adf.dt.controls.treemodel.bean.meta;

import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTConstructorMethod;
import oracle.adfdt.internal.meta.AbstractOperationDefinition;
import oracle.adfdt.internal.meta.bean.BeanMethodReturnDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.StructureDefinition;

public class BeanConstructorDefinition extends AbstractOperationDefinition
{
    private JUDTConstructorMethod _method;
    private StructureDefinition   _parent;
    private JUDTBean              _bean;
    private MethodReturnDefinition _returnType;

    public BeanConstructorDefinition(JUDTConstructorMethod method, JUDTBean bean, StructureDefinition parent)
    {
        _method = method;
        _parent = parent;
        _bean = bean;
    }

    @Override
    public DefinitionContainer getOperationParameters()
    {
        // Callers get null rather than an empty container, so they must check before iterating.
        return null;
    }

    @Override
    public MethodReturnDefinition  getOperationReturnType() {
        // The return definition is built on first request and kept in _returnType, so later calls
        // return the same object.
        if(_returnType == null)
            this.initReturnType();
        return _returnType;
    }

    @Override
    public int getOperationId()
    {
        return 999;
    }

    public DataControlDefinition getDataControlDefinition()
    {
        // Needs a non-null parent, which the constructor does not check.
        return _parent.getDataControlDefinition();
    }

    public Definition getDefinitionParent()
    {
        return _parent;
    }

    public String getName()
    {
        return _method.getId();
    }

    public String getFullName()
    {
        // Unlike BeanMethodDefinition, the full name is only the id, with no parent prefix.
        return getName();
    }

    /**
     * Creates and initializes a definition for the method's return attribute.
     */
    private void initReturnType()
    {
      if (_returnType != null)
        return;
      // create a dummy return type
      _returnType = new BeanMethodReturnDefinition(null, _bean, false, this);
    }

}
