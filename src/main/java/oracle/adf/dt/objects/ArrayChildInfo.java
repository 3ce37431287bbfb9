package oracle.adf.dt.objects;

/** 
 * A helper class for {@link JUDTBaseObject} and its subclasses that has & manages information of Strings that are in arrays.
 */
class ArrayChildInfo
{  
  /**
   * The array is kept by reference, not copied, so getValues returns the caller's array and shares
   * its changes.
   */
  public ArrayChildInfo( String name, Object[] valList )
  {
    _name = name;
    _valList = valList;
  }
  
  /** 
   * Returns name of array
   * 
   * @return Name of array
   */
  public String getName()
  {
    return _name;
  }
  
  /** 
   * Returns the values of array
   * 
   * @return Array of values of array
   */
  public Object[] getValues()
  {
    return _valList;
  }
  
  private String _name;
  private Object[] _valList; 

}
