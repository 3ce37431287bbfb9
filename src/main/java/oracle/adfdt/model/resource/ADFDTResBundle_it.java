/*
 * Supplies Italian text for design-time messages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for an Italian locale by the _it suffix. The inherited lookup
 * reads the key/text pairs that getContents returns. The public constants hold the keys callers
 * pass to getString, so each constant's value must equal a key in the contents table. A key
 * missing here falls back to a parent bundle, if there is one, and otherwise getString throws
 * MissingResourceException.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

public class ADFDTResBundle_it
  extends ListResourceBundle
{
  /**
   * The key for the missing-tag-library message is the literal "dummy". Changing it here without
   * changing the matching row in contents makes lookups through this constant miss.
   */
  public static final String ADF_TAG_LIBRARY_MISSING = "dummy";

  public static final String JUDTBEAN_IS_NULL = "JUDTBeanNULL";

  public static final String LOOKING_FOR_CLASS = "lookingForClass";

  public static final String DELETE_EXPR = "deleteEXPR";

  public static final String MIGRATING = "migrating";

  public static final String DUMP_ITERATORS = "dumpIterators";

  public static final String JUDTCTRL_FIRE = "JUDTCtrlEditorFire";

  public static final String CONTROL_DEFNAME = "CtrlDefName";

  public static final String CONTROL_DEFITERBINDNAME = "CtrlDefIterBName";

  public static final String ITERCOUNT_IN_BCONTAINER = "IterCntInBContainer";

  public static final String ITERATOR_NAME = "IteratorName";

  public static final String ITERATOR_VO_NAME = "IteratorVOName";

  public static final String NULLPROJECT_IN_APP = "nullProjectInApp";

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

  public static final String ITER_NAME_NOT_FOUND = "IteratorNameNotFound";

  /**
   * Each row is a two-element array of key and text. This table repeats the keys as string
   * literals rather than using the constants above, so a key has to be edited in both places
   * together. Several texts end with a colon and spaces, leaving room for a value such as a class
   * name or an id to be appended. The trailing comma after the last row is legal Java and adds no
   * empty row. The inherited lookup throws NullPointerException if any key or text is null.
   */
  private final Object[][] contents = { {"dummy",
                                         "Libreria di tag ADF mancante."
     }
    , {"JUDTBeanNULL",
       "JUDTBean è nullo."
     }
    , {"lookingForClass",
       "ricerca della classe:  "
     }
    , {"deleteEXPR",
       "Elimina: expr : "
     }
    , {"migrating",
       "Migrazione di: "
     }
    , {"dumpIterators",
       "dump degli iteratori nella definizione di pagina"
     }
    , {"JUDTCtrlEditorFire",
       "JUDTControlEditor: avvio dell\'oggetto aggiornato in corso..."
     }
    , {"CtrlDefName",
       "Nome definizione controllo"
     }
    , {"CtrlDefIterBName",
       "Nome associazione iterato definizione controllo"
     }
    , {"IterCntInBContainer",
       "Conteggio iteratori nel contenitore di associazione"
     }
    , {"IteratorName",
       "Nome iteratore: "
     }
    , {"IteratorVOName",
       "Nome VO iteratore: "
     }
    , {"nullProjectInApp",
       "Progetto nullo passato in getDTApplication()"
     }
    , {"CompileIsBusy",
       "Compilatore occupato"
     }
    , {"InvalidDTObjectID",
       "Id oggetto DT non valido: "
     }
    , {"exceptionInValidate",
       "Eccezione durante la convalida della data:"
     }
    , {"nullMNameinBuilder",
       "Costruzione guidata con nome metodo nullo: "
     }
    , {"JUDTCtrlslistTrue",
       "JUDTControlListEditor: lista statica true"
     }
    , {"JUDTCtrlslistFalse",
       "JUDTControlListEditor: lista statica false"
     }
    , {"JUDTCtrlOperNavMode",
       "Modifica della modalità operativa in Navigator"
     }
    , {"StartSeperator",
       "*****************************************************"
     }
    , {"ClassGenFails",
       "*** Generazione per classe non riuscita: "
     }
    , {"JAXBGeneratorStarts",
       "Avvio della generazione JAXB"
     }
    , {"JAXBGeneratorEnds",
       "Fine della generazione JAXB"
     }
    , {"FixingUp",
       "****** Correzione di: "
     }
    , {"outputDir",
       "Directory di output: "
     }
    , {"IteratorNameNotFound",
       "Editor associazioni: nome iteratore non trovato"
     }
    , };

  /**
   * Returns the table field itself rather than a copy. ListResourceBundle reads it when it builds
   * its lookup map, and this class holds no other state.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
