// Stand-in for the IDE's dependable: something a project can depend on (another project, a library).
package oracle.ide.model;

public interface Dependable
{
}
