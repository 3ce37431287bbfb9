// Stand-in for the IDE's mapping add-in utilities: the parameters of a mapped class's named query.
package oracle.toplink.addin.pub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Project;
import oracle.toplink.addin.application.TopLinkProjectContext;
import oracle.toplink.addin.manager.MWJDeveloperMediator;
import oracle.toplink.workbench.model.desc.MWClassDescriptor;
import oracle.toplink.workbench.model.query.MWQuery;
import oracle.toplink.workbench.model.query.MWQueryParameter;

public class ToplinkEditorUtils
{
  private ToplinkEditorUtils()
  {
  }

  /**
   * The {name, type} pairs of the parameters of the class's query of that name, looked up in
   * the project's mapping projects; empty when the class has no such query.
   *
   * @throws ClassUnmappedException when no mapping project of the project maps the class
   */
  public static String[][] getParametersForNamedQuery(String queryName, String className, Project project)
    throws ClassUnmappedException
  {
    Iterator contexts = MWJDeveloperMediator.instance().getTopLinkProjectContexts(project).iterator();
    while (contexts.hasNext())
    {
      TopLinkProjectContext context = (TopLinkProjectContext)contexts.next();
      MWClassDescriptor descriptor = context.getMwProject().getDescriptorForClassNamed(className);
      if (descriptor == null)
      {
        continue;
      }
      for (Iterator queries = descriptor.getQueryManager().queries(); queries.hasNext(); )
      {
        MWQuery query = (MWQuery)queries.next();
        if (query.getName().equals(queryName))
        {
          List pairs = new ArrayList();
          for (Iterator params = query.parameters(); params.hasNext(); )
          {
            MWQueryParameter param = (MWQueryParameter)params.next();
            pairs.add(new String[] { param.getName(), param.getType() });
          }
          return (String[][])pairs.toArray(new String[pairs.size()][]);
        }
      }
      return new String[0][0];
    }
    throw new ClassUnmappedException(className);
  }
}
