/*
 * Registers drag helpers with the IDE DragDropManager for the database browser's TableNode class,
 * so that dragging a table yields a custom Transferable. A lazily created single instance offers
 * three registerClient forms: one wraps a ControlCodeGen and TransferFlavorProvider, one wraps a
 * fixed AugmentableTransferable, and one registers the caller's DragHelper as is. With the first
 * form, getTransferable remembers the dragged node, and getTransferData later asks the provider
 * for data, creates the data control for that table and generates control code. It returns the
 * provider's object, or null if a step yields null or throws.
 */
package oracle.adf.dt.jdbcdc;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ide.util.dnd.DragDropManager;
import oracle.ide.util.dnd.DragHelper;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.jdeveloper.cm.dt.browser.jdbc.RelationNode;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

/**
 * Manages the registration of drag helpers or transferables for table nodes
 * with the IDE drag and drop manager.
 */
public class TableNodeTransferableRegisterManager {
    
    /**
     * Stays null until the first getTableNodeTransferableRegisterManager call creates the
     * instance.
     */
    private static TableNodeTransferableRegisterManager transferableManager = null;
    private TableNodeTransferableRegisterManager() {
        
    }
    public static TableNodeTransferableRegisterManager getTableNodeTransferableRegisterManager(){
        return transferableManager == null ? (transferableManager = new TableNodeTransferableRegisterManager()) : transferableManager;
    } 
    
    /**
     * Each call builds a new helper and registers it for the TableNode type, which class$ resolves
     * by name. If that class cannot be loaded, the call ends with NoClassDefFoundError.
     */
    public void registerClient(final ControlCodeGen mControlCodeGen, TransferFlavorProvider aTransferFlavorProvider){
        final DragDropManager manager = DragDropManager.getInstance();
        final TransferableImplementation implementation = new TransferableImplementation(mControlCodeGen, aTransferFlavorProvider) ;
        manager.registerDragHelperForType(implementation, class$(tableNodeClassName));
    }
    public void registerClient(final AugmentableTransferable mAugmentableTransferable){
        final DragDropManager manager = DragDropManager.getInstance();
        final AugmentableTransferableImplementation implementation = new AugmentableTransferableImplementation(mAugmentableTransferable) ;
        manager.registerDragHelperForType(implementation, class$(tableNodeClassName));
    }
    public void registerClient(final DragHelper dragHelper){
        final DragDropManager manager = DragDropManager.getInstance();
        manager.registerDragHelperForType(dragHelper, class$(tableNodeClassName));
    }
    /**
     * Acts as both the DragHelper and the Transferable it hands out, so mTableNode holds the node
     * from the latest getTransferable call and getTransferData reads it later.
     */
    private class TransferableImplementation implements DragHelper, Transferable {
        ControlCodeGen mControlCodeGen = null;
        private TableNode mTableNode;
        private TransferFlavorProvider mTransferFlavorProvider = null;
        public TransferableImplementation(final ControlCodeGen controlCodeGen,final TransferFlavorProvider aTransferFlavorProvider){
            this.mControlCodeGen = controlCodeGen;
            this.mTransferFlavorProvider = aTransferFlavorProvider;
        }
        public DataFlavor[] getTransferDataFlavors() {
            return mTransferFlavorProvider.getTransferDataFlavors();
        }
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return mTransferFlavorProvider.isDataFlavorSupported(flavor);
        }
        /**
         * The steps run in order: wrap the stored table in RelationNodes, get the provider's
         * object for them, create the data control with the editor's context, then generate
         * binding code. The flavor argument is not consulted. Any exception is printed and null is
         * returned.
         */
        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
            try {
                final DataControlCreator dataControlCreator = new DataControlCreator();
                final RelationNode [] relationNodeArr = DataControlCreator.createRelationalNodesArr(mTableNode);
                Object obj = mTransferFlavorProvider.getTransferData(relationNodeArr);
                if(obj == null) return null;
                // Don't continue create DataControl if the transferData is null
                dataControlCreator.setSelectedTableName(mTransferFlavorProvider.getSelectedTableName());
                // A null from createDataControl stops the method before code generation, so no
                // binding is generated without a data control.
                if (dataControlCreator.createDataControl(relationNodeArr,DataBindingHelperForJDBCDataControl.getContextFromEditor()) == null)
                    return null;
                // the binding of the picked control for the picked table's palette node
                mControlCodeGen.generateCode(dataControlCreator.getDataBindingManager(), dataControlCreator.getSelectedNode(), obj);
                return obj;
            } catch (Exception ex) {
                 ex.printStackTrace();
            }
            return null;
            
        }
        /**
         * Any object that is not a TableNode yields null. A TableNode is stored for
         * getTransferData and this same instance is returned.
         */
        public Transferable getTransferable(Object object) {
            if (!(object instanceof TableNode))                
                return null;
            else{
                mTableNode = (TableNode) object;
                return this;
            }
        }

    }
    private class AugmentableTransferableImplementation implements DragHelper {
        AugmentableTransferable mTransferable;
        
        public AugmentableTransferableImplementation(AugmentableTransferable transferable) {
            this.mTransferable = transferable;
        }


        /**
         * Every TableNode drag receives the one AugmentableTransferable given at registration.
         */
        public Transferable getTransferable(Object object) {            
            if (object instanceof TableNode) 
                return mTransferable;
            else
                return null;
        }
    }
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so registerClient
     * callers handle no checked exception.
     */
    static Class class$(String className){
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException classNotFoundException){
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }   
    }
    /**
     * Resolved through class$ at each registration instead of being written as TableNode.class.
     */
    static String tableNodeClassName = "oracle.jdeveloper.cm.dt.browser.jdbc.TableNode";
}
