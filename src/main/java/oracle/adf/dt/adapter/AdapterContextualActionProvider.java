package oracle.adf.dt.adapter;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.dt.schema.metadata.UtilityFunctions;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.utils.NodeAttributeHelper;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.jbo.common.JBOClass;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class AdapterContextualActionProvider implements ContextualActionProvider
{
    public AdapterContextualActionProvider() {}
    
    /**
     * Return the tooltip text for the node
     */
    public static String getTooltipText(Node node)
    {        
        // The id attribute is the fallback tooltip, returned whenever no adapter-specific text can
        // be produced.
        String tooltipText = UtilityFunctions.getAttribute(node,"id");
        try
        {
            if(node == null || !"AdapterDataControl".equals(node.getLocalName()))
            {
                // Not found, just return the Node name;
                return tooltipText;
            }              
            // We found the top node of the AdapterDataControl element
            // Extract the data control name
            Node contextNode = getContextNode(node);

            NamedNodeMap namedNodeMap = node.getAttributes();
            NodeAttributeHelper nodeAttributeHelper =
                new NodeAttributeHelper(namedNodeMap);
            String dataControlName =
                    nodeAttributeHelper.getValue("id");
            
            // Get and instance of the data control definition
            AbstractDefinition dcDef  = getDCDef(node);
            if(dcDef == null)
            {
                return tooltipText;
            }
            // Fetch the context provider this data control
            JDevContextProvider jDevContextProvider = getJDevContextProvider(dcDef);
            if(jDevContextProvider == null)
            {
                return tooltipText;
            }
            // A null from the provider keeps the id fallback rather than clearing the tooltip.
            String ttYext  = jDevContextProvider.getTooltipText(dataControlName , contextNode, dcDef);
            tooltipText = ttYext == null ? tooltipText : ttYext;
          }
          catch(Exception e)
          {
              // Just return the node name as the tooltip text
          }
        return tooltipText;
    }
    /**
     * Always returns a list, empty unless the adapter's own provider contributes actions; no
     * failure escapes to the caller.
     */
    public final List getContextualActions(XmlContext e, XmlKey key, Node node)
    {
        List l = new ArrayList();
        try
        {
            // The finally block releases this lock on every exit, including the early returns
            // below.
            e.getModel().acquireReadLock();
            if(node == null || !"AdapterDataControl".equals(node.getLocalName()))
            {
                // Not found, just return the empty List;
                return l;
            }
              
            // We found the top node of the AdapterDataControl element
            // Extract the data control name
            NamedNodeMap namedNodeMap = node.getAttributes();
            NodeAttributeHelper nodeAttributeHelper =
                new NodeAttributeHelper(namedNodeMap);
            String dataControlName =
                    nodeAttributeHelper.getValue("id");
            if(dataControlName == null)
            {
                return l;
            }
            // Extract the context node (DC def specific node)
            Node contextNode = getContextNode(node);
            
            // Get and instance of the data control definition
            AbstractDefinition dcDef  = getDCDef(node);
            if(dcDef == null)
            {
                return l;
            }
            // Fetch the context action provider for this data control
            JDevContextProvider jDevContextProvider = getJDevContextProvider(dcDef);
            if(jDevContextProvider == null)
            {
              return l;
            }
            ContextualActionProvider ctxActionProvider = jDevContextProvider.getContextualActionProvider(dataControlName , contextNode, dcDef);
            if(ctxActionProvider == null)
            {
                return l;
            }
            
            // Fetch any contexual actions based on the specific node that
            // is invoking the context menu
            l = ctxActionProvider.getContextualActions(e, key, node);
          return l;
        }
        catch(Throwable exception)
        {
            // Just return the empty List;
            return l;
        }
        finally
        {
            e.getModel().releaseReadLock();
        }
    }

    /**
     * The adapter's metadata: the first element in the first child element (Source), past the
     * text between elements; null when there is none.
     */
    private static Node getContextNode(Node node)
    {
        Node source = firstElement(node.getFirstChild());
        return source == null ? null : firstElement(source.getFirstChild());
    }

    private static Node firstElement(Node node)
    {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE)
        {
            node = node.getNextSibling();
        }
        return node;
    }

    /**
     * Returns null for any node that is not AdapterDataControl. Otherwise the ImplDef attribute
     * must name a class with a public no-argument constructor; load and instantiation failures
     * propagate to the caller.
     */
    public static AbstractDefinition getDCDef(Node node) throws Exception
    {
        AbstractDefinition dcDef = null;
        if(node != null && "AdapterDataControl".equals(node.getLocalName()))
        {
            NamedNodeMap namedNodeMap = node.getAttributes();
            NodeAttributeHelper nodeAttributeHelper =
                new NodeAttributeHelper(namedNodeMap);
            String defClazz = nodeAttributeHelper.getValue("ImplDef");
            Class className = JBOClass.forName(defClazz);
            if(className != null)
            {  
              dcDef =  (AbstractDefinition)className.newInstance();
            }
        }
        return dcDef;        
    }
    
    /**
     * Returns null when the adapter type has no registered definition, no hook class name, or the
     * hook instance is not a JDevContextProvider. Load and instantiation failures propagate.
     */
    public static JDevContextProvider getJDevContextProvider(AbstractDefinition dcDef)throws Exception
    {
        String adapterType = dcDef.getAdapterType();
        AdapterDefinition adapterDef = AdapterDefinition.getDefinition(adapterType);
        if(adapterDef == null)
        {
            return null;
        }
        String jdevContextHookName = adapterDef.getJDevCtxHookName();
        if(jdevContextHookName == null)
        {
            return null;
        }
        JDevContextProvider jDevContextProvider = null;
        Class className = JBOClass.forName(jdevContextHookName);
        if(className != null)
        { 
            Object obj = className.newInstance();
            if(obj instanceof JDevContextProvider)
            {
                jDevContextProvider = (JDevContextProvider)obj;             
            }   
        }
        return jDevContextProvider;
    }
}
