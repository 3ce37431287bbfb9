/*
 * Wraps an adapter data control definition for design-time editing and turns its structure into
 * binding definitions. There are three ways to attach the definition: a live definition
 * (initializeFromDef), an XML element whose ImplDef class is created by reflection
 * (initializeFromElement), or another adapter data control (initializeFromDTObject). All three go
 * through setDef, which fills in any missing element attributes from the definition.
 * getDataControlDefinition lazily builds a DCDefinitionWrapper that takes a one-time snapshot of
 * the structure, from serialized bean XML or from the adapter's own structure. refreshStructure
 * discards that wrapper when the definition reports a dirty structure. A static per-project cache,
 * filled by the wrapper, serves findStructureDefinition.
 */
package oracle.adf.dt.datacontrols;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTBeanMethodParameter;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.dt.objects.builders.JSR227BeanXmlBuilder;
import oracle.adf.dt.objects.builders.StructureDefinitionBuilder;
import oracle.adf.model.adapter.AbstractAdapter;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDCService;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.MethodReturnDef;
import oracle.adf.model.adapter.dataformat.ParamDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adf.model.utils.SimpleStringBuffer;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.common.ProjectState;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is part of the DT Service API for supporting the adapter 
 * tool components. 
 * <p>
 * It represents a simple wrapper for an Adapter Data Control.
 * It provides the basic required services for supporting its GUI capabilities.
 *
 * @see JUDTDataControl
 */
