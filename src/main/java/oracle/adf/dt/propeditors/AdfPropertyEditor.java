package oracle.adf.dt.propeditors;

import java.beans.PropertyEditorSupport;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Property editor for the properties of the design time binding objects shown in the property
 * inspector. Before the editor is used, the inspector model hands it the object whose property
 * it edits, so that the editor can offer values that depend on that object (for instance the
 * iterators of the object's page definition).
 */
public class AdfPropertyEditor extends PropertyEditorSupport
{
  private JUDTBaseObject _modelObject;

  public AdfPropertyEditor()
  {
    super();
  }

  /**
   * The object inspected, whose property this editor edits.
   */
  public void setModelObject(JUDTBaseObject modelObject)
  {
    _modelObject = modelObject;
  }

  public JUDTBaseObject getModelObject()
  {
    return _modelObject;
  }
}
