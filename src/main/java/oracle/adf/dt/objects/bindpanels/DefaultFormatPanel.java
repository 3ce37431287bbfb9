/*
 * Gives the format builder a form with no format choices: an instruction label inside a gray line
 * border, plus a sample panel that draws nothing. createContentPanel(fps) ignores the state and
 * delegates to the no-argument version. The inner sample panel calls init() from its constructor,
 * keeps createUI empty and ignores property changes.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import oracle.ide.controls.JMultiLineLabel;

public class DefaultFormatPanel extends FormatBuilderPanel
{
  public DefaultFormatPanel(FormatPanelState fps)
  {
   super(fps);
  }
    
  JPanel createContentPanel(FormatPanelState fps)
  {
    return createContentPanel();
  }

  SampleFormatPanel createSampleFormatPanel(FormatPanelState fps) 
  {
    return new DefaultSampleFormatPanel(fps);
  }
  
  JPanel createContentPanel() {
    JPanel contentPanel = new JPanel();
    contentPanel.setLayout(new BorderLayout());

    JMultiLineLabel label = new JMultiLineLabel();
    label.setPreferredAspectRatio(0.0f);
    label.setText (BindPanelsArb.getString(BindPanelsArb.DEFAULT_FORMAT_PANEL_INST_TEXT));
    contentPanel.add(label, BorderLayout.NORTH);

    contentPanel.setBorder(BorderFactory.createLineBorder(Color.gray));

    contentPanel.setName("labelPanel");
    return contentPanel;
  }
  
  class DefaultSampleFormatPanel extends SampleFormatPanel 
  {    
    /**
     * init() runs after super(fps), so the empty createUI is used for this panel.
     */
    DefaultSampleFormatPanel(FormatPanelState  fps) 
    {
      super(fps);
      init();
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
    }

    // to be always empty
    void createUI()
    {        
    }    
  }
}
