// Stand-in for the IDE's business-components design time: a listener on an application's objects.
package oracle.jbo.dt.objects;

/**
 * Registered on a JboApplication; told about every object of the application that changes.
 */
public interface JboContainerChangeListener
{
  void childAddedAction(JboChangeEvent event);

  void childRemovedAction(JboChangeEvent event);

  void childRenamedAction(JboChangeEvent event);

  void packageLoadedAction(JboChangeEvent event);

  void objectChangedAction(JboChangeEvent event);
}
