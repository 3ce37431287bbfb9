/*
 * Builds or refreshes a design-time bean model from a binding StructureDefinition, and recurses
 * into the structures that its accessors, method returns and parameters refer to. build() records
 * each class name in static registries shared by all builders, finds or creates the bean, and then
 * runs one transaction. That transaction first prunes bean members the definition no longer has,
 * then adds or updates attributes, accessors, methods, built-in operations and constructors, in
 * that order. Nested structures are built by fresh builder instances created in
 * generateXmlIfNecessary, which pass on the same project and output-path setting. The static
 * registries last across builds until clearCompletedClasses is called.
 */
package oracle.adf.dt.objects.builders;

import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTBeanMethodParameter;
import oracle.adf.dt.objects.JUDTConstructorMethod;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.JUDTMethod;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/**
 * Each instance handles a single definition; _bean is assigned only once build passes its early
 * returns, so the remove and build helpers may only run from inside build.
 */
public class StructureDefinitionBuilder
  {
      private StructureDefinition _definition;
      private JUDTBean _bean;
      private Project _project;
      /**
       * Taken from the definition's full name; it stays null when the definition is null, which
       * makes build return at once.
       */
      private String _className;
      /**
       * When true, build skips classes whose bean already exists, deletes any stale bean file, and
       * saves the bean as XML after the transaction; nested builders inherit this value.
       */
      private boolean _useOutputPath;

      //keeps track of bean classes to avoid infinite looping
      private static java.util.HashMap _processedClasses = new HashMap();
      /**
       * Shared by all instances; it is filled by buildConstructors and emptied only by
       * clearCompletedClasses.
       */
      private static java.util.ArrayList _creatableClasses = new ArrayList();

      /**
       * Initialize all fields.
       */
    private void initFields()
      {
        _useOutputPath = false;
      }

      /**
       * Creates a new builder and initializes it
       * with the data passed in.
       * @param definition structure definition to generate a bean for
       * @param project context
       * @param useOutputPath whether the bean is written to the output path
       */
      public StructureDefinitionBuilder(StructureDefinition definition, Project project, boolean useOutputPath)
      {
          initFields();

          _definition = definition;
          _project = project;
          _useOutputPath = useOutputPath;

          if (_definition != null)
          {
              _className = _definition.getFullName();
          }
      }

      /**
       * Marks a class as complete.
       * @param className
       */
      public static void addCompletedClass(String className)
      {
          // Key and value are both the name, since hasClassBeenCompleted only tests whether the
          // key is present.
          _processedClasses.put(className, className);
      }

      /**
       * Marks a class as creatable.
       * @param className
       */
      protected static void addCreatableClass(String className)
      {
          _creatableClasses.add(className);
      }

      /**
       * @return a list of creatable classes.
       */
      public ArrayList getCreatableClasses()
      {
          // Returns the shared static list itself, so callers see later additions, and
          // clearCompletedClasses empties it for them too.
          return _creatableClasses;
      }

      /**
       * Determines if a class has been completed..
       * @param className
       */
      public static boolean hasClassBeenCompleted(String className)
      {
          return (_processedClasses.get(className) != null);
      }

      /**
       * Clears all completed and creatable class nodes.
       */
      public static void clearCompletedClasses()
      {
          // Clearing both lets the next round rebuild every class; without this, build skips any
          // class registered in an earlier round.
          _processedClasses.clear();
          _creatableClasses.clear();
      }

      /**
       * Method returns class/full name.
       * @return The class name of the bean.
       */
      public String getClassName()
      {
        return _className;
      }

      /**
       * This method will find any attribute nodes that are no longer in
       * the definition and delete them.
       */
      protected void removeUnusedAttributes()
      {

          ArrayList childElements = _bean.getAttributes();
          for(int i = 0; i < childElements.size(); i++)
          {
              JUDTGenericAttr childElement = (JUDTGenericAttr)childElements.get(i);

              // A bean attribute is kept only if the definition has an attribute definition with
              // exactly the same name.
              if (_definition.getAttributeDefinitions().find(childElement.getName()) == null)
                childElement.removeFromParent();
          }

      }

      /**
       * This method will find any accessor nodes that are no longer in
       * the definition and delete them.
       */
      protected void removeUnusedAccessors()
      {
          ArrayList childElements = _bean.getAccesors();
          for (int i = 0; i < childElements.size(); i++)
          {
              JUDTBeanAccessorAttribute childElement = (JUDTBeanAccessorAttribute)childElements.get(i);

              // Accessor nodes are matched by id, which buildAccessors sets from the accessor
              // definition's name.
              if(_definition.getAccessorDefinitions().find(childElement.getId()) == null)
                childElement.removeFromParent();
          }

      }

      /**
       * Returns a list of constructor operation definitions.
       * @return the constructor operation definitions
       */
      protected ArrayList getConstructors()
    {
        // Copies the constructor definitions into a new list so that callers can index them.
        ArrayList constructors = new ArrayList();
        Iterator it = _definition.getConstructorOperationDefinitions().iterator();
        while (it.hasNext())
        {
            OperationDefinition defItem = (OperationDefinition)it.next();
            constructors.add(defItem);
        }
        return constructors;
    }

    /**
     * Returns a list of methods with the given name.
     * @param operationName
     * @return the operation definitions with that name
     */
    protected ArrayList getOperationsWithName(String operationName)
      {
        ArrayList constructors = new ArrayList();
        Iterator it = _definition.getOperationDefinitions().iterator();
        while (it.hasNext())
        {
            OperationDefinition defItem = (OperationDefinition)it.next();
            // Uses an exact equals match, so every overload sharing the name is returned.
            if(defItem.getName().equals(operationName))
                constructors.add(defItem);
        }
        return constructors;
      }

    /**
     * This method will find any method nodes or child parameter nodes that are no longer in
     * the definition and delete them.
     */
    protected void removeUnusedMethods()
      {
          // Built-in operations are dropped on every pass; buildBuiltInOperations adds them back
          // from the current definition.
          _bean.removeBuiltInOperations();

          ArrayList childElements = _bean.getMethodAccessors();
          for (int i = 0; i < childElements.size(); i++)
          {
              JUDTMethod childElement = (JUDTMethod)childElements.get(i);
              // A method whose id matches no operation definition is removed at once; otherwise it
              // is compared with every definition of that name.
              if( (OperationDefinition)_definition.getOperationDefinitions().find(childElement.getId()) == null)
                childElement.removeFromParent();
              else
              {
                  ArrayList operationsWithSameName = getOperationsWithName(childElement.getId());
                  boolean match = false;
                  for(int j =0; j < operationsWithSameName.size(); j++)
                  {
                      OperationDefinition temp = (OperationDefinition)operationsWithSameName.get(j);

                      // A lookup by id can return just one of several overloads, so the node is
                      // kept if any same-named definition is represented by it and removed if none
                      // is.
                      if(childElement.representsOperation(temp))
                      {
                          match = true;
                          break;
                      }
                  }
                  if(match == false)
                    childElement.removeFromParent();
              }
          }

      }


      /**
       * This method will find any constructor nodes that are no longer in
       * the definition and delete them.
       */
      protected void removeUnusedConstuctors()
      {
          ArrayList childElements = _bean.getConstructors();
          for (int i = 0; i < childElements.size(); i++)
          {
              JUDTConstructorMethod childElement = (JUDTConstructorMethod)childElements.get(i);

              if( (OperationDefinition)_definition.getConstructorOperationDefinitions().find(childElement.getId()) == null)
                childElement.removeFromParent();
              else
              {
                  // Every constructor definition is compared here, not just those sharing the
                  // node's id.
                  ArrayList ConstuctorsWithSameName = getConstructors();
                  boolean match = false;
                  for(int j =0; j < ConstuctorsWithSameName.size(); j++)
                  {
                      OperationDefinition temp = (OperationDefinition)ConstuctorsWithSameName.get(j);

                      if(childElement.representsOperation(temp))
                      {
                          match = true;
                          break;
                      }
                  }
                  if(match == false)
                    childElement.removeFromParent();
              }

          }

      }

      /**
       * Creates the attribute nodes.
       */
      protected void buildAtributes()
      {
        //handle attributes
        Iterator itr = _definition.getAttributeDefinitions().iterator();
        // Existing attributes are reused by name. Name, field name and key flag are set only on
        // newly created nodes, while the updateable flag, transferred properties and types are
        // refreshed for all.
        while (itr.hasNext())
        {
            AttributeDefinition defItem = (AttributeDefinition) itr.next();
            JUDTGenericAttr nodeItem = _bean.findAttribute(defItem.getName());

            if (nodeItem == null)
            {
                nodeItem = _bean.createAttribute();
                _bean.addAttribute(nodeItem);

                nodeItem.setName(defItem.getName());
                nodeItem.setFieldName(defItem.getName());
                nodeItem.setPrimaryKey(defItem.isKey());
            }

            // Read-only definitions get flag 0 and all others get flag 2.
            if (defItem.isReadOnly())
                nodeItem.setUpdateableFlag((byte) 0);
            else
                nodeItem.setUpdateableFlag((byte) 2);

            JUDTServices.transferAttributeProperties(defItem, nodeItem);

            nodeItem.setType(defItem.getJavaTypeString());
            nodeItem.setFieldType(defItem.getSourceTypeString());
        }


      }

    /**
     * Generates bean data that hasn't already been created.
     * @param structureDef
     * @return the class name of the generated bean, or null
     */
    private String generateXmlIfNecessary(StructureDefinition structureDef)
    {
        // A null structure returns null. Otherwise the class name is returned even when the nested
        // build returns early because the class is already registered, so referring nodes still
        // get the name. An exception is logged at info level and gives null, so one failing nested
        // structure does not stop the parent build.
        try
        {
            if(structureDef != null)
            {
                StructureDefinitionBuilder builder = new StructureDefinitionBuilder(structureDef, _project, _useOutputPath);
                builder.build();
                return builder.getClassName();
            }
        }
        catch (Exception e)
        {
            LogUtil.getLogger().info(e);
        }

        return null;
    }

    /**
     * Creates built in operation nodes
     */
    protected void buildBuiltInOperations()
    {
        Iterator itr = _definition.getOperationDefinitions().iterator();
        while (itr.hasNext())
        {
            OperationDefinition defItem = (OperationDefinition) itr.next();
            // Operation id 999 splits the operation definitions: buildMethods takes only those
            // with that id, and this method takes all the rest as built-ins.
            if(defItem.getOperationId() == 999)
                continue;

            _bean.addBuiltinOperation(defItem);
        }
    }

    /**
     * Builds constructor nodes from operation definitions.
     */
    protected void buildConstructors()
    {
        Iterator itr = _definition.getConstructorOperationDefinitions().iterator();

        // A class is recorded as creatable once it has at least one constructor definition, unless
        // the hide property is set to a non-empty string.
        if(itr.hasNext())
        {
            String map_class = (String)_definition.getProperty("__HIDE_FROM_CREATORS_LIST__");

            if(map_class == null || map_class.equals(""))
            {
                addCreatableClass(getClassName());
            }
        }

        while (itr.hasNext())
        {
            OperationDefinition defItem = (OperationDefinition) itr.next();
            // Only constructor definitions with id 999 become constructor nodes.
            if(defItem.getOperationId() != 999)
                continue;

            // A fresh node is built first so it can be used to look up a matching existing one; it
            // is added only when no match is found.
            JUDTConstructorMethod nodeItem = _bean.createConstructorMethod();
            nodeItem.initializeUsingDefinition(defItem);

            Iterator pItr = defItem.getOperationParameters().iterator();
            while (pItr.hasNext())
            {
                ParameterDefinition pDef = (ParameterDefinition) pItr.next();

                // Structured parameter types get their own beans before the constructor is stored.
                if (pDef.isStructured())
                {
                    generateXmlIfNecessary(pDef.getStructure());
                }
            }

            JUDTConstructorMethod matchingMethod = _bean.findConstructorMethod(nodeItem);
            if (matchingMethod == null)
            {
                _bean.addConstructorMethod(nodeItem);
            }
            else
            {
                // Existing parameters are renamed by position: the i-th definition parameter's
                // name goes to the i-th parameter node, so the matched node needs at least as many
                // parameters as the definition.
                pItr = defItem.getOperationParameters().iterator();
                int i = 0;
                ArrayList parameterElements = matchingMethod.getParameters();;
                while (pItr.hasNext())
                {
                    ParameterDefinition pDef = (ParameterDefinition) pItr.next();
                    JUDTBeanMethodParameter paramItem = (JUDTBeanMethodParameter) parameterElements.get(i++);

                    try
                    {
                        paramItem.setId(pDef.getName());
                    }
                    catch (PropertyVetoException e) {
                        // A vetoed rename is logged at fine level, and the loop goes on with the
                        // next parameter.
                        LogUtil.getLogger().fine(e);
                    }
                }
            }
        }
    }

    /**
     * This method builds nodes to represent OperationDefinitions
     */
    protected void buildMethods()
    {

        Iterator itr = _definition.getOperationDefinitions().iterator();
        while (itr.hasNext())
        {
            OperationDefinition defItem = (OperationDefinition) itr.next();
            if(defItem.getOperationId() != 999)
                continue;
            JUDTMethod nodeItem = _bean.createMethod();
            nodeItem.initializeUsingDefinition(defItem);

            if (defItem.getOperationReturnType() != null)
            {
                // A structured return that is not a scalar collection gets its own bean, and that
                // bean's class name becomes the method's bean class.
                if (defItem.getOperationReturnType().isStructured() &&
                    !defItem.getOperationReturnType().isScalarCollection() &&
                    !defItem.getOperationReturnType().isScalarCollection())
                {
                    nodeItem.setBeanClass(generateXmlIfNecessary(defItem.getOperationReturnType().getStructure()), false);
                }
            }

            MethodReturnDefinition result = defItem.getOperationReturnType();

            if(result != null)
            {
                nodeItem.setReturnNodeName(result.getName());
                nodeItem.setReturnType(result.getJavaTypeString());
            }

            // For collection returns, the collection bean class is taken straight from the
            // structure's full name rather than from the nested build's result. It is therefore
            // set even when that build failed, and for scalar collections too.
            if (result != null && result.isCollection())
            {
                StructureDefinition structureDef = result.getCollectionStructure();
                if (structureDef != null)
                {
                    if (!result.isScalarCollection())
                    {
                        generateXmlIfNecessary(structureDef);
                    }

                    if(!result.isScalarCollection() && result.getCollectionStructure() != null)
                    {
                        generateXmlIfNecessary(result.getCollectionStructure());
                    }

                    nodeItem.setCollectionBeanClass(structureDef.getFullName(), false);
                }
            }

            // Structured parameters get their own beans whether the method ends up new or merged.
            Iterator pItr = defItem.getOperationParameters().iterator();
            while (pItr.hasNext())
            {
                ParameterDefinition pDef = (ParameterDefinition) pItr.next();

                if (pDef.isStructured())
                {
                    generateXmlIfNecessary(pDef.getStructure());
                }
            }

            // For an existing method, only the bean class, collection bean class, return type and
            // parameter names are copied across; the fresh node's other values, such as the return
            // node name, are discarded.
            JUDTMethod matchingMethod = _bean.findMethodAccessor(nodeItem);
            if (matchingMethod == null)
            {
                _bean.addMethodAccessor(nodeItem);
            }
            else
            {
                if(nodeItem.getBeanClass() != null)
                  matchingMethod.setBeanClass(nodeItem.getBeanClass(), false);

                if(nodeItem.getCollectionBeanClass() != null)
                  matchingMethod.setCollectionBeanClass(nodeItem.getCollectionBeanClass());

                // The return type is always copied, even when it is null.
                matchingMethod.setReturnType(nodeItem.getReturnType());

                pItr = defItem.getOperationParameters().iterator();
                int i = 0;
                ArrayList parameterElements = matchingMethod.getParameters();
                while (pItr.hasNext())
                {
                    ParameterDefinition pDef = (ParameterDefinition) pItr.next();
                    JUDTBeanMethodParameter paramItem = (JUDTBeanMethodParameter) parameterElements.get(i++);

                    try
                    {
                        paramItem.setId(pDef.getName());
                    }
                    catch (PropertyVetoException e) {
                        LogUtil.getLogger().fine(e);
                    }
                }
            }
        }


    }

    /**
     * This method builds nodes to represent AccessorDefinitions
     *
     * @throws Exception
     */
    protected void buildAccessors()
            throws Exception
    {
        Iterator itr = _definition.getAccessorDefinitions().iterator();

        while (itr.hasNext())
        {
            AccessorDefinition defItem = (AccessorDefinition) itr.next();
            JUDTBean usageDef = null;


            // The fresh accessor carries all the values. It is added only if no accessor with its
            // id exists; otherwise only selected fields are copied onto the existing one.
            JUDTBeanAccessorAttribute nodeItem = _bean.createAccessor();

            try
            {
                nodeItem.setId(defItem.getName());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // The element attribute is kept on the accessor that stays in the bean.
            JUDTBeanAccessorAttribute elementOwner = _bean.findAccessor(nodeItem.getId());
            // With no existing accessor, the fresh node holds the element attribute, since it is
            // the node that will be added.
            if (elementOwner == null)
                elementOwner = nodeItem;

            nodeItem.setAccessorName(defItem.getName());
            nodeItem.seIsCollection(defItem.isCollection());
            nodeItem.setFieldType(defItem.getJavaTypeString());

            JUDTServices.transferAccessorProperties(defItem, nodeItem);

            // Add and remove method names are copied only when the definition has those
            // properties.
            if(defItem.getProperty("RemoveMethod") != null)
                nodeItem.setRemoveMethod((String)defItem.getProperty("RemoveMethod"));

            if(defItem.getProperty("AddMethod") != null)
                nodeItem.setAddMethod((String)defItem.getProperty("AddMethod"));

            // For scalar collections, only the structure's first attribute definition supplies the
            // element type; a structure with no attributes makes next() throw
            // NoSuchElementException.
            if (defItem.isScalarCollection())
            {
                Iterator citr =
                    defItem.getStructure().getAttributeDefinitions().iterator();
                AttributeDefinition cDef = (AttributeDefinition) citr.next();

                JUDTBean cItem = null;


                JUDTGenericAttr aItem = elementOwner.getElementAttribute();
                if (aItem == null)
                {
                    aItem = elementOwner.createCollectionElementAttribute();
                    elementOwner.appendChild(aItem);
                }

                aItem.setType(cDef.getJavaTypeString());
                aItem.setFieldType(cDef.getJavaTypeString());
            }
            else
            {
                // A non-scalar accessor refers to a bean class, so any element attribute left from
                // a scalar collection is removed.
                JUDTGenericAttr aItem = elementOwner.getElementAttribute();
                if (aItem != null)
                    aItem.removeFromParent();

                // The type is null if the nested build threw an exception.
                String type = generateXmlIfNecessary(defItem.getStructure());

                nodeItem.setBeanClass(type);

                if (defItem.getCollectionStructure() != null)
                {
                    generateXmlIfNecessary(defItem.getCollectionStructure());
                }
            }

            if (defItem.getCollectionStructure() != null)
            {
               nodeItem.setCollectionBeanClass(defItem.getCollectionStructure().getFullName());
            }


            // If the fresh accessor already resolves to a bean definition, that bean's class is
            // kept in step with the accessor.
            JUDTBean usage = nodeItem.getBeanDefinition();
            if (usage != null)
            {
                usage.setBeanClass(nodeItem.getBeanClass());
            }

            JUDTBeanAccessorAttribute matchingAccessor =
                _bean.findAccessor(nodeItem.getId());
            if (matchingAccessor == null)
                _bean.addAccessor(nodeItem);
            else
            {
                // Classes overwrite the existing accessor only when non-null, so a failed nested
                // build does not erase a stored class; the collection flag is always copied.
                if (nodeItem.getBeanClass() != null)
                    matchingAccessor.setBeanClass(nodeItem.getBeanClass());
                if (nodeItem.getCollectionBeanClass() != null)
                    matchingAccessor.setCollectionBeanClass(nodeItem.getCollectionBeanClass());
                matchingAccessor.seIsCollection(nodeItem.isCollection());
            }
        }
    }

    /**
     * This method will find any attribute, accessor, method, or param nodes
     * that are no longer in the definition and delete them.
     *
     */
    protected void removeUnusedElements()
    {
        // Called first inside the build transaction, so pruning compares only nodes that existed
        // before this pass.
        removeUnusedAttributes();
        removeUnusedAccessors();
        removeUnusedMethods();
        removeUnusedConstuctors();
    }

    /**
     * Creates a new JUDTBean and initializes it.
     * @throws Exception
     */
    public void build()
	      throws Exception
    {
        // nothing to build, or this class has already been built
        if (_className == null || _definition == null ||
            hasClassBeenCompleted(_className))
            return;

        // Registering before doing any work breaks cycles: a nested builder that refers back to
        // this class returns at once.
        addCompletedClass(_className);

        // While a Java class's metadata is made (Create Data Control), a class it refers to whose
        // bean XML already holds members keeps it as it is; a new, empty one is filled from the class.
        JUDTBean existing = BeanXmlBuilder.isBuilderRunning() ? BeanManager.findDTBean(_project, _className) : null;
        // All four member counts are added: for example, 2 attributes and nothing else gives 2 >
        // 0, so the bean is left as it is. The class stays registered as completed either way.
        if (existing != null && existing.getAttributes().size() + existing.getAccesors().size() +
            existing.getMethodAccessors().size() + existing.getConstructors().size() > 0)
            return;

        // Mirrors the output-path flag and is passed to findOrCreateBean.
        boolean jsfDef = _useOutputPath;

        
        if (_useOutputPath)
        {
            // nothing to do if the bean already exists
            boolean found = (BeanManager.findDTBean(_project, _className) != null);

            // An existing bean is left untouched, and the class stays registered as completed.
            if (found)
                return;

            // No bean was found, so any file at the bean's URL is deleted and findOrCreateBean
            // starts afresh.
            URL beanXmlUrl = BeanManager.getBeanUrl(_project, _className);
        
            // check for existing bean definition. If it exists delete so we can create new!!
            if (URLFileSystem.exists(beanXmlUrl))
                URLFileSystem.delete(beanXmlUrl);
        } 

        _bean = BeanManager.findOrCreateBean(_project,_className,jsfDef);

        // All changes to the bean happen inside this task, which runs under the bean's own
        // transaction manager.
        Task aTask = new Task()
          {
            public void runHandlingExceptions()
            throws Exception
              {
                _bean.setId(_definition.getName());
                _bean.setBeanClass(_className);
                _bean.setIsJavaBased(false);

                // The IsBeanBased property overrides the default of false only when present; any
                // value other than "true" gives false.
                String map_class = (String)_definition.getProperty("IsBeanBased");

                if(map_class != null)
                  _bean.setIsJavaBased(map_class.equals("true"));

                // Pruning runs before the build steps, so nodes added in this pass are never
                // checked for removal.
                removeUnusedElements();
                buildAtributes();
                buildAccessors();
                buildMethods();
                buildBuiltInOperations();
                buildConstructors();
              }
          };

        _bean.getTransactionManager().runTaskUnderTransaction("initbean",aTask);

        // The bean is written to XML only in output-path mode; otherwise the changes stay in the
        // bean model.
        if (_useOutputPath)
            _bean.saveToXML();
      }
  }
