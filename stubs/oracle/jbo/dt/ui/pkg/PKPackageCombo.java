// Stand-in for the IDE's package chooser of the business-components wizards: a combo box offering the application's default business package.
package oracle.jbo.dt.ui.pkg;

import javax.swing.JComboBox;

import oracle.jbo.dt.objects.JboApplication;

public class PKPackageCombo extends JComboBox
{
  /**
   * @param editable whether another package name may be typed
   */
  public PKPackageCombo(JboApplication app, boolean editable)
  {
    addItem(app.getDefaultBusinessPackage());
    setEditable(editable);
  }

  public String getPackageName()
  {
    Object item = getSelectedItem();
    return item == null ? null : item.toString();
  }
}
