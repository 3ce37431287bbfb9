package oracle.adfdtinternal.view.faces.binding.binder;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.OperationModelProvider;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;
import oracle.adfdt.view.ui.collection.CollectionPanelDecorator;
import oracle.adfdt.view.ui.collection.CollectionSummaryPanel;
import oracle.adfdtinternal.view.faces.binding.FacesBindingConstants;
import oracle.adfdtinternal.view.faces.binding.FacesBindingUtils;
import oracle.adfdtinternal.view.faces.binding.binder.collection.ADFCollectionPanelDecorator;
import oracle.adfdtinternal.view.faces.binding.binder.collection.DefinitionCollection;
import oracle.adfdtinternal.view.faces.binding.binder.collection.PrimitiveDefinitionBasedItem;
import oracle.adfdtinternal.view.faces.binding.binder.collection.PrimitiveDefinitionCollection;
import oracle.adfdtinternal.view.faces.binding.provider.ADFCustomFormModelProvider;
import oracle.adfdtinternal.view.faces.binding.provider.ADFIteratorModelProvider;
import oracle.adfdtinternal.view.faces.binding.resource.ADFFacesBindingResources;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Shows a modal dialog over the iterator's primitive bindings, then appends the chosen navigation
 * and submit controls to target. Cancelling the dialog aborts the whole creation with
 * CancelCreationException. Subclasses change the result through postProcessRoot and
 * supportSubmitButton.
 */
