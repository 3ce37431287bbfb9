package oracle.adf.dt.objects.bindpanels;

import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/*
 * SampleFormatPanel
 *
 * Base class for Format Dialog example panels.
 */
abstract class SampleFormatPanel extends JPanel implements PropertyChangeListener
{

  public SampleFormatPanel(FormatPanelState fps)
  {
    this.fps = fps;
    // Every subclass receives the shared state's property changes from construction on. fps must
    // not be null.
    fps.addProperyChangeListener(this);
  }
    
  /**
   * init
   * Initialization method
   */
  void init()
  {
    // Subclasses call this after creating their own components, which createUI lays out.
    createUI();
  }


  abstract void createUI();
  
  FormatPanelState fps;

}
