/*
 * Base for property parts: it holds one PropertyDescriptor and names the part after its read
 * method.
 */
package oracle.adf.dt.objects.builders;

import java.beans.PropertyDescriptor;

//Property component of the builder pattern

public abstract class PropertyBuilder extends BeanPartBuilder{

        private PropertyDescriptor _property;

    public PropertyBuilder(BeanXmlBuilder builder,PropertyDescriptor property) {
        super(builder);
            _property = property;
    }

    protected final PropertyDescriptor getProperty(){
        return _property;
    }

        /**
         * A null name makes populateBean log a warning and skip the part.
         */
        public String getMethodName() {
            if (_property.getReadMethod()!= null)
                return _property.getReadMethod().getName();
            else
                return null;
        }

}
