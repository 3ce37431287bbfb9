// Stand-in for the binding runtime's model-level DataControlDefinition: the JSR-227 data control definition.
package oracle.adf.model.meta;

public interface DataControlDefinition extends oracle.binding.meta.DataControlDefinition
{
}
