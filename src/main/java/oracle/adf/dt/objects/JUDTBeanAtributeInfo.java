/*
 * Adapts one bean attribute model (JUDTGenericAttr) to the attribute-definition API, passing name,
 * Java type, read-only and key questions straight to that attribute. An optional parent structure
 * supplies the dotted full name and the data control definition; without a parent these fall back
 * to the bare name and null. Property lookups try the base class store first, which initProperties
 * fills through BeanUtil, and fall back to the attribute's generic attributes when that store has
 * no value.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.internal.meta.AbstractAttributeDefinition;
import oracle.adfdt.internal.meta.bean.BeanUtil;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.common.DefLocaleContext;

public class JUDTBeanAtributeInfo extends AbstractAttributeDefinition
{
    JUDTGenericAttr _attr;
    /**
     * Locale context handed to BeanUtil when the property map is filled; each instance has its
     * own.
     */
    DefLocaleContext _context = new DefLocaleContext();
    Project          _project;
    StructureDefinition _parent;

    public JUDTBeanAtributeInfo(Project project, JUDTGenericAttr attr)
    {
        // Parent stays null, so getFullName returns the plain name and getDataControlDefinition
        // returns null.
        this(project,attr,null);
    }
    public JUDTBeanAtributeInfo(Project project, JUDTGenericAttr attr, StructureDefinition parent)
    {
        _attr = attr;
        _project = project;
        _parent = parent;
    }
    public Definition getDefinitionParent()
    {
        return _parent;
    }
    public String getName()
    {
        return _attr.getName();
    }
    public String getFullName()
    {
        if(_parent == null)
            return getName();
        // Example: parent full name "pkg.Dept" and attribute "name" give "pkg.Dept.name".
        return _parent.getFullName() + "." + getName();
    }

    public String getJavaTypeString()
    {
        return _attr.getFieldType();
    }

    public DataControlDefinition getDataControlDefinition() 
    {
       if(_parent != null)
       {
          return _parent.getDataControlDefinition(); 
       }
       return null;
    }

    /**
     * Returns if attribute is read only or not.
     * 
     * @return <code>true</code> if attribute is read-only, overwise <code>false</code>.
     */
    public boolean isReadOnly()
    {
        return _attr.isReadOnly();
    }

    /**
     * Returns if attribute is key or not.
     * 
     * @return <code>true</code> if attribute is key attribute, overwise <code>false</code>.
     */
    public boolean isKey()
    {
        return _attr.isPrimaryKey();
    }
    
    protected void initProperties()
    {
       // Base properties are set up first so that BeanUtil adds its entries to the same
       // mProperties map.
       super.initProperties();
       BeanUtil.initProperties(mProperties,_attr,_context);
    }
    
    public Object getProperty(String s)
    {
        Object rv = super.getProperty(s);
        // A null key skips the fallback; with a non-null key, a null from the base store leads to
        // a direct query on the attribute.
        if(rv == null && s != null)
        {
           rv = BeanUtil.getGenericAttribute(_attr, s);
        }
        return rv;
    }
    
    public int getDefinitionType()
    {
       // Fixed definition type code, the same for every instance.
       return 30;
    }
    
}
