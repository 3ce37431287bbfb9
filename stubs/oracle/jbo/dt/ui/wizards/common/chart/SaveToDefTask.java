// Stand-in for the IDE's chart wizard post-task: copies the values the wizard set back into the graph binding.
package oracle.jbo.dt.ui.wizards.common.chart;

import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public class SaveToDefTask implements Runnable
{
  private final BaseWizardState _state;
  private final Object _graphBinding;

  public SaveToDefTask(BaseWizardState state, Object graphBinding)
  {
    _state = state;
    _graphBinding = graphBinding;
  }

  /** The state's values, under the keys LoadFromDefTask put them, go into the binding. */
  public void run()
  {
    JUDTSingleTableGraph graph = (JUDTSingleTableGraph)_graphBinding;
    graph.setSeriesType((String)_state.getValue("SeriesType"));
    graph.setSeriesLabelAttrName((String)_state.getValue("SeriesLabel"));
    graph.setGroupLabelAttrName((String)_state.getValue("GroupLabel"));
    graph.setColumnLabels((String[])_state.getValue("ColumnLabels"));
    graph.setChildAccessorName((String)_state.getValue("ChildAccessorName"));
    graph.setGraphPropertiesFileName((String)_state.getValue("GraphPropertiesFileName"));
  }
}
