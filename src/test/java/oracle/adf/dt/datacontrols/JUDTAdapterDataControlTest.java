/*
 * Tests an adapter data control declared in DataControls.dcx. The extension starts once per class,
 * and each test opens a Client project in its own temporary folder. The tests check the palette
 * tree, the library entries written into Client.jpr, the structure read back from bean XML, the
 * copy written to DataBindings.cpx, and the XML editor's contextual actions and tooltip.
 * ADAPTER_DC serves twice: it is spliced into the dcx, and it is parsed on its own. List results
 * are compared through List.toString, giving the "[a, b]" form.
 */
package oracle.adf.dt.datacontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.TestIde;
import oracle.adf.dt.adapter.AdapterContextualActionProvider;
import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.dbpanel.DataBindingAddin;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * An adapter data control declared in DataControls.dcx (the runtime's sample adapter): its
 * structure in the palette, its project setup, its copy into the binding file and its hooks in the
 * XML editor.
 */
public class JUDTAdapterDataControlTest
{
  /**
   * The id attribute must stay exactly id="Contacts", because the copy test makes its second
   * control by replacing that text with id="Other". The Source child carries its own namespace,
   * and the copy test expects that namespace written back out.
   */
  private static final String ADAPTER_DC =
    "  <AdapterDataControl id=\"Contacts\" ImplDef=\"oracle.adf.model.adapter.sample.SampleDefinition\"\n" +
    "                      Definition=\"model.Contacts\" BeanClass=\"model.Contacts\"\n" +
    "                      xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\">\n" +
    "    <Source>\n" +
    "      <Contacts xmlns=\"urn:sample-adapter\" Structure=\"model.Contacts\"/>\n" +
    "    </Source>\n" +
    "  </AdapterDataControl>\n";

  /**
   * A fresh root for each test, so a project or file written by one test never affects another.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void start() throws Exception
  {
    TestIde.startExtension();
  }

  /** Project Client (package model) whose DataControls.dcx holds the adapter data control and more. */
  private Project openProject(String more) throws Exception
  {
    // The dcx is written after the project opens, and the extra elements come after ADAPTER_DC.
    // This keeps Contacts as the first control in document order.
    Project project = TestIde.openProject(tmp.getRoot(), "Client", "model");
    TestIde.write(dir(), "src/model/DataControls.dcx",
                  "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                  "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" Package=\"model\" id=\"DataControls\">\n" +
                  ADAPTER_DC + more + "</DataControlConfigs>\n");
    return project;
  }

  private File dir()
  {
    // The project folder is named after the project passed to TestIde.openProject, here Client.
    return new File(tmp.getRoot(), "Client");
  }

  @Test
  public void paletteProjectSetupAndEditorHooks() throws Exception
  {
    final Project project = openProject("");
    // This list is filled on the event thread and read only after invokeAndWait returns, so the
    // assertion sees every entry. It is final so the anonymous Runnable can use it.
    final List palette = new ArrayList();
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // The palette tree is Swing state, so it is rebuilt and read inside invokeAndWait. Child 0
        // of the root is the first control, Contacts.
        DataControlManager.getInstance().notifyDataControlSetChanged();
        DefaultMutableTreeNode dcNode = (DefaultMutableTreeNode)
          ((DefaultMutableTreeNode)DataBindingAddin.getInstance().getDbPanel().getDataControlsTree()
           .getModel().getRoot()).getChildAt(0);
        ((ContainerNode)dcNode).loadChildNodes();
        // The control's own text comes first, then its children in tree order. This gives the
        // expected "[Contacts, name, email, findByName(String)]".
        palette.add(dcNode.toString());
        for (int j = 0; j < dcNode.getChildCount(); j++)
        {
          palette.add(dcNode.getChildAt(j).toString());
        }
      }
    });
    assertEquals("[Contacts, name, email, findByName(String)]", palette.toString());

    // The expected URLs are built with URLFactory.newFileURL, so they take the same form as the
    // written entries. The trailing quote makes each match end at the jar's path rather than at a
    // longer one.
    DataControlManager.getInstance().findDataControl("Contacts").configureClientProject(new Context(project), project);
    String jpr = TestIde.read(dir(), "Client.jpr");
    assertTrue(jpr, jpr.contains("<item value=\"Sample Library\"/>"));
    assertTrue(jpr, jpr.contains(URLFactory.newFileURL(new File(Ide.getOracleHomeDirectory(), "lib/sample-adapter.jar")) + "\""));
    assertTrue(jpr, jpr.contains(URLFactory.newFileURL(new File(dir(), "lib/contacts.jar")) + "\""));

    DataControlConfigurationNode node = (DataControlConfigurationNode)NodeFactory.findOrCreate(
      DataControlConfigurationNode.class, URLFactory.newFileURL(new File(dir(), "src/model/DataControls.dcx")));
    // The "*" namespace matches the element whatever its namespace; item(0) is Contacts.
    Element adapterDc = (Element)node.getDocument().getElementsByTagNameNS("*", "AdapterDataControl").item(0);
    assertEquals("[Refresh Contacts]", actions(JDevXmlContext.getXmlContext(node, project), adapterDc).toString());
    // The expected tooltip starts with the id and ends with the Definition class in parentheses.
    assertEquals("Contacts: contacts (model.Contacts)", AdapterContextualActionProvider.getTooltipText(adapterDc));
  }

  /** The structure is read back from the bean XML written for it, and kept for later look-ups. */
  @Test
  public void structureFromBeanXmlAndDefinitionFlags() throws Exception
  {
    openProject("");
    JUDTDataControl dc = DataControlManager.getInstance().findDataControl("Contacts");
    StructureDefinition contacts = dc.getDataControlDefinition().getStructure();
    assertEquals("[name, email]", names(contacts.getAttributeDefinitions()));
    OperationDefinition find = (OperationDefinition)contacts.getOperationDefinitions().find("findByName");
    // The finder's return type resolves to a structure with the same attributes as the control's
    // own structure.
    assertEquals("[name, email]", names(find.getOperationReturnType().getStructure().getAttributeDefinitions()));
    assertTrue(TestIde.read(dir(), "src/model/Contacts.xml").contains("<MethodAccessor BeanClass=\"model.Contacts\""));
    // The test expects the same instance, not an equal copy: the structure is kept and handed back
    // on look-up by name.
    assertSame(contacts, dc.findStructureDefinition("model.Contacts"));

    // The sample definition supports searching and updates.
    String dcx = TestIde.read(dir(), "src/model/DataControls.dcx");
    assertTrue(dcx, dcx.contains("SupportsFindMode=\"true\""));
    assertTrue(dcx, dcx.contains("SupportsUpdates=\"true\""));
  }

  /** A data control outside any configuration is copied into the binding file with its metadata. */
  @Test
  public void copyIntoBindingFileWritesSourceFromDefinition() throws Exception
  {
    // No dcx is written here, so the parsed control belongs to no configuration.
    Project project = TestIde.openProject(tmp.getRoot(), "Client", "model");
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness keeps the datacontrol namespace and the urn:sample-adapter namespace on
    // the parsed elements.
    factory.setNamespaceAware(true);
    Element element = factory.newDocumentBuilder()
      .parse(new InputSource(new StringReader(ADAPTER_DC.replace("id=\"Contacts\"", "id=\"Other\"")))).getDocumentElement();
    JUDTDataControl dc = JUDTServices.createDataControlFromElement(new SimpleTransactionManager(), element);
    // The project is set before the control joins the application. The test expects the
    // application's binding file under this project's src/model.
    dc.setDefProject(project);
    ApplicationManager.findOrCreateDataControlInApplication(ApplicationManager.findOrCreateApplication(project), dc);
    String cpx = TestIde.read(dir(), "src/model/DataBindings.cpx");
    assertTrue(cpx, cpx.contains("ImplDef=\"oracle.adf.model.adapter.sample.SampleDefinition\""));
    // The match is exact text: Structure is written before xmlns, and the lines are indented by
    // six and eight spaces.
    assertTrue(cpx, cpx.contains("<Source>\n        <Contacts Structure=\"model.Contacts\" xmlns=\"urn:sample-adapter\"/>\n      </Source>"));
  }

  /** Other elements, and an adapter whose definition class is missing, get no actions and the id as tooltip. */
  @Test
  public void hooksFallBackToNothingAndTheId() throws Exception
  {
    Project project = openProject(
      "  <AdapterDataControl id=\"Gone\" ImplDef=\"model.NoSuchDefinition\" xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\"/>\n" +
      "  <JavaBeanDataControl id=\"Bean\" xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\"/>\n");
    DataControlConfigurationNode node = (DataControlConfigurationNode)NodeFactory.findOrCreate(
      DataControlConfigurationNode.class, URLFactory.newFileURL(new File(dir(), "src/model/DataControls.dcx")));
    String[] ids = { "Gone", "Bean" };
    for (int i = 0; i < ids.length; i++)
    {
      // This indexes every element in document order: 0 DataControlConfigs, 1 Contacts, 2 Source,
      // 3 the sample element, 4 Gone, 5 Bean. So i + 4 walks Gone, then Bean, matching ids.
      Element e = (Element)node.getDocument().getElementsByTagNameNS("*", "*").item(i + 4);
      // Neither element gets an action from any provider, and each tooltip falls back to the bare
      // id.
      assertEquals("[]", actions(JDevXmlContext.getXmlContext(node, project), e).toString());
      assertEquals(ids[i], AdapterContextualActionProvider.getTooltipText(e));
    }
  }

  /** The names of the actions that the XML editor's registered providers give for the element. */
  private static List actions(JDevXmlContext context, Element element)
  {
    List names = new ArrayList();
    List providers = XMLEditorAddin.getContextualActionProviders();
    for (int i = 0; i < providers.size(); i++)
    {
      // The middle argument is passed as null. Names are gathered from each provider in the order
      // of the registry's list.
      List actions = ((ContextualActionProvider)providers.get(i)).getContextualActions(context, null, element);
      for (int j = 0; j < actions.size(); j++)
      {
        names.add(((Action)actions.get(j)).getValue(Action.NAME));
      }
    }
    return names;
  }

  private static String names(DefinitionContainer definitions)
  {
    // This joins the names in iteration order, for example "[name, email]" for the Contacts
    // structure.
    List names = new ArrayList();
    for (Iterator it = definitions.iterator(); it.hasNext(); )
    {
      names.add(((NamedDefinition)it.next()).getName());
    }
    return names.toString();
  }
}
