// Stand-in for the binding runtime's binding definition factory: tells the binding type of a page definition element.
package oracle.jbo.uicli.binding;

import org.w3c.dom.Element;

public class JUBindingDefFactoryImpl
{
  /**
   * The binding type key of a page-definition element, e.g. "DCTextField" for attributeValues or
   * "DCIterator" for iterator. A non-empty SubType attribute is the key itself. Elements that
   * share a tag are told apart by their attributes: a list in navigate mode is a navigation list,
   * a table whose definition or binding class is the HGrid one is an HGrid, one with the
   * attribute-values definition class is a dynamic table, and an action with a data control
   * level id (100 to 102) is a data control action. Returns null for any other element.
   */
  public String getSubTypeForElement(Element element)
  {
    if (element == null)
    {
      return null;
    }
    String subType = element.getAttribute("SubType");
    if (subType.length() > 0)
    {
      return subType;
    }
    String tag = element.getLocalName();
    if (tag == null)
    {
      tag = element.getTagName();
      int colon = tag.indexOf(':');
      if (colon >= 0)
      {
        tag = tag.substring(colon + 1);
      }
    }

    if (tag.equals("attributeValues"))
    {
      return "DCTextField";
    }
    if (tag.equals("button"))
    {
      return "DCButton";
    }
    if (tag.equals("list"))
    {
      String mode = element.getAttribute("ListOperMode");
      if (mode.trim().equals(String.valueOf(JUCtrlListBinding.LIST_OPER_NAVIGATE)))
      {
        return "DCNavigationList";
      }
      return "DCListSingleSel";
    }
    if (tag.equals("navigationlist"))
    {
      return "DCNavigationList";
    }
    if (tag.equals("table"))
    {
      String defClass = element.getAttribute("DefClass");
      String bindingClass = element.getAttribute("BindingClass");
      if (defClass.endsWith(".JUCtrlHGridDef") || bindingClass.endsWith(".JUCtrlAdaptRangeBinding"))
      {
        return "DCHGrid";
      }
      if (defClass.endsWith(".JUCtrlAttrsDef"))
      {
        return "DCDynamicTable";
      }
      return "DCTable";
    }
    if (tag.equals("tree"))
    {
      return "DCTree";
    }
    if (tag.equals("graph"))
    {
      return "DCGraph";
    }
    if (tag.equals("action"))
    {
      String action = element.getAttribute("Action").trim();
      int id = action.length() == 0 ? -1 : JUCtrlActionBinding.actionNameToId(action);
      if (id >= 100 && id <= 102)
      {
        return "DCDataControlAction";
      }
      return "DCAction";
    }
    if (tag.equals("methodAction"))
    {
      return "DCMethodAction";
    }
    if (tag.equals("iterator"))
    {
      return "DCIterator";
    }
    if (tag.equals("methodIterator"))
    {
      return "DCMethodIterator";
    }
    if (tag.equals("accessorIterator"))
    {
      return "DCAccessorIterator";
    }
    if (tag.equals("parameter"))
    {
      return "DCParameter";
    }
    if (tag.equals("variableIterator") || tag.equals("invokeAction") || tag.equals("page")
        || tag.equals("nodeDefinition") || tag.equals("variableUsage"))
    {
      return tag;
    }
    return null;
  }
}
