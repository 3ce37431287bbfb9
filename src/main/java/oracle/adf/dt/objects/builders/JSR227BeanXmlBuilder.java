/*
 * Builds a StructureDefinitionBuilder for a structure definition in a project and exposes a static
 * flag that reads true while that build runs.
 */
package oracle.adf.dt.objects.builders;

import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

public class JSR227BeanXmlBuilder {

    private static boolean _isBuilderRunning=false;

    public JSR227BeanXmlBuilder() {
    }

    public static boolean isBuilderRunning(){
        return _isBuilderRunning;
    }

    public static StructureDefinitionBuilder build(Project project, StructureDefinition structDef) {
        return build(project, structDef, false, null);
    }

    public static StructureDefinitionBuilder build(Project project, StructureDefinition structDef, JUDTDataControl dc) {
        return build(project, structDef, false, dc);
    }

  /**
   * The shorter overloads pass false for lazy evaluation, and the two-argument form also passes a
   * null data control. The completed-class registry of StructureDefinitionBuilder is cleared
   * before each build; on any exception the flag is reset, the error is logged and null is
   * returned.
   */
  public static StructureDefinitionBuilder build(Project project, StructureDefinition structDef, boolean useLazyEvaluation, JUDTDataControl dc) {
      try {
            StructureDefinitionBuilder structDefBuilder = new StructureDefinitionBuilder(structDef, project, useLazyEvaluation);
            StructureDefinitionBuilder.clearCompletedClasses();
            _isBuilderRunning=true;
            structDefBuilder.build();
            _isBuilderRunning=false;
            return structDefBuilder;
        } catch (Exception exp) {
            _isBuilderRunning=false;
            LogUtil.getLogger().throwing("oracle.adf.dt.objects.builders.JSR227BeanXmlBuilder", "build", exp); //$NON-NLS-1$ $NON-NLS-2$
            return null;
	}

    }


}
