/*
 * Tests the project configurers by running each one on its own web project in a temporary folder,
 * then reading the written files back through XPath with TestIde.values, which these assertions
 * show joining several matches with ", ". webProject writes web.xml and opens the project, and
 * configure runs a configurer the way a project wizard does. registerModules instead opens a model
 * and a web project together and registers each business components control of the palette, so
 * that its configurer runs. Counting records how often runProjectConfigurer constructs a
 * configurer.
 */
package oracle.adf.dt.configurers;

import java.io.File;
import java.util.ArrayList;

import oracle.adf.dt.TestIde;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.ProjectManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.ide.Context;
import oracle.ide.IdeLauncher;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The project configurers run the way the host's project wizards run them, each on its own copy
 * of a web project, and the files read back.
 */
public class ProjectConfigurersTest
{
  /**
   * Paths relative to a project folder, used both to write the files and to query them.
   */
  private static final String WEB = "public_html/WEB-INF/web.xml";
  private static final String ORION = "src/META-INF/orion-application.xml";
  /**
   * A 2.4 web.xml with one servlet named action; the filter mapping assertions expect action among
   * the mapped servlet names.
   */
  private static final String WEB_XML =
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
    "<web-app xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.4\">\n" +
    "  <servlet>\n    <servlet-name>action</servlet-name>\n" +
    "    <servlet-class>org.apache.struts.action.ActionServlet</servlet-class>\n  </servlet>\n" +
    "</web-app>\n";

  /**
   * A new temporary root for each test, so every project name below gets a clean folder.
   */
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  /**
   * Runs once for the whole class, before any test opens a project.
   */
  @BeforeClass
  public static void start()
    throws Exception
  {
    TestIde.startExtension();
    JUDTBaseObject.setRunningKavaTests();
  }

  /** A copy of the web project (package view) with the web.xml, opened as the active project. */
  private Project webProject(String name, String webXml)
    throws Exception
  {
    // Writes web.xml into the folder of the given name, then opens that folder as a project whose
    // package is view.
    TestIde.write(new File(_tmp.getRoot(), name), WEB, webXml);
    return TestIde.openProject(_tmp.getRoot(), name, "view");
  }

  /** Runs the configurer as a project wizard does; the project's folder. */
  private File configure(ProjectConfigurer configurer, String name, String webXml)
    throws Exception
  {
    Project project = webProject(name, webXml);
    // The wizard state is built from a Context on the same project that is configured.
    configurer.configureProject(new BaseWizardState(new Context(project)), project);
    return project.getProjectFolder();
  }

  /**
   * Writes the model project (model.jpr and the files: path, content, ...) beside a web project,
   * opens both, and registers each business components control of the palette, with
   * WebClientDataControlConfigurer as its configurer, in the web project's .cpx. Gives the web
   * project's folder.
   */
  private File registerModules(String... files)
    throws Exception
  {
    File model = new File(_tmp.getRoot(), "model");
    TestIde.write(model, "model.jpr", "<project/>\n");
    // files holds path and content pairs, so it must have an even length; files[i] is a path and
    // files[i + 1] its content.
    for (int i = 0; i < files.length; i += 2)
    {
      TestIde.write(model, files[i], files[i + 1]);
    }
    // The web project's settings name view as its default package, which decides where its .cpx is
    // made.
    File web = TestIde.write(new File(_tmp.getRoot(), "web"), "web.jpr",
                             "<project><setting key=\"defaultPackage\" value=\"view\"/></project>\n");
    Project webProject = IdeLauncher.openWorkspace(new File[] { web, new File(model, "model.jpr") });

    ArrayList controls = new ArrayList();
    // The provider fills the list with the palette's controls. Each one is given
    // WebClientDataControlConfigurer before it is registered, so registering it configures the web
    // project.
    new BC4JDataControlProvider().addControlsToArrayList(controls);
    JUDTApplication application = ApplicationManager.findOrCreateApplication(webProject);
    for (int i = 0; i < controls.size(); i++)
    {
      JUDTDataControl dc = (JUDTDataControl)controls.get(i);
      dc.setProjectConfigurer(WebClientDataControlConfigurer.class.getName());
      ApplicationManager.findOrCreateDataControlInApplication(application, dc);
    }
    return webProject.getProjectFolder();
  }

