/*
 * Static helpers for the design-time ADF binding editors: they create and reuse control, iterator,
 * action and attribute bindings in a page definition, map page paths to page definitions in the
 * application's cpx, and build binding EL strings. Binding creation goes through one shared
 * DataBindingManager, and changes to a page definition or application run as tasks handed to its
 * transaction manager. When the manager reports a cancelled creation, or returns no binding, the
 * helpers throw CancelCreationException so callers can unwind. Other helpers look up the single
 * XML selection in the active view and unpack drag-and-drop transfer data into data control nodes,
 * model providers or DOM fragments.
 */
package oracle.adfdt.view.common.binding.utils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.BindingCreationCancelledException;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTCtrlRange;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.objects.JUDTVariable;
import oracle.adf.dt.objects.JUDTVariablesIterator;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.transaction.ConditionalTask;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlView;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

/**
 * Holds only static members; all binding creation shares the single _dbManager instance declared
 * at the end of the class.
 */
public class ADFBindingUtils
{

    public static boolean containsGrammarForNamespace(XmlContext xmlContext, 
                                                      String namespace)
    {
        // Asks the context's grammar resolver for a grammar registered under the namespace; true
        // just when it finds one.
        if (xmlContext.getGrammarResolver().getGrammarForNamespace(namespace) != null)
            return true;

        return false;
    }

    public static JUDTControlBinding createControlBinding( JUDTBaseBindingContainer pdf, 
                                                           oracle.binding.meta.Definition def, 
                                                           DataControlTreeNode parentNode, 
                                                           String bindingType )
    {
        // The parent node may map the requested type to a different one, and the mapped type is
        // what gets created.
        bindingType = parentNode.getActualBindingType( bindingType );
        JUDTControlBinding newCtrlBinding = null;
        
        try
        {
            // The manager builds the binding for the parent node in the given page definition; the
            // def argument is not passed on.
            newCtrlBinding = _dbManager.createControlBinding( pdf, bindingType, parentNode );
        }
        catch( BindingCreationCancelledException e )
        {
            // cancelCreateOrBind always throws, so a cancelled creation leaves here as a
            // CancelCreationException and never reaches the null check below.
            cancelCreateOrBind(); // perform binding creation cancellation
        }

        if ( newCtrlBinding == null )
        {
            // A null result without cancellation is also turned into a cancellation, so callers
            // only ever receive a non-null binding.
            throw new CancelCreationException( "Cannot process null bindings" );
        }
        return newCtrlBinding;
    }

    public static boolean isAccessorChildOfConstructorNode(
            oracle.binding.meta.AccessorDefinition def)
    {
        try
        {
            // Walks two levels up from the accessor: the accessor's parent, then that parent's
            // parent, which must be a method return; the method return's parent must be an
            // operation, and that operation decides the answer.
            oracle.binding.meta.NamedDefinition parent = (oracle.binding.meta.NamedDefinition)def
                    .getDefinitionParent();
            if (parent == null)
            {
                return false;
            }
            parent = (oracle.binding.meta.NamedDefinition)parent
                    .getDefinitionParent();
            if (parent == null
                    || !(parent instanceof oracle.binding.meta.MethodReturnDefinition))
            {
                return false;
            }
            oracle.binding.meta.Definition def2 = ((oracle.binding.meta.MethodReturnDefinition)parent)
                    .getDefinitionParent();
            if (def2 != null && def2 instanceof oracle.binding.meta.OperationDefinition)
            {
                // True only when this whole chain holds and JSR227Util reports the operation as a
                // constructor.
                return JSR227Util.isConstructorOperation((oracle.binding.meta.OperationDefinition)def2);
            }
        }
        catch (Exception exc)
        {
            // Any failure on the walk, such as a ClassCastException when a parent is not a
            // NamedDefinition, yields false instead of propagating.
            return false;
        }

        return false;
    }
    
    public static boolean isDefinitionReadOnly( oracle.binding.meta.Definition def )
    {
        // Returns false for every definition, so no caller sees a definition as read-only.
        return false;
    }

    public static boolean hasProperty( Map properties, String propertyName )
    {
        // The comparison ignores case, so "TRUE" or "True" count; a missing key yields null and
        // therefore false.
        if ( "true".equalsIgnoreCase( getProperty( properties, propertyName ) ) )
        {
            return true;
        }
        return false;
    }

    public static String getProperty( Map properties, String propertyName )
    {
        // The map value is cast to String, so a value of any other type throws ClassCastException.
        String property = (String)properties.get( propertyName );
        return property;
    }

    public static final Map createSinglePropertyExtensionMap( Map source, Object key, Object value )
    {
        // Copies the source into a new map, so the caller's map is not modified; the key is put
        // even when the value is null, and a "false" string is stored as given, unlike in the dual
        // and tri variants.
        HashMap map = new HashMap();
        map.putAll( source );
        map.put( key, value );
        return map;
    }

