// Stand-in for the IDE's XML metadata key (identifies an element or attribute the metadata describes).
package oracle.bali.xml.metadata;

public class XmlKey
{
}
