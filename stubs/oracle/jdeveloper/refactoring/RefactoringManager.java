// Stand-in for the IDE's refactoring manager: keeps the handlers that take part in refactorings of files.
package oracle.jdeveloper.refactoring;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.refactoring.model.URLRefactoringHandler;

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
}
