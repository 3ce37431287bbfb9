// Stand-in for the IDE's visual editor model: the source of a component class being designed.
package oracle.jdeveloper.cmt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.model.TextNode;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;

/**
 * The designed class is the first class of the source file open in the visual editor; its Java
 * model works on the text of the file's node (saved with the node). Methods are found by name;
 * fields are the members of the class body that end with ';' and have no '(' before any '='.
 */
public class CmtComponentSource
{
  /** The start of the first class declaration, up to its body's '{'. */
  private static final String CLASS_START = "\\bclass\\s+\\w+[^{]*\\{";

  /** The name of a field: the last word, after its type, of a declaration that has no '(' and declares no type. */
  private static final Pattern FIELD =
    Pattern.compile("^(?![\\s\\S]*\\b(?:class|interface|enum)\\b)[^(]*[\\w>\\]]\\s+(\\w+)\\s*$");

  private final TextNode _node;

  public CmtComponentSource(TextNode node)
  {
    _node = node;
  }

  public SourceClass getSourceClass()
  {
    return new SourceClass()
    {
      public SourceFile getOwningSourceFile()
      {
        return new File();
      }

      public SourceBlock getBlock()
      {
        return new Block(CLASS_START);
      }

      public List getFieldNames()
      {
        List names = new ArrayList();
        int start = findBlockStart(CLASS_START);
        if (start < 0)
        {
          return names;
        }
        // the body's own text: comments and the bodies of its members left out
        String body = _node.getText().substring(start + 1, findBlockEnd(start) - 1)
          .replaceAll("(?s)//[^\n]*|/\\*.*?\\*/", "");
        StringBuffer members = new StringBuffer();
        int depth = 0;
        for (int i = 0; i < body.length(); i++)
        {
          char c = body.charAt(i);
          if (c == '{')
          {
            depth++;
          }
          else if (c == '}' && --depth == 0)
          {
            members.append(';');
          }
          else if (depth == 0)
          {
            members.append(c);
          }
        }
        String[] declarations = members.toString().split(";");
        for (int i = 0; i < declarations.length; i++)
        {
          Matcher m = FIELD.matcher(declarations[i].split("=")[0]);
          if (m.find())
          {
            names.add(m.group(1));
          }
        }
        return names;
      }
    };
  }

  /** The method of the designed class with that name (e.g. the visual editor's jbInit); null when there is none. */
  public SourceMethod getSourceMethod(final String name)
  {
    final String start = "\\b" + name + "\\s*\\([^)]*\\)[^{;]*\\{";
    if (findBlockStart(start) < 0)
    {
      return null;
    }
    return new SourceMethod()
    {
      public String getName()
      {
        return name;
      }

      public SourceBlock getBlock()
      {
        return new Block(start);
      }
    };
  }

  /** The offset of the opening brace of the first block whose start (up to its '{') matches, or -1. */
  private int findBlockStart(String start)
  {
    Matcher m = Pattern.compile(start).matcher(_node.getText());
    return m.find() ? m.end() - 1 : -1;
  }

  /** The offset just after the brace that closes the block opened at start. */
  private int findBlockEnd(int start)
  {
    String text = _node.getText();
    int depth = 0;
    for (int i = start; i < text.length(); i++)
    {
      if (text.charAt(i) == '{')
      {
        depth++;
      }
      else if (text.charAt(i) == '}' && --depth == 0)
      {
        return i + 1;
      }
    }
    return text.length();
  }

  /** The block found by its start (offsets taken from the text as it is when asked). */
  private class Block
    implements SourceBlock
  {
    private final String _start;

    Block(String start)
    {
      _start = start;
    }

    public SourceFile getOwningSourceFile()
    {
      return new File();
    }

    public int getStartOffset()
    {
      return findBlockStart(_start);
    }

    public int getEndOffset()
    {
      return findBlockEnd(findBlockStart(_start));
    }
  }

  private class File
    implements SourceFile
  {
    public String getText()
    {
      return _node.getText();
    }

    public void insertText(int offset, String text)
    {
      String old = _node.getText();
      _node.setText(old.substring(0, offset) + text + old.substring(offset));
    }
  }
}
