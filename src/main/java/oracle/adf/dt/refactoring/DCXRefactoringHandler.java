/*
 * Lets a move refactoring that includes .dcx files also update the project's metadata registry.
 * chooseURLs offers the registry URL only for the checked search type, when a new URL ends in .dcx
 * and the registry file exists. findUsages then scans that file's text for the first old package
 * name and records one usage per match. doChanges saves each moved .dcx URL into the registry. All
 * three methods compare the same search-type number before casting the criteria to
 * MoveClassesCriteria.
 */
package oracle.adf.dt.refactoring;

import java.net.URL;
import java.util.HashSet;

import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.ide.refactoring.SearchCriteria;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria;
import oracle.jdeveloper.refactoring.model.ProgressIndicator;
import oracle.jdeveloper.refactoring.model.SearchOperation;
import oracle.jdeveloper.refactoring.model.URLRefactoringHandler;
import oracle.jdeveloper.refactoring.model.UsageEntry;
import oracle.jdeveloper.refactoring.model.UsageModel;

/** 
 *  Handler that takes part in moving *.dcx files: it searches the project's
 *  metadata registry for the old package name and updates the registry
 *  for the moved files.
 */
public class DCXRefactoringHandler extends URLRefactoringHandler 
{
  public DCXRefactoringHandler() {  }

  public static void registerSelf(){ 
    RefactoringManager mgr = RefactoringManager.getRefactoringManager();
    mgr.registerUrlHandler (new DCXRefactoringHandler(), 0.5 );
  }
  
  /**
   * Matches on a case-sensitive ".dcx" suffix of the path and returns at the first hit; an empty
   * new-URL array gives false.
   */
  private boolean hasDCXInSet(MoveClassesCriteria theCrit)
  {
    URL[] affectedURLs = theCrit.getNewUrls();
    for (int i = 0; i < affectedURLs.length; i++)
    {
      if (affectedURLs[i].getPath().endsWith(".dcx"))
        return true;
    }
    return false;
  }  

  public HashSet chooseURLs(SearchOperation searchOperation, 
                            Project project, ProgressIndicator progressIndicator)
  { 
    // Stays null for other search types or when the registry file is missing, and the caller gets
    // that null; otherwise it holds just the registry URL.
    HashSet urls = null;
    SearchCriteria crit = searchOperation.getCriteria();
    // search type of a move-classes refactoring
    if (crit.getSearchType() == -2147483535)
    {
      // if there are any *.dcx files in the criteria then we want to add our url so that
      // we can handle the refactoring below
      if (!hasDCXInSet((MoveClassesCriteria)crit))
        return null;
      URL dcxUrl = ConfigurationManager.getMetadataRegistryUrl(project);
      if (URLFileSystem.exists(dcxUrl)){
        urls = new HashSet();
        urls.add(dcxUrl);
      }
    }
    return urls;
  }
  
  public UsageModel findUsages(SearchOperation searchOperation, 
                               Project project, URL[] urls, ProgressIndicator progressIndicator)
  { 
    UsageModel usageModel = null;
    try
    {
      SearchCriteria crit = searchOperation.getCriteria();
      if (crit.getSearchType() == -2147483535)
      { 
        String[] renames = ((MoveClassesCriteria)crit).getOldPackageNames();
        usageModel = new UsageModel();
        // Expects at least one URL and scans only the first, which chooseURLs supplies as the
        // registry file.
        URL url = urls[0];
        usageModel = new UsageModel();
        TextNode node = (TextNode)NodeFactory.findOrCreate(url);
        TextBuffer buffer = node.acquireTextBuffer();
        String urlText;
        try
        {
          urlText = buffer.getString(0, buffer.getLength());
        }
        finally
        {
          node.releaseTextBuffer();
        }
        // An empty name starts at -1 so the loop is skipped; otherwise indexOf would keep
        // returning the same index and adding zero would never end. Example: text "p.q x p.q" with
        // name "p.q" matches at 0 and then at 6, index moves to 3 and then 9, and indexOf then
        // returns -1.
        int index = renames[0].length() > 0 ? 0 : -1;
        while (index >= 0)
        {
          index = urlText.indexOf(renames[0], index);
          if (index >= 0)
          {
            UsageEntry entry = UsageEntry.createEntry(project, url, index, renames[0].length(), 0);
            if (null != entry)
            {
              usageModel.addUsageEntry(entry);
            }
            index += renames[0].length();
          
          }
        }
      }
    }
    catch (Exception ex)
    {
      // After logging, the method returns what it built so far: null if the failure came before
      // the model was created, otherwise a model holding the entries added up to that point.
      LogUtil.getLogger().throwing("oracle.adf.dt.refactoring.DCXRefactoringHandler", "chooseURLs", ex);
    }
    return usageModel;
  }

  /**
   * Does not read usageModel; it works only from the criteria's new URLs and returns true in every
   * case.
   */
  public boolean doChanges(SearchOperation searchOperation, UsageModel usageModel, Project project)
  { 
    SearchCriteria crit = searchOperation.getCriteria();
    if (crit.getSearchType() == -2147483535)
    {
      // save the configuration of every moved dcx url into the metadata registry
      URL[] affectedURLs = ((MoveClassesCriteria)crit).getNewUrls();
      for (int i = 0; i < affectedURLs.length; i++)
      {
        if (affectedURLs[i].getPath().endsWith(".dcx"))
        {
          ConfigurationManager.saveConfigurationUrlFromMetadatRegistry(project, affectedURLs[i]);
        }
      }
    }
    return true;
  }
}
