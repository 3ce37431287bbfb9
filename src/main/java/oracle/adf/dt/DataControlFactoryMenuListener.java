/*
 * Adds a create-data-control item to navigator context menus and handles its command. It finds a
 * factory for the selected element through DataControlFactoryManager. It then either compiles the
 * project first and lets a ProjectCompileListener run the factory after the build, or runs the
 * factory at once. One listener instance serves every registered node class, and the menu item is
 * a single static item shared across menus.
 */
package oracle.adf.dt;

import javax.swing.JMenuItem;

import oracle.adf.dt.managers.ProjectManager;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.dialogs.ExceptionDialog;

public class DataControlFactoryMenuListener implements Controller,
                                                       ContextMenuListener {
  public DataControlFactoryMenuListener() {
    // Each construction registers the instance as a controller of the shared action, so
    // handleEvent receives its command.
    NEW_DATACONTROL_ACTION.addController(this);
  }

  public static final String NEW_DATACONTROL_STR =
    "DataDefNewDataControlCommand";
  public static final int NEW_DATACONTROL_ID =
    Ide.findOrCreateCmdID(NEW_DATACONTROL_STR);
  /**
   * Label and mnemonic come from the same resource string: the label has the mnemonic marker
   * stripped, and the key code is read from it.
   */
  public static final IdeAction NEW_DATACONTROL_ACTION =
      IdeAction.get(NEW_DATACONTROL_ID,
                    null,
                    StringUtils.stripMnemonic(AdfDtRes.getString(AdfDtRes.CREATE_DATA_CONTROL)),
                    "",
                    new Integer(StringUtils.getMnemonicKeyCode(AdfDtRes.getString(AdfDtRes.CREATE_DATA_CONTROL))),
                    null,
                    null, true);

  public static JMenuItem NEW_DATACONTROL_MI = null;


  public void menuWillShow(ContextMenu contextMenu) {
    // Created lazily on the first show and then reused for every menu.
    if (NEW_DATACONTROL_MI == null) {
      NEW_DATACONTROL_MI = contextMenu.createMenuItem(NEW_DATACONTROL_ACTION);
      NEW_DATACONTROL_MI.setIcon(AdfDtRes.getIcon(AdfDtRes.CREATE_DATA_CONTROL_ICON));
    }

    contextMenu.addSeparator();
    contextMenu.add(NEW_DATACONTROL_MI);

    try {
      // Enabled only when zero or one node is selected; any exception while reading the selection
      // disables it.
      int selSize = contextMenu.getContext().getSelection().length;
      if (selSize > 1) {
        NEW_DATACONTROL_MI.setEnabled(false);
      } else {
        NEW_DATACONTROL_MI.setEnabled(true);
      }
    } catch (Exception ex) {
      NEW_DATACONTROL_MI.setEnabled(false);
    }
  }

  /**
   * May be implemented by developers to respond to menu hiding
   */
  public void menuWillHide(ContextMenu contextMenu) {
  }

  public boolean handleDefaultAction(Context context) {
    return false;
  }

  public boolean handleEvent(IdeAction action, Context context) {
    if (action.getCommandId() == NEW_DATACONTROL_ID) {
      Element element = context.getElement();

      // The lookup returns only a factory that accepted this context, or null; null leads to the
      // information dialog below and a false result.
      DataControlFactory factory =
          DataControlFactoryManager.getInstance().getDataControlFactory(context,
                                                                        element.
                                                                        getData().
                                                                        getClass());
      try {
        boolean canCreate = false;
        if (factory != null) {
          canCreate = factory.canCreateDataControl(context);
        }
        if (!canCreate) {
          String elementName = element.getShortLabel();
          String message =
            AdfDtRes.format(AdfDtRes.ERROR_CANT_CREATE_DC, elementName);
          MessageDialog.information(Ide.getMainWindow(), message,
                                    AdfDtRes.getString(AdfDtRes.ERROR_TITLE),
                                    "f1_cantcreate_datacontrol_html");
          return false;
        }
      } catch (Exception e) {
        ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
        return false;
      }

      Ide.getWaitCursor().show();

      try {
        ProjectCompileListener listener =
            new ProjectCompileListener(context, factory);

        // Make sure context has a valid project and workspace
        Project proj = context.getProject();
        Workspace ws = context.getWorkspace();
        // Falls back to the IDE's active project and workspace and stores them in the context,
        // which the listener and the factory later read.
        if (proj == null) {
          proj = Ide.getActiveProject();
          ws = Ide.getActiveWorkspace();
          context.setProject(proj);
          context.setWorkspace(ws);
        }
        // With no project at all nothing is generated, yet the command still returns true as
        // handled.
        if (proj != null) {
          if (factory.compileProjectBeforeGenerating(context)) {
            ProjectManager.compileSourceNodeInProject(proj, element, listener);
          } else {
            listener.invokeFactory();
          }
        }
      } finally {
        Ide.getWaitCursor().hide();
      }

      return true;
    } else {
      return false;
    }
  }


  public boolean update(IdeAction ideAction, Context context) {
    return false;
  }
}
