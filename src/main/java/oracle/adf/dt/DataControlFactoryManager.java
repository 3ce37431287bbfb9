/*
 * Singleton registry of data control factories. Registering a factory also attaches the shared
 * context menu listener to each of its node classes. Lookup returns the first matching factory
 * that accepts the context.
 */
package oracle.adf.dt;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.navigator.NavigatorManager;

public class DataControlFactoryManager {
  public static DataControlFactoryManager getInstance() {
    return _instance;
  }


  public void registerDataControlFactory(DataControlFactory factory) {
    // Inserting at the front makes the most recently registered factory win: if A and then B are
    // registered and both accept a class, B is returned.
    _nodeFactories.add(0, factory);
    Class[] nodeClasses = factory.getNodeClasses();
    for (int i = 0; i < nodeClasses.length; i++) {
      NavigatorManager.getWorkspaceNavigatorManager().
      addContextMenuListener(_menuListener, nodeClasses[i]);
    }
  }


  public DataControlFactory getDataControlFactory(Context context,
                                                  Class nodeClass) {
    Iterator factories = _nodeFactories.iterator();
    while (factories.hasNext()) {
      DataControlFactory factory = (DataControlFactory)factories.next();
      Class[] nodeClasses = factory.getNodeClasses();
      for (int i = 0; i < nodeClasses.length; i++) {
        if (nodeClasses[i].isAssignableFrom(nodeClass)) {
          if (factory.canCreateDataControl(context)) {
            return factory;
          }
        }
      }
    }
    // Null when no factory lists a supertype of nodeClass, or when every matching factory refuses
    // this context.
    return null;
  }


  private DataControlFactoryManager() {
  }


  static final DataControlFactoryManager _instance =
      new DataControlFactoryManager();
  static ArrayList _nodeFactories = new ArrayList();
  static DataControlFactoryMenuListener _menuListener =
      new DataControlFactoryMenuListener();

}
