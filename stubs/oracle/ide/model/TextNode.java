// Stand-in for the IDE's text node: a node whose content is the text of its file.
package oracle.ide.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;

public class TextNode extends Node
{
  private String _text;

  public TextNode()
  {
  }

  public TextNode(URL url)
  {
    super(url);
  }

  /** The text; read from the file the first time (empty when there is no file). */
  public String getText()
  {
    if (_text == null)
    {
      _text = "";
      URL url = getURL();
      if (url != null && URLFileSystem.exists(url))
      {
        try
        {
          InputStream in = URLFileSystem.openInputStream(url);
          try
          {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
            {
              out.write(buf, 0, n);
            }
            _text = new String(out.toByteArray(), "UTF-8");
          }
          finally
          {
            in.close();
          }
        }
        catch (IOException e)
        {
          _text = "";
        }
      }
    }
    return _text;
  }

  public void setText(String text)
  {
    _text = text == null ? "" : text;
    markDirty(true);
  }

  /** The text as a read-only buffer. */
  public TextBuffer acquireTextBuffer()
  {
    final String text = getText();
    return new TextBuffer()
    {
      public int getLength()
      {
        return text.length();
      }

      public String getString(int start, int length)
      {
        return text.substring(start, start + length);
      }
    };
  }

  public void releaseTextBuffer()
  {
  }

  protected void openImpl() throws IOException
  {
    getText();
  }

  /** Writes the text (when loaded) to the file. */
  protected void saveImpl() throws IOException
  {
    if (_text == null || getURL() == null)
    {
      return;
    }
    OutputStream out = URLFileSystem.openOutputStream(getURL());
    try
    {
      out.write(_text.getBytes("UTF-8"));
    }
    finally
    {
      out.close();
    }
  }
}
