// Stand-in for the IDE's multi-page dialog panel: a page of a wizard or settings dialog.
package oracle.ide.panels;

import javax.swing.JPanel;

public class MDDPanel extends JPanel
{
}