public class ADFCustomFormBinder implements Binder
{
  @Override
  public void bind(ADFDesignTimeContext dtContext, CreationContext context, ModelProvider provider,
                   Node base, Element target, Map extmap)
  {
    // The provider must be an ADFIteratorModelProvider, or this cast throws ClassCastException.
    ADFIteratorModelProvider iteratorProvider = (ADFIteratorModelProvider) provider;
    
    //based on whether we've been told to use jsf or not
    boolean useJsf = ADFBindingUtils.hasProperty(extmap, FacesBindingConstants.PROPERTY_JSF);
    // Navigation is offered only when the provider is the custom form subtype and reports support
    // for it. Plain iterator providers never get navigation controls.
    boolean needNav = false;
    
    if(iteratorProvider instanceof ADFCustomFormModelProvider)
    {
      needNav = ((ADFCustomFormModelProvider)iteratorProvider).supportsNavigation();
    }
    
    String fNS = FacesBindingUtils.findProperNamespace(useJsf); 
    Document ownerDoc = target.getOwnerDocument();
    
    // PHASE 1 RETRIEVE (AND CREATE) DEFINITIONS.
    
    // First create the set of special editors for the collection of
    // Primitive definitions. Then use them.
    
    // NOTE THAT CAST MUST BE DONE WITH CARE (I.e. make sure that  more 
    // specialized object is pass as argument
    Collection indexCollection = iteratorProvider.getUnitializedPrimitiveModelBindings();
    List itemList = new ArrayList();

    Iterator elementDefIter = indexCollection.iterator();

    // Each primitive binding becomes one dialog item. The cast assumes the collection holds only
    // PrimitiveModelProvider instances. An empty collection gives a dialog with no items.
    while (elementDefIter.hasNext())
    {
      PrimitiveModelProvider modelProvider = (PrimitiveModelProvider)elementDefIter.next();
      PrimitiveDefinitionBasedItem item = new PrimitiveDefinitionBasedItem(dtContext, context, iteratorProvider,
                                                                           extmap, ownerDoc, target, fNS,
                                                                           ADFCollectionPanelDecorator.DEFAULT_LABEL_MARKER, modelProvider);
      itemList.add(item);
    }
    
    DefinitionCollection definitionsCollection = new PrimitiveDefinitionCollection(dtContext, context, iteratorProvider, extmap, ownerDoc, target, fNS, indexCollection);
    definitionsCollection.setItems(itemList);
    CollectionPanelDecorator decorator = new ADFCollectionPanelDecorator(dtContext, definitionsCollection);

    // PHASE 2 BUILD DIALOG FROM THE DEFINITIONS AND THE OPTIONS.
    
    //This holds the info gathered from the user
    
    JEWTDialog dtDialog = JEWTDialog.createDialog(Ide.getMainWindow(),ADFFacesBindingResources.getResource(
        "ADF_EDITOR_TITLE_FORM"), 
      7);
    
    JPanel mainPanel  = new JPanel(new BorderLayout());
    HelpUtils.setHelpID(mainPanel, decorator.getSummaryHelpTopic());
    
    // Set the configuration controller (knows 
    // what to build how and does validation)
    
    mainPanel.add(new CollectionSummaryPanel(definitionsCollection, decorator));
    final JPanel optionsPanel = new JPanel();
    optionsPanel.setLayout(new BoxLayout(optionsPanel, BoxLayout.PAGE_AXIS));
    mainPanel.add(optionsPanel, BorderLayout.SOUTH);
    
    String navControlsLabel = ADFFacesBindingResources.getResource("ADF_EDITOR_OPTION_NAV_CONTROLS");
    // The checkbox is always created, even when it is not shown. This lets the later isSelected
    // checks run without a null test. A box that is never added keeps its initial false.
    final JCheckBox navControlsCB = new JCheckBox(StringUtils.stripMnemonic(navControlsLabel),false);
    navControlsCB.setMnemonic(StringUtils.getMnemonicKeyCode(navControlsLabel));
    //Only show the navigation controls if the provider supports navigation
    if(needNav)
      optionsPanel.add(navControlsCB);
    
    String addSubmitButtonLabel = ADFFacesBindingResources.getResource("ADF_EDITOR_OPTION_SUBMIT_BUTTON");
    // When supportSubmitButton returns false this box is never shown, stays unselected, and no
    // submit markup is generated.
    final JCheckBox addSubmitButtonCB = new JCheckBox(StringUtils.stripMnemonic(addSubmitButtonLabel),false);
    addSubmitButtonCB.setMnemonic(StringUtils.getMnemonicKeyCode(addSubmitButtonLabel));
    //only show the add submit button option if the child class wants it
    if(supportSubmitButton())
      optionsPanel.add(addSubmitButtonCB);
    
    dtDialog.setContent(mainPanel);
    
    // PHASE 3 GATHER AND STORE USER INPUT. THE CANCEL OF DIALOG 
    //         IS CORRESPONDING TO CANCEL OF THE WHOLE OPERATION.

    if (dtDialog.runDialog())
    {
      // COLLECT ALL DEF RELATED INFORMATION INTO OUR METADATA STRUCTURES. Then build Model

      try
      {
        definitionsCollection.commit();

        if (needNav && navControlsCB.isSelected())
        {
          if(useJsf)
          {
            //the html tags have no layout tags, so the navigation
            //buttons are grouped in a panelGroup
            Element itemGroup = ownerDoc.createElementNS("http://java.sun.com/jsf/html","panelGroup");
            Collection oprBindings = iteratorProvider.getOperationModelBindings();
            for (Object bindingObj : oprBindings)
            {
              OperationModelProvider element2 = (OperationModelProvider)bindingObj;
              // Each operation binding is handed to the button creator with the panelGroup as its
              // target, so every button becomes a child of the group.
              context.dispatchToCreator("commandbutton_jsf_spec",
                                        dtContext, context, element2, itemGroup, extmap);
            }
            target.appendChild(itemGroup);
          }
          else
          {
            Element facet = FacesBindingUtils.createFacet(ownerDoc, "footer");

            Element buttonContainer = ownerDoc.createElementNS("http://xmlns.oracle.com/adf/faces","panelButtonBar");
            Element layoutToUse = buttonContainer;
            
            //if we need a submit button as well then encapsulate the 
            //panelButtonBar with a vertical panelGroup
            if(addSubmitButtonCB.isSelected())
            {
              Element panelGroup = ownerDoc.createElementNS("http://xmlns.oracle.com/adf/faces","panelGroup");
              panelGroup.setAttributeNS(null,"layout","vertical");
              panelGroup.appendChild(buttonContainer);
              layoutToUse = panelGroup;
            }
          
            Collection oprBindings = iteratorProvider.getOperationModelBindings();
            for (Object bindingObj : oprBindings)
            {
              OperationModelProvider element2 = 
                (OperationModelProvider)bindingObj;
              // Buttons go into buttonContainer, not layoutToUse, so they stay inside the
              // panelButtonBar even when it is wrapped.
              context.dispatchToCreator("commandbutton_adf_faces",
                                        dtContext, context, element2, buttonContainer, extmap);
            }
            
            if(addSubmitButtonCB.isSelected()) {
              Element submitButton = ownerDoc.createElementNS("http://xmlns.oracle.com/adf/faces","commandButton");
              submitButton.setAttributeNS(null,"text","Submit");
              // Appended after the bar, so in the vertical group the submit button sits below the
              // navigation buttons.
              layoutToUse.appendChild(submitButton);
            } 
            
            facet.appendChild(layoutToUse);
            target.appendChild(facet);
          }
        }
        
        //add the submit button; for adf faces with navigation controls
        //it was already added to the footer facet above
        
        if(addSubmitButtonCB.isSelected()) {
          if(useJsf) 
          {
            Element commandButton = ownerDoc.createElementNS("http://java.sun.com/jsf/html","commandButton");
            // The JSF commandButton takes its caption from value, while the ADF Faces one uses
            // text.
            commandButton.setAttributeNS(null,"value","Submit");
            target.appendChild(commandButton);
          }
          else if(!needNav || !navControlsCB.isSelected()) {
              Element facet = FacesBindingUtils.createFacet(ownerDoc, "footer");
              Element commandButton = ownerDoc.createElementNS("http://xmlns.oracle.com/adf/faces","commandButton");              
              commandButton.setAttributeNS(null,"text","Submit");
              facet.appendChild(commandButton);                         
              target.appendChild(facet);
           }
        }

        //add more to the root if needed
        postProcessRoot(dtContext, context, provider, base, target, extmap);
      }
      catch (CancelCreationException ce)
      {
        // Cancellation is rethrown unchanged so callers can still tell it apart. Any other
        // exception is wrapped, because bind declares no checked exceptions.
        throw ce;
      } catch (Exception ex)
      {
        throw new RuntimeException(ex);
      }
    }
    else
    {
      // Closing or cancelling the dialog cancels the whole creation. Nothing after the dialog
      // runs, not even commit.
      throw new CancelCreationException();
    }
  }

  /**
   * Right now none of the custom form binders can be rebound.
   * @param base
   * @param target
   */
  @Override
  public boolean canRebind(Node base, Element target)
  {
    return false;
  }
  
  /**
   * Allows a subclass to post proccess the information added.
   * @param dtContext
   * @param creationContext
   * @param provider
   * @param base
   * @param target
   * @param extmap
   */
  protected void postProcessRoot(ADFDesignTimeContext dtContext,
                                   CreationContext creationContext,
                                   ModelProvider provider, Node base,
                                   Element target,
                                   Map extmap)
  {   
  }

  /**
   * Child classes can decide if they want the submit button 
   * or not
   */
  protected boolean supportSubmitButton()
  {
    return true;
  }
}
