// Stand-in for the IDE's business-components design time: a listener on one design-time object.
package oracle.jbo.dt.objects;

import oracle.jbo.dt.util.VetoException;

/**
 * The *Query methods may veto a change by throwing; the *Action/objectRemoved methods report a
 * change that happened.
 */
public interface JboChangeListener
{
  void objectReferencedQuery(JboChangeEvent event) throws VetoException;

  void objectRemoveQuery(JboChangeEvent event) throws VetoException;

  void objectRemoved(JboChangeEvent event);

  void attributeChangeQuery(JboChangeEvent event, boolean beforeUpdate) throws VetoException;

  void objectRenameQuery(JboChangeEvent event) throws VetoException;

  void setSuperObjectQuery(JboChangeEvent event) throws VetoException;

  void objectTypeChangeQuery(JboChangeEvent event) throws VetoException;

  void expertModeChangeQuery(JboChangeEvent event) throws VetoException;

  void instanceChangeQuery(JboChangeEvent event, boolean beforeUpdate) throws VetoException;

  void objectChangedAction(JboChangeEvent event);
}
