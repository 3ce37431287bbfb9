/*
 * Static helpers that turn runtime binding metadata or data-control XML into design-time objects.
 * A runtime data control definition is mapped to a design-time data control by its DT class name,
 * or else by its subtype, which is derived from the factory class when missing. The iterator and
 * control-binding builders then use that data control, the page definition found by the binding
 * container's full name, and the current BindingContext to add matching bindings to the page
 * definition. Element-based creation picks a type from the DTClass attribute, the element name or
 * SubType, then initializes the control from the element.
 */
package oracle.adfdt.model.objects;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainerDef;
import oracle.adf.model.binding.DCControlBindingDef;
import oracle.adf.model.binding.DCDataControlDef;
import oracle.adf.model.binding.DCIExecutableDef;
import oracle.adf.model.binding.DCIteratorBindingDef;
import oracle.adf.share.common.ClassUtils;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.ConfigurationService;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.binding.BindingBuilder;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.datacontrols.BC4JRuntimeDataControl;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl;
import oracle.adfdt.model.datacontrols.JUDTRestDataControl;
import oracle.adfdt.model.datacontrols.JUDTWebServiceDataControl;
import oracle.adfdt.model.mds.MDSModelDesignTimeContext;
import oracle.adfdt.transaction.TransactionManager;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.jbo.uicli.mom.JUApplicationDefImpl;

import org.w3c.dom.Element;

/**
 * The <code>ModelServices</code> is a utility class for the Model.
 */
public final class ModelServices {

    private ModelServices() {
    }

    //The following characters are not allowed in Element Object IDs
    private static char [] badChars = {' ', '&','$','/','-', '@'}; 

    /**
    * Makes a valid object id:
    * 1. If the first character is a digit, the id is prefixed with 'A'.
    * 2. Every character not allowed in an id is replaced with '_'.
    */
    public static String cleanUpObjectId(String sValue) {
      // The value must be non-empty, since its first character is read. Example: "2nd order-line"
      // becomes "A2nd_order_line": the leading digit gets the prefix, then the space and the
      // hyphen each become '_'.
      String sNewValue = sValue;

      //if it starts with a digit - prefix it with an 'A'
      if (java.lang.Character.isDigit(sNewValue.charAt(0))) {
          sNewValue = "A" + sNewValue;
      }

      //If it contains a bad value, replace it.
      for (int i=0; i<badChars.length; i++) {
        // The indexOf check only skips a replace that would change nothing.
        if (sNewValue.indexOf(badChars[i]) != -1) {
          sNewValue = sNewValue.replace(badChars[i], '_');
        }
      }

      return sNewValue;      
    }

    /**
     * A null factory class or any unrecognised one maps to DCBC4J; only the bean and TopLink
     * factory classes map to other subtypes.
     */
    private static String getSubtypeFromFactoryClass(String sFactoryClass) {
        if(sFactoryClass == null) {
            return "DCBC4J";
        }

        String sSubType = "DCBC4J";
        
        if(sFactoryClass.equals("oracle.adf.model.bean.DataControlFactoryImpl")) {
            sSubType = "DCJavaBean";
        } else if (sFactoryClass.equals("oracle.adf.model.generic.toplink.DataControlFactoryImpl")) {
            sSubType = "DCTopLink";
        }

        return sSubType;
    }

