// Stand-in for the IDE's Java source model: the body block of a source method.
package oracle.javatools.parser.java.v2.model;

public interface SourceBlock
{
}
