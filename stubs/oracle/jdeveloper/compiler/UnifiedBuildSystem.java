// Stand-in for the IDE's build system: holds the build log.
package oracle.jdeveloper.compiler;

public class UnifiedBuildSystem
{
  public static IdeLog ideLog = new IdeLog();

  private UnifiedBuildSystem()
  {
  }
}
