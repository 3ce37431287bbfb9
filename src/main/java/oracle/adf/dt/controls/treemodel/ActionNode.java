package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adf.dt.controls.treemodel.jsr227.JSR227ParametersFolder;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.jbo.server.util.JboNamedData;

/**
 * Tree node representing an action of a data control.
 */
public class ActionNode extends DefaultDataControlTreeNode implements ContainerNode {

  /**
   * private function to save time in copying and pasting in initialization all the fields to their
   * default values.
   */
  private void initializeFields() {
    // Cleared so loadChildNodes builds the parameter folder once for this node.
    _hasLoadedChildren = false;
  }

  /**
   * Constructor
   * @param model the TreeModel owning this node
   * @param parentNode the parent node
   * @param datacontrol the data control which this found this action in
   * @param iterSourceNode the iterator source node that this action is associated with
   * @param name the model object name of this action
   * @param bindingExprDefinition the operation definition describing this action
   */
  public ActionNode(DataControlsTreeModel model,
                    DataControlTreeNode parentNode,
                    JUDTDataControl datacontrol,
                    DataControlAccessorNode iterSourceNode,
                    String name,
                    OperationDefinition bindingExprDefinition) {
    super(model, datacontrol);
    initializeFields();
    // The definition must not be null here. Its operation id becomes the action id and its name
    // becomes the default binding name.
    init(parentNode, iterSourceNode, bindingExprDefinition.getOperationId(), name,
        JSR227Util.getPromptProperty(bindingExprDefinition), bindingExprDefinition,
        bindingExprDefinition.getName());
  }

  /**
   * Builds the node without a definition, so a generated ActionNodeDefinition is used. nodeText
   * serves as both the display text and the default binding name.
   */
  public ActionNode(DataControlsTreeModel model,
                    DataControlTreeNode parentNode,
                    JUDTDataControl datacontrol,
                    DataControlAccessorNode iterSourceNode,
                    int actionId,
                    String name,
                    String nodeText) {
    super(model, datacontrol);
    initializeFields();
    init(parentNode, iterSourceNode, actionId, name, nodeText, null, nodeText);
  }

