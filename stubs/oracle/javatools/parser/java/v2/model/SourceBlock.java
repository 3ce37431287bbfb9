// Stand-in for the IDE's Java source model: the body block of a source method.
package oracle.javatools.parser.java.v2.model;

public interface SourceBlock
{
  SourceFile getOwningSourceFile();

  /** The offset of the block's opening brace in the file's text. */
  int getStartOffset();

  /** The offset just after the block's closing brace. */
  int getEndOffset();
}
