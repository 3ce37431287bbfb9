// Stand-in for the IDE's per-user settings of an extension: text values by key, kept in settings.xml in the extension's user folder.
package oracle.ide.config;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.AddinManager;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The file is &lt;user folder&gt;/&lt;extension id&gt;/settings.xml:
 * <pre>
 * &lt;settings&gt;
 *   &lt;setting key="DataControlPaletteSettings"&gt;value&lt;/setting&gt;
 * &lt;/settings&gt;
 * </pre>
 * It is read on first use; save() writes it.
 */
public class ClientSetting
{
  private static final Map _settings = new HashMap();
  private final String _extensionId;
  private final File _file;
  private Map _data;

  protected ClientSetting(String extensionId)
  {
    this(extensionId, null);
  }

  private ClientSetting(String extensionId, File file)
  {
    _extensionId = extensionId;
    _file = file;
  }

  /** One settings object per extension id. */
  public static synchronized ClientSetting findOrCreate(String extensionId)
  {
    ClientSetting setting = (ClientSetting)_settings.get(extensionId);
    if (setting == null)
    {
      setting = new ClientSetting(extensionId);
      _settings.put(extensionId, setting);
    }
    return setting;
  }

  /** The extension's settings as kept under another user folder (an earlier IDE's). */
  public static ClientSetting findIn(File userFolder, String extensionId)
  {
    return new ClientSetting(extensionId, new File(new File(userFolder, extensionId), "settings.xml"));
  }

  /** The value of the key, or null. */
  public synchronized String getData(String key)
  {
    return (String)data().get(key);
  }

  public synchronized void putData(String key, String value)
  {
    data().put(key, value);
  }

  /** Writes the settings file. */
  public synchronized void save() throws IOException
  {
    File file = getFile();
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElement("settings");
      doc.appendChild(root);
      for (Iterator it = data().entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();
        Element setting = doc.createElement("setting");
        setting.setAttribute("key", (String)e.getKey());
        setting.setTextContent((String)e.getValue());
        root.appendChild(setting);
      }
      file.getParentFile().mkdirs();
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(doc), new StreamResult(file));
    }
    catch (Exception e)
    {
      throw new IOException("Cannot write " + file + ": " + e, e);
    }
  }

  private File getFile()
  {
    return _file != null ? _file : new File(URLFileSystem.getPlatformPathName(
      AddinManager.getAddinManager().getExtensionUserHomeURL(_extensionId)), "settings.xml");
  }

  private Map data()
  {
    if (_data == null)
    {
      _data = new LinkedHashMap();
      File file = getFile();
      if (file.isFile())
      {
        try
        {
          NodeList settings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
            .getElementsByTagName("setting");
          for (int i = 0; i < settings.getLength(); i++)
          {
            Element setting = (Element)settings.item(i);
            _data.put(setting.getAttribute("key"), setting.getTextContent());
          }
        }
        catch (Exception e)
        {
          throw new IllegalStateException("Cannot read " + file + ": " + e, e);
        }
      }
    }
    return _data;
  }
}
