// Stand-in for the IDE's business-components design time: an object that holds validators.
package oracle.jbo.dt.objects;

/**
 * The owner handed to a validator when it is built; the rules page reads and adds its rules.
 */
public interface JboValidationManager
{
  JboValidator[] getValidators();

  void addValidator(JboValidator validator);
}
