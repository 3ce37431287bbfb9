package oracle.adf.dt.managers;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.URL;

import oracle.adf.dt.navigator.nodes.BeanModelXmlNode;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.generic.BeanUtils;
import oracle.adfdt.transaction.Task;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * ADF DataTyper utility class that keeps track of the whole repository of ADF DataTyper project beans
 */
public final class BeanManager {

    /**
     * Indicates that the resolved type is a java bean and 0..1
     */
    public static int TYPE_OBJECT = 0;

    /**
     * Indicates that the resolved type is a collection s.a. array, java.util.List, oracle.jbo.RowSet (0..n)
     */
    public static int TYPE_COLLECTION = 1;

    /**
     * Indicates that the resolved type represents a java primitive type (e.g. int, double, boolean, ...)
     */
    public static int TYPE_PRIMITIVE = 2;

    /**
     * Class objects resolved by name on first use and cached. Unsynchronized: concurrent first
     * calls may each look the class up, but both store the same Class.
     */
    private static Class collectionClass;
    private static Class iteratorClass;
    private static Class mapClass;
    private static Class rowSetClass;
    private static Class rowIteratorClass;
    private static Class rowClass;
    private static Class beanModelXmlNodeClass;

    /**
     * Finds or creates a bean in the given project with the given className
     *
     * @param project   Project to find or create Bean
     * @param className Name of the bean
     * @return JUDTBean found or created
     */
    public static JUDTBean findOrCreateBean(Project project, String className) {
        // Resolves and caches the default node class before delegating.
        if (beanModelXmlNodeClass == null) {
            beanModelXmlNodeClass =
                classForName("oracle.adf.dt.navigator.nodes.BeanModelXmlNode");
        }
        return findOrCreateBean(project, className, beanModelXmlNodeClass);
    }

    /**
     * Finds or creates a bean in the given project with the given className
     *
     * @param project                     Project to find or create Bean
     * @param className                   Name of the bean
     * @param findOrCreateInRunClasspath  Indicates the run classpath should be searched for the bean file.
     * @return JUDTBean found or created
     */
    public static JUDTBean findOrCreateBean(Project project, String className, boolean findOrCreateInRunClasspath) {
        if (beanModelXmlNodeClass == null) {
            beanModelXmlNodeClass =
                classForName("oracle.adf.dt.navigator.nodes.BeanModelXmlNode");
        }
        return findOrCreateBean(project, className, beanModelXmlNodeClass, findOrCreateInRunClasspath);
    }

    /**
     * Determine the URL for the bean model with the specified name.
     * @param project                     Project to locate source directory
     * @param className                   Name of the bean
     * @return URL for specified Bean model
     */
    public static URL getBeanUrl(Project project, String className) {
        return getBeanUrl(project, className, false);
    }

    /**
     * Determine the URL for the bean model with the specified name.
     * @param project                     Project to locate source directory
     * @param className                   Name of the bean
     * @param findOrCreateInRunClasspath  Indicates the run classpath should be searched for the bean file.
     * @return URL for specified Bean model
     */
    public static URL getBeanUrl(Project project, String className, boolean findOrCreateInRunClasspath) {
        // Get run classpath root, Get source path of project, or Get project base Dir
        String filePath;
        // The root directory is the first run classpath entry, or else the first source path
        // entry. If reading the source path throws, the project base directory plus "/src/" is
        // used.
        if (findOrCreateInRunClasspath) {
            filePath =
                (PathsConfiguration.getInstance(project).getRunClassPath().getFirstEntry()).getPath();
        } else {
            try {
                filePath =
                    (PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry()).getPath();
            } catch (Exception e) {
                filePath = project.getBaseDirectory() + "/src/";
            }
        }
        // Guarantees a separator before the class path is appended. For example, ".../src" becomes
        // ".../src/".
        if (!filePath.endsWith("/")) {
            filePath += "/";
        }

        // Package dots become directories. For example, "com.acme.Dept" under ".../src/" gives
        // ".../src/com/acme/Dept.xml".
        String name = className.replace('.', '/');
        
        return URLFactory.newFileURL(filePath + name + ".xml");
    }

