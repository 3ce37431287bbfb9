// Stand-in for the binding runtime's action binding: the ids of the built-in operations, by name.
package oracle.jbo.uicli.binding;

public class JUCtrlActionBinding
{
  // The ids are the ones the program's data control palette gives its operations.
  private static final String[] NAMES =
  {
    "Execute", "Find", "Next", "Previous", "First", "Last", "NextSet", "PreviousSet", "Delete",
    "Create", "setCurrentRowWithKey", "setCurrentRowWithKeyValue", "removeRowWithKey", "Commit",
    "Rollback"
  };

  private static final int[] IDS =
  {
    2, 3, 10, 11, 12, 13, 14, 15, 30,
    40, 96, 98, 99, 100,
    101
  };

  /**
   * The id of a built-in operation, e.g. "Next" gives 10 and "Commit" gives 100; a number is its
   * own id. Unknown names give -1.
   */
  public static int actionNameToId(String name)
  {
    if (name == null)
    {
      return -1;
    }
    String trimmed = name.trim();
    for (int i = 0; i < NAMES.length; i++)
    {
      if (NAMES[i].equalsIgnoreCase(trimmed))
      {
        return IDS[i];
      }
    }
    try
    {
      return Integer.parseInt(trimmed);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }
}
