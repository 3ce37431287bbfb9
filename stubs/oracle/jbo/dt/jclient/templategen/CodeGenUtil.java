// Stand-in for the IDE's business-components design time: inserts generated code into a Java source model.
package oracle.jbo.dt.jclient.templategen;

/**
 * The host's Java source model is not available to this design time: the code is not inserted.
 */
public class CodeGenUtil
{
  /** Would put the statements at the start of the method block. */
  public static void addCodeAtStart(Object block, String code)
  {
  }

  /** Would put the statements at the end of the method block. */
  public static void appendCodes(Object block, String code)
  {
  }

  /** Would add the import lines to the source file. */
  public static void addImportsFromString(Object sourceFile, String imports)
  {
  }
}
