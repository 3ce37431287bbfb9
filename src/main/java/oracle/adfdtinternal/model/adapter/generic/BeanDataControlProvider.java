package oracle.adfdtinternal.model.adapter.generic;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.MethodReturnDef;
import oracle.adf.model.adapter.dataformat.ParamDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.internal.meta.bean.BeanUtil;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

/**
 * Builds the JSR-227 structure of a Java bean class by introspecting the compiled class:
 * <ul>
 * <li>readable properties of value types (primitives, platform and domain classes, and
 * collections of these) become attributes, read only when they have no setter;</li>
 * <li>properties whose type is a bean become accessors to that bean's structure, and collections
 * (arrays, or generic collections) of beans become collection accessors;</li>
 * <li>the other public instance methods become methods, with their parameters and return.</li>
 * </ul>
 * Nested bean structures are built in the same pass; a bean met again (a cycle) reuses its
 * structure.  The result is a {@link StructureDef} whose full name is the class name and whose
 * name is the short class name.
 */
public class BeanDataControlProvider
{
  /**
   * @param project the project whose classes and libraries the class is loaded from.
   * @param className the fully qualified bean class name.
   * @param includePropertyMethods true to also list the getters and setters of the bean's
   * properties as methods.
   * @return the structure, or null when the class cannot be loaded.
   */
  public static StructureDefinition createStructureDefinition(Project project,
                                                              String className,
                                                              boolean includePropertyMethods)
  {
    if (className == null)
    {
      return null;
    }
    Class beanClass = BeanManager.loadClass(project, className);
    if (beanClass == null)
    {
      return null;
    }
    BeanDataControlProvider provider = new BeanDataControlProvider(includePropertyMethods);
    return provider._getStructure(beanClass);
  }

  private BeanDataControlProvider(boolean includePropertyMethods)
  {
    _includePropertyMethods = includePropertyMethods;
  }

