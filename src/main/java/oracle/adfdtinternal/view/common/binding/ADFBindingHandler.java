package oracle.adfdtinternal.view.common.binding;

import java.io.InputStream;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderRegistry;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.common.binding.resource.ADFCommonResources;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.binding.meta.Definition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.MessageDialog;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The page editor's drop handler for one page: it lists the binding types a palette node can be
 * dropped as, and drops it. A drop makes the bindings in the page's page definition through the
 * model provider of the chosen type, then the markup under the drop target through a creator,
 * all in one transaction of the page's XML model. It is the design-time context of that page.
 */
public class ADFBindingHandler
  implements ADFDesignTimeContext
{
  private final Context _context;

  /**
   * @param context the page editor's context: its project, and the page's XML node as its node.
   */
  public ADFBindingHandler(Context context)
  {
    _context = context;
  }

  /**
   * The binding types that the registered model provider factories offer for the node's
   * definition, in factory order; none for a node without a definition.
   */
  public List getApplicableBindingsTypes(DataControlTreeNode node)
  {
    List types = new ArrayList();
    Definition definition = node.getDefinition();
    if (definition == null)
    {
      return types;
    }
    for (Iterator it = ADFModelProviderRegistry.getModelProviderFactories(); it.hasNext(); )
    {
      types.addAll(((ADFModelProviderFactory)it.next()).getApplicableBindingsTypes(definition));
    }
    return types;
  }

  /**
   * The creators of the binding type that can create under the drop target, highest rank first.
   */
  public List getCreatorInfos(BindingsType type, Node dropTarget)
  {
    List creators = new ArrayList();
    Collection all = CreationContext.getCreationContext(this).getCreatorInfos(type);
    for (Iterator it = all.iterator(); it.hasNext(); )
    {
      CreatorInfo creator = (CreatorInfo)it.next();
      if (creator.supportsCreate(dropTarget))
      {
        creators.add(creator);
      }
    }
    Collections.sort(creators, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return Float.compare(((CreatorInfo)b).getRank(), ((CreatorInfo)a).getRank());
      }
    });
    return creators;
  }

  /**
   * Drops the node as the binding type: the bindings go into the page definition, the markup of
   * the creator (the highest ranked one when creatorName is null) under the drop target, and the
   * page is saved.
   *
   * @return the first node added under the drop target, or null when the drop was cancelled (the
   * page is then left as it was, and the cancellation's warning, if any, is shown)
   */
  public Node drop(DataControlTreeNode node, BindingsType type, String creatorName,
                   Node dropTarget)
  {
    XmlModel model = _getPage().getModel(_context.getProject());
    model.startTransaction("drop " + type.getId());
    Node created = null;
    CancelCreationException cancel = null;
    try
    {
      CreationContext creationContext = CreationContext.getCreationContext(this);
      List creators = getCreatorInfos(type, dropTarget);
      if (creatorName == null && !creators.isEmpty())
      {
        creatorName = ((CreatorInfo)creators.get(0)).getName();
      }
      // Picked and checked before the model provider writes any binding.
      if (creationContext.getCreatorInfo(creatorName) == null)
      {
        throw new CancelCreationException(
          MessageFormat.format(ADFCommonResources.getResource("DROP_NO_CREATOR"),
                               type.getDisplayName()));
      }
      ModelProvider provider = _createModelProvider(type, node);
      provider.initializeBindingEnvironment(this);
      if (!provider.configureModelFromView(dropTarget))
      {
        throw new CancelCreationException();
      }
      DocumentFragment fragment =
        creationContext.createDocumentFragmentFromCreator(creatorName, this, creationContext,
                                                          provider, dropTarget, new HashMap());
      created = (fragment == null) ? null : fragment.getFirstChild();
      for (Node child = created; child != null; child = fragment.getFirstChild())
      {
        if (child instanceof Element)
        {
          prepareAppendElement((Element)dropTarget, (Element)child);
        }
        dropTarget.appendChild(child);
      }
    }
    catch (CancelCreationException e)
    {
      cancel = e;
      created = null;
    }
    finally
    {
      if (created != null)
      {
        model.commitTransaction();
      }
      else
      {
        model.abortTransaction();
      }
    }
    if (cancel != null && cancel.needsToDisplayWarning())
    {
      MessageDialog.information(Ide.getMainWindow(), cancel.getWarningMessage(),
                                type.getDisplayName(), null);
    }
    return created;
  }

  public Document getViewDocument()
  {
    return _getPage().getDocument();
  }

  public Locale getDefaultLocale()
  {
    return Locale.getDefault();
  }

  public JUDTBaseBindingContainer findOrCreatePageDefinition(JUDTPageDefinitionUsage usage)
  {
    return usage.getPageDefinition(_context.getProject());
  }

  public JUDTBaseBindingContainer findOrCreatePageDefinition()
  {
    return PageDefinitionManager.findOrCreatePageDefinition(_context);
  }

  public JUDTPageDefinitionUsage findOrCreatePageDefinitionUsage(JUDTApplication application)
  {
    return PageDefinitionManager.findOrCreatePageDefinitionUsage(application,
                                                                 _context.getProject(),
                                                                 _getPage().getURL());
  }

  public JUDTApplication findOrCreateApplication()
  {
    return ApplicationManager.findOrCreateApplication(_context.getProject());
  }

  /**
   * Parses the content under an element that declares the prefixes of the map; the nodes
   * returned belong to the page's document.
   */
  public DocumentFragment parseDocumentFragment(Map parentTagNameSpaces, String content)
  {
    StringBuffer xml = new StringBuffer("<fragment");
    for (Iterator it = parentTagNameSpaces.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      if (!"xmlns".equals(entry.getKey()))
      {
        xml.append(" xmlns:").append(entry.getKey()).append("=\"").append(entry.getValue())
           .append("\"");
      }
    }
    xml.append(">").append(content).append("</fragment>");
    Element root;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      root = factory.newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml.toString())))
                    .getDocumentElement();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot parse the fragment " + content + ": " +
                                      e.getMessage(), e);
    }
    Document page = getViewDocument();
    DocumentFragment fragment = page.createDocumentFragment();
    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
    {
      fragment.appendChild(page.importNode(child, true));
    }
    return fragment;
  }

  /**
   * Gives the element and the elements under it the prefixes that the page declares for their
   * namespaces.
   */
  public void prepareAppendElement(Element self, Element elementToAppend)
  {
    Element pageRoot = getViewDocument().getDocumentElement();
    String prefix = (elementToAppend.getPrefix() != null || pageRoot == null) ? null :
                    pageRoot.lookupPrefix(elementToAppend.getNamespaceURI());
    if (prefix != null)
    {
      elementToAppend.setPrefix(prefix);
    }
    for (Node child = elementToAppend.getFirstChild(); child != null;
         child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        prepareAppendElement(elementToAppend, (Element)child);
      }
    }
  }

  /**
   * The target type followed by the first number that no id in the page has.
   */
  public String generateUniqueIdForView(String targetType)
  {
    Set ids = new HashSet();
    NodeList elements = getViewDocument().getElementsByTagName("*");
    for (int i = 0; i < elements.getLength(); i++)
    {
      ids.add(((Element)elements.item(i)).getAttributeNS(null, "id"));
    }
    int n = 1;
    while (ids.contains(targetType + n))
    {
      n++;
    }
    return targetType + n;
  }

  /**
   * Opens a resource of the extension, read from the program's class path. The program ships as
   * one extension, so the extension id selects nothing more.
   */
  public InputStream getStreamForExtensionResource(String extensionId, String path)
  {
    return ADFBindingHandler.class.getClassLoader().getResourceAsStream(path);
  }

  /**
   * Nothing to set up: the generated EL and class names do not depend on the page's settings.
   */
  public void setupEnvironmentForView()
  {
  }

  public void setupEnvironmentForADFModelController()
  {
  }

  /**
   * Nothing to set up: the data control joins the .cpx, and its project configurer runs, when its
   * first iterator is made.
   */
  public void setupEnvironmentForDataControl(JUDTDataControl dataControl)
  {
  }

  /**
   * The page's path under the project's HTML root, e.g. "/browse.jspx".
   */
  public String getNormalizedPagePath()
  {
    return ADFBindingUtils.normalizeNodeUrlToWebContextPath(_context.getProject(),
                                                            _getPage().getURL());
  }

  /**
   * Opens the binding's editor over the main window; true when the user accepts it.
   */
  public boolean launchBindingEditor(JUDTControlBinding controlBinding)
  {
    return controlBinding.showEditorDialog(Ide.getMainWindow());
  }

  public Object getEnvironmentContext()
  {
    return _context;
  }

  private XMLSourceNode _getPage()
  {
    return (XMLSourceNode)_context.getNode();
  }

  /**
   * The provider of the first factory that makes one for the type.
   */
  private ModelProvider _createModelProvider(BindingsType type, DataControlTreeNode node)
  {
    for (Iterator it = ADFModelProviderRegistry.getModelProviderFactories(); it.hasNext(); )
    {
      ModelProvider provider =
        ((ADFModelProviderFactory)it.next()).createModelProvider(type, node,
                                                                 node.getDefinition(), this);
      if (provider != null)
      {
        return provider;
      }
    }
    throw new IllegalArgumentException("No model provider for " + type.getId());
  }
}
