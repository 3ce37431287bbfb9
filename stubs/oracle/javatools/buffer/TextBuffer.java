// Stand-in for the IDE's text buffer: read access to a document's text.
package oracle.javatools.buffer;

public interface TextBuffer
{
  int getLength();

  String getString(int start, int length);
}