  private static String libraries(File folder)
    throws Exception
  {
    // The values of the library items in the project's .jpr file, which is named after its folder.
    return TestIde.values(folder, folder.getName() + ".jpr", "/project/list[@key='libraries']/item/@value");
  }

  private static String tagLibraries(File folder)
    throws Exception
  {
    return TestIde.values(folder, folder.getName() + ".jpr", "/project/list[@key='tagLibraries']/item/@value");
  }

  @Test
  public void webConfigurersSetUpWebXmlOrionApplicationAndLibraries()
    throws Exception
  {
    File jstl = configure(new JstlProject(), "jstl", WEB_XML);
    // With no CpxFileName in web.xml, the parameter becomes the project package plus DataBindings,
    // and the .cpx is made under that package.
    assertEquals("view.DataBindings",
                 TestIde.values(jstl, WEB, "/web-app/context-param[param-name='CpxFileName']/param-value"));
    assertTrue(new File(jstl, "src/view/DataBindings.cpx").isFile());
    assertEquals("oracle.adf.model.servlet.ADFBindingFilter, UTF-8",
                 TestIde.values(jstl, WEB, "/web-app/filter/filter-class|" +
                                "/web-app/filter/init-param[param-name='encoding']/param-value"));
    // The url-patterns and servlet-names of the ADFBindingFilter mappings, in document order.
    assertEquals("*.jsp, *.jspx, jsp, action",
                 TestIde.values(jstl, WEB, "/web-app/filter-mapping[filter-name='ADFBindingFilter']/" +
                                "*[self::url-pattern or self::servlet-name]"));
    // The dispatchers of every mapping not for the jsp servlet, in document order: FORWARD then
    // REQUEST for each of three mappings.
    assertEquals("FORWARD, REQUEST, FORWARD, REQUEST, FORWARD, REQUEST",
                 TestIde.values(jstl, WEB, "/web-app/filter-mapping[not(servlet-name='jsp')]/dispatcher"));
    assertEquals("adf.oracle.domain",
                 TestIde.values(jstl, ORION, "/orion-application/imported-shared-libraries/import-shared-library/@name"));
    assertEquals("10.1.3", TestIde.values(jstl, ORION, "//import-shared-library/@min-version"));
    assertEquals("ADF Controller Runtime, ADF Web Runtime, ADF Common Runtime, BC4J HTML, JSP Runtime",
                 libraries(jstl));
    assertEquals("JSTL Core", tagLibraries(jstl));

    // The UIX configurer maps the uix servlet where the JSTL one maps jsp.
    File uix = configure(new UixProject(), "uix", WEB_XML);
    assertEquals("*.jsp, *.jspx, uix, action",
                 TestIde.values(uix, WEB, "/web-app/filter-mapping/*[self::url-pattern or self::servlet-name]"));

    // The generic configurer maps no view servlet, only the two patterns and action.
    File generic = configure(new GenericWebClientConfigurer(), "generic", WEB_XML);
    assertEquals("*.jsp, *.jspx, action",
                 TestIde.values(generic, WEB, "/web-app/filter-mapping/*[self::url-pattern or self::servlet-name]"));
    assertEquals("Binding Tags", tagLibraries(generic));

    File adfTags = configure(new AdfTagsProject(), "adftags", WEB_XML);
    assertEquals("JBO Runtime, JSP Runtime", libraries(adfTags));
    assertEquals("Binding Tags", tagLibraries(adfTags));
    File dataTags = configure(new DataTagsProject(), "datatags", WEB_XML);
    assertEquals("Data Tags", tagLibraries(dataTags));
  }

