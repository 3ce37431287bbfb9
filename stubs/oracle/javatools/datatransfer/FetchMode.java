// Stand-in for the IDE's transfer fetch modes: how transfer data is asked for.
package oracle.javatools.datatransfer;

public final class FetchMode
{
  /** A normal fetch, on a drop or paste. */
  public static final FetchMode STANDARD = new FetchMode("STANDARD");

  private final String _name;

  private FetchMode(String name)
  {
    _name = name;
  }

  public String toString()
  {
    return _name;
  }
}
