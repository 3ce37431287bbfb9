/*
 * Wraps the shared hints panel so that it always edits the one bean attribute passed to the
 * constructor.
 */
package oracle.adf.dt.bean.ui.view;

import oracle.jbo.dt.objects.JboAttributeInterface;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuHintsPanel;

public class BeanAttrDtuHintsPanel extends DtuHintsPanel
{
  protected JboAttributeInterface    dtBeanAttr;
  
  private void initFields() 
  {
      dtBeanAttr = null ;
  }

  public BeanAttrDtuHintsPanel(JboAttributeInterface dtAttr)
  {
    initFields();
    dtBeanAttr = dtAttr;
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
        // A build failure is only printed and the panel is still returned.
        e.printStackTrace();
    }
  }

  public void jbInit()
    throws Exception
  {
     super.jbInit();
  }

  /****
   * transfer data from business components to ui
   * @param jboobject
   */
  public void enter(JboNamedObject jboobject)
  {
      // Ignores jboobject and loads the constructor's attribute instead, so the caller's argument
      // has no effect.
      super.enter(dtBeanAttr);
  }
};
