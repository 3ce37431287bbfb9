// Stand-in for the IDE's Java compiler: compiles a project's sources into its output folder with the JDK's compiler.
package oracle.jdeveloper.compiler;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.Compiler;
import oracle.ide.compiler.CopyListener;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * A build compiles every .java file under the project's source path into its output folder
 * (class path: the project's run class path, then the host's own class path, which provides the
 * runtime libraries), keeps parameter names, copies the other source files (metadata XML, bundles)
 * to the output folder, writes errors and warnings to the build log, and then calls the post-builder
 * with the result. Builds run one at a time, on the caller's thread.
 */
public class JCompiler extends Compiler
{
  private static JCompiler _instance;

  private boolean _busy;

  protected JCompiler()
  {
  }

  public static synchronized JCompiler getInstance()
  {
    if (_instance == null)
    {
      _instance = new JCompiler();
    }
    return _instance;
  }

  public synchronized boolean isBusy(Context context)
  {
    return _busy;
  }

  public boolean compile(Context context, boolean rebuild, PostBuilder postBuilder, boolean wait)
  {
    boolean result = compile(context, rebuild, false, wait);
    if (postBuilder != null)
    {
      postBuilder.postBuild(result);
    }
    return result;
  }

  public boolean compile(Context context, boolean rebuild, boolean showProgress, boolean wait)
  {
    Project project = context == null ? null : context.getProject();
    if (project == null)
    {
      project = Ide.getActiveProject();
    }
    if (project == null || project.getURL() == null)
    {
      return false;
    }
    synchronized (this)
    {
      if (_busy)
      {
        return false;
      }
      _busy = true;
    }
    try
    {
      return build(project);
    }
    finally
    {
      synchronized (this)
      {
        _busy = false;
      }
      JavaManager.getJavaManager(project).getCacheSupport().flushCache();
    }
  }

  private boolean build(Project project)
  {
    IdeLog log = UnifiedBuildSystem.ideLog;
    PathsConfiguration paths = PathsConfiguration.getInstance(project);
    URLPath runPath = paths.getRunClassPath();
    File output = new File(URLFileSystem.getPlatformPathName(runPath.getFirstEntry()));
    output.mkdirs();

    List sources = new ArrayList();
    List resources = new ArrayList();
    URL[] roots = paths.getProjectSourcePath().getEntries();
    for (int i = 0; i < roots.length; i++)
    {
      File root = new File(URLFileSystem.getPlatformPathName(roots[i]));
      collect(root, root, sources, resources);
    }

    // resources first: a failed compile still leaves the metadata in the output folder; the copy
    // listeners are told about each copy (one that returns true did it itself)
    List listeners = Compiler.getCopyListeners();
    startOrEnd(listeners, project);
    for (Iterator it = resources.iterator(); it.hasNext(); )
    {
      File[] pair = (File[])it.next();
      File target = new File(output, pair[1].getPath());
      if (copiedByListener(listeners, pair[0], target))
      {
        continue;
      }
      try
      {
        target.getParentFile().mkdirs();
        Files.copy(pair[0].toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      catch (IOException e)
      {
        log.error(new IdeStorage(URLFactory.newFileURL(pair[0])), 0, 0, 0,
                  "Cannot copy to " + target + ": " + e.getMessage());
        startOrEnd(listeners, null);
        return false;
      }
    }
    startOrEnd(listeners, null);
    if (sources.isEmpty())
    {
      return true;
    }

    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    if (javac == null)
    {
      log.error(null, 0, 0, 0, "No Java compiler is available (a JDK is needed).");
      return false;
    }
    String classPath = runPath.toString();
    String hostPath = System.getProperty("java.class.path");
    if (hostPath != null && hostPath.length() > 0)
    {
      classPath = classPath + File.pathSeparator + hostPath;
    }
    List options = new ArrayList();
    options.add("-d");
    options.add(output.getPath());
    options.add("-classpath");
    options.add(classPath);
    options.add("-encoding");
    options.add("UTF-8");
    options.add("-parameters");
    options.add("-g");
    options.add("-nowarn");

    DiagnosticCollector diagnostics = new DiagnosticCollector();
    StandardJavaFileManager files = javac.getStandardFileManager(diagnostics, Locale.getDefault(), null);
    boolean ok;
    try
    {
      Iterable units = files.getJavaFileObjectsFromFiles(sources);
      ok = javac.getTask(null, files, diagnostics, options, null, units).call().booleanValue();
    }
    finally
    {
      try
      {
        files.close();
      }
      catch (IOException e)
      {
        // nothing left to release
      }
    }
    for (Iterator it = diagnostics.getDiagnostics().iterator(); it.hasNext(); )
    {
      Diagnostic d = (Diagnostic)it.next();
      IdeStorage storage = null;
      Object source = d.getSource();
      if (source instanceof JavaFileObject)
      {
        storage = new IdeStorage(URLFactory.newURL(((JavaFileObject)source).toUri().toString()));
      }
      int line = (int)Math.max(0, d.getLineNumber());
      int column = (int)Math.max(0, d.getColumnNumber());
      String message = d.getMessage(Locale.getDefault());
      if (d.getKind() == Diagnostic.Kind.ERROR)
      {
        log.error(storage, line, column, 0, message);
      }
      else if (d.getKind() == Diagnostic.Kind.WARNING || d.getKind() == Diagnostic.Kind.MANDATORY_WARNING)
      {
        log.warning(storage, line, column, 0, message);
      }
    }
    return ok;
  }

  /** Initializes the listeners for the project's build, or terminates them when project is null. */
  private static void startOrEnd(List listeners, Project project)
  {
    for (Iterator it = listeners.iterator(); it.hasNext(); )
    {
      CopyListener listener = (CopyListener)it.next();
      if (project != null)
      {
        listener.initialize(project);
      }
      else
      {
        listener.terminate();
      }
    }
  }

  private static boolean copiedByListener(List listeners, File from, File to)
  {
    boolean copied = false;
    for (Iterator it = listeners.iterator(); it.hasNext(); )
    {
      copied |= ((CopyListener)it.next()).handleCopy(URLFactory.newFileURL(from),
                                                    new URL[] { URLFactory.newFileURL(to) });
    }
    return copied;
  }

  /** Java sources go to sources; other files to resources as {file, path relative to root}. */
  private static void collect(File root, File dir, List sources, List resources)
  {
    File[] children = dir.listFiles();
    if (children == null)
    {
      return;
    }
    for (int i = 0; i < children.length; i++)
    {
      File f = children[i];
      if (f.isDirectory())
      {
        collect(root, f, sources, resources);
      }
      else if (f.getName().endsWith(".java"))
      {
        sources.add(f);
      }
      else
      {
        String relative = root.toURI().relativize(f.toURI()).getPath();
        resources.add(new File[] { f, new File(relative) });
      }
    }
  }
}
