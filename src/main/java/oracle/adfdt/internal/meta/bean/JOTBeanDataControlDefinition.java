/*
 * Exposes a Java bean data control as a binding-metadata tree whose nodes are filled in only when
 * first read. getStructure asks BeanDataControlProvider for the bean's structure and wraps it in a
 * LazyBeanStructure. The first call to that wrapper's attribute, accessor or operation getters
 * copies the wrapped definitions into it through the three add helpers. Every nested structure is
 * wrapped the same lazy way: accessor targets, collections, method returns and structured
 * parameters. So the tree grows one level per access instead of walking the whole bean graph up
 * front.
 */
package oracle.adfdt.internal.meta.bean;

import java.util.Iterator;

import oracle.adf.dt.datacontrols.JUDTJavaBeanDataControl;
import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.ParamDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.internal.meta.AbstractDataControlDefinition;
import oracle.adfdtinternal.model.adapter.generic.BeanDataControlProvider;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

public class JOTBeanDataControlDefinition extends AbstractDataControlDefinition
{

  public JOTBeanDataControlDefinition(JUDTJavaBeanDataControl dcDef)
  {
    super(dcDef);
  }

  private StructureDefinition internalGetStructureDefinition()
  {
    JUDTJavaBeanDataControl dc = (JUDTJavaBeanDataControl)getDataControl();
    // A new provider structure and a new wrapper are built on every call, and nothing is cached
    // here, so each caller gets its own lazily filled tree.
    StructureDef sDef = (StructureDef)BeanDataControlProvider.createStructureDefinition(dc.getDefProject(), dc.getDefinitionClass(), false);
    LazyBeanStructure struct = new LazyBeanStructure(this, sDef);
    // The root bind path is the data control name plus ".root", e.g. "Dept.root"; addMethodsDefs
    // later rewrites that suffix for methods.
    struct.setBindPath(this.getFullName());
    return(struct);
  }

  public StructureDefinition getStructure()
  {
    StructureDefinition defToCheck =  internalGetStructureDefinition();     
    return defToCheck;
  }

  public String getFullName()
  {
    return  new StringBuffer().append(getName()).append(".").append("root").toString();
  }

  
  //recursive helper operations
  private class LazyBeanStructure extends StructureDef
  {
    private void initFields()
    {
      _loaded = false;
      _bindPath = null;
    }
    
    /**
     * When the deferred structure is null the wrapper is still named, as "null_struct", and load()
     * leaves it empty.
     */
    LazyBeanStructure(Definition defParent, StructureDefinition deferredObject)
    {
      // use dummy name if not available
      super((deferredObject != null ? deferredObject.getFullName() : "null_struct"), defParent);
      initFields();
      _bean = deferredObject;
    }
    
    /** internal hook to set the relative/full path of the definition object in the model tree*/
    public void setBindPath(String bp)
    {
      _bindPath = bp;
    }

    public DefinitionContainer getAttributeDefinitions()
    {
      load();
      return super.getAttributeDefinitions();
    }
    
    public DefinitionContainer getOperationDefinitions()
    {
      load();
      return super.getOperationDefinitions();
    }
    public DefinitionContainer getAccessorDefinitions()
    {
      load();
      return super.getAccessorDefinitions();
    }
    
    private void load()
    {
      // A wrapper around a null structure adds nothing, so the getters return whatever the
      // superclass already holds.
      if (_bean == null)  // stop recursing
      {
        return;
      }
      // The flag makes the copy happen once; without it each getter call would append the same
      // definitions again as duplicates.
      if (!_loaded)
      {
        addAttributeDefs(_bean, this, _bindPath);
        addAccessorDefs(_bean, this, _bindPath);
        addMethodsDefs(_bean, this, _bindPath);

        _loaded = true;
      }
    }

    // the wrapped structure whose attributes, accessors and methods are populated lazily
    private StructureDefinition _bean;
    private boolean _loaded;
    private String _bindPath;
    
  }



  private void addAttributeDefs(
    StructureDefinition jbStruct,
    StructureDef parentDef,
    String parentBindPath)
  {
    if (jbStruct == null)
    {
      return;
    }
    for (Iterator i = jbStruct.getAttributeDefinitions().iterator(); i.hasNext();)
    {
      AttributeDefinition jbAttr = (AttributeDefinition)i.next();
      String name = jbAttr.getName();
      String typeName = jbAttr.getJavaTypeString();
      String sqlType = jbAttr.getSourceTypeString();
      AttributeDef attr =
        new AttributeDef(name, parentDef, typeName, jbAttr.isReadOnly(), jbAttr.isKey());
      // set the source type name when available
      if (sqlType != null)
      {
        attr.setSourceTypeString(sqlType);
      }
      // Each attribute takes the parent's bind path unchanged, not extended by its own name, e.g.
      // parent "Dept.root" gives "Dept.root". Only with a null parent path does it fall back to
      // its bare name, e.g. "deptno".
      if (parentBindPath != null)
      {
        attr.setBindPath(parentBindPath);
      }
      else
      {
        attr.setBindPath(name);
      }
      
      parentDef.addAttribute(attr);
    }
  }

