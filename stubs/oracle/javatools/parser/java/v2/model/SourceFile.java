// Stand-in for the IDE's Java source model: a Java source file being edited.
package oracle.javatools.parser.java.v2.model;

public interface SourceFile
{
  /** The file's text as it is being edited. */
  String getText();

  /** Inserts text at the offset of the file's text; the editor's document changes with it. */
  void insertText(int offset, String text);
}
