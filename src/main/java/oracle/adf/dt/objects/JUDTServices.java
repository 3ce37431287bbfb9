/*
 * Static helpers for design-time data controls and template text. Data controls are built from a
 * runtime definition or from an XML element. An explicit design-time class name is tried first,
 * then the element name or subtype string picks a concrete JUDTDataControl subclass. Other helpers
 * run a data control's project configurer, expand Velocity templates through an engine set up
 * lazily once behind a shared static flag, and copy definition properties onto attributes as UI
 * hints. Most failures are printed, logged or reported to the user rather than thrown, so callers
 * usually see null or false instead of an exception.
 */
package oracle.adf.dt.objects;

import java.io.CharArrayWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.DataControlProjectConfigurer;
import oracle.adf.dt.datacontrols.JUDTAdapterDataControl;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.datacontrols.JUDTEJBDataControl;
import oracle.adf.dt.datacontrols.JUDTJavaBeanDataControl;
import oracle.adf.dt.datacontrols.JUDTToplinkDataControl;
import oracle.adf.dt.datacontrols.JUDTWebServiceDataControl;
import oracle.adf.model.binding.DCDataControlDef;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;
import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.common.ProjectConfigurer;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.MethodInvocationException;
import org.w3c.dom.Element;

/**
 * JUDTServices is a collection of static design-time services.
 */
public final class JUDTServices {

  /**
   * Private constructor; the class holds only static members and is never instantiated.
   */
  private JUDTServices() {
  }

  /**
   * Replaces each character in badChars with an underscore, so "my dc-1" becomes "my_dc_1". A null
   * id throws NullPointerException at the first indexOf call.
   */
  public static String cleanUpObjectId(String id) {

    String retStr = id;
    for (int i = 0; i < badChars.length; i++) {

      if (retStr.indexOf(badChars[i]) != -1) 
        retStr = retStr.replace(badChars[i], '_');
    }

    return retStr;
  }


  /**
   *  run the data control's project configurer (a class implementing
   *  ProjectConfigurer or DataControlProjectConfigurer)
   *
   */
  public static void runDataControlProjectConfigurer(JUDTDataControl dc, Project prj) {
    
    try {
      // Returns without doing anything when the data control names no configurer class.
      if (dc.getProjectConfigurer() == "" || dc.getProjectConfigurer() == null)
        return;
  
      String pC = dc.getProjectConfigurer();
  
      // This instance is created only to test its type; each branch below loads the class again
      // and creates a second instance to run.
      Object pci = JBOClass.forName(pC).newInstance();
      if (pci instanceof ProjectConfigurer) {
        
        ProjectConfigurer pConfigurer = (ProjectConfigurer)JBOClass.forName(pC).newInstance();
        // Plain ProjectConfigurer implementations get null as their first argument, while
        // DataControlProjectConfigurer implementations below receive the data control itself.
        pConfigurer.configureProject(null, prj);      
      }
      else
      if (pci instanceof DataControlProjectConfigurer) {
        
        DataControlProjectConfigurer pConfigurer = (DataControlProjectConfigurer)JBOClass.forName(pC).newInstance();
        pConfigurer.configureProject(dc, prj);        
      }
    } 
    catch (Exception e) {
      // Class loading, instantiation and configurer errors are reported to the user instead of
      // propagating. A class of neither type is silently ignored.
      JUDTBaseObject.reportExceptionToUser(e);
    }
  }
  
  private static void initializeVelocity() {
    // The static flag limits setup to a single successful run. If Velocity.init throws, the flag
    // stays false and the next call tries again.
    if ( _velocityInitialized ) {
        return;
    }

    // This code is only executed once, when Velocity is first called.
    try {
        // Routes Velocity's runtime log to VelocityLogger and makes foreach counters start at 0.
        Velocity.setProperty( "runtime.log.logsystem",
                              new VelocityLogger() );
        Velocity.setProperty( "directive.foreach.counter.initial.value", "0" );
        Velocity.init();
    } catch ( Exception e ) {
        return;
    }
    _velocityInitialized = true;
  }

  public static boolean processVelocityTemplate( Reader templateReader,
                                                 Writer outputWriter,
                                                 Hashtable context ) {
    // Stays false unless evaluate completes; on every caught failure the error is reported and
    // false is returned.
    boolean success = false;
    
    initializeVelocity();
    
    String logPrefix = "";
    // Wraps the caller's Hashtable so that template references resolve against its keys.
    VelocityContext velocityContext = new VelocityContext( context );
    try {
      // The third argument is only the template name Velocity shows in its log messages.
      success =
          Velocity.evaluate( velocityContext, outputWriter,
                             "ADF_Template", templateReader );
    } catch ( MethodInvocationException mie ) {
        // A method called from the template threw an exception. It is unwrapped so that both the
        // log and the user see the real cause rather than the Velocity wrapper.
        Throwable wrappedThrowable = mie.getWrappedThrowable();
        _LOGGER.log( Level.SEVERE,
                     new StringBuffer().append( "Error calling " )
                     .append( mie.getMethodName() ).append( ", cause: " )
                     .toString(),wrappedThrowable );
        // Output error to log and report to user
        JUDTBaseObject.reportExceptionToUser( wrappedThrowable );
    } catch ( Exception e ) {
        JUDTBaseObject.reportExceptionToUser( e );
    }
    return success;
  }                                               

