// Stand-in for the IDE's shuttle value: all the values of a shuttle and, among them, the selected ones.
package oracle.jbo.dt.common.controls;

public class ShuttleValue
{
  private Object[] _allValues;
  private Object[] _selectedValues;

  public ShuttleValue(Object[] allValues, Object[] selectedValues)
  {
    _allValues = allValues == null ? new Object[0] : allValues.clone();
    setSelectedValues(selectedValues);
  }

  public Object[] getAllValues()
  {
    return _allValues.clone();
  }

  public Object[] getSelectedValues()
  {
    return _selectedValues.clone();
  }

  public void setSelectedValues(Object[] selectedValues)
  {
    _selectedValues = selectedValues == null ? new Object[0] : selectedValues.clone();
  }
}
