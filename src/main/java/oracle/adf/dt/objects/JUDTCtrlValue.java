package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the control bindings that show or edit values of attributes of their iterator's rows
 * (attribute values, tables, lists, trees, graphs, ...).  The attributes are kept in order as an
 * "AttrNames" child element holding one "Item" element, with a "Value" attribute, per name.
 * A list binding's "no selection" entry is kept as the NullValueId attribute, naming a string of
 * the page definition's message bundle.
 */
public abstract class JUDTCtrlValue extends JUDTControlBinding
{
  public static final String ATTR_NAMES_TAG = "AttrNames";
  public static final String ITEM_TAG = "Item";
  public static final String ITEM_VALUE = "Value";
  public static final String NULL_VALUE_ID = "NullValueId";
  public static final String NULL_VALUE_SUFFIX = "_null";
  public static final String GRAPH_TAG = "graph";

  public JUDTCtrlValue()
  {
    super();
  }

  /**
   * Returns the attribute names, in order; an empty array when there are none. Only the direct
   * "AttrNames" child is read (a tree's node definitions have their own).
   */
  public String[] getAttrNames()
  {
    return (String[])getTransactionManager().fetchUnderReadLock(new FetchingTask()
      {
        public Object run()
        {
          ArrayList names = new ArrayList();
          Element attrNames = _findAttrNamesElement();
          if (attrNames != null)
          {
            NodeList items = attrNames.getChildNodes();
            for (int i = 0; i < items.getLength(); i++)
            {
              Node item = items.item(i);
              if (item.getNodeType() == Node.ELEMENT_NODE &&
                  ITEM_TAG.equals(_localName(item)))
              {
                names.add(((Element)item).getAttributeNS(null, ITEM_VALUE));
              }
            }
          }
          return (String[])names.toArray(new String[names.size()]);
        }
      });
  }

  /**
   * Replaces the attribute names. Null or empty removes the "AttrNames" element; null entries are
   * skipped.
   */
  public void setAttrNames(final String[] attrNames)
  {
    getTransactionManager().runTaskUnderTransaction("setAttrNames", new Task()
      {
        public void run()
        {
          if (isNull())
          {
            return;
          }
          Element attrNamesElement = _findAttrNamesElement();
          if (attrNames == null || attrNames.length == 0)
          {
            if (attrNamesElement != null)
            {
              attrNamesElement.getParentNode().removeChild(attrNamesElement);
            }
            return;
          }
          if (attrNamesElement == null)
          {
            attrNamesElement =
              getDocument().createElementNS(getNameSpaceUrl(), ATTR_NAMES_TAG);
            appendChild(attrNamesElement);
          }
          while (attrNamesElement.getFirstChild() != null)
          {
            attrNamesElement.removeChild(attrNamesElement.getFirstChild());
          }
          for (int i = 0; i < attrNames.length; i++)
          {
            if (attrNames[i] != null)
            {
              attrNamesElement.appendChild(_createItem(attrNames[i]));
            }
          }
        }
      });
  }

  /**
   * Appends an attribute name, creating the "AttrNames" element if needed. A name already
   * present is not added twice.
   */
  public void addAttrName(final String attrName)
  {
    if (attrName == null)
    {
      return;
    }
    String[] names = getAttrNames();
    for (int i = 0; i < names.length; i++)
    {
      if (attrName.equals(names[i]))
      {
        return;
      }
    }
    getTransactionManager().runTaskUnderTransaction("addAttrName", new Task()
      {
        public void run()
        {
          if (isNull())
          {
            return;
          }
          Element attrNamesElement = _findAttrNamesElement();
          if (attrNamesElement == null)
          {
            attrNamesElement =
              getDocument().createElementNS(getNameSpaceUrl(), ATTR_NAMES_TAG);
            appendChild(attrNamesElement);
          }
          attrNamesElement.appendChild(_createItem(attrName));
        }
      });
  }

  /**
   * @return the first attribute name, or null when there is none.
   */
  public String getFirstAttribute()
  {
    String[] names = getAttrNames();
    return (names.length > 0) ? names[0] : null;
  }

