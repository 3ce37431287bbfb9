// Stand-in for the IDE's add-in manager: where each extension keeps its per-user files.
package oracle.ide;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ide.net.URLFactory;

public class AddinManager
{
  /**
   * The business-components design time's Swing client control definitions, which it installs in its
   * user folder: the controls offered for a table dropped on a Swing form, with the code each
   * one's binding gets in the form.
   */
  private static final String BC4J_JCLIENT_BINDINGS =
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
    "<bindings>\n" +
    "  <collectionNode>\n" +
    "    <controlDefinition name=\"Table\" bindingType=\"DCTable\" className=\"javax.swing.JTable\">\n" +
    "      <template><![CDATA[${FieldName}.setModel((TableModel)panelBinding.bindUIControl(\"${BindingName}\", ${FieldName}));]]></template>\n" +
    "      <imports><![CDATA[import javax.swing.table.TableModel;]]></imports>\n" +
    "    </controlDefinition>\n" +
    "    <controlDefinition name=\"Navigation Bar\" bindingType=\"DCNavigationBar\"\n" +
    "                       className=\"oracle.jbo.uicli.controls.JUNavigationBar\">\n" +
    "      <template><![CDATA[panelBinding.bindUIControl(\"${IteratorBinding.id}\", ${FieldName});]]></template>\n" +
    "      <imports><![CDATA[import oracle.jbo.uicli.controls.JUNavigationBar;]]></imports>\n" +
    "    </controlDefinition>\n" +
    "  </collectionNode>\n" +
    "</bindings>\n";

  private static final AddinManager _instance = new AddinManager();

  protected AddinManager()
  {
  }

  public static AddinManager getAddinManager()
  {
    return _instance;
  }

  /**
   * The extension's folder under the IDE's user folder (system property ide.user.dir, else
   * ~/.ide), as a folder URL ending with a slash. The business-components design time's folder
   * ("oracle.business-components") gets its adfjclient_binding.xml when it has none.
   */
  public URL getExtensionUserHomeURL(String extensionId)
  {
    String userDir = System.getProperty("ide.user.dir",
                                        new File(System.getProperty("user.home"), ".ide").getPath());
    File home = new File(userDir, extensionId);
    File bindings = new File(home, "adfjclient_binding.xml");
    if ("oracle.BC4J".equals(extensionId) && !bindings.exists())
    {
      try
      {
        home.mkdirs();
        Files.write(bindings.toPath(), BC4J_JCLIENT_BINDINGS.getBytes(StandardCharsets.UTF_8));
      }
      catch (IOException e)
      {
        throw new IllegalStateException("Cannot install " + bindings + ": " + e, e);
      }
    }
    return URLFactory.newDirURL(home);
  }
}
