// Stand-in for the IDE's business-components design time: inserts generated code into a Java source model.
package oracle.jbo.dt.jclient.templategen;

import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceFile;

/**
 * Code goes in as lines indented like the block's first statement (or one level deeper than the
 * block's braces when it has none); the lines after the first keep the indentation they have
 * beyond the one they share (a method's body stays inside its braces).
 */
public class CodeGenUtil
{
  /** Puts the statements at the start of the method block, after its opening brace. */
  public static void addCodeAtStart(Object block, String code)
  {
    SourceBlock b = (SourceBlock)block;
    String text = b.getOwningSourceFile().getText();
    int at = text.indexOf('\n', b.getStartOffset()) + 1;
    b.getOwningSourceFile().insertText(at, indent(code, indentOf(b, text)));
  }

  /** Puts the statements at the end of the method block, before its closing brace. */
  public static void appendCodes(Object block, String code)
  {
    SourceBlock b = (SourceBlock)block;
    String text = b.getOwningSourceFile().getText();
    int at = text.lastIndexOf('\n', b.getEndOffset() - 1) + 1;
    b.getOwningSourceFile().insertText(at, indent(code, indentOf(b, text)));
  }

  /** Adds the import lines the file does not have yet, after its last import (or its package line). */
  public static void addImportsFromString(Object sourceFile, String imports)
  {
    SourceFile file = (SourceFile)sourceFile;
    String[] lines = imports == null ? new String[0] : imports.split("\n");
    for (int i = 0; i < lines.length; i++)
    {
      String line = lines[i].trim();
      String text = file.getText();
      if (!line.startsWith("import ") || text.indexOf(line) >= 0)
      {
        continue;
      }
      int lineStart = lastLineStartingWith(text, "import ");
      if (lineStart < 0)
      {
        lineStart = lastLineStartingWith(text, "package ");
      }
      file.insertText(lineStart < 0 ? 0 : text.indexOf('\n', lineStart) + 1, line + "\n");
    }
  }

  private static int lastLineStartingWith(String text, String prefix)
  {
    int at = text.lastIndexOf("\n" + prefix);
    return at >= 0 ? at + 1 : (text.startsWith(prefix) ? 0 : -1);
  }

  private static String indentOf(SourceBlock block, String text)
  {
    int lineStart = text.lastIndexOf('\n', block.getStartOffset()) + 1;
    String braceIndent = leadingBlanks(text, lineStart);
    int firstLine = text.indexOf('\n', block.getStartOffset()) + 1;
    String first = leadingBlanks(text, firstLine);
    int firstChar = firstLine + first.length();
    if (firstChar < block.getEndOffset() - 1 && first.length() > braceIndent.length())
    {
      return first;
    }
    return braceIndent + "    ";
  }

  private static String leadingBlanks(String text, int from)
  {
    int end = from;
    while (end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\t'))
    {
      end++;
    }
    return text.substring(from, end);
  }

  private static String indent(String code, String indent)
  {
    StringBuffer sb = new StringBuffer();
    String[] lines = code.trim().split("\n");
    int shared = Integer.MAX_VALUE;
    for (int i = 1; i < lines.length; i++)
    {
      if (lines[i].trim().length() > 0)
      {
        shared = Math.min(shared, leadingBlanks(lines[i], 0).length());
      }
    }
    for (int i = 0; i < lines.length; i++)
    {
      String line = (i == 0 || lines[i].trim().length() == 0) ? lines[i] : lines[i].substring(shared);
      sb.append(indent).append(line.replaceAll("\\s+$", "")).append('\n');
    }
    return sb.toString();
  }
}
