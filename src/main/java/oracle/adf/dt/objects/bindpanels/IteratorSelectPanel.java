/*
 * Provides a Swing panel where the user picks an iterator binding from a combo box and can create
 * a new one for the node selected in a data control tree. The binding container comes from the
 * edited binding in mDef, or else from the page definition of the current editor. populate fills
 * the combo sorted by id. setSelectedNode records the tree node, sets whether the create button is
 * enabled, and calls repopulateCombo, which lists the iterators whose model path matches the node
 * first, then a SEPARATOR string, then the rest. The create button prompts for an id until it is
 * valid and unused, builds the iterator through IteratorManager, refills the combo, selects the
 * new iterator and notifies the registered listener. The attribute and type queries resolve the
 * selected combo item to its binding and then to its StructureDefinition.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import oracle.adf.dt.controls.ConstructorNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.ConstructorOperationDefinitionNode;
import oracle.adf.dt.datacontrols.JUDTJavaBeanDataControl;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTVariablesIterator;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.bc4j.BC4JNestedAppModuleDefinition;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.resource.IdeArb;
import oracle.jdeveloper.java.legacy.JotNames;

/**
 * Combo items are JUDTIteratorBinding objects plus, at most, the SEPARATOR string, so every reader
 * of the selection has to handle both kinds.
 */
public class IteratorSelectPanel extends JPanel
{
  /**
   * Binding whose container supplies the iterators; when it is neither a control binding nor an
   * iterator binding, the container comes from the current editor's page definition instead.
   */
  JUDTBaseObject mDef;
  JComboBox iteratorCombo;
  JButton newIteratorButton;
  JLabel selectIteratorLabel;
  /**
   * Holds the optional label on its line-start side and the combo in its center; the panel itself
   * puts this on the center and the create button on the east.
   */
  JPanel comboLabelPanel = new JPanel(new BorderLayout(10, 0));

  /**
   * Set only by setSelectedNode and cleared by setDefObject, which also disables the create
   * button; the button's action reads this without a null check, so the button must stay disabled
   * whenever this is null.
   */
  private DataControlTreeNode treeNode;
  /**
   * Model path of the last node that setSelectedNode used to refill the combo; it keeps its old
   * value when a null or plain ConstructorNode is selected.
   */
  String selectedNodeVo = "";
  
  /** Combo item marking the boundary between the iterators matching the selected node
      and the remaining iterators. */
  private String SEPARATOR ="SEPARATOR"; 

  /**
   * A single listener slot: addNewIteratorAddedListener replaces any earlier listener rather than
   * adding to a list.
   */
  private IteratorAddedListener iteratorAddedListener = null;
  /**
   * True while populate or repopulateCombo rebuild the combo; while it is set, setSelectedNode
   * only records the node and does not refill the combo again.
   */
  boolean addingDataToCombo = false;
  /**
   * When false, JUDTVariablesIterator bindings are left out of the combo by both populate and
   * repopulateCombo.
   */
  boolean isAttrBindingEditor = false;

  /**
   * Each shorter constructor chains down to the four-argument one, defaulting to showing the label
   * and not being an attribute binding editor.
   */
  public IteratorSelectPanel()
  {
    this(null, true);
    this.invokeSetNamesMethod();
  }
  
  public IteratorSelectPanel(JUDTBaseObject def)
  {
    this(def, true);
    this.invokeSetNamesMethod();
  }
  
  public IteratorSelectPanel(JUDTBaseObject def, boolean allowIteratorLabel)
  {
    this(def, allowIteratorLabel, false);
    this.invokeSetNamesMethod();
  }

