// Stand-in for the IDE's business-components design time: file, URL and XML helpers for its files.
package oracle.jbo.dt.objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.jbo.dt.system.SysJavaUtil;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Works on file: URLs. The package-private helpers read and write the design time's XML files
 * (indented, UTF-8).
 */
public class JboFileUtil
{
  /** Suffix of the business-components project file, kept in the source root. */
  public static final String DOTJPR_XML_SUFFIX = ".jpx";

  /** The URL of relativePath under the folder URL dir ("a/b.xml" under file:/p/ is file:/p/a/b.xml). */
  public static URL createFileURL(URL dir, String relativePath)
  {
    File base = toFile(dir);
    if (base == null)
    {
      return null;
    }
    return toURL(new File(base, relativePath.replace('/', File.separatorChar)));
  }

  /** The URL of a class-like dotted name under a source root: ("model.Foo", "java") gives model/Foo.java. */
  public static URL getFileURL(URL sourceRoot, String dottedName, String extension)
  {
    return createFileURL(sourceRoot, dottedName.replace('.', '/') + "." + extension);
  }

  /** Makes the folders above the file; false when they cannot be made. */
  public static boolean guaranteeFilePath(URL fileURL)
  {
    File file = toFile(fileURL);
    if (file == null)
    {
      return false;
    }
    File parent = file.getAbsoluteFile().getParentFile();
    return parent.isDirectory() || parent.mkdirs();
  }

  /** The method of a Java class (as handed out by SysJavaUtil) with that name and parameter count, or null. */
  public static Object findClassMethod(Object javaClass, String name, String returnType, int paramCount)
  {
    if (!(javaClass instanceof SysJavaUtil.JavaClass))
    {
      return null;
    }
    return ((SysJavaUtil.JavaClass)javaClass).findMethod(name, returnType, paramCount);
  }

  // ---- helpers for the other stand-ins of this package ----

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
    catch (Exception e)
    {
      return new File(url.getPath());
    }
  }

  static URL toURL(File file)
  {
    try
    {
      return file.getAbsoluteFile().toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(file.getPath());
    }
  }

  static Document newDocument()
  {
    try
    {
      return newBuilder().newDocument();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e.toString(), e);
    }
  }

  /** Parses an XML file; null when it does not exist. */
  static Document readXML(File file)
  {
    if (file == null || !file.isFile())
    {
      return null;
    }
    try
    {
      return newBuilder().parse(file);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + file + ": " + e, e);
    }
  }

  static Document readXML(Reader reader)
  {
    try
    {
      return newBuilder().parse(new InputSource(reader));
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read XML: " + e, e);
    }
  }

  /** Writes the document to the file, making its folders. */
  static void writeXML(Document doc, File file)
  {
    try
    {
      file.getAbsoluteFile().getParentFile().mkdirs();
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      OutputStream out = new FileOutputStream(file);
      try
      {
        t.transform(new DOMSource(doc), new StreamResult(out));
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

  private static DocumentBuilder newBuilder() throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder();
  }
}
