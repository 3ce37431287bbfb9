package oracle.adf.dt.objects;

/** 
 * A helper class for {@link JUDTBaseObject} and its subclasses that has & manages information of integers that are in arrays.
 */
class ArrayIntChildInfo
{  
  /**
   * The array is kept by reference, not copied; getValues returns that same array.
   */
  public ArrayIntChildInfo( String name, int[] valList )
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
  public int[] getValues()
  {
    return _valList;
  }
  
  private String _name;
  private int[] _valList; 

}
