package oracle.adf.dt.objects;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Each BaseXmlNode class has a corresponding JUDTNodeObject class. These object classes
 * hold the in-memory representation of the XmlNode objects before they are flushed onto
 * disk. This class also has utility methods for some common configuration and
 * initialization, such as generating the message bundle class.
 *
 * @see JUDTBaseElementObject
 */

public abstract class JUDTNodeObject extends JUDTBaseElementObject {

    /**
  * This string holds the attribute name for the version of the BC4J runtime.
  */
    private String VERSION = "version";
    /**
     * Null until setNode is called; every lock, transaction, project and save method below
     * dereferences it.
     */
    private BaseXmlNode _xmlNode;
    protected Object jotMsgBundleFile = null;
    protected Object jotMsgBundleClass = null;

    /**
   * Constructor for JUDTNodeObject Object.
   */
    public JUDTNodeObject(TransactionManager tManager) {
        // The transaction manager is stored before any element is read, because
        // initializeFromElement is later passed getTransactionManager().
        setTransactionManager(tManager);
    }

    /**
   * This string holds the attribute name for the version of the BC4J runtime. 
   * @return The version
  */
    public final String getVersion() {
        return getAttribute(VERSION);
    }

    /**
   * Starting a transaction
  */
    public final void startTransaction() {
        // The element is re-read after the transaction starts, so this object works on the node's
        // element as it stands inside the transaction.
        _xmlNode.startTransaction("JUDTNodeObjectstartTransaction");
        initializeFromElement(getTransactionManager(), _xmlNode.getElement());
    }

    /**
     * Reloads from the element once the lock is held; callers must pair this with releaseReadLock.
     */
    public final void acquireReadLock() {
        _xmlNode.acquireReadLock();
        initializeFromElement(getTransactionManager(), _xmlNode.getElement());
    }

    public final void releaseReadLock() {
        _xmlNode.releaseReadLock();
    }

    /**
   * Check if the transaction underway
   * @return boolean
  */
    public final boolean isInTransaction() {
        return _xmlNode.isInTransaction();
    }

    /**
   * Commit an underway transaction
  */
    public final void commitTransaction() throws Exception {
        // The node is saved only after the commit succeeds; if the commit throws, nothing is
        // written.
        _xmlNode.commitTransaction();
        _xmlNode.save();
    }

    /**
   * Rollback an underway transaction
  */
    public final void rollbackTransaction() {
        // Rollback failures are logged and printed but never rethrown, so callers cannot tell a
        // rollback failed.
        try {
            _xmlNode.rollbackTransaction();
        } catch (Exception e) {
            LogUtil.getLogger().throwing(getClass().getName(), "rollbackTransaction", e);
            // Internal error
            e.printStackTrace();
        }
    }

    public final void setNode(TextNode xmlNode) {
        // Throws ClassCastException unless the node is a BaseXmlNode.
        _xmlNode = (BaseXmlNode)xmlNode;
    }

    public final TextNode getNode() {
        return _xmlNode;
    }

    /**
   * Returns the member variable of type Project.
   *
   * @return The project of this Node
  */
    public Project getProject() {
        return _xmlNode.getProject();
    }

    /**
   * Set the member variable of type Project
   *
   * @param abstractProject The Project
  */
    public void setProject(Project abstractProject) {
        _xmlNode.setProject(abstractProject);
    }

    /**
   * Gets the file extension for this object
   *
   * @return The fileExtension value
  */
    protected String getFileExtension() {
        return ".xml";
    }

    /**
   * Write to XML
  */
    public final void saveToXML() {
        // An IOException from save is only logged and printed, so a failed save looks the same as
        // a good one to the caller.
        try {
            _xmlNode.save();
        } catch (IOException exc) {
            LogUtil.getLogger().throwing(getClass().getName(), "saveToXML", exc);
            exc.printStackTrace();
        }
    }

    /**
   * Save and add to project
  */
    public final void saveAndAddToProject() {
        saveToXML();
    }


