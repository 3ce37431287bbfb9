/*
 * Rewrites an existing primitive input element from a PrimitiveModelProvider and flags in the
 * extension map. It sets the value, rewrites the label only if one exists, and optionally adds
 * required. It then strips any ADF Faces validator and JSF date or number converter children.
 * Finally it re-adds a validator and a converter as the flags and the provider's data allow.
 * Because old validators and converters are removed first, binding the same element again replaces
 * those children instead of duplicating them.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class BasePrimitiveBinder implements Binder
{
    
  public static final String BINDER_PROPERTY_BASE_EXPR = "primitive:baseExpression";
  public static final String BINDER_PROPERTY_LABEL = "primitive:label";
  public static final String BINDER_PROPERTY_SUGGESTED_LABEL = "primitive:suggestedLabel";
  /**
   * The three add flags count only when their map value is exactly the string "true"; Boolean.TRUE
   * or "TRUE" leave them off.
   */
  public static final String BINDER_PROPERTY_ADD_VALIDATION = "primitive:addValidation";
  public static final String BINDER_PROPERTY_ADD_REQUIRED = "primitive:addRequired";
  public static final String BINDER_PROPERTY_ADD_CONVERSION = "primitive:addConversion";

  @Override
  public void bind(ADFDesignTimeContext dtContext, CreationContext context,
                   ModelProvider provider, Node base, Element target,
                   Map extmap)
  {
    Document doc = target.getOwnerDocument();
    
    PrimitiveModelProvider primProvider = (PrimitiveModelProvider)provider;
    
    // Properties 
    
    boolean useJsf = ADFBindingUtils.hasProperty(extmap,"jsf");
    // The mere presence of "readOnly" suppresses both required and the validator, but it does not
    // stop the converter from being added.
    boolean isDesignTime = ADFBindingUtils.hasProperty(extmap,"readOnly");
    
    // get some more primitive specific properties
    
    boolean needValidation = "true".equals(extmap.get(BINDER_PROPERTY_ADD_VALIDATION));
    boolean needReqd =       "true".equals(extmap.get(BINDER_PROPERTY_ADD_REQUIRED));
    boolean needConversion = "true".equals(extmap.get(BINDER_PROPERTY_ADD_CONVERSION));
    
    // USED FOR NESTED PRIMITIVES STUFF. COLLECTION NEED BASE EXPR SO THEY AREN'T DEPENDENT
    
    String baseExpr = null;
    
    // ColumnBinder passes the table's row var under this key. The value expression is then built
    // relative to that var instead of using the provider's own current expression.
    baseExpr = ADFBindingUtils.getProperty(extmap,BINDER_PROPERTY_BASE_EXPR);
    
    String valueExpr = null;
    if(baseExpr != null) {
      valueExpr = primProvider.createCurrentExpression(baseExpr);
    } else {
      valueExpr = primProvider.getCurrentExpression();
    }
    
    //only attribute we always fix up
    target.setAttributeNS(null,"value",valueExpr);
    
    // The label is only rewritten when the element already carries one, so templates without a
    // label attribute do not gain one.
    if(target.hasAttributeNS(null,"label")) {
      target.setAttributeNS(null,"label",primProvider.getLabelExpression());
    }
    
    String primReqd = primProvider.getRequiredExpression();
    
    // Required is written only when all three hold: not readOnly, the add-required flag is "true",
    // and the provider returns an expression. Otherwise any existing required attribute is left
    // untouched.
    if(!isDesignTime && needReqd && primReqd != null) {
      target.setAttributeNS(null,"required",primReqd);
    }
    
    //loop over the children that we know about
    //if we have a validator or a converter we need to remove them 
    //and we'll add the needed ones back in again if we need them
    
    Node child = target.getFirstChild();
    
    // The next sibling is saved before each removal because a detached node has no next sibling,
    // which would end the walk early.
    while(child != null)
    {
      if(child.getNodeType() == Node.ELEMENT_NODE)
      {
        Element kid = ((Element)child);
        //this kid is an af validator - remove it. We'll add it
        //back if we need it.
        if("http://xmlns.oracle.com/adf/faces".equals(kid.getNamespaceURI()))
        {
          // Only validator children in the ADF Faces namespace are removed; all other ADF Faces
          // children, text and comments are kept.
          if("validator".equals(kid.getLocalName()))
          {
            Node nextChild = child.getNextSibling();
            target.removeChild(child);
            child = nextChild;
            continue;
          }
        }
        else if("http://java.sun.com/jsf/core".equals(kid.getNamespaceURI()))
        {
          //converters can be convertDateTime or convertNumber
          if("convertDateTime".equals(kid.getLocalName()) || "convertNumber".equals(kid.getLocalName()))
          {
            Node nextChild = child.getNextSibling();
            target.removeChild(child);
            child = nextChild;
            continue;
          }
        }
      }
      child = child.getNextSibling();
    }
    
    String valBinding = primProvider.getValidatorBindingExpression();
    // Nested bindings from ColumnBinder pass the add-validation flag as Boolean.FALSE, which never
    // equals "true", so table cells get no validator here.
    if(!isDesignTime && needValidation && valBinding != null)
    {
      Element validator = doc.createElementNS("http://xmlns.oracle.com/adf/faces","validator");
      validator.setAttributeNS(null,"binding",valBinding);
      dtContext.prepareAppendElement(target, validator);
      target.appendChild(validator);
    }
    
    //add converter if we need one
    String formatStr = 
      primProvider.getFormat();
    // A null or empty format adds no converter. Date is tested before number, so a provider
    // reporting both gets only convertDateTime. A provider reporting neither gets no converter
    // even with a format.
    if(needConversion && formatStr != null && !"".equals(formatStr))
    {
      if(primProvider.isDate())
      {
        Element converter = doc.createElementNS("http://java.sun.com/jsf/core","convertDateTime");
        converter.setAttributeNS(null,"pattern",formatStr);
        dtContext.prepareAppendElement(target, converter);
        target.appendChild(converter);
      }
      else if(primProvider.isNumber())
      {
        Element converter = doc.createElementNS("http://java.sun.com/jsf/core","convertNumber");
        converter.setAttributeNS(null,"groupingUsed","false");
        converter.setAttributeNS(null,"pattern",formatStr);
        dtContext.prepareAppendElement(target, converter);
        target.appendChild(converter);
      }
    }
  }

  @Override
  public boolean canRebind(Node base, Element target)
  {
    // Rebinding is allowed, since bind rewrites the value attribute and replaces the stripped
    // validator and converter children on each call.
    return true;
  }
}