  /**
   * Common initialization shared by the constructors
   * @param parentNode the parent node
   * @param iterSourceNode the iterator source node that this action is associated with
   * @param actionId the actionId defined on the Action for JUDTCtrlAction
   * @param name the model object name of this action
   * @param nodeText the text shown for this node
   * @param bindingExprDefinition the operation definition, or null to use a generated one
   * @param localizedName the default binding name
   */
  private void init(DataControlTreeNode parentNode,
                    DataControlAccessorNode iterSourceNode,
                    int actionId,
                    String name,
                    String nodeText,
                    OperationDefinition bindingExprDefinition,
                    String localizedName) {
    _parentNode = parentNode;
    _actionId = actionId;
    _modelObject = name;
    _nodeText = nodeText;
    _name = localizedName;
    // _actionId is assigned above because the generated definition reads it when asked for its
    // parameters, as at line 107.
    if (bindingExprDefinition == null) {
      _definition = new ActionNodeDefinition();
    } else {
      _definition = bindingExprDefinition;
    }

    setIteratorSourcenode(iterSourceNode);

    // Stores the action id as an Integer. initializeActionBinding casts the user object back to
    // Integer.
    setUserObject(new Integer(actionId));
    setInstanceName(_modelObject);
    // A node is expandable only when its definition has parameters. The generated definition has
    // one only for action ids 96, 98 and 99.
    setAllowsChildren(!_definition.getOperationParameters().isEmpty());
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACTION_ICON));
  }

  public int getNodeType() {
    return DataControlTreeNode.ACTION_NODE;
  }

  public String getModelObjectType() {
    return "Action";
  }

  /**
   * Does the action require an iterator to be bound to it? Actions 100, 101 and 102 do not
   * require an iterator - other actions do.
   * @return true if an iterator is required.
   */
  public boolean requiresIterator() {
    return (_actionId != 100 &&
            _actionId != 101 &&
            _actionId != 102);
  }

  /**
   * Return the attribute bindings of this node, which is just the model object name.
   * @return attributes
   */
  public ArrayList getAttributeBindings() {
    ArrayList attrs = new ArrayList();
    attrs.add(_modelObject);
    return attrs;
  }

  public String getModelObjectName() {
    return _modelObject;
  }

  /**
   * Override from BasicTreeNode
   */
  public String getNodeText() {
    return _nodeText;
  }

  /**
   * Override from BasicTreeNode.
   */
  public String getTooltipText() {
    return getInstanceName();
  }

  /**
   * Override from DataControlTreeNode
   */
  public String getBindingPanelText() {
    return getNodeText();
  }

  /**
   * Override from ContainerNode giving this node the ability to load itself once, at load time
   */
  public void loadChildNodes() {
    // Children are built only on the first call. getDefinition guarantees _definition is not null
    // before it is read below.
    if (_hasLoadedChildren) {
      return;
    } else {
      // Make sure our OperationDefinition is loaded.
      getDefinition();
    }

    // If parameters are hidden on the first load, the flag is still set at the end. Showing them
    // later does not add them to this node.
    boolean showMethodParameters = getTreeNodesChooser().getShowMethodParameters();

    if (showMethodParameters && !_definition.getOperationParameters().isEmpty()) {
      JSR227ParametersFolder paramFolder =
        new JSR227ParametersFolder(getModel(), getDataControl());
      add(paramFolder);
      Iterator it = _definition.getOperationParameters().iterator();
      while (it.hasNext()) {
        ParameterDefinition param = (ParameterDefinition)it.next();
        JSR227OperationParameterNode paramNode =
          new JSR227OperationParameterNode(getModel(), getDataControl(), this, param);
        paramFolder.add(paramNode);
      }

    }
    _hasLoadedChildren = true;
  }

  /**
   * Returns the name given to this action: the definition name, or the node text
   * when the node was created without a definition.
   * @return name for this action.
   */
  public String getDefaultBindingName() {
    return this._name;
  }

  public void initializeActionBinding(JUDTCtrlAction actionBinding) {
    super.initializeActionBinding(actionBinding);
    actionBinding.setAction((Integer)getUserObject());

    /*
     * Support Action parameters.
     */

    OperationDefinition def = (OperationDefinition)getDefinition();
    // Parameter values already on the binding are kept. Placeholders with a null value, one per
    // operation parameter, are added only when the binding has none.
    if ((actionBinding.getParameterValues() == null ||
         actionBinding.getParameterValues().isEmpty()) &&
        !def.getOperationParameters().isEmpty()) {
      Iterator it = def.getOperationParameters().iterator();
      ArrayList vec = new ArrayList();
      while (it.hasNext()) {
        ParameterDefinition param = (ParameterDefinition)it.next();
        vec.add(new JboNamedData(param.getName(), param.getJavaTypeString(), null, true));
      };
      actionBinding.setParameters(vec);
    }

    return;
  }

  /**
   * Ids 100 to 102 map to DCDataControlAction. Every other id maps to DCAction, except 999, which
   * falls back to the superclass choice.
   */
  public String getActualBindingType(String uiBindingType) {
    if (!requiresIterator()) {
      return "DCDataControlAction";
    } else if (_definition.getOperationId() != 999) {
      return "DCAction";
    } else {
      // Use default iterator-based binding type
      return super.getActualBindingType(uiBindingType);
    }
  }

  /**
   * Creates the generated definition lazily if none was set.
   */
  public NamedDefinition getDefinition() {
    if (_definition == null) {
      _definition = new ActionNodeDefinition();
    }
    return _definition;
  }

  /**
   * Instance variables
   */
  private int _actionId;
  private String _modelObject;
  private String _nodeText;
  private DataControlTreeNode _parentNode;
  private OperationDefinition _definition;
  private boolean _hasLoadedChildren;
  private String _name;


  /**
   * This inner class reads the outer node's fields on every call, so it always reflects the
   * current id, name and parent.
   */
  class ActionNodeDefinition implements OperationDefinition {


    /**
     * Returns null when this node has no parent node.
     */
    public Definition getDefinitionParent() {
      NamedDefinition namedDef = null;
      if (null!= _parentNode)
        namedDef = _parentNode.getDefinition();
      return namedDef;
    }

    public java.lang.String getName() {
      return _name;
    }

    public java.lang.String getFullName() {
      return _modelObject;
    }

    public Object getProperty(String type) {
      return null;
    }

    public Hashtable getProperties() {
      return null;
    }

    public int getDefinitionType() {
      return 60;
    }

    public boolean isStatic() {
      return false;
    }

    public DefinitionContainer getOperationParameters() {
      // A new container is built on each call, so callers that ask twice get two equal but
      // separate containers.
      switch (_actionId) {
      case 96:
      case 98:
      case 99: {
        // These actions take a single parameter.
        ArrayListDefinitionContainer params = new ArrayListDefinitionContainer();
        params.add(new ActionParameterDefinition(this));
        return params;
      }
      default:
        return EmptyDefinitionContainer.getInstance();
      }
    }

    public MethodReturnDefinition getOperationReturnType() {
      return null;
    }

    public int getOperationId() {
      return _actionId;
    }

    /**
     * Returns null when this node has no data control.
     */
    public DataControlDefinition getDataControlDefinition() {
      if (null!=getDataControl())
         return getDataControl().getDataControlDefinition();
      return null;
    }
    
  }
}