    /**
     * Handles only iterator definitions; any other executable is ignored. The data control
     * definition's structure supplies the accessor named by the iterator's binds name,
     * IteratorBuilder builds an iterator for it in the page definition, and that iterator's id is
     * then set to the runtime iterator's name.
     */
    public static void createExecutableFromRuntimeDef(DCIExecutableDef rtExecutable, DCBindingContainerDef rtBindingContainer) {
        BindingContext ctx = BindingContext.getCurrent();
        
        //Look for the iterator
        if (rtExecutable instanceof DCIteratorBindingDef) {
            DCIteratorBindingDef rtIteratorBinding = (DCIteratorBindingDef)rtExecutable;
            
            //Data control runtime def
            String dcName = rtIteratorBinding.getDataControlName();
            DCDataControlDef rtDataControl = (DCDataControlDef)
                    ((JUApplicationDefImpl)ctx.getDef()).findDataControlIdByKey(dcName, ctx);

            MDSModelDesignTimeContext modelContext = 
              new MDSModelDesignTimeContext(ctx);
            
            //Data control
            DataControl dc = createDataControlFromRuntimeDef(rtDataControl);
            // Stops when no design-time data control can be made for the runtime one.
            if (dc == null) {
                return;
            }
            DataControlDefinition dcDef = dc.getDataControlDefinition();
            
            //Page def
            PageDefinition pageDef = 
              modelContext.getPageDefintionService().findPageDefinition(
                      rtBindingContainer.getFullName() );
            
            //Access definition on the iterator
            AccessorDefinition accDef = (AccessorDefinition)
                dcDef.getStructure().getAccessorDefinitions().
                    find(rtIteratorBinding.getBindsName());
            
            String s = pageDef.getElementAsBuffer().toString();
            System.out.println("Page def BEFORE: " + s );
            
            // Create the iterator
            CreateContext createCtx = 
                new CreateContext(modelContext, dc, pageDef,
                                  DefaultBindingFactory.ATTRIBUTE_VALUES);
            IteratorBuilder builder = IteratorBuilder.getInstance();
            IteratorBinding iterator = builder.build(createCtx, accDef);

            // A failure to set the id is only logged, and the built iterator keeps the id the
            // builder gave it.
            try {
                iterator.setId(rtIteratorBinding.getName());
            } catch (Exception ex) {
                _logger.info(ex);
            }
            
            s = pageDef.getElementAsBuffer().toString();
            System.out.println("Page def AFTER: " + s );
        }
    }

    /**
     * The runtime iterator named by the control binding is looked up in the runtime container, and
     * its design-time counterpart is found in the page definition by name. The attribute with the
     * binding's own name is then taken from that iterator's accessor structure, and BindingBuilder
     * creates the binding and initializes it against that attribute and iterator. The design-time
     * iterator must already exist, for example from createExecutableFromRuntimeDef.
     */
    public static void createControlBindingFromRuntimeDef(DCControlBindingDef 
                                                   rtControlBinding,
                                                   DCBindingContainerDef rtBindingContainer) 
    {
      BindingContext ctx = BindingContext.getCurrent();

      //Iterator runtime def 
      DCIteratorBindingDef rtIteratorBinding = 
              rtBindingContainer.
                  lookupIterator(rtControlBinding.getIterBindingName());

      //Data control runtime def
      String dcName = rtIteratorBinding.getDataControlName();
      DCDataControlDef rtDataControl = (DCDataControlDef)
              ((JUApplicationDefImpl)ctx.getDef()).findDataControlIdByKey(dcName, ctx);

      MDSModelDesignTimeContext modelContext = 
        new MDSModelDesignTimeContext(ctx);

      //Data control
      DataControl dc = createDataControlFromRuntimeDef(rtDataControl);

      //Page def
      PageDefinition pageDef = 
        modelContext.getPageDefintionService().findPageDefinition(
                rtBindingContainer.getFullName() );

      //Iterator
      IteratorBinding iterBnd = pageDef.findIteratorBinding(rtIteratorBinding.getName());
      
      //Print out page def
      String s = pageDef.getElementAsBuffer().toString();
      System.out.println("Page def BEFORE: " + s );

      AccessorDefinition accDef = 
        (AccessorDefinition)iterBnd.getNamedDefinition();
      AttributeDefinition attrDef = (AttributeDefinition)
              accDef.getStructure().getAttributeDefinitions().
                  find(rtControlBinding.getName());
      CreateContext createCtx = 
          new CreateContext(modelContext, dc, pageDef,
                            DefaultBindingFactory.ATTRIBUTE_VALUES);
      ControlBinding binding =
        BindingBuilder.createBinding(createCtx);
      BindingBuilder.initializeBinding(createCtx, binding, 
                                       attrDef, iterBnd, null);

      //Print out page def
      s = pageDef.getElementAsBuffer().toString();
      System.out.println("Page def AFTER: " + s );
    }

    /**
     * The data control is installed in the application of a new design-time context over the
     * current BindingContext; a BC4J runtime data control then releases its data control
     * definition once installed.
     */
    public static void createAndInstallDataControlFromRuntimeDef(DCDataControlDef rtDataControl) 
    {
        DataControl dc = createDataControlFromRuntimeDef(rtDataControl);

        //Look up model design time context 
        BindingContext ctx = BindingContext.getCurrent();
        MDSModelDesignTimeContext modelContext = 
          new MDSModelDesignTimeContext(ctx);
              
        //Install
        modelContext.getApplication().installDataControl(dc);
        
        if (dc instanceof BC4JRuntimeDataControl) {
          ((BC4JRuntimeDataControl) dc).releaseDataControlDefinition();
        }
    }