  @Test
  public void clientConfigurersAddTheirLibraries()
    throws Exception
  {
    // Each client configurer is checked only for the libraries it adds to the .jpr.
    assertEquals("ADF Model Runtime", libraries(configure(new AdfClientProject(), "adfclient", WEB_XML)));
    assertEquals("JRad Runtime", libraries(configure(new JRadProject(), "jrad", WEB_XML)));
    assertEquals("Swing Client Runtime, ADF Model Runtime",
                 libraries(configure(new JClientProject(), "jclient", WEB_XML)));
    assertEquals("TopLink, ADF Model Generic Runtime",
                 libraries(configure(new ToplinkProject(), "toplink", WEB_XML)));
  }

  /**
   * Generic domains swap the imported shared library; a 2.3 web.xml gets no dispatchers; a Struts
   * project also gets the Struts configuration; a second run adds no second mapping.
   */
  @Test
  public void httpConfigurationBranches()
    throws Exception
  {
    // A web.xml with no version or namespace, for which the configurer must write no dispatcher
    // elements.
    String webXml23 = "<?xml version=\"1.0\"?>\n<web-app>\n  <display-name>s</display-name>\n</web-app>\n";
    Project project = webProject("struts", webXml23);
    // The generic domains library is what swaps the imported shared library, and the Struts
    // library together with struts-config.xml adds the Struts configuration.
    project.addToSettingList("libraries", "BC4J Generic Domains");
    project.addToSettingList("libraries", "Struts Runtime");
    TestIde.write(project.getProjectFolder(), "public_html/WEB-INF/struts-config.xml", "<struts-config/>\n");
    // Run twice with a null wizard state; the mapping check below shows that the second run adds
    // no second set of mappings.
    new UixProject().configureProject(null, project);
    new UixProject().configureProject(null, project);

    File folder = project.getProjectFolder();
    assertEquals("adf.oracle.domain",
                 TestIde.values(folder, ORION, "//imported-shared-libraries/remove-inherited/@name"));
    assertEquals("adf.generic.domain", TestIde.values(folder, ORION, "//import-shared-library/@name"));
    // The second child of each mapping gives exactly three values, so exactly three mappings exist
    // after both runs.
    assertEquals("*.jsp, *.jspx, uix", TestIde.values(folder, WEB, "/web-app/filter-mapping/*[2]"));
    // An empty string means no dispatcher was written anywhere in web.xml.
    assertEquals("", TestIde.values(folder, WEB, "//dispatcher"));
    assertEquals("ADFBindingFilter", TestIde.values(folder, WEB, "/web-app/filter/filter-name"));
    assertTrue(libraries(folder).endsWith("ADF Struts Runtime"));
  }

  /** A binding file that web.xml already names is the one made, and web.xml keeps naming it. */
  @Test
  public void webXmlKeepsTheBindingFileItNames()
    throws Exception
  {
    // web.xml already names shop.bind.ShopBindings as its CpxFileName.
    File folder = configure(new JstlProject(), "named", WEB_XML.replace("<servlet>",
      "<context-param><param-name>CpxFileName</param-name>" +
      "<param-value>shop.bind.ShopBindings</param-value></context-param>\n  <servlet>"));
    assertEquals("shop.bind.ShopBindings",
                 TestIde.values(folder, WEB, "/web-app/context-param[param-name='CpxFileName']/param-value"));
    // The .cpx is made at the path that the dotted name gives. Its Package is everything before
    // the last dot and its id is the last part.
    assertEquals("shop.bind, ShopBindings",
                 TestIde.values(folder, "src/shop/bind/ShopBindings.cpx", "/Application/@Package|/Application/@id"));
  }

