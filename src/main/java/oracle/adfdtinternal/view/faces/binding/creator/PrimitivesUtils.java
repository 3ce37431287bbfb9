/*
 * Turns a primitive-bound model's Java type and a few flags into creator name strings, and looks
 * those names up as CreatorInfo objects through a CreationContext. getPreferredCreator makes the
 * core choice, and the list and default builders call it with different flag mixes. Any namespace
 * other than the ADF Faces one is treated as JSF. All methods are static and share no state.
 */
package oracle.adfdtinternal.view.faces.binding.creator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;
import oracle.bali.xml.grammar.QualifiedName;

public class PrimitivesUtils
{
  public PrimitivesUtils()
  {
  }

  public static boolean isDateType(String javaTypeName)
  { 
    // True only for these five exact type names, because the negated test is inverted by the
    // ternary. For example, "java.sql.Date" gives true, while a null or a subclass name gives
    // false.
    return ((!"oracle.jbo.domain.Date".equals(javaTypeName) && 
          !"java.util.Date".equals(javaTypeName)) &&
        (!"oracle.jbo.domain.Timestamp".equals(javaTypeName) && 
          !"java.sql.Timestamp".equals(javaTypeName) &&
          !"java.sql.Date".equals(javaTypeName)))
      ? false : true;
  }

  public static boolean isNumberType(String javaTypeName)
  {
    // Matches exact class names only, so a name such as "java.math.BigDecimal" or null returns
    // false.
    return (("java.lang.Number".equals(javaTypeName) || 
            "java.lang.Integer".equals(javaTypeName) ||
            "java.lang.Long".equals(javaTypeName) ||
            "java.lang.Float".equals(javaTypeName) || 
            "java.lang.Double".equals(javaTypeName) ||
            "oracle.jbo.domain.Number".equals(javaTypeName)))
      ? true : false;    
  }

  public static String getPreferredCreator(PrimitiveModelProvider provider, 
                                           boolean requiresJSF,
                                           boolean isReadOnlyRequested,
                                           boolean requiresLabel,
                                           boolean restrictNonTextWidgets)
  {
    // The date picker is chosen only when all four conditions hold: editable, ADF Faces, non-text
    // widgets allowed and a date type. For example, a java.util.Date value with every flag false
    // gives "inputdate_adf_faces". JSF pages never get a date picker.
    if (!isReadOnlyRequested && !requiresJSF &&
        !restrictNonTextWidgets &&
        isDateType(provider.getJavaType()))
    {
      return _getEditableADFDateCreator(requiresLabel);
    }
    // Otherwise, we probably are a text creator
    else
    {
      // Non-date types, read-only requests and restricted requests all end up with text creators.
      if (requiresJSF)
        return _getJSFTextCreator(isReadOnlyRequested, requiresLabel);
      // ADF Faces output/inputs
      return _getADFTextCreator(isReadOnlyRequested, requiresLabel);
    }
  }
  
  /**
   * all = readonly-with, editable-with, readonly, editable
   */
  public static List getSupportedPrimitiveCreators(CreationContext creationContext,
                                                   String namespace, 
                                                   PrimitiveModelProvider javaType, 
                                                   boolean forLabel,
                                                   boolean includeAll, boolean forWrite)
  {
    ArrayList retVal = new ArrayList();
    // A null or unknown namespace counts as JSF here.
    boolean JSFNsp = !"http://xmlns.oracle.com/adf/faces".equals(namespace);
    // For the label widget hints, only basic outputText, inputText, and inputDate are
    // supported.  These come in JSF and ADF Faces flavors.
    // Specialer widgets like color, files, and selectOneChoice cannot be described
    // by readOnly text widget and editable widget facets.
    if (forLabel)
    {
      if (includeAll)
      {
        // Read-only is requested here, so the date branch is skipped. This call therefore gives
        // the same name as the restricted read-only call below, and the de-duplicating add keeps
        // only one copy.
        _addUniqueCreatorToList(creationContext, retVal, 
          getPreferredCreator(javaType, JSFNsp, true, true, false));
        // Editable with non-text widgets allowed, so for an ADF Faces date type this adds the
        // labeled date picker ahead of the labeled inputText.
        if (forWrite)
          _addUniqueCreatorToList(creationContext, retVal,
            getPreferredCreator(javaType, JSFNsp, false, true, false));
      }
      // non-editable labeled text versions ("outputtext_with_label_adf_faces" etc.)
      _addUniqueCreatorToList(creationContext, retVal,
        getPreferredCreator(javaType, JSFNsp, true, true, true));
      // editable labeled text versions
      if (forWrite)
        _addUniqueCreatorToList(creationContext,  retVal,
          getPreferredCreator(javaType, JSFNsp, false, true, true));        
    }
    // Non-text widgets (like inputDate) are only offered when all creators are requested.
    if (includeAll)
    {
      // non-editable versions ("outputtext_adf_faces" etc.)
      _addUniqueCreatorToList(creationContext,  retVal,
        getPreferredCreator(javaType, JSFNsp, true, false, false));
      if (forWrite)
        _addUniqueCreatorToList(creationContext,  retVal,
          getPreferredCreator(javaType, JSFNsp, false, false, false));
    }
    // The unlabeled read-only text creator is always offered, whatever the flags.
    _addUniqueCreatorToList(creationContext,  retVal,
      getPreferredCreator(javaType, JSFNsp, true, false, true));      
    if (forWrite)
      _addUniqueCreatorToList(creationContext,  retVal,
        getPreferredCreator(javaType, JSFNsp, false, false, true)); 
    // Entries keep insertion order: labeled ones first, then unlabeled, and read-only before
    // editable within each pair. The list can be empty if the context resolves none of the names.
    return retVal;
  }

