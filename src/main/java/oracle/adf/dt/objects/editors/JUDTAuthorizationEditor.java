package oracle.adf.dt.objects.editors;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.bindpanels.AuthorizationPanel;

/**
 * Editor of the permissions granted on a binding: which roles may perform which operations on
 * it. OK writes the granted and revoked permissions to the application's policy store; the
 * binding itself is not changed.
 */
public class JUDTAuthorizationEditor extends AbstractEditor
{
  private AuthorizationPanel _panel;

  public JUDTAuthorizationEditor(JUDTBaseObject def)
  {
    super(def);
  }

  protected Component createEditorPanel()
  {
    // The panel reads the current grants of the binding when it is built.
    _panel = new AuthorizationPanel(getDefinition());
    return _panel;
  }

  protected void initializePanel()
  {
  }

  protected void commit()
  {
    _panel.saveChanges();
  }
}
