package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.ColumnModelProvider;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;
import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds a table column. It finds the row variable, sets sorting and the header, and removes
 * non-facet children except a reusable primitive. It then binds or creates the cell primitive
 * against the row variable.
 */
public class ColumnBinder implements Binder
{
  public static final String BINDER_PROPERTY_COLUMN_SORTABLE = "column:sortable";
  public static final String BINDER_PROPERTY_ITOR_VAR = "column:itorVar";
  public static final String BINDER_PROPERTY_PRIMITIVE_CREATOR = "column:primitiveCreator";
  public static final String BINDER_PROPERTY_COLUMN_HEADER_TEXT = "column:headerText";
  
  @Override
  public void bind(ADFDesignTimeContext dtContext, CreationContext context,
                   ModelProvider provider, Node base, Element target,
                   Map extmap)
  {
    ColumnModelProvider colProvider = (ColumnModelProvider) provider;
    
    Document doc = target.getOwnerDocument();
    
    // get the binding itor var
    
    String itorVar = 
      ADFBindingUtils.getProperty(extmap, BINDER_PROPERTY_ITOR_VAR);
    
    //if not passed in the we have to find it
    if(itorVar == null)
    {
      //look at the parent table and read its var; a column being created is not under it yet
      Element parentElt = _findParentTableElement(base != null ? base : target.getParentNode());
      
      if(parentElt != null)
      {
        itorVar = parentElt.getAttributeNS(null,"var");
        // A missing enclosing table, or one with an empty var, makes bind return before target has
        // been changed at all.
        if(itorVar == null || "".equals(itorVar))
        {
          //the table has no var to bind against
          return;
        }
      }
      else
      {
        //we can't write the column out feasbily
        return;
      }
    }
    
    boolean useJsf = ADFBindingUtils.hasProperty(extmap,"jsf");
    
    // Sortable depends on the key being present, unlike the "true" string checks in
    // BasePrimitiveBinder.
    boolean wantSortable = ADFBindingUtils.hasProperty(extmap,BINDER_PROPERTY_COLUMN_SORTABLE);    
    String primCreatorName = ADFBindingUtils.getProperty(extmap, BINDER_PROPERTY_PRIMITIVE_CREATOR);
    
    String columnHeaderText = ADFBindingUtils.getProperty(extmap, BINDER_PROPERTY_COLUMN_HEADER_TEXT);
    // Explicit header text from the map wins over the provider's header expression.
    String columnHeaderTxtToUse = columnHeaderText != null ? columnHeaderText : colProvider.getColumnHeaderExpression();
    
    if(!useJsf)
    {
      // sortProperty is refreshed when sorting is requested or the attribute is already there, so
      // rebinding keeps it in step with the provider.
      if(wantSortable || target.hasAttributeNS(null,"sortProperty"))
      {
        target.setAttributeNS(null,"sortProperty", colProvider.getSortProperty());
      }
      if(wantSortable)
      {
        target.setAttributeNS(null,"sortable","true");
      }
      
      // headerText is written only when it is already present or was passed in. Otherwise it stays
      // absent.
      if(target.hasAttributeNS(null,"headerText") || columnHeaderText != null)
      {
        //use the given header text or the one built by the provider
        target.setAttributeNS(null,"headerText",columnHeaderTxtToUse);
      }
    }
    else
    {
      Element headerFacet = BinderUtils.getFacet(target,"header");
      
      if(headerFacet != null || columnHeaderText != null)
      {
        //first remove the old header kid
        if(headerFacet != null)
          target.removeChild(headerFacet);
        
        //wrap the output text
        headerFacet = doc.createElementNS("http://java.sun.com/jsf/core","facet");
        headerFacet.setAttributeNS(null,"name","header");
        Element outputText = doc.createElementNS("http://java.sun.com/jsf/html","outputText");      
        outputText.setAttributeNS(null,"value",columnHeaderTxtToUse);   
        headerFacet.appendChild(outputText);

        target.appendChild(headerFacet);
      }
    }
    
    QualifiedName generatedPrimKind = null;
    CreatorInfo primCreator = null;
    // An unknown or missing creator leaves generatedPrimKind null. Then no child is reused, and
    // every non-facet child is removed.
    if(primCreatorName != null)
    {
      primCreator = context.getCreatorInfo(primCreatorName);
      if(primCreator != null)
        generatedPrimKind = 
            QualifiedName.getQualifiedName(primCreator.getNamespace(),primCreator.getLocalName());
    }
    
    //remove all kids that are not facets, except a primitive we can reuse
    Element foundPrimitive = null;
    Node kid = target.getFirstChild();
    while(kid != null)
    {
      // Saved before a possible removeChild, which would detach kid from its siblings.
      Node sibling = kid.getNextSibling();
      
      if(kid.getNodeType() == Node.ELEMENT_NODE)
      {
        Element kidElt = (Element)kid;
        String  ns     = kidElt.getNamespaceURI();
        String  kidLN  = kidElt.getLocalName();
                
        if(!"http://java.sun.com/jsf/core".equals(ns) || !"facet".equals(kidLN))
        {
          //this element is not a facet - we want to remove it
          if(generatedPrimKind != null && generatedPrimKind.getNamespace().equals(ns) &&
                  generatedPrimKind.getName().equals(kidLN))
          {
            //we have an element we'd like to reuse
            foundPrimitive = kidElt;
          }
          else
          {
            target.removeChild(kid);
          }
        }
      }
      kid = sibling;
    }
    
    //next, if we have a primitive row need to add it otherwise use
    //the default primitive generation for this type
    
    PrimitiveModelProvider primitiveProvider = colProvider.getPrimitiveModelBinding();
    
    //extension map is the same as what was passed into us except the base
    //expression and the validation properties are overriden
    Map extensionMap = ADFBindingUtils.createDualPropertyExtensionMap(extmap,
                  BasePrimitiveBinder.BINDER_PROPERTY_BASE_EXPR,itorVar,
                  BasePrimitiveBinder.BINDER_PROPERTY_ADD_VALIDATION,Boolean.FALSE);
    
    if(foundPrimitive != null)
    {
      // foundPrimitive is set only when primCreator was resolved, so primCreator is not null here.
      primCreator.bindDocumentFragment(dtContext, context, primitiveProvider, target, foundPrimitive,
                                       extensionMap);
    }
    else
    {
      // With no creator named, the "jsf_primitive" creator is used.
      context.dispatchToCreator(primCreatorName != null ? primCreatorName : "jsf_primitive", 
                                dtContext, 
                                  context, primitiveProvider, target, extensionMap);
    }
  }

  @Override
  public boolean canRebind(Node base, Element target)
  {
    return true;
  }
  
  /**
   * Helper function used to find the parent table element
   * @param parent
   */
  private Element _findParentTableElement(Node parent)
  {
    // Climbs the ancestors and ends with null above the document root. The nearest table in either
    // namespace wins.
    if(parent == null)
      return null;
    
    if(parent.getNodeType() == Node.ELEMENT_NODE)
    {
      Element elt = (Element) parent;
      if("table".equals(elt.getLocalName()))
      {
        String ns = elt.getNamespaceURI();
        if("http://xmlns.oracle.com/adf/faces".equals(ns) || "http://java.sun.com/jsf/html".equals(ns))
          return elt;
      }
    }
    
    return _findParentTableElement(parent.getParentNode());
  }
}
