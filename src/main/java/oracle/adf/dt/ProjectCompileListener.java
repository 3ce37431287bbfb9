/*
 * Post-build hook that runs a data control factory for its stored context once postBuild is called
 * with true. The menu listener also calls it directly when no compile is wanted. The factory is
 * either passed in or looked up lazily from the context's element and then cached.
 */
package oracle.adf.dt;

import javax.swing.SwingUtilities;

import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.java.JavaManager;

class ProjectCompileListener implements PostBuilder {

  public ProjectCompileListener(Context context, DataControlFactory factory) {
    this(context);
    _factory = factory;
  }

  public ProjectCompileListener(Context context) {
    _context = context;
  }


  public void invokeFactory() {
    try {
      Project proj = Ide.getActiveProject();
      if (proj != null) {
        // The active project's Java cache is flushed before the factory runs, so the factory does
        // not read Java data cached before the build; any failure is shown in an exception dialog.
        JavaManager.getJavaManager(proj).getCacheSupport().flushCache();
      }
      getFactory().createDataControl(_context);
    } catch (Exception ex) {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex);
    }
  }

  private DataControlFactory getFactory() {
    // Set only by the two-argument constructor; otherwise it is resolved on first use from the
    // element's data class.
    if (_factory == null) {
      Element element = _context.getElement();
      _factory =
          DataControlFactoryManager.getInstance().getDataControlFactory(_context,
                                                                        element.
                                                                        getData().
                                                                        getClass());
    }
    return _factory;
  }


  public void postBuild(boolean value) {
    if (value) {
      // Run the factory on the event dispatch thread
      InvokeDataControlFactory idcf =
        new InvokeDataControlFactory(this);
      // The factory runs on the event dispatch thread: directly if already there, otherwise
      // through invokeAndWait, whose failures are only logged.
      if (SwingUtilities.isEventDispatchThread()) {
        idcf.run();
      } else {
        try {
          SwingUtilities.invokeAndWait(idcf);
        } catch (Exception e) {
          LogUtil.getLogger(). throwing(getClass(). getName(), "postBuild", e);
          e.printStackTrace();
        }
      }
    }
  }

  Context _context;
  DataControlFactory _factory;


}
