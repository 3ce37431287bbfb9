/*
 * Wraps a design-time model attribute as a binding attribute definition and decides which
 * definition class represents it. createAttributeDefinition resolves the attribute's domain
 * through the static getDomain, which also backs the instance getDomain. It then picks an accessor
 * definition or a plain attribute definition.
 */
package oracle.adf.dt.objects;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboViewAttr;

public class JUDTViewAttributeInfo extends JUDTJboAttributeInfo {

    public JUDTViewAttributeInfo(Project project, JboAttribute modelAttribute, StructureDefinition parent) {
         super(project, modelAttribute, parent);     
    }

    /**
     * Resolves the domain of the wrapped attribute with the same entity-attribute fallback as the
     * static form.
     */
    protected JboDomain getDomain() {
        return getDomain(_attr);
    }

    // used in other classes that don't have a JUDTViewAttributeInfo handy
    static JboDomain getDomain(JboAttribute attr) {
        JboDomain domain = attr.getDomain();
        // a view attribute without its own domain falls back to the domain
        // of its entity attribute
        if (domain == null && attr instanceof JboViewAttr) {
            JboViewAttr vattr = (JboViewAttr) attr;
            if (vattr.getEntityAttr() != null) {
                domain = vattr.getEntityAttr().getDomain();
            }
        }
        return domain;
    }

    public static AttributeDefinition createAttributeDefinition(Project project, JboAttribute modelAttribute, 
                                                                StructureDefinition parent) {
        JboDomain attrDomain = getDomain(modelAttribute);
        // A domain with at least one attribute of its own is represented by
        // JUDTViewAttributeAccessorDefinition. A null domain or one with zero attributes gives a
        // plain JUDTViewAttributeInfo.
        if (attrDomain != null && attrDomain.getAttributeCount() > 0) {
            return new JUDTViewAttributeAccessorDefinition(project, modelAttribute, parent);
        } else {
            return new JUDTViewAttributeInfo(project, modelAttribute, parent);
        }
    }
   
}
