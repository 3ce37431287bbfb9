// Stand-in for the binding runtime's navigation bar control, which the forms the design time writes hold.
package oracle.jbo.uicli.controls;

import javax.swing.JToolBar;

/** Plain: a tool bar; the runtime that moves through the bound iterator's rows is not here. */
public class JUNavigationBar extends JToolBar
{
}
