/*
 * Base for the parts a BeanXmlBuilder assembles: each keeps its builder, reaches the target bean
 * through it, and supplies a method name and a buildPart step.
 */
package oracle.adf.dt.objects.builders;

import oracle.adf.dt.objects.JUDTBean;

//Small shared surface for property and method builders.
public abstract class BeanPartBuilder {

    private BeanXmlBuilder _builder;

    public BeanPartBuilder(BeanXmlBuilder builder){
        _builder=builder;
    }

    protected final BeanXmlBuilder getBuilder(){
        return _builder;
    }

    protected final JUDTBean getDTBean(){
        return _builder.getDTBean();
    }

    public abstract String getMethodName();

    public abstract void buildPart();

}
