// Stand-in for the IDE's business-components design time: an object that holds validators.
package oracle.jbo.dt.objects;

/**
 * Marker for the owner handed to a validator when it is built.
 */
public interface JboValidationManager
{
}
