// Stand-in for the IDE XML editor's syntax checker: parses a node's file with the JDK parser and logs what it reports.
package oracle.bali.xml.addin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.SAXParserFactory;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Checks well-formedness (namespace aware, no validation): parser errors and fatal errors become
 * error messages, parser warnings warning messages. A file that cannot be read is one error.
 */
public class CheckSyntaxController
{
  CheckSyntaxController()
  {
  }

  /**
   * Checks the file of the context's node. showLog asks the IDE to show the log window; the
   * stand-in has none.
   */
  public CheckSyntaxLog checkXmlSyntax(Context context, boolean showLog)
  {
    final CheckSyntaxLog log = new CheckSyntaxLog();
    Node node = (context == null) ? null : context.getNode();
    URL url = (node == null) ? null : node.getURL();
    if (url == null)
    {
      log.addMessage(new CheckSyntaxMessage(true, -1, -1, "No file to check"));
      return log;
    }
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setValidating(false);
      InputStream in = URLFileSystem.openInputStream(url);
      try
      {
        InputSource source = new InputSource(in);
        source.setSystemId(url.toExternalForm());
        org.xml.sax.XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(new DefaultHandler());
        reader.setErrorHandler(new ErrorHandler()
          {
            public void warning(SAXParseException e)
            {
              log.addMessage(_message(false, e));
            }

            public void error(SAXParseException e)
            {
              log.addMessage(_message(true, e));
            }

            public void fatalError(SAXParseException e) throws SAXException
            {
              log.addMessage(_message(true, e));
              throw e;
            }
          });
        reader.parse(source);
      }
      finally
      {
        in.close();
      }
    }
    catch (SAXParseException e)
    {
      // Already logged by fatalError.
    }
    catch (SAXException e)
    {
      log.addMessage(new CheckSyntaxMessage(true, -1, -1, e.getMessage()));
    }
    catch (IOException e)
    {
      log.addMessage(new CheckSyntaxMessage(true, -1, -1, "Cannot read " + url + ": " + e.getMessage()));
    }
    catch (javax.xml.parsers.ParserConfigurationException e)
    {
      log.addMessage(new CheckSyntaxMessage(true, -1, -1, e.getMessage()));
    }
    return log;
  }

  private static CheckSyntaxMessage _message(boolean error, SAXParseException e)
  {
    return new CheckSyntaxMessage(error, e.getLineNumber(), e.getColumnNumber(), e.getMessage());
  }
}
