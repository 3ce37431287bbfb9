package oracle.adfdt.internal.meta.bean;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanMethodParameter;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.model.ADFmMessageBundle;
import oracle.adf.model.utils.JSR227Util;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttributeInterface;

/**
 * Utility functions for JUDT Binding Meta Implementation.
 */
public class BeanUtil
{
  
  

  /**
   * From the passed in bean's method descriptors, filter out the descriptors
   * that don't have methods and generate a List of methods.
   *
   * @param bean Bean to filter method descriptors for
   * @return List containing filtered method descriptors of the passed in
   * bean.
   */
  public static List getOperations(JUDTBean bean)
  {
    // Get the method descriptors and for each method, if it has a method,
    // add it to the ArrayList, otherwise skip it.
    boolean defaultBeanInfo = bean.isDefaultBeanInfo();
    // Descriptors with no accessor on the bean are dropped. With the default bean info, plain
    // getters and setters are dropped as well, so they are not listed as operations.
    ArrayList operationList = new ArrayList();
    ArrayList methodList = bean.getMethods();
    for (int i=0; i < methodList.size(); i++)
    {
      MethodDescriptor md = (MethodDescriptor)methodList.get(i);

      if (bean.findMethodAccessor(md) != null)
      {
        // no get/set methods if using the default bean info descriptor
        if ((!defaultBeanInfo) || (!isBeanAttribute(md)))
        {
          operationList.add(md);
        }
      }
    }
    return operationList;
  }
  
  /**
   * Simple test to see if the given MethodDescriptor is a standard Bean attribute; this test
   * assumes the caller has already made sure the method descriptor is valid against the
   * JUDTBean.
   * @param md
   * @return true if a "getXXX" or a "setXXX"
   */
  private static boolean isBeanAttribute(MethodDescriptor md)
  {
    // Only the name prefix and parameter count are checked: a one-argument "set..." or a
    // no-argument "get..." counts. The return type is not examined, and "is..." getters do not
    // match, so they stay operations.
    if ((md.getMethod().getParameterTypes().length == 1) && (md.getName().startsWith("set")))
    {
      return true;
    }
    else if ((md.getMethod().getParameterTypes().length == 0) && (md.getName().startsWith("get")))
    {
      return true;
    }
    return false;
  }
  
  /**
   * Returns the method name with parameters without return type
   * @param mDesc the MethodDescriptor
   * @return the method name and its parameters
   */
  public static String getMethodNameWithParameters(MethodDescriptor mDesc)
  {
    // The return type is written first and then cut off by the substring at posStartOfReturnType.
    // For example, find(java.lang.String[][], int) yields "find(String[][], int)".
    StringBuffer resName = new StringBuffer(1024);

    resName.append(trimPackage((mDesc.getMethod().getReturnType()).getName()))
           .append(" ");
    int posStartOfReturnType = resName.length();
    resName.append(mDesc.getName())
            .append("(");

    Class[]  paramTypes =  mDesc.getMethod().getParameterTypes();
    if (paramTypes != null && paramTypes.length > 0)
    {
      String name = paramTypes[0].getName();
      String arrayStr = "";
      Class type = paramTypes[0];
      // Class.getName() returns descriptors such as "[[Ljava.lang.String;" for arrays. The type is
      // unwrapped one level at a time, adding one "[]" per level, which gives
      // "java.lang.String[][]" before trimming.
      if (type.isArray()) 
      {
        while (type.isArray())
        {
          if (arrayStr == null)
          {
            arrayStr = "[]";
          }
          else
          {
           arrayStr = arrayStr + "[]";
          }
          type = type.getComponentType();
        }
        name = type.getName()+arrayStr;
      }
      resName.append(trimPackage((name != null ? name  : "Unknown Type")));
      
      // Later parameters are separated by ", ". For an array, the innermost component type name
      // plus one "[]" per dimension is used.
      for (int i = 1; i < paramTypes.length; i++)
      {
        name = paramTypes[i].getTypeName();
        resName.append(", ")
                .append(trimPackage((name != null ? name  : "Unknown Type")));
      }
    }
    resName.append(")");
    return resName.substring(posStartOfReturnType);
  }
  
