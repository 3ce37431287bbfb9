// Stand-in for the IDE's help system: remembers the help topic of each component.
package oracle.ide.help;

import java.awt.Component;

import javax.swing.JComponent;

public class HelpSystem
{
  private static final HelpSystem _instance = new HelpSystem();
  private static final String TOPIC_KEY = "helpTopicId";

  protected HelpSystem()
  {
  }

  public static HelpSystem getHelpSystem()
  {
    return _instance;
  }

  public void registerTopic(Component component, String topicId)
  {
    if (component instanceof JComponent)
    {
      ((JComponent)component).putClientProperty(TOPIC_KEY, topicId);
    }
  }
}
