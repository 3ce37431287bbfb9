package oracle.adf.dt.objects;

/**
 * JUDTCtrlDataControlAction -- behaves exactly like JUDTCtrlAction.
 */
public class JUDTCtrlDataControlAction extends JUDTCtrlAction
{
}
