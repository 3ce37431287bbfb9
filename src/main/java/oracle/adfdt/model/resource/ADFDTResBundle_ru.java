/*
 * Serves Russian text for the adfdt message keys through ListResourceBundle;
 * ResourceBundle.getBundle selects this class for an ru locale by its _ru suffix. The public
 * constants give callers the key strings, the contents array pairs each key with its Russian
 * message, and getContents passes that array to the library. The library builds a map from it once
 * and answers every later lookup from that map. Keys not in this table would be sought in the
 * parent bundle the library chose.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

/**
 * RU Resource Bundle for adfdt Strings
 */
public class ADFDTResBundle_ru
  extends ListResourceBundle
{
  /**
   * Returns the field itself. The library calls this method on first lookup, after construction
   * has run the field initialiser, so the array it receives is not null.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * These are the same key strings as in the pt, pt_BR and ro classes. If one of them differs
   * here, a Russian lookup of that key alone falls through to a parent bundle or raises
   * MissingResourceException.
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
   * Like the other constants, this is used by value at compile time, so renaming the constant is
   * safe for callers after recompiling, but changing its string changes which row every caller
   * reaches.
   */
  public static final String ITER_NAME_NOT_FOUND = "IteratorNameNotFound";

  /**
   * Row order is free, and the extra spaces before the commas are only layout. What matters is
   * that each row is a String key followed by one value, since the library casts the first element
   * to String and rejects a null in either place. Values ending in a colon and space act as
   * prefixes for text a caller supplies, while the value for START_SEPERATOR, a run of asterisks,
   * is identical in every language.
   */
  private final Object[][] contents =
  {
    { ADF_TAG_LIBRARY_MISSING, "Отсутствует библиотека тегов ADF!" }                ,
    { JUDTBEAN_IS_NULL, "JUDTBean является неопределенным." }                      ,
    { LOOKING_FOR_CLASS, "ищется класс:  " }                                                    ,
    { DELETE_EXPR, "Удалить: expr : " }                                                                ,
    { MIGRATING, "Выполняется перенос: " }                                                                ,
    { DUMP_ITERATORS, "итераторы дампа в определении страницы" }                            ,
    { JUDTCTRL_FIRE, "JUDTControlEditor :: объект запуска обновлен ..." }          ,
    { CONTROL_DEFNAME, "Имя определения управляющего элемента" }                  ,
    { CONTROL_DEFITERBINDNAME, "Имя привязки итерации в определении управляющего элемента" }  ,
    { ITERCOUNT_IN_BCONTAINER, "Подсчет итераторов в контейнере привязки" }                  ,
    { ITERATOR_NAME, "Имя итератора: " }                                                      ,
    { ITERATOR_VO_NAME, "Имя VO итератора: " }                                                      ,
    { NULLPROJECT_IN_APP, "В getDTApplication() передан неопределенный проект" }  ,
    { COMPILER_BUSY, "Компилятор занят" }                                                 ,
    { INVALID_DTOBJECT_ID, "Недопустимый идентификатор объекта DT: " }                          ,
    { VALIDATE_EXCEPTION_DATE, "Исключение при проверке корректности даты:" }                        ,
    { NULLMETHOD_IN_BUILDER, "Построитель имеет неопределенное имя метода: " }                          ,
    { JUDTCTRL_SLIST_TRUE, "JUDTControlListEditor:: true для статического списка" },
    { JUDTCTRL_SLIST_FALSE, "JUDTControlListEditor:: false для статического списка" },
    { JUDTCTRL_NAVI_MODE, "Режим работы меняется на 'Навигатор'" },
    { START_SEPERATOR, "*****************************************************" },
    { GENERATION_CLASS_FAILS, "*** Сбой при порождении для класса: " },
    { JAXB_GENERATION_STARTS, "Порождение JAXB начинается" },
    { JAXB_GENERATION_ENDS, "Порождение JAXB завершается" },
    { FIXING_UP, "****** Выполняется исправление: " },
    { OUTPUT_DIRECTORY, "Выходной каталог: " },
    { ITER_NAME_NOT_FOUND, "Редактор привязок: имя итератора не найдено" }

  };
}
