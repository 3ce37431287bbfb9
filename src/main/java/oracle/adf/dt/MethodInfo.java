/*
 * Pairs a method object with a kind code; two kind constants are defined.
 */
package oracle.adf.dt;

public interface MethodInfo {

  public static final int TYPE_JOT_METHOD = 0;
  public static final int TYPE_METHOD_DESCRIPTOR = 1;


  public int getMethodKind();

  public Object getMethodObject();

}
