package oracle.adf.dt.settings;

import oracle.adf.dt.managers.ProjectManager;
import oracle.ide.model.Project;

/**
 * The project's "ADFm Settings": the package of its binding metadata and the sub-package its page
 * definitions go to. They are kept in the project file; unset, the metadata package is the
 * project's default package and the page definitions go to "pageDefs".
 */
public final class ADFMSettings
{
  static final String PAGE_DEFINITION_SUB_PACKAGE_KEY = "adfm.pageDefinitionSubPackage";
  static final String METADATA_PACKAGE_KEY = "adfm.metaDataPackage";
  static final String DEFAULT_PAGE_DEFINITION_SUB_PACKAGE = "pageDefs";

  private final Project _project;

  private ADFMSettings(Project project)
  {
    _project = project;
  }

  public static ADFMSettings getInstance(Project project)
  {
    return new ADFMSettings(project);
  }

  /**
   * The sub-package, under the metadata package, that new page definitions go to, e.g. "pageDefs"
   * for view.pageDefs.browsePageDef.
   */
  public String getPageDefinitionSubPackage()
  {
    return _project.getSetting(PAGE_DEFINITION_SUB_PACKAGE_KEY,
                               DEFAULT_PAGE_DEFINITION_SUB_PACKAGE);
  }

  public void setPageDefinitionSubPackage(String subPackage)
  {
    _project.setSetting(PAGE_DEFINITION_SUB_PACKAGE_KEY, subPackage);
  }

  /**
   * The package of the project's binding metadata; the project's default package when unset.
   */
  public String getMetaDataPackage()
  {
    String metaDataPackage = _project.getSetting(METADATA_PACKAGE_KEY, null);
    if (metaDataPackage == null)
    {
      metaDataPackage = ProjectManager.getProjectDefaultPackage(_project);
    }
    return metaDataPackage;
  }

  public void setMetaDataPackage(String packageName)
  {
    _project.setSetting(METADATA_PACKAGE_KEY, packageName);
  }
}