  /**
   * Returns the method name with parameters without return type
   * @param jmethod the JUDTMethod
   * @return the method name and its parameters
   */
  public static String getMethodNameWithParameters(JUDTMethod jmethod)
  {
    // Uses the same layout as the MethodDescriptor variant, but type names come as strings from
    // the JUDT model. A null parameter type prints as "Unknown Type".
    StringBuffer resName = new StringBuffer(1024);

    resName.append(trimPackage(jmethod.getReturnType()))
           .append(" ");
    int posStartOfReturnType = resName.length();
    resName.append(jmethod.getId())
            .append("(");

    java.util.ArrayList paramTypes =  jmethod.getParameters();
    if (paramTypes != null && paramTypes.size() > 0)
    {
      String name = ((JUDTBeanMethodParameter)paramTypes.get(0)).getType();
      resName.append(trimPackage((name != null ? name  : "Unknown Type")));
      
      for (int i = 1; i < paramTypes.size(); i++)
      {
        name = ((JUDTBeanMethodParameter)paramTypes.get(i)).getType();
        resName.append(", ")
                .append(trimPackage((name != null ? name  : "Unknown Type")));
      }
    }
    resName.append(")");
    return resName.substring(posStartOfReturnType);
  }
  
    
  /**
   * Returns the base class name from the fully qualified name (trims the package at the end).
   * @param name fully qualified class name
   * @return class name minus package
   */
  protected static String trimPackage(String name)
  {
    // Uses lastDot > 0, so a name without a dot, or with only a leading one, is returned
    // unchanged; "java.util.List" becomes "List". A null name throws NullPointerException.
    int lastDot = name.lastIndexOf('.');

    if (lastDot > 0)
    {
      name = name.substring(lastDot+1);
    }
    return name;
  }
  
  /**
   * add standard data control operations on the structure definition
   * The actions added should depend on the data control level support of data access features.
   */
  public static Collection addStandardOperationsForDC(StructureDefinition structure, boolean isReadOnlyDC)
  {
    // For a data control, both the iterator actions and the navigation actions follow
    // isReadOnlyDC. Commit and rollback are requested, and create-with-params never is.
    return getActionDefinitions(structure, isReadOnlyDC, true, isReadOnlyDC, false);
  }

  public static Collection addStandardOperationsForAccessor(StructureDefinition structure, boolean editableAccess)
  {
    // Accessors always get the iterator actions and never commit or rollback; navigation follows
    // editableAccess.
    return getActionDefinitions(structure, true, false, editableAccess, false);
  }
  
  public static Collection addStandardOperationsForCollectionReturnType(StructureDefinition structure)
  {
    // Same as the accessor case, with navigation always on.
    return getActionDefinitions(structure, true, false, true, false);
  }
  
