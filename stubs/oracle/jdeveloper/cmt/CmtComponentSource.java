// Stand-in for the IDE's visual editor model: the source of a component class being designed.
package oracle.jdeveloper.cmt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.model.TextNode;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;

/**
 * The designed class is the first class of the source file open in the visual editor; its Java
 * model works on the text of the file's node (saved with the node). Methods are found by name.
 */
public class CmtComponentSource
{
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
    };
  }

  /** The method of the designed class with that name (e.g. the visual editor's jbInit); null when there is none. */
  public SourceMethod getSourceMethod(final String name)
  {
    if (findBlockStart(name) < 0)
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
        return new SourceBlock()
        {
          public SourceFile getOwningSourceFile()
          {
            return new File();
          }

          public int getStartOffset()
          {
            return findBlockStart(name);
          }

          public int getEndOffset()
          {
            String text = _node.getText();
            int depth = 0;
            for (int i = findBlockStart(name); i < text.length(); i++)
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
        };
      }
    };
  }

  /** The offset of the opening brace of the named method's body, or -1. */
  private int findBlockStart(String name)
  {
    Matcher m =
      Pattern.compile("\\b" + name + "\\s*\\([^)]*\\)[^{;]*\\{").matcher(_node.getText());
    return m.find() ? m.end() - 1 : -1;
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
