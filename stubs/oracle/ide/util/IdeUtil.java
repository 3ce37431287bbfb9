// Stand-in for the IDE's utilities: the encoding the IDE writes files in.
package oracle.ide.util;

public final class IdeUtil
{
  private IdeUtil()
  {
  }

  /** The Java name of the IDE's file encoding. */
  public static String getIdeEncoding()
  {
    return "UTF8";
  }

  /** The IANA name of the IDE's file encoding (as written in XML declarations). */
  public static String getIdeIanaEncoding()
  {
    return "UTF-8";
  }
}
