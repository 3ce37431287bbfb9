/*
 * Reads typed hint values from the property maps of binding metadata definitions, and answers
 * questions about where a definition sits in the definition tree. Each private getter fetches one
 * named property. It falls back to a caller-given default when the provider is null or the stored
 * value has another type, so a missing or mistyped hint never causes a cast failure. The boolean
 * checks compare the stored value with Boolean.TRUE, so an absent or non-Boolean value counts as
 * false. The nested application module helpers walk up the getDefinitionParent links and test for
 * the accessor type code 40. operationRequiresIterator also uses the codes 20 and 50 for
 * structures and data controls.
 */
package oracle.adfdt.internal.meta;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.VariableDefinition;

public class JSR227Util 
{
  /**
   * These are keys under which definitions keep extra metadata in their property map. The getters
   * and is-checks below read them, and BC4JNestedAppModuleDefinition.initProperties writes
   * IS_NESTED_APPMODULE as Boolean.TRUE.
   */
  public static final String MODEL_OBJECT                =   "__MODEL_OBJECT";
  public static final String PRECISION                   =   "__PRECISION";
  public static final String SCALE                       =   "__SCALE";
  public static final String IS_ACCESSOR_RETURN_TYPE     =   "__IS_ACCESSOR_RETURN_TYPE";
  public static final String IS_VIEWLINK                 =   "__IS_VIEWLINK";
  public static final String IS_VIEWOBJECT               =   "__PROPERTY_IS_VIEWOBJECT";
  public static final String IS_STRUCT_ACCESSOR          =   "__PROPERTY_IS_STRUCT_ACCEESSOR";
  public static final String IS_NESTED_APPMODULE         =   "__IS_NESTED_APPMODULE";
  public static final String METHOD_TEXT                 =   "__METHOD_TEXT";
  public static final String IS_VIEW_OBJECT_METHOD       =   "__IS_VIEW_OBJECT_METHOD__";
  public static final String VO_NAME                     =   "__VO_NAME";
  public static final String ACCESSOR_AS_ATTRIBUTE       =   "__ACCESSOR_AS_ATTRIBUTE";
  public static final String ACCESSOR_AS_ATTRIBUTE_UIHINT=   "DISPLAY_AS_ATTRIBUTE";
  public static final String EXPAND_CHILDREN             =   "__EXPAND_CHILDREN__";
  public static final String SHOW_PARAMETERS             =   "__SHOW_PARAMETERS__";
  public static final String HIDE_FROM_CREATORS_LIST     =   "__HIDE_FROM_CREATORS_LIST__";
  public static final String IS_CONTRUCTOR_OPERATION     =   "__IS_CONTRUCTOR_OPERATION__";

  /**
   * Returns the Integer stored under name. It boxes defaultVal into a new Integer when the
   * provider is null, the key is absent or the value has any other type; for example, a stored
   * Long is not converted and yields defaultVal.
   */
  private static Integer getIntProperty(NamedDefinition property_provider, 
                                        String name, 
                                        int    defaultVal
                                        )
  {
    if(property_provider == null)
    {
      return new Integer(defaultVal);
    }
    
    Object obj =  property_provider.getProperty(name);

    if(obj instanceof Integer)
    {
      return (Integer)obj;
    }

    return new Integer(defaultVal);
  }

  /**
   * Uses the same fallback rule as getIntProperty, but for String values. defaultVal may be null,
   * and the public getters below pass null to mean that no hint was set.
   */
  private static String getStringProperty(NamedDefinition property_provider, 
                                          String name,
                                          String defaultVal)
  {
    if(property_provider == null)
    {
      return defaultVal;
    }
    
    Object obj =  property_provider.getProperty(name);
    
    if(obj instanceof String)
    {
      return (String)obj;
    }

    return defaultVal;
  }

  /**
   * Boolean variant that returns def_val unchanged, including a null def_val, when the value is
   * missing or is not a Boolean.
   */
  private static Boolean getBooleanProperty (NamedDefinition property_provider, 
                                             String          name,
                                             Boolean         def_val)
  {
    if (property_provider == null)
    {
      return def_val;
    }
    
    Object obj =  property_provider.getProperty(name);
    
    if(obj instanceof Boolean)
    {
      return (Boolean) obj;
    }
    else 
    {
      return def_val;
    }
               
  }

  /**
   * The display width and height hints default to 0 when they are unset or are not Integers.
   */
  static public Integer getDisplayWidthProperty(NamedDefinition property_provider)
  {
    return getIntProperty(property_provider, "DISPLAYWIDTH", 0);
  }

  static public Integer getDisplayHeightProperty(NamedDefinition property_provider)
  {
    return getIntProperty(property_provider, "DISPLAYHEIGHT", 0);
  }

  static public Integer getPrecisionProperty(NamedDefinition property_provider)
  {
    return getIntProperty(property_provider, PRECISION, 0);
  }