    public static final Map createDualPropertyExtensionMap( Map source, 
                                                            Object key1, 
                                                            Object value1, 
                                                            Object key2, 
                                                            Object value2 )
    {
        HashMap map = new HashMap();
        map.putAll( source );
        if ( key1 != null && value1 != null )
        {
            // The string "false" becomes Boolean.FALSE; any other value, including "true", is
            // stored unchanged, and a pair with a null key or value is skipped entirely.
            Object value = "false".equals( value1 ) ? Boolean.FALSE : value1;
            map.put( key1, value );
        }
        if ( key2 != null && value2 != null )
        {
            Object value = "false".equals( value2 ) ? Boolean.FALSE : value2;
            map.put( key2, value );
        }
        return map;
    }

    public static final Map createTriPropertyExtensionMap( Map source, 
                                                           Object key1, 
                                                           Object value1, 
                                                           Object key2, 
                                                           Object value2, 
                                                           Object key3, 
                                                           Object value3 )
    {
        // Same rules as the dual variant for a third pair: copy the source, skip pairs with a null
        // key or value, and turn the string "false" into Boolean.FALSE; later pairs overwrite
        // earlier ones with the same key.
        HashMap map = new HashMap();
        map.putAll( source );
        if ( key1 != null && value1 != null )
        {
            Object value = "false".equals( value1 ) ? Boolean.FALSE : value1;
            map.put( key1, value );
        }
        if ( key2 != null && value2 != null )
        {
            Object value = "false".equals( value2 ) ? Boolean.FALSE : value2;
            map.put( key2, value );
        }
        if ( key3 != null && value3 != null )
        {
            Object value = "false".equals( value3 ) ? Boolean.FALSE : value3;
            map.put( key3, value );
        }
        return map;
    }

    public static JUDTBaseBindingContainer getPageDefinitionForURL( Project project, 
                                                               URL nodeUrl )
    {
        // Returns null at each step that cannot continue: no URL, no cpx application, or a page
        // map id with no usage entry.
        if ( nodeUrl == null )
        {
            return null;
        }
        JUDTApplication app = findCpxApplication( project );
        if ( app == null )
        {
            return null;
        }

        // Reduces the absolute node path to its path under the web root, which is the form the cpx
        // page map uses as its key.
        String virtualNodeUrl = normalizeNodeUrlToWebContextPath( project, nodeUrl );
        String pdId = app.findPageMapEntry( virtualNodeUrl );
        JUDTBaseBindingContainer pdf = null;
        if ( pdId != null )
        {
            JUDTPageDefinitionUsage pdu = app.getBindingContainerReference( pdId );
            if ( pdu == null )
            {
                return null;
            }
            // With no page map entry for the path, pdf stays null and null is returned.
            pdf = pdu.getPageDefinition( project );
        }
        return pdf;
    }

    public static JUDTApplication findCpxApplication( Project project )
    {
        // Null when the project has no cpx node; otherwise the application definition it holds.
        CpxNode cpxNode = ApplicationManager.findCpxNode( project );
        if ( cpxNode == null )
        {
            return null;
        }

        JUDTApplication app = cpxNode.getAppDef();
        return app;
    }

    public static String normalizeNodeUrlToWebContextPath( Project project, URL nodeUrl )
    {
        J2eeSettings settings = J2eeSettings.getInstance( project );
        String htmlRoot = settings.getHtmlRootDirectory().getPath();
        String nodeUrlString = nodeUrl.getPath();
        // lastIndexOf picks the last occurrence of the html root in the node path, and null is
        // returned when the node is not under it.
        int startIndex = nodeUrlString.lastIndexOf( htmlRoot );

        if ( startIndex == -1 )
        {
            return null;
        }

        // Subtracting one keeps the root's last character; for a root "/app/public_html/" (17
        // characters) and path "/app/public_html/pages/a.jsp" the result is "/pages/a.jsp", with
        // its leading slash.
        String webContextPath = nodeUrlString.substring( startIndex + htmlRoot.length() - 1 );
        return webContextPath;
    }

    public static void setupPageDefinitionMappings( JUDTPageDefinitionUsage newPdUsage, 
                                                    JUDTApplication app, 
                                                    Context context )
    {
        Project project = context.getProject();
        J2eeSettings settings = J2eeSettings.getInstance( project );
        String htmlRoot = settings.getHtmlRootDirectory().getPath();
        // Derives the web-root-relative path of the context's node the same way
        // normalizeNodeUrlToWebContextPath does, but returns without mapping anything when the
        // node lies outside the html root.
        String nodeUrlString = context.getNode().getURL().getPath();
        int startIndex = nodeUrlString.lastIndexOf( htmlRoot );
        if ( startIndex == -1 )
        {
            return;
        }
        String virtualNodeUrl = nodeUrlString.substring( startIndex + htmlRoot.length() - 1 );

        setupPageDefinitionMappingsFromPath( newPdUsage, app, virtualNodeUrl );
    }