  /**
   * String form of the template call. Output is buffered in memory and returned whatever the
   * success flag, so after a failure the result holds only what was written before the error,
   * possibly nothing.
   */
  public static String processVelocityTemplate( String templateString,
                                               Hashtable context ) {

    StringReader  stringReader =  new StringReader(templateString);
    CharArrayWriter outputWriter = new CharArrayWriter();
   
    processVelocityTemplate(stringReader, outputWriter, context);
    char[] chars = outputWriter.toCharArray();
    
    return new String( chars );
  }                                               
  /**
   * Set only after a successful Velocity.init; initializeVelocity checks it to skip setup on later
   * calls.
   */
  private static boolean _velocityInitialized = false;
    
  /**
   * Derive DC subtype from data control factory class name
   */
  private static String getSubtypeFromFactoryClass( String factoryClass ) {
    // A null or unrecognized factory class falls back to DCBC4J; three known factory class names
    // map to DCEJB, DCJavaBean and DCTopLink.
    String subtype = "DCBC4J";

    if ( factoryClass != null ) {
      if ( factoryClass.equals( "oracle.adf.model.generic.ejb.EjbDataControlFactoryImpl" ) ) {
        subtype = "DCEJB";
      }
      else if ( factoryClass.equals( "oracle.adf.model.generic.DataControlFactoryImpl" ) ) {
        subtype = "DCJavaBean";
      }
      else if ( factoryClass.equals( "oracle.adf.model.generic.toplink.DataControlFactoryImpl" ) ) {
        subtype = "DCTopLink";
      }
    }

    return subtype;
  }

  /**
   *  Instantiates a data control of the correct sub-type based
   *  on the value in DTClassName, SubType, Factory Class
   *  @param def runtime data control definition
   *  @return appropriate sub-type data control
   */
  public static JUDTDataControl createDataControlFromRuntimeDef( DCDataControlDef def ) {

    // Stays null when the named class cannot be created or the subtype matches none of the known
    // strings, so callers must handle a null result.
    JUDTDataControl dc = null;

    String dtClassName = def.getDTClassName();
    String subtype = def.getSubType();
    // The subtype is inferred from the factory class only when the definition gives none
    // explicitly.
    if ( subtype == null ) {
      subtype = getSubtypeFromFactoryClass( def.getFactoryClass() );
    }
    
    // An explicit design-time class name wins over the subtype. It must name a JUDTDataControl
    // with a public no-argument constructor; otherwise the error is logged and null is returned.
    if ( dtClassName != null ) {

      try {
        dc =
          (JUDTDataControl)Class.forName(dtClassName).newInstance();
      }
      catch (Exception ex) {
        LogUtil.getLogger().throwing(JUDTServices.class.getName(), "createDataControlFromRuntimeDef", ex);        
        ex.printStackTrace();
      }
    }
    else {

      // subtype is non-null here because getSubtypeFromFactoryClass never returns null.
      if ( subtype.equals( "DCEJB" ) ) {
        dc = new JUDTEJBDataControl();
      }
      else if ( subtype.equals( "DCBC4J" ) ) {
        dc = new JUDTBC4JDataControl();
      }
      else if ( subtype.equals( "DCJavaBean" ) ) {
        dc = new JUDTJavaBeanDataControl();
      }
      else if ( subtype.equals( "DCTopLink" ) ) {
        dc = new JUDTToplinkDataControl();
      }
      else if ( subtype.equals( "DCWebService" ) ) {
        dc = new JUDTWebServiceDataControl();
      }
    }

    return dc;
  }

