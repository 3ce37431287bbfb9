/*
 * Declares a hierarchical control type binding that adds nothing to its parent.
 */
package oracle.adf.dt.objects;

public class JUDTTreeDiscrAttrTypeBinding extends JUDTCtrlHierTypeBinding {

    public JUDTTreeDiscrAttrTypeBinding() {
    };
}