    public static void setupPageDefinitionMappingsFromPath( JUDTPageDefinitionUsage newPdUsage, 
                                                            final JUDTApplication app, 
                                                            final String virtualNodeUrl )
    {
        if ( virtualNodeUrl == null )
        {
            return;
        }
        // Read once so both tasks compare and store the same id.
        final String pdId = newPdUsage.getId();
        ConditionalTask condition = new ConditionalTask()
        {
            // The condition lets the work run only when the path is unmapped or mapped to a
            // different page definition, so an already correct mapping opens no transaction.
            public boolean canRun()
            {
                String mappedPdId = app.findPageMapEntry( virtualNodeUrl );
                if ( mappedPdId != null && pdId.equals( mappedPdId ) )
                    return false;
                return true;
            }
        };
        Task work = new Task()
        {
            public void run()
            {
                // Removing first replaces an existing mapping of the path to another page
                // definition instead of adding a second entry.
                if ( app.findPageMapEntry( virtualNodeUrl ) != null )
                {
                    app.removePageMapEntry( virtualNodeUrl );
                }
                app.addPageMapEntry( virtualNodeUrl, pdId );
            }
        };
        // The condition and the work run together under the application's transaction manager with
        // the given transaction name.
        app.getTransactionManager().runTaskUnderTransactionForCondition( "add page mapping to cpx", 
                                                                         condition, work );
    }

    public static Collection getStandardOperationBindings( JUDTBaseBindingContainer pdf, 
                                                           DataControlTreeNode collectionNode, 
                                                           JUDTIteratorBinding iterBinding )
    {
        // The manager fills this new list with action bindings for the collection node, tied to
        // the iterator's id; the list is returned as filled.
        ArrayList returnBindings = new ArrayList();
        _dbManager.createActionBindingsForNode( pdf, collectionNode, iterBinding.getId(), 
                                                returnBindings );
        return returnBindings;
    }

    public static boolean hasNamedOperationBinding( oracle.binding.meta.Definition def, 
                                                    String name )
    {
        // Only accessor and method-return definitions have a collection structure; for any other
        // definition the answer is false.
        oracle.binding.meta.StructureDefinition collectionDef = getCollectionStructureDefinition( def );

        if ( collectionDef == null )
        {
            return false;
        }
        // Looks the name up among the operations of the collection structure, not of the
        // definition itself.
        return collectionDef.getOperationDefinitions().find( name ) != null;
    }

    public static JUDTControlBinding getNamedOperationBinding( JUDTBaseBindingContainer pdf, 
                                                       oracle.binding.meta.Definition def, 
                                                       DataControlTreeNode parentNode, 
                                                       JUDTIteratorBinding iterBinding, 
                                                       String name )
    {
        oracle.binding.meta.StructureDefinition collectionDef = getCollectionStructureDefinition( def );

        if ( collectionDef == null )
        {
            return null;
        }
        // A null result at either lookup (no collection structure, or no operation with that name)
        // returns null without creating anything.
        oracle.binding.meta.OperationDefinition opDef = (oracle.binding.meta.OperationDefinition)collectionDef.getOperationDefinitions().find( name );
        if ( opDef == null )
        {
            return null;
        }
        // The sub action binding is built from the operation's name and id and bound to the
        // iterator's id.
        JUDTControlBinding actionBinding = _dbManager.createSubActionBindingForNode( pdf, parentNode, 
                                                                            iterBinding.getId(), 
                                                                            opDef.getName(), 
                                                                            opDef.getOperationId() );
        return actionBinding;
    }

    public static oracle.binding.meta.StructureDefinition getCollectionStructureDefinition( oracle.binding.meta.Definition def )
    {
        // Accessors and method returns are the only kinds checked; every other definition gives
        // null.
        if ( def instanceof oracle.binding.meta.AccessorDefinition )
        {
            return ((oracle.binding.meta.AccessorDefinition)def).getCollectionStructure();
        }
        else if ( def instanceof oracle.binding.meta.MethodReturnDefinition )
        {
            return ((oracle.binding.meta.MethodReturnDefinition)def).getCollectionStructure();
        }
        return null;
    }

