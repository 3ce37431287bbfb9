// Stand-in for the IDE's inspectable marker: an object whose properties the property inspector can show.
package oracle.ide.model;

public interface SupportsInspection
{
}
