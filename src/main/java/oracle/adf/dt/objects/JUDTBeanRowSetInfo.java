/*
 * Builds the structure definition of a bean. The constructor wraps each bean attribute and
 * accessor in an attribute or accessor definition whose parent is this object. Operations are
 * built on first request from the bean's built-in operation ids plus the custom methods BeanUtil
 * reports. Constructor operations and method lists are built anew on each call. The parent and
 * data control definition are fixed at construction and passed to the child definitions that use
 * them.
 */
package oracle.adf.dt.objects;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.List;

import oracle.adf.dt.controls.treemodel.bean.meta.BeanMethodDefinition;
import oracle.adf.dt.controls.treemodel.bean.meta.BeanOperationDefinition;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.adfdt.internal.meta.AbstractStructureDefinition;
import oracle.adfdt.internal.meta.bean.BeanUtil;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;

public class JUDTBeanRowSetInfo extends AbstractStructureDefinition
{

    JUDTBean _bean;
    ArrayListDefinitionContainer _attrs = new ArrayListDefinitionContainer();
    ArrayListDefinitionContainer _accessors = new ArrayListDefinitionContainer();
    /**
     * Created by getOperationDefinitions on first call and then reused; nothing in this class
     * resets it.
     */
    ArrayListDefinitionContainer _operations; 
    
    Project _project;
    NamedDefinition _parent;
    DataControlDefinition _dataControlDefinition;

    public JUDTBeanRowSetInfo(Project project, JUDTBean rowset)
    {
        // No parent and no data control definition, so child attributes that ask this object for
        // their data control definition get null.
        this(project,rowset,null,null); 
    }   
    public JUDTBeanRowSetInfo(Project project, JUDTBean rowset, DataControlDefinition dataControlDefinition)
    {
        // The data control definition also serves as parent, so the row set sits directly under
        // its data control.
        this(project, rowset, dataControlDefinition, dataControlDefinition);
    }
    
    public JUDTBeanRowSetInfo(Project project, JUDTBean rowset, NamedDefinition parent, DataControlDefinition dataControlDef)
    {
        _bean = rowset;
        _project = project;
        _parent = parent;
        _dataControlDefinition = dataControlDef;
        // Runs after all fields are set, because each child definition captures this object and
        // _project.
        populateAttributes();
    }

    public String getName()
    {
        return _bean.getId();
    }
    public String getFullName()
    {
        return _bean.getFullName();
    }
    public Definition getDefinitionParent()
    {
        return _parent;
    }
    private void populateAttributes()
    {
        // Every element must be a JUDTGenericAttr, or the cast throws ClassCastException.
        ArrayList atrs = _bean.getAttributes();
        for(int i=0;i<atrs.size();i++)
        {
            JUDTGenericAttr atr = (JUDTGenericAttr)atrs.get(i);
            _attrs.add(new JUDTBeanAtributeInfo(_project,atr,this));
        }
        ArrayList acrs = _bean.getAccesors();
        for(int i=0;i<acrs.size();i++)
        {
            // Every accessor element must be a JUDTBeanAccessorAttribute for this cast to succeed.
            JUDTBeanAccessorAttribute acr = (JUDTBeanAccessorAttribute)acrs.get(i);
            _accessors.add(new JUDTBeanAccessorInfo(_project,acr,this));
        }
    }
    public DefinitionContainer getAccessorDefinitions()
    {
       return _accessors;
    }

    /**
     * Returns DefinitionContainer for all attributes
     * defined in DataControlDefinition.
     */
    public DefinitionContainer  getAttributeDefinitions()
    {
       return _attrs; 
    }

    public DataControlDefinition getDataControlDefinition()
    {
       return _dataControlDefinition;
    }
    
    @Override
    public DefinitionContainer getOperationDefinitions()
    {
       if(_operations == null)
       {
          // Built-in operations are added first and custom methods after them, so the container
          // keeps the order of the ids followed by the order of BeanUtil's methods.
          _operations = new ArrayListDefinitionContainer(); 
          int opearationIds[] = _bean.getBuiltInOperationIds();
          for(int i=0;i<opearationIds.length;i++)
          {
             StandardOperationDef opDef =  new  StandardOperationDef(opearationIds[i]);
             _operations.add(opDef);
          }
          //add custom operations
          List methods = BeanUtil.getOperations(_bean);
          for(int i=0;i<methods.size();i++)
          {
              MethodDescriptor methodDesr = (MethodDescriptor)methods.get(i);
              BeanMethodDefinition opDef =  new  BeanMethodDefinition(methodDesr,_bean, this,null);
             _operations.add(opDef);
          }
       }
       return _operations;
    }    
    //NOTE: Constructor is not stndard operation so we need a new method
    public DefinitionContainer getConstructorOperationDefinitions()
    {
       // A new container on every call; unlike standard operations, constructors are not cached.
       ArrayListDefinitionContainer rv = new ArrayListDefinitionContainer();
       ArrayList ops = _bean.getConstructors();
       for(int i=0;i<ops.size();i++)
       {
           JUDTConstructorMethod constructorDef = (JUDTConstructorMethod)ops.get(i);
              // Unlike method definitions, constructor definitions receive the data control
              // definition directly.
              BeanOperationDefinition opDef =  new  BeanOperationDefinition(constructorDef,_bean, this,null,_dataControlDefinition);
              rv.add(opDef);
       }
       return rv;
    } 
    
    /**
     * Returns model object for this definition type.
     *  
     * @return Model object for this definition.
     */
    protected Object getModelObject()
    {
       return _bean;
    }
    
    
    public ArrayList getMethodList()
    {
        ArrayList rv = new ArrayList();
        // Wraps every method descriptor from the bean's BeanInfo in a JUDTBeanMethodInfo, in array
        // order, returning a new list each call.
        BeanInfo beanInfo = _bean.getBeanInfo();
        MethodDescriptor[] methodDescArray = beanInfo.getMethodDescriptors();
        for(int i =0;i<methodDescArray.length;i++)
        {
            rv.add(new JUDTBeanMethodInfo(methodDescArray[i]));
        }
        return rv;
    }
}
