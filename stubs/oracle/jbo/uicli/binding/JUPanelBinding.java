// Stand-in for the binding runtime's panel binding: the binding container of a Swing client form, which the forms the design time writes use.
package oracle.jbo.uicli.binding;

import oracle.adf.model.BindingContext;

/**
 * Plain: the runtime that fetches rows and gives bound controls their models is not here, so the
 * forms compile against it and a control's model is null.
 */
public class JUPanelBinding
{
  /** The panel binding of the page definition that the binding context knows by that name. */
  public JUPanelBinding(String name)
  {
  }

  /** Attaches the panel binding to the form in the binding context; returns the binding to use. */
  public JUPanelBinding setup(BindingContext context, Object panel)
  {
    return this;
  }

  /** Binds the control to the named binding of the page definition; returns the control's model. */
  public Object bindUIControl(String bindingName, Object control)
  {
    return null;
  }
}
