/*
 * Describes the one attribute inside an array's element structure. Its name is always "element",
 * its Java type is the element type string given to the constructor, and it finds its data control
 * through the parent structure.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.internal.meta.AbstractAttributeDefinition;
import oracle.adfdt.internal.meta.bean.BeanUtil;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

class ArrayElementAttributeInfo extends AbstractAttributeDefinition
{
  
  public ArrayElementAttributeInfo( Project project, String elementType, StructureDefinition parent )
  {
    _elementType = elementType;
    _project = project;
    _parent = parent;
  }
  
  public Definition getDefinitionParent()
  {
    return _parent;
  }
  
  public String getName()
  {
    return "element";
  }

  public String getFullName()
  {
    return getName();
  }

  public String getJavaTypeString()
  {
    return _elementType;
  }

  /**
   * With no parent structure there is nowhere to look, so null is returned.
   */
  public DataControlDefinition getDataControlDefinition()
  {
    if( _parent != null )
    {
      return _parent.getDataControlDefinition();  
    }
    else
    {
      return null;
    }
    
    
  }

  /**
   * The superclass sets up its properties first; BeanUtil then fills mProperties, passing
   * "element" for both name arguments.
   */
  public void initProperties()
  {
    super.initProperties();
    BeanUtil.initProperties( this.mProperties, getName(), getName(), this );
  }

  Project getProject()
  {
    return _project;  
  }
  
  String getElementType()
  {
    return _elementType;  
  }
  
  private String _elementType;
  private Project _project;
  private StructureDefinition _parent;
  
}
