package oracle.adfdt.model.datacontrols;

import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.model.adapter.AbstractAdapter;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.DataControlFactoryImpl;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.objects.BaseDataControl;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.DomIterableFactory;
import oracle.adfdt.transaction.Task;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.annotations.Concealed;
import oracle.jbo.JboException;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JUDTAdapterDataControl extends BaseDataControl {
    /**
     * Cleared by the garbage collector under memory pressure or by clearCache; getDef then
     * rebuilds the definition from the element, so code must read it through getDef and not hold
     * it.
     */
    protected SoftReference<AbstractDefinition> mAbstractDefinitionReference = null;
    /**
     * Filled by getNativeStructure and internalRefreshStructure; an empty or cleared reference
     * makes getNativeStructure call getStructure again.
     */
    private SoftReference<StructureDefinition> mNativeStructDefReference = null;
    /**
     * Holds the merged wrapper built by getDataControlDefinition; the unmerged wrapper is never
     * cached here.
     */
    private SoftReference<AdapterDCDefinitionWrapper> mDefWrapper = null;

    private static ADFLogger mLogger = ADFLogger.createADFLogger(JUDTAdapterDataControl.class);
    /**
     * Static, so one helper serves all instances; it stays null until
     * initalizeAdapterDCHelperInterface is called.
     */
    private static JUDTAdapterDataControlDTHelperInterface _dchelper = null;


    /**
     * setDef throws when the element is missing or def is null, so nothing is copied in that case.
     * When the definition has no metadata the method returns after copying parameters and leaves
     * any existing Source content untouched.
     */
    public void initializeFromDef(AbstractDefinition def) throws Exception {
        mLogger.fine("Start initializing DT object from adapter DC definition.");
        
        setDef(def);

        mLogger.fine("Adapter definition is retrieved.");
        Map<String, String> paramColl = getDef().getParameterCollection();
        for (String defName: paramColl.keySet()){
            addParameter(defName, paramColl.get(defName));
        }
        
        mLogger.fine("Create the 'Source' node to store the adapter specific metadata.");
        Node mdNode = getDef().getMetadata();
        if (mdNode == null) {
            mLogger.fine("Data Control Adapter has no metadata.");
            return;
        }
        //remove the Source Node
        String nsURI = mdNode.getNamespaceURI();
        String localName = mdNode.getLocalName();

        //This is to get rid of old Source tag.
        if (((nsURI == null) || (getNameSpaceUrl().equalsIgnoreCase(nsURI)))
                &&
                ("Source".equalsIgnoreCase(localName))) {
            mdNode = mdNode.getFirstChild();
        }

        // importNode makes a deep copy owned by this element's document; a DOM node from another
        // document cannot be appended directly.
        final Node srcNode = getOwnerDocument().importNode(mdNode, true);
        Task task = new Task() {
            @Override
            public void run() {
                Node parent = findOrCreateChild(getNameSpaceUrl(), "Source");
                //remove old nodes if there are any.
                Node mdOld = parent.getFirstChild();
                if (mdOld != null) {
                    parent.removeChild(mdOld);
                }
                parent.appendChild(srcNode);;
            }
        };
        // The DOM edit runs inside a named transaction task.
        getTransactionManager().runTaskUnderTransaction("addDataControlSource", task);
    }


    public DataControlDefinition getNativeDataControlDefinition() {
        return getDef();
    }

    /**
     * Types are compared case-insensitively, so "XYZ" and "xyz" match; only when this control's
     * own adapter type is null are the definition class names compared instead. Returns false when
     * either definition is missing.
     */
    public boolean isSameType(AbstractDefinition def) {
        if (def == null || getDef() == null) {
            return false;
        }
        else {
            AbstractDefinition dcDef = (AbstractDefinition) getNativeDataControlDefinition();
            String type = dcDef.getAdapterType();
            if (type != null) {
                if (type.equalsIgnoreCase(def.getAdapterType())) {
                    return true;
                }
                else {
                    return false;
                }
            }
            else if (dcDef.getDefClassName().equalsIgnoreCase(def.getDefClassName())) {
                return true;
            }
            else {
                return false;
            }
        }
    }


    /**
     * The project and configuration parent are put into DTContext before getStructure so the
     * definition can read them, and removed in finally even when it throws. Returns null when
     * there is no definition or loading failed.
     */
    public StructureDefinition getNativeStructure() {
        StructureDefinition structureDef = null;
        if ((mNativeStructDefReference == null || mNativeStructDefReference.get() == null) && getDef() != null){
            DTContext DTctx = DTContext.getInstance();
            DTctx.put("_DC_PROJECT_", getDefProject());
            DTctx.put("_CTX_CFG_PARENT", getConfigurationParent());

            try {
                mNativeStructDefReference =
                        new SoftReference<StructureDefinition>(getDef().getStructure());
            } catch (JboException ex) {
                // At design time a failed load is logged and null is returned; at run time the
                // JboException propagates to the caller.
                if (!Beans.isDesignTime()) {
                    throw ex;
                }
                mLogger.severe("Could not load the data control structure. Cause: "+ex.getMessage());
            } finally {
                DTctx.remove("_DC_PROJECT_");
                DTctx.remove("_CTX_CFG_PARENT");
            }
        }
        if (mNativeStructDefReference != null) {
            structureDef = mNativeStructDefReference.get();
        }
        return structureDef;
    }


    /**
     * Unlike internalRefreshStructure, this recomputes the structure only when the definition
     * reports it dirty.
     */
    public void refreshStructure() {
        if (getDef() == null) {
            mLogger.warning("Data Control Structure failed to be refreshed, no definition found.");
            return;
        }
        if (getDef().isStructureDirty(true)) {
            internalRefreshStructure();
        }
    }


    /**
     * Returns null when the definition uses a definition provider; such structures come through
     * loadStructureProvider instead.
     */
    public BeanStructure getBeanDefinition() {
        return getDef().useDefinitionProvider() ? null : loadBean(getDefinitionClass());
    }


    public BeanStructure getBeanDefinition(String beanName) {
        return getDef().useDefinitionProvider() ? null : loadBean(beanName);
    }


    /**
     * Called only from getDef when the reference is empty. Any failure, including a missing
     * factory result or a class that is not an AbstractDefinition, is logged as a warning and
     * swallowed, so getDef then returns null instead of throwing.
     */
    private void loadDefinitionFromElement(){
        try {

            mLogger.fine("Start initializing DT object from an element.");
            //Instantiate Definition Implementation class.
            String implDefName = getDefinitionImplName();
            //If implDef isnt available bail out.
            mLogger.fine("Adapter implementation class: " + implDefName);
            if (implDefName == null || implDefName.length() == 0) {
                
            }
            else {
                if (mAbstractDefinitionReference == null || mAbstractDefinitionReference.get() == null) {
                    // Names the definition from the control's id and its Definition attribute, and
                    // loads it from Source before the reference is stored.
                    Object obj = createObjectUsingFactories(implDefName);
                    if (obj == null){
                        mLogger.severe("Could not create object of type type:" + implDefName);
                        throw new Exception("Could not create object of type type: " + implDefName);
                    }
                    
                    if (obj instanceof AbstractDefinition){
                        AbstractDefinition dcDef = (AbstractDefinition) obj;
                        dcDef.setName(getId());
    
                        //Set the name and fullname
                        dcDef.setFullName(getAttribute("Definition"));
                        
                        mLogger.fine("Initializing definition from the 'source' metadata.");
                        loadDefinitionMetadata(dcDef);

                        // The reference must be set before the getDef calls below; otherwise
                        // getDef would find it empty, re-enter loadDefinitionFromElement and
                        // create a second definition.
                        mAbstractDefinitionReference = new SoftReference<AbstractDefinition>(dcDef);
                        if (getDef().getAdapterContext() == null){
                            getDef().setAdapterContext(DTContext.getInstance());
                        }
                        // Parameters stored on the element are copied into the freshly built
                        // definition, the reverse of what initializeFromDef does.
                        Map map = getParameters();
                        for (Object key: map.keySet()){
                            getDef().addParameter((String)key, (String)map.get(key));
                        }
                    }else {
                        mLogger.severe("Implementation class is not of AbstractDefinition type:" + implDefName);
                        throw new Exception("Not a valid definition class: " + implDefName);
                    }
                }
            }
        } catch (Exception e) {
            mLogger.throwing(getClass().getName(),"initializeFromElement", e);
            mLogger.warning(e);
        }
    }

    /**
     * An installed helper takes precedence; AdapterSettings is used only when no helper is set.
     */
    private Object createObjectUsingFactories(String implDefName) {
        return _dchelper != null ? _dchelper.createObjectUsingFactories(this,implDefName) :
                                   AdapterSettings.createObjectUsingFactories(implDefName);
        
    }

    /**
     * getElementsByTagNameNS searches all descendants and the first match in this control's
     * namespace is used; with no Source element the definition is left unloaded. The context map
     * passed to loadFromMetadata is empty, while the "jdev" and configuration-parent entries live
     * in DTContext only for the duration of the call.
     */
    protected void loadDefinitionMetadata(AbstractDefinition dcDef){
        //Get the metadata from the Source element
        Node srcNode = getElement().getElementsByTagNameNS(getNameSpaceUrl(), "Source").item(0);
        if (srcNode != null) {
            Map ctx = new HashMap<String, Object>(10);
            DTContext.getInstance().put("jdev", getDesigntimeContext());
            DTContext.getInstance().put("_CTX_CFG_PARENT", getConfigurationParent());
            try {
                dcDef.loadFromMetadata(srcNode, ctx);
            } finally {
                DTContext.getInstance().remove("jdev");
                DTContext.getInstance().remove("_CTX_CFG_PARENT");
            }
        }
    }


    /**
     * Keeps the definition's configuration full name in step with the new parent; a null parent
     * leaves the previous name on the definition. getDef may load the definition as a side effect.
     */
    @Override
    public void setConfigurationParent(Configuration parent) {
        super.setConfigurationParent(parent);
        
        if (parent != null && getDef() != null){
            getDef().setConfigurationFullName(parent.getFullName());
        }
    }


    /**
     * No-op without a definition or helper; errors from the helper or from loading the structure
     * are logged at fine level and not rethrown.
     */
    public void cacheStructureDefinition(Object project) {
        if (getDef() == null || _dchelper == null) {
            return;
        }
        
        try {
            _dchelper.addCreatableTypes(this, getNativeStructure());
        } catch (Exception e) {
            mLogger.fine(e);
        } 
    }


    public String getDefaultFactoryClassName() {
        return "";
    }


    public String getXMLElementTag() {
        return "AdapterDataControl";
    }


    /**
     * The other control is unwrapped through getRealDataControl first. It matches when the base
     * check passes, it is an adapter control, its definition class is null or equal to this one's,
     * and the full names are equal.
     */
    public boolean isSameDefinition(Object object) {
        if (!super.isSameDefinition(object)) {
            return false;
        }
        DataControl dc = (DataControl) object;
        dc = dc.getRealDataControl();

        if (!(dc instanceof JUDTAdapterDataControl)) {
            return false;
        }
        JUDTAdapterDataControl control = (JUDTAdapterDataControl) dc;
        String sBeanClass = control.getDefinitionClass();
        if (sBeanClass != null && !sBeanClass.equals(getDefinitionClass())) {
            return false;
        }
        if (!control.getFullName().equals(getFullName())) {
            return false;
        }
        return true;
    }


    /**
     * Copies the original's definition only when this control has none yet; failures are logged as
     * warnings and not rethrown.
     */
    @Override
    public void initializeFromDTObject(DataControl origControl) {
        origControl = origControl.getRealDataControl();
        mLogger.fine("Initializing from DT object.");
        super.initializeFromDTObject(origControl);

        try {
            if (origControl != null && origControl instanceof JUDTAdapterDataControl && getDef() == null) {
                JUDTAdapterDataControl ctrl = (JUDTAdapterDataControl) origControl;
                initializeFromDef(ctrl.getDef());
            }
        }
        catch (Exception e) {
            mLogger.warning("Initialization from DT object failed. Reason: " + e.toString());
        }
    }


    /**
     * Requires a non-null application context, project and helper; the context is stored under
     * "jdev_context" in the shared DTContext. The base-class configuration is not run here, only
     * through addCommonLibrariesToProject.
     */
    @Override
    public void configureClientProject(Object applcationContext, Object project) {
        
        mLogger.fine("Adapter DT: Configuring client project.");
        DTContext dtContext = DTContext.getInstance();

        if (applcationContext != null && project != null && _dchelper != null) {
            try {
                dtContext.put("jdev_context", applcationContext);
                _dchelper.configureClientProject(dtContext, project,this);
            } catch (Exception e) {
                mLogger.info(e);
            }
        }
    }


    /**
     * Exposes the base-class project configuration that configureClientProject overrides.
     */
    public void addCommonLibrariesToProject(Object applcationContext, Object project) {
        super.configureClientProject(applcationContext, project);
    }


    /**
     * Builds the merged wrapper (flag true) once and reuses it until it is garbage collected or
     * clearCache runs; returns null without a definition.
     */
    public DataControlDefinition getDataControlDefinition() {
        if (getDef() != null) {
            if (mDefWrapper == null || mDefWrapper.get() == null) {
                AdapterDCDefinitionWrapper wrapper = new AdapterDCDefinitionWrapper((AbstractDefinition)getDef(), this, true);
                mDefWrapper = new SoftReference<AdapterDCDefinitionWrapper>(wrapper);
            }
            return mDefWrapper.get();
        }
        return null;
    }

    /**
     * Builds a new unmerged wrapper (flag false) on every call without caching it.
     */
    @Concealed
    public DataControlDefinition getNonMergedDataControlDefinition() {
        AdapterDCDefinitionWrapper wrapper = null;
        if (getDef() != null){
            wrapper = new AdapterDCDefinitionWrapper((AbstractDefinition)getDef(), this, false);
        }
        return wrapper;
    }
    
    /**
     * Uses the adapter's listener when an adapter is registered for this type, otherwise the
     * base-class listener.
     */
    public PropertyChangeListener getPageDefinitionListener(){
        AbstractAdapter adapter = getAdapter();
        if (adapter != null){
            return adapter.getPageDefinitionListener();
        }else {
            return super.getPageDefinitionListener();
        }
    }

    /**
     * Looks up the registered AdapterDefinition by adapter type and creates a new adapter instance
     * on every call; returns null without a definition, without a type, or when no adapter is
     * registered under that name.
     */
    public AbstractAdapter getAdapter() {
        if (getDef() == null) {
            return null;
        }
        String adapterName = getDef().getAdapterType();
        if (adapterName == null) {
            return null;
        }
        else {
            if (AdapterDefinition.getDefinition(adapterName) == null) {
                return null;
            }
            AbstractAdapter adapter =
                AdapterDefinition.getDefinition(adapterName).createAdapterInstance();
            return adapter;
        }
    }


    /**
     * Recomputes unconditionally and sets no DTContext entries, unlike getNativeStructure; an
     * exception from getStructure propagates, while errors from the helper are logged at info
     * level.
     */
    public void internalRefreshStructure() {
        mNativeStructDefReference = new SoftReference<StructureDefinition>(getDef().getStructure());
        try {
            if (_dchelper != null) {
                _dchelper.addCreatableTypes(this, mNativeStructDefReference.get());
            }
        } catch (Exception e) {
            mLogger.info(e);
        }
    }

    /**
     * Delegates to the merged wrapper's loadStructure, passing the wrapper itself as the
     * definition; returns null without a definition.
     */
    public StructureDefinition findStructureDefinition(String sFullName) {
        DataControlDefinition datacontrolDef = getDataControlDefinition();
        
        if (datacontrolDef != null){
            AdapterDCDefinitionWrapper defWrapper = (AdapterDCDefinitionWrapper)datacontrolDef;
            return defWrapper.loadStructure(sFullName, datacontrolDef);
        }
        return null;
    }

    /**
     * The reference is stored before any getDef call below, so those calls return this def and do
     * not reload from the element. Attributes already on the element win: the factory class,
     * ImplDef and most support flags are written only when missing, and the factory class defaults
     * to DataControlFactoryImpl when the definition names none. SupportsTransactions, by contrast,
     * is always overwritten from the definition.
     */
    protected void setDef(AbstractDefinition def) throws Exception{
        if (isNull()){
            throw new Exception("initializeFromElement must be called before calling this method.");
        }
        if (def == null) {
            mLogger.warning("Adapter data control definition is null.");
            throw new Exception("Data Control Definition is null.");
        }
        mAbstractDefinitionReference = new SoftReference<AbstractDefinition>(def);
        if (getDef().getAdapterContext() == null){
            getDef().setAdapterContext(DTContext.getInstance());
        }
        //if factory class is already set then leave it alone.
        if (!hasAttribute("FactoryClass")){
            String factoryClassName = getDef().getFactoryClassName();
            if (factoryClassName == null) {
                factoryClassName = DataControlFactoryImpl.class.getName();
            }
            setFactoryClass(factoryClassName);
        }
        String implDefName = getDef().getDefClassName();
        if (implDefName != null && !hasAttribute("ImplDef")){
            setAttribute("ImplDef", implDefName);
        }
        setSupportsTransactions(getDef().isSupported("_SupportsTransaction"));
        if (!hasAttribute("SupportsSortCollection")) {
            setSupportsSortCollection(getDef().isSupported("_SupportsSortCollection"));
        }

        if (!hasAttribute("SupportsResetState")) {
            setSupportsResetState(getDef().isSupported("_SupportsResetState"));
        }
        if (!hasAttribute("SupportsRangesize")) {
            setSupportsRangeSize(getDef().isSupported("_SupportsRangeSize"));
        }
        if (!hasAttribute("SupportsFindMode")) {
            setSupportsFindmode(getDef().isSupported("_SupportsFindMode"));
        }
        if (!hasAttribute("SupportsFindMode")) {
            setBooleanAttribute("SupportsFindMode",
                                getDef().isSupported("_SupportsSearching"));
        }
        if (!hasAttribute("SupportsUpdates")) {
            setBooleanAttribute("SupportsUpdates",
                                getDef().isSupported("_SupportsUpdates"));
        }
        
    }
    
    /**
     * Looks the bean up through the design-time context's bean structure service; returns null for
     * a null name, a missing context or service, or a bean that has not been serialized.
     */
    public BeanStructure loadBean(String beanName) {
        BeanStructure beanDef = null;

        if (beanName != null) {
            mLogger.fine("Loading structure: " + beanName);
            if (getDesigntimeContext() != null &&
                getDesigntimeContext().getBeanStructureService() != null) {
                beanDef = getDesigntimeContext().getBeanStructureService().findBeanStructure(beanName);
            }

            if (beanDef == null) {
                mLogger.info("Structure is not serialized for: " +
                             beanName);
                return null;
            }
        }
        return beanDef;
    }


    /**
     * Only definitions that use a definition provider are handled, and only when a helper is
     * installed; errors are logged at info level and null is returned.
     */
    public StructureDef loadStructureProvider(String beanName) {
        StructureDef dcDef = null;
        if (getDef().useDefinitionProvider()) {
            try {
                mLogger.fine("Loading structure from definition provider: " +
                               beanName);
                if (_dchelper != null) {
                    dcDef = _dchelper.loadStructure(this, beanName);
                }
            } catch (Exception e) {
                mLogger.info(e);
            }
        }
        return dcDef;
    }


    /**
     * Prefixes the id with the configuration parent's full name, e.g. parent "model.Cfg" and id
     * "Dept" give "model.Cfg.Dept"; without a parent the base-class name is used.
     */
    @Override
    public String getFullName() {

        if (getConfigurationParent() != null) {
            return getConfigurationParent().getFullName() + "." + this.getId();
        }
        return super.getFullName();
    }


    /**
     * Many methods of this class go through here, so calling them can create and load a definition
     * from the element. Returns null when there is no ImplDef or loading failed.
     */
    public AbstractDefinition getDef() {
        AbstractDefinition definition = null;
        if (mAbstractDefinitionReference == null || mAbstractDefinitionReference.get() ==  null){
            loadDefinitionFromElement();
        }
        if (mAbstractDefinitionReference != null){
            definition = mAbstractDefinitionReference.get();
        }
        return definition;
    }

    /**
     * Reports the cache state without triggering a load, unlike getDef.
     */
    public boolean isDefinitionLoaded(){
        if (mAbstractDefinitionReference == null || mAbstractDefinitionReference.get() == null){
            return false;
        }
        return true;
    }

    public boolean isEditableMetadata() {
        return true;
    }

    public void initializeDefaultStructure() {
    }


    /**
     * Replaces any earlier helper for all instances at once.
     */
    public static void initalizeAdapterDCHelperInterface(JUDTAdapterDataControlDTHelperInterface helper){
        _dchelper = helper;
    }

    public static JUDTAdapterDataControlDTHelperInterface getAdapterDataControlDTHelper(){
        return _dchelper;
    }
    /**
     * Enabled only when a defining project is known.
     */
    public boolean enableEditMetaDataAction(String className) {
        boolean enabled = true;
        if (getDefProject() == null) {
            enabled = false;
        }
        return enabled;
    }

    

    /**
     * Reads the attribute setDef writes from the definition's class name.
     */
    protected String getDefinitionImplName() {
        return getAttribute("ImplDef");
    }

    //Clients should be able to get access to the Definition metadata.
    public Node getDefNode(){
        // Node names are matched exactly, with no namespace check. If a Source's first child is
        // not Definitions, the search goes on but that child stays in defNode, so when no
        // Definitions is found the first child of the last Source seen is returned, or null.
        Node defNode = null;
        Iterable<Node> nodes = DomIterableFactory.nodeIterable(getElement());
        for (Node node: nodes){
            if (!node.getNodeName().equals("Source")){
                continue;
            }
            defNode = node.getFirstChild();
            if (defNode != null && defNode.getNodeName().equals("Definitions"))  {
                defNode = defNode.getFirstChild();
                break;
            }
        }
        return defNode;
    }
    //Get Definition node given the definition ID  
    public Node getDefNode(String nodeId){
        // Same walk as getDefNode(), but the Definitions children are searched for an id attribute
        // equal to nodeId, which must be non-null. When none matches, the first child of
        // Definitions is returned, as getDefNode() would.
        Node defNode = null;
        Iterable<Node> nodes = DomIterableFactory.nodeIterable(getElement());
        for (Node node: nodes){
            if (!node.getNodeName().equals("Source")){
                continue;
            }
            defNode = node.getFirstChild();
            if (defNode != null && defNode.getNodeName().equals("Definitions"))  {
                NodeList list = defNode.getChildNodes();
                for (int i = 0; i < list.getLength() ; i++){
                    Node childDefNode = list.item(i);
                    // Text and comment children have no attribute map and are skipped.
                    if (childDefNode.getAttributes() != null) {
                        Node attrNode = childDefNode.getAttributes().getNamedItem("id");
                        if (attrNode instanceof Attr && nodeId.equals(((Attr)attrNode).getValue())) {
                            return childDefNode;
                        }
                    }
                }
                defNode = defNode.getFirstChild();
                break;
            }
        }
        return defNode;
    }
    /**
     * Returns an empty list when no adapter is registered; otherwise the list the adapter returns.
     */
    @Override
    public List<String> getDataControlLibraries() {
        AbstractAdapter adapter = getAdapter();
        List<String> libraries = new ArrayList<String>();
        if (adapter != null) {
            libraries = adapter.getDataControlLibraries();
        }
        return libraries;
    }


    public Object getDataControlNodeMenuProvider() {
        AbstractAdapter adapter = getAdapter();
        Object nodeMenuProvider = null;
        if (adapter != null) {
            nodeMenuProvider = adapter.getDataControlNodeMenuProvider();
        }
        return nodeMenuProvider;
    }

    
    /**
     * Drops all three caches; the next getDef rebuilds the definition from the element's ImplDef
     * and Source data, even if it was set through initializeFromDef.
     */
    public void clearCache() {
        mAbstractDefinitionReference = null;
        mNativeStructDefReference = null;
        mDefWrapper = null;
    }

}
