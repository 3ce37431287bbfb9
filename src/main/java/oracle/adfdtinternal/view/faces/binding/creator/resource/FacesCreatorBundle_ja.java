/*
 * Supplies localized display strings for a fixed set of binding-creator entries through the
 * standard ListResourceBundle mechanism. The `_ja` suffix lets ResourceBundle.getBundle pick this
 * class for a Japanese locale when the base name ends in FacesCreatorBundle. Callers look up text
 * with the public String constants declared at the bottom. Each constant's value is the key stored
 * in the table above it. ListResourceBundle calls getContents, turns the key/value pairs into a
 * map on first lookup, and answers getString or getObject from that map. If a key is missing from
 * that map and from every parent bundle, the lookup throws MissingResourceException.
 */
package oracle.adfdtinternal.view.faces.binding.creator.resource;

import java.util.ListResourceBundle;

/**
 * The table and the key constants must stay in step. A constant with no matching row makes lookups
 * for it fall through to the parent bundle chain, and a row whose key is never referenced is
 * simply never read.
 */
public class FacesCreatorBundle_ja extends ListResourceBundle {
  /**
   * Returns the shared static array itself on every call, not a fresh copy. ListResourceBundle
   * reads it only while building its lookup map. This override widens the inherited protected
   * method to public, so code outside the package can also call it.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each inner array is a two-element pair: the key first, then its display string.
   * ListResourceBundle requires both to be non-null and throws NullPointerException while loading
   * if either is null. The keys are read from constants declared textually after this field, yet
   * they are not null here. That works because each is a static final String initialized with a
   * literal, so it is a compile-time constant inlined at use. If any constant were instead
   * computed at run time, it would still be null when this initializer runs. Values split with +
   * are constant-folded into one string, so the split points carry no meaning. If two rows repeat
   * a key, the later row's value wins in the loaded map. Row order otherwise has no effect on
   * lookup.
   */
  static final Object[][] contents =
  {{ FacesCreatorBundle_ja.SELECT_BOOLEAN_CHECKBOX_ADF_FACES	,
     "ADF\u30d6\u30fc\u30eb\u30fb\u30c1\u30a7\u30c3\u30af\u30dc"+
       "\u30c3\u30af\u30b9\u306e\u9078\u629e..."
     }
   ,{ FacesCreatorBundle_ja.SELECT_ONE_MENU_JSF_SPEC	,
      "JSF HTML\u30e1\u30cb\u30e5\u30fc\u30921\u3064\u9078\u629e..."
    }
   ,{ FacesCreatorBundle_ja.CUSTOM_TABLE_JSF_SPEC	,
      "JSF HTML\u8868..."
    }
   ,{ FacesCreatorBundle_ja.PARAMETER_CUSTOM_FORM_JSF_SPEC	,
      "JSF HTML\u30d1\u30e9\u30e1\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc"+
       "\u30e0..."
     }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_STRUCT_1_1_ADF_FACES	,
      "ADF\u30de\u30b9\u30bf\u30fc\u30fb\u30d5\u30a9\u30fc\u30e0\u3001"+
       "\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.CREATION_FORM_ADF_FACES	,
      "ADF\u4f5c\u6210\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.COMMANDLINK_ADF_FACES	,
      "ADF\u30b3\u30de\u30f3\u30c9\u30fb\u30ea\u30f3\u30af"
    }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_MANY_MANY_ADF_FACES	,
      "ADF\u30de\u30b9\u30bf\u30fc\u8868\u3001\u30c7\u30a3\u30c6\u30fc"+
       "\u30eb\u8868"
     }
   ,{ FacesCreatorBundle_ja.SEARCH_FORM_JSF_SPEC	,
      "JSF HTML\u691c\u7d22\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_TABLE_ADF_FACES	,
      "ADF\u30de\u30b9\u30bf\u30fc\u8868\u3001\u30a4\u30f3\u30e9\u30a4"+
       "\u30f3\u30fb\u30c7\u30a3\u30c6\u30fc\u30eb\u8868..."
     }
   ,{ FacesCreatorBundle_ja.OUTPUTTEXT_WITH_LABEL_ADF_FACES	,
      "\u30e9\u30d9\u30eb\u4ed8ADF\u51fa\u529b\u30c6\u30ad\u30b9\u30c8"
    }
   ,{ FacesCreatorBundle_ja.CUSTOM_READ_ONLY_FORM_ADF_FACES	,
      "ADF\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a9\u30fc\u30e0..."
    }
   ,{ FacesCreatorBundle_ja.CREATION_CUSTOM_FORM_ADF_FACES	,
      "ADF\u4f5c\u6210\u30d5\u30a9\u30fc\u30e0..."
    }
   ,{ FacesCreatorBundle_ja.OUTPUTLABEL_JSF_SPEC	,
      "JSF HTML\u30e9\u30d9\u30eb"
    }
   ,{ FacesCreatorBundle_ja.PARAMETER_FORM_ADF_FACES	,
      "ADF\u30d1\u30e9\u30e1\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.CUSTOM_FORM_JSF_SPEC	,
      "JSF HTML\u30d5\u30a9\u30fc\u30e0..."
    }
   ,{ FacesCreatorBundle_ja.READ_ONLY_FORM_JSF_SPEC	,
      "JSF HTML\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.FORM_WITH_NAVIGATION_JSF_SPEC	,
      "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u6a5f\u80fd\u4ed8JSF "+
       "HTML\u5165\u529b\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.COLUMN_ADF_FACES	,
      "ADF\u5217"
    }
   ,{ FacesCreatorBundle_ja.CUSTOM_FORM_ADF_FACES	,
      "ADF\u30d5\u30a9\u30fc\u30e0..."
    }
   ,{ FacesCreatorBundle_ja.INPUTDATE_ADF_FACES	,
      "ADF\u5165\u529b\u65e5"
    }
   ,{ FacesCreatorBundle_ja.SELECT_ONE_RADIO_JSF_SPEC	,
      "JSF HTML\u30e9\u30b8\u30aa\u30fb\u30dc\u30bf\u30f3\u30921\u3064"+
       "\u9078\u629e..."
     }
   ,{ FacesCreatorBundle_ja.COMMANDLINK_JSF_SPEC	,
      "JSF HTML\u30b3\u30de\u30f3\u30c9\u30fb\u30ea\u30f3\u30af"
    }
   ,{ FacesCreatorBundle_ja.CUSTOM_READ_ONLY_FORM_JSF_SPEC	,
      "JSF HTML\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a9\u30fc\u30e0..."
    }
   ,{ FacesCreatorBundle_ja.SELECT_ONE_LISTBOX_ADF_FACES	,
      "ADF\u30ea\u30b9\u30c8\u30dc\u30c3\u30af\u30b9\u30921\u3064\u9078"+
       "\u629e..."
     }
   ,{ FacesCreatorBundle_ja.READ_ONLY_TABLE_ADF_FACES	,
      "ADF\u8aad\u53d6\u308a\u5c02\u7528\u8868"
    }
   ,{ FacesCreatorBundle_ja.INPUTTEXT_WITH_LABEL_JSF_SPEC	,
      "\u30e9\u30d9\u30eb\u4ed8JSF HTML\u5165\u529b\u30c6\u30ad\u30b9\u30c8"
    }
   ,{ FacesCreatorBundle_ja.READ_ONLY_FORM_WITH_NAVIGATION_ADF_FACES	,
      "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u6a5f\u80fd\u4ed8ADF"+
       "\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_STRUCT_1_1_JSF_SPEC	,
      "JSF HTML\u30de\u30b9\u30bf\u30fc\u30fb\u30d5\u30a9\u30fc\u30e0"+
       "\u3001\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.OUTPUTLABEL_ADF_FACES	,
      "ADF\u30e9\u30d9\u30eb"
    }
   ,{ FacesCreatorBundle_ja.NAVIGATION_CONTROLS_ADF_FACES	,
      "ADF\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30dc\u30bf"+
       "\u30f3"
     }
   ,{ FacesCreatorBundle_ja.FORM_ADF_FACES	,
      "ADF\u5165\u529b\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.NAVIGATION_LIST_ADF_FACES	,
      "ADF\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30ea\u30b9"+
       "\u30c8..."
     }
   ,{ FacesCreatorBundle_ja.FORM_WITH_NAVIGATION_ADF_FACES	,
      "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u6a5f\u80fd\u4ed8ADF"+
       "\u5165\u529b\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.CUSTOM_READONLY_TABLE_JSF_SPEC	,
      "JSF HTML\u8aad\u53d6\u308a\u5c02\u7528\u8868..."
    }
   ,{ FacesCreatorBundle_ja.CREATION_CUSTOM_FORM_JSF_SPEC	,
      "JSF HTML\u4f5c\u6210\u30d5\u30a9\u30fc\u30e0..."
    }
   ,{ FacesCreatorBundle_ja.INPUTTEXT_JSF_SPEC	,
      "JSF HTML\u5165\u529b\u30c6\u30ad\u30b9\u30c8"
    }
   ,{ FacesCreatorBundle_ja.SELECT_ONE_MENU_ADF_FACES	,
      "ADF\u9078\u629e\u80a2\u30921\u3064\u9078\u629e..."
    }
   ,{ FacesCreatorBundle_ja.FORM_JSF_SPEC	,
      "JSF HTML\u5165\u529b\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.READ_ONLY_TABLE_JSF_SPEC	,
      "JSF HTML\u8aad\u53d6\u308a\u5c02\u7528\u8868"
    }
   ,{ FacesCreatorBundle_ja.SELECT_BOOLEAN_CHECKBOX_JSF_SPEC	,
      "JSF HTML\u30d6\u30fc\u30eb\u30fb\u30c1\u30a7\u30c3\u30af\u30dc"+
       "\u30c3\u30af\u30b9\u306e\u9078\u629e..."
     }
   ,{ FacesCreatorBundle_ja.PARAMETER_FORM_JSF_SPEC	,
      "JSF HTML\u30d1\u30e9\u30e1\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc"+
       "\u30e0"
     }
   ,{ FacesCreatorBundle_ja.PARAMETER_CUSTOM_FORM_ADF_FACES	,
      "ADF\u30d1\u30e9\u30e1\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc\u30e0..."
    }
   ,{ FacesCreatorBundle_ja.NAVIGATION_CONTROLS_JSF_SPEC	,
      "JSF HTML\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30dc"+
       "\u30bf\u30f3"
     }
   ,{ FacesCreatorBundle_ja.COMMANDBUTTON_WITH_ACTION_JSF_SPEC	,
      "JSF HTML\u30b3\u30de\u30f3\u30c9\u30fb\u30dc\u30bf\u30f3"
    }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_1_MANY_JSF_SPEC	,
      "JSF HTML\u30de\u30b9\u30bf\u30fc\u30fb\u30d5\u30a9\u30fc\u30e0"+
       "\u3001\u30c7\u30a3\u30c6\u30fc\u30eb\u8868"
     }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_STRUCT_MANY_1_JSF_SPEC	,
      "JSF HTML\u30de\u30b9\u30bf\u30fc\u8868\u3001\u30c7\u30a3\u30c6"+
       "\u30fc\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.COMMANDLINK_WITH_ACTION_JSF_SPEC	,
      "JSF HTML\u30b3\u30de\u30f3\u30c9\u30fb\u30ea\u30f3\u30af"
    }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_MANY_1_ADF_FACES	,
      "ADF\u30de\u30b9\u30bf\u30fc\u8868\u3001\u30c7\u30a3\u30c6\u30fc"+
       "\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.OUTPUTTEXT_JSF_SPEC	,
      "JSF HTML\u51fa\u529b\u30c6\u30ad\u30b9\u30c8"
    }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_MANY_MANY_JSF_SPEC	,
      "JSF HTML\u30de\u30b9\u30bf\u30fc\u8868\u3001\u30c7\u30a3\u30c6"+
       "\u30fc\u30eb\u8868"
     }
   ,{ FacesCreatorBundle_ja.CREATION_FORM_JSF_SPEC	,
      "JSF HTML\u4f5c\u6210\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.READ_ONLY_FORM_WITH_NAVIGATION_JSF_SPEC	,
      "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u6a5f\u80fd\u4ed8JSF "+
       "HTML\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.COMMANDLINK_WITH_ACTION_ADF_FACES	,
      "ADF\u30b3\u30de\u30f3\u30c9\u30fb\u30ea\u30f3\u30af"
    }
   ,{ FacesCreatorBundle_ja.EDITABLE_TABLE_ADF_FACES	,
      "ADF\u7de8\u96c6\u53ef\u80fd\u306a\u8868"
    }
   ,{ FacesCreatorBundle_ja.READ_ONLY_COLUMN_JSF_SPEC	,
      "JSF HTML\u8aad\u53d6\u308a\u5c02\u7528\u5217"
    }
   ,{ FacesCreatorBundle_ja.READ_ONLY_COLUMN_ADF_FACES	,
      "ADF\u8aad\u53d6\u308a\u5c02\u7528\u5217"
    }
   ,{ FacesCreatorBundle_ja.SEARCH_FORM_ADF_FACES	,
      "ADF\u691c\u7d22\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.READ_ONLY_FORM_ADF_FACES	,
      "ADF\u8aad\u53d6\u308a\u5c02\u7528\u30d5\u30a9\u30fc\u30e0"
    }
   ,{ FacesCreatorBundle_ja.CUSTOM_TABLE_ADF_FACES	,
      "ADF\u8868..."
    }
   ,{ FacesCreatorBundle_ja.OUTPUTTEXT_ADF_FACES	,
      "ADF\u51fa\u529b\u30c6\u30ad\u30b9\u30c8"
    }
   ,{ FacesCreatorBundle_ja.INPUTTEXT_WITH_LABEL_ADF_FACES	,
      "\u30e9\u30d9\u30eb\u4ed8ADF\u5165\u529b\u30c6\u30ad\u30b9\u30c8"
    }
   ,{ FacesCreatorBundle_ja.SELECT_ONE_RADIO_ADF_FACES	,
      "ADF\u30e9\u30b8\u30aa\u30fb\u30dc\u30bf\u30f3\u30921\u3064\u9078"+
       "\u629e..."
     }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_STRUCT_MANY_1_ADF_FACES	,
      "ADF\u30de\u30b9\u30bf\u30fc\u8868\u3001\u30c7\u30a3\u30c6\u30fc"+
       "\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.EDITABLE_TABLE_JSF_SPEC	,
      "JSF HTML\u7de8\u96c6\u53ef\u80fd\u306a\u8868"
    }
   ,{ FacesCreatorBundle_ja.COMMANDBUTTON_WITH_ACTION_ADF_FACES	,
      "ADF\u30b3\u30de\u30f3\u30c9\u30fb\u30dc\u30bf\u30f3"
    }
   ,{ FacesCreatorBundle_ja.DYNAMIC_TABLE_ADF_FACES	,
      "ADF\u8aad\u53d6\u308a\u5c02\u7528\u52d5\u7684\u8868"
    }
   ,{ FacesCreatorBundle_ja.COMMANDBUTTON_JSF_SPEC	,
      "JSF HTML\u30b3\u30de\u30f3\u30c9\u30fb\u30dc\u30bf\u30f3"
    }
   ,{ FacesCreatorBundle_ja.SELECT_ONE_LISTBOX_JSF_SPEC	,
      "JSF HTML\u30ea\u30b9\u30c8\u30dc\u30c3\u30af\u30b9\u30921\u3064"+
       "\u9078\u629e..."
     }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_1_MANY_ADF_FACES	,
      "ADF\u30de\u30b9\u30bf\u30fc\u30fb\u30d5\u30a9\u30fc\u30e0\u3001"+
       "\u30c7\u30a3\u30c6\u30fc\u30eb\u8868"
     }
   ,{ FacesCreatorBundle_ja.COMMANDBUTTON_ADF_FACES	,
      "ADF\u30b3\u30de\u30f3\u30c9\u30fb\u30dc\u30bf\u30f3"
    }
   ,{ FacesCreatorBundle_ja.COLUMN_JSF_SPEC	,
      "JSF HTML\u5217"
    }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_1_1_JSF_SPEC	,
      "JSF HTML\u30de\u30b9\u30bf\u30fc\u30fb\u30d5\u30a9\u30fc\u30e0"+
       "\u3001\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.TREE_TABLE_ADF_FACES	,
      "ADF\u30c4\u30ea\u30fc\u8868..."
    }
   ,{ FacesCreatorBundle_ja.OUTPUTTEXT_WITH_LABEL_JSF_SPEC	,
      "\u30e9\u30d9\u30eb\u4ed8JSF HTML\u51fa\u529b\u30c6\u30ad\u30b9"+
       "\u30c8"
     }
   ,{ FacesCreatorBundle_ja.INPUTTEXT_ADF_FACES	,
      "ADF\u5165\u529b\u30c6\u30ad\u30b9\u30c8"
    }
   ,{ FacesCreatorBundle_ja.INPUTDATE_WITH_LABEL_ADF_FACES	,
      "\u30e9\u30d9\u30eb\u4ed8ADF\u5165\u529b\u65e5"
    }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_1_1_ADF_FACES	,
      "ADF\u30de\u30b9\u30bf\u30fc\u30fb\u30d5\u30a9\u30fc\u30e0\u3001"+
       "\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0"
     }
   ,{ FacesCreatorBundle_ja.TREE_ADF_FACES	,
      "ADF\u30c4\u30ea\u30fc..."
    }
   ,{ FacesCreatorBundle_ja.CUSTOM_READONLY_TABLE_ADF_FACES	,
      "ADF\u8aad\u53d6\u308a\u5c02\u7528\u8868..."
    }
   ,{ FacesCreatorBundle_ja.MASTER_DETAIL_MANY_1_JSF_SPEC	,
      "JSF HTML\u30de\u30b9\u30bf\u30fc\u8868\u3001\u30c7\u30a3\u30c6"+
       "\u30fc\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0"
     }
   };
  /**
   * Each key constant's value is its own name in lower case. For example,
   * SELECT_BOOLEAN_CHECKBOX_ADF_FACES maps to "select_boolean_checkbox_adf_faces". The resource
   * key is that lower-case string, so renaming a Java constant leaves lookups unchanged, but
   * editing the literal breaks every bundle variant that uses the old key. The constants come in
   * pairs ending _ADF_FACES and _JSF_SPEC. In the table, the paired display strings differ in
   * their leading part: one begins with ADF and the other with JSF HTML.
   */
  public static final String SELECT_BOOLEAN_CHECKBOX_ADF_FACES=
    "select_boolean_checkbox_adf_faces";
  public static final String SELECT_ONE_MENU_JSF_SPEC=
    "select_one_menu_jsf_spec";
  public static final String CUSTOM_TABLE_JSF_SPEC=
    "custom_table_jsf_spec";
  /**
   * In the table, this entry's display string ends with a literal "...", while
   * PARAMETER_FORM_JSF_SPEC has the same text without it. The same holds for the other pairs with
   * and without CUSTOM, such as CREATION_FORM and CREATION_CUSTOM_FORM. The ellipsis is part of
   * the stored value and comes back verbatim from getString.
   */
  public static final String PARAMETER_CUSTOM_FORM_JSF_SPEC=
    "parameter_custom_form_jsf_spec";
  /**
   * The display string stored for this key is identical to the one for
   * MASTER_DETAIL_1_1_ADF_FACES. A list that shows only the looked-up text cannot tell these two
   * entries apart; only the keys distinguish them.
   */
  public static final String MASTER_DETAIL_STRUCT_1_1_ADF_FACES=
    "master_detail_struct_1_1_adf_faces";
  public static final String CREATION_FORM_ADF_FACES=
    "creation_form_adf_faces";
  /**
   * Shares its display string with COMMANDLINK_WITH_ACTION_ADF_FACES. Each key is still looked up
   * separately, so changing one row leaves the other as it is.
   */
  public static final String COMMANDLINK_ADF_FACES=
    "commandlink_adf_faces";
  public static final String MASTER_DETAIL_MANY_MANY_ADF_FACES=
    "master_detail_many_many_adf_faces";
  public static final String SEARCH_FORM_JSF_SPEC=
    "search_form_jsf_spec";
  /**
   * This key has no _JSF_SPEC counterpart among the constants, unlike most keys in the file.
   */
  public static final String MASTER_DETAIL_TABLE_ADF_FACES=
    "master_detail_table_adf_faces";
  public static final String OUTPUTTEXT_WITH_LABEL_ADF_FACES=
    "outputtext_with_label_adf_faces";
  public static final String CUSTOM_READ_ONLY_FORM_ADF_FACES=
    "custom_read_only_form_adf_faces";
  public static final String CREATION_CUSTOM_FORM_ADF_FACES=
    "creation_custom_form_adf_faces";
  public static final String OUTPUTLABEL_JSF_SPEC=
    "outputlabel_jsf_spec";
  public static final String PARAMETER_FORM_ADF_FACES=
    "parameter_form_adf_faces";
  public static final String CUSTOM_FORM_JSF_SPEC=
    "custom_form_jsf_spec";
  /**
   * Differs from CUSTOM_READ_ONLY_FORM_JSF_SPEC only by the trailing "..." on the other entry's
   * value.
   */
  public static final String READ_ONLY_FORM_JSF_SPEC=
    "read_only_form_jsf_spec";
  public static final String FORM_WITH_NAVIGATION_JSF_SPEC=
    "form_with_navigation_jsf_spec";
  /**
   * Keys shared with other locale variants must match this literal exactly, since lookups compare
   * the full string.
   */
  public static final String COLUMN_ADF_FACES=
    "column_adf_faces";
  public static final String CUSTOM_FORM_ADF_FACES=
    "custom_form_adf_faces";
  /**
   * Along with INPUTDATE_WITH_LABEL_ADF_FACES, this key exists only in the _ADF_FACES form.
   */
  public static final String INPUTDATE_ADF_FACES=
    "inputdate_adf_faces";
  public static final String SELECT_ONE_RADIO_JSF_SPEC=
    "select_one_radio_jsf_spec";
  public static final String COMMANDLINK_JSF_SPEC=
    "commandlink_jsf_spec";
  public static final String CUSTOM_READ_ONLY_FORM_JSF_SPEC=
    "custom_read_only_form_jsf_spec";
  public static final String SELECT_ONE_LISTBOX_ADF_FACES=
    "select_one_listbox_adf_faces";
  public static final String READ_ONLY_TABLE_ADF_FACES=
    "read_only_table_adf_faces";
  public static final String INPUTTEXT_WITH_LABEL_JSF_SPEC=
    "inputtext_with_label_jsf_spec";
  /**
   * The _JSF_SPEC counterpart is READ_ONLY_FORM_WITH_NAVIGATION_JSF_SPEC, declared further down.
   * Lookup does not depend on declaration order.
   */
  public static final String READ_ONLY_FORM_WITH_NAVIGATION_ADF_FACES=
    "read_only_form_with_navigation_adf_faces";
  public static final String MASTER_DETAIL_STRUCT_1_1_JSF_SPEC=
    "master_detail_struct_1_1_jsf_spec";
  public static final String OUTPUTLABEL_ADF_FACES=
    "outputlabel_adf_faces";
  public static final String NAVIGATION_CONTROLS_ADF_FACES=
    "navigation_controls_adf_faces";
  public static final String FORM_ADF_FACES=
    "form_adf_faces";
  /**
   * This key has no _JSF_SPEC counterpart among the constants here.
   */
  public static final String NAVIGATION_LIST_ADF_FACES=
    "navigation_list_adf_faces";
  public static final String FORM_WITH_NAVIGATION_ADF_FACES=
    "form_with_navigation_adf_faces";
  /**
   * The literal spells readonly without an underscore, unlike READ_ONLY_TABLE_JSF_SPEC. Code that
   * builds keys by joining name parts would not produce this string, so reference the constant
   * instead.
   */
  public static final String CUSTOM_READONLY_TABLE_JSF_SPEC=
    "custom_readonly_table_jsf_spec";
  public static final String CREATION_CUSTOM_FORM_JSF_SPEC=
    "creation_custom_form_jsf_spec";
  public static final String INPUTTEXT_JSF_SPEC=
    "inputtext_jsf_spec";
  public static final String SELECT_ONE_MENU_ADF_FACES=
    "select_one_menu_adf_faces";
  public static final String FORM_JSF_SPEC=
    "form_jsf_spec";
  public static final String READ_ONLY_TABLE_JSF_SPEC=
    "read_only_table_jsf_spec";
  public static final String SELECT_BOOLEAN_CHECKBOX_JSF_SPEC=
    "select_boolean_checkbox_jsf_spec";
  public static final String PARAMETER_FORM_JSF_SPEC=
    "parameter_form_jsf_spec";
  public static final String PARAMETER_CUSTOM_FORM_ADF_FACES=
    "parameter_custom_form_adf_faces";
  public static final String NAVIGATION_CONTROLS_JSF_SPEC=
    "navigation_controls_jsf_spec";
  /**
   * Its display string is identical to the one for COMMANDBUTTON_JSF_SPEC, so both entries show
   * the same label.
   */
  public static final String COMMANDBUTTON_WITH_ACTION_JSF_SPEC=
    "commandbutton_with_action_jsf_spec";
  public static final String MASTER_DETAIL_1_MANY_JSF_SPEC=
    "master_detail_1_many_jsf_spec";
  /**
   * Its display string matches MASTER_DETAIL_MANY_1_JSF_SPEC character for character.
   */
  public static final String MASTER_DETAIL_STRUCT_MANY_1_JSF_SPEC=
    "master_detail_struct_many_1_jsf_spec";
  /**
   * Shares its display string with COMMANDLINK_JSF_SPEC.
   */
  public static final String COMMANDLINK_WITH_ACTION_JSF_SPEC=
    "commandlink_with_action_jsf_spec";
  public static final String MASTER_DETAIL_MANY_1_ADF_FACES=
    "master_detail_many_1_adf_faces";
  public static final String OUTPUTTEXT_JSF_SPEC=
    "outputtext_jsf_spec";
  /**
   * Its display string contains the table word twice, once for each side, unlike the many-to-one
   * and one-to-many variants.
   */
  public static final String MASTER_DETAIL_MANY_MANY_JSF_SPEC=
    "master_detail_many_many_jsf_spec";
  public static final String CREATION_FORM_JSF_SPEC=
    "creation_form_jsf_spec";
  /**
   * In the table, this value is built from two literals joined with +. The first piece ends in
   * "JSF " and the second begins "HTML", so the space between them sits inside the first literal.
   */
  public static final String READ_ONLY_FORM_WITH_NAVIGATION_JSF_SPEC=
    "read_only_form_with_navigation_jsf_spec";
  public static final String COMMANDLINK_WITH_ACTION_ADF_FACES=
    "commandlink_with_action_adf_faces";
  /**
   * Paired with EDITABLE_TABLE_JSF_SPEC. The two values differ only in their leading prefix.
   */
  public static final String EDITABLE_TABLE_ADF_FACES=
    "editable_table_adf_faces";
  public static final String READ_ONLY_COLUMN_JSF_SPEC=
    "read_only_column_jsf_spec";
  public static final String READ_ONLY_COLUMN_ADF_FACES=
    "read_only_column_adf_faces";
  public static final String SEARCH_FORM_ADF_FACES=
    "search_form_adf_faces";
  public static final String READ_ONLY_FORM_ADF_FACES=
    "read_only_form_adf_faces";
  /**
   * Its value differs from READ_ONLY_TABLE_ADF_FACES and from CUSTOM_READONLY_TABLE_ADF_FACES.
   * Only the custom variants carry the trailing "...".
   */
  public static final String CUSTOM_TABLE_ADF_FACES=
    "custom_table_adf_faces";
  public static final String OUTPUTTEXT_ADF_FACES=
    "outputtext_adf_faces";
  public static final String INPUTTEXT_WITH_LABEL_ADF_FACES=
    "inputtext_with_label_adf_faces";
  public static final String SELECT_ONE_RADIO_ADF_FACES=
    "select_one_radio_adf_faces";
  /**
   * Shares its display string with MASTER_DETAIL_MANY_1_ADF_FACES.
   */
  public static final String MASTER_DETAIL_STRUCT_MANY_1_ADF_FACES=
    "master_detail_struct_many_1_adf_faces";
  public static final String EDITABLE_TABLE_JSF_SPEC=
    "editable_table_jsf_spec";
  /**
   * Shares its display string with COMMANDBUTTON_ADF_FACES.
   */
  public static final String COMMANDBUTTON_WITH_ACTION_ADF_FACES=
    "commandbutton_with_action_adf_faces";
  /**
   * This key exists only in the _ADF_FACES form, and its value ends without an ellipsis.
   */
  public static final String DYNAMIC_TABLE_ADF_FACES=
    "dynamic_table_adf_faces";
  public static final String COMMANDBUTTON_JSF_SPEC=
    "commandbutton_jsf_spec";
  public static final String SELECT_ONE_LISTBOX_JSF_SPEC=
    "select_one_listbox_jsf_spec";
  public static final String MASTER_DETAIL_1_MANY_ADF_FACES=
    "master_detail_1_many_adf_faces";
  public static final String COMMANDBUTTON_ADF_FACES=
    "commandbutton_adf_faces";
  public static final String COLUMN_JSF_SPEC=
    "column_jsf_spec";
  public static final String MASTER_DETAIL_1_1_JSF_SPEC=
    "master_detail_1_1_jsf_spec";
  /**
   * Like TREE_ADF_FACES, its value ends with "...". Neither key has a _JSF_SPEC counterpart.
   */
  public static final String TREE_TABLE_ADF_FACES=
    "tree_table_adf_faces";
  public static final String OUTPUTTEXT_WITH_LABEL_JSF_SPEC=
    "outputtext_with_label_jsf_spec";
  public static final String INPUTTEXT_ADF_FACES=
    "inputtext_adf_faces";
  /**
   * Its value is the INPUTDATE_ADF_FACES text with an extra leading segment. The with-label keys
   * for input and output text follow the same pattern in both families.
   */
  public static final String INPUTDATE_WITH_LABEL_ADF_FACES=
    "inputdate_with_label_adf_faces";
  /**
   * Shares its display string with MASTER_DETAIL_STRUCT_1_1_ADF_FACES.
   */
  public static final String MASTER_DETAIL_1_1_ADF_FACES=
    "master_detail_1_1_adf_faces";
  /**
   * This key exists only in the _ADF_FACES form.
   */
  public static final String TREE_ADF_FACES=
    "tree_adf_faces";
  /**
   * The literal again uses readonly without an underscore, matching CUSTOM_READONLY_TABLE_JSF_SPEC
   * rather than the READ_ONLY_ spelling.
   */
  public static final String CUSTOM_READONLY_TABLE_ADF_FACES=
    "custom_readonly_table_adf_faces";
  /**
   * The last row of the table uses this key. Its value is identical to
   * MASTER_DETAIL_STRUCT_MANY_1_JSF_SPEC, so those two entries also display the same label.
   */
  public static final String MASTER_DETAIL_MANY_1_JSF_SPEC=
    "master_detail_many_1_jsf_spec";
}
