/*
 * Callbacks a design-time client installs on JUDTAdapterDataControl through its static setter:
 * object creation from a class name, creatable-type registration, provider structure loading,
 * criteria lookup and client project setup.
 */
package oracle.adfdt.model.datacontrols;

import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

//Data Control SPI interface for DT clients.
  
public interface JUDTAdapterDataControlDTHelperInterface {
    public void configureClientProject(Object applcationContext, Object project,DataControl dc);

    public void addCreatableTypes(JUDTAdapterDataControl dc, StructureDefinition structure);

    public StructureDef loadStructure (JUDTAdapterDataControl adapterDC, String defName);

    public DefinitionContainer getCriteriaDefinitions(StructureDefinition structDef);
    
    public Object createObjectUsingFactories(JUDTAdapterDataControl adapterDC, String def);
    
}