    public static Collection getVariableDefinitions( oracle.binding.meta.Definition def )
    {
        // The structure's attributes take precedence; an operation's parameters are used only when
        // the definition has no structure.
        oracle.binding.meta.StructureDefinition structDef = null;
        oracle.binding.meta.DefinitionContainer defList = null;
        if ( def instanceof oracle.binding.meta.AccessorDefinition )
        {
            structDef = ((oracle.binding.meta.AccessorDefinition)def).getStructure();
        }
        else if ( def instanceof oracle.binding.meta.ParameterDefinition )
        {
            structDef = ((oracle.binding.meta.ParameterDefinition)def).getStructure();
        }
        else if ( def instanceof oracle.binding.meta.MethodReturnDefinition )
        {
            structDef = ((oracle.binding.meta.MethodReturnDefinition)def).getStructure();
        }
        if ( structDef != null )
        {
            defList = structDef.getAttributeDefinitions();
        }
        else if ( def instanceof oracle.binding.meta.OperationDefinition )
        {
            defList = ((oracle.binding.meta.OperationDefinition)def).getOperationParameters();
        }
        // Null, not an empty list, when no container was found; callers such as
        // hasAttributeDefinitions treat both as having no attributes.
        if ( defList == null )
            return null;

        ArrayList vardefs = new ArrayList();
        for ( Iterator vitr = defList.iterator(); vitr.hasNext(); )
        {
            oracle.binding.meta.Definition lv = (oracle.binding.meta.Definition)vitr.next();
            // Keeps only variable definitions, and among parameters drops collections, structured
            // types and scalar collections, so only single simple values remain; the container's
            // order is kept.
            if ( !(lv instanceof oracle.binding.meta.VariableDefinition) )
                continue;
            if ( lv instanceof oracle.binding.meta.ParameterDefinition )
            {
                oracle.binding.meta.ParameterDefinition pd = (oracle.binding.meta.ParameterDefinition)lv;
                if ( pd.isCollection() || pd.isStructured() || pd.isScalarCollection() )
                {
                    continue;
                }
            }
            vardefs.add( lv );
        }
        return vardefs;
    }

    public static boolean hasAttributeDefinitions( oracle.binding.meta.Definition def )
    {
        Collection attrDefs = getVariableDefinitions( def );
        if ( attrDefs == null || attrDefs.isEmpty() )
        {
            return false;
        }
        return true;
    }

    public static boolean hasPrimitiveReturnType( oracle.binding.meta.OperationDefinition method )
    {
        // Void, collection and structured returns, and a missing return type, all count as not
        // primitive; any other return counts as primitive.
        oracle.binding.meta.MethodReturnDefinition retType = method.getOperationReturnType();
        if ( retType == null )
        {
            return false;
        }
        if ( "void".equals( retType.getJavaTypeString() ) )
        {
            return false;
        }
        if ( retType.isCollection() || retType.isStructured() )
        {
            return false;
        }
        return true;
    }

    public static boolean isScalerCollection( oracle.binding.meta.Definition def )
    {
        // Only accessor and parameter definitions are checked; every other definition is reported
        // as not a scalar collection.
        if ( def instanceof oracle.binding.meta.AccessorDefinition )
        {
            return ((oracle.binding.meta.AccessorDefinition)def).isScalarCollection();
        }
        else if ( def instanceof oracle.binding.meta.ParameterDefinition )
        {
            return ((oracle.binding.meta.ParameterDefinition)def).isScalarCollection();
        }
        return false;
    }

    public static void cancelCreateOrBind()
    {
        // Throws unconditionally; callers use it to turn a manager's
        // BindingCreationCancelledException into a CancelCreationException.
        throw new CancelCreationException();
    }

    public static JUDTIteratorBinding findOrCreateIteratorBinding( oracle.binding.meta.Definition def, 
                                                         DataControlTreeNode parentNode, 
                                                         JUDTBaseBindingContainer pdf )
    {
        JUDTIteratorBinding iterBinding = null;

        try
        {
            // The manager returns an existing iterator for the node if the page definition has
            // one, or creates it.
            iterBinding = _dbManager.findOrCreateIteratorBinding( parentNode, pdf );
        }
        catch( BindingCreationCancelledException e )
        {
            cancelCreateOrBind(); // perform binding creation cancellation
        }

        // A null iterator is turned into a cancellation, so the returned iterator is never null.
        if ( iterBinding == null )
            throw new CancelCreationException( "Cannot process null iterator" );
        return iterBinding;
    }

    public static JUDTIteratorBinding createUniqueIteratorBinding( oracle.binding.meta.Definition def, 
                                                         DataControlTreeNode parentNode, 
                                                         JUDTBaseBindingContainer pdf )
    {
        JUDTIteratorBinding iterBinding = null;

        try
        {
            // The parent node is cast to DataControlAccessorNode, so a node of any other kind
            // throws ClassCastException before the manager is called.
            iterBinding = _dbManager.createNonUniqueIterator( (DataControlAccessorNode)parentNode, 
                                                              pdf );
        }
        catch( BindingCreationCancelledException e )
        {
            cancelCreateOrBind(); // perform binding creation cancellation
        }

        if ( iterBinding == null )
            throw new CancelCreationException( "Cannot process null iterator" );
        return iterBinding;
    }

