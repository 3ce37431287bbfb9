/*
 * Writes persistable definitions into a DOM tree beneath one target element. Each nested object
 * gets its own ElementDefWriter on the element just created, so its contents and children are
 * written further down the tree. Scalar values become attributes of the target element; tables and
 * string arrays become child elements. New elements use the writer's namespace, except that
 * validators and JUDTBaseObject definitions bring their own. commit and rollback do nothing, so
 * each write changes the document immediately.
 */
package oracle.adf.dt.objects;

import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.PersistentDefinition;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ElementDefWriter implements DefWriter
{

  public ElementDefWriter( String nameSpace, Element node )
  {
    _element = node;
    _nameSpace = nameSpace;
  }


  /**
   * A validator's namespace replaces this writer's namespace for the new element and its nested
   * writes only.
   */
  public void writeObject( DefPersistable object )
  throws DefPersistenceException
  {
    // If Validator, we need to use namespace of Validator for the tag name:
    String nameSpace = _nameSpace;
    if( object instanceof JboValidator )
    {
      nameSpace = ((JboValidator)object).getNameSpaceUrl();
    }
    // The new element is appended after any existing children, so the order of writes becomes the
    // order in the document.
    Element newElement = _element.getOwnerDocument().createElementNS(nameSpace, object.getXMLElementTag());
    _element.appendChild(newElement);

    // Contents are written before children, both through a writer that targets the new element and
    // carries the chosen namespace.
    ElementDefWriter writer = new ElementDefWriter(nameSpace, newElement);
    object.writeContents(writer);
    object.writeChildren(writer);
  }

  public void writeUserObject( String type, String value )
  throws DefPersistenceException
  {
    // The value goes into a CDATA section, so markup characters stay literal text; e.g.
    // writeUserObject("Sql", "a < b") gives <Sql><![CDATA[a < b]]></Sql>.
    Element newNode = _element.getOwnerDocument().createElementNS(_nameSpace, type);
    _element.appendChild(newNode);
    CDATASection data = _element.getOwnerDocument().createCDATASection(value);
    newNode.appendChild(data);
  }

  public boolean writeObject( String name, Object value )
  {
    // A value that cannot persist itself is skipped but still counts as written; only a
    // persistence failure returns false. A persistable value is handed this writer, so whatever it
    // writes goes under this writer's element.
    if(!(value instanceof DefPersistable))
      return true;
    try
    {
      ((DefPersistable)value).writeObject(this);
      return true;
    }
    catch(DefPersistenceException e)
    {
      return false;
    }
  }

  public boolean writeTable( DefPersistable container, String groupName,
                             HashMap table )
  {
    // Uses Property elements with Name and Value attributes; e.g. {a=1} under group "Properties"
    // gives <Properties><Property Name="a" Value="1"/></Properties>.
    return writeTable(container, groupName, "Property", "Name", "Value", table);
  }

  /**
   * Same as the variant taking a HashMap, after converting the Hashtable to a HashMap.
   */
  public boolean writeTable( DefPersistable container, String groupName,
                             Hashtable table )
  {
    return writeTable(container, groupName, "Property", "Name",
                      "Value",
                      JboEnvUtil.convertHashTableToHashMap(table));
  }


 /**
  * Writes each entry of the table as a keyTag element, holding the key and value
  * as attributes, below a new tagName element.
  */
 public boolean writeTable( DefPersistable container, String tagName,
                            String keyTag, String keyAttr, String valueAttr,
                            HashMap table )
 {
   // A null or empty table writes no group element and still reports success.
   if (table == null || table.size() <= 0)
   {
     return true;
   }
   Element tableElement = _element.getOwnerDocument().createElementNS(_nameSpace, tagName);
   _element.appendChild(tableElement);

   String k;
   String v;
   Element elem;
   // Keys and values are cast to String, so a table holding other types fails with
   // ClassCastException. Entries appear in the map's key iteration order.
   Iterator iter = table.keySet().iterator();
   while( iter.hasNext() )
   {
     k = (String)iter.next();
     v = (String)table.get(k);
     elem = _element.getOwnerDocument().createElementNS(_nameSpace, keyTag);
     elem.setAttributeNS(null, keyAttr, k);
     elem.setAttributeNS(null, valueAttr, v);
     tableElement.appendChild(elem);
   }
   return true;
 }

 /**
  * Same as other variant of writeTable, but this one calls it with a converted
  * HashTable as a HashMap.
  */
 public boolean writeTable( DefPersistable container, String tagName,
                            String keyTag, String keyAttr, String valueAttr,
                            Hashtable table )
 {
   return this.writeTable(container,tagName,keyTag,keyAttr,valueAttr, JboEnvUtil.convertHashTableToHashMap(table));
 }


  public boolean writeString( String name, String value )
  {
    // A null name or value writes nothing and returns false. The typed writers below can fail only
    // on a null name, since String.valueOf never returns null.
    if( name == null || value == null)
      return false;
    // In namespace-aware DOM, an attribute named xmlns must belong to the namespace-declaration
    // namespace. So writeString("xmlns", uri) declares the element's default namespace instead of
    // adding a plain attribute.
    if(name.equals("xmlns"))
    {
      Attr a = _element.getOwnerDocument().createAttributeNS(
        "http://www.w3.org/2000/xmlns/",
        "xmlns");
      a.setValue(value);
      _element.setAttributeNode(a);
    }
    else
    {
      _element.setAttributeNS(null, name, value);
    }
    return true;
  }

  public boolean writeUserString( String name, String value )
  {
    return writeString(name, value);
  }

  public boolean writeStringArray( String name, Iterator values )
  {
    String val;

    // Builds an AttrArray element, named by its Name attribute, with one Item per value. An empty
    // iterator still leaves an empty AttrArray. E.g. values "a", null and a definition give the
    // Values "a", "" and that definition's full name.
    if( name == null || values == null)
      return false;
    Element arrayElem = _element.getOwnerDocument().createElementNS(_nameSpace, "AttrArray");
    _element.appendChild(arrayElem);
    arrayElem.setAttributeNS(null, "Name", name);

    while(values.hasNext())
    {
      val = "";
      Object o = values.next();
      if(o instanceof DefPersistable)
        val = ((DefPersistable)o).getFullName();
      else
      {
        if(o != null)
          val = o.toString();
      }

      Element strElem = _element.getOwnerDocument().createElementNS(_nameSpace, "Item");
      arrayElem.appendChild(strElem);
      strElem.setAttributeNS(null, "Value", val);
    }

    return true;
  }


  public boolean writeStringArray( String name, Enumeration values )
  {
    String val;
    if( name == null || values == null)
      return false;
    Element arrayElem = _element.getOwnerDocument().createElementNS(_nameSpace, "AttrArray");
    _element.appendChild(arrayElem);
    arrayElem.setAttributeNS(null, "Name", name);

    while(values.hasMoreElements())
    {
      val = "";
      Object o = values.nextElement();
      if(o instanceof DefPersistable)
        val = ((DefPersistable)o).getFullName();
      else
      {
        if(o != null)
          val = o.toString();
      }

      Element strElem = _element.getOwnerDocument().createElementNS(_nameSpace, "Item");
      arrayElem.appendChild(strElem);
      strElem.setAttributeNS(null, "Value", val);
    }

    return true;
  }

  public boolean writeInt( String name, int value )
  {
    // Each typed writer stores the value's text form as a plain attribute; e.g. writeInt("Size",
    // 10) sets Size="10".
    return writeString(name, String.valueOf(value));
  }


  public boolean writeShort( String name, short value )
  {
    return writeString(name, String.valueOf(value));
  }


  public boolean writeLong( String name, long value )
  {
    return writeString(name, String.valueOf(value));
  }


  public boolean writeFloat( String name, float value )
  {
    return writeString(name, String.valueOf(value));
  }


  public boolean writeDouble( String name, double value )
  {
    return writeString(name, String.valueOf(value));
  }


  public boolean writeBoolean( String name, boolean value )
  {
    return writeString(name, String.valueOf(value));
  }


  public boolean writeByte( String name, byte value )
  {
    return writeString(name, String.valueOf(value));
  }


  public boolean writeChar( String name, char value )
  {
    // not implemented yet
    return true;
  }


  /**
   * Here the target element may come from elsewhere in the document. A JUDTBaseObject gets the
   * element prepared by getExistingObjectElement; any other definition falls to the branch below
   * and gets a new child of this writer's element.
   */
  public void writeObject( PersistentDefinition definition )
  throws DefPersistenceException
  {
    try
    {
      // Find the correct element to persist the object:
      Element node = getExistingObjectElement(definition);
      if( node == null )
      {
        node = _element.getOwnerDocument().createElementNS(_nameSpace, definition.getXMLElementTag());
        _element.appendChild(node);
      }
      // write contents and children.
      ElementDefWriter writer = new ElementDefWriter(_nameSpace, node);
      definition.writeContents(writer);
      definition.writeChildren(writer);
    }
    catch(DefPersistenceException e)
    {
      throw e;
    }
    catch(RuntimeException e)
    {
      throw e;
    }
    catch(Exception e)
    {
      // Persistence and runtime errors reach the caller; any other error is printed and
      // swallowed.
      e.printStackTrace();
    }
  }

  /**
   * For a JUDTBaseObject, always returns a new empty element in the object's own namespace. If no
   * element with the same id is found, the new one is appended to this writer's element. Otherwise
   * the old element is removed and the new one appended to the old parent, so the old contents are
   * dropped and the element moves to the end of that parent's children. Returns null for every
   * other definition.
   */
  private Element getExistingObjectElement( PersistentDefinition definition )
  {
    if( definition instanceof JUDTBaseObject )
    {
      // Let's see if the id exists:
      JUDTBaseObject judtbase = (JUDTBaseObject)definition;
      String id = judtbase.getId();
      // getElementById only finds attributes declared as ID type. When it finds nothing, every
      // element with this local tag name, in any namespace, is scanned for a matching id
      // attribute, and the first match in document order is used.
      Element testElement = this._element.getOwnerDocument().getElementById(id);
      if( testElement == null)
      {
        // Okay, now find the element using element name and id:
        NodeList nodelist =
          _element.getOwnerDocument().getElementsByTagNameNS("*", definition.getXMLElementTag());
        if( nodelist != null )
        {
          for( int i = 0; i < nodelist.getLength(); i++ )
          {
            Node node = nodelist.item(i);
            Node idAttr = node.getAttributes().getNamedItem("id");
            if( idAttr != null )
            {
              if(id.equals(idAttr.getNodeValue()))
              {
                testElement = (Element)node;
                break;
              }
            }
          }
        }
      }
      String namespace = judtbase.getNameSpaceUrl();
      Element element = null;
      if( testElement == null )
      {
        element =
          this._element.getOwnerDocument().createElementNS(namespace, definition.getXMLElementTag());
        _element.appendChild(element);
      }
      else
      {
        // Replace the existing node with a fresh one under the same parent.
        Node parent = testElement.getParentNode();
        parent.removeChild(testElement);
        element =
          this._element.getOwnerDocument().createElementNS(namespace, definition.getXMLElementTag());
        parent.appendChild(element);
      }
      return element;
    }
    return null;
  }

  public boolean writeStringArrayElement( String name, Iterator values )
  {
    String val;
    if( name == null || values == null)
      return false;
    // Unlike writeStringArray, the tag is the given name and there is no Name attribute; e.g.
    // "Keys" with "a" gives <Keys><Item Value="a"/></Keys>. It is appended once all items are
    // built.
    Element arrayElem = _element.getOwnerDocument().createElementNS(_nameSpace, name);
    while(values.hasNext())
    {
      val = "";
      Object o = values.next();
      if(o instanceof DefPersistable)
        val = ((DefPersistable)o).getFullName();
      else
      {
        if(o != null)
          val = o.toString();
      }
      Element strElem = _element.getOwnerDocument().createElementNS(_nameSpace, "Item");
      strElem.setAttributeNS(null, "Value", val);
      arrayElem.appendChild(strElem);
    }
    _element.appendChild(arrayElem);
    return true;
  }


  public void commit()
  throws DefPersistenceException
  {
  }


  public void rollback()
  throws DefPersistenceException
  {
  }

  /**
   * The element that every write appends to or sets attributes on; a writer keeps the same element
   * for its whole life.
   */
  private Element _element = null;
  /**
   * The namespace for elements this writer creates; attributes are always written with no
   * namespace.
   */
  private String _nameSpace = null;
}