    /**
   * Load from XML
   *
   * @param projectPath File path for the Xml
  */
    public final void loadFromXML(String projectPath) throws Exception {
    }

    public abstract String getNameSpaceUrl();

    /**
     * The cached bundle file is cleared first, so a stale file from an earlier call is never
     * reused; the file is created only when bNew is set.
     */
    public void saveBean(String newBindingName, String packageName, HashMap map, boolean bNew,
                         boolean refreshStructure) throws Exception {
        URL fileURL = getMsgBundleJavaFileURL(newBindingName, packageName);
        jotMsgBundleFile = null;
        if (refreshStructure) {
            refreshJotMsgBundleFile(newBindingName, fileURL);
        }
        if (bNew) {
            createMsgBundleFile(newBindingName, fileURL, map, packageName, refreshStructure);
            if (refreshStructure) {
                addNodeToStructurePane(fileURL);
            }
        }
    }

    /**
   * Looks up the message bundle java file and its class for the given location.
   * 
   * @param fileClassName The name of the class
   * @param fileURL The location of the file.
   */
    protected void refreshJotMsgBundleFile(String fileClassName, URL fileURL) {
        // The file is looked up only when getMsgBundleClass() is non-null, and this class returns
        // null. Otherwise jotMsgBundleFile keeps its current value.
        jotMsgBundleClass = null;
        if (getMsgBundleClass() != null) {
            jotMsgBundleFile =
                    SysIde.getInstance().getJavaFile(Ide.getActiveProject(), fileURL, null);
        }
        if (jotMsgBundleFile != null) {
            jotMsgBundleClass = getJavaUtil().getClassFromFile(jotMsgBundleFile, fileClassName);
        }
    }

