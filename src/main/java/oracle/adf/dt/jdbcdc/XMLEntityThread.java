/*
 * Runs PKEntityThread's object creation with nine JBO properties forced to "false", then restores
 * what was there. createObjects follows a fixed order: snapshot the keys into fields, overwrite
 * them with "false", run the superclass creation, and restore. Each helper fetches the properties
 * object from JboUtil.getJboProperties(), and the instance fields carry the saved values between
 * the snapshot and the restore. The constructors only forward to PKEntityThread.
 */
package oracle.adf.dt.jdbcdc;

import java.util.ArrayList;
import java.util.Properties;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.pkg.PKEntityThread;

/**
 * Overrides createObjects() so that the Java file generation properties are
 * set to false while the objects are created, and restored afterwards.
 */
public class XMLEntityThread extends PKEntityThread {

    /**
     * Same as the seven-argument constructor, passing null as the third ArrayList.
     */
    public XMLEntityThread(JboApplication paramJboApplication, ArrayList paramArrayList1, ArrayList paramArrayList2,
                           boolean paramBoolean, String paramString1, String paramString2) {
        super(paramJboApplication, paramArrayList1, paramArrayList2, null, paramBoolean, paramString1, paramString2);
    }

    public XMLEntityThread(JboApplication paramJboApplication, ArrayList paramArrayList1, ArrayList paramArrayList2,
                           ArrayList paramArrayList3, boolean paramBoolean, String paramString1, String paramString2) {
        super(paramJboApplication, paramArrayList1, paramArrayList2, paramArrayList3, paramBoolean, paramString1,
              paramString2);
    }

    /**
     * The snapshot must run before setPropertiesAsFalse, or the saved values would all be "false".
     * The restore runs only after super.createObjects() returns normally.
     */
    public void createObjects() {
        getDefaultProperties();
        setPropertiesAsFalse();
        super.createObjects();
        resetProperties();
    }

    // Saves the current values so they can be restored after creation
    private void getDefaultProperties() {
        // A key that is absent is saved as null, and resetProperties later treats null as "remove
        // this key".
        Properties localProperties = JboUtil.getJboProperties();
        entityJava = localProperties.get(JboApplication.ENTITY_JAVA_KEY);
        entityCollJava = localProperties.get(JboApplication.ENTITY_COLL_JAVA_KEY);
        entityDefJava = localProperties.get(JboApplication.ENTITY_DEF_JAVA_KEY);
        viewJava = localProperties.get(JboApplication.VIEW_JAVA_KEY);
        viewRowJava = localProperties.get(JboApplication.VIEW_ROW_JAVA_KEY);
        viewClientAccessorsJava = localProperties.get(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY);
        viewDefJava = localProperties.get(JboApplication.VIEW_DEF_JAVA_KEY);
        appModuleJava = localProperties.get(JboApplication.APPMODULE_JAVA_KEY);
        appModuleDefJava = localProperties.get(JboApplication.APPMODULE_DEF_JAVA_KEY);
    }

    /**
     * Sets each of the nine keys saved by getDefaultProperties to the string "false", for the
     * entity, view and application module settings alike.
     */
    private void setPropertiesAsFalse() {   
        Properties localProperties = JboUtil.getJboProperties();
        localProperties.put(JboApplication.ENTITY_JAVA_KEY, "false");
        localProperties.put(JboApplication.ENTITY_COLL_JAVA_KEY, "false");
        localProperties.put(JboApplication.ENTITY_DEF_JAVA_KEY, "false");

        localProperties.put(JboApplication.VIEW_JAVA_KEY, "false");
        localProperties.put(JboApplication.VIEW_ROW_JAVA_KEY, "false");
        localProperties.put(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, "false");
        localProperties.put(JboApplication.VIEW_DEF_JAVA_KEY, "false");

        localProperties.put(JboApplication.APPMODULE_JAVA_KEY, "false");
        localProperties.put(JboApplication.APPMODULE_DEF_JAVA_KEY, "false");
    }

    /**
     * For each key, a null snapshot removes the key and any other value is put back. For example,
     * if VIEW_JAVA_KEY held "true" it returns to "true", and if it was unset it is removed rather
     * than left as "false".
     */
    private void resetProperties() {
        Properties localProperties = JboUtil.getJboProperties();
        if (entityJava == null)
            localProperties.remove(JboApplication.ENTITY_JAVA_KEY);
        else
            localProperties.put(JboApplication.ENTITY_JAVA_KEY, entityJava);
        if (entityCollJava == null)
            localProperties.remove(JboApplication.ENTITY_COLL_JAVA_KEY);
        else
            localProperties.put(JboApplication.ENTITY_COLL_JAVA_KEY, entityCollJava);
        if (entityDefJava == null)
            localProperties.remove(JboApplication.ENTITY_DEF_JAVA_KEY);
        else
            localProperties.put(JboApplication.ENTITY_DEF_JAVA_KEY, entityDefJava);

        if (viewJava == null)
            localProperties.remove(JboApplication.VIEW_JAVA_KEY);
        else
            localProperties.put(JboApplication.VIEW_JAVA_KEY, viewJava);
        if (viewRowJava == null)
            localProperties.remove(JboApplication.VIEW_ROW_JAVA_KEY);
        else
            localProperties.put(JboApplication.VIEW_ROW_JAVA_KEY, viewRowJava);
        if (viewClientAccessorsJava == null)
            localProperties.remove(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY);
        else
            localProperties.put(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, viewClientAccessorsJava);
        if (viewDefJava == null)
            localProperties.remove(JboApplication.VIEW_DEF_JAVA_KEY);
        else
            localProperties.put(JboApplication.VIEW_DEF_JAVA_KEY, viewDefJava);

        if (appModuleJava == null)
            localProperties.remove(JboApplication.APPMODULE_JAVA_KEY);
        else
            localProperties.put(JboApplication.APPMODULE_JAVA_KEY, appModuleJava);
        if (appModuleDefJava == null)
            localProperties.remove(JboApplication.APPMODULE_DEF_JAVA_KEY);
        else
            localProperties.put(JboApplication.APPMODULE_DEF_JAVA_KEY, appModuleDefJava);
    }

    /**
     * Snapshots written by getDefaultProperties and read by resetProperties. They are held per
     * instance, so each thread restores the values it saved itself.
     */
    private Object entityJava;
    private Object entityCollJava;
    private Object entityDefJava;
    private Object viewJava;
    private Object viewRowJava;
    private Object viewClientAccessorsJava;
    private Object viewDefJava;
    private Object appModuleJava;
    private Object appModuleDefJava;
    private boolean entityJavaKeyBool;
}
