/*
 * Static helpers that link a data control tree node to a page definition for the page open in the
 * current editor. findOrCreatePageDefinition returns the binding container of an open page
 * definition XML node directly. For any other node, it configures the node's data control for a
 * project, registers the control in the editor project's design-time application, and asks
 * PageDefinitionManager for the page definition matching the page URL. Each path reads the editor
 * context through getContextFromEditor.
 */
package oracle.adf.dt.jdbcdc;

import java.net.URL;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class DataBindingHelperForJDBCDataControl
{

  public static JUDTBaseBindingContainer findOrCreatePageDefinition(DataControlTreeNode node)
  {
    // Check if the current editor node is a binding container XML
    Node currentEditorNode = getContextFromEditor().getNode();
    // When the editor already shows a page definition, its container is returned without
    // configuring or registering the data control.
    if (currentEditorNode instanceof BindingContainerXmlNode)
    {
      JUDTBaseBindingContainer pageContainer = ((BindingContainerXmlNode)currentEditorNode).getContainer();
      return pageContainer;
    }

    URL nodeURL = currentEditorNode.getURL();
    JUDTBaseBindingContainer pageDef = findOrCreatePageDefinition(getContextFromEditor().getProject(), nodeURL, node);
    return pageDef;
  }

  public static JUDTBaseBindingContainer findOrCreatePageDefinition(Project businessProject, URL pageULR, DataControlTreeNode judtNode)
  {
    JUDTApplication pageDefApp = ApplicationManager.getDTApplication(businessProject);
    JUDTDataControl dataCntrl = judtNode.getDataControl();
    dataCntrl.getDefProject();
    // The data control is configured for the editor context and the given project before it is
    // added to the application.
    judtNode.getDataControl().configureClientProject(getContextFromEditor(), businessProject);

    findOrCreateDataControl(judtNode);
    return PageDefinitionManager.findOrCreatePageDefinition(pageDefApp, businessProject, pageULR);
  }

  /** Return the Context from the currently active editor, as determined by EditorManager. */
  public static Context getContextFromEditor()
  {
    Editor edt = EditorManager.getEditorManager().getCurrentEditor();
    return edt.getContext();
  }

  public static JUDTDataControl findOrCreateDataControl(DataControlTreeNode node)
  {
    // The application comes from the editor's project, which need not be the businessProject
    // passed to the overload above.
    JUDTApplication judtapp = ApplicationManager.getDTApplication(DataBindingHelperForJDBCDataControl.getContextFromEditor().getProject());

    JUDTDataControl dc = node.getDataControl();

    return ApplicationManager.findOrCreateDataControlInApplication(judtapp,dc);
  }

}
