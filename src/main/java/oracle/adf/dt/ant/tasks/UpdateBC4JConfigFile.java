package oracle.adf.dt.ant.tasks;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class UpdateBC4JConfigFile extends Task
{
  private String _file;
  private static boolean _velocityInitialized = false;

  public UpdateBC4JConfigFile()
  {
    super();
  }

  public String getFile()
  {
    return _file;
  }

  /**
   * Both separator styles become the platform separator, so the same build file works on Windows
   * and Unix.
   */
  public void setFile(String filePath)
  {
    _file = filePath;

    // fix path separator...
    if (_file != null)
    {
      _file = _file.replace('\\', File.separatorChar);
      _file = _file.replace('/', File.separatorChar);
    }
  }


  public void execute() throws BuildException
  {
    try
    {
      // testing - print out file name..
      System.out.println("**************************************************");
      System.out.println("****** Fixing up:" + _file);

      // strategy: read the file and update to have the expected contents..
      java.io.Reader reader = new FileReader(_file);
      java.io.CharArrayWriter writer = new CharArrayWriter();
      
      // The template is merged entirely into memory first, because the same path is then reopened
      // and truncated for output; a failed merge leaves the file as it is.
      boolean merged;
      try
      {
        merged = processVelocityTemplate(reader, writer, getProject().getProperties());
      }
      finally
      {
        reader.close();
      }
      if (!merged)
      {
        throw new BuildException("Cannot merge " + _file + " as a Velocity template");
      }
      
      String xmlContents = new String(writer.toCharArray());

      // write out file..
      FileOutputStream outputStream = new FileOutputStream(_file, false);

      System.out.println("**************************************************");
      System.out.println(xmlContents);
      System.out.println("**************************************************");
      try
      {
        // Encoded with the platform default charset.
        outputStream.write(xmlContents.getBytes());
        outputStream.flush();
      }
      finally
      {
        outputStream.close();
      }
    }
    catch (Exception exc)
    {
      exc.printStackTrace();

      // Only the message is carried into the BuildException; the full trace goes to standard error
      // above.
      throw new BuildException(exc.getMessage());
    }
  }


  private static void initializeVelocity()
  {
    // The flag is set only after Velocity.init succeeds, so a failed initialization is retried on
    // the next call.
    if (_velocityInitialized)
    {
      // quickly return if Velocity already initialized
      return;
    }

    try
    {
      // Set velocity properties to customize logging, etc....
      Velocity.setProperty(Velocity.RUNTIME_LOG_LOGSYSTEM, new TestingVelocityLogger());
      // Makes the foreach loop counter start at 0 instead of Velocity's default of 1.
      Velocity.setProperty("directive.foreach.counter.initial.value", "0");

      // initialize Velocity with the specified properties....
      Velocity.init();
    }
    catch (Exception exc)
    {
      // ignore...
      return;
    }

    _velocityInitialized = true;

    return;
  }


  /**
   * Merges a Velocity template with the specified context and processing
   * information.
   * @param baseTemplateReader template content encapsulated in a Reader
   * @param processedTemplateWriter final content encapsulated in Writer
   * @param context context information to be used
   * @return true if merged OK; false if an error occurred
   */
  public static boolean processVelocityTemplate(Reader baseTemplateReader, Writer processedTemplateWriter, Hashtable context)
  {
    boolean status = false;

    // have to INSURE that Velocity is properly initialized before we can use it....
    initializeVelocity();

    
    // Only a label for Velocity's log and error messages; no template is looked up under this
    // name.
    String templateName   = "ADF_Template";

    // Create the Velocity context object and store the context data....
    VelocityContext velocityContext = new VelocityContext(context);

    try
    {
      status = Velocity.evaluate(velocityContext, processedTemplateWriter, templateName, baseTemplateReader);
      
    }
    catch (Exception exc)
    {
      exc.printStackTrace();
    }

    // lastly, return true if merge wasn't corrupted by error...
    return status;
  }
}
