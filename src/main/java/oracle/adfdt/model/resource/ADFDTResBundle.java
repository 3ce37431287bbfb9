/*
 * Supplies design-time message texts as a ListResourceBundle. The constructor fills a two-column
 * key/text table. getContents hands that table to the base class, which looks texts up by key. The
 * public string constants give callers those keys without repeating the literals.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for ADF design-time messages.
 */
public class ADFDTResBundle extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time a lookup needs its key map and builds the map
   * from the returned pairs. The array is filled in the constructor, so it is already set by then;
   * a null here would make that first lookup fail.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * ListResourceBundle initialization method
   */
  private void initContents() {
    // Each row is a key followed by its message text. The first row takes its key from
    // ADF_TAG_LIBRARY_MISSING, so its lookup key is whatever that constant holds. Texts ending in
    // a colon and space act as prefixes that callers append a value to.
    contents = new Object[][] { { ADF_TAG_LIBRARY_MISSING, "Missing ADF tag library!" },
                                { "JUDTBeanNULL", "JUDTBean is null." },
                                { "lookingForClass", "looking for class:  " },
                                { "deleteEXPR", "Delete : expr : " }, { "migrating", "Migrating: " },
                                { "dumpIterators", "dump iterators in page definition" }, { "JUDTCtrlEditorFire", "JUDTControlEditor :: firing Object Updated ..." },
                                { "CtrlDefName", "Control def name" },
                                { "CtrlDefIterBName", "Control def iter binding name" },
                                { "IterCntInBContainer", "Iterator count in binding container" },
                                { "IteratorName", "Iterator name: " },
                                { "IteratorVOName", "Iterator VO name: " },
                                { "nullProjectInApp", "Null project passed into getDTApplication()" },
                                { "CompileIsBusy", "Compile is busy" },
                                { "InvalidDTObjectID", "Invalid DT object Id: " },
                                { "exceptionInValidate", "Exception occured in validating date :" },
                                { "nullMNameinBuilder", "Builder has null method name: " },
                                { "JUDTCtrlslistTrue", "JUDTControlListEditor:: Static list true" },
                                { "JUDTCtrlslistFalse", "JUDTControlListEditor:: Static list false" },
                                { "JUDTCtrlOperNavMode", "Changing oper mode to Navigator" },
                                { "StartSeperator", "*****************************************************" },

                                { "ClassGenFails", "*** Generation for class failed: " },
                                { "JAXBGeneratorStarts", "JAXB Generation starts" },
                                { "JAXBGeneratorEnds", "JAXB Generation ends" },
                                { "FixingUp", "****** Fixing up: " },
                                { "outputDir", "Output directory: " },
                                { "IteratorNameNotFound", "Binding editor : iterator name not found" }
    };
  }

  public ADFDTResBundle() {
    super();
    // Filling the table here, before any lookup can run, is what lets getContents return the full
    // table on its first call.
    initContents();
  }


  /**
   * Built for each instance rather than shared, so every bundle object holds its own 27-row array.
   */
  private Object[][] contents;
  /**
   * Each of the 27 constants equals the key of exactly one of the 27 rows above. A key renamed in
   * the table must also change here, or lookups through the constant find nothing.
   */
  public static final String ADF_TAG_LIBRARY_MISSING = "dummy";
  public static final String DELETE_EXPR = "deleteEXPR";
  public static final String MIGRATING = "migrating";
  public static final String OUTPUT_DIRECTORY = "outputDir";
  public static final String JUDTCTRL_FIRE = "JUDTCtrlEditorFire";
  public static final String START_SEPERATOR = "StartSeperator";
  public static final String DUMP_ITERATORS = "dumpIterators";
  public static final String NULLMETHOD_IN_BUILDER = "nullMNameinBuilder";
  public static final String NULLPROJECT_IN_APP = "nullProjectInApp";
  public static final String COMPILER_BUSY = "CompileIsBusy";
  public static final String VALIDATE_EXCEPTION_DATE = "exceptionInValidate";
  public static final String LOOKING_FOR_CLASS = "lookingForClass";
  public static final String CONTROL_DEFITERBINDNAME = "CtrlDefIterBName";
  public static final String CONTROL_DEFNAME = "CtrlDefName";
  public static final String INVALID_DTOBJECT_ID = "InvalidDTObjectID";
  public static final String JAXB_GENERATION_STARTS = "JAXBGeneratorStarts";
  public static final String JAXB_GENERATION_ENDS = "JAXBGeneratorEnds";
  public static final String JUDTBEAN_IS_NULL = "JUDTBeanNULL";
  public static final String JUDTCTRL_NAVI_MODE = "JUDTCtrlOperNavMode";
  public static final String JUDTCTRL_SLIST_TRUE = "JUDTCtrlslistTrue";
  public static final String JUDTCTRL_SLIST_FALSE = "JUDTCtrlslistFalse";
  public static final String FIXING_UP = "FixingUp";
  public static final String ITER_NAME_NOT_FOUND = "IteratorNameNotFound";
  public static final String GENERATION_CLASS_FAILS = "ClassGenFails";
  public static final String ITERCOUNT_IN_BCONTAINER = "IterCntInBContainer";
  public static final String ITERATOR_NAME = "IteratorName";
  public static final String ITERATOR_VO_NAME = "IteratorVOName";
}
