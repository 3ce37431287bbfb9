package oracle.adf.dt.controls.treemodel;

import oracle.adfdt.internal.meta.AbstractParameterDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * The row key parameter of the built-in row key actions: setCurrentRowWithKey (96) and
 * removeRowWithKey (99) take the serialized key as a String, setCurrentRowWithKeyValue (98) takes
 * the key value as an Object.
 */
public class ActionParameterDefinition extends AbstractParameterDefinition {
  public static final String PARAMETER_NAME = "rowKey";

  private OperationDefinition _owner;

  public ActionParameterDefinition(OperationDefinition owner) {
    _owner = owner;
  }

  public String getName() {
    return PARAMETER_NAME;
  }

  /**
   * The owner's full name, a dot and the name; just the name without an owner full name.
   */
  public String getFullName() {
    String ownerName = (_owner != null) ? _owner.getFullName() : null;
    return (ownerName != null) ? ownerName + "." + PARAMETER_NAME : PARAMETER_NAME;
  }

  public String getJavaTypeString() {
    if (_owner != null && _owner.getOperationId() == 98) {
      return "java.lang.Object";
    }
    return "java.lang.String";
  }

  public boolean isStructured() {
    return false;
  }

  public StructureDefinition getStructure() {
    return null;
  }

  public boolean isCollection() {
    return false;
  }

  public boolean isScalarCollection() {
    return false;
  }

  public Definition getDefinitionParent() {
    return _owner;
  }

  public DataControlDefinition getDataControlDefinition() {
    return (_owner != null) ? _owner.getDataControlDefinition() : null;
  }
}