  /**
   * Defaults to 100 when no Integer CONTROLTYPE is stored.
   */
  static public Integer getControlTypeProperty(NamedDefinition property_provider)  
  {
    return getIntProperty(property_provider, "CONTROLTYPE", 100); 
  }

  /**
   * When no String LABEL is present, the prompt falls back to the definition's own getName()
   * value.
   */
  static public String getPromptProperty(NamedDefinition property_provider) 
  {
    String prompt = 
      getStringProperty(property_provider, 
                        "LABEL", 
                        null);

    if(prompt == null)
    {
      prompt = property_provider.getName();
    }

    return prompt;
  }

  /**
   * Performs the same LABEL lookup, but falls back to the caller's default_string instead of the
   * definition name, so a null provider yields default_string.
   */
  static public String getPromptProperty(NamedDefinition property_provider,
                                         String          default_string)
  {
    String prompt = 
      getStringProperty(property_provider, 
                        "LABEL", 
                        null);

    return (prompt == null) ? default_string : prompt;
  }

  /**
   * Uses TOOLTIP when it is a String, otherwise the definition's getFullName() value.
   */
  static public String getToolTipProperty(NamedDefinition property_provider) 
  {   
    String tooltip = 
      getStringProperty(property_provider,
                        "TOOLTIP",
                        null);

    if(tooltip == null)
    {
      tooltip = property_provider.getFullName();
    }
    
    return tooltip;
  }

  /**
   * Returns null when no String FMT_FORMAT is stored; getFormTypeProperty below follows the same
   * rule for FORMTYPE.
   */
  static public String getFormatProperty(NamedDefinition property_provider)
  {
    return 
      getStringProperty(property_provider,
                        "FMT_FORMAT",
                        null);
  }

  static public String getFormTypeProperty(NamedDefinition property_provider)
  {
    return 
      getStringProperty(property_provider,
                        "FORMTYPE",
                        null);
  }

  /**
   * The definition is visible unless DISPLAYHINT is exactly the String "Hide", compared
   * case-sensitively. A null provider, a missing hint or any other value such as "hide" leaves it
   * visible.
   */
  static public boolean isVisible(NamedDefinition property_provider) 
  {
    boolean visible = true;

    String hint = 
      getStringProperty(property_provider, 
                        "DISPLAYHINT", 
                        null);

    if(hint != null && hint.equals("Hide"))
    {
      visible = false;
    }

    return visible;
  }

  /**
   * Returns the raw MODEL_OBJECT value with no type check, or null for a null provider.
   */
  static public Object getModelObjectProperty(NamedDefinition property_provider) 
  {
    if(property_provider == null) 
    {
      return null;
    }

    return property_provider.getProperty(MODEL_OBJECT);
  }

  /**
   * Each is-check below returns true only when the stored flag is the Boolean TRUE. A String
   * "true", a missing key or a null provider gives false.
   */
  static public boolean isViewLink(AccessorDefinition property_provider)
  {
    if (property_provider == null)
    {
      return false;
    }

    return Boolean.TRUE.equals(property_provider.getProperty(IS_VIEWLINK));
  }

  static public boolean isViewObject(NamedDefinition property_provider)
  {
    if (property_provider == null)
    {
      return false;
    }

    return  Boolean.TRUE.equals(property_provider.getProperty(IS_VIEWOBJECT));
  }    

  static public boolean isViewObjectOperation(NamedDefinition property_provider)
  {
    if (property_provider == null)
    {
      return false;
    }

    return Boolean.TRUE.equals(property_provider.getProperty(IS_VIEW_OBJECT_METHOD)); 
  } 

  static public boolean isStructAccessor(VariableDefinition property_provider)
  {
    if(property_provider == null)
    {
      return false;
    }

    return Boolean.TRUE.equals(property_provider.getProperty(IS_STRUCT_ACCESSOR));

  }

  public static boolean isNestedAppModule (AccessorDefinition property_provider)
  {
    if (property_provider == null)
    {
      return false;
    }

    return Boolean.TRUE.equals(property_provider.getProperty(IS_NESTED_APPMODULE));
  }

  static public boolean isAccessorReturnType (MethodReturnDefinition property_provider)
  {
    if (property_provider == null)
    {
      return false;
    }

    return Boolean.TRUE.equals(property_provider.getProperty(IS_ACCESSOR_RETURN_TYPE));
  }

  public static String getMethodTextProperty(OperationDefinition property_provider)
  {
    
    return 
      getStringProperty(property_provider,
                        METHOD_TEXT,
                        null);
    
  }

