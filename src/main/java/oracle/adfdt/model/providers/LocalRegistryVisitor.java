/*
 * Filters registry visits down to local registries and passes only those to the
 * ConsolidatedVisitor base, which records descriptors into the list given at construction. A URL
 * counts as local when its path has no '!', or when the text before its last '!' ends, ignoring
 * case, with a name listed in the oracle.adfm_wl_cls_gen.jar system property. That list is read
 * once per instance while fields are initialized. Non-local registries are skipped but still
 * return true, so the traversal goes on.
 */
package oracle.adfdt.model.providers;

import java.io.File;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.library.rc.dcxdatacontrols.DataControlServiceStrategy;
import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adf.share.services.URLDescriptor;
import oracle.javatools.annotations.Concealed;

import org.w3c.dom.Document;

/**
 * Registry visitor that only collects registries found outside of JARs or in
 * JARs named by the oracle.adfm_wl_cls_gen.jar system property.
 */
@Concealed
public class LocalRegistryVisitor extends DataControlServiceStrategy.ConsolidatedVisitor {
    public LocalRegistryVisitor(ArrayList<URLDescriptor> descrs) {
        super(null, descrs);
    }

    public boolean visit(MetadataRegistry reg, Document registryDocument, URL registryUrl,
                         String pathOnly,ClassLoader loader) {
        if(isLocalCandidate(registryUrl)){
            return super.visit(reg, registryDocument, registryUrl, pathOnly, loader);
        }
        return true;
    }

    /*
     * This checks the registryUrl to see if it is local: either not inside a
     * JAR at all, or inside a JAR whose name ends with one of the entries of
     * the oracle.adfm_wl_cls_gen.jar property.
     */
    private boolean isLocalCandidate(URL registryUrl) {
        String registryPath = registryUrl.getPath();
        int jarIndex = registryPath.lastIndexOf('!');
        if(jarIndex == -1){
          return true;
        }
        for(String pseudoLocalJar:WLS_LOCALS){
          int pseudoLen = pseudoLocalJar.length();
          // Keeps the substring start positive. Because this is a suffix test, an entry gen.jar
          // also matches mygen.jar.
          if(jarIndex > pseudoLen){
            // For file:/x/gen.jar!/reg.xml the '!' is at index 15, and an entry gen.jar (length 7)
            // compares substring(8, 15), which is gen.jar.
            String pseudoName=registryPath.substring(jarIndex-pseudoLen, jarIndex);
            if(pseudoName.equalsIgnoreCase(pseudoLocalJar)){
                return true;
            }
          }
        }
        if(logger.isLoggable(Level.FINE)){
            logger.fine("Ignoring: "+registryUrl);
        }
        return false;
    }

    private String[] initLocals() {
        ArrayList<String> ret = new ArrayList<String>();
        try {
            String parm = AccessController.doPrivileged(new PrivilegedAction<String>() {
                public String run() {
                    return System.getProperty("oracle.adfm_wl_cls_gen.jar");
                }
            });
            if (parm != null) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("oracle.adfm_wl_cls_gen.jar="+ parm);
                }
                // Several names are separated by the platform path separator.
                if( parm.indexOf(File.pathSeparatorChar) == -1) {
                    ret.add(parm);
                } else { 
                    ret.addAll(Arrays.asList(parm.split(File.pathSeparator)));
                };
            }
        }catch(Exception e){
            // no local JARs configured
        }
        // An unset property or a failed read gives an empty array, so only URLs without '!' count
        // as local.
        return ret.toArray(new String[0]);
    }

    private static Logger logger = Logger.getLogger(LocalRegistryVisitor.class.getName());
    private final String[] WLS_LOCALS=initLocals();
}