  /**
   * Builds the standard action definitions supported by the structure's data control.
   */
  public static Collection getActionDefinitions( StructureDefinition structure, 
                                                 boolean isIteratorModeDC, 
                                                 boolean includeTransaction, 
                                                 boolean isEditableAccessor,
                                                 boolean doCreateWithParams)
  {
    // List order is create, remove, find, execute, navigation, range sets, key actions, then
    // commit and rollback.
    ArrayList actionsList = new ArrayList();
    // A null structure yields an empty list rather than null, so callers can always iterate.
    if (structure == null)
      return actionsList;

    boolean supportsTransaction = false;
    boolean supportsFindMode = false;
    boolean supportsRangeControls = false;

    DataControlDefinition dcDef = structure.getDataControlDefinition();
    if (dcDef != null)
    {
      // Only Boolean.TRUE enables a feature. A missing property or a String "true" leaves it off.
      supportsTransaction = Boolean.TRUE.equals(dcDef.getProperty("_SupportsTransaction"));
      supportsFindMode = Boolean.TRUE.equals(dcDef.getProperty("_SupportsFindMode"));
      supportsRangeControls = Boolean.TRUE.equals(dcDef.getProperty("_SupportsRangeSize"));
    }

    //add data actions for edit DC mode
    if (isIteratorModeDC )
    {
      if (supportsTransaction) { 
        createCreateActions(doCreateWithParams, actionsList, structure);
        setupAndAddActionToCollection(JSR227Util.createRemoveAction(), actionsList, structure);
      }

      if (supportsFindMode)
        setupAndAddActionToCollection(JSR227Util.createFindAction(), actionsList, structure);
      
      setupAndAddActionToCollection(JSR227Util.createExecuteAction(), actionsList, structure);
    }
    
    //add row navigation actions for edit/read-only mode
    if (isEditableAccessor)
    {
      setupAndAddActionToCollection(JSR227Util.createFirstAction(), actionsList, structure);
      setupAndAddActionToCollection(JSR227Util.createLastAction(), actionsList, structure);
      setupAndAddActionToCollection(JSR227Util.createPreviousAction(), actionsList, structure);
      setupAndAddActionToCollection(JSR227Util.createNextAction(), actionsList, structure);
      
      if (supportsRangeControls) {
        setupAndAddActionToCollection(JSR227Util.createPreviousSetAction(), actionsList, structure);
        setupAndAddActionToCollection(JSR227Util.createNextSetAction(), actionsList, structure);
      }

    }
    
    if ( isIteratorModeDC ) {
      //add remove/set current row by key actions
      setupAndAddActionToCollection(JSR227Util.createRemoveRowWithKeyAction(), actionsList, structure);
      setupAndAddActionToCollection(JSR227Util.createSetCurrentRowWithKeyAction(), actionsList, structure);
      setupAndAddActionToCollection(JSR227Util.createSetCurrentRowWithKeyValueAction(), actionsList, structure);
    }
    //add commit/rollback actions for edit/read-only mode
    if (includeTransaction && supportsTransaction)
    {
      // Commit and rollback need both the caller's request and the data control's transaction
      // support.
      setupAndAddActionToCollection(JSR227Util.createCommitAction(), actionsList, structure);
      setupAndAddActionToCollection(JSR227Util.createRollbackAction(), actionsList, structure);
    }
    return actionsList;
  }
  
  /**
   * create create actions for the data control iterator
   * @param doCreateWithParams
   * @param actionsList
   * @param structure
   */
  protected static void createCreateActions( boolean doCreateWithParams, Collection actionsList,
                                               StructureDefinition structure)
  {
    if (doCreateWithParams)
    {
      // With parameters, both CreateInsert and Create are added, with CreateInsert hidden and
      // relabelled. Setting properties after the add still affects the listed definition, because
      // the list holds the same object.
      StandardOperationDef def = JSR227Util.createCreateInsertAction();
      setupAndAddActionToCollection(def, actionsList, structure);
      def.setProperty("DISPLAYHINT","Hide");
      def.setProperty("LABEL", ADFmMessageBundle.getResString("CreateInsert"));
      
      setupAndAddActionToCollection(JSR227Util.createCreateAction(), actionsList, structure);
    }
    else
    {
      setupAndAddActionToCollection(JSR227Util.createCreateInsertAction(), actionsList, structure);
    }
  }

  /**
   * Initializes the display properties from information specified in a
   * JUDTGenericAttr.
   *
   * @param   props: Map of property name/value pairs which contains property information
   * @param   attr: JUDTGenericAttr which contains the UI information
   */
  public static void initProperties(Hashtable props, JUDTGenericAttr attr,
                                    DefLocaleContext localeContext)
  {
    // Nullable values go through addProperty, so a missing label, tooltip or format adds no key.
    // Sizes and control type are always put.
    addProperty(props, "__MODEL_OBJECT", attr);

    addProperty(props, "LABEL", attr.getLabel(localeContext));
    props.put("DISPLAYHEIGHT", new Integer(attr.getDisplayHeight(localeContext)));
    props.put("DISPLAYWIDTH", new Integer(attr.getDisplayWidth(localeContext)));
    addProperty(props, "TOOLTIP", attr.getTooltip(localeContext));
    props.put("CONTROLTYPE", new Integer(attr.getControlType(localeContext)));
    addProperty(props, "FMT_FORMAT", attr.getFormat(localeContext));

    addProperty(props, "__PRECISION", new Integer(attr.getPrecision()));
    
    // ui hints
    addUIHintsProperties(props, attr);

  }