  /**
   * Copies an array into a list; null gives null.
   */
  public ArrayList xferToArrayList(Object[] values)
  {
    if (values == null)
    {
      return null;
    }
    ArrayList list = new ArrayList(values.length);
    for (int i = 0; i < values.length; i++)
    {
      list.add(values[i]);
    }
    return list;
  }

  /**
   * The definitions of the bound attributes, taken from the iterator's structure in the order
   * of the attribute names. Without attribute names the binding stands for every attribute of
   * the iterator, as at runtime. Empty without an iterator or structure.
   */
  public DefinitionContainer getAttributeDefinitions()
  {
    JUDTIteratorBinding iterBinding = getIteratorBinding();
    StructureDefinition structure = (iterBinding != null) ? iterBinding.getDefinition() : null;
    if (structure == null)
    {
      return EmptyDefinitionContainer.getInstance();
    }
    String[] names = getAttrNames();
    if (names.length == 0)
    {
      return structure.getAttributeDefinitions();
    }
    return new SelectedAttributeDefinitionContainer(structure.getAttributeDefinitions(), names);
  }

  /**
   * Reads the attribute names ("AttrNames", a String array) besides what the superclass reads.
   */
  public void init(HashMap initValues)
  {
    super.init(initValues);
    Object attrNames = initValues.get(ATTR_NAMES_TAG);
    if (attrNames instanceof String[])
    {
      setAttrNames((String[])attrNames);
    }
  }

  /**
   * Writes the attribute names.
   */
  public void writeNonContentsChildren(DefWriter writer)
  {
    super.writeNonContentsChildren(writer);
    String[] names = getAttrNames();
    if (names.length > 0)
    {
      writeXMLStringArray(writer, ATTR_NAMES_TAG, names);
    }
  }

  /**
   * The attribute value, table, list and tree bindings have their own tags; the other value
   * bindings are graphs, told apart by their DefClass.
   */
  public String getXMLElementTag()
  {
    return GRAPH_TAG;
  }

  /**
   * @return the tooltip of the custom editor; null, as value bindings have none by default.
   */
  public String getCustomDialogToolTipText()
  {
    return null;
  }

  /**
   * @return the message bundle key of the "no selection" entry, or null.
   */
  public String getNullValueId()
  {
    return getAttribute(NULL_VALUE_ID);
  }

  /**
   * @return the text of the "no selection" entry, from the page definition's message bundle;
   * null when there is none.
   */
  public String getNullValueString()
  {
    String id = getNullValueId();
    JUDTBaseBindingContainer container = getBindingContainer();
    if (id == null || container == null)
    {
      return null;
    }
    return container.getResourceString(id);
  }

  /**
   * Sets the text of the "no selection" entry: it is stored in the page definition's message
   * bundle under "&lt;id&gt;_null", which NullValueId names. Null removes both.
   */
  public void setNullValue(String value)
  {
    JUDTBaseBindingContainer container = getBindingContainer();
    String id = getNullValueId();
    if (value == null)
    {
      if (id != null && container != null)
      {
        container.setResourceString(id, null);
      }
      removeAttribute(NULL_VALUE_ID);
      return;
    }
    if (id == null)
    {
      id = getId() + NULL_VALUE_SUFFIX;
      setAttribute(NULL_VALUE_ID, id);
    }
    if (container != null)
    {
      container.setResourceString(id, value);
    }
  }

  // the direct "AttrNames" child, or null
  private Element _findAttrNamesElement()
  {
    if (isNull())
    {
      return null;
    }
    NodeList children = getChildNodes();
    for (int i = 0; children != null && i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && ATTR_NAMES_TAG.equals(_localName(child)))
      {
        return (Element)child;
      }
    }
    return null;
  }

  private Element _createItem(String value)
  {
    Element item = getDocument().createElementNS(getNameSpaceUrl(), ITEM_TAG);
    item.setAttributeNS(null, ITEM_VALUE, value);
    return item;
  }

  private static String _localName(Node node)
  {
    return (node.getLocalName() != null) ? node.getLocalName() : node.getNodeName();
  }
}
