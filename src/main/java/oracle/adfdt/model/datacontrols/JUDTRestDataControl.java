/*
 * Builds the design-time model of a REST data control from an adapter definition and keeps it
 * under a RestDataControl element. initializeFromDef first calls setDef, which records the
 * definition and fills the FactoryClass and ImplDef attributes only when they are missing. It then
 * copies the definition's metadata in as this element's first element child.
 * loadDefinitionMetadata later reads that same first element child back into a definition, so both
 * methods rely on the metadata being the first element under this node.
 */
package oracle.adfdt.model.datacontrols;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.DataControlFactoryImpl;
import oracle.adf.model.rest.RestDCDefinition;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.transaction.Task;
import oracle.binding.meta.DataControlDefinition;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JUDTRestDataControl extends JUDTAdapterDataControl {
    /**
     * Element name under which this control is written to and read from the dcx document.
     */
    private static final String REST_DC = "RestDataControl";
    private static ADFLogger mLogger = ADFLogger.createADFLogger(JUDTRestDataControl.class);

    @Override    
    public String getXMLElementTag() {
        return REST_DC;
    }

    /**
     * initialize DT model for rest data control
     */
    @Override
    public void initializeFromDef(AbstractDefinition def) throws Exception {
        mLogger.fine("Start initializing DT object from rest DC definition.");
        setDef(def);
        mLogger.fine("Fetch the metadata specific to media type");
        Node mdNode = getDef().getMetadata();
        // With no metadata the definition is still recorded by setDef above, but the element's
        // children are left as they were.
        if (mdNode == null) {
            mLogger.fine("Rest Data Control has no metadata.");
            return;
        }
        // A deep import copies the whole metadata subtree into this element's owner document,
        // because a node from another document cannot be appended here.
        Node childNode = mdNode = getOwnerDocument().importNode(mdNode,true);
         
        // replace the metadata under the RestDataControl node
        Task task = new Task() {
            public void run() {
                // Only the first existing element child is removed, so the new metadata replaces it rather
                // than being added beside it.
                Node mdOldDescribeNode = getFirstChild();
                while (mdOldDescribeNode != null && !isElement(mdOldDescribeNode)) {
                    mdOldDescribeNode = mdOldDescribeNode.getNextSibling();
                }
                if (mdOldDescribeNode != null){
                    removeChild(mdOldDescribeNode);
                }
                appendChild(childNode);
             }
        };
        // The children are changed only inside this named task run by the transaction manager, not
        // directly on the element.
        getTransactionManager().runTaskUnderTransaction("addRestDataControlChild", task);
    }
    
    @Override
    public DataControlDefinition getDataControlDefinition() {
        return super.getDataControlDefinition();
    }
  
    @Override
    protected String getDefinitionImplName() {
        String implDefName = getAttribute("ImplDef");
        // An empty ImplDef counts as missing, so both null and "" fall back to the
        // RestDCDefinition class name.
        if(implDefName == null || implDefName.isEmpty()) {
            implDefName = RestDCDefinition.class.getName();
        }
        return implDefName;
    }    
    
    @Override
    protected void loadDefinitionMetadata(AbstractDefinition dcDef) {
        // A fresh context map is made for each load, and nothing is put into it here.
        Map ctx = new HashMap(5);
        NodeList nodeList = getChildNodes();
        int nodeListLength = nodeList.getLength();
        for (int i = 0; i < nodeListLength; i++) {
            Node firstElementChild = nodeList.item(i);
            // Non-element nodes such as whitespace text are skipped, and only the first element
            // child is loaded before the method returns.
            if(isElement(firstElementChild)) {
                dcDef.loadFromMetadata(firstElementChild, ctx);
                return;
            }
        }
        // Reached when the element has no element child at all, for example after
        // initializeFromDef found no metadata.
        throw new IllegalStateException("Rest datacontrol metadeta in dcx file invalid.");
    }
    
    @Override
    protected void setDef(AbstractDefinition def) throws Exception {
        // isNull means the element is not set up yet, so initializeFromElement must run before a
        // definition can be attached.
        if (this.isNull())
            throw new Exception("initializeFromElement must be " + "called before calling this method.");

        if (def == null) {
            if (mLogger.isWarning())
                mLogger.warning("Adapter data control definition is null.");
            throw new Exception("Data Control Definition is null.");
        }

        // The definition is held through a soft reference, so the garbage collector may clear it
        // when memory runs short.
        mAbstractDefinitionReference = new SoftReference(def);
        
        // A definition without an adapter context gets the design-time context instance.
        if(getDef().getAdapterContext() == null) {
            getDef().setAdapterContext(DTContext.getInstance());
        }
         
        // An existing FactoryClass attribute is kept; otherwise the definition's factory is used,
        // or DataControlFactoryImpl when the definition names none.
        if (!hasAttribute("FactoryClass")) {
            String factoryClassName = getDef().getFactoryClassName();
            if (factoryClassName == null) {
                factoryClassName = DataControlFactoryImpl.class.getName();
            }
            setFactoryClass(factoryClassName);
        }

        String implDefName = getDef().getDefClassName();
        // ImplDef is written only when the definition names a class and the attribute is not set
        // yet, so a value already in the dcx file is kept.
        if (implDefName != null && !hasAttribute("ImplDef")) {
            setAttribute("ImplDef", implDefName);
        }
    }
      
}
