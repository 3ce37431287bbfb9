// Stand-in for the binding runtime's JSR227Util: builds the standard operations and finds the structure behind a definition.
package oracle.adf.model.utils;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

public class JSR227Util
{
  private JSR227Util()
  {
  }

  /**
   * The (row) structure a definition stands for: a structure itself, a data control's root
   * structure, an accessor's or parameter's (method return's) structure, or the structure an
   * operation returns. Null for anything else.
   */
  public static StructureDefinition getStructureDefinition(NamedDefinition def)
  {
    if (def instanceof StructureDefinition)
    {
      return (StructureDefinition)def;
    }
    if (def instanceof DataControlDefinition)
    {
      return ((DataControlDefinition)def).getStructure();
    }
    if (def instanceof AccessorDefinition)
    {
      return ((AccessorDefinition)def).getStructure();
    }
    if (def instanceof ParameterDefinition)
    {
      return ((ParameterDefinition)def).getStructure();
    }
    if (def instanceof OperationDefinition)
    {
      return getStructureDefinition(((OperationDefinition)def).getOperationReturnType());
    }
    return null;
  }

  public static StandardOperationDef createCreateAction()
  {
    return new StandardOperationDef(40);
  }

  public static StandardOperationDef createCreateInsertAction()
  {
    return new StandardOperationDef(41);
  }

  public static StandardOperationDef createRemoveAction()
  {
    return new StandardOperationDef(30);
  }

  public static StandardOperationDef createFindAction()
  {
    return new StandardOperationDef(3);
  }

  public static StandardOperationDef createExecuteAction()
  {
    return new StandardOperationDef(2);
  }

  /** ExecuteWithParams; the caller adds the parameters (the query's bind variables). */
  public static StandardOperationDef createExecuteWithParamAction()
  {
    return new StandardOperationDef(95);
  }

  public static StandardOperationDef createFirstAction()
  {
    return new StandardOperationDef(12);
  }

  public static StandardOperationDef createLastAction()
  {
    return new StandardOperationDef(13);
  }

  public static StandardOperationDef createPreviousAction()
  {
    return new StandardOperationDef(11);
  }

  public static StandardOperationDef createNextAction()
  {
    return new StandardOperationDef(10);
  }

  public static StandardOperationDef createPreviousSetAction()
  {
    return new StandardOperationDef(15);
  }

  public static StandardOperationDef createNextSetAction()
  {
    return new StandardOperationDef(14);
  }

  /** removeRowWithKey(String rowKey): removes the row whose serialized key is given. */
  public static StandardOperationDef createRemoveRowWithKeyAction()
  {
    StandardOperationDef def = new StandardOperationDef(99);
    def.addParameter("rowKey", "java.lang.String", null);
    return def;
  }

  /** setCurrentRowWithKey(String rowKey): makes the row whose serialized key is given current. */
  public static StandardOperationDef createSetCurrentRowWithKeyAction()
  {
    StandardOperationDef def = new StandardOperationDef(96);
    def.addParameter("rowKey", "java.lang.String", null);
    return def;
  }

  /** setCurrentRowWithKeyValue(Object rowKey): makes the row whose key value is given current. */
  public static StandardOperationDef createSetCurrentRowWithKeyValueAction()
  {
    StandardOperationDef def = new StandardOperationDef(98);
    def.addParameter("rowKey", "java.lang.Object", null);
    return def;
  }

  public static StandardOperationDef createCommitAction()
  {
    return new StandardOperationDef(100);
  }

  public static StandardOperationDef createRollbackAction()
  {
    return new StandardOperationDef(101);
  }
}
