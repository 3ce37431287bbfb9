/*
 * Wraps a single JboApplication project model so callers can build view objects from a table name
 * or SQL text and gather them into one default application module. One of the init methods, or
 * setApplication, must set mApp first. Each create method and beginTransaction call
 * JboException.throwException with the not-initialized message when mApp is null. Created objects
 * all go into a package derived from the application name. Commit saves dirty objects, and
 * rollback closes and reloads the application.
 */
package oracle.adf.dt.datacontrols.sql;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.kava.wp.BcwProject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;

/** A class that hides the complexity of BC4J Project objects in favor of
 *  virtually any table that can be described by a SQL query
 */
public class SQLDataControl {
  /**
   * Only the transaction flag is reset here; the application and the other fields keep Java's
   * default of null.
   */
  private void initFields() {
    mInTransaction = false;
  }

  public SQLDataControl() {
    initFields();
  }

  public JboApplication initApplication(String projectName, String connName, URL urlProjectDir){
    URL fileURL = JboFileUtil.createFileURL(urlProjectDir, 
                                            projectName + JboFileUtil.DOTJPR_XML_SUFFIX);
    // Re-initializing is accepted only for the same project file: the URLs are compared as
    // strings, and a different file while an application is held gets the already-initialized
    // message.
    if(mApp != null && !mApp.getXMLFileURL().toString().equals(fileURL.toString())){
      JboException.throwException(Res.getString(Res.JBOAPPLICATION_INITIALIZED), null, null);
    }
    JboApplication app;
    if(!SysIde.getInstance().fileExists(fileURL)) {
      app = createJboApplication(projectName, connName, 
                                 fileURL, urlProjectDir, "");
    } else {
      app = loadJboApplication(projectName, fileURL, urlProjectDir, "");
    }
    mApp = app;
    return mApp;
  }

  /**
   * Works like the other initApplication, but the project file sits under sourcePath and
   * sourcePath doubles as the MDS source path. The source URL replaces the project directory as
   * the project root. Example: sourcePath "src" and projectName "HR" build the relative path
   * "src/HR" plus DOTJPR_XML_SUFFIX.
   */
  public JboApplication initApplication(String projectName, String connName, String sourcePath, 
                                        URL urlProjectDir){
    URL fileURL = 
      JboFileUtil.createFileURL(urlProjectDir, 
                                (sourcePath+'/'+
                                 projectName+JboFileUtil.DOTJPR_XML_SUFFIX));
    URL sourceURL = JboFileUtil.createFileURL(urlProjectDir, (sourcePath));
    if(mApp != null && !mApp.getXMLFileURL().toString().equals(fileURL.toString())) {
      JboException.throwException(Res.getString(Res.JBOAPPLICATION_INITIALIZED), null, null);
    }
    JboApplication app;
    if(!SysIde.getInstance().fileExists(fileURL)) {
      app = createJboApplication(projectName, connName, fileURL, sourceURL, sourcePath);
    } else {
      app = loadJboApplication(projectName, fileURL, sourceURL, sourcePath);
    }
    mApp = app;
    return mApp;
  }

