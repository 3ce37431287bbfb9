/*
 * Resolves an ADF metadata namespace URI to an XSD file bundled on the classpath and can parse
 * that file into an Oracle XMLSchema. getSchemaUrl holds the namespace table, and getSchema passes
 * its URL to a new XSDBuilder.
 */
package oracle.adf.dt.schema;

import java.net.URL;

import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XSDBuilder;

public class SchemaFactory
{
    public static URL getSchemaUrl(String namespace)
    {
        String schemaPath = null;
        // Matching is exact and case-sensitive: a null namespace throws NullPointerException, and
        // an unlisted one leaves schemaPath null.
        if (namespace.equals("http://xmlns.oracle.com/adfm/uimodel"))
            schemaPath = "/oracle/adf/dt/schema/uimodel.xsd";
        else if (namespace.equals("http://xmlns.oracle.com/adfm/jcuimodel"))
            schemaPath = "/oracle/adf/dt/schema/ui/jcuimodel.xsd";
        else if (namespace.equals("http://xmlns.oracle.com/adfm/validation"))
            schemaPath = "/oracle/adf/dt/schema/validation.xsd";
        else if (namespace.equals("http://xmlns.oracle.com/adfm/beanmodel"))
            schemaPath = "/oracle/adf/dt/schema/beanmodel.xsd";
        else if (namespace.equals("http://xmlns.oracle.com/adfm/configuration"))
            schemaPath = "/oracle/adf/dt/schema/datacontrolregistry.xsd";
        else if (namespace.equals("http://xmlns.oracle.com/adfm/application"))
            schemaPath = "/oracle/adf/dt/schema/datacontrolapplication.xsd";
        else if (namespace.equals("http://xmlns.oracle.com/adfm/datacontrol"))
            schemaPath = "/oracle/adf/dt/schema/datacontrol.xsd";
        else if (namespace.equals("http://xmlns.oracle.com/adf/config"))
            schemaPath = "/oracle/adf/share/config/schema/config.xsd";
        else if (namespace.equals("http://xmlns.oracle.com/adfm/metainf"))
            schemaPath = "/oracle/adf/share/config/schema/adfmmeta.xsd";
        // The leading slash resolves each path from the classpath root, not relative to this
        // package; a null path makes getResource throw NullPointerException.
        return SchemaFactory.class.getResource(schemaPath);
    }

    public static XMLSchema getSchema(String namespace)
        throws Exception
    {
        // A builder is created for each call, so every call parses the schema again.
        XSDBuilder schemaBuilder = new XSDBuilder();
        return schemaBuilder.build(getSchemaUrl(namespace));
    }
}
