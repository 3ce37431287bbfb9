/*
 * Answers data control lookups, by name or by reference path, by delegating to the shared
 * DataControlManager instance; the design-time context passed to the constructor is only stored.
 */
package oracle.adfdt.model.mds;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.DataControlService;
import oracle.adfdt.model.objects.DataControl;

public class MDSDataControlService implements DataControlService {
    private MDSModelDesignTimeContext _dtctx;

  public MDSDataControlService(MDSModelDesignTimeContext dtctx) {
      _dtctx = dtctx;
  }

  public DataControl findDataControlWithReferencePath(String sPath) {
      return
        DataControlManager.getInstance().findDataControlWithReferencePath(sPath);
  }
  
  public DataControl findDataControl(String sName) {
      return DataControlManager.getInstance().findDataControl(sName);
    
  }
  
}