public class JUDTAdapterDataControl 
  extends JUDTDataControl
{
    /**
     * setDef writes this factory class name only when the element has no FactoryClass attribute,
     * so an explicit value in the XML is never overwritten.
     */
    public final static String DC_FACTORY_CLASS = "oracle.adf.model.adapter.DataControlFactoryImpl";
    
    //////////////////////////////////////////////////////////////////////////////////
    // The definition of the associated data control 
    private AbstractDefinition mDCDef;
    /**
     * getNativeStructure fills this lazily, and internalRefreshStructure replaces it, so it holds
     * whatever the definition returned at the last of those calls.
     */
    private StructureDefinition mNativeStructDef;
    
    //////////////////////////////////////////////////////////////////////////////////
    // Definition wrapper if necessary...
    private DCDefinitionWrapper mDefWrapper;
    
    //////////////////////////////////////////////////////////////////////////////////
    // Structure cache (per project)
    private static Map _structDefCache = new IdentityHashMap(10); 

    //////////////////////////////////////////////////////////////////////////////////
    // Logger
    private ADFLogger mLogger;
    
    /**
     * Called from the constructor after super() returns. Every other method logs through mLogger,
     * so it must be set before any of them run.
     */
    private void initFields()
    {
       mDCDef = null;
       mNativeStructDef = null;
       mDefWrapper = null;
       // The logger comes from the DTContext singleton, which setDef also installs as the adapter
       // context.
       mLogger = DTContext.getInstance().getLogger();
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    //  Constructors
    //
    ////////////////////////////////////////////////////////////////////////////

    public JUDTAdapterDataControl()
    {
        super();
        initFields();
    }
   
    /**
     * Initializes the object from an Adapter data control definition.
     * @param def the data control definition
     */
    public void initializeFromDef(AbstractDefinition def)
    	throws Exception
    {
       // setDef runs first and throws if the element is not initialized or the definition is null,
       // so nothing is copied into the document when it fails.
       mLogger.fine("Start initializing DT object from adapter DC definition.");
       setDef(def);
       mLogger.fine("Adapter definition is retrieved.");

       
       mLogger.fine("Create the 'Source' node to store the adapter specific metadata.");

       Node adapterMetaData = mDCDef.getMetadata();
       // With no metadata, the definition stays attached but no Source child is written.
       if(adapterMetaData == null) {
           mLogger.fine("Data Control Adapter has no metadata.");
           return;
       }
       String nsUri = adapterMetaData.getNamespaceURI();
       String localName = adapterMetaData.getLocalName();
       // If the adapter already returns a Source element (no namespace, or this object's
       // namespace; names compared case-insensitively), its first child is used instead, so Source
       // is not nested inside Source.
       if((nsUri == null || getNameSpaceUrl().equalsIgnoreCase(nsUri)) && "Source".equalsIgnoreCase(localName))
       {
           adapterMetaData = adapterMetaData.getFirstChild();
       }
       
       // importNode makes a deep copy owned by this object's document; the adapter's node belongs
       // to a different document and could not be appended directly.
       final Node srcNode = getOwnerDocument().importNode(adapterMetaData, true);
       
       // Only the first existing child of Source is removed before the new node is appended, so a
       // Source that held one child ends up holding exactly the new metadata.
       Task sourceSetter = new Task() { 
           public void run() {
               Node node = findOrCreateChild(getNameSpaceUrl(), "Source");
               Node firstChild = node.getFirstChild();
               if (firstChild != null) {
                   node.removeChild(firstChild);
               }
               node.appendChild(srcNode);
           }
       };
       
       // The DOM edit runs as a named task under the transaction manager rather than changing the
       // document directly.
       getTransactionManager().runTaskUnderTransaction("addDataControlSource", sourceSetter);
    }

    /**
     * Returns the raw adapter definition, not the wrapper; it is null until setDef has succeeded.
     */
    public DataControlDefinition getNativeDataControlDefinition() {
    	return mDCDef;
    }
    
    // Runtime Support
    public StructureDefinition getNativeStructure() {
        // The structure is fetched only once; later calls return the cached value until
        // internalRefreshStructure replaces it, and the result is null while there is no
        // definition.
        if (mNativeStructDef == null && mDCDef != null) {
            mNativeStructDef = mDCDef.getStructure();
        }
        return mNativeStructDef;
    }
    
    /**
     * After a dirty structure is regenerated, the wrapper is dropped so the next
     * getDataControlDefinition builds a new snapshot; a clean structure keeps the existing
     * wrapper.
     */
    public void refreshStructure() {
        if (mDCDef == null) {
            mLogger.warning("Data Control Structure failed to be refreshed, no definition found.");
            return;
        }
        // Only internal refresh if dirty.
        if (mDCDef.isStructureDirty(true)) {
            internalRefreshStructure();
            mDefWrapper = null;
        }
    }
    
    /**
     * 
     * @param judtMgr the parent transaction manager
     * @param objectTag the XMLElement representing the object.
     */
    public void initializeFromElement(TransactionManager judtMgr,
                                      Element objectTag)
    {
      mLogger.fine("Start initializing DT object from an element.");
      // The parent initialization runs first so that getAttribute and getId can read the element's
      // values.
      super.initializeFromElement(judtMgr, objectTag);
      try  {
          String adapterDefClass = getAttribute("ImplDef");
          mLogger.fine("Adapter implementation class: " + adapterDefClass);
          // A definition is created only when ImplDef names a class and none is attached yet, so a
          // definition set earlier is never replaced.
          if ((adapterDefClass != null && adapterDefClass.length() != 0) && mDCDef == null) {
              // The class is loaded by name and created through its no-argument constructor; any
              // failure ends up in the catch below.
              Object instance = (Class.forName(adapterDefClass)).newInstance();
              if (!(instance instanceof AbstractDefinition)) {
                  mLogger.severe("Implementation class is not of AbstractDefinition type.");
                  throw new Exception("Not a valid definition class.");
              }
              AbstractDefinition sourceDef = (AbstractDefinition) instance;
              // The new definition takes the data control's id as its name.
              sourceDef.setName(getId());

              mLogger.fine("Initializing definition from the 'source' metadata.");
              // getElementsByTagNameNS searches all descendants in this namespace and item(0)
              // takes the first match; if there is none, the definition keeps its defaults.
              Node def = objectTag.getElementsByTagNameNS(getNameSpaceUrl(), "Source").item(0);
              if (def != null) {
                  Map metaHash = new HashMap(10);
                  sourceDef.loadFromMetadata(def, metaHash);
              }
              setDef(sourceDef);
          }
      }
      catch (Exception e)
      {
          mLogger.throwing(getClass().getName(), "initializeFromElement", e);
          e.printStackTrace();
      }
    }

    /**
     * Builds the bean XML for the native structure and registers its
     * creatable types.
     * @param project the target project
     */
    public void cacheStructureDefinition(Project project)
    {
        // Does nothing without a definition. Otherwise it builds bean XML for the definition's
        // project from the cached native structure and registers each class the builder reports as
        // creatable.
        if (mDCDef != null) {
            StructureDefinitionBuilder sdbuild = JSR227BeanXmlBuilder.build(getDefProject(), getNativeStructure());
            if (sdbuild != null) {
                List clazzes = sdbuild.getCreatableClasses();
                for (Iterator it = clazzes.iterator(); it.hasNext();) {
                    String clazz = (String)it.next();
                    addCreatableType(clazz);
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    //  Overridable Services
    //
    ////////////////////////////////////////////////////////////////////////////
    protected String getDefaultFactoryClassName()
    {
        // Returns an empty default; setDef supplies DC_FACTORY_CLASS when the element has none.
        return "";
    }

    /**
     * Element tag
     *
     */
    public String getXMLElementTag()
    {
        return "AdapterDataControl";
    }

    /**
     * Two objects match only if the parent check passes, both are adapter data controls, and their
     * definition classes agree. A null class on the other object counts as a match: if it reports
     * null and this one reports "a.B", the method still returns true.
     */
    public boolean isSameDefinition(JUDTBaseObject obj)
    {
        // Check parent implementation
        if ( ! super.isSameDefinition(obj)) {
            return false;
        }
        if (!(obj instanceof JUDTAdapterDataControl)) {
            return false;
        }
        JUDTAdapterDataControl sobj = (JUDTAdapterDataControl) obj;
        String def = sobj.getDefinitionClass();
        if (def != null && !def.equals(getDefinitionClass())) {
            return false;
        }
        return true;
    }
    
    /**
     * Copies the other object's definition only when it is an adapter data control and this object
     * has none. If the other object has no definition, setDef throws, and the failure is only
     * logged as a warning.
     */
    public void initializeFromDTObject(JUDTDataControl dcObj)
    {
        mLogger.fine("Initializing from DT objecct.");
        super.initializeFromDTObject(dcObj);
        try  {
            if (dcObj != null && dcObj instanceof JUDTAdapterDataControl && mDCDef == null) {
                JUDTAdapterDataControl sobj = (JUDTAdapterDataControl) dcObj;
                AbstractDefinition adapterBaseDef = sobj.mDCDef;
                initializeFromDef(adapterBaseDef);
            }
        }
        catch (Exception e)
        {
            mLogger.warning("Initialization from DT object failed. Reason: " + e.toString());
        }
    }
    
    /**
     * Without a definition or adapter type, only the parent configuration runs. If the adapter
     * type is not registered, the method logs and returns before touching the project's libraries.
     */
    public void configureClientProject(Context pContext, Project pTarget)
    {
        mLogger.fine("Adapter DT: Configuring client project.");
        super.configureClientProject(pContext, pTarget);
        
        /**
         * STEPS:
         * 1 - set the adapter context
         * 2 - configure project 
         */
        if (mDCDef != null) {
            String adapterName = mDCDef.getAdapterType();
            if (adapterName != null) {
                AdapterDefinition aDef = AdapterDefinition.getDefinition(adapterName);
                if(aDef == null) {
                    mLogger.severe("The adapter is not found." + adapterName);
                    return;
                }
                AbstractAdapter adapter = aDef.createAdapterInstance();
                
                // Set the adapter context
                DTContext context = DTContext.getInstance();
                // The IDE context goes into the shared DTContext before the adapter runs, so the
                // adapter can read it during its own configuration.
                context.put("jdev_context", pContext);

                adapter.configureClientProject(mDCDef, context);
                
                SimpleStringBuffer sb = new SimpleStringBuffer(50);
                // The library name is the adapter type followed by " Library", so adapter type
                // "CSV" gives "CSV Library".
                sb.append(adapterName).append(" Library");
                String libraryName = sb.toString();
                
                final ProjectState projectState = new ProjectState(pTarget);
                final JProjectLibraries libList = 
                   JProjectLibraries.getInstance(pTarget);
                JLibrary adapterObj = libList.resolveLibrary(libraryName);
                // A library with that name is reused if the project can resolve it. Otherwise one
                // is created from the adapter's declared library paths and deployed by default. An
                // empty path list returns without adding anything.
                if (adapterObj == null) {
                    URLPath classPath = getLibraryPath(adapterName);
                    if (classPath == null || classPath.size() < 1) {
                        mLogger.finer("Library path is null for library:" + libraryName);
                        return;
                    }
                    adapterObj = libList.getProjectLibraryList().addLibrary(libraryName);
                    adapterObj.setClassPath(classPath);
                    adapterObj.setDeployedByDefault(Boolean.TRUE);
                }
                // The library is added to the project by its id, whether it was found or just
                // created.
                libList.addLibrary(adapterObj.getID());
            }
        }
    }

    /**
     * Callers get the caching wrapper rather than the raw definition, so its structure is the one
     * taken when the wrapper was built.
     */
    public DataControlDefinition getDataControlDefinition() 
    {
        if (mDCDef != null) {
            // The wrapper is built once and reused until refreshStructure finds the structure
            // dirty. Its structure snapshot is taken in its constructor.
            if (mDefWrapper == null) {
                mDefWrapper = new DCDefinitionWrapper(mDCDef, this);
            }
            return mDefWrapper;
        }
        return null;
    }


    ////////////////////////////////////////////////////////////////////////////
    //
    //  Helpers
    //
    ////////////////////////////////////////////////////////////////////////////
    private void internalRefreshStructure() {
        // Unlike getNativeStructure, this always fetches the structure again, then regenerates the
        // bean XML and registers the creatable classes.
        mNativeStructDef = mDCDef.getStructure();
        
        StructureDefinitionBuilder sdbuild = JSR227BeanXmlBuilder.build(getDefProject(), mNativeStructDef);
        if (sdbuild != null) {
            List clazzes = sdbuild.getCreatableClasses();
            for (Iterator it = clazzes.iterator(); it.hasNext();) {
                String clazz = (String)it.next();
                addCreatableType(clazz);
            }
        }
    }
    
    /**
     * Looks up a structure definition, first in the structure cache and
     * then in the parent implementation.
     * 
     * @param defClass the name of the definition class
     * @return the extended structure definition
     */
    public StructureDefinition findStructureDefinition(String defClass)
    {
        // The cache is checked first for this object's definition project; the parent lookup runs
        // only when there is no cached entry.
        Project target = getDefProject();
        StructureDefinition sDefinition = findStrDef(target, defClass);
        if (sDefinition == null) {
            sDefinition = super.findStructureDefinition(defClass);
        }
        return sDefinition;
    }

    /**
     * Utility that sniffs the structure cache for a previously constructed bean.
     * @param target the project the cache belongs to.
     * @param defClass the name of the definition class.
     */
    private static StructureDefinition findStrDef(Project target, String defClass) {
        // The outer map is an IdentityHashMap, so a lookup finds entries only when it uses the
        // same Project instance that stored them, not one that is merely equal.
        if (defClass == null) {
            return null;
        }
        Map cacheMap = (Map) _structDefCache.get(target);
        if (cacheMap != null) {
            return (StructureDefinition) cacheMap.get(defClass);
        }
        return null;
    }
    
    /**
     * Stores a structure definition in the per project cache, or removes it
     * when the definition is null.
     * 
     * @param target the project the cache belongs to.
     * @param defClass the name of the definition class.
     * @param strDef the extended structure definition.
     */
    private static void cacheStrDef(Project target, String defClass, StructureDefinition strDef) { 
        // A null structure removes the class entry but leaves the project's inner map in place,
        // even when it becomes empty. A non-null structure creates the inner map on first use, so
        // caching "a.B" for a new project first adds a map of ten slots and then the entry.
        Map cacheMap = (Map) _structDefCache.get(target);
        if (strDef == null) {
            if (cacheMap != null) {
                cacheMap.remove(defClass);
            }
        } else {
            if (cacheMap == null) {
                cacheMap = new HashMap(10);
                _structDefCache.put(target, cacheMap);
            } 
        }
        if (strDef != null) {
            cacheMap.put(defClass, strDef);
        }
    }
    
    /**
     * 
     * @param def
     */
    private void setDef(AbstractDefinition def)
    	throws Exception
    {
        // isNull means the XML element has not been set up yet, so initializeFromElement or
        // another initializer must run before any definition is attached.
        if (isNull()) 
        {
          throw new Exception("initializeFromElement must be called before calling this method.");
        }

        
        if (def == null) {
          mLogger.warning("Adapter data control definition is null.");
          throw new Exception("Data Control Definition is null.");
        }
       
        // Every attribute below is written only when absent, so values already in the XML take
        // precedence over what the definition reports.
        if (!hasAttribute("FactoryClass")) {
           setFactoryClass(DC_FACTORY_CLASS);
        }

        mDCDef = def;
        // A definition without an adapter context receives the shared DTContext.
        if (mDCDef.getAdapterContext() == null) {
            mDCDef.setAdapterContext(DTContext.getInstance());
        }
        String defClass = mDCDef.getDefClassName();
        if (defClass != null) {
            if (!hasAttribute("ImplDef")) {
               setAttribute("ImplDef", defClass);
            }
        }

        if(!hasAttribute("SupportsTransactions")) {
           setSupportsTransactions(mDCDef.isSupported("_SupportsTransaction"));
        }
        if(!(hasAttribute("SupportsSortCollection"))) {
           setSupportsSortCollection(mDCDef.isSupported("_SupportsSortCollection"));
        }
        if(!(hasAttribute("SupportsResetState"))) {
           setSupportsResetState(mDCDef.isSupported("_SupportsResetState"));
        }
        if(!(hasAttribute("SupportsRangesize"))) {
           setSupportsRangeSize(mDCDef.isSupported("_SupportsRangeSize"));
        }
        if(!(hasAttribute("SupportsFindMode"))) {
           // Find mode is on if the definition supports either find mode or searching.
           setSupportsFindmode(mDCDef.isSupported("_SupportsFindMode") || mDCDef.isSupported("_SupportsSearching"));
        }
        if(!(hasAttribute("SupportsUpdates"))) {
            setBooleanAttribute("SupportsUpdates",mDCDef.isSupported("_SupportsUpdates"));
        }
    }
    /**
     * Utility used in setting library path for the project using this library.
     * @param adapterName the name of the adapter
     * @return list of URL paths which are basically classpath for the adapter used in this DC.
     */
    private URLPath getLibraryPath(String adapterName)
    {
        // Returns an empty path when the adapter type is unknown; configureClientProject treats a
        // size below one as "no library".
        URLPath aPaths = new URLPath();
        AdapterDefinition pFile = AdapterDefinition.getDefinition(adapterName);
        if (pFile != null) {
            SimpleStringBuffer libPath = new SimpleStringBuffer();
            Iterator libs = pFile.getLibraries();
        
            String jdHome = Ide.getOracleHomeDirectory();
            Workspaces wss = Ide.getWorkspaces();
            URL activeWorkspaceURL = null;
            if (wss != null)
                activeWorkspaceURL = wss.getActiveWorkspaceURL();
            // Workspace-relative entries resolve against the directory that holds the active
            // workspace file, or against an empty prefix when no workspace is active.
            String projPath = "";
            if (activeWorkspaceURL != null)
                projPath = URLFileSystem.getParent(activeWorkspaceURL).getPath();
            
            while (libs.hasNext()) {
                String sLib = (String)libs.next();
                //now resolve the path... exchange whatever placeholder for the actual..
                if (sLib.startsWith("${oracle.home}")) {
                    sLib = jdHome + sLib.substring(15);
                } else if (sLib.startsWith("${workspace.home}")) {
                    sLib = projPath + sLib.substring(18);
                }
                // Forward slashes are converted to the platform separator before each entry
                // becomes a path element.
                aPaths.add(URLPath.newURLPathFromString(sLib.replace('/', File.separatorChar)));
            }
        }
        return aPaths;
    }
    
    /**
     * 
     * @return true if the caching mode of the definition is CACHE_TO_CLASSPATH
     */
    public boolean compileStructureDefinition()
    {
        // False when there is no definition, so callers can use this without checking for null
        // first.
        return mDCDef != null && mDCDef.getCachingMode() == AbstractDefinition.CACHE_TO_CLASSPATH;
    }
    
    
    

    /**
     *  Wrapper class for adapters to adapt them to the JSR 277 DT model.
     *  Caches the wrapped definition to optimize the performance.
     */
    private class DCDefinitionWrapper implements DataControlDefinition {
        private JUDTAdapterDataControl _dc;
        private AbstractDefinition _def;
        private StructureDefinition _structDef;
        
        /**
         * _structDef is always null at this point, so the structure is retrieved on every
         * construction and never again afterwards.
         */
        DCDefinitionWrapper(AbstractDefinition adapterDef, JUDTAdapterDataControl dc) {
            _def = adapterDef;
            _dc = dc;
            if (_structDef == null) {
                _structDef = retrieveAdapterStructureDef();
            }
        }
        
        public StructureDefinition getStructure() 
        {
            return _structDef;
        }
        
        // Definition
        public int getDefinitionType() {
            if (_def != null) {
                return _def.getDefinitionType();
            }
            // The fixed type 50 is returned only when no definition is wrapped.
            return 50;
        }

        public String getName() {
            return _def.getName();
        }

        /**
         * The wrapper is top-level and reports no parent definition.
         */
        public Definition getDefinitionParent() 
        {
            return null;
        }

        /**
         * The name is the definition's full name plus the root accessor name, so a definition
         * named "DC" yields "DC." followed by AdapterDCService.DC_ROOT_ACC_NAME.
         */
        public String getFullName() {
            // Append the data control root accessor name
            return _def.getFullName() + "." + AdapterDCService.DC_ROOT_ACC_NAME;
        }

        public Object getProperty(String strName) {
            return _def.getProperty(strName);
        }
        
        public Hashtable getProperties() {
            return _def.getProperties();
        }
        
        /**
         * Retrieves the adapter specific definition.
         * The adapter definitions have a lazy persistence feature where 
         * the structure is serialized on disk and only loaded if the 
         * property "usePersistedStructure" returns true.
         * If the persisted structure is not enabled, the definitions can keep 
         * changing at runtime and therefore, we need to take a snapshot everytime
         * the DC is refreshed.
         *
         * @return the adapter specific definition.
         * @see AbstractDefinition#usePersistedStructure()
         */
        private StructureDefinition retrieveAdapterStructureDef() {
            
            // With persisted structure on, the bean XML is tried first, and the adapter's own
            // structure is used when nothing is serialized. With it off, the adapter's structure
            // is used unless the definition reports a dirty structure; in that case the bean XML
            // is regenerated and then reloaded from disk.
            StructureDefinition rt = null;
            if (_def != null) {
                if (rt == null) {
                    if (_def.usePersistedStructure()) {
                        mLogger.fine("Loading the structure from bean XML.");
                        rt = buildStructureDef();
                        if (rt == null) {
                            rt = getNativeStructure();
                        }
                    } else {
                        mLogger.fine("Data control doesn't use the serialized XML.");
                        rt = getNativeStructure();
                        if (_def.isStructureDirty(false)) {
                            mLogger.fine("Structure needs to refreshed, serializing.");
                            internalRefreshStructure();
                            rt = buildStructureDef();
                        }
                    }
                }
            }
            return rt;
        }
        
        /**
         * Loads the structure for the data control's definition class and records it in the static
         * cache. A null result removes any stale entry, so findStructureDefinition stays in step
         * with the latest load.
         */
        private StructureDefinition buildStructureDef() {
            String defClass = _dc.getDefinitionClass();
            StructureDefinition sdef = loadStructure(defClass);
            cacheStrDef(getDefProject(), defClass, sdef);
            return sdef;
        }
        
        /**
         * A null class name returns null without logging. An unknown class logs a warning; callers
         * then build the definition without a structure.
         */
        private JUDTBean loadBean(String className) {
            if (className == null) {
                // No error check..
                return null;
            }
            
            Project target = getDefProject();
            mLogger.fine("Loading structure: " + className);
            JUDTBean judtBean = BeanManager.findBeanDefinition(target, className);
            if (judtBean == null) {
                mLogger.warning("Structure is not serialized for: " + className);
                return null;
            }
            return judtBean;
        }
       
        /**
         * The top-level structure is filled in immediately, while nested structures become
         * LazyStructure instances. The bind path for the top level is the definition's full name.
         */
        private StructureDef loadStructure(String className) {
            JUDTBean judtBean = loadBean(className);
            
            // Build the structure
            if (judtBean == null) {
                mLogger.warning("Structure is not serialized for: " + className);
                return null;
            }
            
            StructureDef strDef = new StructureDef(judtBean.getId());
            strDef.setFullName(judtBean.getFullName());
            String bindPath = _def.getFullName();
            
            
            // Accessors, attributes, methods and built-in operations are added in that order.
            addAccessorDefs(judtBean, strDef, bindPath);
            addAttributeDefs(judtBean, strDef, bindPath);
            addMethodsDefs(judtBean, strDef, bindPath);
            addBuiltInOperations(judtBean, strDef);
            return strDef;
        }
        
        /**
         * Creates one attribute definition per bean attribute, carrying its type, read-only and
         * primary-key flags, and its bean properties. The source type and bind path are set only
         * when they are non-null.
         */
        private void addAttributeDefs(JUDTBean judtBean, StructureDef strDef, String bindPath) {
            if (judtBean == null) {
                // No error check..
                return;
            }
            mLogger.fine("Adding attributes.");
            // Generate the attributes
            List attributes = judtBean.getAttributes();
            for (Iterator it = attributes.iterator(); it.hasNext();) {
                JUDTGenericAttr current = (JUDTGenericAttr)it.next();
                String atrName = current.getName();
                String atrType = current.getType();
                String rtType = current.getFieldType();
                mLogger.fine("Attribute: " + atrName);
                
                // Create the attribute;
                AttributeDef atrDef = new AttributeDef(atrName, strDef, atrType, current.isReadOnly(), current.isPrimaryKey());
                if (rtType != null) {
                   atrDef.setSourceTypeString(rtType);
                }
                if (bindPath != null) {
                    atrDef.setBindPath(bindPath);
                }
                atrDef.addProperties(current.getProperties());
                strDef.addAttribute(atrDef);
            }
        }
        
        /**
         * An accessor whose bean class is not serialized gets no structure at all. Otherwise its
         * structure is lazy, so a bean that refers to itself does not recurse while this runs.
         */
        private void addAccessorDefs(JUDTBean judtBean, StructureDef strDef, String bindPath) {
            if (judtBean == null) {
                // No error check..
                return;
            }

            mLogger.fine("Adding accessors.");

            // Generate the accessors
            // Simple accessors
            List accessors = judtBean.getAccesors();
            for (Iterator it = accessors.iterator(); it.hasNext();) {
                JUDTBeanAccessorAttribute current = (JUDTBeanAccessorAttribute)it.next();
                // Match the structure if possible
                JUDTBean sBean = loadBean(current.getBeanClass());

                AccessorDef accDef = null;
                mLogger.fine("Accessor:" + current.getAccessorName());
                if (sBean == null) {
                    accDef = new AccessorDef(current.getAccessorName(), strDef, current.isCollection());
                    if (bindPath != null) {
                        accDef.setBindPath(bindPath);
                    }
                } else {
                    LazyStructure lstr = new LazyStructure(strDef, sBean);
                    accDef = new AccessorDef(current.getAccessorName(), strDef, lstr, current.isCollection());
                    if (bindPath != null) {
                        accDef.setBindPath(bindPath);
                    }
                    // The lazy structure's bind path is the accessor's full name, taken after the
                    // accessor has been created and given its own bind path.
                    lstr.setBindPath(accDef.getFullName());
                }
                // Collection properties
                JUDTBean aBean = loadBean(current.getCollectionBeanClass());
                if (aBean != null) {
                    LazyStructure cacc = new LazyStructure(accDef, aBean);
                    accDef.setCollectionStructure(cacc);
                }
                accDef.addProperties(current.getProperties());
                // Extra UI 
                accDef.addProperties(current.getUIHints());
                strDef.addAccessor(accDef);
            }
        }
        
        /**
         * Adds one standard operation per id the bean reports; an empty array adds none. The bean
         * must not be null, which both callers ensure before calling.
         */
        private void addBuiltInOperations(JUDTBean judtBean, StructureDef strDef) {
            mLogger.fine("Adding default collection operations.");
            int[] ops = judtBean.getBuiltInOperationIds();
            for (int i = 0; i < ops.length; i++) {
                StandardOperationDef stDef = new StandardOperationDef(ops[i]);
                strDef.addMethod(stDef);
            }
        }
        
        /**
         * The return type comes from the first of these that applies: a serialized return bean
         * gives a lazy structure; otherwise the bean's element attribute gives a MethodReturnDef;
         * otherwise the plain return type name is used, unless it is null or "void".
         */
        private void addMethodsDefs(JUDTBean judtBean, StructureDef strDef, String bindPath) {
            if (judtBean == null) {
                // No error check..
                return;
            }
            mLogger.fine("Adding methods.");
            // Generate the methods
            List methods = judtBean.getMethodAccessors();
            for (Iterator it = methods.iterator(); it.hasNext();) {
                JUDTMethod current = (JUDTMethod)it.next();
                String methodName = current.getId();
                mLogger.fine("Method: " + methodName);
                MethodDef methDef = new MethodDef(methodName, strDef);
                String rtNodeName = current.getReturnNodeName();
                if (rtNodeName != null) {
                    methDef.setReturnName(rtNodeName);
                }
                if (bindPath != null) {
                    methDef.setBindPath(bindPath);
                }
                JUDTBean rtBean = loadBean(current.getBeanClass());
                if (rtBean != null) {
                    LazyStructure rtStr = new LazyStructure(methDef, rtBean);
                    // The return structure's bind path is the method's full name plus ".return".
                    rtStr.setBindPath(methDef.getFullName() + ".return");
                    // Add the return type
                    methDef.setReturnType(rtStr);
                    // Once the return type is set, the lazy structure's parent moves from the
                    // method to the method's operation return definition.
                    rtStr.setParent(methDef.getOperationReturnType());
                } else {
                    JUDTGenericAttr att = current.getElementAttribute();
                    if (att != null) {
                        MethodReturnDef rdef = new MethodReturnDef(current.getId(), methDef, current.getReturnType(), att.getType()); 
                        methDef.setReturnType(rdef);
                    } else {
                        String rtType = current.getReturnType();
                        if (rtType != null && !rtType.equals("void")) {
                            methDef.setReturnType(current.getReturnType(), current.isCollectionType());
                        }
                    }
                }
                
                // Collection properties
                JUDTBean aBean = loadBean(current.getCollectionBeanClass());
                if (aBean != null) {
                    LazyStructure mcoll = new LazyStructure(methDef, aBean);
                    methDef.setReturnCollectionStructure(mcoll);
                }
                
                List params = current.getParameters();
                for (Iterator pit = params.iterator(); pit.hasNext();)
                {
                    JUDTBeanMethodParameter current2 = (JUDTBeanMethodParameter)pit.next();
                    String id2 = current2.getId();
                    String type2 = current2.getType();
                    
                    // A structured parameter whose bean is not serialized is left out entirely, so
                    // the method has fewer parameters than the bean lists.
                    if (current2.isStructured()) {
                        JUDTBean pBean = loadBean(type2);
                        if (pBean != null) {
                            LazyStructure lparm = new LazyStructure(methDef, pBean);
                            ParamDef pDef = new ParamDef(id2, lparm, methDef, false);
                            methDef.addParameter(pDef);
                        }
                    } else {
                        methDef.addParameter(id2, type2);
                    }
                }
                strDef.addMethod(methDef);
            } 
        }
        
        /**
         * Inner class StructureDefinition wrapper
         */
        private class LazyStructure extends StructureDef {
            private JUDTBean _bean;
            private boolean _loaded;
            private String _bindPath;
            
            private void initFields()
            {
              _loaded = false;
              _bindPath = null;
            }
            LazyStructure(Definition strParent, JUDTBean bean) {
                // The name must reach the superclass constructor, so it is chosen inline; a null
                // bean gives the name "null_struct" and a structure that never loads anything.
                super((bean != null ? bean.getId() : "null_struct"), strParent);
                initFields();
                setFullName(bean != null ? bean.getFullName() : null);
                _bean = bean;
            }
            
            /**
             * The bind path is handed to the child definitions during the first load, so it must
             * be set before anything is requested; later changes do not affect children that are
             * already built.
             */
            public void setBindPath(String val) {
                _bindPath = val;
            }

            public DefinitionContainer getAttributeDefinitions() {
                load();
                return super.getAttributeDefinitions();
            }

            public DefinitionContainer getOperationDefinitions() {
                load();
                return super.getOperationDefinitions();
            }

            public DefinitionContainer getAccessorDefinitions() {
                load();
                return super.getAccessorDefinitions();
            }
            
            /**
             * Populates the structure from the bean on first access.
             */
            private void load() {
                if (_bean == null) {
                    return;
                }
                // The flag makes loading happen once, so repeated getters do not add the same
                // members twice.
                if (!_loaded) {
                    DCDefinitionWrapper s1 = DCDefinitionWrapper.this;
                    s1.addAttributeDefs(_bean, this, _bindPath);
                    s1.addAccessorDefs(_bean, this, _bindPath);
                    s1.addMethodsDefs(_bean, this, _bindPath);
                    s1.addBuiltInOperations(_bean, this);
                    // The flag is set only after all four steps have finished.
                    _loaded = true;
                }
            }
        }
    }
}
