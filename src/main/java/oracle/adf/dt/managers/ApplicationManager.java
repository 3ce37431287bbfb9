/*
 * Locates, creates and registers a project's data-binding file node (CpxNode) and the design-time
 * application object that node holds. File URLs are built under the project's first source path
 * entry in three forms: a current location (a name from web.xml, or the ADF package plus
 * DataBindings), a legacy location named after the project label, and a location from a
 * caller-given dotted id. The find-or-create methods check those locations in turn, initialise the
 * application inside an "initapp" transaction, and then attach the node to the project. A static
 * cached application, set only by createKavaApplication, short-circuits both getDTApplication
 * lookups. Data controls are copied or referenced into an application through MyTask, run under
 * the application's transaction manager.
 */
package oracle.adf.dt.managers;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;

import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTDataControlReference;
import oracle.adf.model.BindingContext;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.common.JboNameUtil;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.mds.core.MDSSession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class ApplicationManager
{
    /**
     * Returns the cached application whenever one is set, whatever project is passed; otherwise
     * returns the app definition of the node findCpxNode locates. A null project, no node, or an
     * exception all give null, and exceptions are logged and printed.
     */
    public static JUDTApplication getDTApplication(Project project)
    {
        if(_application != null)
            return _application;
        try
        {
            if(project == null)
            {
                LogUtil.getLogger().warning("oracle.adf.dt.managers.ApplicationManager", "getDTApplication", "nullProjectInApp");
                return null;
            }
            CpxNode cpxnode = findCpxNode(project);
            if(cpxnode != null)
                return cpxnode.getAppDef();
        }
        catch(Exception exception)
        {
            LogUtil.getLogger().throwing("oracle.adf.dt.managers.ApplicationManager", "getDTApplication", exception);
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Performs the same lookup as getDTApplication, with the same results: the cached application,
     * the found node's app definition, or null on a null project, a missing node or an exception.
     */
    public static JUDTApplication getDTApplicationIfExists(Project project)
    {
        if(_application != null)
            return _application;
        try
        {
            if(project == null)
            {
                LogUtil.getLogger().warning("oracle.adf.dt.managers.ApplicationManager", "getDTApplicationIfExists", "nullProjectInApp");
                return null;
            }
            CpxNode cpxnode = findCpxNode(project);
            if(cpxnode != null)
                return cpxnode.getAppDef();
        }
        catch(Exception exception)
        {
            LogUtil.getLogger().throwing("oracle.adf.dt.managers.ApplicationManager", "getDTApplicationIfExists", exception);
            exception.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Dots in s become slashes under the source root, so the id "view.AppData" with root "/p/src/"
     * gives "/p/src/view/AppData" plus CpxNode.EXT. The root is the first source path entry, or
     * the base directory plus "/src/" when there is none.
     */
    private static URL getCpxNodeUrlNoPackage(Project project, String s)
    {
        PathsConfiguration pathsconfiguration = PathsConfiguration.getInstance(project);
        URLPath urlpath = pathsconfiguration.getProjectSourcePath();
        String s1 = null;
        if(urlpath.getFirstEntry() == null)
            s1 = project.getBaseDirectory() + "/src/";
        else
            s1 = urlpath.getFirstEntry().getPath();
        // The trailing slash keeps the directory and the relative file path from running together
        // when they are concatenated.
        if(!s1.endsWith("/"))
            s1 = s1 + "/";
        s = s.replace('.', '/');
        URL url = URLFactory.newFileURL(s1 + s + CpxNode.EXT);
        return url;
    }

    /**
     * Runs only while no application is cached, so every later call returns the cached one
     * whatever its arguments. The node at the unpackaged URL is created even when no file exists
     * there.
     */
    public static JUDTApplication createKavaApplication(Project project, String s)
    {
        if(_application == null)
        {
            if(project == null)
                return null;
            URL url = getCpxNodeUrlNoPackage(project, s);
            int i = 0;
            CpxNode cpxnode = null;
            CpxNode cpxnode1 = null;
            try
            {
                cpxnode = (CpxNode)NodeFactory.find(url);
                if(cpxnode == null)
                {
                    Class class1 = _cpxNode;
                    if(class1 == null)
                    {
                        class1 = loadClass("oracle.adf.dt.navigator.nodes.CpxNode");
                        _cpxNode = class1;
                    }
                    cpxnode = (CpxNode)NodeFactory.findOrCreate(class1, url);
                }
                cpxnode.setProject(project);
                JUDTApplication judtapplication = cpxnode.getAppDef();
                final CpxNode cpxPtr = cpxnode;
	            final String id = s;
	            final Project thisProject = project;
	            final JUDTApplication app = judtapplication;
				Task task = new Task() {

	                public void run()
	                {
	                    app.setNode(cpxPtr);
	                    // An exception from setId is ignored here, so the project is still set
	                    // after a rejected id.
	                    try
	                    {
	                        app.setId(id);
	                    }
	                    catch(Exception exception1) { }
	                    app.setProject(thisProject);
	                }

	 
				};
               
                judtapplication.getTransactionManager().runTaskUnderTransaction("initapp", task);
            }
            catch(Exception exception)
            {
                LogUtil.getLogger().throwing("oracle.adf.dt.managers.ApplicationManager", "createKavaApplication", exception);
                exception.printStackTrace();
            }
            finally
            {
                // The finally block also runs after a failed initialisation, so any node that was
                // found or created becomes the cached application and is added to the project with
                // a child-added event. The node is not saved here.
                if(cpxnode != null)
                {
                    _application = cpxnode.getAppDef();
                    cpxnode.setProject(project);
                    if(!project.containsChild(cpxnode))
                    {
                        boolean flag1 = true;
                        project.add(cpxnode, flag1);
                        UpdateMessage.fireChildAdded(project, cpxnode);
                    }
                }
            }
        }
        return _application;
    }

    /**
     * Cuts the node's short label at its first dot, so "DataBindings.cpx" gives "DataBindings";
     * with no node the name is "DataBindings". A label whose only dot is at index 0 is kept whole.
     */
    public static String getCpxNodeName(Project project)
    {
        String s = null;
        CpxNode cpxnode = findCpxNode(project);
        if(cpxnode == null)
            s = "DataBindings";
        else
            s = cpxnode.getShortLabel();
        int i = s.indexOf(".");
        if(i > 0)
            s = s.substring(0, i);
        return s;
    }

    /**
     * With no node, the ADF package is prefixed when non-empty, so package "view" gives
     * "view.DataBindings". With a node, the application's full name is read under the transaction
     * manager's read lock.
     */
    public static String getCpxNodeFullName(Project project)
    {
        String s = null;
        CpxNode cpxnode = findCpxNode(project);
        if(cpxnode == null)
        {
            String s1 = ProjectManager.getADFPackageName(project);
            if(!s1.equals(""))
                s = s1 + "." + getCpxNodeName(project);
            else
                s = getCpxNodeName(project);
        } else
        {
            final JUDTApplication app = cpxnode.getAppDef();
			FetchingTask fetchingtask = new FetchingTask() {

	            public Object run() { return app.getFullName(); }
				
			};
            s = (String)app.getTransactionManager().fetchUnderReadLock(fetchingtask);
        }
        return s;
    }

    /**
     * Takes the project short label up to its first dot and makes it a valid name. The label must
     * contain a dot, since substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public static String getOldCpxNodeName(Project project)
    {
        String s = project.getShortLabel();
        s = s.substring(0, s.indexOf("."));
        return JboNameUtil.stripToValidName(s);
    }

    /**
     * Uses the name from web.xml when the project has one and it names a file. Otherwise it uses
     * the ADF package directory plus DataBindings, so package "a.b" gives
     * "<root>/a/b/DataBindings" plus CpxNode.EXT, and an empty package puts the file at the root.
     */
    private static URL getCpxNodeUrl(Project project)
    {
        PathsConfiguration pathsconfiguration = PathsConfiguration.getInstance(project);
        URLPath urlpath = pathsconfiguration.getProjectSourcePath();
        String s = null;
        if(urlpath.getFirstEntry() == null)
            s = project.getBaseDirectory() + "/src/";
        else
            s = urlpath.getFirstEntry().getPath();
        if(!s.endsWith("/"))
            s = s + "/";
        String s1 = null;
        if(ProjectManager.hasWebXml(project))
        {
            String s2 = ProjectManager.getCpxFileNameFromWebXml(project);
            if(s2 != null)
            {
                s2 = s2.replace('.', '/');
                s1 = s + s2 + CpxNode.EXT;
            }
        }
        if(s1 == null)
        {
            String s3 = ProjectManager.getADFPackageName(project);
            s3 = s3.replace('.', '/');
            if(!s3.equals(""))
                s1 = s + s3 + "/" + "DataBindings" + CpxNode.EXT;
            else
                s1 = s + "DataBindings" + CpxNode.EXT;
        }
        URL url = URLFactory.newFileURL(s1);
        return url;
    }

    /**
     * Legacy location: the name derived from the project label, placed directly under the source
     * root with dots turned into directories.
     */
    private static URL getOldCpxNodeUrl(Project project)
    {
        String s = getOldCpxNodeName(project);
        PathsConfiguration pathsconfiguration = PathsConfiguration.getInstance(project);
        URLPath urlpath = pathsconfiguration.getProjectSourcePath();
        String s1 = null;
        if(urlpath.getFirstEntry() == null)
            s1 = project.getBaseDirectory() + "/src/";
        else
            s1 = urlpath.getFirstEntry().getPath();
        if(!s1.endsWith("/"))
            s1 = s1 + "/";
        s = s.replace('.', '/');
        URL url = URLFactory.newFileURL(s1 + s + CpxNode.EXT);
        return url;
    }

    /**
     * findOrCreateCpxNode returns null for a null project, so this call dereferences null unless
     * the project is non-null.
     */
    public static JUDTApplication findOrCreateApplication(Project project)
    {
        CpxNode cpxnode = findOrCreateCpxNode(project);
        return cpxnode.getAppDef();
    }

    public static JUDTApplication findOrCreateApplication(Project project, String s)
    {
        CpxNode cpxnode = findOrCreateCpxNode(project, s);
        return cpxnode.getAppDef();
    }

    /**
     * The default id comes from getCpxNodeName, which itself calls findCpxNode and may add an
     * existing node to the project.
     */
    public static CpxNode findOrCreateCpxNode(Project project)
    {
        return findOrCreateCpxNode(project, getCpxNodeName(project));
    }

    public static CpxNode findOrCreateCpxNode(Project project, String s)
    {
        if(project == null)
            return null;
        URL url = getCpxNodeUrl(project);
        URL url1 = getOldCpxNodeUrl(project);
        URL url2 = getCpxNodeUrlNoPackage(project, s);
        boolean flag = false;
        CpxNode cpxnode = null;
        String pkg = ProjectManager.getADFPackageName(project);
        try
        {
            // Lookup order: project-named file, then unpackaged name, then the packaged location
            cpxnode = (CpxNode)NodeFactory.find(url1);
            // A node already known to NodeFactory is used as is; for the legacy and unpackaged
            // URLs a new node is made only when the file exists on disk.
            if(cpxnode == null && URLFileSystem.exists(url1))
            {
                Class class1 = _cpxNode;
                if(class1 == null)
                {
                    class1 = loadClass("oracle.adf.dt.navigator.nodes.CpxNode");
                    _cpxNode = class1;
                }
                cpxnode = (CpxNode)NodeFactory.findOrCreate(class1, url1);
            }
            // A legacy node takes its id from the project label instead of the caller's s.
            if(cpxnode != null)
            {
                s = getOldCpxNodeName(project);
            } else
            {
                cpxnode = (CpxNode)NodeFactory.find(url2);
                if(cpxnode == null && URLFileSystem.exists(url2))
                {
                    Class class2 = _cpxNode;
                    if(class2 == null)
                    {
                        class2 = loadClass("oracle.adf.dt.navigator.nodes.CpxNode");
                        _cpxNode = class2;
                    }
                    cpxnode = (CpxNode)NodeFactory.findOrCreate(class2, url2);
                }
                if(cpxnode == null)
                {
                    if(cpxnode == null && URLFileSystem.exists(url))
                    {
                        Class class3 = _cpxNode;
                        if(class3 == null)
                        {
                            class3 = loadClass("oracle.adf.dt.navigator.nodes.CpxNode");
                            _cpxNode = class3;
                        }
                        cpxnode = (CpxNode)NodeFactory.findOrCreate(class3, url);
                        flag = false;
                    }
                    if(cpxnode == null)
                    {
                        Class class4 = _cpxNode;
                        if(class4 == null)
                        {
                            class4 = loadClass("oracle.adf.dt.navigator.nodes.CpxNode");
                            _cpxNode = class4;
                        }
                        // Reached only when no location yielded a node; this is the one path that
                        // sets flag, marking a brand-new file.
                        cpxnode = (CpxNode)NodeFactory.findOrCreate(class4, url);
                        flag = true;
                    }
                    // The file web.xml names takes its package and id from that name.
                    String named = ProjectManager.getCpxFileNameFromWebXml(project);
                    if(named != null)
                    {
                        // For example "view.DataBindings" gives the id "DataBindings" and package
                        // "view"; a name with no dot becomes the whole id with an empty package.
                        s = named.substring(named.lastIndexOf('.') + 1);
                        pkg = named.lastIndexOf('.') > 0 ? named.substring(0, named.lastIndexOf('.')) : "";
                    }
                }
            }
            cpxnode.setProject(project);
            JUDTApplication judtapplication = cpxnode.getAppDef();
            final CpxNode cpxPtr = cpxnode;
            final String id = s;
            final boolean creating = flag;
            final String pkgName = pkg;
            final Project thisProject = project;
            final JUDTApplication app = judtapplication;
            Task task = new Task() {

                public void run()
                {
                    app.setNode(cpxPtr);
                    // Unlike in createKavaApplication, a failed setId is logged and printed, and
                    // initialisation continues.
                    try
                    {
                        app.setId(id);
                    }
                    catch(Exception exception1)
                    {
                        LogUtil.getLogger().throwing("oracle.adf.dt.managers.ApplicationManager", "findOrCreateCpxNode", exception1);
                        exception1.printStackTrace();
                    }
                    app.setProject(thisProject);
                    // Only a freshly created file gets a package: web.xml's or the project's ADF package.
                    if(creating)
                        app.setPackageName(pkgName);
                }

            };
            judtapplication.getTransactionManager().runTaskUnderTransaction("initapp", task);
        }
        catch(Exception exception)
        {
            LogUtil.getLogger().throwing("oracle.adf.dt.managers.ApplicationManager", "findOrCreateCpxNode", exception);
            exception.printStackTrace();
        }
        finally
        {
            // The node is saved on every call, including for existing nodes and after a failed
            // initialisation. An IOException from save is logged but not rethrown, and the node is
            // then attached to the project with an event.
            if(cpxnode != null)
            {
                try
                {
                    cpxnode.save();
                }
                catch(IOException ioexception1)
                {
                    LogUtil.getLogger().throwing("oracle.adf.dt.managers.ApplicationManager", "findOrCreateCpxNode", ioexception1);
                    ioexception1.printStackTrace();
                }
                cpxnode.setProject(project);
                if(!project.containsChild(cpxnode))
                {
                    boolean flag3 = true;
                    project.add(cpxnode, flag3);
                    UpdateMessage.fireChildAdded(project, cpxnode);
                }
            }
        }
        return cpxnode;
    }

    /**
     * A lookup only, never creating a node. It tries the legacy URL, then the current URL, then
     * the project's first CpxNode child, and checks only NodeFactory and the project, not the
     * disk.
     */
    public static CpxNode findCpxNode(Project project)
    {
        if(project == null)
            return null;
        URL url = getCpxNodeUrl(project);
        URL url1 = getOldCpxNodeUrl(project);
        CpxNode cpxnode = null;
        try
        {
            cpxnode = (CpxNode)NodeFactory.find(url1);
            if(cpxnode == null)
                cpxnode = (CpxNode)NodeFactory.find(url);
            if(cpxnode == null)
            {
                Class class1 = _cpxNode;
                if(class1 == null)
                {
                    class1 = loadClass("oracle.adf.dt.navigator.nodes.CpxNode");
                    _cpxNode = class1;
                }
                Iterator iterator = project.findChildren(class1);
                if(iterator.hasNext())
                {
                    cpxnode = (CpxNode)iterator.next();
                    cpxnode.setProject(project);
                }
            }
        }
        catch(Exception exception)
        {
            // Failures are shown to the user instead of being thrown, and any node already found
            // is still attached below.
            JUDTBaseObject.reportExceptionToUser(exception);
        }
        // Unlike the find-or-create paths, this attaches the node without firing a child-added
        // event.
        if(cpxnode != null && !project.containsChild(cpxnode))
            project.add(cpxnode, true);
        return cpxnode;
    }

    /**
     * Returns a matching existing control, or runs MyTask under a transaction. The result is null
     * if an exception occurs first; in reference notation the returned control is the argument
     * itself.
     */
    public static JUDTDataControl findOrCreateDataControlInApplication(JUDTApplication judtapplication, JUDTDataControl judtdatacontrol)
    {
        JUDTDataControl judtdatacontrol1 = null;
        try
        {
            judtdatacontrol1 = judtapplication.findDataControl(judtdatacontrol);
            if(judtdatacontrol1 == null)
            {
                MyTask mytask = new MyTask(judtapplication, judtdatacontrol);
                judtapplication.getTransactionManager().runTaskUnderTransaction("findOrCreateDataControlInApplication", mytask);
                judtdatacontrol1 = mytask.dcontrol;
            }
        }
        catch(Exception exception)
        {
            LogUtil.getLogger().throwing("oracle.adf.dt.managers.ApplicationManager", "findOrCreateDataControlInApplication", exception);
            exception.printStackTrace();
        }
        return judtdatacontrol1;
    }

    /**
     * Builds a fresh application with its own SimpleTransactionManager from the MDS document; it
     * is neither cached nor tied to a project, and exceptions propagate. For example,
     * "view.DataBindings.cpx" is read from "/view/DataBindings.cpx".
     */
    public static JUDTApplication findApplication(MDSSession mdssession, BindingContext bindingcontext)
        throws Exception
    {
        Document document = null;
        String s = bindingcontext.getDef().getFullName();
        if(s.endsWith(".cpx"))
            s = s.substring(0, s.lastIndexOf('.'));
        document = mdssession.getMutableMO(mdssession.getMOReference("/" + s.replace('.', '/') + ".cpx")).getDocument();
        SimpleTransactionManager simpletransactionmanager = new SimpleTransactionManager();
        JUDTApplication judtapplication = new JUDTApplication(simpletransactionmanager);
        judtapplication.initializeFromElement(simpletransactionmanager, document.getDocumentElement());
        return judtapplication;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an Error that the
     * catch(Exception) blocks in this class do not catch.
     */
    static Class loadClass(String s)
    {
        Class class1 = null;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    /**
     * Assigned only in createKavaApplication and never cleared here; once set it answers both
     * getDTApplication methods for every project.
     */
    private static JUDTApplication _application;
    /**
     * The lazily loaded CpxNode class, filled on first use and shared by all lookups.
     */
    private static Class _cpxNode = null;
   

    /**
     * A transaction task that adds either a copy of a data control or a reference to it, exposing
     * the resulting control in dcontrol.
     */
    static class MyTask extends Task
    {

        /**
         * Seeds dcontrol with the source control so that the reference branch, which never
         * replaces it, yields the original control.
         */
        private void initFields()
        {
            dcontrol = control;
        }

        public void runHandlingExceptions()
            throws Exception
        {
            // The unique id is computed before branching but used only by the copy branch; a
            // reference keeps the control's own id.
            String s1 = application.createNewDataControlId(control.getId());
            if(!control.supportsReferenceNotation())
            {
                // Reflection needs an accessible no-arg constructor. The new element is created in
                // the application's document with the control's namespace and tag, then state is
                // copied from the source and the fresh id applied.
                dcontrol = (JUDTDataControl)control.getClass().newInstance();
                Document document = application.getDocument();
                Element element = document.createElementNS(dcontrol.getNameSpaceUrl(), dcontrol.getXMLElementTag());
                dcontrol.initializeFromElement(application.getTransactionManager(), element);
                dcontrol.initializeFromDTObject(control);
                dcontrol.setId(s1);
                dcontrol.initializeClientTypeSettings(application.getClientType());
                application.addDataControl(dcontrol);
            } else
            {
                String s = control.getReferencePath();
                JUDTDataControlReference judtdatacontrolreference = application.createDataControlReference();
                judtdatacontrolreference.setId(control.getId());
                judtdatacontrolreference.setPath(s);
                // An equal reference that already exists is not added again.
                JUDTDataControlReference judtdatacontrolreference1 = application.findDataControlReference(judtdatacontrolreference);
                if(judtdatacontrolreference1 == null)
                    application.addDataControlReference(judtdatacontrolreference);
            }
            // The configurer runs only for a non-empty name and an application with a project; it
            // receives either the new copy or the original control.
            String s2 = control.getProjectConfigurer();
            if(s2 != null && !s2.equals("") && application.getProject() != null)
                ProjectManager.runProjectConfigurer(s2, application.getProject(), dcontrol);
        }

        /**
         * Read by findOrCreateDataControlInApplication after the task has run.
         */
        protected JUDTDataControl dcontrol;
        private final JUDTApplication application;
        private final JUDTDataControl control;

        /**
         * initFields is called after the fields are assigned, because it reads control.
         */
        MyTask(JUDTApplication judtapplication, JUDTDataControl judtdatacontrol)
        {
            control = judtdatacontrol;
            application = judtapplication;
            initFields();
        }
    }

}
