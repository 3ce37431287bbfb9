// Stand-in for the IDE's Java source model: a class declared in a source file being edited.
package oracle.javatools.parser.java.v2.model;

public interface SourceClass
{
  SourceFile getOwningSourceFile();
}
