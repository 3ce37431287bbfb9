/*
 * Generates a JUDTBean's metadata from the JavaBean introspection of a named class in a project.
 * build loads the BeanInfo, then inside a transaction task creates part builders for eligible
 * properties and methods, runs one part per method name into the freshly cleared bean, and saves
 * the bean to XML. Builders are kept in a list whose order decides which part wins a shared name.
 * A registry of completed class names and a running flag are static, so all instances and the
 * method builders share them.
 */
package oracle.adf.dt.objects.builders;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.builders.method.ArrayMethodBuilder;
import oracle.adf.dt.objects.builders.method.CollectionMethodBuilder;
import oracle.adf.dt.objects.builders.method.ObjectMethodBuilder;
import oracle.adf.dt.objects.builders.method.SimpleMethodBuilder;
import oracle.adf.dt.objects.builders.property.ArrayPropertyBuilder;
import oracle.adf.dt.objects.builders.property.CollectionPropertyBuilder;
import oracle.adf.dt.objects.builders.property.ObjectPropertyBuilder;
import oracle.adf.dt.objects.builders.property.SimplePropertyBuilder;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.model.Project;

//Entry point for metadata generation.

//Enumerate methods, create definitions, extract parameter types,
//populate domain objects

//Generates the metadata for a class for Databound Data Control from JavaBean.
public final class BeanXmlBuilder {

    private JUDTBean _bean;
        private String _className;
        private Project _project;
        private BeanInfo _beanInfo;
        /**
         * Part builders in creation order: simple properties, then other properties, then methods;
         * populateBean relies on this order.
         */
        private ArrayList _builders=new ArrayList();
        /**
         * Class names already handled, keyed and valued by the name itself; static, so entries
         * persist across builds until clearCompletedClasses is called.
         */
        private static HashMap _processedClasses = new HashMap();
        /**
         * Set while the transaction task of build runs; cleared when the task finishes and in the
         * catch block of build.
         */
        private static boolean _isBuilderRunning=false;

    public BeanXmlBuilder() {
        super();
    }


    public static boolean isBuilderRunning(){
        return _isBuilderRunning;
    }

        public static void addCompletedClass(String className){
            _processedClasses.put(className, className);

        }

        public static boolean hasClassBeenCompleted(String className) {
         return _processedClasses.get(className)!=null;
        }

        public static void clearCompletedClasses() {
            _processedClasses.clear();
        }

        protected final ArrayList getBuilders(){
            return _builders;
        }

        public Project getProject(){
            return _project;
        }

        public final JUDTBean getDTBean(){
            return _bean;
        }

        public final String getClassName(){
            return _className;
        }

        private void addBuilder(BeanPartBuilder builder){
            if (builder==null)
                return;
            _builders.add(builder);
        }

        /**
         * Returns null for the class property, for properties without a read method and for those
         * declared in java. or javax. classes. Types that need no metadata and are not collections
         * get a simple builder; otherwise arrays, then collections, then other objects are tested,
         * so an array type reaches the array builder even if it is also reported as a collection.
         */
        private BeanPartBuilder createPropertyBuilder(PropertyDescriptor property){
            BeanPartBuilder builder=null;
            if (property.getName().equals("class"))//$NON-NLS-1$
                return null;
            if (property.getReadMethod()==null)
                return null;
            String declaringClass = property.getReadMethod().getDeclaringClass().getName();
            if (declaringClass.startsWith("java.")||declaringClass.startsWith("javax.")) //$NON-NLS-2$ $NON-NLS-3$
                return null;
            Class clazz=property.getReadMethod().getReturnType();
            if (clazz==null)
                return null;

            boolean isCollection = BeanManager.isCollectionType(clazz);
            if ((!BeanManager.shouldHaveMetaData(clazz))&&(!isCollection))
                return new SimplePropertyBuilder(this, property);
            if (clazz.isArray())
                return new ArrayPropertyBuilder(this, property);
            if (isCollection)
                    return new CollectionPropertyBuilder(this, property);
                return new ObjectPropertyBuilder(this, property);
        }

       /**
        * Simple properties are added as they are found and the rest only after the loop, so every
        * simple property precedes every array, collection and object property in the builder list.
        */
       private void createPropertyBuilders(){
            PropertyDescriptor[] properties=_beanInfo.getPropertyDescriptors();
            ArrayList otherBuilders=new ArrayList();
            for (int i=0;i<properties.length;i++){
                BeanPartBuilder builder=createPropertyBuilder(properties[i]);
                if (builder!=null) {
                    if (builder instanceof SimplePropertyBuilder)
                        addBuilder(builder);
                    else
                        otherBuilders.add(builder);
                    }
            }
            for (int i=0;i<otherBuilders.size();i++)
                addBuilder((BeanPartBuilder)otherBuilders.get(i));
        }

        /**
         * Returns null for methods declared in java. or javax. classes and for get-prefixed
         * methods with no parameters; a get method taking parameters goes on to the type checks.
         * Since void.class reports itself primitive, a void method such as setName(String) gets a
         * SimpleMethodBuilder, as does any primitive return type that is not a collection. Arrays,
         * then collections, then other objects choose the remaining builders.
         */
        private BeanPartBuilder createMethodBuilder(MethodDescriptor m) {
            BeanPartBuilder builder=null;
            Class clazz=m.getMethod().getReturnType();
            if (clazz==null)
                return new SimpleMethodBuilder(this, m);

              String fqcName=m.getMethod().getDeclaringClass().getName();
              if (fqcName.startsWith("java.")||fqcName.startsWith("javax.")) //$NON-NLS-2$ $NON-NLS-3$
                return null;
            if (m.getMethod().getName().startsWith("get")) { //$NON-NLS-1$
                if (m.getMethod().getParameterTypes()!=null && m.getMethod().getParameterTypes().length>0) {
                    // Getters with parameters are handled like other methods
                } else {
                    return null;
                }
            }
            boolean isCollection = BeanManager.isCollectionType(clazz);

            if (clazz.isPrimitive()&&(!isCollection))
                return new SimpleMethodBuilder(this, m);

            if (clazz.isArray())
                return new ArrayMethodBuilder(this, m);

            if (isCollection)
                    return new CollectionMethodBuilder(this, m);

            return new ObjectMethodBuilder(this, m);
        }


