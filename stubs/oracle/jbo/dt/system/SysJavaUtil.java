// Stand-in for the IDE's business-components design time: edits generated Java sources (message bundle classes).
package oracle.jbo.dt.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

/**
 * A Java file is held as a small model (package, one class with its superclass, constructor,
 * methods and message table) and written out as source when its changes are committed. An
 * existing file is read back from the source this class writes:
 * <pre>
 * package model;
 *
 * public class FooMsgBundle extends oracle.jbo.common.JboResourceBundle
 * {
 *   static final Object[][] sMessageStrings =
 *   {
 *     { "Dname_LABEL", "Department" },
 *   };
 *
 *   public FooMsgBundle()
 *   {
 *   }
 *
 *   public Object[][] getContents()
 *   {
 *     return super.getMergedArray(sMessageStrings, super.getContents());
 *   }
 * }
 * </pre>
 * The file, class, method and block objects handed out are opaque to the callers.
 */
public class SysJavaUtil
{
  SysJavaUtil()
  {
  }

  /** The file at the URL: read from disk when it exists, else a new empty one. */
  public Object getJavaFile(Project project, Node node, URL fileURL)
  {
    JavaFile file = readJavaFile(fileURL);
    return file != null ? file : new JavaFile(fileURL);
  }

  /** The class of the file with that name, or null. */
  public Object getClassFromFile(Object file, String className)
  {
    JavaClass cls = ((JavaFile)file)._class;
    return cls != null && cls._name.equals(className) ? cls : null;
  }

  public void initJboFile(Object unused, Object file, String packageName)
  {
    ((JavaFile)file)._packageName = packageName;
  }

  /** Replaces the file's class by a new, empty public class. */
  public Object initJboClass(Object file, String superClassName, String className)
  {
    JavaFile f = (JavaFile)file;
    f._class = new JavaClass(className, superClassName);
    return f._class;
  }

  public void initJboConstructor(Object javaClass, String className, boolean withComment)
  {
    ((JavaClass)javaClass)._constructor = true;
  }

  /** Adds a method without parameters; modifiers are java.lang.reflect.Modifier bits. */
  public Object addClassMethod(Object javaClass, String name, String returnType, int modifiers)
  {
    JavaMethod method = new JavaMethod(name, returnType, modifiers);
    ((JavaClass)javaClass)._methods.add(method);
    return method;
  }

  public void addClassComment(Object javaClass, Object member, String comment, boolean javadoc)
  {
    if (member instanceof JavaMethod)
    {
      ((JavaMethod)member)._comment = comment;
    }
  }

  public Object getMethodCodeBlock(Object method)
  {
    return method;
  }

  public void addCodeBlockReturn(Object block, String expression)
  {
    ((JavaMethod)block)._returnExpression = expression;
  }

  /**
   * Replaces the class's message table by the map's entries (key to text), each a Java string
   * literal as it stands in the source ("\"Dname_LABEL\"").
   */
  public void genMapInMsgBundle(Object javaClass, HashMap messages)
  {
    JavaClass cls = (JavaClass)javaClass;
    cls._messages = new TreeMap();
    if (messages != null)
    {
      for (Iterator it = messages.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();
        if (e.getKey() != null && e.getValue() != null)
        {
          cls._messages.put(e.getKey().toString(), e.getValue().toString());
        }
      }
    }
  }

  /** The class's message table, key to text, as Java string literals. */
  public HashMap getMapFromMsgBundle(Object javaClass)
  {
    return new HashMap(((JavaClass)javaClass)._messages);
  }

  public boolean isInFileChanges(Object project, Object file)
  {
    return ((JavaFile)file)._inChanges;
  }

  public void beginFileChanges(Object project, Object file)
  {
    ((JavaFile)file)._inChanges = true;
  }

  /** Writes the file's source. */
  public void commitFileChanges(Object project, Object file)
  {
    JavaFile f = (JavaFile)file;
    f._inChanges = false;
    f.write();
  }

  /** Drops the changes: the file keeps what is on disk. */
  public void abortFileChanges(Object project, Object file)
  {
    ((JavaFile)file)._inChanges = false;
  }

  public void addFileWriteLock(Object file)
  {
  }

  public void removeFileWriteLock(Object file)
  {
  }

  // ---- the model ----

  /** A Java source file with at most one class. */
  static class JavaFile
  {
    private final URL _url;
    private String _packageName;
    private JavaClass _class;
    private boolean _inChanges;

    JavaFile(URL url)
    {
      _url = url;
    }

