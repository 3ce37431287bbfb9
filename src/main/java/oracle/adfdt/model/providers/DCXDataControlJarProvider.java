package oracle.adfdt.model.providers;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.DataControlProvider;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.InstanceFactory;
import oracle.adfdt.model.util.JarProviderUtils;
import oracle.adfdt.model.util.RTLibraryUtils;

import org.xml.sax.SAXException;

/**
 * A DataControl provider that scans the runtime classpath for deployed
 * .dcx files and adds their Data Controls to the list of published controls.
 */
public class DCXDataControlJarProvider implements DataControlProvider {
    

    /*
     * Subclasses can override to create a partition that only sees a subset of
     * Data Controls.
     * @return "DCXJAR" by default
     */
    public String getName() {return MY_NAME;}

    /* 
     * Add each readable data control JAR to the list of Data Providers.
     */
    public void publishDataControls(ArrayList<DataControl> controls) {
        // Avoid double counting when the "DCX" provider is installed.
        DataControlManager dcMgr = DataControlManager.getInstance();
        // If a provider named "DCX" is registered, this one adds nothing and leaves the .dcx files
        // to it, so the same controls are not listed twice.
        DataControlProvider selectedProvider = dcMgr.findControlProvider(DT_PROVIDER_NAME);
        if (selectedProvider==null){
          addControlsToArrayList(controls);
        }
    }

    private JarProviderUtils rtUtils = new RTLibraryUtils();    
    /**
     * Creates Data Controls from each data control JAR accessible from the
     * runtime classloader.
     */
    private void addControlsToArrayList(ArrayList<DataControl> controls) {
        try {
            ClassLoader loader = rtUtils.getRuntimeClassLoader(null, null);
            // The runtime loader must also implement InstanceFactory, or the cast throws. A fresh
            // seen set per call means every publish rescans all .dcx files.
            addControlsFromFactory(controls, loader, (InstanceFactory) loader, new LinkedHashSet<String>());
        }catch(Exception x){
            // Failures are only logged. The list keeps whatever controls were appended before the
            // failure.
            logger.log(Level.WARNING, "", x);
        }
    }

    /**
     * Scans for .dcx files on the provided ClassLoader
     */
    protected void addControlsFromFactory(ArrayList controls, ClassLoader loader, InstanceFactory factory, LinkedHashSet<String> seenDcxs)  throws IOException,
                                                                                        SAXException,
                                                                                        ParserConfigurationException,
                                                                                        MalformedURLException{

        // The visitor appends into controls and records each path in seenDcxs. Callers can pass a
        // pre-filled set to skip files that were already handled.
        registry.visitRegistryPaths(loader,null, "DataControlRegistry", new DCXConfigVisitor(controls, factory, seenDcxs));
    }

    /**
     * Creates the provider and its logger.
     */
    public DCXDataControlJarProvider(){
        // The logger is named after the runtime class, so a subclass logs under its own name.
        logger = Logger.getLogger(getClass().getName());
    }

    //
    // cached objects
    //
    private final Logger logger;
    private final MetadataRegistry registry = MetadataRegistry.newInstance();

    //
    // configurable string constants. See getName() comments.
    //
    protected final String DT_PROVIDER_NAME = "DCX";    
    /**
     * This value is returned by getName.
     */
    private final String MY_NAME = "DCXJAR";
}
