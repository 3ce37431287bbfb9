/*
 * Builds a binding structure definition from either a view or a domain. It sorts the source's
 * attributes into attribute and accessor containers, then adds view-link accessors and
 * exported-method operations. Each constructor fills the containers eagerly. Only the view form
 * yields view links and operations, because both loaders return at once when no view is set. Name
 * and full name come from the parent definition, and the model object is whichever of view or
 * domain was given.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.adfdt.internal.meta.AbstractStructureDefinition;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.internal.meta.bc4j.JotMethodOperationDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;

public class JUDTViewRowSetInfo extends AbstractStructureDefinition  {

 
  /**
   * Set only by the view constructor. It is null for a domain-based structure, which makes both
   * loaders skip their work.
   */
  private JboView _view;

  private Project _project;
 
  private ArrayListDefinitionContainer _attributes;
  private ArrayListDefinitionContainer _accessors;
  private ArrayListDefinitionContainer _operations;
  /**
   * Set only by the domain constructor, and returned as the model object when no view is set.
   */
  private JboDomain _domain;
  
  private NamedDefinition _parent;
  private DataControlDefinition _dataControlDefinition;


  /**
   * With no parent, getName and getFullName of this structure return null.
   */
  public JUDTViewRowSetInfo(Project project, JboView jboViewModel) {
    this(project, jboViewModel, null, null);
  }

  
  public JUDTViewRowSetInfo(Project project, JboView jboViewModel, NamedDefinition parent, DataControlDefinition dataControlDefinition) {

    // The containers are created first because the attribute loop and both loaders add to them.
    // View-link accessors are appended after any accessors that came from attributes.
    _attributes = new ArrayListDefinitionContainer();
    _accessors = new ArrayListDefinitionContainer();
    _operations = new ArrayListDefinitionContainer();

    _parent = parent;  

    _project = project;
    _view = jboViewModel;
    _dataControlDefinition = dataControlDefinition;

    // attributes
    ArrayList attrList = _view.getExtendedAttributesList();
    // Every extended attribute is turned into a definition, with no visibility filter, unlike the
    // domain constructor.
    for (int i = 0; i < attrList.size(); i++) {
      JboViewAttr attr = (JboViewAttr)attrList.get(i);
      AttributeDefinition attrDef 
        = JUDTViewAttributeInfo.createAttributeDefinition(_project, attr , this);
      // add to attributes or accessors depending on whether it is an
      // accessor or attribute as far as we are concerned
      // (30 is the attribute definition type)
      if (attrDef.getDefinitionType() == 30) {
        _attributes.add(attrDef);
      } else {
        // An accessor-type definition goes to attributes only when the helper returns
        // Boolean.TRUE. A FALSE or null result sends it to accessors.
        Boolean isAttribute = JSR227Util.isDisplayAccessorAsAttribute((AccessorDefinition) attrDef);
        if(isAttribute == Boolean.TRUE) {
            _attributes.add(attrDef);
        }
        else {
            _accessors.add(attrDef);
        }
      }
      
    }
        
    // accessors (view links)
    loadViewLinks();
     
    // operations (VO Exported Methods)
    loadOperations();

  }
  
    // Constructor for Domain as Model Object
    public JUDTViewRowSetInfo( Project project, JboDomain modelJboDomain,  NamedDefinition parent, DataControlDefinition dataControlDefinition)
    {
        // The domain form has no view, so the loader calls at the end add nothing and the
        // structure holds only domain attributes.
        _attributes = new ArrayListDefinitionContainer();
        _accessors = new ArrayListDefinitionContainer();
        _operations = new ArrayListDefinitionContainer();
        _parent = parent;
        
        _project = project;
        _domain = modelJboDomain;
        _dataControlDefinition = dataControlDefinition;
        
        ArrayList attrList = _domain.getAttributesList();
        for (int i = 0; i < attrList.size(); i++) 
        {
            JboAttribute attr = (JboAttribute)attrList.get(i);

            // Attributes for which isRuntimeVisible is false are skipped and get no definition at
            // all.
            if (attr.isRuntimeVisible()) 
            {
                AttributeDefinition attrDef = JUDTViewAttributeInfo.createAttributeDefinition(_project, attr , this);
                // add to attributes or accessors depending on whether it is an
                // accessor or attribute as far as we are concerned
                // (30 is the attribute definition type)
                if (attrDef.getDefinitionType() == 30) {
                  _attributes.add(attrDef);
                } else {
                    Boolean isAttribute = JSR227Util.isDisplayAccessorAsAttribute((AccessorDefinition) attrDef);
                    if(isAttribute == Boolean.TRUE)  {
                        _attributes.add(attrDef);
                    }
                    else {
                        _accessors.add(attrDef);
                    }
                }      
            }
        }

        
        // accessors (view links)
        loadViewLinks();
        
        // operations (VO Exported Methods)
        loadOperations();

    }

  private void loadViewLinks() {
    // a domain-based structure has no view and therefore no view links
    if (_view == null) {
      return;
    }
    // Each master association becomes an accessor to the link's destination view, named by
    // getViewLinkMemberName for that link, with this structure as its parent.
    JboViewLink[] viewLinks = _view.getMasterAssocs();
    for (int i = 0; i < viewLinks.length; i++) {
      String accessorName = _view.getViewLinkMemberName(viewLinks[i], false);     
      JUDTViewAccessorDefinition vlaccessorDef 
        = new JUDTViewAccessorDefinition(_project, viewLinks[i].getDstView(), this, accessorName);
      vlaccessorDef.setIsViewLink(true);
      _accessors.add(vlaccessorDef);      
    }  
  }

  private void loadOperations() {
    // a domain-based structure has no view and therefore no exported methods
    if (_view == null) {
      return;
    }
    // operations (VO Exported Methods)
    ArrayList exportedMethodList = _view.getExtendedVOExportedMethodsList();    
    
    for (int i = 0; i < exportedMethodList.size(); i++) {
        JavaMethod method = (JavaMethod)exportedMethodList.get(i);
        // Each operation is given this structure's full name, which comes from the parent, so it
        // is null when the structure has no parent.
        JotMethodOperationDefinition operation = new JotMethodOperationDefinition(this, method, _project, this.getFullName());
        operation.setIsViewObjectMethod(true);
        _operations.add(operation);
    }
  }

  public DefinitionContainer getAttributeDefinitions() {
    return _attributes;
  }

  /**
   * JUDTViewReferenceAccessorDefinition.addDetailViewObject calls this to attach detail view
   * references after construction.
   */
  public void addAccessor(AccessorDefinition accessor){
    this._accessors.add(accessor);
  }
  
  public DefinitionContainer getAccessorDefinitions() {
    return _accessors;
  }

  public void addOperation(OperationDefinition operation){
    this._operations.add(operation);
  }

  public DefinitionContainer getOperationDefinitions() {
    return _operations;
  }
  
  public DataControlDefinition getDataControlDefinition() {
    return _dataControlDefinition;
  }
  
  
  public JboView getView() {
    return _view;
  }
  
  /**
   * Builds a fresh list of method info wrappers from the view's exported methods on each call,
   * separate from the operation definitions. It reads _view directly, so it needs a view-based
   * structure.
   */
  public ArrayList getMethodList() {
     ArrayList results = new ArrayList();   
     ArrayList list = _view.getExtendedVOExportedMethodsList();     
     for (int i = 0; i < list.size(); i++) {
        JavaMethod method = (JavaMethod)list.get(i);
        JUDTJOTMethodInfo methodInfo = new JUDTJOTMethodInfo(method);
        results.add(methodInfo);         
     }     
     return results;
  }
    
    
    public Object getModelObject() {
        if(_view != null)
            return _view;
        else
            return _domain;
    }
    
    public Definition getDefinitionParent() {
      return _parent;
    }
    
    /**
     * The structure takes the name of the accessor or data control that owns it, so each change to
     * the parent's name shows here too.
     */
    public String getName() {
      if (_parent != null) {
        return _parent.getName();
      } else {
        return null;
      }    
    }

    public String getFullName() {
      if (_parent != null) {
        return _parent.getFullName();
      } else {
        return null;
      }
    }

  
  
}