    public static JUDTControlBinding createAttributeDefinitionBinding( final JUDTIteratorBinding iterBinding, 
                                                             final oracle.binding.meta.VariableDefinition varDef, 
                                                             final oracle.binding.meta.Definition def, 
                                                             final DataControlTreeNode parentDCNode, 
                                                             final JUDTBaseBindingContainer pdf, 
                                                             final String type )
    {
        // Everything below runs inside one page definition transaction; the binding it returns,
        // new or reused, is the method's result.
        FetchingTask work = new FetchingTask()
        {
            public Object run()
            {
                JUDTControlBinding binding = null;

                // Iterator id may stay null, in which case the binding gets no iterator and the
                // name generator receives null.
                final String attrName = varDef.getName();
                String iterBindingId = null;
                if ( iterBinding != null )
                    iterBindingId = iterBinding.getId();

                String expectedBindingName = _dbManager.getBindingNameGenerator().generateControlBindingName( pdf, 
                                                                                                   parentDCNode, 
                                                                                                   attrName, 
                                                                                                   iterBindingId, 
                                                                                                   type );
                // A binding is reused only when it is of the same kind and reads the same attributes
                // through the same iterator as the one set up below; otherwise that one gets a name of its own
                if ( pdf.findControlBinding( expectedBindingName ) != null )
                {
                    // The generated name is already taken, so the manager supplies a variant not
                    // yet used in the page definition.
                    expectedBindingName = _dbManager.getUniqueBindingName( pdf, parentDCNode, attrName,
                                                                           iterBindingId, type );
                }
                {

                    // The type must make the page definition create a JUDTCtrlValue; any other
                    // binding class fails on this cast.
                    binding = (JUDTCtrlValue)pdf.createControlBinding( type, null );
                    try
                    {
                        // A failed id assignment is only logged; the binding is still set up and
                        // may be added.
                        binding.setId( expectedBindingName );
                    }
                    catch ( Exception e )
                    {
                        _LOGGER.log(Level.SEVERE, e.getMessage(), e);

                    }

                    // Set first from the given iterator; the parameter branches below replace it
                    // with the variables iterator.
                    if ( iterBindingId != null )
                        ((JUDTCtrlValue)binding).setIterBindingName( iterBindingId );

                    // When the definition's type equals 70 the code treats def itself as a
                    // ParameterDefinition and binds a variable named after the attribute.
                    if ( def.getDefinitionType() == 70 )
                    {
                        JUDTVariable parameterVariable = null;
                        oracle.binding.meta.ParameterDefinition pdef = (oracle.binding.meta.ParameterDefinition)def;
                        parameterVariable = pdf.createVariable( pdef, attrName );

                        ((JUDTCtrlValue)binding).addAttrName( parameterVariable.getName() );
                        // The variable is added only when no variable of that name exists, so
                        // repeated drops share one variable instead of duplicating it.
                        if ( pdf.findVariable( parameterVariable.getName() ) == null )
                        {
                            pdf.addVariable( parameterVariable );
                        }
                    }
                    else if ( varDef.getDefinitionType() == 70 )
                    {
                        // The attribute is a parameter; if it belongs to an operation,
                        // back it with a variable tied to the operation's action
                        boolean bIsOpParam = false;
                        // Type 60 is cast to OperationDefinition below; only such an operation
                        // with an id other than 999 takes the action-backed path.
                        if ( def.getDefinitionType() == 60 )
                        {
                            oracle.binding.meta.OperationDefinition op = (oracle.binding.meta.OperationDefinition)def;
                            bIsOpParam = op.getOperationId() != 999;
                        }
                        if ( bIsOpParam )
                        {
                            JUDTVariable parameterVariable = null;
                            ParameterDefinition pdef = (ParameterDefinition)varDef;
                            // Builds a fresh action binding for the node, then reuses an equal one
                            // already in the page definition if findBindingDefinition finds it,
                            // adding the fresh one otherwise.
                            JUDTCtrlAction action = (JUDTCtrlAction)_dbManager.createControlBinding( pdf, 
                                                                                               "DCAction", 
                                                                                               parentDCNode );
                            JUDTControlBinding existingAction = pdf.findBindingDefinition( action );
                            if ( existingAction != null && existingAction instanceof JUDTCtrlAction )
                            {
                                action = (JUDTCtrlAction)existingAction;
                            }
                            else
                            {
                                pdf.addControlBinding( action );
                            }

                            // The variable name prefix comes from the operation's VO name; for a
                            // VO name "EmpView" and attribute "deptId" the variable is
                            // "EmpView_deptId".
                            String opName = JSR227Util.getVOName( (OperationDefinition)def );
                            if ( opName == null )
                            {
                                // Fall back to the action binding id when there is no VO name
                                opName = action.getId();
                            }

                            // The binding then reads that variable, and through the variables
                            // iterator when the page definition has one.
                            parameterVariable = pdf.createVariable( pdef, opName + "_" + attrName );
                            ((JUDTCtrlValue)binding).addAttrName( parameterVariable.getName() );
                            JUDTVariablesIterator iter = pdf.getVariablesIterator();
                            if ( iter != null )
                                ((JUDTCtrlValue)binding).setIterBindingName( iter.getId() );
                            // Added only when no variable of that name exists yet, as above.
                            if ( pdf.findVariable( parameterVariable.getName() ) == null )
                            {
                                pdf.addVariable( parameterVariable );
                            }
                        }
                        else
                        {
                            // Reached when the operation id is 999 or def is not of type 60; a
                            // method action is built only for type 60.
                            JUDTVariable parameterVariable = null;
                            ParameterDefinition pdef = (ParameterDefinition)varDef;
                            JUDTCtrlMethodAction action = null;
                            String varName = attrName;
                            if ( def.getDefinitionType() == 60 )
                            {
                                // The method action is initialized from the node's data control
                                // and the parameter's parent operation, then swapped for an equal
                                // existing one when the page definition already has it.
                                action = (JUDTCtrlMethodAction)pdf.createControlBinding( "DCMethodAction", 
                                                                                    null );
                                action.initializeFromJSR227Method( parentDCNode.getDataControl(), 
                                                                   (oracle.binding.meta.OperationDefinition)pdef.getDefinitionParent() );

                                JUDTControlBinding existingAction = pdf.findBindingDefinition( action );
                                if ( existingAction == null )
                                {
                                    pdf.addControlBinding( action );
                                }
                                else
                                {
                                    action = (JUDTCtrlMethodAction)existingAction;
                                }
                            }

                            // With an action, the variable name is prefixed with its id, e.g.
                            // action "doIt" and attribute "deptId" give "doIt_deptId"; without one
                            // the bare attribute name is used.
                            if ( action != null )
                            {
                                varName = action.getId() + "_" + attrName;
                            }

                            parameterVariable = pdf.createVariable( pdef, varName );

                            ((JUDTCtrlValue)binding).addAttrName( parameterVariable.getName() );
                            // Added only if no variable of that name exists, so an existing
                            // variable is shared.
                            if ( pdf.findVariable( parameterVariable.getName() ) == null )
                            {
                                pdf.addVariable( parameterVariable );
                            }
                            // The value reads the variable, so from the variables iterator
                            ((JUDTCtrlValue)binding).setIterBindingName( pdf.getVariablesIterator().getId() );
                            if ( action != null )
                            {
                                // Point the method parameter at the new variable
                                action.setParameterValue( pdef.getName(), "${bindings." + 
                                                          parameterVariable.getName() + "}" );
                            }
                        }
                    }
                    else
                    {
                        ((JUDTCtrlValue)binding).addAttrName( attrName );
                    }

                    // Scans existing control bindings for one of the same class with the same
                    // iterator name and the same attribute names in the same order; the first
                    // match is returned and the new binding is dropped, though variables and
                    // actions added above stay in the page definition.
                    ArrayList controls = pdf.getControlDefs();
                    for ( int i = 0; i < controls.size(); i++ )
                    {
                        JUDTControlBinding existing = (JUDTControlBinding)controls.get( i );
                        if ( existing instanceof JUDTCtrlValue &&
                             existing.getClass() == binding.getClass() &&
                             Objects.equals( existing.getIterBindingName(), binding.getIterBindingName() ) &&
                             Arrays.equals( ((JUDTCtrlValue)existing).getAttrNames(), ((JUDTCtrlValue)binding).getAttrNames() ) )
                            return existing;
                    }
                    // Only a binding with no such match is added, under the name chosen above.
                    pdf.addControlBinding( binding );
                }
                return binding;
            }
        };
        // The transaction's name is "get attribute binding"; the fetched object is cast back to a
        // control binding.
        Object result = pdf.getTransactionManager().fetchUnderTransaction( "get attribute binding", 
                                                                           work );
        return (JUDTControlBinding)result;
    }