    /**
   *
   * @param fileClassName
   * @param fileURL
   * @param messageMap
   * @param packageName
   * @param refreshStructure  - flag indicating if structure needs to be refreshed.
   */
    void createMsgBundleFile(String fileClassName, URL fileURL, HashMap messageMap,
                             String packageName, boolean refreshStructure) {
        // A null map means no file at all; an empty map still creates the bundle class.
        if (messageMap == null) {
            // No need to create a file
            return;
        }
        // The write lock is always released before the commit. Any Throwable aborts the file
        // changes, so a failed bundle leaves no partial edit, and is then logged and rethrown.
        jotMsgBundleFile = createJavaFile(fileURL);
        if (jotMsgBundleFile != null) {
            try {
                getJavaUtil().beginFileChanges(Ide.getActiveProject(), jotMsgBundleFile);
                try {
                    getJavaUtil().addFileWriteLock(jotMsgBundleFile);
                    initMsgBundleFile(fileClassName, fileURL, packageName);
                    // Set inside initMsgBundleFile's runnable; if that step did not produce a
                    // class, the messages are skipped.
                    if (jotMsgBundleClass != null) {
                        genMapInMsgBundle(jotMsgBundleClass, messageMap);
                    }
                } finally {
                    getJavaUtil().removeFileWriteLock(jotMsgBundleFile);
                }
                commitJotMsgBundleFile();
                if (refreshStructure) {
                    refreshJotMsgBundleFile(fileClassName, fileURL);
                }
            } catch (Throwable e) {
                getJavaUtil().abortFileChanges(Ide.getActiveProject(), jotMsgBundleFile);
                LogUtil.getLogger().throwing(getClass().getName(), "createMsgBundleFile", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
   * @param fullPathName - java or image resource file path name
   */
    public void addNodeToStructurePane(URL fullPathName) {
        // Only a file the project does not already contain is saved and announced; any failure is
        // printed and ignored.
        try {
            Project project = Ide.getActiveProject();
            URL fileURL = fullPathName;
            Node resourceFile = NodeFactory.findOrCreate(fileURL);
            if (!SysIde.getInstance().projectContainsFile(project, fileURL)) {
                // Make sure our changes have been flushed to disk.
                resourceFile.save();
                // Tell the world about the file we just added.
            UpdateMessage.fireChildAdded(project, resourceFile);
            }
        } catch (Exception e) {
            // Failed.  Oh well...
            e.printStackTrace();
        }
    }

    /**
     * Resolves the same URL that getMsgBundleJavaFileURL gives for saving, so it removes the file
     * that saveBean created.
     */
    public void removeResourceFileFromProject(String className, String packageName) {
        URL fullPathName = getMsgBundleJavaFileURL(className, packageName);
        try {
            Project project = Ide.getActiveProject();
            URL fileURL = fullPathName;
            Node resourceFile = NodeFactory.findOrCreate(fileURL);
            JdvIde jollyUtil = (JdvIde)JdvIde.getInstance();
            // Use delete and refresh framework
            jollyUtil.deleteFileAndNode(null, project, fileURL);
            // Tell the world about the file we just removed.
            UpdateMessage.fireChildRemoved(project, resourceFile);
        } catch (Exception e) {
            // Failed.  Oh well...
            e.printStackTrace();
        }
    }

    /**
   *
   * @param fileClassName
   * @param fileURL
   * @param packageName
   */
    protected void initMsgBundleFile(String fileClassName, URL fileURL, String packageName) {
        final String msgBundleClassName = fileClassName;
        // The edits run inside runInProjectTransaction, which reuses the file transaction if
        // createMsgBundleFile already opened one.
        final Object myFile = createJavaFile(fileURL);
        if (myFile != null) {
            runInProjectTransaction(new Runnable() {
                public void run() {
                    getJavaUtil().initJboFile(null, myFile, packageName);
                    Object myClass =
                        getJavaUtil().initJboClass(myFile, getMsgBundleSuperClassName(),
                                                   msgBundleClassName);
                    jotMsgBundleFile = myFile;

                    jotMsgBundleClass = myClass;

                    getJavaUtil().initJboConstructor(jotMsgBundleClass, msgBundleClassName, false);
                }
            }, Ide.getActiveProject(), myFile);
        }
    }

    /**
     * Joins an open file transaction rather than nesting one. It begins and commits only when none
     * was open. On a RuntimeException it rethrows when joined, leaving the abort to the owner;
     * otherwise it aborts here and swallows the exception.
     */
    protected void runInProjectTransaction(Runnable runnable, Object myProject, Object myFile) {
        boolean bInTransaction = getJavaUtil().isInFileChanges(myProject, myFile);
        if (!bInTransaction)
            getJavaUtil().beginFileChanges(myProject, myFile);
        try {
            runnable.run();
            if (!bInTransaction)
                getJavaUtil().commitFileChanges(myProject, myFile);
        } catch (RuntimeException e) {
            if (bInTransaction)
                throw e;
            getJavaUtil().abortFileChanges(myProject, myFile);
        }
    }

    /**
   * Creates a empty javafile by creating all of the intermediate folders.
   *
   * @param javaFileURL
   * @return JavaFile
  */
    protected Object createJavaFile(URL javaFileURL) {
        // Returns null for a null URL, when the folders cannot be made, or on any exception;
        // callers must check for null.
        try {
            if (javaFileURL != null && JboFileUtil.guaranteeFilePath(javaFileURL)) {
                Node javaFile = NodeFactory.findOrCreate(javaFileURL);
                return getJavaUtil().getJavaFile(getProject(), javaFile, javaFileURL);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
   * Add the object to the message catalog.
   */
    void genMapInMsgBundle(Object jotMsgBundleClass, HashMap messageMap) {
        SysJavaUtil jUtil = getJavaUtil();
        // getContents is added only when absent, so repeated saves do not duplicate it. Its body
        // merges sMessageStrings with the superclass contents.
        if (JboFileUtil.findClassMethod(jotMsgBundleClass, "getContents", "Object[][]",
                                        0) == null) {
            Object methodDecl =
                jUtil.addClassMethod(jotMsgBundleClass, "getContents", "Object[][]", 1);
            jUtil.addClassComment(jotMsgBundleClass, methodDecl, "@return an array of key-value pairs.",
                                  true);
            Object methodBlock = jUtil.getMethodCodeBlock(methodDecl);
            jUtil.addCodeBlockReturn(methodBlock, "super.getMergedArray(sMessageStrings, " +
                                     "super.getContents())");
        }
        // The message map itself is regenerated on every call, even when getContents already
        // existed.
        jUtil.genMapInMsgBundle(jotMsgBundleClass, messageMap);
    }

    protected void commitJotMsgBundleFile() {
        getJavaUtil().commitFileChanges(_xmlNode.getProject(), jotMsgBundleFile);
    }

    protected SysJavaUtil getJavaUtil() {
        return SysIde.getJavaUtil();
    }

    /**
     * The qualified name is packageName + "." + className; for example, "model" and "AppBundle"
     * give "model.AppBundle", resolved under the source path as a java file.
     */
    public URL getMsgBundleJavaFileURL(String className, String packageName) {
        URL sourcePathURL = this.getSourcePathURL();
        //Construct absolute java file path
        return JboFileUtil.getFileURL(sourcePathURL, packageName + "." + className, "java");
    }

    public URL getSourcePathURL() {
        URLPath srcPath =
            PathsConfiguration.getInstance(_xmlNode.getProject()).getProjectSourcePath();
        String path = null;
        // Only the first source path entry is used; with none configured, the path falls back to
        // the project's base directory plus "/src/".
        if (srcPath.getFirstEntry() == null) //This means there is no src sub-directory in the project.
            path = _xmlNode.getProject().getBaseDirectory() + "/" + "src/";
        else
            path = srcPath.getFirstEntry().getPath();
        URL sourcePathURL = URLFactory.newFileURL(path);
        return sourcePathURL;
    }

    public String getMsgBundleSuperClassName() {
        return JboBaseClasses.RUNTIME_MSGBUNDLE.getName();
    }

    static char QUOTE_CHAR = '"';

    /**
     * Wraps the text in double quotes; abc becomes "abc". The buffer is sized for the text plus a
     * little extra.
     */
    String quoteString(String str) {
        StringBuffer sb = new StringBuffer(str.length() + 4);
        sb.append(QUOTE_CHAR).append(str).append(QUOTE_CHAR);
        return sb.toString();
    }

    /**
     * Drops the first and last characters without checking that they are quotes; strings shorter
     * than two characters throw StringIndexOutOfBoundsException.
     */
    String unquoteString(String str) {
        StringBuffer sb = new StringBuffer(str);
        sb.deleteCharAt(sb.length() - 1);
        sb.deleteCharAt(0);
        return sb.toString();

    }

    /**
   * Read in the resource items from class.
   *
   * @param className
   * @param packageName
   * @param messageMap
   * @return The resourceMap value
   */
    HashMap readResourceStrings(String className, String packageName, HashMap messageMap) {
        // A passed-in map is returned as is. For null, the map is read from the bundle class, and
        // an empty map is the fallback, so this never returns null.
        if (messageMap == null) {
            URL fileURL = getMsgBundleJavaFileURL(className, packageName);
            refreshJotMsgBundleFile(className, fileURL);
            if (jotMsgBundleClass != null) {
                messageMap = getJavaUtil().getMapFromMsgBundle(jotMsgBundleClass);
            }
            // if messageMap is still null then creat a new map and return it
        }
        if (messageMap == null) {
            messageMap = new HashMap(15);
        }
        return messageMap;
    }

    /**
   * Returns the class for the message resource
   *
   * @return The msgBundleClass value
   */
    public String getMsgBundleClass() {
        // Returning null here disables the bundle file lookup in refreshJotMsgBundleFile unless a
        // subclass overrides it.
        return null;
    }
}
