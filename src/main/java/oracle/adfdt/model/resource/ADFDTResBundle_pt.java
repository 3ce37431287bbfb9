/*
 * Supplies European Portuguese text for the adfdt message keys as a ListResourceBundle. Because
 * the class name ends in _pt, ResourceBundle.getBundle picks it for a Portuguese locale. For a
 * pt_BR locale, the library makes it the parent of the Brazilian bundle. Callers look a message up
 * by one of the public key constants. The library calls getContents once, on the first lookup, and
 * answers every later lookup from the map it built from the returned pairs.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

/**
 * PT Resource Bundle for adfdt Strings
 */
public class ADFDTResBundle_pt
  extends ListResourceBundle
{
  /**
   * Returns the same contents array on every call rather than a new one. ListResourceBundle copies
   * the pairs into its own HashMap on first lookup, so a pair with a null key or value throws
   * NullPointerException at that point, and a repeated key keeps its last value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each constant is the lookup key, not the message: callers pass it to getString and get the
   * Portuguese value paired with it in contents. The key strings must match those in the other
   * locale classes character for character, or a lookup in another language misses and either
   * falls back to a parent bundle or throws MissingResourceException.
   */
  public static final String JUDTBEAN_IS_NULL = "JUDTBeanNULL";
  /**
   * The key string for this constant is dummy, so code that looks the message up by a literal must
   * use dummy; using the constant avoids that.
   */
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
  /**
   * The value paired with this key is only asterisks and is the same in each locale, so it carries
   * no translated text.
   */
  public static final String START_SEPERATOR = "StartSeperator";
  public static final String GENERATION_CLASS_FAILS = "ClassGenFails";
  public static final String JAXB_GENERATION_STARTS = "JAXBGeneratorStarts";
  public static final String JAXB_GENERATION_ENDS = "JAXBGeneratorEnds";
  public static final String FIXING_UP = "FixingUp";
  public static final String OUTPUT_DIRECTORY = "outputDir";
  public static final String ITER_NAME_NOT_FOUND = "IteratorNameNotFound";

  /**
   * This instance field is initialised when the bundle is constructed, before the library can call
   * getContents, so its place after the method does not matter. Each row is a key constant
   * followed by its text, and row order plays no part in lookup. Values ending in a colon and
   * space, such as the one for ITERATOR_NAME, read as labels that a caller can follow with a
   * value.
   */
  private final Object[][] contents =
  {

    {  ADF_TAG_LIBRARY_MISSING ,"Falta a biblioteca de identificadores do ADF!"    } ,
    {  JUDTBEAN_IS_NULL, "JUDTBean é nulo."    },
    {  LOOKING_FOR_CLASS, "a procurar a classe:  "    },
    {  DELETE_EXPR, "Apagar : expr : "    },
    {  MIGRATING, "A Migrar: "    },
    {  DUMP_ITERATORS, "iteradores de despejo na definição da página"    },
    {  JUDTCTRL_FIRE, "JUDTControlEditor :: a disparar Objeto Atualizado..."    },
    {  CONTROL_DEFNAME, "Nome da definição de controlo"    },
    {  CONTROL_DEFITERBINDNAME, "Nome da associação do iterador da definição de controlo"    },
    {  ITERCOUNT_IN_BCONTAINER, "Contagem de iteradores no contentor de associações"    },
    {  ITERATOR_NAME, "Nome do iterador: "    },
    {  ITERATOR_VO_NAME, "Nome do VO do iterador: "    },
    {  NULLPROJECT_IN_APP, "Foi transmitido um projeto nulo a getDTApplication()"    },
    {  COMPILER_BUSY, "A compilação está ocupada"    },
    {  INVALID_DTOBJECT_ID, "A ID do objeto de DT é inválida: "    },
    {  VALIDATE_EXCEPTION_DATE, "Ocorrência de exceção na validação da data:"    },
    {  NULLMETHOD_IN_BUILDER, "O criador tem um nome de método nulo: "    },
    {  JUDTCTRL_SLIST_TRUE, "JUDTControlListEditor:: Lista estática true"   },
    {  JUDTCTRL_SLIST_FALSE, "JUDTControlListEditor:: Lista estática false"   },
    {  JUDTCTRL_NAVI_MODE, "A alterar o modo de funcionamento para Navegador"   },
    {  START_SEPERATOR, "*****************************************************"   },
    {  GENERATION_CLASS_FAILS, "*** Falha na geração da classe: "   },
    {  JAXB_GENERATION_STARTS, "Início da Geração de JAXB"   },
    {  JAXB_GENERATION_ENDS, "Fim da Geração de JAXB"   },
    {  FIXING_UP, "****** A corrigir: "   },
    {  OUTPUT_DIRECTORY, "Diretório de saída de dados: "   },
    {  ITER_NAME_NOT_FOUND, "Editor de associações: o nome do iterador não foi encontrado"   }

  };

}
