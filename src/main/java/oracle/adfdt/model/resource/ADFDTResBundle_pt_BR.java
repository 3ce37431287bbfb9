/*
 * Holds the Brazilian Portuguese text for the adfdt message keys. ResourceBundle.getBundle chooses
 * this class for a pt_BR locale, and because ADFDTResBundle_pt exists it becomes that bundle's
 * child, so a key absent here would be answered with the European Portuguese text. Every key
 * declared here has its own row in contents, so no lookup for these keys reaches that fallback.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

/**
 * PT_BR Resource Bundle for adfdt Strings
 */
public class ADFDTResBundle_pt_BR
  extends ListResourceBundle
{
  /**
   * Hands the library the table below. ListResourceBundle reads it once, lazily, under its own
   * lock, and serves later getString or getObject calls from a cached map, so changing the array
   * afterwards has no effect on lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The keys are compile-time constants, so their strings are inlined into any class that uses
   * them. Changing a key string here therefore needs every caller recompiled, plus the same change
   * in each sibling locale class.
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
  public static final String NULLPROJECT_IN_APP = "nullProjectInApp";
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
   * This is the last key. Adding a key means a constant here, a row in contents, and the same key
   * string in each locale class that should translate it.
   */
  public static final String ITER_NAME_NOT_FOUND = "IteratorNameNotFound";

  /**
   * Each row pairs a key with its Brazilian text and must stay a two-element array whose first
   * element is a String, because the library casts it to String when building its map. Trailing
   * spaces, such as the two after procurando classe:, are part of the value and come back
   * unchanged from a lookup.
   */
  private final Object[][] contents =
  {
    {  ADF_TAG_LIBRARY_MISSING ,"Biblioteca de tag ADF ausente!"    } ,
    {  JUDTBEAN_IS_NULL, "O JUDTBean é nulo."    },
    {  LOOKING_FOR_CLASS, "procurando classe:  "    },
    {  DELETE_EXPR, "Excluir : expr : "    },
    {  MIGRATING, "Migrando: "    },
    {  DUMP_ITERATORS, "iteradores de dump na definição de página"    },
    {  JUDTCTRL_FIRE, "JUDTControlEditor :: descartando Objeto Atualizado ..."    },
    {  CONTROL_DEFNAME, "Nome da definição de controle"    },
    {  CONTROL_DEFITERBINDNAME, "Nome de bind do iterador de definição de controle"    },
    {  ITERCOUNT_IN_BCONTAINER, "Contagem de iteradores no container de bind"    },
    {  ITERATOR_NAME, "Nome do iterador: "    },
    {  ITERATOR_VO_NAME, "Nome do iterador VO: "    },
    {  NULLPROJECT_IN_APP, "Projeto nulo informado ao getDTApplication()"    },
    {  COMPILER_BUSY, "Compilação ocupada"    },
    {  INVALID_DTOBJECT_ID, "Id do objeto DT inválido: "    },
    {  VALIDATE_EXCEPTION_DATE, "Exceção ao validar a data:"    },
    {  NULLMETHOD_IN_BUILDER, "O builder tem nome de método nulo: "    },
    {  JUDTCTRL_SLIST_TRUE, "JUDTControlListEditor:: Lista estática verdadeira"   },
    {  JUDTCTRL_SLIST_FALSE, "JUDTControlListEditor:: Lista estática falsa"   },
    {  JUDTCTRL_NAVI_MODE, "Alterando o modo de operação para Navegador"   },
    {  START_SEPERATOR, "*****************************************************"   },
    {  GENERATION_CLASS_FAILS, "*** Falha na geração da classe: "   },
    {  JAXB_GENERATION_STARTS, "Geração de JAXB iniciada"   },
    {  JAXB_GENERATION_ENDS, "Geração de JAXB encerrada"   },
    {  FIXING_UP, "****** Corrigindo: "   },
    {  OUTPUT_DIRECTORY, "Diretório de saída: "   },
    {  ITER_NAME_NOT_FOUND, "Editor de bind : nome do iterador não encontrado"   }

  };
}
