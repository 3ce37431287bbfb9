// Stand-in for the IDE's Java source model: a method declared in a source file being edited.
package oracle.javatools.parser.java.v2.model;

public interface SourceMethod
{
  String getName();

  SourceBlock getBlock();
}