  /**
   * Builds the widgets, fills the combo and only then attaches the combo listener, so the initial
   * filling is not tracked by IteratorComboListener.
   */
  public IteratorSelectPanel(JUDTBaseObject def, boolean allowIteratorLabel, 
      boolean isAttrBindingEditor)
  {
    this.isAttrBindingEditor = isAttrBindingEditor;
    setLayout(new BorderLayout(10, 0));
    mDef = def;
    iteratorCombo = new JComboBox();
    
    // The custom renderer shows a binding as its id with an iterator icon and draws the SEPARATOR
    // string as a horizontal line.
    iteratorCombo.setRenderer(new IteratorComboRenderer());

    if (allowIteratorLabel)
    {
      // The label must exist before setLabelMnemonic, setLabelText or
      // setIteratorComboLabelAccessibleDescription are called, because those use
      // selectIteratorLabel directly.
      addLabel();
    }
    // The resource string carries a mnemonic marker: it is stripped for the visible text and
    // converted to a key code for the mnemonic.
    newIteratorButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CREATE_ITERATOR)));
    newIteratorButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.CREATE_ITERATOR)));
    
    // Start out with new button not enabled - until selected method is changed
    newIteratorButton.setEnabled(false);
    registerNewButtonListener();
    comboLabelPanel.add(iteratorCombo, BorderLayout.CENTER);
    add(comboLabelPanel, BorderLayout.CENTER);
    add(newIteratorButton, BorderLayout.EAST);

    initAccessibleContexts();
    populate();
    setSelectedIteratorName(null);
    // The listener's constructor calls setSelectedIndex(-1), so the freshly filled combo starts
    // with no selection.
    registerComboActionListener();
    iteratorCombo.setName("iteratorCombo");
    newIteratorButton.setName("newIteratorButton");
    this.invokeSetNamesMethod();
  }

  /**
   * Places the label before the combo and ties it to the combo for mnemonic focus and
   * accessibility.
   */
  void addLabel()
  {
    selectIteratorLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR)));
    selectIteratorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR)));
    selectIteratorLabel.setLabelFor(iteratorCombo);
    comboLabelPanel.add(selectIteratorLabel, BorderLayout.BEFORE_LINE_BEGINS);
    selectIteratorLabel.getAccessibleContext().setAccessibleName(selectIteratorLabel.getText());
    selectIteratorLabel.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR_ACCESIBLE_DESC));
    selectIteratorLabel.setName("selectIteratorLabel");
  }
  
  /**
   * A binding yields its id; any other item is returned cast to a String, so the SEPARATOR or a
   * string added through addIterator comes back as that text.
   */
  public String getSelecetdIteratorBindingName()
  {
    Object item = iteratorCombo.getSelectedItem();
    if (item == null)
    {
      return null;
    }
    
    if (item instanceof JUDTIteratorBinding)
    {
      return ((JUDTIteratorBinding)item).getId();
    }
    else
    {
      return (String)iteratorCombo.getSelectedItem();
    }
  }

  public Object getSelectedIterator()
  {
    return iteratorCombo.getSelectedItem();
  }

  public void addActionListener(ActionListener l)
  {
    iteratorCombo.addActionListener(l);
  }

  public void addItemListener(ItemListener l)
  {
    iteratorCombo.addItemListener(l);
  }

  /**
   * Looks the id up in the binding container and selects the combo item whose toString equals that
   * binding's; if the id is null or unknown, or there is no container, the selection is left
   * unchanged.
   */
  public void setSelectedIteratorName(String iteratorId)
  {
    JUDTIteratorBinding iterator = findIteratorBinding(iteratorId);
    
    for (int i=0; iterator != null && i < iteratorCombo.getItemCount(); i++)
    {
      Object test = iteratorCombo.getItemAt(i);
      
      if (test.toString().equals(iterator.toString()))
      {
        iteratorCombo.setSelectedItem(test);
      }
    }
  }

  /**
   * Bindings are reselected by id through setSelectedIteratorName; any other object goes to the
   * combo as it is.
   */
  public void setSelectedObject(Object item)
  {
    if (item instanceof JUDTIteratorBinding)
    {
      String iteratorId = ((JUDTIteratorBinding)item).getId();
      setSelectedIteratorName(iteratorId);
    }
    else
    {
      iteratorCombo.setSelectedItem(item);
    }
  }

  private ArrayList getIterators()
  {
    JUDTBaseBindingContainer container = getBindingContainer();
    
    if (container == null)
    {
      return new ArrayList();
    }
    
    return container.getIterators();
  }

  /**
   * Order of lookup: the container of a control binding, then the container of an iterator
   * binding, then the page definition found or created for the current editor's context; it is
   * null when no editor is open.
   */
  protected JUDTBaseBindingContainer getBindingContainer()
  {
    if (mDef instanceof JUDTControlBinding)
    {
      return ((JUDTControlBinding)mDef).getBindingContainer();
    }
    else if (mDef instanceof JUDTIteratorBinding)
    {
      return ((JUDTIteratorBinding)mDef).getBindingContainer();
    }
    
    Context context = getContext();
    
    if (context == null)
    {
      return null;
    }
    
    return PageDefinitionManager.findOrCreatePageDefinition(context);
  }

  /**
   * Resolves the combo's current selection, by id, to the binding held in the container.
   */
  private JUDTIteratorBinding findIteratorBinding()
  {
    JUDTBaseBindingContainer bindings = getBindingContainer();
    if ( bindings != null )
      return bindings.findIteratorBinding(getSelecetdIteratorBindingName());

    return null; 
  }
  
  private JUDTIteratorBinding findIteratorBinding(String iteratorName)
  {
    JUDTBaseBindingContainer bindings = getBindingContainer();
    if ( bindings != null )
      return bindings.findIteratorBinding(iteratorName);

    return null; 
  }

  /**
   * Model path of the selected iterator, or null when nothing resolves to a binding.
   */
  public String getSelectedIteratorVOName()
  {
    return getIteratorVoName(findIteratorBinding());
  }

  public String getIteratorVoName(JUDTIteratorBinding judtITI)
  {
    if (judtITI == null)
      return null;
    else
      return judtITI.getModelPath();
  }

  public void setComboEnabled(boolean enabled)
  {
    iteratorCombo.setEnabled(enabled);
  }

  /**
   * Switching objects forgets the tree node and disables the create button; the button comes back
   * only when a later setSelectedNode call enables it.
   */
  public void setDefObject(JUDTBaseObject defObject)
  {
    mDef = defObject;
    treeNode = null;
    newIteratorButton.setEnabled(false);
    populate();
    if (defObject != null)
    {
      newIteratorButton.setEnabled(false);
    }
  }

  public JUDTBaseObject getDefObject()
  {
    return mDef;
  }

  /**
   * Plain refill with every iterator sorted by id and no separator; the grouping by node is done
   * only by repopulateCombo.
   */
  protected void populate()
  {
    addingDataToCombo = true;
    ArrayList list = getIterators();

    iteratorCombo.removeAllItems();
    if (list == null)
    {
      return;
    }

    int index = 0;

    Collections.sort( list, new CompareIteratorId() );
    
    for (int i=0; i < list.size(); i++)
    {
      JUDTIteratorBinding judtIterator = (JUDTIteratorBinding)list.get(i);

      if (judtIterator instanceof JUDTVariablesIterator && !isAttrBindingEditor)
      {
        continue;        
      } 

      // The index advances only for inserted items, so the skipped variable iterators leave no
      // gaps and this amounts to appending.
      iteratorCombo.insertItemAt(judtIterator, index++);
    }    
    addingDataToCombo = false;
  }

  /**
   * The create flow: check the node, prompt for an id, re-prompt while the id is rejected, create
   * the iterator, then refill the combo, select the iterator and notify the listener.
   */
  void registerNewButtonListener()
  {
    newIteratorButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // canCreateIterator has already shown the reason for a refusal, so the handler just
        // returns.
        if (!canCreateIterator())
        {
          return;
        }

        // JOptionPane returns null when the user cancels, which ends the flow without creating
        // anything.
        Object objId = IteratorSelectPanel.this.getUserInputForIteratorId( null );

        if (objId == null)
        {
          return;
        }

        JUDTBaseBindingContainer container = getBindingContainer();
        String newIteratorId = (String)objId;
        // Each rejected id is offered again as the initial text. For example, entering "1abc"
        // fails the identifier check, shows an error and reopens the prompt with "1abc", and the
        // loop ends only on a valid unused id or on cancel.
        while (true)
        {
          if (invalidId(newIteratorId))
          {
            objId = IteratorSelectPanel.this.getUserInputForIteratorId( newIteratorId );
            if ( objId == null )
              return;
            newIteratorId = (String)objId;
            continue;
          }
          else if (iteratorExist(newIteratorId, container))
          {
            objId = IteratorSelectPanel.this.getUserInputForIteratorId( newIteratorId );
            if ( objId == null )
              return;
            newIteratorId = (String) objId;
            continue;
          }
          else
            break;
        }
        
        try
        {
          JUDTIteratorBinding iterator = null;

          // Constructor operation nodes go through findOrCreateConstructorIterator, which does not
          // receive the entered id; every other node gets an iterator created with that id.
          if ( treeNode.requiresIterator() )
          {
            if ( treeNode instanceof ConstructorOperationDefinitionNode )
            {
              iterator = IteratorManager.findOrCreateConstructorIterator(treeNode.getIteratorSourceNode(), container);
            }
            else
            {
              iterator = IteratorManager.createIteratorWithId (treeNode.getIteratorSourceNode(),
                                                               container, newIteratorId, true);
            }
          }
          else
          {
            iterator = IteratorManager.createIteratorWithId (treeNode.getIteratorSourceNode(),
                                                             container, newIteratorId, true);
          }
          
          // A new iterator gets a range size of 10.
          iterator.setRangeSize(10);
          
          // Refilling with the new iterator's own model path puts it in the matching group before
          // it is selected by id.
          repopulateCombo(getIteratorVoName(iterator));
          setSelectedIteratorName(iterator.getId());
        
          if (iteratorAddedListener != null )
          {
            iteratorAddedListener.iteratorAdded();
          }
        }
        catch (Exception ex)
        {
          // The title is taken from the top-level ancestor cast to JDialog, and an exception
          // without a message is reported through its toString text.
          String title = ((JDialog)getTopLevelAncestor()).getTitle();
          String message = ex.getMessage();
          if (message == null || message.trim().equals(""))
          {
            message = ex.toString();
          }
          
          showErrorDialog(title, message);
        }
      }
    });
  }

  /**
   * Returns true, after showing an error, when the text is not a valid Java identifier.
   */
  private boolean invalidId(String testId)
  {
    if (!JotNames.isValidIdentifier(testId))
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(), 
                      BindPanelsArb.getString(BindPanelsArb.INVALID_ITERATOR_ID));
      return true;
    }
    
    return false;
  }

  /**
   * Returns true, after showing an error, when the container already holds an iterator with this
   * id; the container must be non-null.
   */
  private boolean iteratorExist(String testId, JUDTBaseBindingContainer container)
  {
    if (container.findIteratorBinding(testId) != null)
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(), 
                      BindPanelsArb.getString(BindPanelsArb.ITERATOR_EXIST));
      return true;
    }

    return false;
  }

  private Object getUserInputForIteratorId( String previousId )
  {
    String initialValue = previousId;

    // On the first prompt the field is prefilled with a unique iterator name generated for the
    // node's iterator source; later prompts show the rejected id.
    if ( initialValue == null )
    {
      initialValue = 
        IteratorManager.generateUniqueIteratorBindingName( getBindingContainer(), treeNode.getIteratorSourceNode() );
    }
    
    return JOptionPane.showInputDialog ( ( Component ) getTopLevelAncestor(),
                                         BindPanelsArb.getString( BindPanelsArb.ITERATOR_ID_LABEL ) + ": ",
                                         BindPanelsArb.getString( BindPanelsArb.ITERATOR_ID_LABEL ),
                                         JOptionPane.PLAIN_MESSAGE,
                                         getIteratorIcon(),
                                         null,
                                         initialValue );
  }
  
  private Icon getIteratorIcon()
  {
    return AdfDtRes.getIcon(AdfDtRes.UI_ITERATOR);
  }

  /**
   * Refuses, with an error dialog, when the node has no iterator source or model reference, or
   * does not require an iterator. A source without a definition is accepted.
   */
  private boolean canCreateIterator()
  {
    DataControlAccessorNode accessor = treeNode.getIteratorSourceNode();
    if (accessor == null || accessor.getIteratorModelReference() == null)
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(),
                      BindPanelsArb.getString(BindPanelsArb.ITERATOR_CREATION_ERROR));
      return false;
    }
    
    if (!treeNode.requiresIterator())
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(),
                      BindPanelsArb.getString(BindPanelsArb.ITERATOR_CREATION_ERROR));
      return false;
    }
    
    if (accessor.getDefinition() == null)
    {
      return true;
    }
    
    // Nested application module definitions are refused as a source for a new iterator.
    if (accessor.getDefinition() instanceof BC4JNestedAppModuleDefinition)
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(),
                      BindPanelsArb.getString(BindPanelsArb.ITERATOR_CREATION_ERROR));
      return false;
    }
    
    return true;
  }


  /**
   * Rejects a blank name or one containing ';'. Otherwise it applies the name with setId, so a
   * true result means the iterator has already been renamed; an exception from setId is shown and
   * gives false.
   */
  private boolean isValidIteratorId(String newName, JUDTIteratorBinding iterator)
  {
    if ((newName.trim()).equals(""))
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(), 
                      BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID_EMPTY));
      return false;
    }
    if (newName.indexOf(';') != -1)
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(), 
                      BindPanelsArb.getString(BindPanelsArb.INVALID_ITERATOR_ID));
      return false;
    }
    try
    {
      iterator.setId(newName);
    }
    catch (Exception ex)
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(), ex.getMessage());
      return false;
    }
    return true;
  }

  private void showErrorDialog(String title, String message)
  {
    // The message box is parented on the IDE main window and titled with a fixed IDE resource
    // string.
    JOptionPane.showMessageDialog(Ide.getMainWindow(), message, IdeArb.getString(235), JOptionPane.ERROR_MESSAGE);
  }

  public void setButtonMnemonic(char mnemonic)
  {
    newIteratorButton.setMnemonic(mnemonic);
  }

  public void setLabelMnemonic(char mnemonic)
  {
    selectIteratorLabel.setDisplayedMnemonic(mnemonic);
  }

  public void setLabelText(String labelText)
  {
    selectIteratorLabel.setText(StringUtils.stripMnemonic(labelText));
    selectIteratorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelText));
  }

  /**
   * Uses the attributes of the selected tree node first, and only when there are none falls back
   * to every attribute name of the selected iterator's structure definition; it may return null
   * when neither source yields anything.
   */
  public String[] getSelectedIteratorAttributes()
  {
    String[] attributes = getAttributesForSelectedItem();
  
    if (attributes == null || attributes.length < 1 )
    {
      StructureDefinition def = getDefinitionFromSelection();
      if ( def != null )
      {
        DefinitionContainer attrDefs = def.getAttributeDefinitions();
        if ( attrDefs != null )
        {
          Iterator i = attrDefs.iterator();
          ArrayList attributeNames = new ArrayList();
          while (i.hasNext())
          {
            AttributeDefinition attribute = (AttributeDefinition)i.next();
            attributeNames.add(attribute.getName());
          }
          attributes = convertArrayListToArray(attributeNames);
        }
      }
    }
    return attributes;
  }

  /**
   * Names of the accessors in the selected iterator's structure; it gives an empty array, never
   * null, when there is no definition.
   */
  public String[] getSelectedIteratorAccessorAttributes()
  {
    String[] attributes = null;
    StructureDefinition def = getDefinitionFromSelection();
    if ( def != null )
    {
      DefinitionContainer accessorDefs = def.getAccessorDefinitions();
      if ( accessorDefs != null )
      {
        Iterator i = accessorDefs.iterator();
        ArrayList attributeNames = new ArrayList();
        while (i.hasNext())
        {
          AccessorDefinition attribute = (AccessorDefinition)i.next();
          attributeNames.add(attribute.getName());
        }
        attributes = convertArrayListToArray(attributeNames);
      }
    }
    return (attributes == null) ? new String[0] : attributes;
  }

  /**
   * For a constructor operation node it lists the attributes of the structure that contains that
   * operation. For another node it lists its attribute bindings, and a data control node's own
   * model object name is removed from that list first.
   */
  public String [] getAttributesForSelectedItem()
  {
    if (treeNode instanceof ConstructorOperationDefinitionNode)
    {
      return getAttributesFromDefinition(treeNode.getDefinition());
    }
    else if (treeNode != null )
    {
      ArrayList attrs = treeNode.getAttributeBindings();

      if (attrs != null && attrs.size() > 0)
      {
        if (treeNode.getNodeType() == DataControlTreeNode.DATA_CONTROL_NODE)
        {
          attrs.remove(treeNode.getModelObjectName());
        }        
        return convertArrayListToArray(attrs);
      }
    }
    
    return new String[0];
  }

  /**
   * Works on the parent of the given definition, so the result is the attribute names of the
   * enclosing structure; it gives an empty array when there is no definition or the parent is not
   * a structure.
   */
  public String[] getAttributesFromDefinition(NamedDefinition def)
  {
    Definition defn;
    StructureDefinition structDef = null;
    if (def == null)
      return new String[0];

    defn = def.getDefinitionParent();
    if (defn instanceof StructureDefinition)
    {
      structDef = (StructureDefinition) defn;
      if (structDef != null)
      {
        DefinitionContainer attrDefs = structDef.getAttributeDefinitions();
        if ( attrDefs != null )
        {
          Iterator i = attrDefs.iterator();
          ArrayList attributeNames = new ArrayList();
          while (i.hasNext())
          {
            AttributeDefinition attribute = (AttributeDefinition)i.next();
            attributeNames.add(attribute.getName());
          }
          return convertArrayListToArray(attributeNames);
        }
      }
    }
    return new String[0];
  }
  
  String[] convertArrayListToArray(ArrayList list)
  {
    // Passing a correctly sized String array makes toArray return a String[] that the cast
    // accepts; a non-String element would make toArray fail.
    return (String[])list.toArray(new String[list.size()]);
  }

  public void setDetailsButtonMnemonic(char mnemonic)
  {
  }

  public void setNewButtonAccesibleDescription(String description)
  {
    newIteratorButton.getAccessibleContext().setAccessibleDescription(description);        
  }

  public void setDetailsButtonAccesibleDescription(String description)
  {
  }

  public void setNewButtonAccessibleName(String name)
  {
    newIteratorButton.getAccessibleContext().setAccessibleName(name);
  }

  public void setDetailsButtonAccesibleName(String name)
  {
  }

  public void setIteratorComboLabelAccessibleDescription(String descText)
  {
    selectIteratorLabel.getAccessibleContext().setAccessibleDescription(descText);
  }

  /**
   * Initialize the accessible names and descriptions of the various components.
   */
  void initAccessibleContexts()
  {
    // The accessible name reuses the button text after the mnemonic marker has been stripped.
    newIteratorButton.getAccessibleContext().setAccessibleName(newIteratorButton.getText());
    newIteratorButton.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.CREATE_ITERATOR_ACCESIBLE_DESC));    
  }

  /**
   * Returns the Java type string of the named attribute in the selected iterator's structure, or
   * "" for a null name, a missing definition or an unknown attribute.
   */
  public String getAttributeType(String attributeName)
  {
    if (attributeName == null)
      return "";
      
    StructureDefinition def = getDefinitionFromSelection();
    if ( def == null )
    {
      return "";
    }
    DefinitionContainer attrDefs = def.getAttributeDefinitions();
    if ( attrDefs != null )
    {
      AttributeDefinition attribute = (AttributeDefinition)attrDefs.find(attributeName);
      
      if (attribute != null)
      {
        return attribute.getJavaTypeString();
      }
    }
    return "";
  }

  /**
   * True only when the selected iterator's structure has an accessor with this name.
   */
  public boolean isAccessorAttribute(String attributeName)
  {
    if(attributeName != null){
      StructureDefinition def = getDefinitionFromSelection();
      if (def == null)
      {
        return false;
      }
      DefinitionContainer dcont = def.getAccessorDefinitions();
      if ( dcont == null )
      {
        return false;
      }
      else
      {
        return (dcont.find(attributeName) != null);
      }
    }
    return false;
  }

  public StructureDefinition getDefinitionFromSelection()
  {
    // Returns null when the selection does not resolve to a binding, for example when nothing is
    // selected.
    JUDTIteratorBinding iterator  = findIteratorBinding();
    
    if ( iterator == null )
    {
      return null;
    }
    
    StructureDefinition definition = null;
    
    // A RuntimeException while loading the definition is shown to the user rather than thrown; the
    // method then goes on to the bean fallback below.
    try
    {
      definition = iterator.getDefinition();
    }
    catch (RuntimeException ex)
    {
      String title = BindPanelsArb.getString(BindPanelsArb.BINDING_EDITOR_TITLE);
      String messagePart1 = BindPanelsArb.getString(BindPanelsArb.ERROR_OCURRED) + " \"" + iterator.getId() + "\"\n" +
                            BindPanelsArb.getString(BindPanelsArb.ERROR_DIASPLAY) + " ";
      String messagePart2 = ex.getMessage();
      String message = messagePart1 + messagePart2;
      showErrorDialog(title, message);
    }
    
    // Fallback when there is no definition: it builds a row set description from the data
    // control's bean definition. It stays null if the iterator has no data control or the control
    // has no bean.
    if (definition == null)
    {
      JUDTDataControl dc = iterator.getDataControl(); 
      if (dc == null)
      {
        return definition;
      }
      JUDTBean bean = iterator.getDataControl().getBeanDefinition();
      if (bean != null)
      {
        definition = new JUDTBeanRowSetInfo(bean.getProject(), bean, dc.getDataControlDefinition() );
      }
    }
    
    return definition;
  }

  public JUDTDataControl getSelectedIteratorDataControl()
  {
    JUDTIteratorBinding iterator  = findIteratorBinding();
    
    if ( iterator == null )
    {
      return null;
    }
    
    return iterator.getDataControl();
  }

  public void enableComponents(boolean enable)
  {
    newIteratorButton.setEnabled(enable);
    iteratorCombo.setEnabled(enable);
  }  

  /**
   * Null when no editor is open; getBindingContainer then finds no page definition.
   */
  public final Context getContext() 
  {
    if ( EditorManager.getEditorManager().getCurrentEditor() == null )
    {
      return null;
    }
    else
    {
      return EditorManager.getEditorManager().getCurrentEditor().getContext();
    }
  }
  
  public JComboBox getIteratorCombo()
  {
    return iteratorCombo;
  }

  public int getIteratorCount()
  {
    // The separator is a combo item but not an iterator. For example, 3 matching iterators, the
    // separator and 2 others make 6 items, and the method reports 5.
    int numOfCount = iteratorCombo.getModel().getSize();
    if (hasSeparatorInCombo(numOfCount))
    {
      return numOfCount - 1;
    }
    return numOfCount;
  }
  
  /**
   * Scans every combo item for the SEPARATOR string.
   */
  private boolean hasSeparatorInCombo(int numOfCount)
  {
    for (int i=0; i<numOfCount; i++)
    {
      Object item = iteratorCombo.getModel().getElementAt(i);
      if (item instanceof String)
      {
        if (SEPARATOR.equals((String)item) ) return true;
      }
    }
    return false;
  }

  public void setSelectedIndex(int index)
  {
    iteratorCombo.setSelectedIndex( index );
  }

  /**
   * Keeps the last non-separator selection so that a click on the separator line can be undone.
   */
  class IteratorComboListener implements ActionListener
  {
    JComboBox combo;
    Object currentItem;

    IteratorComboListener(JComboBox comboIn)
    {
      combo = comboIn;
      // Clearing the selection here is why the panel starts with nothing selected after
      // construction.
      combo.setSelectedIndex(-1);
      currentItem = combo.getSelectedItem();
      combo.setName("combo");
    }

    public void actionPerformed(ActionEvent e)
    {
      Object item = combo.getSelectedItem();
      // the separator cannot be selected; restore the previous selection
      if (item instanceof String && SEPARATOR.equals((String)item))
      {
        // The separator cannot stay selected: the previous real item, possibly null, is selected
        // again.
        combo.setSelectedItem(currentItem);
      }
      else
      {
        currentItem = item;        
      }

      // The tooltip shows the selected id, or the selected string item.
      iteratorCombo.setToolTipText(getSelecetdIteratorBindingName());
    }
  }

  void registerComboActionListener()
  {
    iteratorCombo.addActionListener(new IteratorComboListener(iteratorCombo));
    
    String selectedIterator = this.getSelecetdIteratorBindingName();

    // The tooltip is set only when the combo has items and something is selected.
    if (iteratorCombo.getItemCount() > 0 && selectedIterator != null)
    {
      iteratorCombo.setToolTipText(selectedIterator);        
    }

  }

  public String getVONameFromIterator(String iteratorName)
  {
    return getIteratorVoName(findIteratorBinding(iteratorName));
  }
    
  /*
   * Finds all iterators that share the given view object name.
   */
  public ArrayList findIteratorBindingsWithMatchingViewName( String sourcevoname )
  {
    // Matches on getVOName exactly, which is a different property from the model path used for the
    // combo grouping; a binding container must exist here.
    ArrayList lIteratorList = getBindingContainer().getIterators(); 
    ArrayList matchedList = new ArrayList();
    for (int i=0; i<lIteratorList.size(); i++)
    {
     JUDTIteratorBinding lIter = (JUDTIteratorBinding)lIteratorList.get( i );
    
     String lvoname = lIter.getVOName();
     if ( lvoname.equals( sourcevoname ) )
        matchedList.add( lIter );                  
    }
    return matchedList;
  }
  
  /*
   * Finds the first iterator that has the given view object name.
   */
  public JUDTIteratorBinding findIteratorBindingWithMatchingViewName( String sourcevoname )
  {
    // Same scan as above, but it returns the first binding in container order, or null when none
    // match.
    ArrayList lIteratorList = getBindingContainer().getIterators(); 
    ArrayList matchedList = new ArrayList();
    for (int i=0; i<lIteratorList.size(); i++)
    {
     JUDTIteratorBinding lIter = (JUDTIteratorBinding)lIteratorList.get( i );
    
     String lvoname = lIter.getVOName();
     if ( lvoname.equals( sourcevoname ) )
        return lIter;                  
    }
    return null;
  } 
  
  public void setSelectedNode(DataControlTreeNode node)
  {
    // no need to re-select and refresh the combo if the node is the same
    if (treeNode == node)
      return; 
    
    // The node is recorded even while the combo is being rebuilt, so the create button handler
    // always sees the latest node.
    treeNode = node;
    
    if (addingDataToCombo)
    {
      return;
    }

    // Only a non-null node that is not a plain ConstructorNode gets this branch; constructor
    // operation nodes are let through.
    if (node != null && (!(node instanceof ConstructorNode) || node instanceof ConstructorOperationDefinitionNode))
    {
      // Data control, variable iterator and method nodes disable the create button unless the node
      // is a constructor operation; every other node type enables it. For example, a method node
      // that is not a constructor operation ends up with the button disabled.
      if (node.getNodeType() == DataControlTreeNode.DATA_CONTROL_NODE || 
          node.getNodeType() == DataControlTreeNode.VARIABLE_ITERATOR_NODE ||
          node.getNodeType() == DataControlTreeNode.METHOD_NODE)
      {
        if (node instanceof ConstructorOperationDefinitionNode)
        {
          newIteratorButton.setEnabled(true);
        }
        else
        {
          newIteratorButton.setEnabled(false);
        }
      }
      else
      {
        newIteratorButton.setEnabled(true);
      }      

      // A data control node backed by a JavaBean data control re-enables the button, overriding
      // the rule above.
      if (node.getNodeType() == DataControlTreeNode.DATA_CONTROL_NODE &&
          node.getDataControl() instanceof JUDTJavaBeanDataControl)
      {
        newIteratorButton.setEnabled(true);
      }            
    
      // Accessor nodes are matched by model path and other nodes by instance name.
      String voName =  getNodeModelPath( node );

      repopulateCombo( voName );
      selectedNodeVo = voName; 
    }
    else
    {
      // A null or plain constructor node disables creation and clears the combo selection without
      // refilling the combo.
      newIteratorButton.setEnabled(false);
      iteratorCombo.setSelectedItem(null);
    }
  }
  
  private static String getNodeModelPath( DataControlTreeNode node )
  {
    String nodePath = node.getInstanceName();

    // accessor nodes are identified by their model path
    if (node instanceof DataControlAccessorNode)
    {
      nodePath = ((DataControlAccessorNode)node).getModelPath();             
    }  

    return nodePath;
  }
  
  /**
   * @return modelpath of tree node
   * @see getNodeModelPath
   */
  public static String getMethodReturnNodeIteratorId( DataControlTreeNode treeNode )
  {
    // Same value as getNodeModelPath, exposed for callers outside this class.
    return getNodeModelPath( treeNode );   
  }

  public DataControlTreeNode getSelectedNode()
  {
    return treeNode;
  }

  public String getSelectedNodeVoName()
  {
    return selectedNodeVo;
  }

  /**
   * Rebuilds the combo in groups: iterators whose model path matches the given name come first,
   * sorted by id. When there are also other iterators, the SEPARATOR string follows, then those
   * others sorted by id; with no match, the others are listed alone with nothing selected.
   */
  public void repopulateCombo(String voName)
  {
    addingDataToCombo = true;
    // The old selection and its model path are captured before removeAllItems discards the items.
    String currentIteratorVOName = getSelectedIteratorVOName();
    Object currentIterator = getSelectedIterator();
    
    JUDTBaseBindingContainer container = getBindingContainer();
    if (container == null)
    {
      addingDataToCombo = false;
      return;
    }
    ArrayList list = container.getIterators();

    iteratorCombo.removeAllItems();
    if (list == null)
    {
      addingDataToCombo = false;
      return;
    }

    ArrayList matchingIterators = new ArrayList();
    ArrayList nonMatchingIterators = new ArrayList();

    // The node's path may name the tree's data control id while the bindings use the application's
    // id for the same control, so both forms count as a match.
    String correctDataControlIdVoName = getVoNameWithCorrectDataControlId(voName);

    if (correctDataControlIdVoName == null)
    {
      // Replacing null with "" keeps the equals check below from matching a null model path
      // through this alternative.
      correctDataControlIdVoName = "";
    }

    for (int i=0; i < list.size(); i++)
    {
      JUDTIteratorBinding judtIterator = (JUDTIteratorBinding)list.get(i);

      if (judtIterator instanceof JUDTVariablesIterator && !isAttrBindingEditor)
      {
        continue;        
      } 

      String nodeString =  judtIterator.getModelPath();
      
      // comparing the new iterator to the right data control
      if (nodeString != null &&
          (nodeString.equals(voName) || nodeString.equals(correctDataControlIdVoName)) )
      {
        matchingIterators.add(judtIterator);
      }
      else
      {
        nonMatchingIterators.add(judtIterator);
      }
    }

    int numMatchedIterators = matchingIterators.size();

    if ( numMatchedIterators > 0 )
    {
        Collections.sort( matchingIterators, new CompareIteratorId() );
        for (int i=0; i < matchingIterators.size(); i++)
        {
            iteratorCombo.addItem(matchingIterators.get(i));
        }
        
        if (nonMatchingIterators.size() > 0)
        {
          iteratorCombo.addItem(SEPARATOR);                    
        }
        
        
        Collections.sort( nonMatchingIterators, new CompareIteratorId() );
        for (int i=0; i < nonMatchingIterators.size(); i++)
        {
            iteratorCombo.addItem(nonMatchingIterators.get(i));
        }
        
        // The combo model selects the first item added to the emptied combo, which is the first
        // matching iterator. The old selection is therefore restored only when that first iterator
        // has the same model path as the old one; otherwise the first match stays selected.
        if (currentIteratorVOName != null && 
            currentIteratorVOName.equals(getSelectedIteratorVOName()))
        {
          this.setSelectedObject(currentIterator);
        }
    }
    else
    {
        // no matching iterators, so the others are listed without a separator
        Collections.sort( nonMatchingIterators, new CompareIteratorId() );
        for (int i=0; i < nonMatchingIterators.size(); i++)
        {
            iteratorCombo.insertItemAt(nonMatchingIterators.get(i), i);                
        }
        
        // With no matching iterator, the combo is left with no selection, so the user has to
        // choose.
        iteratorCombo.setSelectedItem(null);                    
    }
    addingDataToCombo = false;
  }
    
  /**
   * Replaces the tree node's data control id in the name with the id of the matching data control
   * in the application. For example, a node id "DeptDC", an application id "DeptDC1" and the name
   * "DeptDC.findAll" give "DeptDC1.findAll". The name is returned unchanged when there is no node,
   * no name or no container, or when the two ids are equal.
   */
  private String getVoNameWithCorrectDataControlId(String voName)
  {
    if (treeNode == null)
    {
      return voName;
    }
    
    if (voName == null)
    {
      return voName;
    }
    
    String correctDataControlIdVoName = voName;

    JUDTBaseBindingContainer container = getBindingContainer();
    if (container == null)
    {
      return correctDataControlIdVoName;
    }
    // The application is used without a null check, so a container whose project has no
    // design-time application cannot be handled here.
    JUDTApplication application = ApplicationManager.getDTApplication(container.getProject());                  

    JUDTDataControl getUdtDataControl = treeNode.getDataControl();                                                            

    JUDTDataControl appDataControl = application.findDataControl(getUdtDataControl);
    

    // comparing the new iterator to the right data control
    if ((appDataControl != null && getUdtDataControl != null) && 
        !appDataControl.getId().equals(getUdtDataControl.getId()))
    {
      StringBuffer dcPlusRest = new StringBuffer(appDataControl.getId());  
      String dcName = getUdtDataControl.getId();                

      if (voName.indexOf(dcName) >= 0)
      {
        // The suffix is cut at the length of the old id, which assumes the old id is a prefix of
        // the name; when the old id does not occur at all, the result is just the application's
        // id.
        dcPlusRest.append(voName.substring(dcName.length()));  
      }
      
      correctDataControlIdVoName = dcPlusRest.toString();
    }
    return correctDataControlIdVoName;
  } 
  
  public void showNewButton(boolean show)
  {
    newIteratorButton.setVisible(show);
  }

  public void addIterator(Object newIterator)
  {
    // Appends at the end without sorting and without regard to the separator group.
    iteratorCombo.addItem(newIterator);
  }

  public void addNewIteratorAddedListener(IteratorAddedListener listener)
  {
    iteratorAddedListener = listener;
  }
  
  
  public boolean isJClientProject()
  {
    JUDTBaseBindingContainer container = getBindingContainer();
    if (container == null)
    {
      return false;
    }

    JUDTApplication application = ApplicationManager.getDTApplication(container.getProject());                  
    String clientType = application.getClientType();
    if ( clientType == null )
    {
      return false;
    }
    // True only for the exact client type string "JClient".
    return clientType.equals("JClient");
  }

  void invokeSetNamesMethod()
  {
     comboLabelPanel.setName("comboLabelPanel");
  }
  
  class IteratorComboRenderer extends DefaultListCellRenderer
  {
     /**
      * One separator instance is shared for every separator cell this renderer returns.
      */
     JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);

    public IteratorComboRenderer() 
    { 
      separator.setName("separator");
    }

    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) 
    {
       // The superclass call sets the colors and the default text first; only binding items then
       // get their id and icon.
       super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
       if (value instanceof String)
       {
         String item = (value == null) ? "" : value.toString();
         // The SEPARATOR item is drawn as a horizontal line instead of text.
         if (SEPARATOR.equals(item)) 
         {
           return separator;
         }     
       }  
       if (value instanceof JUDTIteratorBinding)
       {
         this.setText(((JUDTIteratorBinding)value).getId());
         this.setIcon(this.getIteratorIcon());
         setOpaque(true);
       }
       return this;
     }
     
     private Icon getIteratorIcon()
     {
       return AdfDtRes.getIcon(AdfDtRes.UI_ITERATOR);
     }
   }
  
  /*
   * Orders iterator bindings by id, ignoring case.
   */
   class CompareIteratorId implements Comparator
   {
    /**
     * Non-binding items compare equal to everything, and Collections.sort is stable, so they keep
     * their relative order among the sorted bindings.
     */
    public int compare(Object o1, Object o2 )
    {
      if ( o2 instanceof JUDTIteratorBinding   && 
           o1 instanceof JUDTIteratorBinding ) 
      {
          JUDTIteratorBinding item = ( JUDTIteratorBinding )o1;
          JUDTIteratorBinding toCompare = ( JUDTIteratorBinding )o2;
          return ( item.getId().compareToIgnoreCase( toCompare.getId() ) );
      }
      return 0;
    }
  }
}