  /**
   * Returns a "best guess" creator for a primitives-bound component.
   * In the short term, this provides a reasonable date-picker for date-time,
   * and then it uses text widgets for everything else.
   */
  public static CreatorInfo getDefaultPrimitiveCreator(CreationContext creationContext,  
                                                       String namespace, 
                                                       PrimitiveModelProvider javaType, 
                                                       boolean forLabel,
                                                       boolean allowNonTextWidgets, boolean readOnly)
  {
    boolean jsfVersion = !"http://xmlns.oracle.com/adf/faces".equals(namespace);
    // allowNonTextWidgets is inverted into the restrict flag, and readOnly goes in as the
    // read-only request.
    return creationContext.getCreatorInfo(getPreferredCreator(javaType, jsfVersion,
                          readOnly, forLabel,!allowNonTextWidgets));
  }

  public static Collection getAllValidQualifiedNamesForNamespace(String namespace)
  {
    ArrayList retVal = new ArrayList();
    // The same three local names are returned for any namespace, including inputDate for JSF, even
    // though getCreatorForQualifiedName maps no JSF inputDate.
    retVal.add(QualifiedName.getQualifiedName(namespace,"inputText"));
    retVal.add(QualifiedName.getQualifiedName(namespace,"outputText"));
    retVal.add(QualifiedName.getQualifiedName(namespace,"inputDate"));
    return retVal;
  }

  /**
   * Returns the creator for the three basic non-label widgets.
   * If a suitable match can't be found, null is returned.
   */
  public static CreatorInfo getCreatorForQualifiedName(CreationContext creationContext, 
                                                        QualifiedName name)
  {
    String namespace = name.getNamespace();
    boolean jsfMode = !"http://xmlns.oracle.com/adf/faces".equals(namespace);
    String elementName = name.getName();
    // The else below pairs with this outer if. In JSF mode only inputText and outputText resolve,
    // so inputDate gives null.
    if (jsfMode)
      if ("inputText".equals(elementName))
        return creationContext.getCreatorInfo("inputtext_jsf_spec");
      else if ("outputText".equals(elementName))
        return creationContext.getCreatorInfo("outputtext_jsf_spec");
      else
        return null;
    else
    {
      if ("inputText".equals(elementName))
        return creationContext.getCreatorInfo("inputtext_adf_faces");
      if ("outputText".equals(elementName))
        return creationContext.getCreatorInfo("outputtext_adf_faces");
      if ("inputDate".equals(elementName))
        return creationContext.getCreatorInfo("inputdate_adf_faces");
    }      
    // Reached only for ADF Faces names other than the three handled ones.
    return null;
  }
  
  private static String _getEditableADFDateCreator(boolean forLabel)
  {
    if (forLabel)
      return "inputdate_with_label_adf_faces";
    return "inputdate_adf_faces";  
  }

  private static String _getADFTextCreator(boolean readOnly, boolean forLabel)
  {
    // readOnly picks outputText and editable picks inputText, with forLabel choosing the labeled
    // variant.
    return readOnly ? _getReadOnlyADFTextCreator(forLabel) :
                      _getEditableADFTextCreator(forLabel);
  }

  private static String _getReadOnlyADFTextCreator(boolean forLabel)
  {
    return forLabel ? "outputtext_with_label_adf_faces" :
                      "outputtext_adf_faces";
  }

  private static String _getEditableADFTextCreator(boolean forLabel)
  {
    // Editable ADF Faces text maps to inputText, with forLabel choosing the labeled variant.
    return forLabel ? "inputtext_with_label_adf_faces" :
                      "inputtext_adf_faces";
  }

  private static String _getJSFTextCreator(boolean readOnly, boolean forLabel)
  {
    // Same split as the ADF Faces version, but with JSF spec creator names.
    return readOnly ? _getReadOnlyJSFTextCreator(forLabel) : _getEditableJSFTextCreator(forLabel);
  }

  /**
   * If a read-only widget is desired in JSF, we always use an outputText
   * tag, even if it should really be a read-only inputText.
   */
  private static String _getReadOnlyJSFTextCreator(boolean forLabel)
  {
    return forLabel ? "outputtext_with_label_jsf_spec" : "outputtext_jsf_spec";  
  }

  private static String _getEditableJSFTextCreator(boolean forLabel)
  {
    // Editable JSF text maps to inputText, with forLabel choosing the labeled variant.
    return forLabel ? "inputtext_with_label_jsf_spec" : "inputtext_jsf_spec";  
  }

  private static void _addUniqueCreatorToList(CreationContext creationContext, List list,
                                              String creatorString)
  {
    // Names the context cannot resolve are skipped without adding anything.
    CreatorInfo info = creationContext.getCreatorInfo(creatorString);
    if (info == null)
      return;
    // Duplicates are detected through CreatorInfo.equals, so a second call with the same creator
    // leaves the list unchanged.
    if (!list.contains(info))
      list.add(info);
  }


}