  public static JUDTDataControl createDataControlFromElement(TransactionManager tm,
                                                             Element element) {

    JUDTDataControl dc = null;
    if (element == null)
      return null;

    String dtClassName = element.getAttributeNS(null, "DTClass");
    String subtype = element.getAttributeNS(null, "SubType");
    // Per the DOM API, getAttributeNS returns an empty string for a missing attribute, so the
    // empty check detects an absent SubType. FactoryClass is consulted only when that attribute is
    // present.
    if ( subtype.equals("") && element.hasAttributeNS(null, "FactoryClass") ) {
      subtype = getSubtypeFromFactoryClass( element.getAttributeNS(null, "FactoryClass") );
    }
    String nodeName = element.getNodeName();

    // Lookup order: the DTClass attribute, then the element name, then the SubType attribute (or,
    // without one, the subtype that the FactoryClass attribute gives).
    if (dtClassName != null && !dtClassName.equals("")) {

      try {
        dc =
          (JUDTDataControl)Class.forName(dtClassName).newInstance();
      }
      catch (Exception ex) {
        LogUtil.getLogger().throwing(JUDTServices.class.getName(), "createDataControlFromElement", ex);        
        ex.printStackTrace();
      }
    }
    else {

      // A "dc" element is a reference. The data control is looked up by its path attribute and
      // returned as found, without being bound to this element.
      if ( nodeName.equals( "dc" ) ) {
        String refPath = element.getAttribute( "path" );
        JUDTDataControl refDC = 
          DataControlManager.getInstance().findDataControlWithReferencePath( refPath );
        return refDC;
      }
      else if ( nodeName.equals( "AdapterDataControl" ) ) {
        dc = new JUDTAdapterDataControl();
      }
      else if ( nodeName.equals( "JavaBeanDataControl" ) ) {
        dc = new JUDTJavaBeanDataControl();
      }
      else if ( nodeName.equals( "BC4JDataControl" ) ) {
        dc = new JUDTBC4JDataControl();
      }
      else if ( nodeName.equals( "EJBDataControl" ) ) {
        dc = new JUDTEJBDataControl();
      }
      else if ( nodeName.equals( "JavaBeanDataControl" ) ) {
        dc = new JUDTJavaBeanDataControl();
      }
      else if ( nodeName.equals( "ToplinkDataControl" ) ) {
        dc = new JUDTToplinkDataControl();
      }
      else if ( nodeName.equals( "WebServiceDataControl" ) ) {
        dc = new JUDTWebServiceDataControl();
      }
      else if ( subtype.equals( "DCEJB" ) ) {
        dc = new JUDTEJBDataControl();
      }
      else if ( subtype.equals( "DCBC4J" ) ) {
        dc = new JUDTBC4JDataControl();
      }
      else if ( subtype.equals( "DCJavaBean" ) ) {
        dc = new JUDTJavaBeanDataControl();
      }
      else if ( subtype.equals( "DCTopLink" ) ) {
        dc = new JUDTToplinkDataControl();
      }
      else if ( subtype.equals( "DCWebService" ) ) {
        dc = new JUDTWebServiceDataControl();
      }

    }

    // Binds only newly created controls to the element; a resolved reference has already been
    // returned above.
    if (dc != null)
      dc.initializeFromElement(tm, element);

    return dc;
  }

  /**
   * Runs the task on the Swing event thread and blocks until it finishes. Exceptions are printed,
   * not rethrown, so callers cannot tell whether it succeeded. Calling this from the event thread
   * itself makes invokeAndWait throw an Error, which the Throwable catch prints.
   */
  public static void invokeAndWaitThread(Runnable run) {

    try {

      SwingUtilities.invokeAndWait(run);

    }
    catch (InvocationTargetException ex) {
      Throwable cause = ex.getTargetException();
      if (cause != null)
        cause.printStackTrace();
      else
        ex.printStackTrace();
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  /**
   * Copies every property whose key does not start with an underscore onto the attribute as a UI
   * hint, using the value's string form. Null values are skipped, and a non-String key throws
   * ClassCastException.
   */
  public static void transferAttributeProperties(NamedDefinition sourceDef, JUDTGenericAttr destAttr) {

    Hashtable inProps = sourceDef.getProperties();
    if (inProps == null || inProps.isEmpty())
      return;

    Set keySet = inProps.keySet();
    Iterator it = keySet.iterator();

    while (it.hasNext()) {

      String key = (String)it.next();
      if (!key.startsWith("_")) {
        Object value = inProps.get(key);
        if (value != null)
          destAttr.addUIHint(key, value.toString());
      }
    }
  }

  /**
   * Performs the same property-to-UI-hint copy as transferAttributeProperties, with the same
   * underscore and null rules, for an accessor attribute.
   */
  public static void transferAccessorProperties(NamedDefinition sourceDef,
                                                JUDTBeanAccessorAttribute destAttr) {

    Hashtable inProps = sourceDef.getProperties();
    if (inProps == null || inProps.isEmpty())
      return;

    Set keySet = inProps.keySet();
    Iterator it = keySet.iterator();

    while (it.hasNext()) {

      String key = (String)it.next();
      if (!key.startsWith("_")) {
        Object value = inProps.get(key);
        if (value != null)
          destAttr.addUIHint(key, value.toString());
      }
    }
  }

  /**
   * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked error, so this can run
   * inside a static field initializer.
   */
  static Class classForName(String className) {

    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Characters that cleanUpObjectId replaces with underscores.
   */
  private static char[] badChars = { 
    ' ', '&', '$', '/', '-' };
  
  private static Class jUDTServicesClass;
  /**
   * The logger is named after this class's fully qualified name. jUDTServicesClass is still null
   * when this initializer runs, so the first branch is taken, and it also caches the Class in that
   * field.
   */
  private static final Logger _LOGGER =
         Logger.getLogger( jUDTServicesClass == null
                           ? (jUDTServicesClass =
                              classForName("oracle.adf.dt.objects.JUDTServices"))
                           .getName()
                           : jUDTServicesClass.getName());
}
