/*
 * Adapts a parsed JavaMethod to MethodInfo so callers can check its kind and unwrap it with
 * getMethodObject.
 */
package oracle.adf.dt.objects;

import oracle.adf.dt.MethodInfo;
import oracle.javatools.parser.java.v2.model.JavaMethod;

/**
 * Wraps a parser JavaMethod; getMethodKind always reports TYPE_JOT_METHOD.
 */
public class JUDTJOTMethodInfo implements MethodInfo {
  private JavaMethod _method;

  public JUDTJOTMethodInfo(JavaMethod method) {
    _method = method;
  }

  public int getMethodKind() {
    return TYPE_JOT_METHOD;
  }

  public Object getMethodObject() {
    return _method;
  }
}
