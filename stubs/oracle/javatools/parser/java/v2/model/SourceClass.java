// Stand-in for the IDE's Java source model: a class declared in a source file being edited.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface SourceClass
{
  SourceFile getOwningSourceFile();

  /** The class body, from its opening to its closing brace. */
  SourceBlock getBlock();

  /** The names (String) of the fields the class declares, in source order. */
  List getFieldNames();
}