    /**
     * Finds or creates a bean in the given project with the given className
     *
     * @param project   Project to find or create Bean
     * @param className Name of the bean
     * @param nodeClass Class to use for the project node
     * @return JUDTBean found or created
     */
    public static JUDTBean findOrCreateBean(final Project project, String className, Class nodeClass) {
        return findOrCreateBean(project, className, nodeClass, false);
    }

    /**
     * Finds or creates a bean in the given project with the given className
     *
     * @param project                     Project to find or create Bean
     * @param className                   Name of the bean
     * @param nodeClass                   Class to use for the project node
     * @param findOrCreateInRunClasspath  Indicates the run classpath should be searched for the bean file.
     * @return JUDTBean found or created
     */
    public static JUDTBean findOrCreateBean(final Project project,
                                            final String className, 
                                            Class nodeClass, 
                                            boolean findOrCreateInRunClasspath) {        
        URL url = getBeanUrl(project, className, findOrCreateInRunClasspath);

        Node node = null;
        try {
            
            // The node registered at the URL may be of another type than nodeClass, so the cast
            // below can fail. That case is reported by the ClassCastException handler with both
            // class names.
            node = NodeFactory.findOrCreate(nodeClass, url);
            final BeanModelXmlNode beanNode = (BeanModelXmlNode) node;
            beanNode.setProject(project);

            final JUDTBean bean = beanNode.getBean();

            // The bean setters run inside the bean's transaction manager as the "initbean" task
            // rather than being called directly.
            Task task = new Task() {
                public void run() {
                    bean.setProject(project);
                    bean.setBeanClass(className);
                    
                    bean.setNode( beanNode );
                }
            };
            
            bean.getTransactionManager().runTaskUnderTransaction("initbean", task);
            
            // A failed save is logged and printed but not rethrown. The bean is still added to the
            // project and returned.
            try {
                beanNode.save();
            }
            catch( IOException e ) {
                oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.BeanManager", "findOrCreateBean", e);
                e.printStackTrace();
            }

            // Adds the node only once. fireChildAdded notifies project listeners of the new child.
            if (!project.containsChild(beanNode)) {
                project.add(beanNode, true);
                UpdateMessage.fireChildAdded(project, beanNode);
            }
            return bean;

        } catch (ClassCastException e) {
            Class clazz = beanModelXmlNodeClass;
            if (clazz == null) {
                clazz = classForName("oracle.adf.dt.navigator.nodes.BeanModelXmlNode");
                beanModelXmlNodeClass = clazz;
            }

            String message =
                AdfDtRes.format(AdfDtRes.WRONG_NODE_CLASS, clazz.getName(),
                                node.getClass().getName());
            throw new RuntimeException(message);
        } catch (Exception e) {
            JUDTBaseObject.reportExceptionToUser(e);
            return null;
        }       
    }

    /**
     * Finds a bean for the specified classname
     * @param project   Project to find or create Bean
     * @param className  Name of the bean
     * @return Bean for the specified className or <code>null</code> if the bean cannot be found
     */
    public static JUDTBean findDTBean(Project project, String className) {
        return findDTBean(project, className, true);
    }

    /**
     * Finds a bean for the specified classname
     * @param project      Project to find or create Bean
     * @param className    Name of the bean
     * @param loadMetaData Indicate whether JUDTBean should load MetaData if not currently 
     * tracked.
     * @return Bean for the specified className or <code>null</code> if the bean cannot be found
     */
    public static JUDTBean findDTBean(Project project, String className, boolean loadMetaData) {
        // Always looks under the project source path, never the run classpath. A bean created with
        // findOrCreateInRunClasspath set is found here only when both paths lead to the same file.
        URL url = getBeanUrl(project, className);

        BeanModelXmlNode node = null;
        try {
            // A node is created only when the XML file already exists on disk. Otherwise the
            // result is null, so this lookup never creates a new bean file.
            Node n = NodeFactory.find(url);

            if (n == null) {
                if (URLFileSystem.exists(url)) {
                    Class clazz = beanModelXmlNodeClass;
                    if (clazz == null) {
                        clazz = classForName("oracle.adf.dt.navigator.nodes.BeanModelXmlNode");
                        beanModelXmlNodeClass = clazz;
                    }
                    n = NodeFactory.findOrCreate(clazz, url);
                }
                if (n == null)
                    return null;
            }
            node = (BeanModelXmlNode) n;

            node.setProject(project);

        } catch (Exception e) {
            // Unable to create node instance looking for bean
            return null;
        }

        return node.getBean(loadMetaData);
    }

