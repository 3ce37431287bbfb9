// Stand-in for the IDE's refactoring usage model: the usages a search found.
package oracle.jdeveloper.refactoring.model;

import java.util.ArrayList;
import java.util.List;

public class UsageModel
{
  private final List _entries = new ArrayList();

  public UsageModel()
  {
  }

  public void addUsageEntry(UsageEntry entry)
  {
    _entries.add(entry);
  }
}