  /**
   * A business components data control whose configurer is WebClientDataControlConfigurer,
   * registered in the web project's .cpx, configures the web project for its module.
   */
  @Test
  public void dataControlConfigurerRunsWhenTheDataControlIsRegistered()
    throws Exception
  {
    // The module's one view has an attribute of an image domain type; the expected libraries add a
    // second runtime library beside JBO Runtime.
    File folder = registerModules(
      "src/model.jpx", "<JboProject Name=\"model\"><Package Name=\"model\">" +
      "<AppModule Name=\"AppModule\"/><ViewObject Name=\"ImageView\"/></Package></JboProject>\n",
      "src/model/AppModule.xml", "<AppModule Name=\"AppModule\">" +
      "<ViewUsage Name=\"ImageView1\" ViewObjectName=\"model.ImageView\"/></AppModule>\n",
      "src/model/ImageView.xml", "<ViewObject Name=\"ImageView\">" +
      "<ViewAttribute Name=\"Photo\" Type=\"oracle.ord.im.OrdImageDomain\"/></ViewObject>\n",
      "src/model/common/jbo.xcfg", "<JboConfig><AppModuleConfig Name=\"AppModuleLocal\" " +
      "ApplicationName=\"model.AppModule\"/></JboConfig>\n");

    // The registered control keeps its configurer class name in the .cpx.
    assertEquals(WebClientDataControlConfigurer.class.getName(),
                 TestIde.values(folder, "src/view/DataBindings.cpx", "//BC4JDataControl/@ProjectConfigurer"));
    assertEquals("JBO Runtime, JBO interMedia", libraries(folder));
  }

  /**
   * A module deployed as an EJB session bean of the model project's ejb-jar.xml gives the web
   * project an ejb/<name> reference to the bean; a module deployed locally gives none.
   */
  @Test
  public void dataControlConfigurerRefersToTheBeanOfAModuleDeployedAsEjb()
    throws Exception
  {
    // HrModule is deployed as an EJB whose session bean is declared in ejb-jar.xml; LocalModule is
    // deployed locally.
    File folder = registerModules(
      "src/model.jpx", "<JboProject Name=\"model\"><Package Name=\"model\">" +
      "<AppModule Name=\"HrModule\"/><AppModule Name=\"LocalModule\"/></Package></JboProject>\n",
      "src/model/HrModule.xml", "<AppModule Name=\"HrModule\">" +
      "<DeployPlatform Type=\"EJB\" EJBName=\"HrModuleBean\"/></AppModule>\n",
      "src/model/LocalModule.xml", "<AppModule Name=\"LocalModule\"><DeployPlatform Type=\"LOCAL\"/></AppModule>\n",
      "src/META-INF/ejb-jar.xml", "<ejb-jar><enterprise-beans><session><ejb-name>HrModuleBean</ejb-name>" +
      "<home>model.ejb.HrModuleHome</home><remote>model.ejb.HrModuleRemote</remote></session>" +
      "</enterprise-beans></ejb-jar>\n");

    // The children of every ejb-ref in document order: the ejb/ name, the type, home, remote and
    // the bean name. The single set of values shows that LocalModule adds no reference.
    assertEquals("ejb/HrModuleBean, Session, model.ejb.HrModuleHome, model.ejb.HrModuleRemote, HrModuleBean",
                 TestIde.values(folder, WEB, "/web-app/ejb-ref/*"));
  }

  /**
   * The configurer a data control names runs through runProjectConfigurer with a null wizard
   * state: made once, and JstlProject reads its project from the project given.
   */
  @Test
  public void runProjectConfigurerMakesTheConfigurerOnceAndJstlNeedsNoState()
    throws Exception
  {
    Project project = webProject("named", WEB_XML);
    // The count is static and shared by every test, so it is reset before the run that is
    // measured.
    Counting._made = 0;
    ProjectManager.runProjectConfigurer(Counting.class.getName(), project);
    assertEquals(1, Counting._made);

    // A null wizard state does not stop JstlProject; it takes what it needs from the project
    // passed in, as the library and tag library checks show.
    ProjectManager.runProjectConfigurer(JstlProject.class.getName(), project);
    String libraries = libraries(project.getProjectFolder());
    assertTrue(libraries, libraries.endsWith("JSP Runtime"));
    assertEquals("JSTL Core", tagLibraries(project.getProjectFolder()));
  }

  /**
   * runProjectConfigurer is given only the class name, so the class is public and static with a
   * public no-argument constructor.
   */
  public static class Counting
    implements ProjectConfigurer
  {
    static int _made;

    public Counting()
    {
      _made++;
    }

    public void configureProject(BaseWizardState state, Project project)
    {
    }
  }
}
