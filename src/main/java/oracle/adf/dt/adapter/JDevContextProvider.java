package oracle.adf.dt.adapter;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.bali.xml.util.ContextualActionProvider;

import org.w3c.dom.Node;

/**
 * Both hooks return null by default, which callers read as "no contribution": the tooltip stays
 * the element id and the action list stays empty.
 */
public abstract class JDevContextProvider
{
    /**
     * Intention is for Adapter developers to override this abstract class
     * to provide some design time UI hooks i.e. Tree tooltips and context menu items.
     */
 
    public ContextualActionProvider getContextualActionProvider(String dcName, Node dcDefNode,  AbstractDefinition dcDef)
    {return null;}
    
    public String getTooltipText(String dcName, Node dcDefNode,  AbstractDefinition dcDef)
    {return null;}    
}