  private void addAccessorDefs(
    StructureDefinition jbStruct,
    StructureDef parentDef,
    String parentBindPath)
  {
    if (jbStruct == null)
    {
      return;
    }
    for (Iterator i = jbStruct.getAccessorDefinitions().iterator(); i.hasNext();)
    {
      AccessorDefinition jbCa = (AccessorDefinition)i.next();
      
      // The accessor target is wrapped lazily without a bind path, so when it loads, its own
      // attributes and accessors fall back to their bare names.
      LazyBeanStructure defaultS = new LazyBeanStructure(parentDef, jbCa.getStructure());
      AccessorDef ca = new AccessorDef(jbCa.getName(), parentDef, defaultS, jbCa.isCollection());
      if (parentBindPath == null)
      {
        ca.setBindPath(jbCa.getName());
      }
      else
      {
        // A nested path joins the parent path and the accessor name, e.g. "Dept.root" and "emps"
        // give "Dept.root.emps".
        ca.setBindPath(new StringBuffer().append(parentBindPath).append(".").append(jbCa.getName()).toString());
      }
      
      if (jbCa.getCollectionStructure() != null)
      {
        LazyBeanStructure collS = new LazyBeanStructure(ca, jbCa.getCollectionStructure());
        ca.setCollectionStructure(collS);
      }
      parentDef.addAccessor(ca);
    }
  }
  
  private void addMethodsDefs(StructureDefinition jbStruct, 
                              StructureDef parentStruct, 
                              String parentBindPath)
  {
    if (jbStruct == null)
    {
      return;
    }
    String bindPath = parentBindPath;
    // Methods on the root bind to the data provider, so "Dept.root" becomes "Dept.dataProvider".
    // Any other path, or null, is used unchanged.
    if ((parentBindPath != null) && (parentBindPath.endsWith(".root")))
    {
        bindPath = parentBindPath.substring(0, parentBindPath.length() - ".root".length()) + ".dataProvider";
    }
    for (Iterator i = jbStruct.getOperationDefinitions().iterator(); i.hasNext();)
    {
      OperationDefinition jbMD = (OperationDefinition)i.next();
      String id = jbMD.getName();
      
      MethodDef m = new MethodDef(id, parentStruct);
      if (jbMD.getOperationReturnType() != null)
      {
        String retType = jbMD.getOperationReturnType().getName();
        if (retType != null)
        {
          m.setReturnName(retType);
        }
      }
      
      if (bindPath != null)
      {
        m.setBindPath(bindPath );
      }

      if (jbMD.getOperationReturnType() != null)
      {
        // The return structure's path is the method's full name plus ".return".
        LazyBeanStructure lbs = new LazyBeanStructure(m, jbMD.getOperationReturnType().getStructure());
        // create a lazy bean structure for the return type passing our method definition as parent
        lbs.setBindPath(new StringBuffer().append(m.getFullName()).append(".return").toString());

        // After setReturnType, the wrapper is re-parented to the return definition the MethodDef
        // then reports, not to the MethodDef itself.
        m.setReturnType(lbs);

        
        // fix parent
        lbs.setParent(m.getOperationReturnType());
      }
      if (jbMD.getOperationReturnType() != null && jbMD.getOperationReturnType().getCollectionStructure() != null)
      {
        LazyBeanStructure crs = new LazyBeanStructure(m, jbMD.getOperationReturnType().getCollectionStructure());
        m.setReturnCollectionStructure( crs);
      }
      
      for (Iterator pi = jbMD.getOperationParameters().iterator(); pi.hasNext();)
      {
        ParameterDefinition jbPD = (ParameterDefinition)pi.next();
        String paramName = jbPD.getName();
        String paramType = jbPD.getJavaTypeString();
        // Structured parameters get a lazily wrapped structure; plain ones are added by name and
        // Java type string only.
        if (jbPD.getStructure() != null)
        {
          LazyBeanStructure lbs = new LazyBeanStructure(m, jbPD.getStructure());
          ParamDef pd = new ParamDef(paramName, lbs, m, false);
          m.addParameter(pd);
        }
        else
        {
          m.addParameter(paramName, paramType);
        }
      }
      // add the resulting MethodDef back onto the parent lazyDef
      parentStruct.addMethod(m);
    }
  }
  
  

}
