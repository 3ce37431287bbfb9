package oracle.adf.dt.objects;

import java.util.HashMap;
import java.util.Hashtable;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.OperationDefinition;

/**
 * Proxy for an operation definition which keeps locally set properties
 * in front of the wrapped definition's properties.
 */
public class OperationDefinitionProxy implements OperationDefinition 
{

  /**
   * Reference to the access subsystem's operation definition object
   * that this proxy wraps
   */
  private OperationDefinition _definition;
  
  /**
   * Properties set on this proxy
   */
  private HashMap _localproperties;
  
  /**
   * Initialize the instance variables.
   */
  private void initialize() 
  { 
    _localproperties = new HashMap();
  }
  
  /** 
   * Constructor that wraps the given operation definition
   */
  public OperationDefinitionProxy(OperationDefinition definition)
  {
    initialize();
    _definition = definition;
  }

  public DefinitionContainer getOperationParameters() {
    return _definition.getOperationParameters();
  }

  public MethodReturnDefinition getOperationReturnType() {
    return _definition.getOperationReturnType();
  }

  public int getOperationId() {
    return _definition.getOperationId();
  }

  public DataControlDefinition getDataControlDefinition() {
    return _definition.getDataControlDefinition();
  }

  public boolean isStatic() {
    return _definition.isStatic();
  }

  public Definition getDefinitionParent() {
    return _definition.getDefinitionParent();
  }

  public String getName() {
    return _definition.getName();
  }

  public String getFullName() {
    return _definition.getFullName();
  }

  /**
   * A later call replaces the earlier value. A null value is stored too, and then hides the
   * wrapped definition's value.
   */
  public void setProperty(String propertyName, String propertyValue) {
    _localproperties.put(propertyName, propertyValue);
  }

  /**
   * The local entry wins whenever the key is present, even when mapped to null.
   */
  public Object getProperty(String propertyName) {
    if (_localproperties.containsKey(propertyName)) {
        return _localproperties.get(propertyName);
    } else {
      return _definition.getProperty(propertyName);
    }
  }

  /**
   * Returns only the wrapped definition's properties; values set through setProperty are not
   * included.
   */
  public Hashtable getProperties() {
    return _definition.getProperties();
  }

  public int getDefinitionType() {
    return _definition.getDefinitionType();
  }

   
}
