/*
 * Turns registry (.dcx) paths into data controls as a registry traversal visits them. Each visit
 * loads the controls for a path through the InstanceFactory, initializes each one, and appends it
 * to the caller's list unless an equal definition is already there. The list and the seen-path set
 * come from the caller, so several visitors can share them and a path is loaded at most once per
 * set. Every return gives true, so a skipped, empty or failing file never ends the traversal.
 */
package oracle.adfdt.model.providers;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.common.rc.util.DefaultPathVisitor;
import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.InstanceFactory;

import org.w3c.dom.Document;

/**
 * Visitor that includes an instance for every valid DCX file.
 */
public class DCXConfigVisitor extends DefaultPathVisitor {
    /**
     * Construct a DCXConfigVisitor
     * @param controls a list of DataControl objects to append to
     */
    public DCXConfigVisitor(ArrayList controls, InstanceFactory factory, LinkedHashSet<String> seenDcxs) {
        this.controls = controls;
        fac = factory;
        m_seenDcxs = seenDcxs;
    }

    /**
     * Include a control for every named dcx file.
     */
    public boolean visit(MetadataRegistry reg, Document registryDocument, URL registryUrl,
                      String pathOnly,ClassLoader loader) {
        Collection<DataControl> cfgControls = null;
        try {
            //  Avoid processing the same .dcx file more than once
            if(m_seenDcxs.contains(pathOnly)){
              if(logger.isLoggable(Level.FINER)){
                logger.finer("Skipping "+ registryUrl);
              }
              return true;
            } 
            // The path is recorded before loading, so a path whose load throws is not retried by
            // later visits that share this set.
            m_seenDcxs.add(pathOnly);
           
            if(logger.isLoggable(Level.FINE)){
                logger.fine("Including "+ registryUrl);
            }
            cfgControls = fac.getDataControls(registryUrl,pathOnly);
        }catch(Exception e){
            // Only the cause is checked, so a FileNotFoundException thrown directly is logged as a
            // warning below.
            if(e.getCause() instanceof FileNotFoundException){
                // a missing .dcx file is silently skipped
                return true;
            }
            logger.log(Level.WARNING, "",e);
            return true;
        }

        if(cfgControls != null && cfgControls.size() != 0){
            for(DataControl control : cfgControls){
                // Initialization runs before the duplicate check, so a control that is then
                // dropped has still been initialized.
                fac.initChild(control);
                DataControl newControl = control;
                // The scan also covers controls added earlier in this loop, so a definition
                // repeated within one file is kept once.
                for(DataControl existing : controls){
                    if (control.isSameDefinition(existing)){
                        newControl = null;
                        break;
                    }
                }
                // avoid adding duplicate data controls
                if (newControl != null) {
                    controls.add(newControl);
                }
            }
        } else {
            if(logger.isLoggable(Level.FINE)){
                logger.fine("Empty .dcx file at "+ registryUrl);
            }
        }
        return true;
    }

    private final Logger logger = Logger.getLogger(DCXConfigVisitor.class.getName());
    final ArrayList<DataControl> controls;
    final InstanceFactory fac;
    final LinkedHashSet<String> m_seenDcxs;
}
