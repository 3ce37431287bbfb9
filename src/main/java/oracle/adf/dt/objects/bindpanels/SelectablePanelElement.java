package oracle.adf.dt.objects.bindpanels;

/**
 * This interface is used to identify TabTree panels that need to be notified
 * when they are made visible and further, when they are made hidden.
 */
public interface SelectablePanelElement
{
    /**
     * Called when the panel is about to be made visible.
     */
    void panelAboutToBeShown(TabTreeState state);
  
    /**
     * Called when the panel is about to be made hidden.
     */
    void panelAboutToBeHidden(TabTreeState state);

}
