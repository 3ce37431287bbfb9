package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** 
 * abstract class for format panels
 */
abstract class FormatBuilderPanel extends JPanel
{
 FormatPanelState fps;
 
  /**
   * create panel with given state map
   *
   * @param fps Format panel state map for synchronizing states
   */
  public FormatBuilderPanel(FormatPanelState fps)
  {
    this.fps = fps;
    // init calls the abstract factory methods from the constructor, before subclass field
    // initializers have run, so implementations must rely only on the fps argument.
    init();
  }

  /** constructs the panel **/
  private void init()
  {
    setLayout(new BorderLayout(5,5));
    SampleFormatPanel sfp = createSampleFormatPanel(fps);
    add(sfp, BorderLayout.NORTH);        
    add(createContentPanel(fps), BorderLayout.CENTER);
    sfp.setName("sfp");
  }
  
  /**
   * create sample format panel
   *
   * @param fps format panel state map
   * @return sample format panel
   */
  abstract SampleFormatPanel createSampleFormatPanel(FormatPanelState fps);
 
  /**
   * create content panel
   *
   * @param fps format panel state map
   * @return content panel
   */  
  abstract JPanel createContentPanel(FormatPanelState fps);
}