  /**
   * Builds a new application over a BcwProject whose three directory arguments are all
   * urlProjectDir, then names its connection and turns off Java generation. Package XML files are
   * copied only when MDS is enabled, and the application is then saved. Any exception in these
   * steps is reported with the not-initialized message.
   */
  public static JboApplication createJboApplication(String projectName, String connName, 
                                                   URL fileURL, URL urlProjectDir,
                                                   String mdsSourcePath){
    BcwProject bcwProject  = new BcwProject(fileURL, urlProjectDir, urlProjectDir, 
                                            urlProjectDir);
    // set the MDS source path for the project
    bcwProject.setMDSSourcePath(mdsSourcePath);
    
    JboApplication application = new JboApplication();
    application.assignProjectInfo(bcwProject);
    application.setName(projectName);
    try { 
      application.getConnection().updateNamedConnection(connName);
      application.getConnection().setName(connName);
      application.setJavaGenerated(false);
      application.setCopyPackageXMLFiles(SysIde.getInstance().isMDSEnabled());
      application.saveObject(false,false);
    }catch(Exception ex) {
      JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, null);
    }
    return application;
  }

  /**
   * Builds the BcwProject the same way as createJboApplication and marks the application as not
   * loaded before reading it. With MDS enabled it calls the no-argument loadFromXMLFile; otherwise
   * it passes fileURL and an IDE reader for it.
   */
  public static JboApplication loadJboApplication(String projectName, URL fileURL, 
                                                 URL urlProjectDir,
                                                 String mdsSourcePath) {
    BcwProject bcwProject  = new BcwProject(fileURL, urlProjectDir, urlProjectDir, 
                                            urlProjectDir);
    // set the MDS source path for the project
    bcwProject.setMDSSourcePath(mdsSourcePath);
    
    JboApplication application = new JboApplication();
    application.assignProjectInfo(bcwProject);
    application.setName(projectName);
    application.setLoaded(false);
    try {
      if( SysIde.getInstance().isMDSEnabled()) {
        application.loadFromXMLFile();
      }
      else {
        application.loadFromXMLFile(fileURL, SysIde.getInstance().getFileReader(fileURL));
      }
    }catch(Exception e) {
      JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, null);
    }
    return application;
  }

  /**
   * Reuses mApp only when it belongs to the same IDE project object, compared by reference, and
   * rejects any other project. With no application held, it looks one up for the project and
   * creates, connects and saves a new one only when none is found. The cast requires project to be
   * an IDE Project.
   */
  public JboApplication initApplicationFromProject(Object project,
                                                   String connName){
    if(mApp != null) {
      if(mApp.getIdeProject() != project){
        JboException.throwException(Res.getString(Res.JBOAPPLICATION_INITIALIZED), 
                                    null, null);
      }
      return mApp;
    }
    mApp = JdvApplication.findApplicationInstance((Project) project);
    if(mApp == null) {
      mApp = new JboApplication(project);
      mApp.getConnection().updateNamedConnection(connName);
      mApp.setCopyPackageXMLFiles(SysIde.getInstance().isMDSEnabled());
      DtuUtil.saveObject(null, mApp, false, false, true, false);
    }
    return mApp;
  }

  public void setApplication(JboApplication app) {
    mApp = app;
  }

  public JboApplication getApplication() {
    return mApp;
  }

  /**
   * Generates an entity name from the table name, creates an entity over the table, and creates a
   * default view named entity name plus "View", so a generated name Emp yields EmpView. The view
   * is then added to the shared application module. Any exception is rethrown with the
   * object-create message and the original as cause.
   */
  public JboAppModule createEntityAndViewFromTable(String tableName){
    if(mApp == null) {
      JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, 
                                  null);
    }
    JboPackage pkg = findOrCreateDefaultPackage();
    JboAppModule jboam = null;
    try {
      //generate default entity name
      StringBuffer entityName = 
        new StringBuffer(PKEntitySelection.getDefaultEntityName(null, tableName, 
                                                                null,true));

      //get database connection and create entity/am/viewdef
      pkg.getApplication().getConnection().connect();
      JboView view = JboView.createDefaultView(pkg,
                                               DtuUtil.createEntityFromThread(pkg, entityName.toString(), tableName,
                                                                              mApp.getConnection(), false, true, false,
                                                                              null, false),
                                               entityName.append("View").toString(), 
                                               false, true, false);
      jboam = addViewUsage(view);
    }catch(Exception e) {
      JboException.throwException(Res.getString(Res.OBJECT_CREATE_ERROR), 
                                  null, e);
    }
    return jboam;
  }

  /**
   * Unlike createEntityAndViewFromTable, no entity is made; the view reads the table directly and
   * is named the generated name plus "View".
   */
  public JboAppModule createReadOnlyViewFromTable(String tableName) {
    if(mApp == null) {
      JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), 
                                  null, null);
    }
    //find or create default package
    JboPackage pkg = findOrCreateDefaultPackage();
    JboAppModule jboam = null;
    try {
      //generate default view name
      StringBuffer viewName = 
        new StringBuffer(PKEntitySelection.getDefaultEntityName(null, 
                                                                tableName, null, 
                                                                true));
      viewName.append("View");
      //get database connection, create viewdef/am
      pkg.getApplication().getConnection().connect();
      JboView view =
        JboView.createDefaultViewFromTable(pkg, tableName, viewName.toString(), 
                                           true, false);
      jboam = addViewUsage(view);
    }catch(Exception e) {
      JboException.throwException(Res.getString(Res.OBJECT_CREATE_ERROR), 
                                  null, e);
    }
    return jboam;
  }

  /**
   * The caller's view name is used as given, and the SQL text defines the view's query.
   */
  public JboAppModule createReadOnlyViewFromSQL(String sql, String viewName){
    if(mApp == null) {
      JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), 
                                  null, null);
    }
    //find or create default package
    JboPackage pkg = findOrCreateDefaultPackage();
    JboAppModule jboam = null;
    try {
      //get database connection, create viewdef/am
      pkg.getApplication().getConnection().connect();
      JboView view =
        JboView.createDefaultViewFromSQL(pkg, viewName, sql, true, false);
      jboam = addViewUsage(view);
    }catch(Exception e) {
      JboException.throwException(Res.getString(Res.OBJECT_CREATE_ERROR), 
                                  null, e);
    }
    return jboam;
  }

  /**
   * Only sets the flag; nothing is snapshotted, so rollback depends on closeAndReload.
   */
  public void beginTransaction() {
    if(mApp == null) {
      JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED),
                                  null, null);
    }
    mInTransaction = true;
  }

  /**
   * Requires beginTransaction on an initialized application. It saves every dirty object and
   * reports any save failure with the save-error message and its cause. The flag stays set
   * afterwards, so further commits are accepted.
   */
  public void commitTransaction() {
    if(!mInTransaction || mApp == null) {
      JboException.throwException(Res.getString(Res.NOT_IN_TRANSACTION), null, null);
    }
    try {
      mApp.saveAllDirtyObjects();
    }catch(Exception ex) {
      JboException.throwException(Res.getString(Res.SAVE_ERROR), null, ex);
    }
  }

  /**
   * Same precondition as commitTransaction: beginTransaction must have run and mApp must be set.
   */
  public void rollbackTransaction() {
    if(!mInTransaction || mApp == null) {
      JboException.throwException(Res.getString(Res.NOT_IN_TRANSACTION), null, 
                                  null);
    }
    //in BC4J we can't roll back in memory objects, so close and reload
    mApp.closeAndReload();
  }

  /**
   * Example: an application named HRApp gives the package hrapp.adfbc.
   */
  public String getDefaultPackageName() {
    return mApp.getName().toLowerCase() + ".adfbc";
  }

  /**
   * Looks the package up by name and, when absent, creates it with that name as both package name
   * and object name and attaches it to the application, so later calls return the same package.
   */
  protected JboPackage findOrCreateDefaultPackage() {
    //get or create default package
    String pkgName = getDefaultPackageName();
    JboPackage pkg = mApp.findPackageByName(pkgName);
    if(pkg == null){
      pkg = new JboPackage();
      pkg.setPackageName(pkgName);
      pkg.setName(pkgName);
      mApp.addChild(pkg);
    }
    return pkg;
  }

  /**
   * All views share one module named DEFAULT_AM_NAME in the default package, found by its full
   * name, such as hrapp.adfbc.AppModule. The module is created, without generated Java or
   * definition class, only when that lookup finds nothing.
   */
  protected JboAppModule addViewUsage(JboView view) {
    JboPackage pkg = findOrCreateDefaultPackage();
    JboAppModule jboam = null;
    //create new appmodule usage if it does not already exist in project
    String amObjectName = DEFAULT_AM_NAME;
    jboam = 
        (JboAppModule)mApp.findObjectByName(pkg.getPackageName() + '.' + amObjectName);
    if(jboam == null){
      jboam = new JboAppModule();
      jboam.setName(amObjectName);
      jboam.setJavaGenerated(false, false);
      jboam.setGenerateDefinitionClass(false, false);
      pkg.addChild(jboam);
    }
    //add view usage
    PKEntityThread.addViewUsage(jboam, view);
    return jboam;
  }

  /**
   * Public and non-final, so reassigning it changes the module name that later addViewUsage calls
   * look up and create.
   */
  public static String DEFAULT_AM_NAME = "AppModule";
  protected boolean mInTransaction;
  /**
   * Set by the init methods or setApplication; the other operations here all work on this one
   * application.
   */
  protected JboApplication mApp;
  protected JboAppModule mAppMod;
  protected String mConnectionName;
  protected URL mSourcePathURL;
  protected String mAppName;
}
