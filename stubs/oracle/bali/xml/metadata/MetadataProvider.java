// Stand-in for the IDE's XML editing metadata provider (one per namespace, chained to a parent).
package oracle.bali.xml.metadata;

public interface MetadataProvider
{
}
