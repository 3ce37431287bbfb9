// Stand-in for the IDE's JSP tag library definition: a library's name, URI and default prefix.
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
  private final String _name;
  private final String _uri;
  private final String _prefix;

  public JspLibrary(String name, String uri, String prefix)
  {
    _name = name;
    _uri = uri;
    _prefix = prefix;
  }

  public String getName()
  {
    return _name;
  }

  public String getURI()
  {
    return _uri;
  }

  public String getPrefix()
  {
    return _prefix;
  }

  public String toString()
  {
    return _name;
  }
}