    void write()
    {
      File file = toFile(_url);
      if (file == null || _class == null)
      {
        return;
      }
      try
      {
        file.getAbsoluteFile().getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try
        {
          out.write(toSource().getBytes("UTF-8"));
        }
        finally
        {
          out.close();
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot write " + file + ": " + e, e);
      }
    }

    String toSource()
    {
      StringBuffer sb = new StringBuffer();
      if (_packageName != null && _packageName.length() > 0)
      {
        sb.append("package ").append(_packageName).append(";\n\n");
      }
      JavaClass c = _class;
      sb.append("public class ").append(c._name);
      if (c._superName != null)
      {
        sb.append(" extends ").append(c._superName);
      }
      sb.append("\n{\n");
      sb.append("  static final Object[][] sMessageStrings =\n  {\n");
      for (Iterator it = c._messages.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();
        sb.append("    { ").append(e.getKey()).append(", ").append(e.getValue()).append(" },\n");
      }
      sb.append("  };\n");
      if (c._constructor)
      {
        sb.append("\n  public ").append(c._name).append("()\n  {\n  }\n");
      }
      for (Iterator it = c._methods.iterator(); it.hasNext(); )
      {
        JavaMethod m = (JavaMethod)it.next();
        sb.append('\n');
        if (m._comment != null)
        {
          sb.append("  /**\n   * ").append(m._comment).append("\n   */\n");
        }
        sb.append("  ").append(java.lang.reflect.Modifier.toString(m._modifiers));
        sb.append(m._modifiers == 0 ? "" : " ").append(m._returnType).append(' ').append(m._name);
        sb.append("()\n  {\n");
        if (m._returnExpression != null)
        {
          sb.append("    return ").append(m._returnExpression).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      return sb.toString();
    }
  }

  /** A class: name, superclass, constructor, methods and message table. */
  public static class JavaClass
  {
    private final String _name;
    private final String _superName;
    private boolean _constructor;
    private final List _methods = new ArrayList();
    private Map _messages = new TreeMap();

    JavaClass(String name, String superName)
    {
      _name = name;
      _superName = superName;
    }

    /** The method with that name (and, when given, return type) and no parameters, or null. */
    public Object findMethod(String name, String returnType, int paramCount)
    {
      for (Iterator it = _methods.iterator(); it.hasNext(); )
      {
        JavaMethod m = (JavaMethod)it.next();
        if (m._name.equals(name) && paramCount == 0
            && (returnType == null || returnType.equals(m._returnType)))
        {
          return m;
        }
      }
      return null;
    }
  }

  /** A method without parameters whose body is one return statement. */
  static class JavaMethod
  {
    private final String _name;
    private final String _returnType;
    private final int _modifiers;
    private String _comment;
    private String _returnExpression;

    JavaMethod(String name, String returnType, int modifiers)
    {
      _name = name;
      _returnType = returnType;
      _modifiers = modifiers;
    }
  }

  // ---- reading back ----

  private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
  private static final Pattern CLASS =
    Pattern.compile("public\\s+class\\s+(\\w+)(?:\\s+extends\\s+([\\w.]+))?");
  private static final Pattern ENTRY =
    Pattern.compile("\\{\\s*(\"(?:[^\"\\\\]|\\\\.)*\")\\s*,\\s*(\"(?:[^\"\\\\]|\\\\.)*\")\\s*\\}");
  private static final Pattern METHOD =
    Pattern.compile("(?:/\\*\\*\\s*\\*\\s*([^\\n]*?)\\s*\\*/\\s*)?(public|protected|private)?\\s*([\\w.\\[\\]]+)\\s+(\\w+)\\s*\\(\\s*\\)\\s*\\{\\s*(?:return\\s+([^;]*);)?");

  /** The file's model read from disk, or null when there is no such file. */
  static JavaFile readJavaFile(URL url)
  {
    File file = toFile(url);
    if (file == null || !file.isFile())
    {
      return null;
    }
    String text;
    try
    {
      InputStream in = new FileInputStream(file);
      try
      {
        byte[] bytes = new byte[(int)file.length()];
        int n = 0;
        while (n < bytes.length)
        {
          int read = in.read(bytes, n, bytes.length - n);
          if (read < 0)
          {
            break;
          }
          n += read;
        }
        text = new String(bytes, 0, n, "UTF-8");
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + file + ": " + e, e);
    }
    JavaFile f = new JavaFile(url);
    Matcher m = PACKAGE.matcher(text);
    if (m.find())
    {
      f._packageName = m.group(1);
    }
    m = CLASS.matcher(text);
    if (m.find())
    {
      JavaClass c = new JavaClass(m.group(1), m.group(2));
      f._class = c;
      String body = text.substring(m.end());
      c._constructor = body.indexOf(c._name + "()") >= 0;
      Matcher e = ENTRY.matcher(body);
      while (e.find())
      {
        c._messages.put(e.group(1), e.group(2));
      }
      Matcher mm = METHOD.matcher(body);
      while (mm.find())
      {
        if (mm.group(4).equals(c._name) || mm.group(3).equals("new"))
        {
          continue;
        }
        int mods = "public".equals(mm.group(2)) ? java.lang.reflect.Modifier.PUBLIC
                   : "protected".equals(mm.group(2)) ? java.lang.reflect.Modifier.PROTECTED
                   : "private".equals(mm.group(2)) ? java.lang.reflect.Modifier.PRIVATE : 0;
        JavaMethod method = new JavaMethod(mm.group(4), mm.group(3), mods);
        method._comment = mm.group(1);
        method._returnExpression = mm.group(5) == null ? null : mm.group(5).trim();
        c._methods.add(method);
      }
    }
    return f;
  }

  static File toFile(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
    {
      return null;
    }
    try
    {
      return new File(URLDecoder.decode(url.getPath(), "UTF-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      return new File(url.getPath());
    }
  }
}
