/*
 * Bundle with the _ja suffix whose getContents returns one escaped string at index TABLE_NODES.
 * Its static accessors load the bundle by Res's class name and class loader, so they answer from
 * the bundle loaded for that name rather than reading this class's array directly.
 */
package oracle.adf.dt.jdbcdc.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle 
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

    public static final int TABLE_NODES=0;

    protected Object[] getContents() 
    {
        return contents;
    }

    /**
     * Holds a single entry, at index 0, to match TABLE_NODES.
     */
    private static final Object[] contents = 
    {
        "\u8868\u30CE\u30FC\u30C9"
    };
}
