// Stand-in for the binding runtime's named variable (a view object bind parameter): its name and Java type.
package oracle.jbo;

public interface Variable
{
  String getName();

  String getJavaTypeName();
}
