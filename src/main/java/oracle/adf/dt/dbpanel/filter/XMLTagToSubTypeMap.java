package oracle.adf.dt.dbpanel.filter;

import java.util.HashMap;

/**
 * Maps the element tag of a binding in a page definition to the binding type it stands for by
 * default, e.g. "list" to "DCListSingleSel" and "attributeValues" to "DCTextField".
 */
public final class XMLTagToSubTypeMap
{
  private static final HashMap _subTypes = new HashMap();

  static
  {
    _subTypes.put("attributeValues", "DCTextField");
    _subTypes.put("button", "DCButton");
    _subTypes.put("list", "DCListSingleSel");
    _subTypes.put("navigationlist", "DCNavigationList");
    _subTypes.put("table", "DCTable");
    _subTypes.put("tree", "DCTree");
    _subTypes.put("graph", "DCGraph");
    _subTypes.put("action", "DCAction");
    _subTypes.put("methodAction", "DCMethodAction");
    _subTypes.put("iterator", "DCIterator");
    _subTypes.put("methodIterator", "DCMethodIterator");
    _subTypes.put("accessorIterator", "DCAccessorIterator");
    _subTypes.put("parameter", "DCParameter");
  }

  private XMLTagToSubTypeMap()
  {
  }

  /**
   * The binding type of the tag; null for a tag that is no binding.
   */
  public static String getSubType(String xmlTag)
  {
    return (String)_subTypes.get(xmlTag);
  }
}
