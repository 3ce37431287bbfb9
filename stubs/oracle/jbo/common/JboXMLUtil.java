// Stand-in for the binding runtime's XML helper: makes the parser the runtime reads its XML files with.
package oracle.jbo.common;

import oracle.xml.parser.v2.DOMParser;

public class JboXMLUtil
{
  public static DOMParser createDOMParser(boolean validating)
  {
    DOMParser parser = new DOMParser();
    parser.setValidationMode(validating);
    return parser;
  }
}
