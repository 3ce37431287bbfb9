package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.providers.JSFManagedBeanProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.el.ELBuilderPanel;
import oracle.jdeveloper.el.ELType;
import oracle.jdevimpl.webapp.jsp.el.JspLocation;

import org.w3c.dom.Node;

/**
 * Responsible for editing EL Expressions 
 * The editor displays a text field that can be used to manually compose EL Expressions
 * and an ellipsis button that launches the ELBuilderPanel where EL Expressions can be
 * constructed.
 */
public class ELCellEditor extends JPanel {
    
    private JTextField editTextField;
    private JTable _table;
    
    public ELCellEditor(JTable table) { 
      // The table must be non-null before jbInit, which reads its row height to size the button.
      _table = table;
      jbInit();
      _table.setName("_table");
    }
    
    /** 
     * Initializes the editor - 
     * Creates a text field on the left and an Ellipsis button on the right.
     * This also registers an action listener on the button, which launches the
     * ELBuilderPanel.
     *
     */
    public void jbInit() {
        setLayout(new BorderLayout());
        JButton textButton = new JButton(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON));
        textButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON_TEXT));
        // The button is 25 pixels wide and exactly one table row high, so the editor fits inside
        // the cell.
        textButton.setPreferredSize(new Dimension(25, _table.getRowHeight())); 
        editTextField = new JTextField();        
        add(editTextField, BorderLayout.CENTER);
        add(textButton, BorderLayout.EAST);
        
        textButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent a) {
                showELPicker();
            }
        });
        editTextField.setName("editTextField");
        textButton.setName("editButton");
    }
    
    public void setExpressionText(String text ) {
        editTextField.setText(text);
        // The text is written back to the model at the table's currently selected row and column,
        // so a cell must be selected when this is called.
        _table.getModel().setValueAt(text, _table.getSelectedRow(), _table.getSelectedColumn());
    }
    
    public JTextField getEditorTextField() {
        return editTextField;
    }
    
    public String getText() {
        return editTextField.getText();
    }
    
    
    /** Shows the ELBuilderPanel in a dialog.
     * The ELBuilderPanel is passed a JspLocation built from the document
     * element of the page definition (or editor) XML context.
     */
    private void showELPicker() {
        // The page definition is looked up first in the binding finder's context, then in the
        // current editor's context.
        Context currentContext = ControlBindingFinder.getContext();
        JUDTBaseBindingContainer pageDefinition = PageDefinitionManager.findPageDefinition(currentContext);
        
        if (pageDefinition == null) {
          // fall back to the context of the current editor
          currentContext = JClientUtil.getContextFromEditor();
          pageDefinition = PageDefinitionManager.findPageDefinition(currentContext);
        }

        JDevXmlContext xmlContext;
        // Without a page definition, the XML context comes from the context itself. Otherwise it
        // is built from the page definition's node and project.
        if (pageDefinition == null) {
          xmlContext = JDevXmlContext.getXmlContext(currentContext);
        } else {
          xmlContext = JDevXmlContext
                           .getXmlContext ((BaseXmlNode)pageDefinition.getNode(),
                                                      currentContext.getProject());
        }
                    
        // With no XML context there is nothing to build an EL location from, so no dialog opens.
        if (xmlContext == null) return;
        
        XmlModel  model = xmlContext.getModel ();
        
        // The document element is fetched under the model's read lock. Only the node reference is
        // kept after the lock is released.
        model.acquireReadLock ();
        
        Node node = (Node) model.getDocument().getDocumentElement();
                        
        model.releaseReadLock ();    
        
        JspLocation jspLocation =
               new JspLocation(node, null);
        
        // For projects that are not JClient projects, managed bean variables are registered before
        // the builder panel is created.
        if(!JClientUtil.isJClientProject(currentContext.getProject())) {
          JSFManagedBeanProvider.registerVariableProvider();
        }
        ELBuilderPanel elPanel = 
            new ELBuilderPanel(xmlContext.createContext(), 
                               jspLocation, 
                               ELType.JSP , false);
        
        // The builder opens with whatever text is currently in the field.
        elPanel.setExpression(getText());
        ELbuilderPanelWrapper wrapper =
            new ELbuilderPanelWrapper(elPanel);
        /*
         * Set a help topic for the panel.
         */
        HelpSystem.getHelpSystem().registerTopic(wrapper,
            "f1_bindingdialog_html");
        
        JEWTDialog dialog =
            JEWTDialog.createDialog(Ide.getMainWindow(), BindPanelsArb.getString(BindPanelsArb.EL_PICKER_TITLE), 3);      
        dialog.setContent(wrapper);
        dialog.setResizable(true);
        
        // Only a confirmed dialog writes the expression to the field and the table model.
        // Cancelling leaves both unchanged.
        if (dialog.runDialog()) {
            setExpressionText(wrapper.getExpressionText()) ;
        }
        dialog.dispose();
        wrapper.setName("elPanelWrapper");
        dialog.setName("dialog");
    }

  
  /**
   * Content panel for the dialog. It carries the help topic and exposes the builder's expression
   * once the dialog closes.
   */
  private final class ELbuilderPanelWrapper extends JPanel {
    private final ELBuilderPanel m_ELBuilderPanel;
    
    public ELbuilderPanelWrapper(ELBuilderPanel panel)
    {
      m_ELBuilderPanel = panel;
      setLayout(new BorderLayout());
      add(panel, BorderLayout.CENTER);
    }
    
    public String getExpressionText() {
      return m_ELBuilderPanel.getExpression();
    }
  }
    
  
}