  /**
   * Adds all user-specified UI hints properties to the passed in properties
   * Hashtable.  A valid UI hint is defined to be a name/value pair where the
   * name is a string and the value is not null.  This method checks for
   * those properties and adds them to the definition's property Hashtable.
   *
   * @param props definition's property Hashtable.
   * @param jai  JboAttributeInterface to get the hashtable of custom UI hint properties
   */
  public static void addUIHintsProperties(Hashtable props, JboAttributeInterface jai)
  {
    HashMap uiHints = jai.getUIHints();
    if (uiHints == null)
      return;

    // adds new properties for the custom ui hints
    Map.Entry entry;
    for (Iterator iter = uiHints.entrySet().iterator(); iter.hasNext(); )
    {
      entry = (Map.Entry)iter.next();
      // Non-String keys are skipped and null values dropped. Hints are added last, so a hint named
      // like an earlier key, such as "LABEL", replaces that value.
      if (entry.getKey() instanceof String)
        addProperty(props, (String)entry.getKey(), entry.getValue());
    }
  }

  /**
   * Add an entry for the supplied Key and Value of the properties table if both are non-null.
   * @param props properties table
   * @param key key of the property
   * @param value value of the property
   */
  public static void addProperty(Hashtable props, String key, Object value)
  {
    // Hashtable throws NullPointerException on a null key or value, so such pairs are skipped
    // instead.
    if( (key != null) && (value != null) )
    {
      props.put(key, value);
    }
  }

  /**
   * Gets a generic attribute resource from the JUDTGenericAttr using the given suffix.
   * @param attr
   * @param name attribute name or name suffix
   * @return attribute object or null if not present
   */
  public static Object getGenericAttribute(JUDTGenericAttr attr, String name)
  {
     // get the attribute
    if ((attr != null) && (name != null))
    {     
      return attr.getGenericAttributeResourceWithSuffix(name);
    }
    return null;
  }
  
  /**
   * Initializes the UI-specific properties for a definition.
   *
   * @param   props: Hashtable of property name/value pairs which contains property information
   * @param   label: String label associated with this definition
   * @param   tooltip: String tooltip for definition
   * @param   modelObject: object on which these properties are based
   */
  public static void initProperties(Hashtable props, String label, String tooltip, Object modelObject)
  {

    addProperty(props, "LABEL", label);
    // Width and height are always 0 and control type always 100 here. UI hints below may still
    // replace them when modelObject is a JboAttributeInterface.
    props.put("DISPLAYWIDTH", new Integer(0));
    props.put("DISPLAYHEIGHT", new Integer(0));
    addProperty(props, "TOOLTIP", tooltip);
    props.put("CONTROLTYPE", new Integer(100));
    addProperty(props, "__MODEL_OBJECT", modelObject);


    // ui hints only when the model object is a JboAttributeInterface
    if (modelObject instanceof JboAttributeInterface)
    {
      addUIHintsProperties(props, (JboAttributeInterface)modelObject);
    }
  }


  /**
   * Sets up the definition with the passed in structure as parent and
   * its data control definition, and adds it to the Collection passed in.
   *
   * @param act ActionDefintion to add to the Collection of actions.
   * @param actionsList Collection to add the ActionDefinition to.
   * @param structure Structure Definition to be attached to the Action Definition.
   */
  protected static void setupAndAddActionToCollection(StandardOperationDef act, Collection actionsList, StructureDefinition structure)
  {
    // Parent and data control definition are set before the add. A null structure throws here,
    // which getActionDefinitions avoids by returning early.
    act.setParent(structure);

    act.setDataControlDefinition(structure.getDataControlDefinition());
    actionsList.add(act);
  }
}
