/*
 * Builds two parallel lists. mDefNames holds the names of a root bean or structure definition and
 * of the types reachable through its accessors. mBeanOrDefObjects holds the matching object at the
 * same index. A position taken from getViewDefNames is later passed back as the index to the
 * accessor and attribute getters. Each getter fetches the object at that index and lists names
 * according to its runtime type. Because the name list also acts as the visited set, each name
 * appears at most once.
 */
package oracle.adf.dt.objects.bindpanels;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

class BeanTreeDefProvider implements TreeDefProvider {
    /**
     * Names in discovery order. A name here sits at the same index as its object in
     * mBeanOrDefObjects, and contains() on this list is the duplicate check.
     */
    ArrayList mDefNames;
    /**
     * Holds a JUDTBean, a StructureDefinition or whatever getBeanDefinition returns; the getters
     * branch on that runtime type.
     */
    ArrayList mBeanOrDefObjects;
    /**
     * Shared zero-length result for attribute lookups that find nothing to list.
     */
    private static Object[] emptyObjArr = new Object[0];

    BeanTreeDefProvider(StructureDefinition sd) {
        Object modelObj = JSR227Util.getModelObjectProperty(sd);
        // A structure that wraps a design-time bean is read through the bean path; any other
        // structure has its accessor definitions walked.
        if (modelObj instanceof JUDTBean) {
            init((JUDTBean)modelObj);
        }
        else {
            init(sd);
        }
    }

    BeanTreeDefProvider(JUDTBean bean) {
        init(bean);
    }

    private void init(StructureDefinition sd) {
        // The lists are created before the null check, so a null argument leaves them empty rather
        // than null; getViewDefNames then returns an empty array and any index lookup throws
        // IndexOutOfBoundsException.
        mDefNames = new ArrayList(1);
        mBeanOrDefObjects = new ArrayList(1);
        if (sd == null) {
            return;
        }
        populateAccessorAndCollectionList(sd);
    }

    private void populateAccessorAndCollectionList(StructureDefinition sd){
        // Stops on a structure already registered, which ends cycles. Example: A has an accessor
        // to B and B has one back to A; A is added, then B, and the recursive call for A returns
        // here.
        if (mDefNames.contains(sd.getFullName())) return;
        // Registering before recursing gives depth-first preorder: the root is index 0 and each
        // nested structure follows its parent.
        mBeanOrDefObjects.add(sd);
        mDefNames.add(sd.getFullName());
        
        DefinitionContainer attrs = sd.getAccessorDefinitions();
        Iterator elms = attrs.iterator();
        if (elms == null) return;
        Object _elm = null;
        while(elms.hasNext()) {
                _elm = elms.next();
            // Only accessor definitions lead to nested structures; other container entries are
            // skipped.
            if (_elm instanceof AccessorDefinition) {
                StructureDefinition _sd = ((AccessorDefinition)_elm).getStructure();
                String _sdName = _sd.getFullName();
                if (!mDefNames.contains(_sdName)) {
                    // the recursive call registers the structure and its nested accessors
                    populateAccessorAndCollectionList(_sd);
                }
            }
        }     
    }
    /**
     * Unlike the structure path, this records only the bean and its direct accessors, one level
     * deep, without recursion.
     */
    private void init(JUDTBean bean) {
        mDefNames = new ArrayList(1);
        mBeanOrDefObjects = new ArrayList(1);
        if (bean == null) {
            return;
        }
        mBeanOrDefObjects.add(bean);
        // The bean class name is both the displayed name and the duplicate key.
        mDefNames.add(bean.getBeanClass());   
        
        ArrayList accList = bean.getAccesors();
        if (accList == null) return;
            
            Object _elm = null;
            String _sdName = null;
            for (int i = 0; i < accList.size(); i++) {
            _elm = accList.get(i);
            // An accessor attribute contributes its bean class name and its bean definition
            // object, while a nested JUDTBean is stored itself. Two accessors to the same class
            // yield a single entry, the first one seen.
            if (_elm instanceof JUDTBeanAccessorAttribute) {
                _sdName = ((JUDTBeanAccessorAttribute)_elm).getBeanClass();
                if (!mDefNames.contains(_sdName)) {
                    mDefNames.add(_sdName);
                    mBeanOrDefObjects.add(((JUDTBeanAccessorAttribute)_elm).getBeanDefinition());
                }
            } else if (_elm instanceof JUDTBean) {
                _sdName = ((JUDTBean)_elm).getBeanClass();
                if (!mDefNames.contains(_sdName)) {
                    mDefNames.add(_sdName);
                    mBeanOrDefObjects.add(((JUDTBean)_elm));
                }
            }
        }
        
        
    }

