/*
 * Binds a tree component to a tree binding. After the provider's populate hook runs, the binder
 * deletes every child of the component, sets value and var, then builds stamp facets. The
 * tree:hgrid property switches from a plain tree with one nodeStamp facet to a tree table with
 * nodeStamp and pathStamp facets. Both layouts bind their outputText to the variable passed in
 * under primitive:baseExpression.
 */
package oracle.adfdtinternal.view.faces.binding.binder;

import java.util.Collection;
import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.TreeModelProvider;
import oracle.adfdtinternal.view.faces.binding.FacesBindingUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TreeBinder implements Binder
{
  public static final String BINDER_PROPERTY_TREE_HGRID = "tree:hgrid";

  public TreeBinder()
  {
    super();
  }

  public boolean canRebind(Node source, Element component)
  {
    return true;
  }

  public void bind(ADFDesignTimeContext adfContext, CreationContext creationContext, 
                   ModelProvider provider, Node source, Element component, Map binderProps)
  {
    TreeModelProvider treeProvider = (TreeModelProvider)provider;

    boolean hgrid = ADFBindingUtils.hasProperty(binderProps, BINDER_PROPERTY_TREE_HGRID);

    Document render = component.getOwnerDocument();

    // Runs before the tree binding expression and the column bindings are read from the provider.
    treeProvider.populateTreeHook();
    
    // Remove existing kids
    {
      Node child = component.getFirstChild();
      while (child != null)
      {
        // Every child, including text and comment nodes, is removed; next is taken first because a
        // detached node has no sibling.
        Node next = child.getNextSibling();

        component.removeChild(child);

        child = next;
      }
    }
    
    // The same name goes into var and into both binder properties below, so stamp expressions use
    // the tree's node variable.
    String var = "node";

    component.setAttributeNS(null, "value", treeProvider.getTreeBindingExpression());
    component.setAttributeNS(null, "var", var);

    {
      Collection cols = treeProvider.getColumnModelBindings();

      // With var "node", both primitive:baseExpression and column:itorVar map to "node" in the
      // props passed to the layout handlers.
      Map updatedBinderProps = ADFBindingUtils.createDualPropertyExtensionMap(binderProps, 
                                                                              "primitive:baseExpression", var, 
                                                                              "column:itorVar", var);
      if (hgrid)
      {
        handleTreeTable(adfContext, creationContext, render, component, cols, updatedBinderProps);
      }
      else
      {
        handleTree(adfContext, creationContext, render, component, cols, updatedBinderProps);
      }
    }
  }

  protected static void handleTree(ADFDesignTimeContext adfContext, CreationContext creationContext, 
                                   Document render, Element component, Collection columns, Map binderProps) 
  {
    // The expression base comes from primitive:baseExpression, which bind sets to the node
    // variable.
    String baseExpression = (String)binderProps.get("primitive:baseExpression");

    Element facet = FacesBindingUtils.createFacet(render, "nodeStamp");

    Element output = render.createElementNS("http://xmlns.oracle.com/adf/faces", "outputText");

    facet.appendChild(output);

    adfContext.prepareAppendElement(component, facet);

    component.appendChild(facet);

    // The value is set after the facet is appended, but output is the same element object, so the
    // attribute still lands in the document.
    output.setAttributeNS(null, "value", ADFBindingUtils.createExpression(baseExpression));
  }
  
  protected static void handleTreeTable(ADFDesignTimeContext adfContext, CreationContext creationContext, 
                                        Document render, Element component, Collection columns, Map binderProps) 
  {
    String baseExpression = (String)binderProps.get("primitive:baseExpression");
    
    // NodeStamp Facet
    Element facetNodeStamp = FacesBindingUtils.createFacet(render, "nodeStamp");
    // Inside nodeStamp, the outputText sits in an ADF Faces column rather than directly in the
    // facet.
    Element column = render.createElementNS("http://xmlns.oracle.com/adf/faces", "column");
    facetNodeStamp.appendChild(column);

    Element output = render.createElementNS("http://xmlns.oracle.com/adf/faces", "outputText");
    column.appendChild(output);

    output.setAttributeNS(null, "value", ADFBindingUtils.createExpression(baseExpression));
    
    // PathStamp Facet
    Element facetPathStamp = FacesBindingUtils.createFacet(render, "pathStamp");

    Element outputPS = render.createElementNS("http://xmlns.oracle.com/adf/faces", "outputText");

    facetPathStamp.appendChild(outputPS);

    outputPS.setAttributeNS(null, "value", ADFBindingUtils.createExpression(baseExpression));
    
    // Add facets to treeTable
    adfContext.prepareAppendElement(component, facetNodeStamp);
    component.appendChild(facetNodeStamp);

    adfContext.prepareAppendElement(component, facetPathStamp);
    component.appendChild(facetPathStamp);
  }
}
