package oracle.adf.dt.objects;

import oracle.adf.dt.MethodInfo;
import oracle.javatools.parser.java.v2.model.JavaMethod;

/**
 * Wraps a parser JavaMethod; getMethodKind always reports 0.
 */
public class JUDTJOTMethodInfo implements MethodInfo {
  private JavaMethod _method;

  public JUDTJOTMethodInfo(JavaMethod method) {
    _method = method;
  }

  public int getMethodKind() {
    return 0;
  }

  public Object getMethodObject() {
    return _method;
  }
}
