// Stand-in for the IDE's post-build hook: told when a build has finished.
package oracle.ide.compiler;

public interface PostBuilder
{
  /** Called after the build; true when it succeeded. */
  void postBuild(boolean success);
}