    /**
     * Extracts the binding id from the last "#{bindings.<id>" reference in the value.
     */
    public static String getBindingIdFromNodeValue( String value )
    {
        final String STR_BINDINGS_PREFIX = "#{bindings.";
        // lastIndexOf means only the last reference counts when the value holds several.
        int bindingsPlacement = value.lastIndexOf( STR_BINDINGS_PREFIX );
        if ( bindingsPlacement == -1 )
        {
            return null;
        }

        String remainingNodeValue = value.substring( bindingsPlacement + STR_BINDINGS_PREFIX.length() );
        // The id ends at the first dot after the prefix, or at the closing brace if there is no
        // dot: "#{bindings.Dept.inputValue}" and "#{bindings.Dept}" both give "Dept".
        int nameEndPlacement = remainingNodeValue.indexOf( "." );
        if ( nameEndPlacement == -1 )
        {
            nameEndPlacement = remainingNodeValue.indexOf( "}" );
        }

        // No terminator, or an empty id as in "#{bindings.}", gives null.
        if ( nameEndPlacement == -1 || nameEndPlacement == 0 )
        {
            return null;
        }
        String bindingName = remainingNodeValue.substring( 0, nameEndPlacement );
        return bindingName;
    }

    public static AttributeDefinition getTableAttributeDefinitionFromTableValue( Context context, 
                                                                        String iterName, 
                                                                        String attrName )
    {
        // This overload may create a page definition for the context when none exists, since it
        // uses findOrCreatePageDefinition.
        JUDTBaseBindingContainer pdf = PageDefinitionManager.findOrCreatePageDefinition( context );
        AttributeDefinition attrDef = getTableAttributeDefinitionFromTableValue( pdf, iterName, 
                                                                                 attrName );
        return attrDef;
    }
    
