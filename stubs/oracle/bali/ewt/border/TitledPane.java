// Stand-in for the IDE's titled pane: a title component above a content component, the content set in with a border.
package oracle.bali.ewt.border;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class TitledPane extends JPanel
{
  public TitledPane(JComponent title, JComponent content)
  {
    super(new BorderLayout(0, 4));
    add(title, BorderLayout.NORTH);
    JPanel contentHolder = new JPanel(new BorderLayout());
    contentHolder.setBorder(BorderFactory.createCompoundBorder(
      BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(4, 4, 4, 4)));
    contentHolder.add(content, BorderLayout.CENTER);
    add(contentHolder, BorderLayout.CENTER);
  }
}
