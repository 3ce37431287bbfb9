/*
 * Builds a row set structure for a view reference. Attributes, accessors and operations come from
 * the reference's view with substitutions applied, while the reference itself is kept as the model
 * object. Every constructor funnels into the four-argument one; they differ only in how the parent
 * definition and data control are supplied.
 */
package oracle.adf.dt.objects;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboViewReference;

public class JUDTViewReferenceRowSetInfo extends JUDTViewRowSetInfo {

  private JboViewReference _viewReference;

  public JUDTViewReferenceRowSetInfo(Project project, JboViewReference viewReference) {
    this(project, viewReference, null, null);
  }

 public JUDTViewReferenceRowSetInfo(Project project, JboViewReference viewReference, DataControlDefinition dataControlDefinition) {
   // The data control definition doubles as the parent definition of the structure.
   this(project, viewReference, dataControlDefinition, dataControlDefinition);
 }

  public JUDTViewReferenceRowSetInfo(Project project, JboViewReference viewReference, AccessorDefinition parentAccessorDefinition) {
    // The data control is read from the parent accessor, so parentAccessorDefinition must not be
    // null here.
    this(project, viewReference, parentAccessorDefinition, parentAccessorDefinition.getDataControlDefinition());
  }


  public JUDTViewReferenceRowSetInfo(Project project, JboViewReference viewReference, NamedDefinition parentDefinition, DataControlDefinition dataControlDefinition) {
    super( project, 
           viewReference.getViewWithSubstitutions(),
           parentDefinition,
           dataControlDefinition);
    _viewReference = viewReference;
  }
  
  /**
   * Reports the reference rather than its substituted view, replacing the view that the superclass
   * would return.
   */
  public Object getModelObject() {
    return _viewReference;
  }


  public JboViewReference getViewReference() {
    return _viewReference;
  }


}
