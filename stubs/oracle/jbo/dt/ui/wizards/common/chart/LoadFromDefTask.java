// Stand-in for the IDE's chart wizard pre-task: hands the graph binding and its values to the wizard state before the wizard shows.
package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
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

  /**
   * Puts the binding under "DCGraph", its values under their attribute names (SeriesType,
   * SeriesLabel, GroupLabel, ColumnLabels, ChildAccessorName, GraphPropertiesFileName) and the
   * names of its iterator's attributes and accessors under "Attributes" and "Accessors".
   */
  public void run()
  {
    JUDTSingleTableGraph graph = (JUDTSingleTableGraph)_graphBinding;
    _state.putValue("DCGraph", graph);
    _state.putValue("SeriesType", graph.getSeriesType());
    _state.putValue("SeriesLabel", graph.getSeriesLabelAttrName());
    _state.putValue("GroupLabel", graph.getGroupLabelAttrName());
    _state.putValue("ColumnLabels", graph.getColumnLabels());
    _state.putValue("ChildAccessorName", graph.getChildAccessorName());
    _state.putValue("GraphPropertiesFileName", graph.getGraphPropertiesFileName());
    JUDTIteratorBinding iterator = graph.getIteratorBinding();
    StructureDefinition def = iterator == null ? null : iterator.getDefinition();
    _state.putValue("Attributes", _names(def == null ? null : def.getAttributeDefinitions()));
    _state.putValue("Accessors", _names(def == null ? null : def.getAccessorDefinitions()));
  }

  private static String[] _names(DefinitionContainer definitions)
  {
    ArrayList names = new ArrayList();
    for (Iterator i = definitions == null ? names.iterator() : definitions.iterator(); i.hasNext(); )
    {
      names.add(((NamedDefinition)i.next()).getName());
    }
    return (String[])names.toArray(new String[names.size()]);
  }
}
