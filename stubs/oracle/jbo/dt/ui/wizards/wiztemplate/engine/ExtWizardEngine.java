// Stand-in for the IDE's template wizard engine: a wizard described by an XML definition, with tasks run before and after it.
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.awt.Component;
import java.net.URL;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;

import org.w3c.dom.Document;

public class ExtWizardEngine
{
  private final BaseWizardState _state;
  private final Context _context;
  private Runnable _preTask;
  private Runnable _postTask;
  private Document _wizardDef;

  public ExtWizardEngine(BaseWizardState state, Context context)
  {
    _state = state;
    _context = context;
  }

  public void setUp(String[] args)
  {
  }

  public void setWizardChainedPreTask(Runnable task)
  {
    _preTask = task;
  }

  public void setWizardChainedPostTask(Runnable task)
  {
    _postTask = task;
  }

  public void setWizardDef(Document wizardDef, URL defURL)
  {
    _wizardDef = wizardDef;
  }

  /**
   * Returns whether the wizard was finished. The pages a definition names are host classes that
   * this stand-in does not have, so no wizard is shown and the answer is false; without a
   * definition nothing runs at all.
   */
  public boolean launchWizard(Component parent)
  {
    return false;
  }
}
