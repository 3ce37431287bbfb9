// Stand-in for the IDE's refactoring manager: keeps the handlers that take part in refactorings of files, and moves files to another package.
package oracle.jdeveloper.refactoring;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria;
import oracle.jdeveloper.refactoring.model.SearchOperation;
import oracle.jdeveloper.refactoring.model.URLRefactoringHandler;
import oracle.jdeveloper.refactoring.model.UsageModel;

public class RefactoringManager
{
  private static final RefactoringManager _instance = new RefactoringManager();

  private final List _urlHandlers = new ArrayList();

  private RefactoringManager()
  {
  }

  public static RefactoringManager getRefactoringManager()
  {
    return _instance;
  }

  /** Registers a handler; the priority orders handlers in the host, unused here. */
  public synchronized void registerUrlHandler(URLRefactoringHandler handler, double priority)
  {
    _urlHandlers.add(handler);
  }

  /**
   * The move refactoring: moves the files (under the project's first source root) into the
   * package. Before the move each handler chooses the files it takes part for and finds the
   * usages in them; after it, the handlers that chose files apply their changes. True when all
   * of them did.
   */
  public boolean moveToPackage(Project project, URL[] urls, String newPackage)
    throws IOException
  {
    URL root = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
    String[] oldPackages = new String[urls.length];
    URL[] newUrls = new URL[urls.length];
    for (int i = 0; i < urls.length; i++)
    {
      String relative = URLFileSystem.toRelativeSpec(urls[i], root);
      int slash = relative.lastIndexOf('/');
      oldPackages[i] = slash < 0 ? "" : relative.substring(0, slash).replace('/', '.');
      newUrls[i] = URLFactory.newURL(root, newPackage.replace('.', '/') + "/" + relative.substring(slash + 1));
    }
    SearchOperation operation = new SearchOperation(new MoveClassesCriteria(oldPackages, newUrls));
    List handlers;
    synchronized (this)
    {
      handlers = new ArrayList(_urlHandlers);
    }
    UsageModel[] usages = new UsageModel[handlers.size()];
    boolean[] taking = new boolean[handlers.size()];
    for (int i = 0; i < handlers.size(); i++)
    {
      URLRefactoringHandler handler = (URLRefactoringHandler)handlers.get(i);
      HashSet chosen = handler.chooseURLs(operation, project, null);
      taking[i] = chosen != null && !chosen.isEmpty();
      if (taking[i])
      {
        usages[i] = handler.findUsages(operation, project, (URL[])chosen.toArray(new URL[chosen.size()]), null);
      }
    }
    for (int i = 0; i < urls.length; i++)
    {
      File to = new File(URLFileSystem.getPlatformPathName(newUrls[i]));
      to.getParentFile().mkdirs();
      Files.move(new File(URLFileSystem.getPlatformPathName(urls[i])).toPath(), to.toPath());
    }
    boolean done = true;
    for (int i = 0; i < handlers.size(); i++)
    {
      if (taking[i])
      {
        done &= ((URLRefactoringHandler)handlers.get(i)).doChanges(operation, usages[i], project);
      }
    }
    return done;
  }
}
