/*
 * Provides Romanian text for the adfdt message keys through ListResourceBundle;
 * ResourceBundle.getBundle picks it for a ro locale because of the _ro suffix on the class name.
 * The public constants name the keys, the contents table maps each key to its Romanian message,
 * and getContents hands that table to the library. The library turns the table into a lookup map
 * on first use.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

/**
 * RO Resource Bundle for adfdt Strings
 */
public class ADFDTResBundle_ro
  extends ListResourceBundle
{
  /**
   * Called by the library rather than by code that wants a message. The array comes back unchanged
   * and is read once per bundle instance, when the first key is requested.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The key strings are the same as in the other locale classes, which lets one getString call
   * return Romanian here and another language elsewhere; only the values in contents differ.
   */
  public static final String JUDTBEAN_IS_NULL = "JUDTBeanNULL";
  public static final String ADF_TAG_LIBRARY_MISSING = "dummy";
  public static final String LOOKING_FOR_CLASS = "lookingForClass";
  public static final String MIGRATING = "migrating";
  public static final String DUMP_ITERATORS = "dumpIterators";
  public static final String JUDTCTRL_FIRE = "JUDTCtrlEditorFire";
  public static final String CONTROL_DEFNAME = "CtrlDefName";
  public static final String CONTROL_DEFITERBINDNAME = "CtrlDefIterBName";
  public static final String ITERCOUNT_IN_BCONTAINER = "IterCntInBContainer";
  public static final String ITERATOR_NAME = "IteratorName";
  public static final String ITERATOR_VO_NAME = "IteratorVOName";
  public static final String NULLPROJECT_IN_APP =  "nullProjectInApp";
  public static final String DELETE_EXPR = "deleteEXPR";
  public static final String COMPILER_BUSY = "CompileIsBusy";
  public static final String INVALID_DTOBJECT_ID = "InvalidDTObjectID";
  public static final String VALIDATE_EXCEPTION_DATE = "exceptionInValidate";
  public static final String NULLMETHOD_IN_BUILDER = "nullMNameinBuilder";
  public static final String JUDTCTRL_SLIST_TRUE = "JUDTCtrlslistTrue";
  public static final String JUDTCTRL_SLIST_FALSE = "JUDTCtrlslistFalse";
  public static final String JUDTCTRL_NAVI_MODE = "JUDTCtrlOperNavMode";
  public static final String START_SEPERATOR = "StartSeperator";
  public static final String GENERATION_CLASS_FAILS = "ClassGenFails";
  public static final String JAXB_GENERATION_STARTS = "JAXBGeneratorStarts";
  public static final String JAXB_GENERATION_ENDS = "JAXBGeneratorEnds";
  public static final String FIXING_UP = "FixingUp";
  public static final String OUTPUT_DIRECTORY = "outputDir";
  /**
   * A new key needs a constant here and a row in contents. Without the row, a lookup of that key
   * in a Romanian locale goes to the parent bundle or throws MissingResourceException.
   */
  public static final String ITER_NAME_NOT_FOUND = "IteratorNameNotFound";

  /**
   * Some values use Unicode escapes while others use letters with diacritics written directly. The
   * compiler turns the escapes into the same characters before the program runs, so both forms
   * yield identical strings at lookup. Several values, such as those for ITERATOR_NAME,
   * INVALID_DTOBJECT_ID and OUTPUT_DIRECTORY, end without a trailing space, so text a caller
   * appends follows them with no gap.
   */
  private final Object[][] contents =
  {

    {   ADF_TAG_LIBRARY_MISSING   ,"Lipse\u015fte biblioteca de taguri ADF!" } ,
    {  JUDTBEAN_IS_NULL, "JUDTBean este nul."    },
    {  LOOKING_FOR_CLASS, "se caută clasa:  "    },
    {  DELETE_EXPR, "Ştergere: expr.: "    },
    {  MIGRATING, "Se migrează:"    },
    {  DUMP_ITERATORS, "stocare iteratori în definiţia paginii"  },
    {  JUDTCTRL_FIRE, "JUDTControlEditor:: declanşare obiect actualizat..."    },
    {  CONTROL_DEFNAME,"Nume definiţie control"   },
    {  CONTROL_DEFITERBINDNAME, "Nume legare iterator definiţie control"    },
    {  ITERCOUNT_IN_BCONTAINER, "Număr de iteratori în containerul de legare" },
    {  ITERATOR_NAME, "Nume iterator:" },
    {  ITERATOR_VO_NAME,"Nume obiect de vizualizare iterator:"  },
    {  NULLPROJECT_IN_APP, "A fost transmis un proiect nul în getDTApplication()"  },
    {  COMPILER_BUSY, "Compilarea este ocupată"   },
    {  INVALID_DTOBJECT_ID, "ID-ul obiectului DT este nevalid:"},
    {  VALIDATE_EXCEPTION_DATE, "A survenit o excepţie la validarea datei:"   },
    {  NULLMETHOD_IN_BUILDER, "Builderul are un nume de metodă nul: "  },
    {  JUDTCTRL_SLIST_TRUE, "JUDTControlListEditor:: Listă statică - Adevărat"   },
    {  JUDTCTRL_SLIST_FALSE, "JUDTControlListEditor:: Listă statică - Fals"  },
    {  JUDTCTRL_NAVI_MODE, "Se schimbă model de operare la Navigator"   },
    {  START_SEPERATOR, "*****************************************************"   },
    {  GENERATION_CLASS_FAILS, "*** Generarea pentru clasă a eşuat: "   },
    {  JAXB_GENERATION_STARTS, "Se ini\u0163ializeaz\u0103 generarea JAXB"   },
    {  JAXB_GENERATION_ENDS, "Se finalizează generarea JAXB"   },
    {  FIXING_UP, "****** Se corectează: "   },
    {  OUTPUT_DIRECTORY, "Director de ieşire"   },
    {  ITER_NAME_NOT_FOUND, "Editor de legături: Numele iteratorului nu a fost găsit"   }

  };
}
