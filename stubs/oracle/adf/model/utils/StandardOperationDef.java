// Stand-in for the binding runtime's StandardOperationDef: a built-in (standard) operation with its id, name and parameters.
package oracle.adf.model.utils;

import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.ParamDef;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

public class StandardOperationDef extends MethodDef
{
  // id, operation name, key (the id's text form in bean metadata)
  private static final Object[][] _operations =
  {
    { new Integer(2), "Execute", "Execute" },
    { new Integer(3), "Find", "Find" },
    { new Integer(10), "Next", "Next" },
    { new Integer(11), "Previous", "Previous" },
    { new Integer(12), "First", "First" },
    { new Integer(13), "Last", "Last" },
    { new Integer(14), "NextSet", "NextSet" },
    { new Integer(15), "PreviousSet", "PreviousSet" },
    { new Integer(30), "Delete", "Delete" },
    { new Integer(40), "Create", "Create" },
    // create-and-insert is what a "Create" form uses, so it goes by that name too
    { new Integer(41), "Create", "CreateInsert" },
    { new Integer(95), "ExecuteWithParams", "ExecuteWithParams" },
    { new Integer(96), "setCurrentRowWithKey", "setCurrentRowWithKey" },
    { new Integer(98), "setCurrentRowWithKeyValue", "setCurrentRowWithKeyValue" },
    { new Integer(99), "removeRowWithKey", "removeRowWithKey" },
    { new Integer(100), "Commit", "Commit" },
    { new Integer(101), "Rollback", "Rollback" },
    { new Integer(102), "ResetState", "ResetState" },
  };

  private final int _id;
  private DataControlDefinition _dataControl;

  public StandardOperationDef(int id)
  {
    super(getDefaultNameForId(id), null);
    _id = id;
  }

  public void setParent(StructureDefinition parent)
  {
    setParentStructure(parent);
  }

  /** The data control this operation works on; when not set, the parent structure's. */
  public void setDataControlDefinition(DataControlDefinition dataControl)
  {
    _dataControl = dataControl;
  }

  public DataControlDefinition getDataControlDefinition()
  {
    return _dataControl != null ? _dataControl : super.getDataControlDefinition();
  }

  /** Sets a property; a null value removes it. */
  public void setProperty(String name, Object value)
  {
    if (value == null)
    {
      getProperties().remove(name);
    }
    else
    {
      getProperties().put(name, value);
    }
  }

  /** Adds a parameter whose default value comes from the given expression. */
  public void addParameter(String name, String javaType, String valueSource)
  {
    addParameter(new ParamDef(name, javaType, this, valueSource));
  }

  public int getOperationId()
  {
    return _id;
  }

  /** The operation name for a built-in operation id, or null for an unknown id. */
  public static String getDefaultNameForId(int id)
  {
    Object[] op = find(id);
    return op == null ? null : (String)op[1];
  }

  /** The key (text form) for a built-in operation id, or null for an unknown id. */
  public static String getDefaultKeyForId(int id)
  {
    Object[] op = find(id);
    return op == null ? null : (String)op[2];
  }

  /**
   * The built-in operation id for a key; a number is taken as the id itself; -1 when neither.
   */
  public static int getOperationCodeFromId(String key)
  {
    if (key == null)
    {
      return -1;
    }
    for (int i = 0; i < _operations.length; i++)
    {
      if (key.equals(_operations[i][2]))
      {
        return ((Integer)_operations[i][0]).intValue();
      }
    }
    try
    {
      return Integer.parseInt(key.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  private static Object[] find(int id)
  {
    for (int i = 0; i < _operations.length; i++)
    {
      if (((Integer)_operations[i][0]).intValue() == id)
      {
        return _operations[i];
      }
    }
    return null;
  }
}