    public static AttributeDefinition getTableAttributeDefinitionFromTableValue( JUDTBaseBindingContainer pdf, 
                                                                        String iterName, 
                                                                        String attrName )
    {
        if ( iterName == null )
        {
            return null;
        }
        // iterName is looked up as a control binding, and only a range binding carries the
        // attribute definitions searched here.
        JUDTControlBinding iterBinding = pdf.findControlBinding( iterName );
        if ( iterBinding == null )
        {
            return null;
        }
        else if ( !(iterBinding instanceof JUDTCtrlRange) )
        {
            return null;
        }
        DefinitionContainer attributeDefs = ((JUDTCtrlRange)iterBinding).getAttributeDefinitions();
        if ( attributeDefs == null )
        {
            return null;
        }
        // The result is null when no attribute of that name exists; the cast assumes the container
        // holds attribute definitions.
        return (AttributeDefinition)attributeDefs.find( attrName );
    }

    /**
     * Returns the generic Node instance, if single, otherwise null is return
     * @param context
     * @return
     */
    public static Node getSingleSelectionNode( Context context )
    {
        XmlView view = ADFBindingUtils.getActiveView( context );
        if ( view != null )
        {
            // Null whenever the context has no active XML view.
            return ADFBindingUtils.getSingleSelectionNode( view );
        }
        return null;
    }

    /**
     * Returns the generic Node instance, if single, otherwise null is return
     * @param view
     * @return Node or null
     */
    public static Node getSingleSelectionNode( XmlView view )
    {
        Node selectedNode = null;
        if ( view != null )
        {
            // The view's selection is read under its read lock, and the finally block releases the
            // lock even if reading the selection throws.
            view.acquireReadLock();
            try
            {
                Node[] nodeSelectionArray = view.getSelection().getSelectedNodesArray();

                // No selection or a multiple selection both give null.
                if ( nodeSelectionArray.length == 1 )
                {
                    selectedNode = nodeSelectionArray[0];
                }
            }
            finally
            {
                view.releaseReadLock();
            }
        }
        return selectedNode;
    }

    /**
     * Returns the active XML view
     * @param context
     * @return
     */
    public static XmlView getActiveView( Context context )
    {
        XmlView retVal = null;
        Element element = context.getElement();
        // Only a context whose element wraps an XmlSelectionElement is asked for an XML context;
        // any other element yields null.
        if ( element != null && element.getData() instanceof XmlSelectionElement )
        {
            JDevXmlContext xmlContext = JDevXmlContext.getXmlContext( context );

            if ( xmlContext != null )
            {
                //Returns the active view in the context
                retVal = xmlContext.getActiveView();
            }
        }
        return retVal;
    }

    /**
     * Locates a control binding by its id in the page definition of the context.
     * 
     * @param id
     * @param context
     * @return
     */
    public static final JUDTControlBinding locateBindingById( final String id, Context context )
    {
        // Uses findPageDefinition, so unlike the table attribute lookup it never creates a page
        // definition.
        final JUDTBaseBindingContainer pdf = PageDefinitionManager.findPageDefinition( context );
        if ( pdf == null )
        {
            return null; // no page definition so cannot make a successful match
        }
        FetchingTask task = new FetchingTask()
        {

            @Override
            public Object run()
            {
                return pdf.findControlBinding( id );
            }
        };
        // The lookup runs under the transaction manager's read lock and returns null when no
        // binding has that id.
        return (JUDTControlBinding)pdf.getTransactionManager().fetchUnderReadLock( task );
    }

    /*
     * Expression factory methods
     */

    public static final String createBaseExpression( String base )
    {
        // For base "Dept" this yields "#{bindings.Dept}".
        return createExpression( "bindings", base );
    }

    public static final String createBaseExpression( String base, String propName )
    {
        // For "Dept" and "inputValue" this yields "#{bindings.Dept.inputValue}".
        return createExpression( "bindings", base, propName );
    }

    public static final String createBaseExpression( String base, String propName, String innerProp )
    {
        // For "Dept", "hints" and "label" this yields "#{bindings.Dept.hints.label}".
        return createExpression( "bindings", base, propName, innerProp );
    }

    public static final String createBaseTernaryExpression( String base, String trueExp, 
                                                            String falseExp )
    {
        // The two results are quoted as string literals: base "Dept", "a", "b" gives
        // "#{bindings.Dept ? 'a' : 'b'}".
        return createExpression( createPropertyExpression( "bindings", base ) + " ? '" + trueExp + 
                                 "' : '" + falseExp + "'" );
    }

    public static final String createBaseTernaryExpression( String base, String propName, 
                                                            String trueExp, String falseExp )
    {
        // Same, with the property tested: "Dept", "enabled", "a", "b" gives
        // "#{bindings.Dept.enabled ? 'a' : 'b'}".
        return createExpression( createPropertyExpression( "bindings", base ) + "." + propName + 
                                 " ? '" + trueExp + "' : '" + falseExp + "'" );
    }

