/*
 * Adds iterator details and a model path to the data control node contract. AppModelView matches
 * and searches these nodes by getModelPath instead of their instance name.
 */
package oracle.adf.dt.controls;

import oracle.adf.dt.objects.JUDTIteratorBinding;

public interface DataControlAccessorNode
  extends DataControlTreeNode
{

  public DataControlAccessorNode getMasterNode();
  public String getIteratorName();
  public Class getIteratorClass();
  public void setIteratorClass(Class<?> iteClass);
  public String getIteratorModelReference();
  public String getIteratorSubType();
  public boolean iteratorRepresentsNode(JUDTIteratorBinding iterator);
  public void initializeIteratorBinding(JUDTIteratorBinding iterator);
  public String getModelPath();
  
}
