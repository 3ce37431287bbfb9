// Stand-in for the IDE's refactoring progress indicator.
package oracle.jdeveloper.refactoring.model;

public interface ProgressIndicator
{
}
