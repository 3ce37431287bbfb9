// Stand-in for the IDE property inspector's marker for values that supply their own property editor.
package oracle.bali.inspector;

public interface PropertyEditorFactory
{
}
