// Stand-in for a sample adapter of the binding runtime: its data control definition, a list of contacts.
package oracle.adf.model.adapter.sample;

import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The metadata is one element, &lt;Contacts xmlns="urn:sample-adapter" Structure="model.Contacts"/&gt;,
 * naming the structure: attributes name (the key) and email, and a method findByName(name) that
 * returns one contact. A definition just loaded has a structure nobody took yet: it is dirty.
 */
public class SampleDefinition extends AbstractDefinition
{
  public static final String ADAPTER_TYPE = "Sample";
  public static final String NAMESPACE = "urn:sample-adapter";

  private String _structureName;
  private boolean _dirty;

  public SampleDefinition()
  {
    getProperties().put("_SupportsSearching", Boolean.TRUE);
    getProperties().put("_SupportsUpdates", Boolean.TRUE);
  }

  public Node getMetadata()
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element contacts = doc.createElementNS(NAMESPACE, "Contacts");
      contacts.setAttributeNS(null, "Structure", _structureName);
      doc.appendChild(contacts);
      return contacts;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e.toString(), e);
    }
  }

  /** Reads the Contacts element: the node itself or the one inside it (the Source element). */
  public void loadFromMetadata(Node metadata, Map params)
    throws Exception
  {
    Node contacts = metadata;
    if (!"Contacts".equals(metadata.getLocalName()))
    {
      contacts = ((Element)metadata).getElementsByTagNameNS(NAMESPACE, "Contacts").item(0);
    }
    if (contacts == null)
    {
      throw new Exception("No sample adapter metadata in " + metadata.getNodeName());
    }
    _structureName = ((Element)contacts).getAttribute("Structure");
    _dirty = true;
  }

  public StructureDefinition getStructure()
  {
    StructureDef contact = new StructureDef(_structureName.substring(_structureName.lastIndexOf('.') + 1), this);
    contact.setFullName(_structureName);
    contact.addAttribute(new AttributeDef("name", contact, "java.lang.String", false, true));
    contact.addAttribute(new AttributeDef("email", contact, "java.lang.String", false, false));
    MethodDef find = new MethodDef("findByName", contact);
    find.addParameter("name", "java.lang.String");
    find.setReturnType(contact);
    contact.addMethod(find);
    return contact;
  }

  public String getAdapterType()
  {
    return ADAPTER_TYPE;
  }

  public boolean isStructureDirty(boolean reset)
  {
    boolean dirty = _dirty;
    if (reset)
    {
      _dirty = false;
    }
    return dirty;
  }
}
