// Stand-in for the IDE's mapping session model: a session that holds mapping projects.
package oracle.toplink.tsceditor.model.session;

import java.util.Iterator;

public interface TopLinkMapContainer
{
  /** The TopLinkProjectContext's of the session's mapping projects. */
  Iterator toplinkProjectContexts();
}