    /**
     * Determines whether a class is collection type (java.util.Collection, java.util.Iterator) or is an array
     *
     * @param clazz Java class to check
     * @return <code>true</code> if the class is a collection type
     */
    public static boolean isCollectionType(Class clazz) {
        // A null class is never a collection.
        if (clazz == null) {
            return false;
        }

        Class clazz2 = collectionClass;
        if (clazz2 == null) {
            clazz2 = classForName("java.util.Collection");
            collectionClass = clazz2;
        }
        if (clazz2.isAssignableFrom(clazz)) {
            return true;
        }

        clazz2 = iteratorClass;
        if (clazz2 == null) {
            clazz2 = classForName("java.util.Iterator");
            iteratorClass = clazz2;
        }
        if (clazz2.isAssignableFrom(clazz)) {
            return true;
        }

        // Arrays count as collections. So do Map and oracle.jbo.Row, even though neither is a
        // java.util.Collection. Any single match returns true, so the order of checks does not
        // change the result.
        if (clazz.isArray()) {
            return true;
        }

        clazz2 = mapClass;
        if (clazz2 == null) {
            clazz2 = classForName("java.util.Map");
            mapClass = clazz2;
        }

        if (clazz2.isAssignableFrom(clazz)) {
            return true;
        }

        // The oracle.jbo classes are resolved only when the java.util checks fail. If they cannot
        // be loaded, NoClassDefFoundError is thrown from here.
        clazz2 = rowSetClass;
        if (clazz2 == null) {
            clazz2 = classForName("oracle.jbo.RowSet");
            rowSetClass = clazz2;
        }
        if (clazz2.isAssignableFrom(clazz)) {
            return true;
        }

        clazz2 = rowIteratorClass;
        if (clazz2 == null) {
            clazz2 = classForName("oracle.jbo.RowIterator");
            rowIteratorClass = clazz2;
        }
        if (clazz2.isAssignableFrom(clazz)) {
            return true;
        }

        clazz2 = rowClass;
        if (clazz2 == null) {
            clazz2 = classForName("oracle.jbo.Row");
            rowClass = clazz2;
        }
        if (clazz2.isAssignableFrom(clazz)) {
            return true;
        }

        return false;
    }

    /**
     * Determines whether or not a given class is expected to have metadata (bean/XML)
     * @param className Java class name
     * @return <code>true</code> if the class is expected to have metadata
     */
    public static boolean shouldHaveMetaData(String className) {
        return ( !BeanUtils.skipMetaData(className) );
    }

    /**
     * Determines whether or not a given class is expected to have metadata (bean/XML)
     * @param clazz Java class
     * @return <code>true</code> if the class is expected to have metadata
     */
    public static boolean shouldHaveMetaData(Class clazz) {

        // Primitives never have metadata. An array is judged by its component type, so String[] is
        // checked as "java.lang.String".
        if (clazz.isPrimitive()) {
            return false;
        }

        String className = clazz.getName();
        if (clazz.isArray()) {
            className = clazz.getComponentType().getName();
        }
        return shouldHaveMetaData (className);
    }

