// Stand-in for the binding runtime's attribute UI hints type, returned by the design-time attributes.
package oracle.jbo;

public interface AttributeHints
{
}
