/*
 * Builds a binding operation from a design-time method description alone, without reflection.
 * Parameter and return classes are loaded by name through BeanManager in the parent bean's
 * project. Parameters are collected once in the constructor, the return definition is created
 * lazily and cached, and getFullName follows the same prefix rules as BeanMethodDefinition.
 * getProperty adds display flags that set constructor operations apart from ordinary methods:
 * constructors hide their parameters and may be hidden entirely.
 */
package oracle.adf.dt.controls.treemodel.bean.meta;

import java.util.ArrayList;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanMethodParameter;
import oracle.adf.dt.objects.JUDTConstructorMethod;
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

public class BeanOperationDefinition extends AbstractOperationDefinition
{
    private ArrayListDefinitionContainer _parameters;
    private MethodReturnDefinition _returnType;
    private NamedDefinition      _parent;
    private String               _fullNamePrefix;
    private JUDTBean             _parentBean;
    private DataControlDefinition _dataControlDefinition;
    private JUDTMethod           _dtmethod;

    private void initParameters()
    {
        _parameters = new ArrayListDefinitionContainer();
    }

    public BeanOperationDefinition(JUDTMethod dtmethod, JUDTBean parentBean, NamedDefinition parent,
      String fullNamePrefix, DataControlDefinition ctrlDef)
    {
        initParameters();
        _parentBean = parentBean;
        _fullNamePrefix = fullNamePrefix;
        _parent = parent;
        _dataControlDefinition = ctrlDef;
        // parentBean must not be null if dtmethod has parameters or a return type is later
        // requested, because class loading uses its project.
        _dtmethod = dtmethod;
        initParamTypes();
    }

    public boolean isConstructor()
    {
        // False when _dtmethod is null.
        return _dtmethod instanceof JUDTConstructorMethod;
    }
    
    private void initParamTypes()
    {
        // When _dtmethod is null nothing is added, leaving an empty container.
        if (_dtmethod != null) {
            ArrayList<JUDTBeanMethodParameter> paramList = _dtmethod.getParameters();
            for(int i = 0; i<paramList.size(); i++)
            {
                JUDTBeanMethodParameter param = paramList.get(i);
                String paramTypeStr = param.getType();
                // If the second of three parameters cannot be loaded, only two definitions are
                // added, so positions in the container can differ from the design-time list.
                Class type = BeanManager.loadClass(_parentBean.getProject(), paramTypeStr);
                // parameters whose type cannot be loaded are skipped
                if (type == null) {
                    continue;
                }
                _parameters.add(new BeanParameterDefinition(this, type, param.getId(), _parentBean));
            }
            return;
        }
    }

    /**
     * Creates and initializes a definition for the method's return attribute.
     */
    private void initReturnType()
    {
      if (_returnType != null)
        return;
      
      // Unlike BeanMethodDefinition, void is not treated specially: every branch below assigns a
      // return definition.
      Class returnType = BeanManager.loadClass(_parentBean.getProject(), _dtmethod.getReturnType());
      // create a return type definition if object is a bean or collectionType
      if (_dtmethod.getElementAttribute() != null)
      {
          _returnType = new ScalarMethodReturnDefinition(returnType, _dtmethod.getElementAttribute().getType(), this);
          return;
      }
      JUDTBean beanDef = _dtmethod.getBeanDefinition();
      if (beanDef == null)
        _returnType = new ScalarMethodReturnDefinition(returnType, _dtmethod.getBeanClass(), this);
      else
        _returnType = new BeanMethodReturnDefinition(returnType, beanDef, _dtmethod.isCollectionType(), this);
    }

    @Override
    public DefinitionContainer getOperationParameters()
    {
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
      return _dataControlDefinition;
    }

    @Override
    public int getOperationId()
    {
        return 999;
    }

    public void setParent(NamedDefinition parent)
    {
        _parent = parent;
    }

    public Definition getDefinitionParent()
    {
        return _parent;
    }

    public String getName()
    {
        // The design-time id is also the last segment of getFullName.
        return _dtmethod.getId();
    }

    /**
     * Gets the fully qualified name of the operation.
     *
     * @return operation's fully qualified name
     */
    public String getFullName()
    {
      String fullNamePrefix = _fullNamePrefix;
      if (fullNamePrefix == null && _parent != null)
      {
        Definition parent = _parent.getDefinitionParent();
        if (parent != null)
        {
          // Types 40 and 100 are handled exactly as in BeanMethodDefinition, giving either the
          // accessor's full name or the owning operation's full name plus ".return".
          if (parent.getDefinitionType() == 40)
          {
            fullNamePrefix = ((AccessorDefinition) parent).getFullName();
          }
          else
          // for bean we will create a return type for the operation
          if (parent.getDefinitionType() == 100)
          {
            OperationDefinition opDef = (OperationDefinition) ((MethodReturnDefinition)parent).getDefinitionParent();
            if (opDef != null)
            {
              if (opDef.getFullName() != null)
                fullNamePrefix = opDef.getFullName() + ".return";
            }
          }
        }
      }
      if (fullNamePrefix != null)
        return fullNamePrefix + "." + getName();
      else
        return getName();
    }

    @Override
    protected void initProperties()
    {
        super.initProperties();

        // The text is built from the design-time method instead of a reflected descriptor.
        String nameWithParameters = BeanUtil.getMethodNameWithParameters(_dtmethod);
        if (nameWithParameters != null)
        {
            mProperties.put("__METHOD_TEXT", nameWithParameters);
        }
    }
    
    @Override
    public Object getProperty(String property)
    {
        // These keys are answered before the superclass is asked, so they override anything it
        // stores under the same names.
        if (property != null && property.equals("__EXPAND_CHILDREN__"))
        {
            return "true";
        }
        else if (property != null && property.equals("__SHOW_PARAMETERS__"))
        {
            // Constructors report "false" so their parameters are not shown; all other operations
            // report "true".
            if (isConstructor())
            {
                return "false";
            }
            else
            {
                return "true";
            }
        }
        else if ("__IS_CONTRUCTOR_OPERATION__".equals(property) && isConstructor())
        {
            return "true";
        }
        else if (property != null && property.equals("DISPLAYHINT"))
        {
            // Only a constructor flagged hidden gets "Hide"; every other operation gets "Display".
            // The cast comes after the isConstructor check.
            if (isConstructor() && ((JUDTConstructorMethod)_dtmethod).isHidden())
            {
                return "Hide";
            }
            return "Display";
        }
        else
        {
            return super.getProperty(property);
        }
    }
}