    /**
     * Resolves JavaType/MetaType of given class.
     * @param project   Current DataTyper project used to resolve class
     * @param className Name of class to resolve type.
     * @return TYPE_COLLECTION if class is Collection type, TYPE_PRIMITIVE if class is primitive, TYPE_OBJECT otherwise
     */
    public static int getAttributeType(Project project, String className) {
        // A name that cannot be resolved or loaded is reported as TYPE_OBJECT.
        Class clazz = loadClass(project, className);

        int type = TYPE_OBJECT;

        if (clazz == null) {
            return type;
        }
        if (clazz.isPrimitive()) {
            type = TYPE_PRIMITIVE;
        } else if (isCollectionType(clazz)) {
            type = TYPE_COLLECTION;
        }

        return type;
    }

    /**
     * Checks whether a className can be resolved for the project's classpath using JavaManager.
     * @param project   Current DataTyper project
     * @param className Name of class to used to find valid
     * @return <code>true</code> if class is valid and realized for classpath
     */
    public static final boolean isValidClass(Project project, String className) {
        boolean valid = false;
        try {
            // A null or empty name, or a null project, is never valid.
            if (className == null || className.equals("")) {
                return false;
            }

            if (project != null) {
                valid = isValidClass(JavaManager.getJavaManager(project).getClass(className), false);
            }
         } catch (Exception e) {
            oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.BeanManager", "isValidClass", e);
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * Checks whether a className can be resolved for the project's classpath using JavaManager and, for a public,
     * concrete, non-array class, whether it has at least one constructor and the default constructor, if it
     * exists, is public.
     * @param project   Current DataTyper project
     * @param className Name of class to used to find valid
     * @return <code>true</code>  if class is valid and realized for classpath
     */
    public static final boolean isValidJavaBean(Project project, String className) {
        boolean valid = false;
        try {
            valid = isValidClass(JavaManager.getJavaManager(project).getClass(className), true);
        } catch (Exception e) {
            oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.BeanManager", "isValidJavaBean",
                                                           e);
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * Checks to see a class is realized for a classpath.  Optionally, for a public, non-interface, non-primitive,
     * non-array class, checks that it has at least one constructor and the default constructor if it exists is public.
     * @param jotclass             Java class to check
     * @param checkJavaBeanMethods indicates whether to enforce the constructor rules
     * @return <code>true</code>  if class is valid and realized for classpath
     */
    public static final boolean isValidClass(JavaClass jotclass, boolean checkJavaBeanMethods) {

        boolean valid = false;

        if (jotclass == null) {
            return false;
        }

        valid = true;

        // Constructor rules apply only when requested, and only to public classes that are not
        // interfaces, primitives or arrays. Any other resolved class is valid.
        if (checkJavaBeanMethods && jotclass.isPublic() && !jotclass.isInterface() &&
            !jotclass.isPrimitive() && !jotclass.isArray()) {
            JavaMethod defJavaCons = null;
            
            // Looks up the no-argument constructor. If it is declared, it must be public. Without
            // it, the class is valid only if it declares some other constructor.
            defJavaCons = jotclass.getDeclaredConstructor(null);

            if (defJavaCons != null)
                valid = defJavaCons.isPublic();
            else
                valid = jotclass.getDeclaredConstructors().size() > 0;
        }

        return valid;
    }

    /**
     * Return BeanInfo for java class specified by the className.  Uses the {@link JavaManager} to abstract a JavaClass
     * and the Java java.beans.Introspector to generate the BeanInfo.
     * @param project   Current DataTyper project
     * @param className Name of class to generate a BeanInfo
     * @return BeanInfo for specified java class name
     */
    public static final BeanInfo getBeanInfo(Project project, String className) {
        BeanInfo beanInfo = null;

        if (className != null) {
            Class clazz = loadClass(project, className);

            if (clazz != null) {
                try {
                    // A null BeanInfo triggers a project compile and one more introspection of the
                    // same Class.
                    beanInfo = Introspector.getBeanInfo(clazz);
                    if (beanInfo == null && project != null) {
                        ProjectManager.compileProject(project);
                        beanInfo = Introspector.getBeanInfo(clazz);
                    }
                } catch (IntrospectionException e1) {
                    oracle.adfmdt.log.LogUtil.getLogger().throwing("oracle.adf.dt.managers.BeanManager",
                                                                   "getBeanInfo", e1);
                    return null;
                }
            }
        }
        return beanInfo;
    }

    /**
     * Resolve/load java class for specified name and current run classpath using JavaManager
     * @param project    Current DataTyper project
     * @param className  Name of java class to load, may be array signature (e.g. [Ljava.lang.String; or java.lang.String[])
     * @return Java class or <code>null</code> if cannot be found.
     */
    public static Class loadClass(Project project, String className) {

        // Names are resolved through the project's JavaManager and loaded with its class loader.
        JavaManager jotmgr = JavaManager.getJavaManager(project);

        JavaClass jotclass = jotmgr.getClass(className);

        Class clazz = null;
        try {
            if (className != null && jotclass != null) {
                // For an array name the component class is loaded and the array class is built
                // from it. For example, "java.lang.String[]" yields String[].class.
                if (!jotclass.isArray()) {
                    clazz = jotmgr.getClassLoader().loadClass(jotclass.getQualifiedName());
                } else {
                    Class component = jotmgr.getClassLoader().loadClass(jotclass.getComponentType().getQualifiedName());
                    clazz = Array.newInstance(component, 0).getClass();
                }
            }
        } catch (Exception e) {
            clazz = null;
        }

        return clazz;
    }


    /**
     * Get JavaClass representation for the given className using JavaManager
     * @param project    Current DataTyper project
     * @param className  Name of java class to load, may be array signature (e.g. [Ljava.lang.String; or java.lang.String[])
     * @return Java class abstraction or <code>null</code> if cannot be found.
     */
    public static JavaClass loadJotclass(Project project, String className) {
        JavaClass jotclass = null;
        try {
            // Failures are shown to the user and null is returned.
            jotclass = JavaManager.getJavaManager(project).getClass(className);
        } catch (Exception e) {
            JUDTBaseObject.reportExceptionToUser(e);
        }
        return jotclass;
    }

    /**
     * Search thru project's DataTyperBeans for given class name and return if found
     * @param project   Current DataTyper project
     * @param className Name of bean class
     * @return Bean for specified class name or <code>null</code> if not found
     */
    public static JUDTBean findBeanDefinition(Project project, String className) {
        return findBeanDefinition(project, className, true);
    }

    /**
     * A null name, or a type for which BeanUtils.skipMetaData holds, returns null without touching
     * bean files.
     */
    public static JUDTBean findBeanDefinition(Project project, String className, boolean loadMetaData) {
        if (className == null) {
            return null;
        }

        Class clazz = loadClass(project, className);

        // Array types are looked up by their component class name.
        if (clazz != null && clazz.isArray()) {
            className = clazz.getComponentType().getName();
        }
        
        if (shouldHaveMetaData(className) == false)
            return null;

        JUDTBean metaClass = null;
        try {
            metaClass = findDTBean(project, className, loadMetaData);
        } catch (Exception ex) {
            JUDTBaseObject.reportExceptionToUser(ex);
        }

        return metaClass;
    }

    /**
     * Two steps are performed here. 
     * - Search for bean
     * - Search for Constructor with the paramterTypes defined by action.
     */
    public static StructureDefinition findConstructorBeanStructureDefinition(Project project, 
                                                                            JUDTCtrlMethodAction action) {

        // A structure definition is built only when the bean exists and declares a constructor
        // matching the action's parameter types. Otherwise the result is null.
        if (action == null) {
            return null;
        }

        StructureDefinition structureDef = null;
        JUDTBean bean = findDTBean (project, action.getClassName());
        if (bean != null &&
            bean.findConstructorMethod (action.getParameterTypes()) != null)
            structureDef = new JUDTBeanRowSetInfo (project, bean);
        
        return structureDef;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. Being an Error, it
     * passes through the catch (Exception) blocks in this class instead of becoming a null result.
     */
    static Class classForName( String className ) {
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
    
}
