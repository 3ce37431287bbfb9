package oracle.adfdt.model.providers;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.library.rc.appmodules.AppModuleURLDescriptor;
import oracle.adf.library.rc.dcxdatacontrols.DataControlServiceStrategy;
import oracle.adf.library.rc.dcxdatacontrols.DataControlURLDescriptor;
import oracle.adf.share.common.rc.util.CompositeIterator;
import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adf.share.services.ResourceService;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.model.DataControlProvider;
import oracle.adfdt.model.datacontrols.BC4JRuntimeDataControl;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.InstanceFactory;
import oracle.adfdt.model.util.JarProviderUtils;
import oracle.adfdt.model.util.RTLibraryUtils;
import oracle.javatools.annotations.Concealed;

/**
 * A DataControl provider that scans each JAR on the classpath for deployed
 * Java and BC4J Data Controls and adds them to the Data Provider list used
 * by the binding editor's DataControl.
 */
@Concealed
public class LazyJarDataControlProvider implements DataControlProvider {
    
    /**
     * This value is returned by getName.
     */
    public static final String NAME = "LAZY_BC4JJAR_DCXJAR_CORE";
    /* 
     * Subclasses can override to create a partition that only sees a subset of Data Controls.
     * @return "LAZY_BC4JJAR_DCXJAR_CORE"
     */
    public String getName() {return NAME;}

    /**
     * @return the single ClassLoader that overides all others for the current thread
     */
    public static ClassLoader getTLClassLoader(){
        // The value is null when no loader has been set on the current thread.
        return tlClassLoader.get();
    }
    /**
     * Sets a customized classloader for the current thread which this provider
     * will pass to the runtime classloader lookup and to the BC4J controls it creates.
     * @param newLoader the replacement classloader
     * @return the prior value
     */
    public static ClassLoader setTLClassLoader(ClassLoader newLoader){
        // The loader is thread-local, so this affects only the calling thread. The prior value is
        // returned so the caller can restore it afterwards.
        ClassLoader old = tlClassLoader.get();
        tlClassLoader.set(newLoader);
        return old;
    }
    private static ThreadLocal<ClassLoader> tlClassLoader = new ThreadLocal<ClassLoader>();

    /* 
     * Add each readable data control JAR to the list of Data Providers.
     */
    public void publishDataControls(ArrayList<DataControl> controls) {
        // This call is outside the try, so a failure here reaches the caller instead of being
        // logged.
        ClassLoader loader = rtUtils.getRuntimeClassLoader(tlClassLoader.get(), null);
        try {
            LinkedHashMap<String, DataControl> existingControls = new LinkedHashMap<String, DataControl>();
            LinkedHashSet<String> seenDcxs = new LinkedHashSet<String>();
            // bc4j specific
            LinkedHashSet<String> seenSet = new LinkedHashSet<String>(); // has the deployed name with the package prefix
            LinkedHashMap<String, URL> seenJpx = new LinkedHashMap<String, URL>();
            // make sure any .jpx files are only counted once
            DataControlServiceStrategy.setSeenJpxMap(seenJpx);
            // first the local registry entries
            ArrayList<URLDescriptor> localDescrs = new ArrayList<URLDescriptor>();
            // We want all the locals to get to the front of the list instead of the default ordering.
            DataControlServiceStrategy.callVisitor(null, loader, new LocalRegistryVisitor(localDescrs));
            // then the data control resources from the JARs
            ResourceService svc = new ResourceService();
            Collection<URLDescriptor> jarDescrs = svc.getResourcesForType(loader,"ADF_DataControl");
            // Local descriptors are iterated before JAR resources, so local definitions enter
            // controls first and win the later duplicate checks.
            CompositeIterator iterator = new CompositeIterator(new Iterator[]{localDescrs.iterator(), jarDescrs.iterator()});
            while(iterator.hasNext()){
                URLDescriptor descr = (URLDescriptor)iterator.next();
                try {
                    if(descr instanceof DataControlURLDescriptor){
                        DataControlURLDescriptor d = (DataControlURLDescriptor)descr;
                        // This pre-check only avoids building a visitor. The visitor checks the
                        // path again and records it itself.
                        if (!seenDcxs.contains(d.getDcxPath())) {
                            DCXConfigVisitor v = new DCXConfigVisitor(controls, (InstanceFactory) loader, seenDcxs);
                            v.visit(REG_UTILS, null, d.getDcxURL(), d.getDcxPath(), loader);
                        }
                    } else if(descr instanceof AppModuleURLDescriptor){
                        AppModuleURLDescriptor d = (AppModuleURLDescriptor)descr;
                        // fullAMName is the package *and* config name.
                        String fullAMName = d.getApplicationName();
                        if(!seenSet.contains(fullAMName)){
                            seenSet.add(fullAMName);
                            String dcname = d.getDCName();
                            // Uniqueness is checked only against the BC4J controls added in this
                            // call, not against controls added from .dcx files.
                            String sNewName = getUniqueControlName(existingControls, dcname);
                            // handle the case when the AppModule name has no package
                            String pkgName = d.getPackageName();
                            // For example, fullAMName "pkg.Cfg" with package "pkg" gives cfgName
                            // "Cfg" and configuration "CfgLocal". An empty package leaves the full
                            // name unchanged.
                            String cfgName = (pkgName.length() == 0) ? fullAMName : fullAMName.substring(pkgName.length() + 1);
                            BC4JRuntimeDataControl control = new BC4JRuntimeDataControl(sNewName, pkgName, cfgName + "Local");
                            // loaded classes may be obtained from a TL Loader
                            control.setOverrideLoader(tlClassLoader.get());
                            // The lookup uses the unsuffixed name, so the new control is compared
                            // with the first control registered under that base name.
                            DataControl existing=existingControls.get(dcname);
                            if(!control.isSameDefinition(existing)){
                                controls.add(control);
                                existingControls.put(sNewName, control);
                            }
                        }
                    } else {
                        if(logger.isLoggable(Level.FINE)){
                            logger.fine("Ignored unknown type: "+descr);
                        }
                    }
                } catch (Exception ee){
                    // A failing descriptor is logged with its text, and the loop moves on to the
                    // next one.
                    logger.log(Level.WARNING, String.valueOf(descr), ee);
                }
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "", e);
        } finally {
            // The jpx map is cleared even on failure, so it does not outlive this call.
            DataControlServiceStrategy.setSeenJpxMap(null);
        }
    }
    /**
     * Make sure all data controls have unique names. The base name is returned
     * unchanged if it is not yet taken; otherwise a numeric suffix is appended.
     * @param controls the collection to check for uniqueness
     * @param sBaseName the suggested name
     * @return a string not in the controls collection
     */
    private String getUniqueControlName(HashMap<String, DataControl> controls, String sBaseName){
        String sName = sBaseName;
        // The suffix is always appended to the base name and never accumulates. For example, if
        // "X" and "X1" are taken, the result is "X2".
        for(int nIndex =1;controls.containsKey(sName);nIndex++) {
            sName = sBaseName + nIndex;
        }
        return sName;
    }

    private final Logger logger = Logger.getLogger(getClass().getName());
    private final JarProviderUtils rtUtils = new RTLibraryUtils();    
    private final MetadataRegistry REG_UTILS= MetadataRegistry.newInstance();
}