  /**
   * Returns true if the definition is under a nested application module
   * accessor, namely the nested application module accessor is one of its parents
   * @param definition the data definition in question.
   * @return true if it's under a nested application module accessor
   */
  public static boolean isUnderNestedAppModule(NamedDefinition definition)
  {
      // The walk starts at the definition itself, so a flagged nested module counts as being under
      // itself. For example, with the chain attribute, structure, flagged accessor, the third step
      // returns true.
      NamedDefinition temp = definition;
      while (temp != null)
      {
          // 40: accessor definition
          if (temp.getDefinitionType() == 40 && isNestedAppModule((AccessorDefinition) temp))
          {
              return true;
          }
          else
          {
              // Each parent is cast to NamedDefinition, and the walk ends once a parent is null.
              temp = (NamedDefinition) temp.getDefinitionParent();
          }
      }
      return false;
  }
  /**
   * Returns the nested application module were the definition is under.  Since
   * application modules can be further nested several layers, it will return the
   * first non null nested application module accessors that it's under
   * @param definition the data definition in question.
   * @return the nexted application module, null otherwise.
   */
  public static AccessorDefinition getNestedAppModuleDefinition(NamedDefinition definition)
  {
      AccessorDefinition nestedAppModule = null;
      NamedDefinition temp = definition;
      // The loop stops at the nearest flagged accessor. If the definition lies inside B, which is
      // nested inside A, the result is B, the innermost module.
      while (temp != null && nestedAppModule == null)
      {
          // 40: accessor definition
          if (temp.getDefinitionType() == 40 && isNestedAppModule((AccessorDefinition) temp))
          {
              nestedAppModule = (AccessorDefinition) temp;
          }
          else
          {
              temp = (NamedDefinition) temp.getDefinitionParent();
          }
      }
      return nestedAppModule;
  }
  
  /**
   * This method returns the full name of the nested application module as 
   * a dotted string.  If the nested application module is under a parent 
   * application module, it will derive the name as parentApplicationModule.nestedAppModule
   * @param definition one of its parent definitions
   * @return name of the application module
   */
  public static String getNestedAppModuleName(NamedDefinition definition)
  {
      AccessorDefinition nestedAppModuleDef = JSR227Util.getNestedAppModuleDefinition(definition);
      
      if (nestedAppModuleDef == null)
      {
          return null;
      }
      
      // Searches again from the found module's parent to find the next enclosing nested module, if
      // there is one.
      AccessorDefinition parentNestedAppModuleDef = 
              JSR227Util.getNestedAppModuleDefinition((NamedDefinition)nestedAppModuleDef.getDefinitionParent());
      
      if (parentNestedAppModuleDef == null)
      {
          return nestedAppModuleDef.getName();
      }
      else
      {
          // Only two levels are joined. With modules nested as A, then B, then C, and the
          // definition under C, the result is "B.C", not "A.B.C".
          return parentNestedAppModuleDef.getName() + "." + nestedAppModuleDef.getName(); 
      }
  }
  
  public static String getVOName(OperationDefinition property_provider)
  {
    return 
      getStringProperty(property_provider,
                        VO_NAME,
                        null);
  }
  
  /**
   * Returns true if an accessor should be displayed as an attribute under 
   * it's parent.
   * @return Boolean
   */   
  public static Boolean isDisplayAccessorAsAttribute (AccessorDefinition property_provider)
  {
    // Never returns null, because an absent or non-Boolean value yields Boolean.FALSE.
    return getBooleanProperty (property_provider, JSR227Util.ACCESSOR_AS_ATTRIBUTE, Boolean.FALSE);
  }


  static public boolean operationRequiresIterator(OperationDefinition op) 
  { 
    // An operation needs an iterator unless its parent is a structure (20) whose own parent is
    // absent, a data control (50), or an accessor (40) flagged as a view object or nested app
    // module. An operation whose parent is not a structure always requires one.
    boolean requiresIterator = true;

    Definition parentDefinition = op.getDefinitionParent();

    // 20: structure, 50: data control, 40: accessor
    if(parentDefinition != null && 
       parentDefinition.getDefinitionType() == 20) 
    {
      StructureDefinition structureDefinition = (StructureDefinition)parentDefinition;
      
      Definition parentStrucParentDefinition = structureDefinition.getDefinitionParent();

      if(parentStrucParentDefinition == null) 
      {
        requiresIterator = false;
      } 
      else if(parentStrucParentDefinition.getDefinitionType() == 50) 
      {
        requiresIterator = false;
      }
      else if(parentStrucParentDefinition.getDefinitionType() == 40)
      {
        //view object accessors and nested app modules need no iterator
        if (isViewObject ((AccessorDefinition)parentStrucParentDefinition) 
            || isNestedAppModule ((AccessorDefinition)parentStrucParentDefinition))
        {
            requiresIterator = false;
        }
      }
    } 

    return requiresIterator; 
  }
  
  public static boolean isConstructorOperation (OperationDefinition property_provider)
  {
     // The flag is stored as a String, and only the exact text "true" makes this return true.
     String isConstructortOperation = (String)property_provider.getProperty(IS_CONTRUCTOR_OPERATION);

     if (isConstructortOperation != null && isConstructortOperation != "")
     {
         return isConstructortOperation.equals("true");
     }
     else
     {
         return false;
     }

  }

}
