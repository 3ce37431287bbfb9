package oracle.adf.dt.factories.bean;

import java.net.URL;

import oracle.adf.dt.DataControlFactory;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.datacontrols.JUDTJavaBeanDataControl;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.managers.ProjectManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.transaction.Task;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * The data control factory of Java classes: a bean data control over the class of a Java source
 * node, once the project is compiled. The class's metadata XML (its attributes, accessors and
 * methods) is written beside its source, and the control is added to the project's
 * DataControls.dcx as &lt;Class&gt;DataControl, replacing one of that id.
 */
public class DCFactoryBean
  implements DataControlFactory
{
  /** The runtime factory of bean data controls. */
  private static final String FACTORY_CLASS = "oracle.adf.model.generic.DataControlFactoryImpl";

  public Class[] getNodeClasses()
  {
    return new Class[] { JavaSourceNode.class };
  }

  /**
   * Only a source under one of the project's source roots names a class.
   */
  public boolean canCreateDataControl(Context context)
  {
    return getClassName(context) != null;
  }

  public boolean compileProjectBeforeGenerating(Context context)
  {
    return true;
  }

  public JUDTDataControl createDataControl(Context context)
  {
    final Project project = context.getProject() != null ? context.getProject() : Ide.getActiveProject();
    final String className = getClassName(context);
    if (!BeanManager.isValidJavaBean(project, className))
    {
      throw new IllegalArgumentException(AdfDtRes.format(AdfDtRes.ERROR_BAD_BEAN, className));
    }
    JUDTBean bean = BeanManager.findOrCreateBean(project, className);
    new BeanXmlBuilder().build(project, bean, className);

    final JUDTConfiguration config =
      ConfigurationManager.findOrCreateConfigurationNodeInProject(project).getConfiguration();
    final JUDTJavaBeanDataControl dc = new JUDTJavaBeanDataControl();
    config.getTransactionManager().runTaskUnderTransaction("createDataControl", new Task()
    {
      public void runHandlingExceptions()
        throws Exception
      {
        int dot = className.lastIndexOf('.');
        String id = className.substring(dot + 1) + "DataControl";
        config.removeDataControl(id);
        dc.initializeFromElement(config.getTransactionManager(),
                                 config.getOwnerDocument().createElementNS(JUDTDataControl.NAME_SPACE,
                                                                           dc.getXMLElementTag()));
        dc.setId(id);
        dc.setPackageName(dot < 0 ? null : className.substring(0, dot));
        dc.setFactoryClass(FACTORY_CLASS);
        dc.setDefinitionClass(className);
        config.addDataControl(dc);
      }
    });
    dc.setDefProject(project);
    dc.setConfigurationParent(config);
    DataControlManager.getInstance().notifyDataControlSetChanged();
    return dc;
  }

  /**
   * The class of the context's Java source node from its path under a source root of the
   * context's project (the active project when it has none): src/model/Dept.java gives
   * model.Dept. Null for a node outside the source roots.
   */
  private static String getClassName(Context context)
  {
    Project project = context.getProject() != null ? context.getProject() : Ide.getActiveProject();
    Element element = context.getElement();
    if (project == null || !(element instanceof Node))
    {
      return null;
    }
    URL url = ((Node)element).getURL();
    URL[] roots = ProjectManager.getProjectSourcePath(project).getEntries();
    for (int i = 0; i < roots.length; i++)
    {
      if (URLFileSystem.isBaseURLFor(roots[i], url))
      {
        String path = url.getPath().substring(roots[i].getPath().length());
        return path.substring(0, path.lastIndexOf('.')).replace('/', '.');
      }
    }
    return null;
  }
}
