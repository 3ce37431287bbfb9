/*
 * Supplies Japanese text for the design-time message keys as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by the _ja suffix. The key constants name the rows of the
 * contents table, and getContents hands that table to the inherited lookup that serves getString.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

public class ADFDTResBundle_ja extends ListResourceBundle
{
  /**
   * The lookup key is each constant's value, not its name, and it matches the value used by the
   * other language bundles. For example, ADF_TAG_LIBRARY_MISSING looks up the row keyed "dummy".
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
   * Rows pair a constant key with its Japanese text, in the same order as the constants. If a key
   * appeared twice, the later row would replace the earlier one in the lookup map. The
   * START_SEPERATOR text is a row of asterisks, and texts ending in a colon and space leave room
   * for a value appended after them.
   */
  private final Object[][] contents =
    {
      { ADF_TAG_LIBRARY_MISSING, "ADFタグ・ライブラリが見つかりません。" }
    , { JUDTBEAN_IS_NULL, "JUDTBeanがnullです。" }
    , { LOOKING_FOR_CLASS,"クラスの検索中:  " }
    , { DELETE_EXPR,"削除: 式: " }
    , { MIGRATING, "移行中: " }
    , { DUMP_ITERATORS, "ページ定義のダンプ・イテレータ" }
    , { JUDTCTRL_FIRE , "JUDTControlEditor :: 更新されたオブジェクトを起動しています..." }
    , { CONTROL_DEFNAME, "コントロール定義名" }
    , { CONTROL_DEFITERBINDNAME, "コントロール定義イテレータ・バインディング名" }
    , { ITERCOUNT_IN_BCONTAINER, "バインディング・コンテナ内のイテレータ回数" }
    , { ITERATOR_NAME, "イテレータ名: " }
    , { ITERATOR_VO_NAME, "イテレータVO名: " }
    , { NULLPROJECT_IN_APP,"getDTApplication()にNullのプロジェクトが渡されました" }
    , { COMPILER_BUSY , "コンパイルはビジーです"}
    , { INVALID_DTOBJECT_ID, "DTオブジェクトIDが無効です: " }
    , { VALIDATE_EXCEPTION_DATE, "日付の検証中に例外が発生しました:" }
    , { NULLMETHOD_IN_BUILDER, "ビルダーにnullのメソッド名があります: " }
    , { JUDTCTRL_SLIST_TRUE,"JUDTControlListEditor:: staticリストtrue" }
    , { JUDTCTRL_SLIST_FALSE,"JUDTControlListEditor:: staticリストfalse" }
    , { JUDTCTRL_NAVI_MODE, "操作モードをナビゲータに変更しています" }
    , { START_SEPERATOR, "*****************************************************" }
    , { GENERATION_CLASS_FAILS, "*** クラスの生成に失敗しました: " }
    , { JAXB_GENERATION_STARTS, "JAXB生成を開始します" }
    , { JAXB_GENERATION_ENDS, "JAXB生成を終了します" }
    , { FIXING_UP, "****** 修復中: " }
    , { OUTPUT_DIRECTORY, "出力ディレクトリ: " }
    , { ITER_NAME_NOT_FOUND, "バインディング・エディタ: イテレータ名が見つかりません" }
    };

  /**
   * Returns the table field without copying it. The inherited lookup reads it when it first builds
   * its key map. A key absent from this table falls back to the parent bundle that getBundle
   * attached.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
