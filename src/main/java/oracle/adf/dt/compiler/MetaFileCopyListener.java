package oracle.adf.dt.compiler;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.addin.CheckSyntaxLog;
import oracle.bali.xml.addin.CheckSyntaxMessage;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.CopyListener;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.compiler.IdeLog;
import oracle.jdeveloper.compiler.IdeStorage;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;

/**
 * Checks the XML syntax of copied files whose node matches the configured class and writes the
 * findings to the build log. handleCopy always returns false.
 */
public class MetaFileCopyListener implements CopyListener
{
  private Class _nodeClass;
  private static Class xmlSourceNodeClass;

  public MetaFileCopyListener(Class nodeClass)
  {
    // Make sure the nodeClass argument implements
    // the XMLSourceNode interface
    Class xmlEditClass = xmlSourceNodeClass;
    // The XMLSourceNode class is looked up once and cached in a static field for later instances.
    // If it cannot be found, a NoClassDefFoundError is thrown.
    if (xmlEditClass == null)
    {
      xmlEditClass =
          classForName("oracle.bali.xml.addin.XMLSourceNode");
      xmlSourceNodeClass = xmlEditClass;
    }
    // Rejects node classes that are not XMLSourceNode types before anything is stored.
    if (!xmlEditClass.isAssignableFrom(nodeClass))
      throw new IllegalArgumentException("nodeClass must be an instance of XMLSourceNode");
    // Remember the node class
    _nodeClass = nodeClass;
  }

  public void initialize(Project p)
  {
  }

  public void terminate()
  {
  }

  /**
   * Checks the XML syntax of the source node, if it is of the expected
   * node class, and logs any errors and warnings found.
   *
   * @param from the URL of the source file
   * @param to the target URLs
   * @return always <code>false</code>
   */
  public boolean handleCopy(URL from, URL[] to)
  {
    // Assume that the check must be done if the _nodeClass type
    // is assignable from the class of the file's node, made if
    // the file was never opened
    Node fromNode = NodeFactory.findOrCreate(from);
    // Files whose node is of another class are skipped.
    if (fromNode != null)
    {
      if (_nodeClass.isAssignableFrom(fromNode.getClass()))
      {
        /* Check for syntax problems */
        CheckSyntaxLog l = XMLEditorAddin.getCheckSyntaxController().checkXmlSyntax(new Context(fromNode),
                                                                                    false);
        if (l.hasMessages())
        {
          // Messages are logged only when compile progress display is on. In every case the method
          // returns false.
          if (Ide.getEnvironOptions().getShowCompileProgress())
          {
            IdeStorage ideStorage = new IdeStorage(fromNode);
            List warnings = l.getWarnings();
            List errors = l.getErrors();
            IdeLog ideLog = UnifiedBuildSystem.ideLog;
            // Log the errors first
            Iterator i = errors.iterator();
            while (i.hasNext())
            {
              CheckSyntaxMessage current = (CheckSyntaxMessage)i.next();
              ideLog.error(ideStorage,current.getLineNumber(),
                           current.getColumnNumber(),0,
                           current.getShortDescription());
            }
            i = warnings.iterator();
            // Log the warnings second
            while (i.hasNext())
            {
              CheckSyntaxMessage current = (CheckSyntaxMessage)i.next();
              ideLog.warning(ideStorage,current.getLineNumber(),
                             current.getColumnNumber(),0,
                             current.getShortDescription());
            }
          }
          return false;
        }
      }
      else
        return false;
    }
    else
      return false;
    return false;
  }

  /**
   * Basically this is just a wrapper for calling Class.forName(name) - but
   * with throwing a NoClassDefFound, instead of ClassNotFoundException.
   *
   * @param name class name.
   * @return class object
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
