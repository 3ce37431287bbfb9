// Stand-in for the IDE's file refactoring handler: chooses, searches and changes files of a project during a refactoring.
package oracle.jdeveloper.refactoring.model;

import java.net.URL;
import java.util.HashSet;

import oracle.ide.model.Project;

public abstract class URLRefactoringHandler
{
  /** The files of the project the handler takes part for, or null. */
  public abstract HashSet chooseURLs(SearchOperation searchOperation, Project project,
                                     ProgressIndicator progressIndicator);

  public abstract UsageModel findUsages(SearchOperation searchOperation, Project project, URL[] urls,
                                        ProgressIndicator progressIndicator);

  /** Applies the changes; true when done. */
  public abstract boolean doChanges(SearchOperation searchOperation, UsageModel usageModel,
                                    Project project);
}
