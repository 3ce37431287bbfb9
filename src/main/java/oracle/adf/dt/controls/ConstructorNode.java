/*
 * Marker interface with no methods, implemented only to tag nodes.
 */
package oracle.adf.dt.controls;

public interface ConstructorNode
{

}
