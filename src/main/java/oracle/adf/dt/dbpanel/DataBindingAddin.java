package oracle.adf.dt.dbpanel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.adf.dt.DataControlFactoryManager;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.compiler.MetaFileCopyListener;
import oracle.adf.dt.adapter.AdapterContextualActionProvider;
import oracle.adf.dt.bean.customizers.ADFNodeCustomizer;
import oracle.adf.dt.bean.customizers.UIHintCustomizer;
import oracle.adf.dt.factories.bean.DCFactoryBean;
import oracle.adf.dt.jdbcdc.TableNodeTransferableRegisterManager;
import oracle.adf.dt.jdbcdc.jclient.JClientControlCodeGen;
import oracle.adf.dt.jdbcdc.jclient.JClientTransferFlavorProvider;
import oracle.adf.dt.navigator.nodes.BeanModelMenuListener;
import oracle.adf.dt.navigator.nodes.BeanModelXmlNode;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.adf.dt.providers.DCXDataControlProvider;
import oracle.adf.dt.refactoring.DCXRefactoringHandler;
import oracle.adfdt.view.common.binding.creator.CreatorInfoRegistry;
import oracle.adfdt.view.common.binding.creator.DeclarativeCreatorInfoConfigurationFactory;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderRegistry;
import oracle.adfdtinternal.view.faces.binding.FacesBindingConstants;
import oracle.adfdtinternal.view.faces.binding.provider.ADFCustomFormModelProviderFactory;
import oracle.adfdtinternal.view.faces.binding.provider.DefaultADFModelProviderFactory;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.metadata.XmlKey;
import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.compiler.Compiler;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;

/**
 * The extension's add-in, which the IDE makes and initializes when it starts. It owns the Data
 * Control Palette.
 */
public class DataBindingAddin
  implements Addin
{
  private static DataBindingAddin _instance;

  private DataBindingPanel _dbPanel;

  public DataBindingAddin()
  {
    synchronized (DataBindingAddin.class)
    {
      _instance = this;
    }
  }

  /**
   * The add-in the IDE made; one is made when the IDE made none.
   */
  public static synchronized DataBindingAddin getInstance()
  {
    if (_instance == null)
    {
      new DataBindingAddin();
    }
    return _instance;
  }

  /**
   * Makes the Data Control Palette, registers the parts it needs and shows it.
   */
  public void initialize()
  {
    getDbPanel();
    DataControlManager.getInstance().addControlProvider(new DCXDataControlProvider());
    DataControlManager.getInstance().addControlProvider(new BC4JDataControlProvider());
    // Create Data Control on Java classes in the navigator
    DataControlFactoryManager.getInstance().registerDataControlFactory(new DCFactoryBean());
    // Update with the class changes on bean metadata files in the navigator
    NavigatorManager.getWorkspaceNavigatorManager().addContextMenuListener(new BeanModelMenuListener(),
                                                                           BeanModelXmlNode.class);
    // The host makes the extension's nodes for its files, whatever opens them
    NodeFactory.registerExtension("cpx", CpxNode.class);
    NodeFactory.registerExtension("dcx", DataControlConfigurationNode.class);
    new BindingContainerXmlNode().registerRootElement();
    new BeanModelXmlNode().registerRootElement();
    // Syntax check of the binding files a build copies; the .dcx move refactoring
    Compiler.addCopyListener(new MetaFileCopyListener(CpxNode.class));
    Compiler.addCopyListener(new MetaFileCopyListener(DataControlConfigurationNode.class));
    Compiler.addCopyListener(new MetaFileCopyListener(BindingContainerXmlNode.class));
    Compiler.addCopyListener(new MetaFileCopyListener(BeanModelXmlNode.class));
    DCXRefactoringHandler.registerSelf();
    // Actions and tooltips of adapter data controls in the XML editor
    XMLEditorAddin.registerContextualActionProvider(new AdapterContextualActionProvider());
    // Wizards that edit the elements of bean metadata files and page definitions in the XML
    // editor, each customizer registered for the elements whose wizard it opens
    String pageDefNs = "http://xmlns.oracle.com/adfm/uimodel";
    String[][] elements = { { JUDTBean.NAMESPACEURL, "JavaBean" }, { JUDTBean.NAMESPACEURL, "Attribute" },
                            { JUDTBean.NAMESPACEURL, "AccessorAttribute" }, { pageDefNs, "variable" },
                            { pageDefNs, "variableUsage" } };
    ADFNodeCustomizer customizer = new ADFNodeCustomizer();
    for (int i = 0; i < elements.length; i++)
    {
      XMLEditorAddin.registerNodeCustomizer(XmlKey.createElementKey(elements[i][0], elements[i][1]), customizer);
    }
    XMLEditorAddin.registerNodeCustomizer(XmlKey.createElementKey(JUDTBean.NAMESPACEURL, "Attribute"),
                                          new UIHintCustomizer());
    // Dropping palette nodes on a page: the binding types and their model providers, the creators
    ADFModelProviderRegistry.registerModelProviderFactory(new DefaultADFModelProviderFactory());
    ADFModelProviderRegistry.registerModelProviderFactory(new ADFCustomFormModelProviderFactory());
    CreatorInfoRegistry.registerCreatorInfoConfigurationFactory(
      new DeclarativeCreatorInfoConfigurationFactory(FacesBindingConstants.ADF_FACES_INTEG_EXTENSION_ID,
                                                     FacesBindingConstants.ADF_FACES_INTEG_DEFAULT_CREATORS_FILENAME));
    // Dragging a database table onto a Swing form: business components, data control, binding, code
    TableNodeTransferableRegisterManager.getTableNodeTransferableRegisterManager()
      .registerClient(new JClientControlCodeGen(), new JClientTransferFlavorProvider());
    // The palette follows the host's active project
    Ide.addActiveProjectListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent event)
      {
        DataControlManager.getInstance().notifyDataControlSetChanged();
      }
    });
    // Last: the palette shows what the parts above offer; there is none on a headless system.
    if (Ide.getMainWindow() != null)
    {
      DataSourceDockableFactory.getInstance().menuItemSelected();
    }
  }

  /**
   * Whether the Data Control Palette is shown. While it is not, the data controls are not
   * collected for it and changes to them are not passed on.
   */
  public boolean isBindingWindowVisible()
  {
    return DataSourceDockableFactory.getInstance().isDockableVisible();
  }

  public synchronized DataBindingPanel getDbPanel()
  {
    if (_dbPanel == null)
    {
      _dbPanel = new DataBindingPanel();
    }
    return _dbPanel;
  }
}