    public Object[] getViewDefNames() {
        return mDefNames.toArray();
    }

    /**
     * The index must be within the lists' size; otherwise ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public Object[] getAccessorList(int beanOrDefIndex) {
        
        Object defObj = mBeanOrDefObjects.get(beanOrDefIndex);
        ArrayList accList = new ArrayList();
        accList.add("<none>");

        if (defObj instanceof JUDTBean) {
            ArrayList accesors = ((JUDTBean)defObj).getAccesors();
            if (accesors != null) {
                for (int i = 0; i < accesors.size(); i++) {
                    Object accesorObj = accesors.get(i);
                    if (accesorObj != null) accList.add(accesorObj.toString());
                }
            }
        }
        else if (defObj instanceof StructureDefinition) {
            DefinitionContainer attrs = ((StructureDefinition)defObj).getAccessorDefinitions();
            if (attrs != null) {
                Iterator elms = attrs.iterator();

                if (elms != null) {
                    Object _elm = null;
                    while(elms.hasNext()) {
                        _elm = elms.next();
                        // Named definitions show their name; any other entry shows its toString.
                        if (_elm instanceof NamedDefinition) {
                            accList.add(((NamedDefinition)_elm).getName());
                        } else {
                            accList.add(_elm.toString());
                        }
                    }
                } 
            }
        }
        return accList.toArray();
    }

    public Object[] getAttributeList(int beanOrDefIndex) {
        Object defObj = mBeanOrDefObjects.get(beanOrDefIndex);

        
        if (defObj instanceof JUDTBean) {
            ArrayList attrs = ((JUDTBean)defObj).getAttributeNames();
            if (attrs != null) {
                return attrs.toArray();
            }
        }
        else if (defObj instanceof StructureDefinition) {
            DefinitionContainer attrs = ((StructureDefinition)defObj).getAttributeDefinitions();
            Iterator elms = attrs.iterator();
            if (elms == null) return emptyObjArr;
            ArrayList attrNamesList = new ArrayList(10);
            Definition _elm = null;
            while(elms.hasNext()) {
                _elm = (Definition)elms.next();
                // Unnamed definitions are dropped, so the result can be shorter than the
                // container.
                if (_elm instanceof NamedDefinition) {
                  attrNamesList.add(((NamedDefinition)_elm).getName());
                }
            }
            return attrNamesList.toArray(); 
        }
        else if (defObj instanceof MethodReturnDefinition) {
            DefinitionContainer attrs = ((MethodReturnDefinition)defObj).getStructure().getAttributeDefinitions();
            Iterator elms = attrs.iterator();
            if (elms == null) return emptyObjArr;
            ArrayList attrNamesList = new ArrayList(10);
            Definition _elm = null;
            while(elms.hasNext()) {
                _elm = (Definition)elms.next();
                if (_elm instanceof NamedDefinition) {
                  attrNamesList.add(((NamedDefinition)_elm).getName());
                }
            }
            return attrNamesList.toArray(); 
        }
        
        return emptyObjArr;
    }

    public Object[] getExposedAccessorList(int defIndex) {
        /* Returns all accessor definitions */
        return getAccessorList(defIndex);
    }

    /**
     * Gives "" for a null binding; otherwise the full name of its definition, the same form the
     * structure path stores in mDefNames.
     */
    public String getViewDefName(JUDTIteratorBinding itrBinding) {
        if (itrBinding == null) {
            return "";
        }
        String retVal = itrBinding.getDefinition().getFullName();
        return retVal;
    }
}