        /**
         * populateBean keeps only the first builder per name, so nothing is filtered here beyond
         * null results.
         */
        private void createMethodBuilders(){
            MethodDescriptor[] methods=_beanInfo.getMethodDescriptors();
            for (int i=0;i<methods.length;i++){
                BeanPartBuilder builder=createMethodBuilder(methods[i]);
                //Methods may be added more than once
                addBuilder(builder);
            }
        }

        /**
         * Properties first, so property parts claim their method names before any method part in
         * populateBean.
         */
        private void createBuilders(){
            createPropertyBuilders();
            createMethodBuilders();
       }


       /**
        * A second request is made when the first returns null; the result is true only when a
        * BeanInfo was obtained, and build does nothing further otherwise.
        */
       private boolean loadBeanInfo() {
           _beanInfo=BeanManager.getBeanInfo(_project, _className);
           if (_beanInfo==null)
                   _beanInfo=BeanManager.getBeanInfo(_project, _className);
                   return _beanInfo!=null;
       }

       private void clearBeanContents() {
           getDTBean().removeChildNodes();
       }

      /**
       * Property descriptors are indexed by name, then each attribute whose name is missing, or
       * whose stored field type is null or differs from the property type name, is removed;
       * accessors are matched by id the same way. For example, an attribute price stored as int
       * while the property now returns Double is removed because int differs from
       * java.lang.Double.
       */
      private void removeObsoleteAttributesAndAccessors() {
           PropertyDescriptor[] propertyDescriptors =  _beanInfo.getPropertyDescriptors();
           if (propertyDescriptors == null) {
               return;
           }
           HashMap map = new HashMap();
           for (int i=0; i < propertyDescriptors.length; i++) {
               PropertyDescriptor putMe = propertyDescriptors[i];
               map.put(putMe.getName(), putMe);
           }

           ArrayList al = getDTBean().getAttributes();
           for (Iterator forIter = al.iterator(); forIter.hasNext();) {
               JUDTGenericAttr gAttr = (JUDTGenericAttr)forIter.next();
               if (map.get(gAttr.getName()) == null) {
		   //Attribute has been removed from bean
                   gAttr.removeFromParent();
                   continue;
               }
               PropertyDescriptor pDes = (PropertyDescriptor)map.get(gAttr.getName());
               String localType = gAttr.getFieldType();
               String foundType = pDes.getPropertyType().getName();
               if (localType == null || !localType.equals(foundType)) {
                   //Attribute type has changed
                   gAttr.removeFromParent();
               }
           }
           al = getDTBean().getAccesors();
           for (Iterator forIter = al.iterator(); forIter.hasNext();) {
               JUDTBeanAccessorAttribute gAttr = (JUDTBeanAccessorAttribute)forIter.next();
               if (map.get(gAttr.getId()) == null) {
		   //Attribute has been removed from bean
                   gAttr.removeFromParent();
               }
               PropertyDescriptor pDes = (PropertyDescriptor)map.get(gAttr.getId());
               String localType = gAttr.getFieldType();
               if (pDes != null && pDes.getPropertyType() != null) {
                   String foundType = pDes.getPropertyType().getName();
                   if (localType == null || !localType.equals(foundType)) {
                       //Attribute type has changed
                       gAttr.removeFromParent();
                     }
               }
           }
        }


        /**
         * Empties the bean, then runs buildPart for the first builder of each method name and
         * skips later ones; builders without a name are only logged. Because a method part is
         * named by the bare method name, of two overloads process(int) and process(String) only
         * the one met first is built.
         */
        private void populateBean(){
            clearBeanContents();
            final HashMap methods=new HashMap();
            for (int i=0;i<_builders.size();i++){
                BeanPartBuilder builder=(BeanPartBuilder)_builders.get(i);
                String mname=builder.getMethodName();
                if (mname==null){
                    LogUtil.getLogger().warning(getClass().getName(),
                        "popluateBean","nullMNameinBuilder");//$NON-NLS-1$
                }else if (methods.get(builder.getMethodName())==null){
                    builder.buildPart();
                    methods.put(builder.getMethodName(),builder);
                }
            }
            methods.clear();
        }


        /**
         * Records project, bean and class name, then, once BeanInfo loads, runs builder creation,
         * population and the XML save as one task through the bean's transaction manager under the
         * prompt key initbean. Any exception is logged and printed instead of reaching the caller.
         */
        public void build(Project project, JUDTBean bean, String className) {
            try {
                _project = project;
                _bean = bean;
                _bean.setIsJavaBased(true);
                _className = className;
                if (_bean != null) {
                    if (loadBeanInfo()) {
                        final String undoPrompt = "initbean"; //$NON-NLS-1$
                        Task createMethods = new Task() {
                            public void run() {
                        	_isBuilderRunning=true;
                                createBuilders();
                                populateBean();
                                _bean.saveToXML();
                                _isBuilderRunning=false;
                            }
                        };
                        bean.getTransactionManager().runTaskUnderTransaction(undoPrompt, createMethods);
                    }
                }
            } catch (Exception exp) {
                _isBuilderRunning=false;
                LogUtil.getLogger().throwing(getClass().getName(), "build",exp);//$NON-NLS-1$
	        exp.printStackTrace();
            }
        }
    }
