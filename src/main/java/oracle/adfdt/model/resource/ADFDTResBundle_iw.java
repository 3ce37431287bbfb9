/*
 * Supplies Hebrew text for the same design-time message keys as a ListResourceBundle. iw is the
 * older Java language code for Hebrew, and ResourceBundle.getBundle chooses this class by that
 * suffix. getContents hands the table to the inherited lookup, which answers getString calls made
 * with the key constants declared here.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

public class ADFDTResBundle_iw extends ListResourceBundle
{
  /**
   * The key constants have the same names and values as in the Italian and Japanese bundles. A
   * caller's getString key therefore works whichever locale is chosen.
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
  public static final String VALIDATE_EXCEPTION_DATE= "exceptionInValidate";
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
  public static final String ITER_NAME_NOT_FOUND ="IteratorNameNotFound";

  /**
   * Rows are built from the constants rather than from literal keys, so changing a constant's
   * value moves its row with it. Each text keeps names such as ADF, JUDTBean, Builder and
   * getDTApplication() in Latin script inside the Hebrew. Entries ending in a colon and space
   * leave room for a value appended after them. If a key appeared twice, the later row would
   * replace the earlier one in the lookup map.
   */
  private final Object[][] contents = {
    { ADF_TAG_LIBRARY_MISSING, "ספריית תוויות ADF חסרה!" },
    {JUDTBEAN_IS_NULL, "JUDTBean הוא null."},
    {LOOKING_FOR_CLASS, "חיפוש מחלקה:  "},
    {DELETE_EXPR, "מחק : ביטוי: "},
    {MIGRATING, "הגירה: "},
    {DUMP_ITERATORS , "איטרטורים של dump בהגדרת הדף"},
    {JUDTCTRL_FIRE, "JUDTControlEditor :: אובייקט ההפעלה עודכן ..."},
    {CONTROL_DEFNAME, "שם הגדרת בקרה"},
    {CONTROL_DEFITERBINDNAME,"שם כריכה של איטרטור הגדרת בקרה"},
    {ITERCOUNT_IN_BCONTAINER, "ספירת איטרטורים ב-Binding Container"},
    {ITERATOR_NAME,  "שם איטרטור: "},
    {ITERATOR_VO_NAME , "שם VO של איטרטור: "},
    {NULLPROJECT_IN_APP,"פרויקט Null הועבר ל-getDTApplication()"},
    {COMPILER_BUSY, "הקומפילציה עסוקה"},
    {INVALID_DTOBJECT_ID,  "מזהה בלתי תקף של אובייקט DT: " },
    {VALIDATE_EXCEPTION_DATE, "אירע חריג באימות תאריך:"},
    {NULLMETHOD_IN_BUILDER, "ל-Builder יש שם שיטה null "},
    {JUDTCTRL_SLIST_TRUE, "JUDTControlListEditor:: רשימה סטטית true"},
    {JUDTCTRL_SLIST_FALSE, "JUDTControlListEditor:: רשימה סטטית false"},
    {JUDTCTRL_NAVI_MODE, "המערכת משנה מצב פעולה לנווט"},
    {START_SEPERATOR, "*****************************************************"},
    {GENERATION_CLASS_FAILS, "*** היצירה למחלקה נכשלה: "},
    {JAXB_GENERATION_STARTS,  "יצירת JAXB מתחילה"},
    {JAXB_GENERATION_ENDS,  "יצירת JAXB מסתיימת"},
    {FIXING_UP, "****** תיקון: "},
    {OUTPUT_DIRECTORY, "ספריית פלט: "},
    {ITER_NAME_NOT_FOUND, "עורך כריכה : שם האיטרטור לא נמצא"},
  };

  /**
   * Returns the table without copying it. The inherited lookup builds its map from this table on
   * first use and throws NullPointerException if any key or text is null.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
