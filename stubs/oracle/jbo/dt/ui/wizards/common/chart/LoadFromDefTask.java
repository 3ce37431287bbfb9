// Stand-in for the IDE's chart wizard pre-task: hands the graph binding to the wizard state before the wizard shows.
package oracle.jbo.dt.ui.wizards.common.chart;

import oracle.jbo.dt.common.wizard.BaseWizardState;

public class LoadFromDefTask implements Runnable
{
  private final BaseWizardState _state;
  private final Object _graphBinding;

  public LoadFromDefTask(BaseWizardState state, Object graphBinding)
  {
    _state = state;
    _graphBinding = graphBinding;
  }

  public void run()
  {
    _state.putValue("DCGraph", _graphBinding);
  }
}