    /**
     * Resolution order: a DT class name wins and is instantiated by reflection, with failures only
     * logged; otherwise the subtype chooses BC4J, JavaBean or WebService. Any other subtype, such
     * as DCTopLink, returns null.
     */
    public static DataControl createDataControlFromRuntimeDef(DCDataControlDef rtDataControl) {
        DataControl control = null;

        String sDtClassName = rtDataControl.getDTClassName();
        String sSubType     = rtDataControl.getSubType();
            
        if (sSubType == null) {
            String sFactoryClass = rtDataControl.getFactoryClass();
            sSubType = getSubtypeFromFactoryClass(sFactoryClass);
        }

        if (sDtClassName != null) {
            try {
                Class cls = Class.forName(sDtClassName);
                control = (DataControl) cls.newInstance();
            } catch (Exception ex) {
                _logger.info(ex);
            }
        } else if (sSubType.equals("DCBC4J")) {
            control = createBC4JDataControl(rtDataControl.getName(), rtDataControl.getPackageName(), rtDataControl.getConfiguration());
        } else if (sSubType.equals("DCJavaBean")) {
            control = new JUDTJavaBeanDataControl();
        } else if (sSubType.equals("DCWebService")) {
            control = new JUDTWebServiceDataControl();
        }
        return control;
    } 
    
    /**
     * Cached result of probing for the IDE class, set on the first createBC4JDataControl call and
     * reused on every later one.
     */
    private static boolean _envCheckDone = false;
    private static boolean _isIDEEnv = false;
    private static DataControl createBC4JDataControl(String sId, String sPackage, String sConfig) {
        DataControl dc = null;
        if(!_envCheckDone) {    
          _envCheckDone = true;
          try {
            // The IDE class is loaded only to test whether this code runs inside the IDE; its
            // absence selects the runtime path.
            ClassUtils.forName("oracle.ide.Ide", ModelServices.class);
            _isIDEEnv = true;
          } catch (ClassNotFoundException e) {
            _isIDEEnv = false;
          }
        }
        
        try {          
          // Inside the IDE the IDE-specific BC4J data control is created by reflection and
          // receives none of the id, package or configuration passed in; outside it, a runtime
          // data control is built from them. Any failure is logged at fine level and null is
          // returned.
          if(_isIDEEnv) {
              // In IDE
              Class judtBC4JDataControlClass = 
                  ClassUtils.forName("oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl", 
                                     ModelServices.class);
              dc = (DataControl)judtBC4JDataControlClass.newInstance();
            }
            else {
              BC4JRuntimeDataControl bc4jRuntimeDC = 
                new BC4JRuntimeDataControl(sId, sPackage, sConfig);
              bc4jRuntimeDC.setConfiguration(sConfig);
              dc = bc4jRuntimeDC;
            }
        } catch(Exception e) {
            _logger.fine(e.getMessage());
        }
       return dc;
    }

    public static DataControl createDataControlFromElement(TransactionManager manager, 
                                                           Element element) {
      // Shorthand for the full overload with no configuration service and no design-time context.
      return createDataControlFromElement(manager, element, null, null);
    }

    public static DataControl 
    createDataControlFromElement(TransactionManager manager, 
                                 Element element,
                                 ConfigurationService configService) {
      // Shorthand for the full overload with no design-time context.
      return createDataControlFromElement(manager, element, configService, null);
    }
  
