/*
 * Provides the Japanese texts for the same binding-property keys; the _ja suffix follows the
 * resource-bundle locale naming scheme. Its contents array lines up index for index with the
 * BeanInfoRes table, 44 entries from 0 to 43. A key such as 28, FINDMODE_DISPLAY_NAME, picks
 * "検索モード" here where the English table has "Find Mode". Its static accessors and key constants
 * mirror those of BeanInfoRes.
 */
package oracle.adf.dt.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class BeanInfoRes_ja extends ArrayResourceBundle {
  /**
   * Caches the BeanInfoRes class, not this one, so the getName and getClassLoader calls below
   * describe the base bundle.
   */
  private static Class beanInfoResClass;
  
  // Static accessors resolve through the base BeanInfoRes bundle.
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(((beanInfoResClass == null) ? (beanInfoResClass = classForName("oracle.adf.dt.resource.BeanInfoRes")) :
                                                                                                                             beanInfoResClass).getName(), ((beanInfoResClass == null) ? 
                                                                                                                                                           (beanInfoResClass = classForName("oracle.adf.dt.resource.BeanInfoRes")) :
                                                                                                                                                           beanInfoResClass).getClassLoader());
  
  /**
   * Same values as in BeanInfoRes; both constant lists and both contents arrays must stay in step,
   * or one key would select unrelated texts in the two languages.
   */
  public static final int ID_DISPLAY_NAME = 0;
  public static final int ID_DESCRIPTION = 1;
  public static final int BEAN_CLASS_DISPLAY_NAME = 2;
  public static final int BEAN_CLASS_DESCRIPTION = 3;
  public static final int TEXT_DISPLAY_NAME = 4;
  public static final int TEXT_DESCRIPTION = 5;
  public static final int ITERATOR_DISPLAY_NAME = 6;
  public static final int ITERATOR_DESCRIPTION = 7;
  public static final int REQUIRES_UPDATE_MODEL_NAME = 8;
  public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION = 9;
  public static final int FACTORY_CLASS_NAME = 10;
  public static final int FACTORY_CLASS_DESCRIPTION = 11;
  public static final int SYNC_MODE_NAME = 12;
  public static final int SYNC_MODE_DESCRIPTION = 13;
  public static final int CONFIGURATION_NAME = 14;
  public static final int CONFIGURATION_DESCRIPTION = 15;
  public static final int FIELD_TYPE_NAME = 16;
  public static final int FIELD_TYPE_DESCRIPTION = 17;
  public static final int MODEL_REFERENCE_NAME = 18;
  public static final int MODEL_REFERENCE_DESCRIPTION = 19;
  public static final int RANGE_SIZE_NAME = 20;
  public static final int RANGE_SIZE_DESCRIPTION = 21;
  public static final int ROWSET_ITERATOR_NAME = 22;
  public static final int ROWSET_ITERATOR_DESCRIPTION = 23;
  public static final int VALUE_NAME = 24;
  public static final int VALUE_DESCRIPTION = 25;
  public static final int NAME_NAME = 26;
  public static final int NAME_DESCRIPTION = 27;
  public static final int FINDMODE_DISPLAY_NAME = 28;
  public static final int FINDMODE_DESCRIPTION = 29;
  public static final int LABEL_DISPLAY_NAME = 30;
  public static final int LABEL_DESCRIPTION = 31;
  public static final int LISTITERATOR_DISPLAY_NAME = 32;
  public static final int LISTITERATOR_DESCRIPTION = 33;
  public static final int APPLY_VALIDATION = 34;
  public static final int APPLY_VALIDATION_DESCRIPTION = 35;
  public static final int RESULTLOCATION_DISPLAY_NAME = 36;
  public static final int RESULTLOCATION_DESCRIPTION = 37;
  public static final int PACKAGE_NAME = 38;
  public static final int PACKAGE_DESCRIPTION = 39;
  public static final int PRIMARYKEY_LABEL = 40;
  public static final int PRIMARYKEY_DESCRIPTION = 41;
  public static final int TOKENVALIDATION_LABEL = 42;
  public static final int TOKENVALIDATION_DESCRIPTION = 43;
  
  /**
   * Returns the bundle fetched by the base class name during initialization.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }
  
  /**
   * No range check is made here; the defined keys cover 0 to 43.
   */
  public static String getString(int key) {
    return resources.getStringImpl(key);
  }
  
  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }
  
  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }
  
  /**
   * Position matters more than wording: entry 29 is the find-mode description and entry 43 the
   * token-validation description, matching the English table slot for slot.
   */
  private static final Object[] contents = new Object[] { "ID", "一意の識別子です。", "Beanクラス", "Beanモデル・クラス", "テキスト", "アクション・ボタン・テキスト", "イテレータ名", "このバインディングにデータを提供するイテレータの名前です。", "モデル要素の更新の必要性", "このアクションを実行する前にモデルを更新", "ファクトリ・クラス", "ランタイム・ファクトリのクラス名", "同期モード", "同期モード", "構成", "アプリケーション・モジュール構成", "フィールド・タイプ", "フィールド・タイプ", "モデル参照", "モデル参照", "レンジ・サイズ", "レンジ・サイズ", "行セット・イテレータ名", "行セット・イテレータ名", "値", "パラメータ値", "名前", "パラメータ名", "検索モード", "TRUE/FALSE(デフォルト)の切替え", "ラベル", "ラベル", "リスト・イテレータ", "リスト・イテレータ", "検証の適用", "検証の適用", "結果位置", "メソッドの戻り値の位置です。", "パッケージ", "アプリケーション・モジュール・パッケージです。", "主キー", "主キー属性", "トークン検証の有効化", "更新中にイテレータの現在行の検証を有効にする。" };
  
  /**
   * Returns the shared array, not a copy.
   */
  protected Object[] getContents() {
    return contents;
  }
  
  /**
   * Same wrapping as in BeanInfoRes, letting the static initializer call Class.forName without a
   * checked exception.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