    /**
     * 
     * @param base
     * @return Inverse Expression
     */
    public static final String createInverseBaseExpression( String base )
    {
        // For base "Dept" this yields "#{!bindings.Dept}".
        return createInverseExpression( "bindings", base );
    }

    /**
     * 
     * @param base
     * @param propName
     * @return Inverse Expression
     */
    public static final String createInverseBaseExpression( String base, String propName )
    {
        // For "Dept" and "enabled" this yields "#{!bindings.Dept.enabled}".
        return createInverseExpression( "bindings", base, propName );
    }
    
    public static final String createExpression( String body )
    {
        // Wraps the body as given, with no escaping or checking.
        return "#{" + body + "}";
    }

    public static final String createExpression( String base, String name )
    {
        // The name goes through createPropertyExpression, so it may appear in bracket form; extra
        // elements are always joined with dots.
        return "#{" + createPropertyExpression( base, name ) + "}";
    }

    public static final String createExpression( String base, String name, String element )
    {
        return "#{" + createPropertyExpression( base, name ) + "." + element + "}";
    }

    public static final String createExpression( String base, String name, String element, 
                                                 String property )
    {
        return "#{" + createPropertyExpression( base, name ) + "." + element + "." + property + "}";
    }

    /**
     * 
     * @param base
     * @param name
     * @return Inverse Expression
     */
    public static final String createInverseExpression( String base, String name )
    {
        // The negation covers the whole property path, as in "#{!bindings.Dept}".
        return "#{!" + createPropertyExpression( base, name ) + "}";
    }

    /**
     * 
     * @param base
     * @param name
     * @param element
     * @return Inverse Expression
     */
    public static final String createInverseExpression( String base, String name, String element )
    {
        // Negates the element reached from the property: "bindings", "Dept", "enabled" gives
        // "#{!bindings.Dept.enabled}".
        return "#{!" + createPropertyExpression( base, name ) + "." + element + "}";
    }

    /**
     * Uses bracket notation when the property contains characters other than
     * letters, digits and dots, otherwise dot notation.
     */
    public static final String createPropertyExpression( String base, String property )
    {
        int length = property.length();
        for ( int i = 0; i < length; i++ )
        {
            char ch = property.charAt( i );
            // A character is special when it is not an ASCII digit or letter and not a dot, so
            // underscores, hyphens, spaces and non-ASCII letters all force brackets.
            boolean flag = !((ch >= '0') && (ch <= '9'));
            boolean flag1 = !((ch >= 'a') && (ch <= 'z'));
            boolean flag2 = !((ch >= 'A') && (ch <= 'Z'));
            if ( flag && flag1 && flag2 && ch != '.' )
            {
                // The first special character decides: "first-name" and "dept_id" give
                // "bindings['first-name']" and "bindings['dept_id']"; the property is not escaped
                // inside the quotes.
                return base + "['" + property + "']";
            }
        }

        // All characters were plain, so "Dept" gives "bindings.Dept".
        return base + "." + property;
    }

    //
    // Transfer related helper methods
    //
    
    public static final Object getTransferData( TransferDataInfo transferDataInfo )
    {
        Object retObject = null;
        try
        {
            // Fetches the data in standard mode, with false as the second argument; an IOException
            // makes the result null, so callers cannot tell a failed fetch from empty data.
            retObject = transferDataInfo.getData( FetchMode.STANDARD, false );
        }
        catch ( IOException ioe )
        {
            retObject = null;
        }
        return retObject;
    }

    public static final DataControlTreeNode getTransferDCNode( TransferDataInfo transferDataInfo )
    {
        DataControlTreeNode retVal = null;
        Object retObject = getTransferData( transferDataInfo );
        // Each typed accessor fetches the data anew and returns it only when it is a
        // DataControlTreeNode; any other type gives null.
        if ( retObject != null && retObject instanceof DataControlTreeNode )
        {
            retVal = (DataControlTreeNode)retObject;
        }
        return retVal;
    }

    public static final ModelProvider getTransferModelProvider( TransferDataInfo transferDataInfo )
    {
        ModelProvider retVal = null;
        Object retObject = getTransferData( transferDataInfo );
        // Null unless the transferred object is a ModelProvider.
        if ( retObject != null && retObject instanceof ModelProvider )
        {
            retVal = (ModelProvider)retObject;
        }
        return retVal;
    }

    public static final DocumentFragment getTransferDocumentFragment( TransferDataInfo transferDataInfo )
    {
        DocumentFragment retVal = null;
        Object retObject = getTransferData( transferDataInfo );
        // Null unless the transferred object is a DOM DocumentFragment.
        if ( retObject != null && retObject instanceof DocumentFragment )
        {
            retVal = (DocumentFragment)retObject;
        }
        return retVal;
    }
    
    /**
     * One manager, shared by every static method, creates the bindings and iterators and generates
     * and uniquifies binding names.
     */
    private static final DataBindingManager _dbManager = new DataBindingManager();

    /**
     *  Logger instance
     */
    private static final Logger _LOGGER = 
        Logger.getLogger(ADFBindingUtils.class.getName());
}
