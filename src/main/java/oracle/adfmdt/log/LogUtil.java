/*
 * Lazily creates one logger for the model design time, bound to the ADFDTResBundle resource
 * bundle.
 */
package oracle.adfmdt.log;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.resource.ADFDTResBundle;

/**
 * Provides the shared logger of the model design time.
 *
 */
public class LogUtil {
    private static final String RES_BUNDLE = ADFDTResBundle.class.getName();
    private static final String COMPONENT = "oracle.adfmdt.log";
    private static ADFLogger _logger = null;
    
    public static final ADFLogger getLogger() {
        // The logger is created on the first call, and later calls return the same instance.
        if (_logger == null) {
            _logger = ADFLogger.createADFLogger(COMPONENT, RES_BUNDLE);
        }
        return _logger;            
    }

}
