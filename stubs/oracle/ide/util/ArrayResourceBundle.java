// Stand-in for the IDE's oracle.ide.util.ArrayResourceBundle: a resource bundle keyed by index, as the runtime's.
package oracle.ide.util;

public abstract class ArrayResourceBundle extends oracle.jbo.common.ArrayResourceBundle
{
}
