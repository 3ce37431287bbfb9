// Stand-in for the binding runtime's policy store provider: the grants of the local security store file, else kept in memory.
package oracle.adf.share.security.providers.jazn;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.share.security.authorization.PolicyStatement;
import oracle.adf.share.security.authorization.spi.PolicyInspection;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * With a local store file (setLocalConfigPath) the statements are read from its jazn-policy
 * element and every change writes them back:
 * <pre>
 * &lt;jazn-data&gt;&lt;jazn-policy&gt;&lt;grant&gt;
 *   &lt;grantee&gt;&lt;principals&gt;&lt;principal&gt;&lt;class&gt;(role or user class)&lt;/class&gt;&lt;name&gt;manager&lt;/name&gt;&lt;/principal&gt;&lt;/principals&gt;&lt;/grantee&gt;
 *   &lt;permissions&gt;&lt;permission&gt;&lt;class&gt;(permission class)&lt;/class&gt;&lt;name&gt;target&lt;/name&gt;&lt;actions&gt;invoke&lt;/actions&gt;&lt;/permission&gt;&lt;/permissions&gt;
 * &lt;/grant&gt;&lt;/jazn-policy&gt;&lt;/jazn-data&gt;
 * </pre>
 * The rest of the file is kept.
 */
public class JAZNPolicyProvider implements PolicyInspection
{
  // one store for the process, whichever provider instance reads or edits it
  private static final ArrayList _statements = new ArrayList();
  private static File _file;

  public JAZNPolicyProvider()
  {
  }

  /** The local security store file (a file: URL); its grants replace the ones held. */
  public void setLocalConfigPath(String path)
  {
    synchronized (_statements)
    {
      try
      {
        _file = new File(new URL(path).toURI());
        _statements.clear();
        NodeList grants = read().getElementsByTagName("grant");
        for (int i = 0; i < grants.getLength(); i++)
        {
          Element grant = (Element)grants.item(i);
          NodeList principals = grant.getElementsByTagName("principal");
          NodeList permissions = grant.getElementsByTagName("permission");
          for (int p = 0; p < principals.getLength(); p++)
          {
            for (int q = 0; q < permissions.getLength(); q++)
            {
              Element permission = (Element)permissions.item(q);
              Element principal = (Element)principals.item(p);
              _statements.add(new PolicyStatement(
                (java.security.Principal)Class.forName(text(principal, "class"))
                  .getConstructor(new Class[] { String.class })
                  .newInstance(new Object[] { text(principal, "name") }),
                (java.security.Permission)Class.forName(text(permission, "class"))
                  .getConstructor(new Class[] { String.class, String.class })
                  .newInstance(new Object[] { text(permission, "name"), text(permission, "actions") })));
            }
          }
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot read " + path, e);
      }
    }
  }

  public PolicyStatement[] getPolicyStatements(String targetName, Class permissionClass)
  {
    ArrayList found = new ArrayList();
    synchronized (_statements)
    {
      for (int i = 0; i < _statements.size(); i++)
      {
        PolicyStatement ps = (PolicyStatement)_statements.get(i);
        if (ps.getPermission() != null && ps.getPermission().getName().equals(targetName) &&
            (permissionClass == null || permissionClass.isInstance(ps.getPermission())))
        {
          found.add(ps);
        }
      }
    }
    return (PolicyStatement[])found.toArray(new PolicyStatement[found.size()]);
  }

  public void addPolicyStatement(PolicyStatement statement)
  {
    synchronized (_statements)
    {
      if (statement != null && !_statements.contains(statement))
      {
        _statements.add(statement);
        write();
      }
    }
  }

  public void removePolicyStatement(PolicyStatement statement)
  {
    synchronized (_statements)
    {
      if (_statements.remove(statement))
      {
        write();
      }
    }
  }

  private static Document read() throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    if (_file.length() > 0)
    {
      return factory.newDocumentBuilder().parse(_file);
    }
    Document doc = factory.newDocumentBuilder().newDocument();
    doc.appendChild(doc.createElement("jazn-data"));
    return doc;
  }

  /** Replaces the jazn-policy element of the file with the statements held. */
  private static void write()
  {
    if (_file == null)
    {
      return;
    }
    try
    {
      Document doc = read();
      NodeList old = doc.getElementsByTagName("jazn-policy");
      for (int i = old.getLength() - 1; i >= 0; i--)
      {
        old.item(i).getParentNode().removeChild(old.item(i));
      }
      Element policy = (Element)doc.getDocumentElement().appendChild(doc.createElement("jazn-policy"));
      for (int i = 0; i < _statements.size(); i++)
      {
        PolicyStatement ps = (PolicyStatement)_statements.get(i);
        Element grant = (Element)policy.appendChild(doc.createElement("grant"));
        Element principal = add(add(add(grant, "grantee"), "principals"), "principal");
        add(principal, "class").setTextContent(ps.getPrincipal().getClass().getName());
        add(principal, "name").setTextContent(ps.getPrincipal().getName());
        Element permission = add(add(grant, "permissions"), "permission");
        add(permission, "class").setTextContent(ps.getPermission().getClass().getName());
        add(permission, "name").setTextContent(ps.getPermission().getName());
        add(permission, "actions").setTextContent(ps.getPermission().getActions());
      }
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(doc), new StreamResult(_file));
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot write " + _file, e);
    }
  }

  private static Element add(Element parent, String name)
  {
    return (Element)parent.appendChild(parent.getOwnerDocument().createElement(name));
  }

  private static String text(Element parent, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (name.equals(n.getNodeName()))
      {
        return n.getTextContent().trim();
      }
    }
    return null;
  }
}
