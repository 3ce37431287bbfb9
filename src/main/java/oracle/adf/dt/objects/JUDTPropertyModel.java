package oracle.adf.dt.objects;

import java.beans.PropertyEditor;

import oracle.adf.dt.propeditors.AdfPropertyEditor;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.ide.inspector.DefaultModel;

/**
 * Default inspector model for ADFux nodes.
 *
 * <p/><b>TxnSafe:</b> Safe
 */
public class JUDTPropertyModel extends DefaultModel {
    private JUDTBaseObject _dtObject;

    public JUDTPropertyModel(JUDTBaseObject obj) {
        super(obj);
        _dtObject = obj;
    }

    /**
    * This method is overriden to inject the current model object on the PropertyEditor
    * when it is an AdfPropertyEditor.
    *
    * @param index
    * @param column
    * @return Object
    */
    public Object getValueAt(int index, int column) {
        try {
            Object obj = super.getValueAt(index, column);

            // The model object is injected before the editor is used, so an AdfPropertyEditor sees
            // the object being inspected.
            if (obj instanceof PropertyEditorFactory) { // Find the property editor for the row.
                PropertyEditor editor = getPropertyEditor(index);

                if (editor instanceof AdfPropertyEditor) {
                    ((AdfPropertyEditor)editor).setModelObject(_dtObject);
                }
            }

            return obj;
        } catch (Throwable e) {
            // Just to make sure a error does not prevent drill down etc
            return null;
        }
    }
}
