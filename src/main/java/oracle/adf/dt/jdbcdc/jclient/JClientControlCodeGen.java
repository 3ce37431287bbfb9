/*
 * Creates binding objects and client code when a palette item is dropped, in two calls that share
 * instance state. generateCode saves the active project and creates either a control binding or,
 * for a navigation bar, an iterator binding. It then makes sure the data control exists,
 * configures the project, raises the dropped-from-connection flag and may open the binding's
 * editor dialog. Once setNewComponentInfo has supplied the target class and field name,
 * generateCodeForNewControl fills a Hashtable with binding details, renders the item's Velocity
 * template into the init method, adds the item's imports and then clears all of that state.
 */
package oracle.adf.dt.jdbcdc.jclient;

import java.util.Hashtable;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.BindingNameGenerator;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.dbpanel.jclient.JClientBindingNameGenerator;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.adf.dt.jdbcdc.ControlCodeGen;
import oracle.adf.dt.jdbcdc.DataBindingHelperForJDBCDataControl;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;
import oracle.ide.Ide;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public class JClientControlCodeGen implements ControlCodeGen
{

    private void initFields()
    {
        _bDroppedFromConnectionWindow = false;
    }

    /**
     * Each construction overwrites the static instance, so getInstance returns the most recently
     * built object rather than only the one it created lazily.
     */
    public JClientControlCodeGen()
    {
        initFields();
        _instance = this;
    }
    
    public static JClientControlCodeGen getInstance()
    {
        if (_instance == null)
        {
        _instance = new JClientControlCodeGen();
        }

        return (_instance);
    }
    
    /**
     * True from the end of generateCode until clearDropFromConnectionWindow or clearBindings runs.
     */
    public boolean wasDropFromConnectionWindow()
    {
        return (_bDroppedFromConnectionWindow);
    }
    
    public void clearDropFromConnectionWindow()
    {
        _bDroppedFromConnectionWindow = false;
    }
    
    public boolean shouldGenerateClientCode()
    {
        return true;
    }
    
    /**
     * The item is cast to PaletteItemDefinition and must be non-null, because createControlBinding
     * calls its methods. A failed project save is only printed, and binding creation still goes
     * ahead. The flag is set after the project is configured and before the editor dialog, so it
     * is raised only when the earlier steps did not throw.
     */
    public void  generateCode(DataBindingManager bindingManager,DataControlTreeNode node,Object item)
    {
        _item = (PaletteItemDefinition)item; 
        try
        {
        Ide.getActiveProject().save();
        }
        catch(Exception jex)
        {
            jex.printStackTrace();
        }
        Object transferData = createControlBinding(bindingManager,node,_item);
        DataBindingHelperForJDBCDataControl.findOrCreateDataControl(node);
        JClientUtil.configureProject(transferData,node,DataBindingHelperForJDBCDataControl.getContextFromEditor().getProject());
        _bDroppedFromConnectionWindow = true;
        popUpEditorIfRequired();        
    }
   
    /**
     * A null item falls back to the text field binding type, so a missing item never reaches
     * getBindingTypeName on the item.
     */
    private String getBindingTypeName(PaletteItemDefinition item)
    {
        if(item == null)
        {
            return ("DCTextField");
        }
        
        return item.getBindingTypeName();
    }
    
    /**
     * Items that need a control selection dialog get no binding here: null is returned before any
     * page definition is found or created. Otherwise a navigation bar gets an iterator binding,
     * kept in mIteratorBindingForNavBar, and every other type gets a control binding, kept in
     * _binding by createControlBindingInternal.
     */
    private Object createControlBinding(DataBindingManager bindingManager, DataControlTreeNode node, PaletteItemDefinition item) 
    {
        JClientUtil.ensureFactoryCorrectness(DataBindingHelperForJDBCDataControl.getContextFromEditor().getProject());

        if (item.requiresControlSelectionDialog()) 
        {
        
        return (null);
        }

        JUDTBaseBindingContainer pageDefinition = PageDefinitionManager.findOrCreatePageDefinition(DataBindingHelperForJDBCDataControl.getContextFromEditor());

        String controlBindingTypeName = getBindingTypeName(item);

        if (!controlBindingTypeName.equals("DCNavigationBar"))
        {
            JUDTControlBinding binding = createControlBindingInternal(pageDefinition, bindingManager, node, item);

            return (binding);
        }
        else 
        {
            mIteratorBindingForNavBar = createIteratorBindingForNavigationBar(pageDefinition, node);
            return (mIteratorBindingForNavBar);
        }
    }

    private JUDTIteratorBinding createIteratorBindingForNavigationBar(JUDTBaseBindingContainer pageDefinition, DataControlTreeNode node)
    {
        oracle.adf.dt.controls.DataControlAccessorNode iteratorSourceNode = node.getIteratorSourceNode();
        JUDTIteratorBinding iterBinding = IteratorManager.findOrCreateIterator(iteratorSourceNode, pageDefinition);
		return (iterBinding);
	}

    private JUDTControlBinding createControlBindingInternal(JUDTBaseBindingContainer pageDefinition, DataBindingManager bindingManager, DataControlTreeNode node, PaletteItemDefinition item) 
    {
        // The manager's name generator is swapped for the JClient one only for this creation. The
        // finally block puts the old generator back even if creation throws, so later users of the
        // manager keep the old naming.
        BindingNameGenerator oldBindingNameGenerator = bindingManager.getBindingNameGenerator();
        bindingManager.setBindingNameGenerator(new JClientBindingNameGenerator());

        try 
        {
        _binding = bindingManager.createControlBinding(pageDefinition, getBindingTypeName(item), node);

        // Only default controls take their class name from the palette item; other binding types
        // are left as created.
        if ((Object) _binding instanceof JUDTDefaultControl) 
        {
            _binding.setControlClassName(item.getClassName());
        }
        } 
        finally 
        {
        bindingManager.setBindingNameGenerator(oldBindingNameGenerator);
        }
        return (_binding);
    }

    /**
     * The dialog opens on the main window only when a control binding exists and asks for it; the
     * navigation bar path does not assign _binding.
     */
    private void popUpEditorIfRequired() 
    {
        if (_binding != null) 
        {
        boolean showDialog = _binding.showEditorDialogAfterDragNDrop();

        if (showDialog) 
        {
            _binding.showEditorDialog(Ide.getMainWindow());
        }
        }
    }
    
    /**
     * Resets every piece of per-drop state, including the dropped flag, so the next drop starts
     * from nothing.
     */
    private void clearBindings()
    {
        _binding = null;
        mIteratorBindingForNavBar = null;
        _class = null;
        _sFieldName = null;
        _item = null;
        clearDropFromConnectionWindow();
    }

    /**
     * Clearing has to come last, because both the velocity info and the code insertion read _item,
     * _binding and _class.
     */
    public void generateCodeForNewControl(CmtSubcomponent cmtSubComponent, CmtComponentSource clientCodeSource, SourceMethod initMethod) 
    {
        Hashtable velocityInfo = new Hashtable();

        generateVelocityInfo(velocityInfo);
        generateCodeForNewCodeInternal(cmtSubComponent,clientCodeSource,initMethod,velocityInfo);
        clearBindings();
    }

    /**
     * For example, a dropped DCNavigationBar puts only IteratorBinding and CollectionName, both
     * taken from the navigation bar iterator, plus FieldName.
     */
    void generateVelocityInfo(Hashtable velocityInfo) 
    {
        String controlBindingTypeName = getBindingTypeName(_item);

        // With no binding (and no navigation bar iterator), only FieldName and the control-specific
        // values reach the template.
        if (_binding != null || mIteratorBindingForNavBar != null)
        {
            if (!controlBindingTypeName.equals("DCNavigationBar"))
            {
                velocityInfo.put("BindingName", _binding.getId());
                velocityInfo.put("Binding", _binding);
            
                JUDTIteratorBinding iterator = _binding.getIteratorBinding();
                if (iterator != null) 
                {
                    velocityInfo.put("IteratorBinding", iterator);
                    velocityInfo.put("CollectionName",JClientUtil.getCollectionName(iterator));
                }
            }
            else
            {
                velocityInfo.put("IteratorBinding", mIteratorBindingForNavBar);
                velocityInfo.put("CollectionName",JClientUtil.getCollectionName(mIteratorBindingForNavBar));
            }
        }

        // FieldName is whatever setNewComponentInfo stored, or null if it was not called for this
        // drop.
        velocityInfo.put("FieldName", _sFieldName);
        generateControlSpecificVelocityInfo(velocityInfo);
    }

    /**
     * Empty hook that runs after every other key has been put, so a subclass in this package can
     * add template keys or replace existing ones.
     */
    void generateControlSpecificVelocityInfo(Hashtable velocityInfo) 
    {
    }

    /**
     * _item must be set, because its template text is read first. The imports go into the source
     * file that owns _class, so setNewComponentInfo has to run before this. The panel conversion
     * runs only after the code is already in the init method's block.
     */
    private void generateCodeForNewCodeInternal(CmtSubcomponent cmtSubComponent,CmtComponentSource clientCodeSource,SourceMethod initMethod,Hashtable velocityInfo)                                           
    {
        String velocityInput = _item.getTemplateText();
        String codeString = JUDTServices.processVelocityTemplate(velocityInput, velocityInfo);
		           
        // Items that need a control selection dialog get their code at the start of the method, others at the end
        if (_item != null && _item.requiresControlSelectionDialog()) 
        {
            CodeGenUtil.addCodeAtStart(initMethod.getBlock(), codeString);
        } 
        else 
        {
            CodeGenUtil.appendCodes(initMethod.getBlock(), codeString);
        }

        CodeGenUtil.addImportsFromString(_class.getOwningSourceFile(),_item.getImportsText());
        
        JClientUtil.convert2JClientPanelIfNeeded(cmtSubComponent,clientCodeSource,initMethod);
    }
    
    /**
     * Records the target class and field name that the next generateCodeForNewControl uses;
     * clearBindings forgets them.
     */
    public void setNewComponentInfo(SourceClass _clientClass,String sFieldName)
    {    
        _class = _clientClass;
        _sFieldName = sFieldName;
    }
    
    private boolean _bDroppedFromConnectionWindow;
    JUDTIteratorBinding mIteratorBindingForNavBar;
    private JUDTControlBinding _binding;
    private PaletteItemDefinition _item;
    private SourceClass _class;
    private String _sFieldName;
    /**
     * Set by every constructor, and by getInstance when it is still null.
     */
    private static JClientControlCodeGen _instance;
}
