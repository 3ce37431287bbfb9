// Stand-in for the IDE's Java source model: a Java source file being edited.
package oracle.javatools.parser.java.v2.model;

public interface SourceFile
{
}
