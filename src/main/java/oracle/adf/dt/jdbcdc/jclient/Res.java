/*
 * Default resource bundle holding one string at index TABLE_NODES. The static accessors look
 * values up in a bundle that is loaded once, when the class initializes, through BundleLoader
 * under this class's name and class loader.
 */
package oracle.adf.dt.jdbcdc.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle 
{
    private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),Res.class.getClassLoader());
    public static final ArrayResourceBundle getInstance() 
    {
        return resources;
    }

    public static String getString(int id) 
    {
        return resources.getStringImpl(id);
    }

    public static char getChar(int id) 
    {
        return resources.getCharImpl(id);
    }

    public static Integer getInteger(int id) 
    {
        return resources.getIntegerImpl(id);
    }

    /**
     * Index into contents, so it must match the position of the table nodes title in that array.
     */
    public static final int TABLE_NODES=0;

    protected Object[] getContents() 
    {
        return contents;
    }

    private static final Object[] contents = 
    {
        "Table Nodes"
    };
}