    public static DataControl 
    createDataControlFromElement(TransactionManager manager, 
                                 Element element,
                                 ConfigurationService configService, ModelDesignTimeContext dtctx) {
        // Returns null for a null element. Choice order: a non-empty DTClass attribute, then the
        // element name, then the SubType attribute, and PlaceholderDataControl last; any element
        // that matches none of these gives null.
        DataControl control = null;
        if (element == null) {
          return null;
        }
        
        String sDtClassName = element.getAttributeNS(null,"DTClass");
        String sSubType = element.getAttributeNS(null,"SubType");
        String sElement = element.getNodeName();

        if ((sDtClassName != null) && (sDtClassName.length() > 0)) {
            try {
                Class cls = ClassUtils.forName(sDtClassName, ModelServices.class);
                control = (DataControl) cls.newInstance();
            } catch (Exception ex) {
                _logger.info(ex);
            }
        } else if (sElement.equals("dc")) {
          // A dc element refers by path to a data control defined elsewhere; it is looked up
          // through the context's data control service when a context is given, otherwise through
          // the DataControlManager singleton.
          String sPath = element.getAttribute("path");
          if (dtctx != null) {
            control = dtctx.getDataControlService().
              findDataControlWithReferencePath(sPath);
          }
          else {
            control = 
                DataControlManager.getInstance()
                                  .findDataControlWithReferencePath(sPath);
          }
            // If that lookup fails, the path is split at its last dot into a configuration name
            // and a data control id: "model.AppModule" gives configuration "model.DataControls"
            // and id "AppModule". A path with no dot is not searched, and a blank path logs a
            // warning with the element's id.
            if(control == null && configService != null) {
            	if( sPath!=null && sPath.trim().length()>0) { 
                if (sPath.lastIndexOf('.') >= 0) {
                String sConfig =
                    sPath.substring(0, sPath.lastIndexOf('.')) + ".DataControls";
                String sDcId = sPath.substring(sPath.lastIndexOf('.') + 1);
                Configuration dcxFile =
                    configService.findConfiguration(sConfig);
                if (dcxFile != null) {
                    control = dcxFile.findDataControl(sDcId);
                }
                }
            	}
            	else {
            		  _logger.log(Level.WARNING, Res.format(7, 
            		                                        element.getAttribute("id")));    
            	}
            }
            // a referenced data control is returned as found
            return control;
        } else if (sElement.equals("AdapterDataControl")) {
            control = new JUDTAdapterDataControl();            
        } else if (sElement.equals("RestDataControl")) {
          control = new JUDTRestDataControl();            
        } else if (sElement.equals("JavaBeanDataControl")) {
            control = new JUDTJavaBeanDataControl();            
        } else if (sElement.equals("BC4JDataControl")) {
            control = createBC4JDataControl(element.getAttribute("id"), element.getAttribute("Package"), element.getAttribute("Configuration"));
        } else if (sElement.equals("JavaBeanDataControl")) {
            control = new JUDTJavaBeanDataControl();            
        } else if (sElement.equals("WebServiceDataControl")) {
            control = new JUDTWebServiceDataControl();            
        } else if (sSubType.equals("DCBC4J")) {
            control = createBC4JDataControl(element.getAttribute("id"), element.getAttribute("Package"), element.getAttribute("Configuration"));
        } else if (sSubType.equals("DCJavaBean")) {
            control = new JUDTJavaBeanDataControl();            
        } else if (sSubType.equals("DCWebService")) {
            control = new JUDTWebServiceDataControl();            
        } else if (sElement.equals("PlaceholderDataControl")) {
              try {
                  Class myClass = 
                      ClassUtils.forName("oracle.adfdtinternal.model.ide.placeholderdc.objects.JUDTPlaceholderDataControl", 
                                         ModelServices.class);
                  control = (DataControl)myClass.newInstance();
              } catch (Exception ex) {
                  _logger.info(ex);
              }
        }
        // The control reads its settings from the same element, and a context, when given, is
        // attached only after that initialization.
        if (control != null) {
            control.initializeFromElement(manager,element);
            if (dtctx != null) {
              control.setDesigntimeContext(dtctx);
            }
        }
        return control;
    }

  
  /**
   * Runs the task on the Swing event thread and blocks until it finishes. An exception thrown by
   * the task is logged through its cause, and interruption or any other throwable is also only
   * logged, so callers get no failure signal.
   */
  public static void invokeAndWaitThread(Runnable runner) {
    try {
      SwingUtilities.invokeAndWait(runner);
    } catch (InvocationTargetException ex) {
      Throwable cause = ex.getTargetException();
      if (cause != null) {
        _logger.info(cause);
      } else {    
        _logger.info(ex);
      }
    } catch (Throwable ex) {
      _logger.info(ex);
    }
  }
  
  /**
   * Although declared last, this static field is initialized when the class loads, before any
   * method can run.
   */
  private static ADFLogger _logger = 
    ADFLogger.createADFLogger(ModelServices.class);
}
