/*
 * Contract for factories that build data controls from selected navigator nodes of the listed
 * classes, optionally after compiling the project.
 */
package oracle.adf.dt;

import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Context;

public interface DataControlFactory {
  Class[] getNodeClasses();

  JUDTDataControl createDataControl(Context context);

  boolean canCreateDataControl(Context context);

  boolean compileProjectBeforeGenerating(Context context);
}
