// Stand-in for the IDE's compiler registry: the one compiler that builds projects.
package oracle.ide.compiler;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;

public abstract class Compiler
{
  private static Compiler _compiler;
  private static final List _copyListeners = new ArrayList();

  protected Compiler()
  {
  }

  public static Compiler getCompiler()
  {
    return _compiler;
  }

  public static void setCompiler(Compiler compiler)
  {
    _compiler = compiler;
  }

  /** Registers a listener told about each file a build copies to the output folder. */
  public static synchronized void addCopyListener(CopyListener listener)
  {
    _copyListeners.add(listener);
  }

  /** The registered copy listeners, in registration order (a copy). */
  public static synchronized List getCopyListeners()
  {
    return new ArrayList(_copyListeners);
  }

  /** True while a build runs. */
  public abstract boolean isBusy(Context context);

  /** Builds the context's project (or its element), then calls the post-builder with the result. */
  public abstract boolean compile(Context context, boolean rebuild, PostBuilder postBuilder,
                                  boolean wait);

  /** Builds the context's project; true when it compiled without errors. */
  public abstract boolean compile(Context context, boolean rebuild, boolean showProgress,
                                  boolean wait);
}
