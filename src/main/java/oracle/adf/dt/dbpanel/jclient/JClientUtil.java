package oracle.adf.dt.dbpanel.jclient;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.configurers.JClientProject;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.managers.ProjectManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 * Helpers for Swing clients: the project set-up a Swing client drop needs, names used in
 * the generated code, the files of a project, and texts shown in the binding editors.
 */
public class JClientUtil
{
    private JClientUtil()
    {
    }

    /**
     * Makes the project a Swing client of the dropped node's data control: the project's binding
     * file uses the Swing client binding factory, the Swing client and model runtime libraries are added, and
     * the data control's client set-up runs. binding (the created control or iterator binding)
     * may be null when the control is picked later; the project set-up is the same.
     */
    public static void configureProject(Object binding, DataControlTreeNode node, Project project)
    {
        if (project == null && binding instanceof JUDTControlBinding &&
            ((JUDTControlBinding)binding).getBindingContainer() != null)
        {
            project = ((JUDTControlBinding)binding).getBindingContainer().getProject();
        }
        if (project == null)
        {
            return;
        }
        ensureFactoryCorrectness(project);
        ProjectManager.runProjectConfigurer(JClientProject.class.getName(), project);
        if (node != null && node.getDataControl() != null)
        {
            node.getDataControl().configureClientProject(getContextFromEditor(), project);
        }
    }

    /**
     * Makes sure the project's binding file (created if needed) has the Swing client type, so
     * that its bindings are made by the Swing client control binding factory.
     */
    public static void ensureFactoryCorrectness(Project project)
    {
        if (project == null)
        {
            return;
        }
        JUDTApplication app = ApplicationManager.findOrCreateApplication(project);
        if (app != null && !JUDTApplication.TYPE_JCLIENT.equals(app.getClientType()))
        {
            app.setClientType(JUDTApplication.TYPE_JCLIENT);
        }
    }

    /**
     * @return true when the project's binding file has the Swing client type.
     */
    public static boolean isJClientProject(Project project)
    {
        if (project == null)
        {
            return false;
        }
        JUDTApplication app = ApplicationManager.getDTApplication(project);
        return app != null && JUDTApplication.TYPE_JCLIENT.equals(app.getClientType());
    }

    /**
     * The name of the iterator's collection used in generated code: the last part of its view
     * object name ("Root.EmpView1" gives "EmpView1"), else the iterator id; null for no iterator.
     */
    public static String getCollectionName(JUDTIteratorBinding iterator)
    {
        if (iterator == null)
        {
            return null;
        }
        String name = iterator.getVOName();
        if (name == null || name.length() == 0)
        {
            return iterator.getId();
        }
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Turns the form that receives a data bound control into a Swing client panel when it is not
     * one yet (it has no panelBinding field, which the control's code uses): the form gets the
     * field, created for its page definition, and setBindingContext, which sets the panel binding
     * up in the application's binding context. A form that has the field is left as it is.
     */
    public static void convert2JClientPanelIfNeeded(CmtSubcomponent subcomponent,
                                                    CmtComponentSource componentSource,
                                                    SourceMethod initMethod)
    {
        SourceClass form = componentSource.getSourceClass();
        if (form.getFieldNames().contains(_PANEL_BINDING))
        {
            return;
        }
        JUDTBaseBindingContainer pageDefinition =
            PageDefinitionManager.findOrCreatePageDefinition(getContextFromEditor());
        CodeGenUtil.addCodeAtStart(form.getBlock(), "private JUPanelBinding " + _PANEL_BINDING +
                                   " = new JUPanelBinding(\"" + pageDefinition.getId() + "\");");
        CodeGenUtil.appendCodes(form.getBlock(),
                                "public void setBindingContext(BindingContext bindingContext)\n{\n" +
                                "    " + _PANEL_BINDING + " = " + _PANEL_BINDING + ".setup(bindingContext, this);\n}");
        CodeGenUtil.addImportsFromString(form.getOwningSourceFile(),
                                         "import oracle.adf.model.BindingContext;\n" +
                                         "import oracle.jbo.uicli.binding.JUPanelBinding;");
    }

    /**
     * The context of the current editor; without one, a context of the active project.
     */
    public static Context getContextFromEditor()
    {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if (editor != null && editor.getContext() != null)
        {
            return editor.getContext();
        }
        return Context.newIdeContext();
    }

    /**
     * @return the absolute paths of the files under the project's source roots that the filter
     * accepts, in directory order; never null.
     */
    public static String[] getAllFilesNameInProjectPath(Project project, FilenameFilter filter)
    {
        List result = new ArrayList();
        if (project != null)
        {
            URLPath sourcePath = ProjectManager.getProjectSourcePath(project);
            for (Iterator it = sourcePath.iterator(); it.hasNext(); )
            {
                File root = _toFile((URL)it.next());
                if (root != null && root.isDirectory())
                {
                    _collectFiles(root, filter, result);
                }
            }
        }
        return (String[])result.toArray(new String[result.size()]);
    }

    /**
     * The path of the file relative to the project source root that contains it, with '/'
     * separators ("images/open.gif"); the path as given when no source root contains it.
     */
    public static String getPathRelativeToSource(Project project, String filePath)
    {
        if (project == null || filePath == null)
        {
            return filePath;
        }
        String path = new File(filePath).getAbsolutePath();
        URLPath sourcePath = ProjectManager.getProjectSourcePath(project);
        for (Iterator it = sourcePath.iterator(); it.hasNext(); )
        {
            File root = _toFile((URL)it.next());
            if (root == null)
            {
                continue;
            }
            String rootPath = root.getAbsolutePath();
            if (!rootPath.endsWith(File.separator))
            {
                rootPath = rootPath + File.separator;
            }
            if (path.startsWith(rootPath))
            {
                return path.substring(rootPath.length()).replace(File.separatorChar, '/');
            }
        }
        return filePath;
    }

    /**
     * The operation's name with its parameter types, without packages: "find(String, int)".
     */
    public static String getOperationDefinitionNameWithParameterType(OperationDefinition operation)
    {
        StringBuffer text = new StringBuffer(operation.getName()).append("(");
        if (operation.getOperationParameters() != null)
        {
            boolean first = true;
            for (Iterator it = operation.getOperationParameters().iterator(); it.hasNext(); )
            {
                Object param = it.next();
                if (!(param instanceof ParameterDefinition))
                {
                    continue;
                }
                if (!first)
                {
                    text.append(", ");
                }
                text.append(trimPackage(((ParameterDefinition)param).getJavaTypeString()));
                first = false;
            }
        }
        return text.append(")").toString();
    }

    /**
     * The class name without its package: "java.lang.String" gives "String"; null gives "".
     */
    public static String trimPackage(String className)
    {
        if (className == null)
        {
            return "";
        }
        return className.substring(className.lastIndexOf('.') + 1);
    }

    private static File _toFile(URL url)
    {
        if (url == null)
        {
            return null;
        }
        String path = URLFileSystem.getPlatformPathName(url);
        return (path != null) ? new File(path) : null;
    }

    private static void _collectFiles(File dir, FilenameFilter filter, List result)
    {
        File[] files = dir.listFiles();
        if (files == null)
        {
            return;
        }
        for (int i = 0; i < files.length; i++)
        {
            if (files[i].isDirectory())
            {
                _collectFiles(files[i], filter, result);
            }
            else if (filter == null || filter.accept(dir, files[i].getName()))
            {
                result.add(files[i].getAbsolutePath());
            }
        }
    }

    /** The field of a Swing client panel that the generated control code binds through. */
    private static final String _PANEL_BINDING = "panelBinding";
}