  /**
   * Returns the structure of the bean class, building it the first time.
   */
  private StructureDef _getStructure(Class beanClass)
  {
    String className = beanClass.getName();
    StructureDef struct = (StructureDef)_structures.get(className);
    if (struct != null)
    {
      return struct;
    }

    struct = new StructureDef(_getShortName(className));
    struct.setFullName(className);
    struct.getProperties().put("IsBeanBased", "true");
    // registered before its members are built, so a member leading back here reuses it
    _structures.put(className, struct);

    BeanInfo beanInfo = null;
    try
    {
      beanInfo = Introspector.getBeanInfo(beanClass, Object.class);
    }
    catch (IntrospectionException e)
    {
      oracle.adfmdt.log.LogUtil.getLogger().throwing(
        "oracle.adfdtinternal.model.adapter.generic.BeanDataControlProvider", "_getStructure", e);
      return struct;
    }

    Set propertyMethods = new HashSet();
    PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
    for (int i = 0; properties != null && i < properties.length; i++)
    {
      PropertyDescriptor property = properties[i];
      Method getter = property.getReadMethod();
      if (getter != null)
      {
        propertyMethods.add(getter);
      }
      if (property.getWriteMethod() != null)
      {
        propertyMethods.add(property.getWriteMethod());
      }
      // indexed only, or write only: nothing to show
      if (getter == null || property.getPropertyType() == null)
      {
        continue;
      }
      _addProperty(struct, property, getter);
    }

    Method[] methods = beanClass.getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method method = methods[i];
      if (method.getDeclaringClass() == Object.class ||
          Modifier.isStatic(method.getModifiers()) ||
          method.isBridge() || method.isSynthetic())
      {
        continue;
      }
      if (!_includePropertyMethods && propertyMethods.contains(method))
      {
        continue;
      }
      _addMethod(struct, method);
    }
    return struct;
  }

  private void _addProperty(StructureDef struct, PropertyDescriptor property, Method getter)
  {
    String name = property.getName();
    Class type = property.getPropertyType();

    if (BeanManager.isCollectionType(type))
    {
      Class elementType = _getElementType(type, getter.getGenericReturnType());
      if (elementType != null && _isBean(elementType))
      {
        AccessorDef accessor =
          new AccessorDef(name, struct, _getStructure(elementType), true);
        struct.addAccessor(accessor);
        return;
      }
    }
    else if (_isBean(type))
    {
      AccessorDef accessor = new AccessorDef(name, struct, _getStructure(type), false);
      struct.addAccessor(accessor);
      return;
    }

    AttributeDef attribute =
      new AttributeDef(name, struct, _getTypeName(type), property.getWriteMethod() == null, false);
    struct.addAttribute(attribute);
  }

  private void _addMethod(StructureDef struct, Method method)
  {
    MethodDef methodDef = new MethodDef(method.getName(), struct);
    methodDef.getProperties().put(JSR227Util.METHOD_TEXT,
                                  BeanUtil.getMethodNameWithParameters(new MethodDescriptor(method)));

    Class returnType = method.getReturnType();
    if (returnType != Void.TYPE)
    {
      if (BeanManager.isCollectionType(returnType))
      {
        Class elementType = _getElementType(returnType, method.getGenericReturnType());
        if (elementType == null)
        {
          methodDef.setReturnType(_getTypeName(returnType), true);
        }
        else if (_isBean(elementType))
        {
          methodDef.setReturnType(new MethodReturnDef(_RETURN_NAME, _getStructure(elementType),
                                                      methodDef, true));
        }
        else
        {
          methodDef.setReturnType(new MethodReturnDef(_RETURN_NAME, methodDef,
                                                      _getTypeName(returnType),
                                                      _getTypeName(elementType)));
        }
      }
      else if (_isBean(returnType))
      {
        methodDef.setReturnType(_getStructure(returnType));
      }
      else
      {
        methodDef.setReturnType(_getTypeName(returnType), false);
      }
    }

    Class[] paramTypes = method.getParameterTypes();
    Type[] genericParamTypes = method.getGenericParameterTypes();
    java.lang.reflect.Parameter[] params = method.getParameters();
    for (int i = 0; i < paramTypes.length; i++)
    {
      String paramName = params[i].getName();
      Class paramType = paramTypes[i];
      Type genericType = (i < genericParamTypes.length) ? genericParamTypes[i] : paramType;
      if (BeanManager.isCollectionType(paramType))
      {
        Class elementType = _getElementType(paramType, genericType);
        if (elementType != null && _isBean(elementType))
        {
          methodDef.addParameter(new ParamDef(paramName, _getStructure(elementType), methodDef, true));
          continue;
        }
      }
      else if (_isBean(paramType))
      {
        methodDef.addParameter(new ParamDef(paramName, _getStructure(paramType), methodDef, false));
        continue;
      }
      methodDef.addParameter(paramName, _getTypeName(paramType));
    }

    struct.addMethod(methodDef);
  }

  /**
   * A bean is a class that gets its own bean metadata: not a primitive, not a platform or domain
   * (value) class, not an interface-less collection.
   */
  private static boolean _isBean(Class type)
  {
    return !type.isPrimitive() && !type.isArray() && !BeanManager.isCollectionType(type) &&
           BeanManager.shouldHaveMetaData(type);
  }

  /**
   * The element class of an array, or of a generic collection or iterator with a class argument;
   * null when unknown (raw collections, maps).
   */
  private static Class _getElementType(Class type, Type genericType)
  {
    if (type.isArray())
    {
      return type.getComponentType();
    }
    if (Map.class.isAssignableFrom(type))
    {
      return null;
    }
    if (genericType instanceof ParameterizedType)
    {
      Type[] args = ((ParameterizedType)genericType).getActualTypeArguments();
      if (args.length == 1)
      {
        if (args[0] instanceof Class)
        {
          return (Class)args[0];
        }
        if (args[0] instanceof ParameterizedType &&
            ((ParameterizedType)args[0]).getRawType() instanceof Class)
        {
          return (Class)((ParameterizedType)args[0]).getRawType();
        }
      }
    }
    if (genericType instanceof GenericArrayType)
    {
      return type.getComponentType();
    }
    return null;
  }

  /**
   * Java source form of a type name: "int", "java.lang.String", "java.lang.String[]".
   */
  private static String _getTypeName(Class type)
  {
    if (type.isArray())
    {
      return _getTypeName(type.getComponentType()) + "[]";
    }
    return type.getName();
  }

  private static String _getShortName(String className)
  {
    int lastDot = className.lastIndexOf('.');
    return (lastDot >= 0) ? className.substring(lastDot + 1) : className;
  }

  private static final String _RETURN_NAME = "return";

  private final boolean _includePropertyMethods;
  // class name -> StructureDef, for the beans met in one build
  private final Map _structures = new HashMap();
}
