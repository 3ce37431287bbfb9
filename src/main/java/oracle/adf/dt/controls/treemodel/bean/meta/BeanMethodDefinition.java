/*
 * Turns a reflected Java method on a bean into a binding operation definition. When a parent bean
 * is given, the constructor looks up the matching design-time method on it and fills the parameter
 * container at once. The return definition is built only on the first getOperationReturnType call
 * and then cached. getFullName builds a dotted path from an explicit prefix or, failing that, from
 * the parent's own parent. The BeanParameterDefinition children call back into it to form their
 * own names.
 */
package oracle.adf.dt.controls.treemodel.bean.meta;

import java.beans.MethodDescriptor;
import java.util.ArrayList;

import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanMethodParameter;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adfdt.internal.meta.AbstractOperationDefinition;
import oracle.adfdt.internal.meta.bean.BeanMethodReturnDefinition;
import oracle.adfdt.internal.meta.bean.BeanUtil;
import oracle.adfdt.internal.meta.bean.ScalarMethodReturnDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class BeanMethodDefinition extends AbstractOperationDefinition
{
    private MethodDescriptor _method;
    private ArrayListDefinitionContainer _parameters;
    private MethodReturnDefinition _returnType;
    private NamedDefinition      _parent;
    private String               _fullNamePrefix;
    private JUDTBean             _parentBean;
    private DataControlDefinition _dataControlDefinition;
    private JUDTMethod           _dtmethod;

    /**
     * Runs first in the constructor so that initParamTypes always has a container to add to.
     */
    private void initParameters()
    {
        _parameters = new ArrayListDefinitionContainer();
    }

    public BeanMethodDefinition(MethodDescriptor method, NamedDefinition parent)
    {
        // With no parent bean, no design-time method is found, so parameters get generated names
        // and getOperationReturnType returns null.
        this(method, null, parent, null, null);
    }
    
    public BeanMethodDefinition(MethodDescriptor method, JUDTBean parentBean, 
                                StructureDefinition parent, String fullNamePrefix)
    {
      // The data control is read from the parent structure when the object is built, so parent
      // must not be null here.
      this(method, parentBean, parent, fullNamePrefix, parent.getDataControlDefinition());
    }
    
    public BeanMethodDefinition(MethodDescriptor method, JUDTBean parentBean, 
                                NamedDefinition parent, String fullNamePrefix, DataControlDefinition ctrlDef)
    {
        initParameters();
        _method = method;
        _parentBean = parentBean;
        _fullNamePrefix = fullNamePrefix;
        _parent = parent;
        _dataControlDefinition = ctrlDef;
        // _dtmethod stays null when there is no parent bean or the bean has no accessor for this
        // method; initParamTypes then falls back to generated names.
        if (_parentBean != null)
            _dtmethod = parentBean.findMethodAccessor(method);
        
        // Must run after _method, _parentBean and _dtmethod are set, because it reads all three.
        initParamTypes();
    }

    private void initParamTypes()
    {
        if (_dtmethod != null) {
            // Design-time parameters are paired with reflected types by position, so the
            // design-time list must not be longer than the method's parameter array.
            ArrayList<JUDTBeanMethodParameter> paramList = _dtmethod.getParameters();
            Class[] paramTypes = _method.getMethod().getParameterTypes();
            for(int i = 0; i<paramList.size(); i++)
            {
                JUDTBeanMethodParameter param = paramList.get(i);
                Class type = paramTypes[i];
                _parameters.add(new BeanParameterDefinition(this, type, param.getId(), _parentBean));
            }
            // Returning here stops the generated-name branch from adding a second set of
            // parameters.
            return;
        }
        
        // without a design-time method the parameters are named p1, p2, ...
        Class[] paramTypes = _method.getMethod().getParameterTypes();
        if (paramTypes == null || paramTypes.length <= 0) return;
        // For method(String, int) with no design-time method, the counter gives "p1" of String and
        // "p2" of int; i starts at 1 while j indexes from 0.
        int i = 1;
        for (int j = 0; j < paramTypes.length; j++)
        {
            Class type = paramTypes[j];
            _parameters.add(new BeanParameterDefinition(this, type, ("p" + i++), _parentBean));
        }
    }

    /**
     * Creates and initializes a definition for the method's return attribute.
     */
    private void initReturnType()
    {
      if (_returnType != null)
        return;
      
      Class returnType = _method.getMethod().getReturnType();
      // Without a parent bean nothing is stored, so the getter returns null and tries again on
      // every call.
      if (returnType == null || _parentBean == null)
        return;
      // create a return type definition if object is a bean or collectionType
      JUDTMethod dtmethod = _parentBean.findMethodAccessor(_method);
      if (dtmethod == null) 
      {
          // With no design-time accessor, a void method has no return definition and any other
          // return type becomes a scalar definition of the reflected class.
          if ("void".equals(returnType.getName())) return;
          _returnType = new ScalarMethodReturnDefinition(returnType, this);
          return;
      }
      
      // An element attribute takes precedence. After that, a bean class without a bean definition
      // gives a scalar, and only a known bean definition gives a bean return carrying the
      // collection flag.
      if (dtmethod.getElementAttribute() != null)
      {
          _returnType = new ScalarMethodReturnDefinition(returnType, dtmethod.getElementAttribute().getType(), this);
          return;
      }
      JUDTBean beanDef = dtmethod.getBeanDefinition();
      if (beanDef == null)
        _returnType = new ScalarMethodReturnDefinition(returnType, dtmethod.getBeanClass(), this);
      else
        _returnType = new BeanMethodReturnDefinition(returnType, beanDef, dtmethod.isCollectionType(), this);
    }

    @Override
    public DefinitionContainer getOperationParameters()
    {
        // Filled when the object is built, so it may be empty but is never null.
        return _parameters;
    }

    @Override
    public MethodReturnDefinition  getOperationReturnType() {
        if(_returnType == null)
            this.initReturnType();
        return _returnType;
    }

    public DataControlDefinition getDataControlDefinition()
    {
      // Null when the two-argument constructor was used.
      return _dataControlDefinition;
    }

    @Override
    public int getOperationId()
    {
        // Every instance reports the same fixed id as the other operation definitions here.
        return 999;
    }

    public void setParent(NamedDefinition parent)
    {
        // getFullName is computed on each call rather than stored, so a new parent changes later
        // full names.
        _parent = parent;
    }

    public Definition getDefinitionParent()
    {
        return _parent;
    }

    public String getName()
    {
        return _method.getName();
    }

    /**
     * Gets the fully qualified name of the operation.
     *
     * @return operation's fully qualified name
     */
    public String getFullName()
    {
      String fullNamePrefix = _fullNamePrefix;
      // The parent's own parent is used only when no explicit prefix was given.
      if (fullNamePrefix == null && _parent != null)
      {
        Definition parent = _parent.getDefinitionParent();
        if (parent != null)
        {
          // Type 40 is cast to an accessor and type 100 to a method return; any other type leaves
          // the prefix null.
          if (parent.getDefinitionType() == 40)
          {
            fullNamePrefix = ((AccessorDefinition) parent).getFullName();
          }
          else
          // for bean we will create a return type for the operation
          if (parent.getDefinitionType() == 100)
          {
            // If the owning operation is "dc.find" and this method is "getName", the full name is
            // "dc.find.return.getName".
            OperationDefinition opDef = (OperationDefinition) ((MethodReturnDefinition)parent).getDefinitionParent();
            if (opDef != null)
            {
              if (opDef.getFullName() != null)
                fullNamePrefix = opDef.getFullName() + ".return";
            }
          }
        }
      }
      // For example, prefix "dc.emp" and method "raise" give "dc.emp.raise"; without a prefix only
      // the bare method name is returned.
      if (fullNamePrefix != null)
        return fullNamePrefix + "." + getName();
      else
        return getName();
    }

    @Override
    protected void initProperties()
    {
        super.initProperties();

        // The "__METHOD_TEXT" key is added on top of the superclass properties only when BeanUtil
        // produces text; otherwise it stays absent.
        String nameWithParameters = BeanUtil.getMethodNameWithParameters(_method);
        if (nameWithParameters != null)
        {
            mProperties.put("__METHOD_TEXT", nameWithParameters);
        }
    }
}
