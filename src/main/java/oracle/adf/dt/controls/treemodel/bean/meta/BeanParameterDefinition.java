/*
 * Describes one operation parameter by its Java class and name, and decides when it is built
 * whether the parameter has a structure. For a non-primitive class, or an array's component class,
 * it looks up a bean definition in the parent bean's project. An array whose component has no bean
 * definition gets a scalar collection structure instead. Bean structures are built lazily by
 * getStructure, and the name prefix and data control come from the owning operation.
 */
package oracle.adf.dt.controls.treemodel.bean.meta;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adfdt.internal.meta.AbstractParameterDefinition;
import oracle.adfdt.internal.meta.bean.ScalarCollectionStructure;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class BeanParameterDefinition extends AbstractParameterDefinition
{
    private OperationDefinition _method;
    private Class               _paramClass;
    private String              _name;
    private JUDTBean _bean;
    private StructureDefinition _structure;

    /**
     * paramClass must not be null, because its methods are called right away.
     */
    public BeanParameterDefinition(OperationDefinition method, Class paramClass, String name, JUDTBean parentBean)
    {
        _method = method;
        _paramClass = paramClass;
        _name = name;
        Class beanClass = _paramClass;
        // if bean class is primitive then no structure
        if (!_paramClass.isPrimitive())
        {
            // if class is array then get component type class (e.g. for array
            // Company[], we want Company.class)
            if (_paramClass.isArray())
                beanClass = _paramClass.getComponentType();

            // Without a parent bean no lookup happens, so even arrays stay unstructured.
            if (parentBean != null)
            {
                _bean = BeanManager.findBeanDefinition(parentBean.getProject(), beanClass.getName());
                if (_bean == null)
                {
                    // if this is an array of scalars, then the definition shall
                    // be structured and model an array of values
                    if (_paramClass.isArray())
                    {
                        // For String[] with no bean definition for String, the parameter models a
                        // collection of plain values.
                        _structure = new ScalarCollectionStructure(this);
                    }
                }
            }
        }
    }

    public Class getParamClass()
    {
        return _paramClass;
    }

    public JUDTBean getBean()
    {
        return _bean;
    }

    public boolean isStructured()
    {
        // Also true before getStructure has been called, because it checks _bean.
        return (_bean != null || _structure != null);
    }

    @Override
    public StructureDefinition getStructure()
    {
      // The bean row-set structure is created on first call and cached; a scalar collection
      // structure set in the constructor is returned as it is.
      if (_structure == null)
      {
        if (_bean != null)
          _structure =
              new JUDTBeanRowSetInfo(_bean.getProject(), _bean, this, getDataControlDefinition());
      }
      return _structure;
    }

    public boolean isCollection()
    {
        // Decided by BeanManager from the class, so the result can differ from isArray.
        return BeanManager.isCollectionType(_paramClass);
    }

    public boolean isScalarCollection()
    {
        // False for Company[] when Company has a bean definition, true for String[] when String
        // has none.
        return _paramClass.isArray() && _bean == null;
    }

    public Definition getDefinitionParent()
    {
        return _method;
    }

    public String getName()
    {
        return _name;
    }

    public String getFullName()
    {
        // Operation "dc.emp.raise" and parameter "p1" give "dc.emp.raise.p1"; unlike
        // getDataControlDefinition, this needs a non-null operation.
        return _method.getFullName() + "." + _name;
    }

    public String getJavaTypeString()
    {
        return _paramClass.getName();
    }
    
    public DataControlDefinition getDataControlDefinition()
    {
        if (_method != null) return _method.getDataControlDefinition();
        return null;
    }
}
